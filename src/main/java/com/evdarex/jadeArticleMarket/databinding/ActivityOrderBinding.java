/*
 * Typed entry points for the activity_order layout, whose only view with an id is the ViewPager
 * vp_choose_type. Inflate overloads build a new tree, and bind overloads wrap an existing one. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward, so
 * every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_order.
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

import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_order: its views with ids, as public final fields.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager vpChooseType;

    /**
     * Called by the concrete subclass with the ViewPager it found; _localFieldCount is passed
     * straight on to ViewDataBinding.
     */
    protected ActivityOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ViewPager vpChooseType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpChooseType = vpChooseType;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies layout parameters, and the tree is added to it only when attachToRoot is
        // true.
        return DataBindingUtil.<ActivityOrderBinding>inflate(inflater, R.layout.activity_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityOrderBinding>inflate(inflater, R.layout.activity_order, null, false, component);
    }

    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The result is cast to this type, so the view must have been inflated from
        // activity_order.
        return (ActivityOrderBinding) bind(component, view, R.layout.activity_order);
    }
}
