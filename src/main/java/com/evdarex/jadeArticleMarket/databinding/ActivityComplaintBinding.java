/*
 * Exposes etComplaintContent, rtvLogin and rvChoose from activity_complaint as public final
 * fields. Static factories either inflate the layout or bind a view already inflated from it. All
 * factories end in DataBindingUtil with R.layout.activity_complaint, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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
import android.widget.EditText;

import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_complaint: its views with ids, as public final fields.
 */
public abstract class ActivityComplaintBinding extends ViewDataBinding {
    /**
     * All three fields are non-null and fixed once the subclass constructor has run.
     */
    @NonNull
    public final EditText etComplaintContent;
    @NonNull
    public final RadiusTextView rtvLogin;
    @NonNull
    public final RecyclerView rvChoose;

    /**
     * Parameter order is etComplaintContent, rtvLogin, rvChoose; the subclass passes slots 1, 3
     * and 2 in that order.
     */
    protected ActivityComplaintBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            EditText etComplaintContent,
            RadiusTextView rtvLogin,
            RecyclerView rvChoose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComplaintContent = etComplaintContent;
        this.rtvLogin = rtvLogin;
        this.rvChoose = rvChoose;
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the views get whatever binding adapters it provides.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root may be null; attachToRoot decides whether the new view is added to it or only takes
        // its layout parameters.
        return DataBindingUtil.<ActivityComplaintBinding>inflate(inflater, R.layout.activity_complaint, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<ActivityComplaintBinding>inflate(inflater, R.layout.activity_complaint, null, false, component);
    }

    public static ActivityComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityComplaintBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects a view inflated from activity_complaint; the cast narrows the returned binding
        // to this type.
        return (ActivityComplaintBinding) bind(component, view, R.layout.activity_complaint);
    }
}
