/*
 * Shows the owner's own store: it loads store info (balance, today's and total income, newest
 * goods) into text views and a two-column goods grid, then routes taps on its buttons to other
 * screens. Most buttons need the storeId from the loaded ShopInfoEntity; until it arrives they
 * re-request it and show a wait toast instead of navigating. The bank card, password and recharge
 * buttons first fetch fresh user info and branch on whether a trade password is set. Recharge
 * chains user info, then store bank and rate, then an amount popup, then a pay password dialog,
 * then a withdrawal request, then a reload of store info. An event bus tag reloads the goods list
 * from page 1.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.framework.tools.FullyGridLayoutManager;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.ShopGoodsListAdapter;
import com.evdarex.jadeArticleMarket.customview.PayPassDialog;
import com.evdarex.jadeArticleMarket.customview.PayPassView;
import com.evdarex.jadeArticleMarket.databinding.ActivityMyShopBinding;
import com.evdarex.jadeArticleMarket.entity.ShopGoodsEntity;
import com.evdarex.jadeArticleMarket.entity.ShopInfoEntity;
import com.evdarex.jadeArticleMarket.entity.StoreBankAndRateEntity;
import com.evdarex.jadeArticleMarket.entity.StoreinfoEntity;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.live.OpeningTheMemberActivity;
import com.evdarex.jadeArticleMarket.market.StoreDetailsActivity;
import com.evdarex.jadeArticleMarket.mine.activity.SetPayPasswordActivity;
import com.evdarex.jadeArticleMarket.pop.DeleteFindGoodsPopup;
import com.evdarex.jadeArticleMarket.pop.NotBindBankPopup;
import com.evdarex.jadeArticleMarket.pop.NotBindPhonePopup;
import com.evdarex.jadeArticleMarket.pop.ReChargePopup;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * describe :我的店铺
 */
public class MyShopActivity extends BaseActivty<ActivityMyShopBinding> implements ICustomClick {
    /**
     * Uses an intent with no extras, so everything shown comes from the requests made after
     * launch.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyShopActivity.class);
        context.startActivity(intent);
    }


    /**
     * Grid adapter; it also receives the store id when store info arrives, before any goods are
     * set.
     */
    ShopGoodsListAdapter mAdapter;
    /**
     * Latest myStoreInfo response. It stays null until the first reply, so every click path that
     * reads storeId checks it first.
     */
    ShopInfoEntity shopInfoEntity;

    @Override
    public int getLayout() {
        return R.layout.activity_my_shop;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mAdapter = new ShopGoodsListAdapter();
        // Two spans per row; nested scrolling and touch-mode focus are turned off so the grid
        // neither takes focus nor scrolls apart from its parent container.
        bindIng.rvGoodsNew.setLayoutManager(new FullyGridLayoutManager(mContext, 2));
        bindIng.rvGoodsNew.setNestedScrollingEnabled(false);
        bindIng.rvGoodsNew.setFocusableInTouchMode(false);
        bindIng.rvGoodsNew.setAdapter(mAdapter);
        // The binding sends layout clicks to onCustomClick below.
        bindIng.setHandleClick(this);
    }

    @Override
    protected void setTitleBar(TitleBarView titleBarView) {
        super.setTitleBar(titleBarView);
        // The right title text opens the membership screen through onTitleBarRightClick.
        titleBarView.setRightText("我的VIP");
    }

    @Override
    protected void onTitleBarRightClick() {
        OpeningTheMemberActivity.start(mContext);
    }

