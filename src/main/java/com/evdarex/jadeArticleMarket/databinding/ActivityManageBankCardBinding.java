/*
 * Gives the activity_manage_bank_card layout a binding type with no view fields, so it offers only
 * static factories and the base class's root view. Each factory ends in DataBindingUtil with
 * R.layout.activity_manage_bank_card, and the overloads without a component pass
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

import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_manage_bank_card: its views with ids, as public final fields.
 */
public abstract class ActivityManageBankCardBinding extends ViewDataBinding {

    /**
     * Takes no views because the layout exposes none; only the component, the root and the
     * observable count reach the base class.
     */
    protected ActivityManageBankCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityManageBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short overloads forward to the fuller ones, so every path goes through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot false uses root only for layout parameters; true also adds the new view to
        // it.
        return DataBindingUtil.<ActivityManageBankCardBinding>inflate(inflater, R.layout.activity_manage_bank_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityManageBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent, the caller adds the returned root itself.
        return DataBindingUtil.<ActivityManageBankCardBinding>inflate(inflater, R.layout.activity_manage_bank_card, null, false, component);
    }

    public static ActivityManageBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityManageBankCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from this layout; the result is cast to this type.
        return (ActivityManageBankCardBinding) bind(component, view, R.layout.activity_manage_bank_card);
    }
}
