/*
 * Exposes the message-center layout's sliding tab strip and view pager as fields, and offers
 * static factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. Every path
 * therefore reaches DataBindingUtil with R.layout.activity_message_center. The two fields are
 * filled once, from the mapped view array, by the generated subclass.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_message_center: its views with ids, as public final fields.
 */
public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout stllayyoutType;
    @NonNull
    public final ViewPager vpChooseType;

    /**
     * The views are passed in already cast; the base class keeps the root and the count of watched
     * observables.
     */
    protected ActivityMessageCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            SlidingTabLayout stllayyoutType,
            ViewPager vpChooseType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stllayyoutType = stllayyoutType;
        this.vpChooseType = vpChooseType;
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root; otherwise root, if not null,
        // only lends layout params.
        return DataBindingUtil.<ActivityMessageCenterBinding>inflate(inflater, R.layout.activity_message_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent, so the result is detached and has no parent layout params.
        return DataBindingUtil.<ActivityMessageCenterBinding>inflate(inflater, R.layout.activity_message_center, null, false, component);
    }

    public static ActivityMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of this layout for the cast to hold.
        return (ActivityMessageCenterBinding) bind(component, view, R.layout.activity_message_center);
    }
}