    @Override
    public void initDatas() {
        // Requests store info with the saved token. bindToLifecycle ends the subscription with
        // this screen's lifecycle. It is also called again by the click guards and after a
        // withdrawal, to refresh the figures.
        HttpRequestRepository.getInstance().myStoreInfo(SPHelper.getInstence(mContext).getToken())
                .compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<ShopInfoEntity>() {
            @Override
            public void _onNext(ShopInfoEntity entity) {
                shopInfoEntity = entity;
                // The store id goes to the adapter before its data, so the rows are bound with the
                // right store.
                mAdapter.setStoreId(entity.storeId);
                bindIng.tvMyMoney.setText(TextNullUtils.getEmptyZeroString(entity.balance));
                bindIng.tvTodayEarningsMoney.setText(TextNullUtils.getEmptyZeroString(entity.todayIncome));
                bindIng.tvTotalEarningsMoney.setText(TextNullUtils.getEmptyZeroString(entity.totalIncome));
                // Replaces the grid contents with the store's news list from the same response.
                mAdapter.setNewData(entity.news);
            }
        });
    }

    @Override
    public void loadData() {

    }

    /**
     * Loads one page of goods for the current page value and needs shopInfoEntity to be loaded,
     * since it reads storeId. Page 1 replaces the list and later pages append. A page with fewer
     * than 10 items ends paging: 7 items stops load-more, while 10 leaves it open.
     */
    private void getData() {
        HttpRequestRepository.getInstance().storeCommodity(shopInfoEntity.storeId, page)
                .compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<ShopGoodsEntity>() {
            @Override
            public void _onNext(ShopGoodsEntity entity) {
                if (page == 1) {
                    mAdapter.setNewData(entity.commodity);
                } else {
                    mAdapter.addData(entity.commodity);
                }
                // The loading state is reset first, and loadMoreEnd is applied after it only for a
                // short page.
                mAdapter.loadMoreComplete();
                if (entity.commodity.size() < 10) {
                    mAdapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void onCustomClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_bank_card://银行卡
                // Fetches fresh user info on each tap. With isPassword equal to 1 it opens bank
                // binding in mode 0 when no bank is stored and mode 1 otherwise, passing bank,
                // nickName and card. Otherwise a popup asks the user to set a trade password, and
                // its button opens SetPayPasswordActivity with 6.
                HttpRequestRepository.getInstance().userInfo(SPHelper.getInstence(mContext)
                        .getToken()).safeSubscribe(new DefaultSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity userInfoEntity) {
                        if (1 == userInfoEntity.isPassword) {
                            if (TextUtils.isEmpty(userInfoEntity.bank)) {
                                BindBankCardActivity.start(mContext, 0, userInfoEntity.bank, userInfoEntity.nickName, userInfoEntity.card);
                            } else {
                                BindBankCardActivity.start(mContext, 1, userInfoEntity.bank, userInfoEntity.nickName, userInfoEntity.card);
                            }
                        } else {
                            XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                                @Override
                                public void onClick() {
                                    SetPayPasswordActivity.start(mContext, 6);
                                }
                            }, "您还没有设置交易密码，请先设置交易密码", "设置交易密码")).show();
                        }
                    }
                });
                break;
            case R.id.rtv_order_details://流水详情
                // Until store info has loaded, the tap only re-requests it and shows a wait toast,
                // so the user must tap again. No navigation is queued for later.
                if (shopInfoEntity == null) {
                    initDatas();
                    ToastUtils.show("请稍后...");
                    return;
                }
                // Opens the money flow details for this store id.
                WaterMoneyDetailsActivity.start(mContext, shopInfoEntity.storeId);
                break;
            case R.id.rtv_password://密码
                // Both values of isPassword lead to SetPayPasswordActivity with argument 6, so the
                // user info response only sets when the screen opens.
                HttpRequestRepository.getInstance().userInfo(SPHelper.getInstence(mContext)
                        .getToken()).safeSubscribe(new DefaultSubscriber<UserInfoEntity>() {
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
            case R.id.rtv_recharge:
                // Recharge needs both a trade password (isPassword equal to 1) and a stored bank.
                // Each missing step shows a popup that leads to setting it up.
                HttpRequestRepository.getInstance().userInfo(SPHelper.getInstence(mContext)
                        .getToken()).safeSubscribe(new DefaultSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity userInfoEntity) {
                        if (1 == userInfoEntity.isPassword) {
                            if (TextUtils.isEmpty(userInfoEntity.bank)) {
                                XPopup xPopup = XPopup.get(mContext);
                                // The click listener is attached after show(). Its button opens
                                // bank binding in mode 0 with the current user fields.
                                NotBindBankPopup bankPopup = new NotBindBankPopup(mContext);
                                xPopup.asCustom(bankPopup).show();
                                bankPopup.setOnClick(new DeleteFindGoodsPopup.OnClick() {
                                    @Override
                                    public void onClick() {
                                        BindBankCardActivity.start(mContext, 0, userInfoEntity.bank, userInfoEntity.nickName, userInfoEntity.card);
                                    }
                                });
                            } else {
                                String back = userInfoEntity.card;
                                String backcard = userInfoEntity.card;
                                if (userInfoEntity.card.length() > 4) {
                                    backcard = backcard.substring(userInfoEntity.card.length() - 4, userInfoEntity.card.length());
                                }
                                // Requests the store's bank and rate with type 1 through a loading
                                // subscriber. The returned bankName and rate configure the amount
                                // popup.
                                HttpRequestRepository.getInstance()
                                        .getStoreBankAndRate(SPHelper.getInstence(mContext).getToken(), 1)
                                        .compose(bindToLifecycle())
                                        .safeSubscribe(new DefaultLoadingSubscriber<StoreBankAndRateEntity>() {
                                            @Override
                                            public void _onNext(StoreBankAndRateEntity storeBankAndRateEntity) {
                                                XPopup xPopup = XPopup.get(mContext);
                                                // The popup hands back the entered amount as a
                                                // String, unchanged, for the withdrawal request.
                                                ReChargePopup quickRecharge = new ReChargePopup(mContext, storeBankAndRateEntity.bankName, new ReChargePopup.OnClick() {
                                                    @Override
                                                    public void onClick(String money) {
                                                        // A new pay password dialog is built for each
                                                        // confirmed amount. Its listener decides how the
                                                        // dialog is dismissed.
                                                        PayPassDialog payPassDialog = new PayPassDialog(mContext);
                                                        payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                                                            @Override
                                                            public void onPassFinish(String passContent) {
                                                                // Sends token, amount, type 1 and the entered
                                                                // password.
                                                                HttpRequestRepository.getInstance().cashWithdrawal(SPHelper.getInstence(mContext).getToken(),
                                                                        money, 1, passContent).compose(bindToLifecycle())
                                                                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                                                            @Override
                                                                            public void _onNext(Object o) {
                                                                                // On a success reply it shows a toast that the
                                                                                // withdrawal request was submitted, reloads store
                                                                                // info so the balance updates, and closes the
                                                                                // dialog. Nothing here closes it when the request
                                                                                // fails.
                                                                                ToastUtils.show("提现申请提交成功");
                                                                                initDatas();
                                                                                payPassDialog.dismiss();
                                                                            }
                                                                        });
                                                            }

                                                            @Override
                                                            public void onPayClose() {
                                                                // Closing the dialog drops the entered amount;
                                                                // nothing is sent.
                                                                payPassDialog.dismiss();
                                                            }

                                                            @Override
                                                            public void onPayForget() {
                                                                // The forgotten-password action only dismisses the
                                                                // dialog and opens no other screen.
                                                                payPassDialog.dismiss();
                                                            }
                                                        });
                                                    }
                                                }, storeBankAndRateEntity.rate);
                                                xPopup.asCustom(quickRecharge).show();
                                            }
                                        });
                            }
                        } else {
                            // Same trade password prompt as in the bank card branch.
                            XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                                @Override
                                public void onClick() {
                                    SetPayPasswordActivity.start(mContext, 6);
                                }
                            }, "您还没有设置交易密码，请先设置交易密码", "设置交易密码")).show();
                        }
                    }
                });

                break;


            case R.id.rtv_shop_main_page://店铺主页
                // Same loaded-info guard as the other store buttons.
                if (shopInfoEntity == null) {
                    ToastUtils.show("请稍后...");
                    initDatas();
                    return;
                }
                // Opens the public store details page for this store id.
                StoreDetailsActivity.start(mContext, shopInfoEntity.storeId);
                break;
            case R.id.rtv_shop_profile:

                if (shopInfoEntity == null) {
                    ToastUtils.show("请稍后...");
                    initDatas();
                    return;
                }
                // Opens the store profile for this store id.
                ShopProfileActivity.start(mContext, shopInfoEntity.storeId);
                break;
            case R.id.rtv_shop_goods_manage://商品管理
                if (shopInfoEntity == null) {
                    ToastUtils.show("请稍后...");
                    initDatas();
                    return;
                }
                // Goods management also needs the store's regionId, so store details are fetched
                // on every tap before navigating.
                HttpRequestRepository.getInstance().storeDetails(SPHelper.getInstence(mContext).getToken(), shopInfoEntity.storeId).compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<StoreinfoEntity>() {
                    @Override
                    public void _onNext(StoreinfoEntity object) {
                        // Argument order here is storeId, then regionId.
                        GoodsManageActivity.start(mContext, shopInfoEntity.storeId, object.info.regionId);//跳转商品管理
                    }
                });

                break;
            case R.id.rtv_shop_order://订单管理
                if (shopInfoEntity == null) {
                    ToastUtils.show("请稍后...");
                    initDatas();
                    return;
                }

                ShopOrderManageActivity.start(mContext, shopInfoEntity.storeId);
                break;
            case R.id.rtv_release_goods://发布商品
                if (shopInfoEntity == null) {
                    ToastUtils.show("请稍后...");
                    initDatas();
                    return;
                }
                HttpRequestRepository.getInstance().storeDetails(SPHelper.getInstence(mContext).getToken(), shopInfoEntity.storeId).compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<StoreinfoEntity>() {
                    @Override
                    public void _onNext(StoreinfoEntity object) {
                        // ShopAddOrEditGoodsActivity takes regionId first and storeId second, the
                        // reverse of GoodsManageActivity.
                        ShopAddOrEditGoodsActivity.start(mContext, object.info.regionId, shopInfoEntity.storeId);
                    }
                });

                break;
        }
    }

    /**
     * Runs on the main thread for events tagged REFRESH_GOODS_MANAGE; the int payload is not read.
     * Setting page to 1 makes getData replace the grid rather than append, and store info must
     * already be loaded.
     */
    @Subscriber(tag = "REFRESH_GOODS_MANAGE", mode = ThreadMode.MAIN)
    public void ref(int i) {
        page = 1;
        getData();
    }
}
