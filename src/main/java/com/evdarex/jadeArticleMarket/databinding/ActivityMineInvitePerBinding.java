/*
 * Exposes the activity_mine_invite_per layout's tab strip, three text views and view pager as
 * fields, and offers static factories that inflate or bind that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
 * Every path therefore reaches DataBindingUtil with R.layout.activity_mine_invite_per. The five
 * fields are final and are filled once, from the mapped view array, by the generated subclass.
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
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_mine_invite_per: its views with ids, as public final fields.
 */
public abstract class ActivityMineInvitePerBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout stllayyoutType;
    @NonNull
    public final TextView tvTodayEarningsMoney;
    @NonNull
    public final TextView tvTotalEarningsMoney;
    @NonNull
    public final TextView tvTotalNum;
    @NonNull
    public final ViewPager vpChooseType;

    /**
     * Parameters follow the fields' order, which differs from the slot order; the subclass
     * constructor maps one onto the other.
     */
    protected ActivityMineInvitePerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            SlidingTabLayout stllayyoutType,
            TextView tvTodayEarningsMoney,
            TextView tvTotalEarningsMoney,
            TextView tvTotalNum,
            ViewPager vpChooseType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stllayyoutType = stllayyoutType;
        this.tvTodayEarningsMoney = tvTodayEarningsMoney;
        this.tvTotalEarningsMoney = tvTotalEarningsMoney;
        this.tvTotalNum = tvTotalNum;
        this.vpChooseType = vpChooseType;
    }

    @NonNull
    public static ActivityMineInvitePerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineInvitePerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // If root is not null it supplies layout params, and attachToRoot true also adds the view
        // to it.
        return DataBindingUtil.<ActivityMineInvitePerBinding>inflate(inflater, R.layout.activity_mine_invite_per, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineInvitePerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineInvitePerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the view comes back detached, without parent layout params.
        return DataBindingUtil.<ActivityMineInvitePerBinding>inflate(inflater, R.layout.activity_mine_invite_per, null, false, component);
    }

    public static ActivityMineInvitePerBinding bind(@NonNull View view) {
        // Uses whatever component was set as the default through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineInvitePerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of this layout for the cast to hold.
        return (ActivityMineInvitePerBinding) bind(component, view, R.layout.activity_mine_invite_per);
    }
}
