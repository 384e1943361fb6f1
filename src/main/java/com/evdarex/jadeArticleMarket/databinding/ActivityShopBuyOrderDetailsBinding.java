/*
 * Declares the typed view references and the click-handler variable for the buy-order details
 * screen, plus static factories that inflate or bind that layout. The protected constructor fills
 * each view field once. The concrete ActivityShopBuyOrderDetailsBindingImpl maps the views and
 * implements setHandleClick. Callers get an instance through an inflate overload or bind, each
 * ending in DataBindingUtil or ViewDataBinding.bind with R.layout.activity_shop_buy_order_details.
 * They then set the handler so the action views respond to taps.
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

public abstract class ActivityShopBuyOrderDetailsBinding extends ViewDataBinding {
    /**
     * Views are public final fields, so screen code reads and changes them directly. Their values
     * come only from the positional constructor arguments.
     */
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
    public final LinearLayout llayoutStatus;
    @NonNull
    public final LinearLayout llayoutTotalGoodsPrice;
    /**
     * The eight RadiusTextView action fields, together with stvAddressMsg, are the views the
     * implementation gives one shared click listener built from mHandleClick.
     */
    @NonNull
    public final RadiusTextView rtvAgree;
    @NonNull
    public final RadiusTextView rtvAgreeGet;
    @NonNull
    public final RadiusTextView rtvCancelOrder;
    @NonNull
    public final RadiusTextView rtvChangeLogisNum;
    @NonNull
    public final RadiusTextView rtvCheckLogis;
    @NonNull
    public final RadiusTextView rtvRefuse;
    @NonNull
    public final RadiusTextView rtvRefuseGet;
    @NonNull
    public final RadiusTextView rtvSendGoods;
    @NonNull
    public final SuperTextView stvAddressMsg;
    @NonNull
    public final SuperTextView stvStatus;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvFreight;
    @NonNull
    public final TextView tvGetTime;
    @NonNull
    public final TextView tvGoodsAttr;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsNameSub;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvLeaveMsg;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvOrderTotalPrice;
    /**
     * tvOrederNo and tvOrderNo are separate fields bound to different views: tv_oreder_no (slot
     * 11) and tv_order_no (slot 31) in the implementation's id table.
     */
    @NonNull
    public final TextView tvOrederNo;
    @NonNull
    public final TextView tvPayMoney;
    @NonNull
    public final TextView tvPayTime;
    @NonNull
    public final TextView tvSendTime;
    @NonNull
    public final TextView tvStatus;
    @Bindable
    protected ICustomClick mHandleClick;

    /**
     * The parameter order is the contract with the implementation's super call, which passes views
     * by slot index, so adding or reordering a view must change both sides together.
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ActivityShopBuyOrderDetailsBinding(DataBindingComponent _bindingComponent, View _root,
                                                 int _localFieldCount, ImageView ivGoodsCover,
                                                 LinearLayout llayoutActualTotal,
                                                 LinearLayout llayoutBottomStatus,
                                                 LinearLayout llayoutOrderNum,
                                                 LinearLayout llayoutOrderTotal,
                                                 LinearLayout llayoutStatus,
                                                 LinearLayout llayoutTotalGoodsPrice,
                                                 RadiusTextView rtvAgree, RadiusTextView rtvAgreeGet,
                                                 RadiusTextView rtvCancelOrder,
                                                 RadiusTextView rtvChangeLogisNum,
                                                 RadiusTextView rtvCheckLogis, RadiusTextView rtvRefuse,
                                                 RadiusTextView rtvRefuseGet,
                                                 RadiusTextView rtvSendGoods,
                                                 SuperTextView stvAddressMsg, SuperTextView stvStatus,
                                                 TextView tvCreateTime, TextView tvFreight,
                                                 TextView tvGetTime, TextView tvGoodsAttr,
                                                 TextView tvGoodsName, TextView tvGoodsNameSub,
                                                 TextView tvGoodsPrice, TextView tvLeaveMsg,
                                                 TextView tvOrderNo, TextView tvOrderTotalPrice,
                                                 TextView tvOrederNo, TextView tvPayMoney,
                                                 TextView tvPayTime, TextView tvSendTime,
                                                 TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodsCover = ivGoodsCover;
        this.llayoutActualTotal = llayoutActualTotal;
        this.llayoutBottomStatus = llayoutBottomStatus;
        this.llayoutOrderNum = llayoutOrderNum;
        this.llayoutOrderTotal = llayoutOrderTotal;
        this.llayoutStatus = llayoutStatus;
        this.llayoutTotalGoodsPrice = llayoutTotalGoodsPrice;
        this.rtvAgree = rtvAgree;
        this.rtvAgreeGet = rtvAgreeGet;
        this.rtvCancelOrder = rtvCancelOrder;
        this.rtvChangeLogisNum = rtvChangeLogisNum;
        this.rtvCheckLogis = rtvCheckLogis;
        this.rtvRefuse = rtvRefuse;
        this.rtvRefuseGet = rtvRefuseGet;
        this.rtvSendGoods = rtvSendGoods;
        this.stvAddressMsg = stvAddressMsg;
        this.stvStatus = stvStatus;
        this.tvCreateTime = tvCreateTime;
        this.tvFreight = tvFreight;
        this.tvGetTime = tvGetTime;
        this.tvGoodsAttr = tvGoodsAttr;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNameSub = tvGoodsNameSub;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvLeaveMsg = tvLeaveMsg;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderTotalPrice = tvOrderTotalPrice;
        this.tvOrederNo = tvOrederNo;
        this.tvPayMoney = tvPayMoney;
        this.tvPayTime = tvPayTime;
        this.tvSendTime = tvSendTime;
        this.tvStatus = tvStatus;
    }

    /**
     * The concrete class stores the handler, sets a dirty bit and requests a rebind so the
     * listeners are reattached.
     */
    public abstract void setHandleClick(@Nullable ICustomClick HandleClick);

    @Nullable
    public ICustomClick getHandleClick() {
        return mHandleClick;
    }

    @NonNull
    public static ActivityShopBuyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent; otherwise identical to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopBuyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters, and a null root supplies none.
        return DataBindingUtil.<ActivityShopBuyOrderDetailsBinding>inflate(inflater, R.layout.activity_shop_buy_order_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShopBuyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, delegating to the two-argument form with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopBuyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // has no parent-derived layout parameters.
        return DataBindingUtil.<ActivityShopBuyOrderDetailsBinding>inflate(inflater, R.layout.activity_shop_buy_order_details, null, false, component);
    }

    public static ActivityShopBuyOrderDetailsBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShopBuyOrderDetailsBinding bind(@NonNull View view,
                                                          @Nullable DataBindingComponent component) {
        // The cast expects the view to be the root of activity_shop_buy_order_details, the layout
        // id this binding is requested for.
        return (ActivityShopBuyOrderDetailsBinding)bind(component, view, R.layout.activity_shop_buy_order_details);
    }
}
