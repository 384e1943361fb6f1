/*
 * Declares the typed handle for the activity_water_money_details layout. It keeps no view fields
 * of its own. The inflate overloads inflate that layout by id through DataBindingUtil, with or
 * without a parent, and bind wraps a view that was already inflated. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default component on to the fuller form.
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
 * Binding for the turnover list. The base class finds the refresh layout and list by type, so no view is bound.
 */
public abstract class ActivityWaterMoneyDetailsBinding extends ViewDataBinding {
    /**
     * Nothing but the component, root and local field count is handed on, so an instance holds
     * only what ViewDataBinding keeps.
     */
    protected ActivityWaterMoneyDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityWaterMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the binding component is defaulted; the parent and attach choice are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWaterMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // A true attachToRoot adds the inflated view to root.
        return DataBindingUtil.<ActivityWaterMoneyDetailsBinding>inflate(inflater, R.layout.activity_water_money_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWaterMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root element's layout parameters are not applied until
        // the view is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWaterMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false matches the one-argument form above.
        return DataBindingUtil.<ActivityWaterMoneyDetailsBinding>inflate(inflater, R.layout.activity_water_money_details, null, false, bindingComponent);
    }
    public static ActivityWaterMoneyDetailsBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWaterMoneyDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_water_money_details.
        return (ActivityWaterMoneyDetailsBinding)bind(bindingComponent, view, R.layout.activity_water_money_details);
    }
}
