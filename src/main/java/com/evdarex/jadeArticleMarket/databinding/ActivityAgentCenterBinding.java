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
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_agent_center: its views with ids, as public final fields.
 */
public abstract class ActivityAgentCenterBinding extends ViewDataBinding {
    @NonNull
    public final RadiusTextView rtvHint;
    @NonNull
    public final RadiusTextView rtvRecharge;
    @NonNull
    public final SuperTextView stvAgentDeal;
    @NonNull
    public final SuperTextView stvEarningsDetails;
    @NonNull
    public final SuperTextView stvMineCard;
    @NonNull
    public final SuperTextView stvMineInviteCode;
    @NonNull
    public final SuperTextView stvMinePwd;
    @NonNull
    public final SuperTextView stvMyInvitePer;
    @NonNull
    public final TextView tvMyMoney;
    @NonNull
    public final TextView tvTodayEarningsMoney;
    @NonNull
    public final TextView tvTotalEarningsMoney;
    @Bindable
    protected ICustomClick mHandleClick;

    protected ActivityAgentCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RadiusTextView rtvHint,
            RadiusTextView rtvRecharge,
            SuperTextView stvAgentDeal,
            SuperTextView stvEarningsDetails,
            SuperTextView stvMineCard,
            SuperTextView stvMineInviteCode,
            SuperTextView stvMinePwd,
            SuperTextView stvMyInvitePer,
            TextView tvMyMoney,
            TextView tvTodayEarningsMoney,
            TextView tvTotalEarningsMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvHint = rtvHint;
        this.rtvRecharge = rtvRecharge;
        this.stvAgentDeal = stvAgentDeal;
        this.stvEarningsDetails = stvEarningsDetails;
        this.stvMineCard = stvMineCard;
        this.stvMineInviteCode = stvMineInviteCode;
        this.stvMinePwd = stvMinePwd;
        this.stvMyInvitePer = stvMyInvitePer;
        this.tvMyMoney = tvMyMoney;
        this.tvTodayEarningsMoney = tvTodayEarningsMoney;
        this.tvTotalEarningsMoney = tvTotalEarningsMoney;
    }

    public abstract void setHandleClick(@Nullable ICustomClick handleClick);

    @Nullable
    public ICustomClick getHandleClick() {
        return mHandleClick;
    }

    @NonNull
    public static ActivityAgentCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgentCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityAgentCenterBinding>inflate(inflater, R.layout.activity_agent_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAgentCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgentCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityAgentCenterBinding>inflate(inflater, R.layout.activity_agent_center, null, false, component);
    }

    public static ActivityAgentCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAgentCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityAgentCenterBinding) bind(component, view, R.layout.activity_agent_center);
    }
}
