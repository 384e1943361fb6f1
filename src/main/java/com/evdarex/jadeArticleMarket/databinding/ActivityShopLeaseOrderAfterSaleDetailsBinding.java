/*
 * Declares the view fields of the shop lease order after-sale details layout and one bindable
 * click handler. It also provides static factories that inflate that layout or bind to an existing
 * view. The thirty-two ImageView, LinearLayout, RadiusTextView, NinePicturesLayout and TextView
 * fields are set once through the protected constructor. Subclasses must implement setHandleClick,
 * while getHandleClick only returns the stored field. Inflate overloads end in
 * DataBindingUtil.inflate and bind overloads in ViewDataBinding.bind, both with
 * R.layout.activity_shop_lease_order_after_sale_details, and the shorter forms substitute
 * DataBindingUtil's default component.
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

import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityShopLeaseOrderAfterSaleDetailsBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned only in the constructor, so callers read the same
     * view reference for the whole life of the binding.
     */
    @NonNull
    public final android.widget.ImageView ivGoodsCover;
    /**
     * The fields are declared in alphabetical order of name, from ivGoodsCover to tvTrackLogis.
     * The constructor parameters use the same order, and a subclass's super call must follow it.
     */
    @NonNull
    public final android.widget.LinearLayout llayoutActualTotal;
    @NonNull
    public final android.widget.LinearLayout llayoutBottomStatus;
    @NonNull
    public final android.widget.LinearLayout llayoutOrderNum;
    @NonNull
    public final android.widget.LinearLayout llayoutOrderTotal;
    @NonNull
    public final android.widget.LinearLayout llayoutReturnMsg;
    @NonNull
    public final android.widget.LinearLayout llayoutTotalGoodsPrice;
    @NonNull
    public final android.widget.LinearLayout llayoutZlRule;
    /**
     * Four fields use RadiusTextView from the baselib widget package rather than a plain TextView,
     * so the subclass must pass that type for each.
     */
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusTextView rtvAgreeOrder;
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusTextView rtvConfimGet;
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusTextView rtvRefuseConfim;
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusTextView rtvRefuseOrder;
    /**
     * Typed as the app's NinePicturesLayout custom view, so the subclass must cast its slot to
     * that class and not to a list or plain layout type.
     */
    @NonNull
    public final com.evdarex.jadeArticleMarket.customview.NinePicturesLayout rvProfe;
    /**
     * Nineteen TextView fields follow, from tvAfterSaleType to tvTrackLogis.
     */
    @NonNull
    public final android.widget.TextView tvAfterSaleType;
    @NonNull
    public final android.widget.TextView tvCreateTime;
    @NonNull
    public final android.widget.TextView tvGoodsAttr;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvGoodsPrice;
    @NonNull
    public final android.widget.TextView tvGoodsStatus;
    @NonNull
    public final android.widget.TextView tvLogisName;
    @NonNull
    public final android.widget.TextView tvLogisNums;
    @NonNull
    public final android.widget.TextView tvNotice;
    @NonNull
    public final android.widget.TextView tvOrderNo;
    @NonNull
    public final android.widget.TextView tvOrderNoBottom;
    @NonNull
    public final android.widget.TextView tvPayTime;
    @NonNull
    public final android.widget.TextView tvRefundDesc;
    @NonNull
    public final android.widget.TextView tvRefundMoney;
    @NonNull
    public final android.widget.TextView tvRefundReason;
    @NonNull
    public final android.widget.TextView tvReturnMsg;
    @NonNull
    public final android.widget.TextView tvSendTime;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTrackLogis;
    @Bindable
    protected com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick mHandleClick;
    /**
     * Left abstract so the subclass decides how storing a new handler affects its bindings. The
     * parameter is nullable, so clearing the handler is allowed.
     */
    public abstract void setHandleClick(@Nullable com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick HandleClick);
    /**
     * Returns the last stored handler, or null if none was ever set or it was cleared.
     */
    @Nullable
    public com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick getHandleClick() {
        return mHandleClick;
    }
    /**
     * Takes the component, root and local field count for the base class, then all thirty-two
     * views in the same alphabetical order as the fields.
     */
    protected ActivityShopLeaseOrderAfterSaleDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGoodsCover
        , android.widget.LinearLayout llayoutActualTotal
        , android.widget.LinearLayout llayoutBottomStatus
        , android.widget.LinearLayout llayoutOrderNum
        , android.widget.LinearLayout llayoutOrderTotal
        , android.widget.LinearLayout llayoutReturnMsg
        , android.widget.LinearLayout llayoutTotalGoodsPrice
        , android.widget.LinearLayout llayoutZlRule
        , com.zaltatia.libs.baselib.widget.view.RadiusTextView rtvAgreeOrder
        , com.zaltatia.libs.baselib.widget.view.RadiusTextView rtvConfimGet
        , com.zaltatia.libs.baselib.widget.view.RadiusTextView rtvRefuseConfim
        , com.zaltatia.libs.baselib.widget.view.RadiusTextView rtvRefuseOrder
        , com.evdarex.jadeArticleMarket.customview.NinePicturesLayout rvProfe
        , android.widget.TextView tvAfterSaleType
        , android.widget.TextView tvCreateTime
        , android.widget.TextView tvGoodsAttr
        , android.widget.TextView tvGoodsName
        , android.widget.TextView tvGoodsPrice
        , android.widget.TextView tvGoodsStatus
        , android.widget.TextView tvLogisName
        , android.widget.TextView tvLogisNums
        , android.widget.TextView tvNotice
        , android.widget.TextView tvOrderNo
        , android.widget.TextView tvOrderNoBottom
        , android.widget.TextView tvPayTime
        , android.widget.TextView tvRefundDesc
        , android.widget.TextView tvRefundMoney
        , android.widget.TextView tvRefundReason
        , android.widget.TextView tvReturnMsg
        , android.widget.TextView tvSendTime
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTrackLogis
    ) {
        // The base class receives the component, root and field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodsCover = ivGoodsCover;
        this.llayoutActualTotal = llayoutActualTotal;
        this.llayoutBottomStatus = llayoutBottomStatus;
        this.llayoutOrderNum = llayoutOrderNum;
        this.llayoutOrderTotal = llayoutOrderTotal;
        this.llayoutReturnMsg = llayoutReturnMsg;
        this.llayoutTotalGoodsPrice = llayoutTotalGoodsPrice;
        this.llayoutZlRule = llayoutZlRule;
        this.rtvAgreeOrder = rtvAgreeOrder;
        this.rtvConfimGet = rtvConfimGet;
        this.rtvRefuseConfim = rtvRefuseConfim;
        this.rtvRefuseOrder = rtvRefuseOrder;
        this.rvProfe = rvProfe;
        this.tvAfterSaleType = tvAfterSaleType;
        this.tvCreateTime = tvCreateTime;
        this.tvGoodsAttr = tvGoodsAttr;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsStatus = tvGoodsStatus;
        this.tvLogisName = tvLogisName;
        this.tvLogisNums = tvLogisNums;
        this.tvNotice = tvNotice;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderNoBottom = tvOrderNoBottom;
        this.tvPayTime = tvPayTime;
        this.tvRefundDesc = tvRefundDesc;
        this.tvRefundMoney = tvRefundMoney;
        this.tvRefundReason = tvRefundReason;
        this.tvReturnMsg = tvReturnMsg;
        this.tvSendTime = tvSendTime;
        this.tvStatus = tvStatus;
        this.tvTrackLogis = tvTrackLogis;
    }
    @NonNull
    public static ActivityShopLeaseOrderAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopLeaseOrderAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return (ActivityShopLeaseOrderAfterSaleDetailsBinding)DataBindingUtil.<ActivityShopLeaseOrderAfterSaleDetailsBinding>inflate(inflater, R.layout.activity_shop_lease_order_after_sale_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopLeaseOrderAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component for the parentless form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopLeaseOrderAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the layout is returned unattached and without parent
        // layout parameters.
        return (ActivityShopLeaseOrderAfterSaleDetailsBinding)DataBindingUtil.<ActivityShopLeaseOrderAfterSaleDetailsBinding>inflate(inflater, R.layout.activity_shop_lease_order_after_sale_details, null, false, bindingComponent);
    }
    public static ActivityShopLeaseOrderAfterSaleDetailsBinding bind(@NonNull View view) {
        // Uses the default component; otherwise the same as the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopLeaseOrderAfterSaleDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells bind which binding class to create for the view, and the result is
        // cast to this abstract type.
        return (ActivityShopLeaseOrderAfterSaleDetailsBinding)bind(bindingComponent, view, R.layout.activity_shop_lease_order_after_sale_details);
    }
}
