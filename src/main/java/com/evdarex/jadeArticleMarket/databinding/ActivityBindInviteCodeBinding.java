/*
 * Holds a typed reference to the invite-code EditText in R.layout.activity_bind_invite_code. The
 * concrete subclass supplies that view through the protected constructor. The inflate overloads
 * end in DataBindingUtil.inflate on this layout, with or without a parent, and the bind overloads
 * wrap a view that is already inflated.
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

import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_bind_invite_code: its views with ids, as public final fields.
 */
public abstract class ActivityBindInviteCodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInviteCode;

    /**
     * The single view argument is the EditText the subclass reads from slot 1.
     */
    protected ActivityBindInviteCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            EditText etInviteCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInviteCode = etInviteCode;
    }

    @NonNull
    public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so adapters installed through DataBindingUtil take part.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated tree
        // is added to it.
        return DataBindingUtil.<ActivityBindInviteCodeBinding>inflate(inflater, R.layout.activity_bind_invite_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root has no parent layout params until it is added to a
        // container.
        return DataBindingUtil.<ActivityBindInviteCodeBinding>inflate(inflater, R.layout.activity_bind_invite_code, null, false, component);
    }

    public static ActivityBindInviteCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindInviteCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from R.layout.activity_bind_invite_code.
        return (ActivityBindInviteCodeBinding) bind(component, view, R.layout.activity_bind_invite_code);
    }
}
