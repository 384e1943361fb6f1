/*
 * Declares the six views of fragment_home_live and the static helpers that create a binding for
 * it. Each inflate overload without a component fills in DataBindingUtil's default. The others
 * hand the fragment_home_live id to DataBindingUtil.inflate, with or without a parent. bind wraps
 * a tree that was inflated earlier. The protected constructor stores the views exactly as the
 * concrete subclass casts them.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.evdarex.jadeArticleMarket.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for the live tab: search bar, banner and the live list pages.
 */
public abstract class FragmentHomeLiveBinding extends ViewDataBinding {
    /**
     * Bound from the banner id.
     */
    @NonNull
    public final BGABanner banner;
    @NonNull
    public final LinearLayout llayoutSearch;
    @NonNull
    public final LinearLayout llayoutStartSearch;
    /**
     * Bound from the stllayyout_type id.
     */
    @NonNull
    public final SlidingTabLayout stllayyoutType;
    @NonNull
    public final TextView tvStartLive;
    @NonNull
    public final ViewPager vpChooseType;
    /**
     * Parameters are in field-name order; the subclass must follow it, and the two LinearLayouts
     * can be swapped without any error.
     */
    protected FragmentHomeLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        BGABanner banner,
        LinearLayout llayoutSearch,
        LinearLayout llayoutStartSearch,
        SlidingTabLayout stllayyoutType,
        TextView tvStartLive,
        ViewPager vpChooseType) {
        // _localFieldCount goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.llayoutSearch = llayoutSearch;
        this.llayoutStartSearch = llayoutStartSearch;
        this.stllayyoutType = stllayyoutType;
        this.tvStartLive = tvStartLive;
        this.vpChooseType = vpChooseType;
    }
    @NonNull
    public static FragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves like the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree joins root, and the binding still refers to the
        // fragment_home_live views.
        return DataBindingUtil.<FragmentHomeLiveBinding>inflate(inflater, R.layout.fragment_home_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false: the caller attaches the result itself, and the root element's
        // layout parameters are not applied.
        return DataBindingUtil.<FragmentHomeLiveBinding>inflate(inflater, R.layout.fragment_home_live, null, false, bindingComponent);
    }
    public static FragmentHomeLiveBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view instead of inflating a new tree, casting the base result to
     * this type.
     */
    public static FragmentHomeLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from fragment_home_live.
        return (FragmentHomeLiveBinding)bind(bindingComponent, view, R.layout.fragment_home_live);
    }
}
