/*
 * Exposes the shop layout's nine RadiusTextView buttons, goods RecyclerView and three money text
 * views as fields, plus one bindable click-handler variable. It also offers static factories that
 * inflate or bind R.layout.activity_my_shop. Setting the handler goes through the abstract
 * setHandleClick, whose subclass stores it, marks it dirty and schedules a rebind that attaches a
 * listener to the buttons; getHandleClick only reads the stored value. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their siblings.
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
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_my_shop: its views with ids, as public final fields.
 */
public abstract class ActivityMyShopBinding extends ViewDataBinding {
    /**
     * The nine rtv fields are the views the handler is attached to in the subclass's binding pass.
     */
    @NonNull
    public final RadiusTextView rtvBankCard;
    @NonNull
    public final RadiusTextView rtvOrderDetails;
    @NonNull
    public final RadiusTextView rtvPassword;
    @NonNull
    public final RadiusTextView rtvRecharge;
    @NonNull
    public final RadiusTextView rtvReleaseGoods;
    @NonNull
    public final RadiusTextView rtvShopGoodsManage;
    @NonNull
    public final RadiusTextView rtvShopMainPage;
    @NonNull
    public final RadiusTextView rtvShopOrder;
    @NonNull
    public final RadiusTextView rtvShopProfile;
    @NonNull
    public final RecyclerView rvGoodsNew;
    @NonNull
    public final TextView tvMyMoney;
    @NonNull
    public final TextView tvTodayEarningsMoney;
    @NonNull
    public final TextView tvTotalEarningsMoney;
    /**
     * Written only by the subclass's setHandleClick; it is null until set, and becomes null again
     * when null is passed.
     */
    @Bindable
    protected ICustomClick mHandleClick;

    /**
     * Parameters are in alphabetical field order, not slot order; the subclass casts each slot to
     * the right one.
     */
    protected ActivityMyShopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RadiusTextView rtvBankCard,
            RadiusTextView rtvOrderDetails,
            RadiusTextView rtvPassword,
            RadiusTextView rtvRecharge,
            RadiusTextView rtvReleaseGoods,
            RadiusTextView rtvShopGoodsManage,
            RadiusTextView rtvShopMainPage,
            RadiusTextView rtvShopOrder,
            RadiusTextView rtvShopProfile,
            RecyclerView rvGoodsNew,
            TextView tvMyMoney,
            TextView tvTodayEarningsMoney,
            TextView tvTotalEarningsMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvBankCard = rtvBankCard;
        this.rtvOrderDetails = rtvOrderDetails;
        this.rtvPassword = rtvPassword;
        this.rtvRecharge = rtvRecharge;
        this.rtvReleaseGoods = rtvReleaseGoods;
        this.rtvShopGoodsManage = rtvShopGoodsManage;
        this.rtvShopMainPage = rtvShopMainPage;
        this.rtvShopOrder = rtvShopOrder;
        this.rtvShopProfile = rtvShopProfile;
        this.rvGoodsNew = rvGoodsNew;
        this.tvMyMoney = tvMyMoney;
        this.tvTodayEarningsMoney = tvTodayEarningsMoney;
        this.tvTotalEarningsMoney = tvTotalEarningsMoney;
    }

    /**
     * Both direct calls and setVariable with the handler's id end here; the subclass also marks
     * the handler dirty and requests a rebind.
     */
    public abstract void setHandleClick(@Nullable ICustomClick handleClick);

    /**
     * Returns the last value set, even if the binding pass that applies it has not run yet.
     */
    @Nullable
    public ICustomClick getHandleClick() {
        return mHandleClick;
    }

    @NonNull
    public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root, if not null, supplies layout params; attachToRoot true also adds the view to it.
        return DataBindingUtil.<ActivityMyShopBinding>inflate(inflater, R.layout.activity_my_shop, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with no parent and so no parent layout params.
        return DataBindingUtil.<ActivityMyShopBinding>inflate(inflater, R.layout.activity_my_shop, null, false, component);
    }

    public static ActivityMyShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyShopBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of this layout; the returned binding is cast to this type.
        return (ActivityMyShopBinding) bind(component, view, R.layout.activity_my_shop);
    }
}
