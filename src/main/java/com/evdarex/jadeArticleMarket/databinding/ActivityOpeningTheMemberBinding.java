/*
 * Typed entry points for the activity_opening_the_member layout, exposing the four views that
 * carry ids. Inflate overloads create a new tree, and bind overloads wrap one already inflated
 * from the layout. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * and forward to the overload that takes one. The concrete subclass finds the views and passes
 * them to the protected constructor, which only stores them.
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
import android.widget.TextView;

import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_opening_the_member: its views with ids, as public final fields.
 */
public abstract class ActivityOpeningTheMemberBinding extends ViewDataBinding {
    @NonNull
    public final RadiusTextView rtvToPay;
    @NonNull
    public final RecyclerView rvChoose;
    @NonNull
    public final TextView tvStoreAddress;
    @NonNull
    public final TextView tvVipTime;

    /**
     * Parameters follow field-name order, not the slot order used when the tree is mapped, so the
     * subclass passes bindings[4], [3], [1] and [2] in that order. Swapping the RadiusTextView and
     * RecyclerView arguments would fail their casts, and swapping the two TextViews would silently
     * mix them up.
     */
    protected ActivityOpeningTheMemberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RadiusTextView rtvToPay,
            RecyclerView rvChoose,
            TextView tvStoreAddress,
            TextView tvVipTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvToPay = rtvToPay;
        this.rvChoose = rvChoose;
        this.tvStoreAddress = tvStoreAddress;
        this.tvVipTime = tvVipTime;
    }

    @NonNull
    public static ActivityOpeningTheMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpeningTheMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityOpeningTheMemberBinding>inflate(inflater, R.layout.activity_opening_the_member, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOpeningTheMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpeningTheMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root view gets no parent layout parameters until the caller
        // adds it somewhere.
        return DataBindingUtil.<ActivityOpeningTheMemberBinding>inflate(inflater, R.layout.activity_opening_the_member, null, false, component);
    }

    public static ActivityOpeningTheMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOpeningTheMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must have been inflated from activity_opening_the_member for the cast to hold.
        return (ActivityOpeningTheMemberBinding) bind(component, view, R.layout.activity_opening_the_member);
    }
}
