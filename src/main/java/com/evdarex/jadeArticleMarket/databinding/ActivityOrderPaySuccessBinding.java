/*
 * Typed entry points for the activity_order_pay_success layout, exposing the two RadiusTextViews
 * and two TextViews that carry ids. Inflate overloads build a new tree, and bind overloads wrap an
 * existing one. Each overload without a component passes DataBindingUtil.getDefaultComponent() and
 * forwards, so every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with this layout
 * id. The concrete subclass finds the four views and hands them to the protected constructor.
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
import android.widget.TextView;
import com.evdarex.jadeArticleMarket.R;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;

/**
 * Binding for the payment-success screen.
 */
public abstract class ActivityOrderPaySuccessBinding extends ViewDataBinding {
    @NonNull
    public final RadiusTextView rtvBackToMain;
    @NonNull
    public final RadiusTextView rtvCheckOrder;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvRule;
    /**
     * Parameters are in field-name order, and the subclass fills them from bindings[2], [3], [1]
     * and [4]; so rtv_back_to_main is slot 2 and tv_money is slot 1.
     */
    protected ActivityOrderPaySuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RadiusTextView rtvBackToMain,
        RadiusTextView rtvCheckOrder,
        TextView tvMoney,
        TextView tvRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvBackToMain = rtvBackToMain;
        this.rtvCheckOrder = rtvCheckOrder;
        this.tvMoney = tvMoney;
        this.tvRule = tvRule;
    }
    @NonNull
    public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters, and the tree is added to it only when attachToRoot is
        // true.
        return DataBindingUtil.<ActivityOrderPaySuccessBinding>inflate(inflater, R.layout.activity_order_pay_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root view comes back detached, without parent layout
        // parameters.
        return DataBindingUtil.<ActivityOrderPaySuccessBinding>inflate(inflater, R.layout.activity_order_pay_success, null, false, bindingComponent);
    }
    public static ActivityOrderPaySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderPaySuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_order_pay_success.
        return (ActivityOrderPaySuccessBinding)bind(bindingComponent, view, R.layout.activity_order_pay_success);
    }
}
