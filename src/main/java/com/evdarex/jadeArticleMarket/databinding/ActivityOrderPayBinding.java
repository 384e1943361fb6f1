/*
 * Typed entry points for the activity_order_pay layout, exposing its six views with ids, among
 * them the RadioGroup rg_pay with its two RadioButtons and the RadiusTextView rtv_to_pay. Inflate
 * overloads create a new tree, and bind overloads wrap one already inflated from the layout. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward. The
 * concrete subclass finds all six views and passes them to the protected constructor, which only
 * stores them.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_order_pay: its views with ids, as public final fields.
 */
public abstract class ActivityOrderPayBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup rgPay;
    @NonNull
    public final RadioButton rrbWx;
    @NonNull
    public final RadioButton rrbZfb;
    @NonNull
    public final RadiusTextView rtvToPay;
    @NonNull
    public final TextView tvPayMoney;
    @NonNull
    public final TextView tvPayMoneyBottom;

    /**
     * Parameters follow field-name order, and the subclass fills them from slots 2, 3, 4, 6, 1 and
     * 5 in that order; for example, rg_pay comes from bindings[2] and tv_pay_money from
     * bindings[1].
     */
    protected ActivityOrderPayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RadioGroup rgPay,
            RadioButton rrbWx,
            RadioButton rrbZfb,
            RadiusTextView rtvToPay,
            TextView tvPayMoney,
            TextView tvPayMoneyBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rgPay = rgPay;
        this.rrbWx = rrbWx;
        this.rrbZfb = rrbZfb;
        this.rtvToPay = rtvToPay;
        this.tvPayMoney = tvPayMoney;
        this.tvPayMoneyBottom = tvPayMoneyBottom;
    }

    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the tree
        // is also added to it.
        return DataBindingUtil.<ActivityOrderPayBinding>inflate(inflater, R.layout.activity_order_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed, so the returned root view is detached and has no parent layout
        // parameters.
        return DataBindingUtil.<ActivityOrderPayBinding>inflate(inflater, R.layout.activity_order_pay, null, false, component);
    }

    public static ActivityOrderPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderPayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from activity_order_pay.
        return (ActivityOrderPayBinding) bind(component, view, R.layout.activity_order_pay);
    }
}
