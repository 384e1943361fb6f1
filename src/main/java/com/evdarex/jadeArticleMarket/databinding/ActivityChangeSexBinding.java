/*
 * Exposes the radio group and two radio buttons of the activity_change_sex layout as fields, and
 * offers static factories that either inflate a new view tree or bind an existing one. Every
 * factory ends in DataBindingUtil with R.layout.activity_change_sex; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_change_sex: its views with ids, as public final fields.
 */
public abstract class ActivityChangeSexBinding extends ViewDataBinding {
    /**
     * Each view field is final and filled once, from the slot the subclass mapped for it.
     */
    @NonNull
    public final RadioGroup rgChangeSex;
    @NonNull
    public final RadioButton rrbNan;
    @NonNull
    public final RadioButton rrbNv;

    /**
     * Only subclasses call this, passing views already cast from their mapped slots;
     * _localFieldCount is how many observables the subclass watches.
     */
    protected ActivityChangeSexBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RadioGroup rgChangeSex,
            RadioButton rrbNan,
            RadioButton rrbNv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rgChangeSex = rgChangeSex;
        this.rrbNan = rrbNan;
        this.rrbNv = rrbNv;
    }

    @NonNull
    public static ActivityChangeSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only lends its layout parameters and the new view is not
        // added to it.
        return DataBindingUtil.<ActivityChangeSexBinding>inflate(inflater, R.layout.activity_change_sex, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangeSexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the inflated root gets no layout parameters from a container, and the
        // caller must add it somewhere itself.
        return DataBindingUtil.<ActivityChangeSexBinding>inflate(inflater, R.layout.activity_change_sex, null, false, component);
    }

    public static ActivityChangeSexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeSexBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Meant for a view tree already inflated from activity_change_sex; the binding found for
        // it is cast to this type.
        return (ActivityChangeSexBinding) bind(component, view, R.layout.activity_change_sex);
    }
}
