/*
 * Gives typed access to the six views of the pay-password layout. Callers get an instance either
 * by inflating R.layout.activity_set_pay_password through DataBindingUtil or by attaching to an
 * already inflated view with bind. In both cases the concrete subclass that maps the views fills
 * the final fields through the protected constructor. The class holds no data variables; it only
 * keeps the view references and the ViewDataBinding state passed to the superclass.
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

import com.zaltatia.libs.baselib.widget.view.RadiusEditText;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.zaltatia.libs.baselib.widget.view.SendCodeButton;
import com.evdarex.jadeArticleMarket.R;

public abstract class ActivitySetPayPasswordBinding extends ViewDataBinding {
    @NonNull
    public final RadiusEditText retCode;
    @NonNull
    public final RadiusEditText retConfimPwd;
    @NonNull
    public final RadiusEditText retPwd;
    @NonNull
    public final RadiusTextView rtvRegister;
    @NonNull
    public final SendCodeButton scbGetCode;
    @NonNull
    public final TextView tvPhone;
    /**
     * A subclass calls this after it has located every view. _localFieldCount tells
     * ViewDataBinding how many observable fields to track, and the views are stored once, never
     * reassigned.
     */
    protected ActivitySetPayPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RadiusEditText retCode
        , RadiusEditText retConfimPwd
        , RadiusEditText retPwd
        , RadiusTextView rtvRegister
        , SendCodeButton scbGetCode
        , TextView tvPhone
    ) {
        // The superclass must be initialised before the view fields are assigned, as Java
        // requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.retCode = retCode;
        this.retConfimPwd = retConfimPwd;
        this.retPwd = retPwd;
        this.rtvRegister = rtvRegister;
        this.scbGetCode = scbGetCode;
        this.tvPhone = tvPhone;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated hierarchy is
     * added to root; when false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate picks the binding class for the layout id. The cast relies on that
     * class extending this one.
     */
    @NonNull
    public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySetPayPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_set_pay_password, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the result has no layout parameters from a container and is not
     * attached.
     */
    @NonNull
    public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing null and false here matches LayoutInflater's detached inflation. The caller must add
     * the returned root view to a parent itself.
     */
    @NonNull
    public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySetPayPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_set_pay_password, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from R.layout.activity_set_pay_password, using the
     * default component.
     */
    public static ActivitySetPayPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetPayPasswordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id. The cast assumes the view came
        // from that layout.
        return (ActivitySetPayPasswordBinding)bind(bindingComponent, view, R.layout.activity_set_pay_password);
    }
}
