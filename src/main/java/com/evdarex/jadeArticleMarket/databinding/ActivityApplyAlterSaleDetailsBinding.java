/*
 * Declares the typed view references and the click-handler variable for the
 * activity_apply_alter_sale_details layout, along with the static factories that create or look up
 * its binding. The inflate overloads call DataBindingUtil with that layout id. Where no
 * DataBindingComponent is given, they use DataBindingUtil.getDefaultComponent(). The bind
 * overloads attach to a view that has already been inflated. In both cases the library builds the
 * concrete subclass, which supplies every view to the protected constructor and implements
 * setHandleClick. getHandleClick only returns the stored handler.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.NinePicturesLayout;

public abstract class ActivityApplyAlterSaleDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout llayoutReturnMsg;
    @NonNull
    public final LinearLayout llayoutZlRule;
    @NonNull
    public final NinePicturesLayout nplImage;
    @NonNull
    public final RadiusTextView rtvChangeLogisMsg;
    @NonNull
    public final RadiusTextView rtvChexiao;
    @NonNull
    public final RadiusTextView rtvReApply;
    @NonNull
    public final RadiusTextView rtvWhiteLogisMsg;
    @NonNull
    public final TextView tvApplyProgress;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvGoodsDesc;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsStatus;
    @NonNull
    public final TextView tvGoodsTitle;
    @NonNull
    public final TextView tvLogisNum;
    @NonNull
    public final TextView tvLoisName;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvPayTime;
    @NonNull
    public final TextView tvRefundDesc;
    @NonNull
    public final TextView tvRefundMoney;
    @NonNull
    public final TextView tvRefundReason;
    @NonNull
    public final TextView tvSendTime;
    @NonNull
    public final TextView tvTrackLogis;
    /**
     * This handler is shared by all the clickable views in the layout. It stays null until
     * setHandleClick runs, and on the next binding pass the subclass installs it as their click
     * listener.
     */
    @Bindable
    protected ICustomClick mHandleClick;

    /**
     * The arguments are positional, and the subclass must pass each view in exactly this order.
     * Several parameters share the type TextView or RadiusTextView, so swapping two of them would
     * still compile but would store the wrong view in a field. _localFieldCount is the number of
     * observable fields the binding tracks.
     */
    protected ActivityApplyAlterSaleDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover, LinearLayout llayoutReturnMsg, LinearLayout llayoutZlRule
        , NinePicturesLayout nplImage, RadiusTextView rtvChangeLogisMsg, RadiusTextView rtvChexiao
        , RadiusTextView rtvReApply, RadiusTextView rtvWhiteLogisMsg, TextView tvApplyProgress
        , TextView tvCreateTime, TextView tvGoodsDesc, TextView tvGoodsPrice
        , TextView tvGoodsStatus, TextView tvGoodsTitle, TextView tvLogisNum
        , TextView tvLoisName, TextView tvNotice, TextView tvOrderNo
        , TextView tvPayTime, TextView tvRefundDesc, TextView tvRefundMoney
        , TextView tvRefundReason, TextView tvSendTime, TextView tvTrackLogis
    ) {
        // The base class must be set up before the view fields are assigned, because every field
        // is final and is assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.llayoutReturnMsg = llayoutReturnMsg;
        this.llayoutZlRule = llayoutZlRule;
        this.nplImage = nplImage;
        this.rtvChangeLogisMsg = rtvChangeLogisMsg;
        this.rtvChexiao = rtvChexiao;
        this.rtvReApply = rtvReApply;
        this.rtvWhiteLogisMsg = rtvWhiteLogisMsg;
        this.tvApplyProgress = tvApplyProgress;
        this.tvCreateTime = tvCreateTime;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsStatus = tvGoodsStatus;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvLogisNum = tvLogisNum;
        this.tvLoisName = tvLoisName;
        this.tvNotice = tvNotice;
        this.tvOrderNo = tvOrderNo;
        this.tvPayTime = tvPayTime;
        this.tvRefundDesc = tvRefundDesc;
        this.tvRefundMoney = tvRefundMoney;
        this.tvRefundReason = tvRefundReason;
        this.tvSendTime = tvSendTime;
        this.tvTrackLogis = tvTrackLogis;
    }
    /**
     * The subclass implements this method. Besides storing the value, it raises a dirty flag,
     * notifies listeners and requests a rebind, so a plain write to mHandleClick would not reach
     * the views.
     */
    public abstract void setHandleClick(@Nullable ICustomClick handleClick);
    @Nullable
    public ICustomClick getHandleClick() {
        return mHandleClick;
    }
    @NonNull
    public static ActivityApplyAlterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this overload behaves like the four-argument one when no
        // custom component is needed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyAlterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Following LayoutInflater rules, root supplies layout parameters, and the view is added
        // to it only when attachToRoot is true.
        return DataBindingUtil.<ActivityApplyAlterSaleDetailsBinding>inflate(inflater, R.layout.activity_apply_alter_sale_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplyAlterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyAlterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root view is detached and
        // has no parent layout parameters.
        return DataBindingUtil.<ActivityApplyAlterSaleDetailsBinding>inflate(inflater, R.layout.activity_apply_alter_sale_details, null, false, bindingComponent);
    }
    public static ActivityApplyAlterSaleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplyAlterSaleDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that view is the root of this layout, so the library returns this
        // layout's binding class.
        return (ActivityApplyAlterSaleDetailsBinding)bind(bindingComponent, view, R.layout.activity_apply_alter_sale_details);
    }
}
