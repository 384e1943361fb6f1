/*
 * Holds the view references and the click-handler variable for the lease order details layout,
 * plus the factory methods that create a binding for it. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_shop_lease_order_details. Each bind overload ends
 * in ViewDataBinding.bind with that same layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only copies the views it receives into
 * final fields, so finding the views and storing the handler are left to a concrete subclass,
 * through the constructor and the abstract setHandleClick.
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

import com.allen.library.SuperTextView;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityShopLeaseOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGoodsCover;
    @NonNull
    public final LinearLayout llayoutBottomStatus;
    @NonNull
    public final LinearLayout llayoutMsg;
    @NonNull
    public final LinearLayout llayoutOrderMsg;
    @NonNull
    public final LinearLayout llayoutOrderNum;
    @NonNull
    public final LinearLayout llayoutRefuseReturnMsg;
    @NonNull
    public final LinearLayout llayoutReturnMsg;
    @NonNull
    public final LinearLayout llayoutTopMsg;
    @NonNull
    public final LinearLayout llayoutTopTopMsg;
    @NonNull
    public final LinearLayout llayoutZlType;
    /**
     * This class attaches no listeners to the RadiusTextView fields; any click wiring must come
     * from a subclass.
     */
    @NonNull
    public final RadiusTextView rtvAgreeLease;
    @NonNull
    public final RadiusTextView rtvApply;
    @NonNull
    public final RadiusTextView rtvCancelOrder;
    @NonNull
    public final RadiusTextView rtvChangeLogisNum;
    @NonNull
    public final RadiusTextView rtvCheckLogis;
    @NonNull
    public final RadiusTextView rtvDelete;
    @NonNull
    public final RadiusTextView rtvEndLease;
    @NonNull
    public final RadiusTextView rtvGetGoods;
    @NonNull
    public final RadiusTextView rtvRefuse;
    @NonNull
    public final RadiusTextView rtvRefuseEnd;
    @NonNull
    public final RadiusTextView rtvRefuseGet;
    @NonNull
    public final RadiusTextView rtvSendGoods;
    @NonNull
    public final SuperTextView stvAddressMsg;
    @NonNull
    public final TextView tvAuctualPrice;
    @NonNull
    public final TextView tvBottomTotalPrice;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvCreateTimeMsg;
    @NonNull
    public final TextView tvEndLeaseTimeMsg;
    @NonNull
    public final TextView tvEveryDayMoney;
    @NonNull
    public final TextView tvFreight;
    @NonNull
    public final TextView tvGetTime;
    @NonNull
    public final TextView tvGetTimeMsg;
    @NonNull
    public final TextView tvGoodsAttr;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsNameSub;
    @NonNull
    public final TextView tvLeaveMsg;
    @NonNull
    public final TextView tvLeftZlTime;
    @NonNull
    public final TextView tvLogisNum;
    @NonNull
    public final TextView tvLoisName;
    @NonNull
    public final TextView tvMianjiDay;
    @NonNull
    public final TextView tvMsgFeiyong;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvOrderNoMsg;
    /**
     * tvOrederNo and tvOrderNo differ by one letter but are two separate fields holding different
     * views, so the spelling decides which view is changed.
     */
    @NonNull
    public final TextView tvOrederNo;
    @NonNull
    public final TextView tvPayTime;
    @NonNull
    public final TextView tvPayTimeMsg;
    @NonNull
    public final TextView tvRefundReason;
    @NonNull
    public final TextView tvRefuseReason;
    @NonNull
    public final TextView tvRentDays;
    @NonNull
    public final TextView tvRentPrice;
    @NonNull
    public final TextView tvReturnMsg;
    @NonNull
    public final TextView tvSendTime;
    @NonNull
    public final TextView tvSendTimeMsg;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTopStatus;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvTrackLogis;
    @NonNull
    public final TextView tvUserFright;
    @NonNull
    public final TextView tvUserRentMoney;
    @NonNull
    public final TextView tvUserTotalMoney;
    @NonNull
    public final TextView tvZlEnd;
    @Bindable
    protected ICustomClick mHandleClick;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed local fields. The views are stored in the order they are declared, so a subclass
     * must pass them in exactly this order. Swapping two neighbouring parameters of the same type,
     * such as two TextViews, would still compile but put data in the wrong view.
     */
    protected ActivityShopLeaseOrderDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivGoodsCover, LinearLayout llayoutBottomStatus, LinearLayout llayoutMsg, LinearLayout llayoutOrderMsg, LinearLayout llayoutOrderNum, LinearLayout llayoutRefuseReturnMsg, LinearLayout llayoutReturnMsg, LinearLayout llayoutTopMsg, LinearLayout llayoutTopTopMsg, LinearLayout llayoutZlType, RadiusTextView rtvAgreeLease, RadiusTextView rtvApply, RadiusTextView rtvCancelOrder, RadiusTextView rtvChangeLogisNum, RadiusTextView rtvCheckLogis, RadiusTextView rtvDelete, RadiusTextView rtvEndLease, RadiusTextView rtvGetGoods, RadiusTextView rtvRefuse, RadiusTextView rtvRefuseEnd, RadiusTextView rtvRefuseGet, RadiusTextView rtvSendGoods, SuperTextView stvAddressMsg, TextView tvAuctualPrice, TextView tvBottomTotalPrice, TextView tvCreateTime, TextView tvCreateTimeMsg, TextView tvEndLeaseTimeMsg, TextView tvEveryDayMoney, TextView tvFreight, TextView tvGetTime, TextView tvGetTimeMsg, TextView tvGoodsAttr, TextView tvGoodsName, TextView tvGoodsNameSub, TextView tvLeaveMsg, TextView tvLeftZlTime, TextView tvLogisNum, TextView tvLoisName, TextView tvMianjiDay, TextView tvMsgFeiyong, TextView tvOrderNo, TextView tvOrderNoMsg, TextView tvOrederNo, TextView tvPayTime, TextView tvPayTimeMsg, TextView tvRefundReason, TextView tvRefuseReason, TextView tvRentDays, TextView tvRentPrice, TextView tvReturnMsg, TextView tvSendTime, TextView tvSendTimeMsg, TextView tvStatus, TextView tvTopStatus, TextView tvTotalPrice, TextView tvTrackLogis, TextView tvUserFright, TextView tvUserRentMoney, TextView tvUserTotalMoney, TextView tvZlEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodsCover = ivGoodsCover;
        this.llayoutBottomStatus = llayoutBottomStatus;
        this.llayoutMsg = llayoutMsg;
        this.llayoutOrderMsg = llayoutOrderMsg;
        this.llayoutOrderNum = llayoutOrderNum;
        this.llayoutRefuseReturnMsg = llayoutRefuseReturnMsg;
        this.llayoutReturnMsg = llayoutReturnMsg;
        this.llayoutTopMsg = llayoutTopMsg;
        this.llayoutTopTopMsg = llayoutTopTopMsg;
        this.llayoutZlType = llayoutZlType;
        this.rtvAgreeLease = rtvAgreeLease;
        this.rtvApply = rtvApply;
        this.rtvCancelOrder = rtvCancelOrder;
        this.rtvChangeLogisNum = rtvChangeLogisNum;
        this.rtvCheckLogis = rtvCheckLogis;
        this.rtvDelete = rtvDelete;
        this.rtvEndLease = rtvEndLease;
        this.rtvGetGoods = rtvGetGoods;
        this.rtvRefuse = rtvRefuse;
        this.rtvRefuseEnd = rtvRefuseEnd;
        this.rtvRefuseGet = rtvRefuseGet;
        this.rtvSendGoods = rtvSendGoods;
        this.stvAddressMsg = stvAddressMsg;
        this.tvAuctualPrice = tvAuctualPrice;
        this.tvBottomTotalPrice = tvBottomTotalPrice;
        this.tvCreateTime = tvCreateTime;
        this.tvCreateTimeMsg = tvCreateTimeMsg;
        this.tvEndLeaseTimeMsg = tvEndLeaseTimeMsg;
        this.tvEveryDayMoney = tvEveryDayMoney;
        this.tvFreight = tvFreight;
        this.tvGetTime = tvGetTime;
        this.tvGetTimeMsg = tvGetTimeMsg;
        this.tvGoodsAttr = tvGoodsAttr;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNameSub = tvGoodsNameSub;
        this.tvLeaveMsg = tvLeaveMsg;
        this.tvLeftZlTime = tvLeftZlTime;
        this.tvLogisNum = tvLogisNum;
        this.tvLoisName = tvLoisName;
        this.tvMianjiDay = tvMianjiDay;
        this.tvMsgFeiyong = tvMsgFeiyong;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderNoMsg = tvOrderNoMsg;
        this.tvOrederNo = tvOrederNo;
        this.tvPayTime = tvPayTime;
        this.tvPayTimeMsg = tvPayTimeMsg;
        this.tvRefundReason = tvRefundReason;
        this.tvRefuseReason = tvRefuseReason;
        this.tvRentDays = tvRentDays;
        this.tvRentPrice = tvRentPrice;
        this.tvReturnMsg = tvReturnMsg;
        this.tvSendTime = tvSendTime;
        this.tvSendTimeMsg = tvSendTimeMsg;
        this.tvStatus = tvStatus;
        this.tvTopStatus = tvTopStatus;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTrackLogis = tvTrackLogis;
        this.tvUserFright = tvUserFright;
        this.tvUserRentMoney = tvUserRentMoney;
        this.tvUserTotalMoney = tvUserTotalMoney;
        this.tvZlEnd = tvZlEnd;
    }

    /**
     * Abstract, so the concrete subclass decides how a new handler is stored and when views are
     * rebound; the parameter may be null.
     */
    public abstract void setHandleClick(@Nullable ICustomClick HandleClick);

    @Nullable
    public ICustomClick getHandleClick() {
        return mHandleClick;
    }

    @NonNull
    public static ActivityShopLeaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopLeaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityShopLeaseOrderDetailsBinding>inflate(inflater, R.layout.activity_shop_lease_order_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopLeaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopLeaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false means the root view gets no layout params from a parent; the
        // caller attaches binding.getRoot() itself.
        return android.databinding.DataBindingUtil.<ActivityShopLeaseOrderDetailsBinding>inflate(inflater, R.layout.activity_shop_lease_order_details, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static ActivityShopLeaseOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopLeaseOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is not checked at compile time; at run time it throws ClassCastException if the
        // binding made for the view is not this type.
        return (ActivityShopLeaseOrderDetailsBinding)bind(bindingComponent, view, R.layout.activity_shop_lease_order_details);
    }
}
