/*
 * Holds typed references to the five views with ids in R.layout.activity_apply_after_sale: a cover
 * image, a refund button and three text views. Every inflate overload ends in
 * DataBindingUtil.inflate on that layout, either with the caller's parent and attach flag or with
 * no parent. Both bind overloads wrap a view that is already inflated. The concrete subclass the
 * library picks supplies the view instances through the protected constructor. The fields are
 * final, so they keep the same views for the binding's lifetime.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_apply_after_sale: its views with ids, as public final fields.
 */
public abstract class ActivityApplyAfterSaleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final RadiusTextView rtvApplyRefund;
    @NonNull
    public final TextView tvGoodsDesc;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is passed on
     * unchanged to ViewDataBinding; the view arguments arrive in alphabetical field order.
     */
    protected ActivityApplyAfterSaleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCover,
            RadiusTextView rtvApplyRefund,
            TextView tvGoodsDesc,
            TextView tvGoodsPrice,
            TextView tvGoodsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.rtvApplyRefund = rtvApplyRefund;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTitle = tvGoodsTitle;
    }

    @NonNull
    public static ActivityApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so adapters installed through
        // DataBindingUtil.setDefaultComponent take part.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params for the new root view.
        return DataBindingUtil.<ActivityApplyAfterSaleBinding>inflate(inflater, R.layout.activity_apply_after_sale, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attach, so the returned root has no parent layout params
        // until the caller adds it to a container.
        return DataBindingUtil.<ActivityApplyAfterSaleBinding>inflate(inflater, R.layout.activity_apply_after_sale, null, false, component);
    }

    public static ActivityApplyAfterSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyAfterSaleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding for a view already inflated from this layout; the cast assumes the
        // view really came from R.layout.activity_apply_after_sale.
        return (ActivityApplyAfterSaleBinding) bind(component, view, R.layout.activity_apply_after_sale);
    }
}
