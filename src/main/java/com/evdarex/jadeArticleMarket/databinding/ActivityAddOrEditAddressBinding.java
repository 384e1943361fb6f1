/*
 * Exposes the views of the activity_add_or_edit_address layout as final fields: input fields, a
 * default switch, a chooser row, a delete view, labels, dividers and a guideline. It also holds
 * one bindable variable, an ICustomClick handler, whose setter the concrete subclass must supply.
 * The static inflate and bind overloads without a DataBindingComponent pass DataBindingUtil's
 * default component to their twins. Those twins give the layout id to the binding library and cast
 * its result to this type. Setting the handler is what makes the concrete binding install a click
 * listener on the delete view.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityAddOrEditAddressBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected ICustomClick mHandleClick;

    /**
     * Receives the sixteen views in exactly this order from the subclass, which reads each one
     * from its own slot of the mapped array. Reordering parameters here without changing the
     * subclass would store views in the wrong fields or fail the casts there.
     */
    protected ActivityAddOrEditAddressBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAddress
        , android.widget.EditText etName
        , android.widget.EditText etPhone
        , android.support.constraint.Guideline glLine
        , android.widget.LinearLayout llayoutSet
        , com.zaltatia.libs.baselib.widget.view.RadiusTextView rtvDelete
        , android.widget.Switch stSetDefault
        , com.allen.library.SuperTextView stvChooseAddress
        , android.widget.TextView tvOne
        , android.widget.TextView tvThree
        , android.widget.TextView tvTwo
        , View viewFive
        , View viewFour
        , View viewOne
        , View viewThree
        , View viewTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.glLine = glLine;
        this.llayoutSet = llayoutSet;
        this.rtvDelete = rtvDelete;
        this.stSetDefault = stSetDefault;
        this.stvChooseAddress = stvChooseAddress;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.viewFive = viewFive;
        this.viewFour = viewFour;
        this.viewOne = viewOne;
        this.viewThree = viewThree;
        this.viewTwo = viewTwo;
    }
    public final android.widget.EditText etAddress;
    public final android.widget.EditText etName;
    public final android.widget.EditText etPhone;
    public final android.support.constraint.Guideline glLine;
    public final android.widget.LinearLayout llayoutSet;
    public final com.zaltatia.libs.baselib.widget.view.RadiusTextView rtvDelete;
    public final android.widget.Switch stSetDefault;
    public final com.allen.library.SuperTextView stvChooseAddress;
    public final android.widget.TextView tvOne;
    public final android.widget.TextView tvThree;
    public final android.widget.TextView tvTwo;
    public final View viewFive;
    public final View viewFour;
    public final View viewOne;
    public final View viewThree;
    public final View viewTwo;
    @Nullable
    public ICustomClick getHandleClick() {
        return mHandleClick;
    }

    /**
     * Abstract so the subclass can also flag the change, notify observers and schedule a rebind
     * rather than only storing the value.
     */
    public abstract void setHandleClick(@Nullable ICustomClick uHandleClick);
    @NonNull
    public static ActivityAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddOrEditAddressBinding)DataBindingUtil.<ActivityAddOrEditAddressBinding>inflate(inflater, R.layout.activity_add_or_edit_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddOrEditAddressBinding)DataBindingUtil.<ActivityAddOrEditAddressBinding>inflate(inflater, R.layout.activity_add_or_edit_address, null, false, bindingComponent);
    }
    /**
     * Attaches to a view tree already inflated from activity_add_or_edit_address instead of
     * inflating a new one.
     */
    public static ActivityAddOrEditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddOrEditAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddOrEditAddressBinding)bind(bindingComponent, view, R.layout.activity_add_or_edit_address);
    }
}
