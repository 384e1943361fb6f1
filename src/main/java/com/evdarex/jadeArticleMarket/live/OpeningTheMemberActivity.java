/*
 * VIP purchase screen. loadData fills the plan list from getVipInfo and, separately, shows the
 * user's VIP status from userInfo. Tapping a plan makes it the single selection and records its
 * settingId and price. The pay button then calls buyVIP with the token and settingId and hands the
 * returned order number and the recorded price to OrderPayActivity. Each request is composed with
 * bindToLifecycle, which ties its subscription to this activity's lifecycle.
 */
package com.evdarex.jadeArticleMarket.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.ChooseVipTypeAdapter;
import com.evdarex.jadeArticleMarket.databinding.ActivityOpeningTheMemberBinding;
import com.evdarex.jadeArticleMarket.entity.GetVipInfoEntity;
import com.evdarex.jadeArticleMarket.entity.OrderNoEntity;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.order.OrderPayActivity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

//开通会员
public class OpeningTheMemberActivity extends BaseActivty<ActivityOpeningTheMemberBinding> {

    ChooseVipTypeAdapter adapter;
    /**
     * Both stay null until a plan is tapped and are always set together. Only settingId is sent to
     * buyVIP; money is passed on to the payment screen.
     */
    String settingId, money;

    public static void start(Context context) {
        Intent intent = new Intent(context, OpeningTheMemberActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new ChooseVipTypeAdapter();
        bindIng.rvChoose.setLayoutManager(new LinearLayoutManager(mContext));
        bindIng.rvChoose.setAdapter(adapter);
        bindIng.rvChoose.setNestedScrollingEnabled(false);
        bindIng.rvChoose.setFocusableInTouchMode(false);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Inside the listener, the name adapter refers to the callback parameter, so the
                // field is reached through OpeningTheMemberActivity.this. Every flag is cleared
                // before the tapped row is set, so exactly one plan shows as selected;
                // notifyDataSetChanged then redraws all rows.
                for (int i = 0; i < OpeningTheMemberActivity.this.adapter.getData().size(); i++) {
                    OpeningTheMemberActivity.this.adapter.getData().get(i).isSelect = false;
                }
                OpeningTheMemberActivity.this.adapter.getData().get(position).isSelect = true;
                settingId = OpeningTheMemberActivity.this.adapter.getItem(position).settingId;
                money = OpeningTheMemberActivity.this.adapter.getItem(position).price;
                OpeningTheMemberActivity.this.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initDatas() {
        bindIng.rtvToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No request is sent until a plan has been chosen, since buyVIP needs its
                // settingId.
                if (TextUtils.isEmpty(settingId)) {
                    ToastUtils.show("请选择开通月数");
                    return;
                }
                HttpRequestRepository.getInstance().buyVIP(SPHelper.getInstence(mContext).getToken(), settingId)
                        .compose(bindToLifecycle())
                        .safeSubscribe(new DefaultSubscriber<OrderNoEntity>() {
                            @Override
                            public void _onNext(OrderNoEntity orderNoEntity) {
                                // The argument 1 is passed to OrderPayActivity.start as given;
                                // money is the price recorded at the last plan tap.
                                OrderPayActivity.start(mContext, orderNoEntity.orderNo, money, 1);
                            }
                        });
            }
        });
    }

    @Override
    public void loadData() {
        // getVipInfo and userInfo run independently and may finish in either order, since neither
        // depends on the other's result.
        HttpRequestRepository.getInstance().getVipInfo()
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<GetVipInfoEntity>() {
                    @Override
                    public void _onNext(GetVipInfoEntity getVipInfoEntity) {
                        // setNewData replaces the whole list, so any earlier selection flags from
                        // a previous list are discarded.
                        adapter.setNewData(getVipInfoEntity.vip);
                    }
                });

        HttpRequestRepository.getInstance().userInfo(SPHelper.getInstence(mContext).getToken())
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity userInfoEntity) {
                        // Only an isVip of "1" counts as a member. A member sees the expiry date,
                        // empty if endTime is empty, and the store name when storeInfo is present,
                        // and the pay button is relabelled for renewal. Any other value shows the
                        // not-opened text and leaves the button label unchanged.
                        if (TextNullUtils.judgeEqual("1", userInfoEntity.isVip)) {
                            bindIng.tvVipTime.setText("到期 ：" + (TextUtils.isEmpty(userInfoEntity.endTime) ? "" : userInfoEntity.endTime));
                            if (userInfoEntity.storeInfo != null) {
                                bindIng.tvStoreAddress.setText(userInfoEntity.storeInfo.storeName);
                            }
                            bindIng.rtvToPay.setText("续费");
                        } else {
                            bindIng.tvVipTime.setText("(当前未开通VIP)");
                        }
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_opening_the_member;
    }
}
