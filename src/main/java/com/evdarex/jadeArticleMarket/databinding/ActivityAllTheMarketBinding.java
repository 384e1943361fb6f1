package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_all_the_market: its views with ids, as public final fields.
 */
public abstract class ActivityAllTheMarketBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SmartRefreshLayout sflRefresh;

    protected ActivityAllTheMarketBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvContent,
            SmartRefreshLayout sflRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.sflRefresh = sflRefresh;
    }

    @NonNull
    public static ActivityAllTheMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllTheMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityAllTheMarketBinding>inflate(inflater, R.layout.activity_all_the_market, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllTheMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllTheMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityAllTheMarketBinding>inflate(inflater, R.layout.activity_all_the_market, null, false, component);
    }

    public static ActivityAllTheMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllTheMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityAllTheMarketBinding) bind(component, view, R.layout.activity_all_the_market);
    }
}
