/*
 * Holds typed references to five views of R.layout.activity_bind_phone: a phone field, a code
 * field, a send-code button, a RadiusTextView and a title text. The concrete subclass supplies
 * them through the protected constructor, and they are stored once in final fields. The inflate
 * overloads end in DataBindingUtil.inflate on this layout, with the caller's parent or none. The
 * bind overloads wrap a view that is already inflated.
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
import android.widget.TextView;

import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.zaltatia.libs.baselib.widget.view.SendCodeButton;
import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_bind_phone: its views with ids, as public final fields.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final RadiusTextView rtvConfim;
    @NonNull
    public final SendCodeButton scbGetCode;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters come in alphabetical field order; the subclass reads each from its own slot,
     * so changing the order means changing that call.
     */
    protected ActivityBindPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            EditText etCode,
            EditText etPhone,
            RadiusTextView rtvConfim,
            SendCodeButton scbGetCode,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.rtvConfim = rtvConfim;
        this.scbGetCode = scbGetCode;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so adapters installed through DataBindingUtil take part.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated tree
        // is added to it.
        return DataBindingUtil.<ActivityBindPhoneBinding>inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root has no parent layout params until it is added to a
        // container.
        return DataBindingUtil.<ActivityBindPhoneBinding>inflate(inflater, R.layout.activity_bind_phone, null, false, component);
    }

    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from R.layout.activity_bind_phone.
        return (ActivityBindPhoneBinding) bind(component, view, R.layout.activity_bind_phone);
    }
}
