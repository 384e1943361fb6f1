/*
 * Exposes the market-area list layout's banner, sliding tab strip and view pager as fields, and
 * offers static factories that inflate or bind that layout. Each overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and forwards to its sibling. Every path therefore
 * ends in DataBindingUtil with R.layout.activity_market_area_list. The fields are set once, by the
 * generated subclass's constructor, from the mapped view array.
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

import cn.bingoogolapple.bgabanner.BGABanner;
import com.flyco.tablayout.SlidingTabLayout;
import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_market_area_list: its views with ids, as public final fields.
 */
public abstract class ActivityMarketAreaListBinding extends ViewDataBinding {
    @NonNull
    public final BGABanner banner;
    @NonNull
    public final SlidingTabLayout stllayyoutType;
    @NonNull
    public final ViewPager vpChooseType;

    /**
     * The view arguments arrive already cast from the mapped array; _localFieldCount is how many
     * observables the base class watches.
     */
    protected ActivityMarketAreaListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            BGABanner banner,
            SlidingTabLayout stllayyoutType,
            ViewPager vpChooseType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.stllayyoutType = stllayyoutType;
        this.vpChooseType = vpChooseType;
    }

    @NonNull
    public static ActivityMarketAreaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarketAreaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root, if given, supplies the layout params, and with attachToRoot true the new view is
        // also added to it.
        return DataBindingUtil.<ActivityMarketAreaListBinding>inflate(inflater, R.layout.activity_market_area_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMarketAreaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarketAreaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the view is detached and gets no parent layout params.
        return DataBindingUtil.<ActivityMarketAreaListBinding>inflate(inflater, R.layout.activity_market_area_list, null, false, component);
    }

    public static ActivityMarketAreaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMarketAreaListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an instance of this layout, since the result is cast to this
        // type.
        return (ActivityMarketAreaListBinding) bind(component, view, R.layout.activity_market_area_list);
    }
}
