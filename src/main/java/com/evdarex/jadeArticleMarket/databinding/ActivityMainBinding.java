/*
 * Exposes four RadioButtons, the RadioGroup rgTab and the ViewPager vpContent of activity_main as
 * public final fields. Static factories inflate that layout or bind an existing view of it. All
 * factories reach DataBindingUtil with R.layout.activity_main; those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_main: its views with ids, as public final fields.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Fields are assigned once in the constructor from views the subclass has already cast.
     */
    @NonNull
    public final RadioButton rbFind;
    @NonNull
    public final RadioButton rbHome;
    @NonNull
    public final RadioButton rbLive;
    @NonNull
    public final RadioButton rbMine;
    @NonNull
    public final RadioGroup rgTab;
    @NonNull
    public final ViewPager vpContent;

    /**
     * Parameters run rbFind, rbHome, rbLive, rbMine, rgTab, vpContent; a subclass must pass its
     * views in exactly this order.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RadioButton rbFind,
            RadioButton rbHome,
            RadioButton rbLive,
            RadioButton rbMine,
            RadioGroup rgTab,
            ViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbFind = rbFind;
        this.rbHome = rbHome;
        this.rbLive = rbLive;
        this.rbMine = rbMine;
        this.rgTab = rgTab;
        this.vpContent = vpContent;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whichever one DataBindingUtil has set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the new view is added to root; with false root only supplies
        // layout parameters.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach: the caller adds the returned root itself.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from activity_main and casts the binding to this type.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
