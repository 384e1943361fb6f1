/*
 * Shows an agent's profit summary and sends taps on its rows to the detail, invite, agreement,
 * bank-card, withdrawal and trade-password screens. loadData fetches three profit figures with the
 * stored token and writes them into text views. onCustomClick dispatches on the view id. The
 * bank-card, withdrawal and password rows each fetch fresh user info first, then branch on whether
 * isPassword is 1 and whether bank is empty. A withdrawal chains an amount popup, a password
 * dialog and a cashWithdrawal request, then reloads the figures. The earnings-rule text is fetched
 * by loadDeal and kept in dealEntity for later taps.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.PayPassDialog;
import com.evdarex.jadeArticleMarket.customview.PayPassView;
import com.evdarex.jadeArticleMarket.databinding.ActivityAgentCenterBinding;
import com.evdarex.jadeArticleMarket.entity.AgentCenterEntity;
import com.evdarex.jadeArticleMarket.entity.DealEntity;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.mine.DealContentActivity;
import com.evdarex.jadeArticleMarket.pop.DeleteFindGoodsPopup;
import com.evdarex.jadeArticleMarket.pop.EarningsRulePopup;
import com.evdarex.jadeArticleMarket.pop.NotBindBankPopup;
import com.evdarex.jadeArticleMarket.pop.NotBindPhonePopup;
import com.evdarex.jadeArticleMarket.pop.ReChargePopup;
import com.evdarex.jadeArticleMarket.sotremanage.activity.BindBankCardActivity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

public class AgentCenterActivity extends BaseActivty<ActivityAgentCenterBinding> implements ICustomClick {


    /**
     * Starts the screen with no extras, so everything it shows comes from network calls made after
     * it opens.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AgentCenterActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_agent_center;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Routes the layout's data-binding click handlers to onCustomClick; without this call none
        // of the rows respond to taps.
        bindIng.setHandleClick(this);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {
        // compose(bindToLifecycle()) ties the request to this activity's lifecycle. The method is
        // called again after a successful withdrawal, so it must stay safe to repeat.
        HttpRequestRepository.getInstance().agentCenterData(SPHelper.getInstence(mContext).getToken())
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<AgentCenterEntity>() {
                    @Override
                    public void _onNext(AgentCenterEntity agentCenterEntity) {
                        // TextUtils.isEmpty is true for both null and "", so a missing or blank
                        // profit value shows "0.00" rather than an empty field. The same fallback
                        // applies to the next two figures.
                        bindIng.tvMyMoney.setText(TextUtils.isEmpty(agentCenterEntity.myProfit)?"0.00":agentCenterEntity.myProfit);
                        bindIng.tvTotalEarningsMoney.setText(TextUtils.isEmpty(agentCenterEntity.totalPrfit)?"0.00":agentCenterEntity.totalPrfit);
                        bindIng.tvTodayEarningsMoney.setText(TextUtils.isEmpty(agentCenterEntity.todayProfit)?"0.00":agentCenterEntity.todayProfit);
                    }
                });
    }

    /**
     * Holds the earnings-rule document. It is null until loadDeal succeeds, and the rule-hint tap
     * checks it to decide between fetching and showing.
     */
    DealEntity dealEntity;

    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.stv_earnings_details:
                AgentEarningsDetailsActivity.start(mContext);
                break;
            case R.id.stv_my_invite_per:
                MineInvitePerActivity.start(mContext);
                break;
            case R.id.stv_agent_deal:
                DealContentActivity.start(mContext, 4, 2);
                break;
            case R.id.stv_mine_invite_code:
                MineInviteCodeActivity.start(mContext);
                break;
            // On the first tap dealEntity is null, so loadDeal fetches the text and shows the
            // popup itself. Later taps show the cached content without a request, and every case
            // passes the same popup title.
            case R.id.rtv_hint:
                //收益规则
                if (dealEntity == null)
                    loadDeal();
                else
                    XPopup.get(mContext)
                            .asCustom(new EarningsRulePopup(mContext, dealEntity.content, "收益规则"))
                            .show();
                break;
            // User info is requested on every tap rather than cached, so the branch below reflects
            // the current password and bank state on the server.
            case R.id.stv_mine_card:
                //绑卡
                HttpRequestRepository.getInstance().userInfo(SPHelper.getInstence(mContext).getToken())
                        .safeSubscribe(new DefaultSubscriber<UserInfoEntity>() {
                            @Override
                            public void _onNext(UserInfoEntity userInfoEntity) {
                                // isPassword equal to 1 means a trade password exists; any other
                                // value leads to the prompt to set one. The binding screen gets
                                // mode 0 when bank is empty and 1 otherwise, along with the
                                // current bank, nickName and card.
                                if (1 == userInfoEntity.isPassword) {
                                    if (TextUtils.isEmpty(userInfoEntity.bank))
                                        BindBankCardActivity.start(mContext, 0, userInfoEntity.bank, userInfoEntity.nickName, userInfoEntity.card);
                                    else
                                        BindBankCardActivity.start(mContext, 1, userInfoEntity.bank, userInfoEntity.nickName, userInfoEntity.card);
                                } else {
                                    //先设置交易密码
                                    XPopup.get(mContext)
                                            .asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                                                @Override
                                                public void onClick() {
                                                    SetPayPasswordActivity.start(mContext, 6);
                                                }
                                            }, "您还没有设置交易密码，请先设置交易密码", "设置交易密码"))
                                            .show();
                                }
                            }
                        });

                break;
            // Same fresh user-info lookup as the bank-card row, because a withdrawal needs both a
            // trade password and a bound bank.
            case R.id.rtv_recharge:
                //提现
                HttpRequestRepository.getInstance().userInfo(SPHelper.getInstence(mContext).getToken())
                        .safeSubscribe(new DefaultSubscriber<UserInfoEntity>() {
                            @Override
                            public void _onNext(UserInfoEntity userInfoEntity) {
                                if (1 == userInfoEntity.isPassword) {
                                    // With no bank bound, the popup's click opens the binding
                                    // screen in mode 0, using the same arguments as the bank-card
                                    // row.
                                    if (TextUtils.isEmpty(userInfoEntity.bank)) {
                                        NotBindBankPopup notBindBankPopup = new NotBindBankPopup(mContext);
                                        XPopup.get(mContext)
                                                .asCustom(notBindBankPopup)
                                                .show();
                                        notBindBankPopup.setOnClick(new DeleteFindGoodsPopup.OnClick() {
                                            @Override
                                            public void onClick() {
                                                BindBankCardActivity.start(mContext, 0, userInfoEntity.bank, userInfoEntity.nickName, userInfoEntity.card);
                                            }
                                        });
                                    } else {
                                        // Only the last four characters of the card are shown in
                                        // the popup label. For example, card "6222021234567890"
                                        // (16 chars) gives substring(12, 16) = "7890", so the
                                        // label is bank + "(7890)". A card of four or fewer
                                        // characters is shown whole.
                                        String newBank = userInfoEntity.card;
                                        if (userInfoEntity.card.length() > 4)
                                            newBank = userInfoEntity.card.substring(userInfoEntity.card.length() - 4, userInfoEntity.card.length());
                                        XPopup.get(mContext)
                                                .asCustom(new ReChargePopup(mContext, userInfoEntity.bank + "(" + newBank + ")", new ReChargePopup.OnClick() {
                                                    @Override
                                                    public void onClick(String money) {
                                                        //提现
                                                        PayPassDialog payPassDialog = new PayPassDialog(mContext);
                                                        payPassDialog.getPayViewPass()
                                                                .setPayClickListener(new PayPassView.OnPayClickListener() {
                                                                    @Override
                                                                    public void onPassFinish(String pass) {
                                                                        // The password arrives only once the pay view
                                                                        // reports it complete, and it is sent with the token
                                                                        // and amount in a single request.
                                                                        HttpRequestRepository.getInstance()
                                                                                .cashWithdrawal(SPHelper.getInstence(mContext).getToken(),
                                                                                        money,
                                                                                        2,
                                                                                        pass)
                                                                                .compose(bindToLifecycle())
                                                                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                                                                    @Override
                                                                                    public void _onNext(Object o) {
                                                                                        ToastUtils.show("提现申请提交成功");
                                                                                        // The dialog is dismissed here only after the
                                                                                        // request succeeds. The following loadData call
                                                                                        // refreshes the profit figures.
                                                                                        payPassDialog.dismiss();
                                                                                        // the profit shown follows the withdrawal
                                                                                        loadData();
                                                                                    }
                                                                                });

                                                                    }

                                                                    @Override
                                                                    public void onPayClose() {
                                                                        // Closing the pay view just dismisses the dialog,
                                                                        // and no request is sent.
                                                                        payPassDialog.dismiss();
                                                                    }

                                                                    @Override
                                                                    public void onPayForget() {
                                                                        // The forget action also only dismisses the dialog;
                                                                        // it opens no recovery screen.
                                                                        payPassDialog.dismiss();
                                                                    }
                                                                });
                                                    }
                                                }, ""))
                                                .show();
                                    }
                                } else {
                                    // No trade password is set yet, so the user is offered the
                                    // same set-password prompt and target as the bank-card row.
                                    XPopup.get(mContext)
                                            .asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                                                @Override
                                                public void onClick() {
                                                    SetPayPasswordActivity.start(mContext, 6);
                                                }
                                            }, "您还没有设置交易密码，请先设置交易密码", "设置交易密码"))
                                            .show();
                                }
                            }
                        });


                break;
            // Fetches user info, then opens the password screen with the same argument whatever
            // isPassword value comes back.
            case R.id.stv_mine_pwd:
                //设置/修改交易密码
                HttpRequestRepository.getInstance().userInfo(SPHelper.getInstence(mContext).getToken())
                        .safeSubscribe(new DefaultSubscriber<UserInfoEntity>() {
                            @Override
                            public void _onNext(UserInfoEntity userInfoEntity) {

                                if (1 == userInfoEntity.isPassword) {
                                    SetPayPasswordActivity.start(mContext, 6);
                                } else {
                                    SetPayPasswordActivity.start(mContext, 6);
                                }

                            }
                        });

                break;
        }
    }

    /**
     * Fetches the rule document, stores it and shows it in one step. Each tap made while
     * dealEntity is still null starts another request.
     */
    private void loadDeal() {
        HttpRequestRepository.getInstance().document("5")
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<DealEntity>() {
                    @Override
                    public void _onNext(DealEntity dealEntity) {
                        // The qualified name is needed because the callback parameter has the same
                        // name as the field.
                        AgentCenterActivity.this.dealEntity = dealEntity;
                        XPopup.get(mContext)
                                .asCustom(new EarningsRulePopup(mContext, dealEntity.content, "收益规则"))
                                .show();
                    }
                });
    }

}
