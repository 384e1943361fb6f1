/*
 * Declares the typed view references and the click-handler variable for the activity_apply_refund
 * layout, along with the static factories that produce its binding. The inflate overloads go
 * through DataBindingUtil with that layout id, and the bind overloads wrap a view that has already
 * been inflated. Where no DataBindingComponent is given, the default component is used. The
 * library builds the concrete subclass, which passes the views to the protected constructor and
 * implements setHandleClick.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityApplyRefundBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRefundEditReason;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final RadiusTextView rtvApplyCommit;
    @NonNull
    public final RecyclerView rvChooseProfe;
    @NonNull
    public final SuperTextView stvGoodsStatus;
    @NonNull
    public final SuperTextView stvRefundReason;
    @NonNull
    public final TextView tvGoodsDesc;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsTitle;
    /**
     * This field holds an EditText, so the refund amount view can be edited, unlike the TextView
     * fields around it.
     */
    @NonNull
    public final EditText tvRefundMoney;
    @NonNull
    public final TextView tvRefundTop;
    /**
     * This handler serves the three clickable views in the layout. It is null until setHandleClick
     * runs, and the subclass applies it on the next binding pass.
     */
    @Bindable
    protected ICustomClick mHandleClick;

    /**
     * The arguments are positional, and the subclass must pass them in this order. The two
     * EditText parameters and the several TextView parameters could be swapped without a compile
     * error but would then fill the wrong fields.
     */
    protected ActivityApplyRefundBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etRefundEditReason, ImageView ivCover, RadiusTextView rtvApplyCommit
        , RecyclerView rvChooseProfe, SuperTextView stvGoodsStatus, SuperTextView stvRefundReason
        , TextView tvGoodsDesc, TextView tvGoodsPrice, TextView tvGoodsTitle
        , EditText tvRefundMoney, TextView tvRefundTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRefundEditReason = etRefundEditReason;
        this.ivCover = ivCover;
        this.rtvApplyCommit = rtvApplyCommit;
        this.rvChooseProfe = rvChooseProfe;
        this.stvGoodsStatus = stvGoodsStatus;
        this.stvRefundReason = stvRefundReason;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvRefundMoney = tvRefundMoney;
        this.tvRefundTop = tvRefundTop;
    }
    /**
     * The subclass implements this method. It stores the value, raises a dirty flag, notifies
     * listeners and requests a rebind, so the listener reaches the views only through this path.
     */
    public abstract void setHandleClick(@Nullable ICustomClick handleClick);
    @Nullable
    public ICustomClick getHandleClick() {
        return mHandleClick;
    }
    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Following LayoutInflater rules, root supplies layout parameters, and the view is added
        // to it only when attachToRoot is true.
        return DataBindingUtil.<ActivityApplyRefundBinding>inflate(inflater, R.layout.activity_apply_refund, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root view has no parent
        // layout parameters.
        return DataBindingUtil.<ActivityApplyRefundBinding>inflate(inflater, R.layout.activity_apply_refund, null, false, bindingComponent);
    }
    public static ActivityApplyRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplyRefundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that view is the root of activity_apply_refund.
        return (ActivityApplyRefundBinding)bind(bindingComponent, view, R.layout.activity_apply_refund);
    }
}
