/*
 * Exposes the RadiusTextView rtvConfim and the RecyclerView rvContent of activity_choose_area as
 * public final fields, with static inflate and bind factories. Each factory resolves to
 * DataBindingUtil with R.layout.activity_choose_area, which returns the concrete binding for that
 * layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
import android.support.v7.widget.RecyclerView;

import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_choose_area: its views with ids, as public final fields.
 */
public abstract class ActivityChooseAreaBinding extends ViewDataBinding {
    @NonNull
    public final RadiusTextView rtvConfim;
    @NonNull
    public final RecyclerView rvContent;

    /**
     * Takes the views in the order rtvConfim, rvContent, which need not match their slot order in
     * the subclass.
     */
    protected ActivityChooseAreaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RadiusTextView rtvConfim,
            RecyclerView rvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvConfim = rtvConfim;
        this.rvContent = rvContent;
    }

    @NonNull
    public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each short overload forwards to a fuller one, so all inflation goes through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the new view to root; false only uses root for layout parameters.
        return DataBindingUtil.<ActivityChooseAreaBinding>inflate(inflater, R.layout.activity_choose_area, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and no attach: the caller must add the returned root to a container
        // itself.
        return DataBindingUtil.<ActivityChooseAreaBinding>inflate(inflater, R.layout.activity_choose_area, null, false, component);
    }

    public static ActivityChooseAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Used when the view tree already exists, for example after the layout was set as content
        // without these factories.
        return (ActivityChooseAreaBinding) bind(component, view, R.layout.activity_choose_area);
    }
}
