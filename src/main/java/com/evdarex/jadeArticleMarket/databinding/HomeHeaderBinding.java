/*
 * Exposes the nine views of the home_header layout as final fields: a BGABanner, a horizontal
 * scroller holding a category RecyclerView, a live FrameLayout with an image and a second
 * RecyclerView, two SuperTextViews and a plain View. A concrete subclass supplies these views
 * through the protected constructor. The static inflate and bind overloads all go through
 * DataBindingUtil or ViewDataBinding.bind with R.layout.home_header, and use
 * DataBindingUtil.getDefaultComponent() when no component is given. No variables are declared, so
 * callers fill these views directly.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.allen.library.SuperTextView;
import com.evdarex.jadeArticleMarket.R;

public abstract class HomeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final BGABanner banner;
    @NonNull
    public final HorizontalScrollView hsvCategory;
    @NonNull
    public final ImageView ivNoLive;
    @NonNull
    public final FrameLayout llauoutLive;
    @NonNull
    public final RecyclerView rvCategoryType;
    @NonNull
    public final RecyclerView rvLiveRecommend;
    @NonNull
    public final SuperTextView stvYxsj;
    @NonNull
    public final SuperTextView stvZbtj;
    @NonNull
    public final View viewOne;
    /**
     * Parameters come in alphabetical field order. Subclasses must pass views in exactly this
     * order, because each one is stored by position.
     */
    protected HomeHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        BGABanner banner, HorizontalScrollView hsvCategory, ImageView ivNoLive, FrameLayout llauoutLive,
        RecyclerView rvCategoryType, RecyclerView rvLiveRecommend, SuperTextView stvYxsj, SuperTextView stvZbtj,
        View viewOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.hsvCategory = hsvCategory;
        this.ivNoLive = ivNoLive;
        this.llauoutLive = llauoutLive;
        this.rvCategoryType = rvCategoryType;
        this.rvLiveRecommend = rvLiveRecommend;
        this.stvYxsj = stvYxsj;
        this.stvZbtj = stvZbtj;
        this.viewOne = viewOne;
    }
    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the header is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil returns the binding for whatever layout it
        // inflated. Here that is always home_header.
        return (HomeHeaderBinding)DataBindingUtil.<HomeHeaderBinding>inflate(inflater, R.layout.home_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With null parent and false, the header is not attached anywhere. This suits code that
        // adds it later, for example as a list header.
        return (HomeHeaderBinding)DataBindingUtil.<HomeHeaderBinding>inflate(inflater, R.layout.home_header, null, false, bindingComponent);
    }
    public static HomeHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing home_header view rather than inflating a new one.
        return (HomeHeaderBinding)bind(bindingComponent, view, R.layout.home_header);
    }
}
