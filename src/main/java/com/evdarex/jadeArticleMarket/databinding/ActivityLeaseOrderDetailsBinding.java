/*
 * Gives typed access to the views of the activity_lease_order_details layout and declares one
 * bindable variable, a click handler. Callers get an instance through the static inflate or bind
 * methods, which pass the layout id to DataBindingUtil and cast the result.
 * ActivityLeaseOrderDetailsBindingImpl extends this class, supplies setHandleClick and installs
 * that handler on the clickable views. The constructor only stores the view references it is
 * handed, so each view field is fixed once the binding exists.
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

/**
 * Holds no binding logic of its own: setHandleClick is abstract, and the dirty-flag and rebind
 * cycle of ViewDataBinding is driven by the subclass.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLeaseOrderDetailsBinding extends ViewDataBinding {
    @Bindable
    protected ICustomClick mHandleClick;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llayoutBottomStatus;
    @NonNull
    public final LinearLayout llayoutMsg;
    @NonNull
    public final LinearLayout llayoutPay;
    @NonNull
    public final LinearLayout llayoutReturnMsg;
    @NonNull
    public final LinearLayout llayoutZlRule;
    /**
     * The RadiusTextView fields, together with stvAddressMsg and tvTrackLogis, are the seventeen
     * views the subclass gives the click listener. The other fields are plain references for code
     * to read or fill in.
     */
    @NonNull
    public final RadiusTextView rtvApplyAfterSale;
    @NonNull
    public final RadiusTextView rtvCancelApplyZl;
    @NonNull
    public final RadiusTextView rtvCancleOrder;
    @NonNull
    public final RadiusTextView rtvCexiaoApply;
    @NonNull
    public final RadiusTextView rtvChangeLogisMsg;
    @NonNull
    public final RadiusTextView rtvCheckLogis;
    @NonNull
    public final RadiusTextView rtvCommentOrder;
    @NonNull
    public final RadiusTextView rtvConfimOrder;
    @NonNull
    public final RadiusTextView rtvDeleteOrder;
    @NonNull
    public final RadiusTextView rtvEndLease;
    @NonNull
    public final RadiusTextView rtvRecommit;
    @NonNull
    public final RadiusTextView rtvRemindOrder;
    @NonNull
    public final RadiusTextView rtvSwitchBuy;
    @NonNull
    public final RadiusTextView rtvToPay;
    @NonNull
    public final RadiusTextView rtvWhiteLogisMsg;
    /**
     * A SuperTextView from com.allen.library; it is clickable through the same handler as the
     * buttons.
     */
    @NonNull
    public final SuperTextView stvAddressMsg;
    @NonNull
    public final TextView tvBottomTotalPrice;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvEngLeaseTime;
    @NonNull
    public final TextView tvEveryDayMoney;
    @NonNull
    public final TextView tvFreight;
    @NonNull
    public final TextView tvGetTime;
    @NonNull
    public final TextView tvGoodsDesc;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsTitle;
    @NonNull
    public final TextView tvLeaveMsg;
    @NonNull
    public final TextView tvLogisNum;
    @NonNull
    public final TextView tvLoisName;
    @NonNull
    public final TextView tvMianjiDay;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvPayMoney;
    @NonNull
    public final TextView tvPayTime;
    @NonNull
    public final TextView tvRentDays;
    @NonNull
    public final TextView tvRentPrice;
    @NonNull
    public final TextView tvSendTime;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStoreName;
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
    public final View viewFake;
    /**
     * _localFieldCount is the number of observable fields ViewDataBinding must watch, and the
     * subclass passes 0. Argument order matters: the subclass passes views by array slot, so
     * swapping two parameters of the same type would still compile but would wire the wrong view
     * to a field.
     */
    protected ActivityLeaseOrderDetailsBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView ivCover, ImageView ivStatus, LinearLayout llayoutBottomStatus,
            LinearLayout llayoutMsg, LinearLayout llayoutPay, LinearLayout llayoutReturnMsg,
            LinearLayout llayoutZlRule, RadiusTextView rtvApplyAfterSale, RadiusTextView rtvCancelApplyZl,
            RadiusTextView rtvCancleOrder, RadiusTextView rtvCexiaoApply, RadiusTextView rtvChangeLogisMsg,
            RadiusTextView rtvCheckLogis, RadiusTextView rtvCommentOrder, RadiusTextView rtvConfimOrder,
            RadiusTextView rtvDeleteOrder, RadiusTextView rtvEndLease, RadiusTextView rtvRecommit,
            RadiusTextView rtvRemindOrder, RadiusTextView rtvSwitchBuy, RadiusTextView rtvToPay,
            RadiusTextView rtvWhiteLogisMsg, SuperTextView stvAddressMsg, TextView tvBottomTotalPrice,
            TextView tvCreateTime, TextView tvEngLeaseTime, TextView tvEveryDayMoney, TextView tvFreight,
            TextView tvGetTime, TextView tvGoodsDesc, TextView tvGoodsPrice, TextView tvGoodsTitle,
            TextView tvLeaveMsg, TextView tvLogisNum, TextView tvLoisName, TextView tvMianjiDay, TextView tvNotice,
            TextView tvOrderNo, TextView tvPayMoney, TextView tvPayTime, TextView tvRentDays, TextView tvRentPrice,
            TextView tvSendTime, TextView tvStatus, TextView tvStoreName, TextView tvTotalPrice,
            TextView tvTrackLogis, TextView tvUserFright, TextView tvUserRentMoney, TextView tvUserTotalMoney,
            View viewFake) {
        // The base class records the component, the root view and the watched-field count before
        // any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivStatus = ivStatus;
        this.llayoutBottomStatus = llayoutBottomStatus;
        this.llayoutMsg = llayoutMsg;
        this.llayoutPay = llayoutPay;
        this.llayoutReturnMsg = llayoutReturnMsg;
        this.llayoutZlRule = llayoutZlRule;
        this.rtvApplyAfterSale = rtvApplyAfterSale;
        this.rtvCancelApplyZl = rtvCancelApplyZl;
        this.rtvCancleOrder = rtvCancleOrder;
        this.rtvCexiaoApply = rtvCexiaoApply;
        this.rtvChangeLogisMsg = rtvChangeLogisMsg;
        this.rtvCheckLogis = rtvCheckLogis;
        this.rtvCommentOrder = rtvCommentOrder;
        this.rtvConfimOrder = rtvConfimOrder;
        this.rtvDeleteOrder = rtvDeleteOrder;
        this.rtvEndLease = rtvEndLease;
        this.rtvRecommit = rtvRecommit;
        this.rtvRemindOrder = rtvRemindOrder;
        this.rtvSwitchBuy = rtvSwitchBuy;
        this.rtvToPay = rtvToPay;
        this.rtvWhiteLogisMsg = rtvWhiteLogisMsg;
        this.stvAddressMsg = stvAddressMsg;
        this.tvBottomTotalPrice = tvBottomTotalPrice;
        this.tvCreateTime = tvCreateTime;
        this.tvEngLeaseTime = tvEngLeaseTime;
        this.tvEveryDayMoney = tvEveryDayMoney;
        this.tvFreight = tvFreight;
        this.tvGetTime = tvGetTime;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvLeaveMsg = tvLeaveMsg;
        this.tvLogisNum = tvLogisNum;
        this.tvLoisName = tvLoisName;
        this.tvMianjiDay = tvMianjiDay;
        this.tvNotice = tvNotice;
        this.tvOrderNo = tvOrderNo;
        this.tvPayMoney = tvPayMoney;
        this.tvPayTime = tvPayTime;
        this.tvRentDays = tvRentDays;
        this.tvRentPrice = tvRentPrice;
        this.tvSendTime = tvSendTime;
        this.tvStatus = tvStatus;
        this.tvStoreName = tvStoreName;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTrackLogis = tvTrackLogis;
        this.tvUserFright = tvUserFright;
        this.tvUserRentMoney = tvUserRentMoney;
        this.tvUserTotalMoney = tvUserTotalMoney;
        this.viewFake = viewFake;
    }
    
    /**
     * The subclass implements this and also marks the binding dirty and schedules a rebind.
     * Assigning mHandleClick directly would skip both steps, so the views would keep their old
     * listeners.
     */
    public abstract void setHandleClick(@Nullable ICustomClick handleClick);

    /**
     * Returns whatever was last passed to setHandleClick, or null before any call.
     */
    @Nullable
    public ICustomClick getHandleClick() {
        return mHandleClick;
    }

    @NonNull
    public static ActivityLeaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingComponent that is set as default on DataBindingUtil. As with
        // LayoutInflater, attachToRoot true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class that is registered for
        // R.layout.activity_lease_order_details.
        return (ActivityLeaseOrderDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_lease_order_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLeaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result, so the caller must add the
        // returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLeaseOrderDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_lease_order_details, null, false, bindingComponent);
    }
    /**
     * For a view tree already inflated from this layout; the binding is looked up by the layout
     * id.
     */
    public static ActivityLeaseOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLeaseOrderDetailsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind ties the existing view tree to a binding for this layout id, and
        // the result is cast to this type.
        return (ActivityLeaseOrderDetailsBinding)bind(bindingComponent, view, R.layout.activity_lease_order_details);
    }
}
