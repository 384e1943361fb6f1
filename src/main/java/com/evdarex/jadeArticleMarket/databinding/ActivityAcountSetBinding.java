/*
 * Gives typed access to the three SuperTextView rows of the activity_acount_set layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate or bind overload without a DataBindingComponent passes DataBindingUtil's default
 * component on to its twin. The twin hands the layout id to the data binding library and casts the
 * result to this type. The row fields are set once in the constructor, so callers can read them as
 * soon as a factory returns.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityAcountSetBinding extends android.databinding.ViewDataBinding {

    /**
     * Stores the row views that the subclass has already pulled from its mapped array, in this
     * parameter order; the local field count goes unchanged to ViewDataBinding.
     */
    protected ActivityAcountSetBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.SuperTextView stvBindPhone
        , com.allen.library.SuperTextView stvBindWechat
        , com.allen.library.SuperTextView stvChangePwd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stvBindPhone = stvBindPhone;
        this.stvBindWechat = stvBindWechat;
        this.stvChangePwd = stvChangePwd;
    }
    public final com.allen.library.SuperTextView stvBindPhone;
    public final com.allen.library.SuperTextView stvBindWechat;
    public final com.allen.library.SuperTextView stvChangePwd;
    @NonNull
    public static ActivityAcountSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcountSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAcountSetBinding)DataBindingUtil.<ActivityAcountSetBinding>inflate(inflater, R.layout.activity_acount_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAcountSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcountSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAcountSetBinding)DataBindingUtil.<ActivityAcountSetBinding>inflate(inflater, R.layout.activity_acount_set, null, false, bindingComponent);
    }
    /**
     * Attaches to a view tree already inflated from activity_acount_set instead of inflating a new
     * one.
     */
    public static ActivityAcountSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcountSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAcountSetBinding)bind(bindingComponent, view, R.layout.activity_acount_set);
    }
}
