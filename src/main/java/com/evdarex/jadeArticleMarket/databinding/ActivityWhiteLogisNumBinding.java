/*
 * Declares the typed handle for the activity_white_logis_num layout. It holds eight views as
 * public final fields set once in the constructor: the tracking number input, the carrier picker
 * row, the cancel and confirm buttons, the container named llayoutUserLaseSend, and three amount
 * labels. Instances come from the inflate overloads, which inflate the layout by id through
 * DataBindingUtil, or from bind on an already inflated view. Overloads that take no
 * DataBindingComponent use DataBindingUtil's default component and delegate to the fuller form.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.allen.library.SuperTextView;
import com.evdarex.jadeArticleMarket.R;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;

/**
 * Binding for entering or changing a shipment's carrier and tracking number.
 */
public abstract class ActivityWhiteLogisNumBinding extends ViewDataBinding {
    @NonNull
    public final EditText etLogisNum;
    @NonNull
    public final LinearLayout llayoutUserLaseSend;
    @NonNull
    public final RadiusTextView rtvCancel;
    @NonNull
    public final RadiusTextView rtvConfim;
    @NonNull
    public final SuperTextView stvChooseLogisCom;
    @NonNull
    public final TextView tvOverMoney;
    @NonNull
    public final TextView tvRentMoney;
    @NonNull
    public final TextView tvTotalMoney;
    /**
     * Only subclasses call this. The views must arrive in this exact order, because each argument
     * is stored in the field of the same position.
     */
    protected ActivityWhiteLogisNumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText etLogisNum,
        LinearLayout llayoutUserLaseSend,
        RadiusTextView rtvCancel,
        RadiusTextView rtvConfim,
        SuperTextView stvChooseLogisCom,
        TextView tvOverMoney,
        TextView tvRentMoney,
        TextView tvTotalMoney) {
        // The local field count passes straight to ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.etLogisNum = etLogisNum;
        this.llayoutUserLaseSend = llayoutUserLaseSend;
        this.rtvCancel = rtvCancel;
        this.rtvConfim = rtvConfim;
        this.stvChooseLogisCom = stvChooseLogisCom;
        this.tvOverMoney = tvOverMoney;
        this.tvRentMoney = tvRentMoney;
        this.tvTotalMoney = tvTotalMoney;
    }
    @NonNull
    public static ActivityWhiteLogisNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults only the binding component; the parent and attach choice come from the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWhiteLogisNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, typed by the type argument.
        // When attachToRoot is true, the view is added to root.
        return DataBindingUtil.<ActivityWhiteLogisNumBinding>inflate(inflater, R.layout.activity_white_logis_num, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWhiteLogisNumBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout parameters are not applied until the caller
        // places the view in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWhiteLogisNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false matches the one-argument form above. The caller owns the detached
        // view.
        return DataBindingUtil.<ActivityWhiteLogisNumBinding>inflate(inflater, R.layout.activity_white_logis_num, null, false, bindingComponent);
    }
    public static ActivityWhiteLogisNumBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWhiteLogisNumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_white_logis_num.
        return (ActivityWhiteLogisNumBinding)bind(bindingComponent, view, R.layout.activity_white_logis_num);
    }
}
