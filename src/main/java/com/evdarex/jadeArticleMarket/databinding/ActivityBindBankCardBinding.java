/*
 * Holds typed references to eleven views of R.layout.activity_bind_bank_card: four edit fields,
 * two LinearLayout groups, a RadiusTextView and four text views. The concrete subclass supplies
 * them through the protected constructor, and each view is stored once in a final field. The
 * inflate overloads all end in DataBindingUtil.inflate on this layout, either with the caller's
 * parent and attach flag or with no parent. The bind overloads wrap a view that is already
 * inflated and cast the result to this type.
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

import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_bind_bank_card: its views with ids, as public final fields.
 */
public abstract class ActivityBindBankCardBinding extends ViewDataBinding {
    @NonNull
    public final EditText etBankName;
    @NonNull
    public final EditText etCardNum;
    @NonNull
    public final EditText etNickName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final LinearLayout llayoutCard;
    @NonNull
    public final LinearLayout llayoutMsg;
    @NonNull
    public final RadiusTextView rtvNext;
    @NonNull
    public final TextView tvBankAddress;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvBankNum;
    @NonNull
    public final TextView tvRemoveCard;

    /**
     * The parameters come in alphabetical field order, while the subclass reads each one from a
     * different slot; reordering them means reordering its constructor call too.
     */
    protected ActivityBindBankCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            EditText etBankName,
            EditText etCardNum,
            EditText etNickName,
            EditText etPhone,
            LinearLayout llayoutCard,
            LinearLayout llayoutMsg,
            RadiusTextView rtvNext,
            TextView tvBankAddress,
            TextView tvBankName,
            TextView tvBankNum,
            TextView tvRemoveCard) {
        // _localFieldCount is passed straight to ViewDataBinding; the concrete subclass passes 0
        // because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.etBankName = etBankName;
        this.etCardNum = etCardNum;
        this.etNickName = etNickName;
        this.etPhone = etPhone;
        this.llayoutCard = llayoutCard;
        this.llayoutMsg = llayoutMsg;
        this.rtvNext = rtvNext;
        this.tvBankAddress = tvBankAddress;
        this.tvBankName = tvBankName;
        this.tvBankNum = tvBankNum;
        this.tvRemoveCard = tvRemoveCard;
    }

    @NonNull
    public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so adapters installed through DataBindingUtil take part.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated tree
        // is added to it.
        return DataBindingUtil.<ActivityBindBankCardBinding>inflate(inflater, R.layout.activity_bind_bank_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned root has no parent layout params until a
        // container adopts it.
        return DataBindingUtil.<ActivityBindBankCardBinding>inflate(inflater, R.layout.activity_bind_bank_card, null, false, component);
    }

    public static ActivityBindBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindBankCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from R.layout.activity_bind_bank_card.
        return (ActivityBindBankCardBinding) bind(component, view, R.layout.activity_bind_bank_card);
    }
}
