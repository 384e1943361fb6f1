package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_app_version: its views with ids, as public final fields.
 */
public abstract class ActivityAppVersionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvVersion;

    protected ActivityAppVersionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityAppVersionBinding>inflate(inflater, R.layout.activity_app_version, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityAppVersionBinding>inflate(inflater, R.layout.activity_app_version, null, false, component);
    }

    public static ActivityAppVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppVersionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityAppVersionBinding) bind(component, view, R.layout.activity_app_version);
    }
}
