/*
 * Defines the typed view holder for the after-sale order details layout: final fields for its
 * views, a bindable click handler, and static factories that inflate or bind the layout. Every
 * factory passes the layout id to DataBindingUtil or ViewDataBinding.bind and casts the result, so
 * the instance returned for that id must be a concrete subclass that implements setHandleClick.
 * Overloads without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent(), so each
 * pair of overloads ends in the same call.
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

/**
 * Subclasses supply every view reference through the constructor. The fields are final, so after
 * construction only mHandleClick can change.
 */
public abstract class ActivityShopOrderAfterSaleDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGoodsCover;
    @NonNull
    public final LinearLayout llayoutActualTotal;
    @NonNull
    public final LinearLayout llayoutBottomStatus;
    @NonNull
    public final LinearLayout llayoutOrderNum;
    @NonNull
    public final LinearLayout llayoutOrderTotal;
    @NonNull
    public final LinearLayout llayoutReturnMsg;
    @NonNull
    public final LinearLayout llayoutTotalGoodsPrice;
    @NonNull
    public final LinearLayout llayoutZlRule;
    @NonNull
    public final RadiusTextView rtvAgreeOrder;
    @NonNull
    public final RadiusTextView rtvConfimGet;
    @NonNull
    public final RadiusTextView rtvRefuseConfim;
    @NonNull
    public final RadiusTextView rtvRefuseOrder;
    @NonNull
    public final NinePicturesLayout rvProfe;
    @NonNull
    public final TextView tvAfterSaleType;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvGoodsAttr;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsStatus;
    @NonNull
    public final TextView tvLogisName;
    @NonNull
    public final TextView tvLogisNums;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvOrderNoBottom;
    @NonNull
    public final TextView tvPayTime;
    @NonNull
    public final TextView tvRefundDesc;
    @NonNull
    public final TextView tvRefundMoney;
    @NonNull
    public final TextView tvRefundReason;
    @NonNull
    public final TextView tvReturnMsg;
    @NonNull
    public final TextView tvSendTime;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTrackLogis;
    @Bindable
    protected ICustomClick mHandleClick;

    /**
     * Forwards component, root and local field count to ViewDataBinding, then stores each view.
     * The view parameters are positional, so a subclass must pass them in exactly this order; if
     * two neighbouring views share a type, a swap would go unnoticed.
     */
    protected ActivityShopOrderAfterSaleDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGoodsCover, LinearLayout llayoutActualTotal, LinearLayout llayoutBottomStatus,
        LinearLayout llayoutOrderNum, LinearLayout llayoutOrderTotal, LinearLayout llayoutReturnMsg,
        LinearLayout llayoutTotalGoodsPrice, LinearLayout llayoutZlRule, RadiusTextView rtvAgreeOrder,
        RadiusTextView rtvConfimGet, RadiusTextView rtvRefuseConfim, RadiusTextView rtvRefuseOrder,
        NinePicturesLayout rvProfe, TextView tvAfterSaleType, TextView tvCreateTime, TextView tvGoodsAttr,
        TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsStatus, TextView tvLogisName, TextView tvLogisNums,
        TextView tvNotice, TextView tvOrderNo, TextView tvOrderNoBottom, TextView tvPayTime, TextView tvRefundDesc,
        TextView tvRefundMoney, TextView tvRefundReason, TextView tvReturnMsg, TextView tvSendTime, TextView tvStatus,
        TextView tvTrackLogis) {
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

    /**
     * Abstract so the subclass can store the handler, set its own dirty bits and request a rebind.
     */
    public abstract void setHandleClick(@Nullable ICustomClick HandleClick);

    /**
     * Returns the stored handler without starting any binding work.
     */
    @Nullable
    public ICustomClick getHandleClick() {
        return mHandleClick;
    }

    /**
     * Shortest form: no parent, not attached, default component.
     */
    @NonNull
    public static ActivityShopOrderAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopOrderAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not added to any
        // hierarchy; the caller must place binding.getRoot() itself.
        return (ActivityShopOrderAfterSaleDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop_order_after_sale_details, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityShopOrderAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopOrderAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the library returning this binding type for this layout id.
        return (ActivityShopOrderAfterSaleDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop_order_after_sale_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityShopOrderAfterSaleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShopOrderAfterSaleDetailsBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for view against the layout id; the cast relies on the
        // result being of this type.
        return (ActivityShopOrderAfterSaleDetailsBinding)bind(bindingComponent, view, R.layout.activity_shop_order_after_sale_details);
    }
}
