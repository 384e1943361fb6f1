/*
 * Exposes the invite-code layout's scan-code image and its two text views as fields, and offers
 * static factories that inflate or bind that layout. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its sibling. All paths therefore reach DataBindingUtil
 * with R.layout.activity_mine_invite_code. The fields are final and set once, by the generated
 * subclass, from the mapped view array.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_mine_invite_code: its views with ids, as public final fields.
 */
public abstract class ActivityMineInviteCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivScanCode;
    @NonNull
    public final TextView tvInviteCode;
    @NonNull
    public final TextView tvInviteShare;

    /**
     * Parameters are in field order, not slot order; the subclass constructor does the matching,
     * so both must change together.
     */
    protected ActivityMineInviteCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivScanCode,
            TextView tvInviteCode,
            TextView tvInviteShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScanCode = ivScanCode;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteShare = tvInviteShare;
    }

    @NonNull
    public static ActivityMineInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root, if not null, gives the layout params; attachToRoot decides whether the view is
        // also added to it.
        return DataBindingUtil.<ActivityMineInviteCodeBinding>inflate(inflater, R.layout.activity_mine_invite_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with no parent and so no parent layout params.
        return DataBindingUtil.<ActivityMineInviteCodeBinding>inflate(inflater, R.layout.activity_mine_invite_code, null, false, component);
    }

    public static ActivityMineInviteCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineInviteCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of this layout; the result is cast to this type.
        return (ActivityMineInviteCodeBinding) bind(component, view, R.layout.activity_mine_invite_code);
    }
}
