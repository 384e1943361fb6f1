/*
 * Shows one purchase order's details for the buyer and offers the actions that fit the order's
 * current state. The static start method passes the order id and a status code as Intent extras,
 * initDatas reads them back, and loadData fetches the order with the saved token and fills the
 * screen. Each reload first hides every action button and then shows only those that the returned
 * type and appeal flag allow. Button taps go through onCustomClick. Most actions ask for
 * confirmation in a popup, call the server, post "REFRESH_BUY_ORDER" so other screens can refresh,
 * and then reload this screen or close it.
 */
package com.evdarex.jadeArticleMarket.order;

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
import com.evdarex.jadeArticleMarket.aftersale.ApplyAfterSaleActivity;
import com.evdarex.jadeArticleMarket.aftersale.ApplyAfterSaleDetailsActivity;
import com.evdarex.jadeArticleMarket.aftersale.ComplaintActivity;
import com.evdarex.jadeArticleMarket.databinding.ActivityBuyOrderDetailsBinding;
import com.evdarex.jadeArticleMarket.entity.BuyOrderDetailsEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;
import com.evdarex.jadeArticleMarket.pop.DeleteFindGoodsPopup;
import com.evdarex.jadeArticleMarket.pop.NotBindPhonePopup;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class BuyOrderDetailsActivity extends BaseActivty<ActivityBuyOrderDetailsBinding> implements ICustomClick {
    /**
     * Comes from the launching Intent and is reused by every request and by every screen opened
     * from here.
     */
    private String orderId;
    /**
     * Starts as the launch status, or 0 if the extra is missing. It is overwritten after a cancel
     * or a receipt confirmation. The screen layout never reads it, because that depends only on
     * the fetched entity.
     */
    private int status;
    /**
     * Stays null until the first successful load. Click handlers that need it either check for
     * null or rely on their button being visible, and buttons are only shown after a load.
     */
    BuyOrderDetailsEntity buyOrderDetailsEntity;
    /**
     * The extra keys "orderId" and "status" must match the ones read in initDatas.
     */
    public static void start(Context context, String id, int status) {
        Intent intent = new Intent(context, BuyOrderDetailsActivity.class);
        intent.putExtra("orderId", id);
        intent.putExtra("status", status);
        context.startActivity(intent);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_buy_order_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sends the layout's bound clicks to onCustomClick.
        bindIng.setHandleClick(this);
        // The right-hand title text opens the complaint screen for this order. loadData later
        // shows or hides this entry for each order state.
        titleBar.setRightText("申诉").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplaintActivity.start(mContext, orderId,"",1);
            }
        });
    }

    @Override
    public void initDatas() {
        // Runs before loadData uses orderId. A missing extra leaves it null, and the request is
        // still sent with that null id.
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);
    }

    @Override
    public void loadData() {
        // bindToLifecycle ties the request to this activity's lifecycle. The same method is called
        // again after actions and from the event subscriber, so it must be safe to run repeatedly.
        HttpRequestRepository.getInstance().buyOrderDetails(SPHelper.getInstence(mContext).getToken(), orderId).compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<BuyOrderDetailsEntity>() {
                    @Override
                    public void _onNext(BuyOrderDetailsEntity buyOrderDetailsEntity2) {
                        // Kept so later clicks can read pictures, prices, the remind flag and the
                        // express fields.
                        buyOrderDetailsEntity = buyOrderDetailsEntity2;
                        bindIng.tvGoodsName.setText(buyOrderDetailsEntity2.storeName);
                        bindIng.tvGoodsTitle.setText(buyOrderDetailsEntity2.commodityName);
                        bindIng.tvGoodsPrice.setText("¥ " + TextNullUtils.getEmptyZeroString(buyOrderDetailsEntity2.salePrice));
                        bindIng.tvFreight.setText("运费：¥ " + TextNullUtils.getEmptyZeroString(buyOrderDetailsEntity2.freight));
                        bindIng.tvGoodsDesc.setText(buyOrderDetailsEntity2.remark);
                        bindIng.tvRemark.setText(buyOrderDetailsEntity2.content);
                        bindIng.tvTotalPrice.setText("¥ " + TextNullUtils.getEmptyZeroString(buyOrderDetailsEntity2.totalPrice));
                        bindIng.tvOrderNo.setText("订单编号：" + buyOrderDetailsEntity2.orderNo);
                        // An empty or null create, pay or send time is shown as "-", never as the
                        // word null.
                        bindIng.tvCreateTime.setText("创建时间：" + (TextUtils.isEmpty(buyOrderDetailsEntity2.createTime) ? "-" : buyOrderDetailsEntity2.createTime));
                        bindIng.tvPayTime.setText("付款时间：" + (TextUtils.isEmpty(buyOrderDetailsEntity2.payTime) ? "-" : buyOrderDetailsEntity2.payTime));
                        bindIng.tvSendTime.setText("发货时间：" + (TextUtils.isEmpty(buyOrderDetailsEntity2.sendTime) ? "-" : buyOrderDetailsEntity2.sendTime));
                        // Uses the first picture, so the pic list must hold at least one element.
                        // An empty list makes get(0) throw inside this callback.
                        GlideManager.loadRectImg(buyOrderDetailsEntity.pic.get(0), bindIng.ivCover);
                        // The ship-time row appears only once a send time exists, so unshipped
                        // orders show no placeholder row.
                        if(TextUtils.isEmpty(buyOrderDetailsEntity2.sendTime)){
                            bindIng.tvSendTime.setVisibility(View.GONE);
                        }else{
                            bindIng.tvSendTime.setVisibility(View.VISIBLE);
                        }
                        // The left-bottom and right-bottom strings both hold the address line, and
                        // the phone goes top right.
                        bindIng.stvAddressMsg.setLeftTopString("收货人：" + buyOrderDetailsEntity2.name)
                                .setLeftBottomString("收货地址：" + buyOrderDetailsEntity2.address)
                                .setRightTopString(buyOrderDetailsEntity2.phone)
                                .setRightBottomString("收货地址：" + buyOrderDetailsEntity2.address);
                        // Hides all ten action buttons before the switch. Without this, a reload
                        // after a state change, such as cancel or confirm, would leave buttons
                        // from the old state visible.
                        bindIng.rtvCancelOrder.setVisibility(View.GONE);//取消订单
                        bindIng.rtvRemindOrder.setVisibility(View.GONE);//提醒发货
                        bindIng.rtvApplyAfterSale.setVisibility(View.GONE);//申请售后
                        bindIng.rtvCheckLogis.setVisibility(View.GONE);//查看物流
                        bindIng.rtvConfimOrder.setVisibility(View.GONE);//确认收货
                        bindIng.rtvDeleteOrder.setVisibility(View.GONE);
                        bindIng.rtvCommentOrder.setVisibility(View.GONE);//评价
                        bindIng.rtvRevokeAfterSale.setVisibility(View.GONE);
                        bindIng.rtvChexiaoSs.setVisibility(View.GONE);
                        bindIng.rtvCheckAfterSale.setVisibility(View.GONE);

                        // The complaint entry is visible by default. Cases 1, 2, 4 and 5 hide it
                        // again when isAppeal is not 0, and cases 6, 12 and default always hide
                        // it.
                        titleBar.setRightVisible(true);
                        // The switch is on the entity's type, not on the status extra. Here 11 is
                        // shown as "in after-sale", 12 as "under appeal", 1 as waiting for
                        // shipment, 2 as shipped, 3 and 4 as received, 5 as finished, and 6 and
                        // any unlisted value as closed.
                        switch (buyOrderDetailsEntity2.type) {
                            case 11:
                                // In after-sale the only action is viewing the after-sale record,
                                // and the complaint entry stays visible.
                                bindIng.stvStatus.setLeftTopString("").setLeftString("售后中")
                                        .setRightIcon(0)
                                        .setRightString("");
                                bindIng.rtvCheckAfterSale.setVisibility(View.VISIBLE);
                                break;
                            case 12:
                                // Under appeal, the only action is revoking the appeal. The
                                // complaint entry is hidden so a second appeal can't be started.
                                bindIng.stvStatus.setLeftTopString("").setLeftString("申诉中")
                                        .setRightIcon(0)
                                        .setLeftBottomString("")
                                        .setRightString("");
                                titleBar.setRightVisible(false);

                                bindIng.rtvChexiaoSs.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                bindIng.stvStatus.setLeftTopString("等待卖家发货").setLeftString("")
                                        .setLeftBottomString("卖家正在努力准备，请耐心等待")
                                        .setRightIcon(0)
                                        .setRightString("待发货");
                                // Waiting for shipment allows cancel and remind, but only while
                                // isAppeal is 0. Any other value hides both again and replaces the
                                // status text with the appeal label.
                                bindIng.rtvCancelOrder.setVisibility(View.VISIBLE);
                                bindIng.rtvRemindOrder.setVisibility(View.VISIBLE);
                                //如果在申诉中就变成申诉中
                                if (buyOrderDetailsEntity2.isAppeal == 0) {
                                    bindIng.stvStatus.setLeftTopString("等待卖家发货")
                                            .setLeftBottomString("卖家正在努力准备，请耐心等待")
                                            .setRightIcon(0)
                                            .setRightString("待发货");
                                    titleBar.setRightVisible(true);
                                } else {
                                    bindIng.rtvCancelOrder.setVisibility(View.GONE);
                                    bindIng.rtvRemindOrder.setVisibility(View.GONE);
                                    titleBar.setRightVisible(false);
                                    // setLeftBottomString is not called here, so the hint text set
                                    // above stays under the appeal label.
                                    bindIng.stvStatus.setLeftTopString("").setLeftString("申诉中").setRightIcon(0).setRightString("");
                                }


                                break;
                            case 2:
                                bindIng.stvStatus.setLeftTopString("")
                                        .setLeftString("卖家已发货")
                                        .setRightIcon(R.drawable.icon_wait_fahuo)
                                        .setRightString("");
                                // Shipped orders allow after-sale, tracking and receipt
                                // confirmation, and an active appeal hides all three.
                                bindIng.rtvApplyAfterSale.setVisibility(View.VISIBLE);
                                bindIng.rtvCheckLogis.setVisibility(View.VISIBLE);
                                bindIng.rtvConfimOrder.setVisibility(View.VISIBLE);
                                //如果在申诉中就变成申诉中
                                if (buyOrderDetailsEntity2.isAppeal == 0) {
                                    bindIng.stvStatus.setLeftTopString("")
                                            .setLeftString("卖家已发货")
                                            .setRightIcon(R.drawable.icon_wait_fahuo)
                                            .setRightString("");
                                    titleBar.setRightVisible(true);
                                } else {
                                    bindIng.rtvApplyAfterSale.setVisibility(View.GONE);
                                    bindIng.rtvCheckLogis.setVisibility(View.GONE);
                                    bindIng.rtvConfimOrder.setVisibility(View.GONE);
                                    titleBar.setRightVisible(false);
                                    bindIng.stvStatus.setLeftTopString("").setLeftString("申诉中").setRightIcon(0).setRightString("");
                                }
                                break;
                            case 3:
                                // Case 3 has no break, so it also runs case 4's code. For example,
                                // type 3 with isAssess 2 and isAppeal 1 shows after-sale and
                                // comment, shows delete here, and then hides delete again in case
                                // 4's else branch. After-sale and comment stay visible under the
                                // appeal label.
                                bindIng.rtvApplyAfterSale.setVisibility(View.VISIBLE);
                                bindIng.rtvDeleteOrder.setVisibility(View.VISIBLE);
                                // A comment can only be left when isAssess is 2. This check exists
                                // only for type 3 and type 5.
                                if (buyOrderDetailsEntity2.isAssess == 2) {
                                    bindIng.rtvCommentOrder.setVisibility(View.VISIBLE);
                                }
                            case 4:
                                bindIng.rtvDeleteOrder.setVisibility(View.VISIBLE);
                                if (buyOrderDetailsEntity2.isAppeal == 0) {
                                    bindIng.stvStatus.setLeftTopString("已确认收货")
                                            .setLeftBottomString("签收时间为" + (TextUtils.isEmpty(buyOrderDetailsEntity2.time) ? "-" : buyOrderDetailsEntity2.time))
                                            .setLeftString("")
                                            .setRightIcon(R.drawable.icon_buy_order_detali_qrsh)
                                            .setRightString("");
                                    titleBar.setRightVisible(true);
                                } else {
                                    bindIng.rtvDeleteOrder.setVisibility(View.GONE);
                                    titleBar.setRightVisible(false);
                                    bindIng.stvStatus.setLeftTopString("").setLeftString("申诉中").setRightIcon(0).setRightString("");
                                }
                                break;
                            case 5:
                                // The else branch repeats the earlier hide, so a finished order
                                // shows comment only when isAssess is 2.
                                if (buyOrderDetailsEntity2.isAssess == 2) {
                                    bindIng.rtvCommentOrder.setVisibility(View.VISIBLE);
                                } else {
                                    bindIng.rtvCommentOrder.setVisibility(View.GONE);
                                }

                                // A finished order can be deleted only when no appeal is open.
                                // With an appeal, delete stays hidden and the appeal label
                                // replaces "已完成".
                                if (buyOrderDetailsEntity2.isAppeal == 0) {
                                    bindIng.rtvDeleteOrder.setVisibility(View.VISIBLE);
                                    bindIng.stvStatus.setLeftTopString("").setLeftString("已完成")
                                            .setRightIcon(0)
                                            .setRightString("");
                                    titleBar.setRightVisible(true);
                                } else {
                                    bindIng.rtvDeleteOrder.setVisibility(View.GONE);
                                    titleBar.setRightVisible(false);
                                    bindIng.stvStatus.setLeftTopString("").setLeftString("申诉中").setRightIcon(0).setRightString("");
                                }

                                break;
                            case 6:
                                // A closed order can only be deleted, and no complaint can be
                                // made.
                                bindIng.stvStatus.setLeftTopString("").setLeftString("订单已关闭")
                                        .setRightIcon(0)
                                        .setRightString("");
                                titleBar.setRightVisible(false);
                                bindIng.rtvDeleteOrder.setVisibility(View.VISIBLE);
                                break;
                            case 7:
                                // Type 7 changes nothing further, so every action button stays
                                // hidden. The complaint entry stays visible, and the status view
                                // keeps whatever text it had before this load.
                                break;
                            default:
                                // Any type not listed above is shown as closed and can only be
                                // deleted, the same as case 6 but with different wording.
                                bindIng.rtvDeleteOrder.setVisibility(View.VISIBLE);
                                bindIng.stvStatus.setLeftTopString("").setLeftString("已关闭").setLeftBottomString("").setRightIcon(0).setRightString("");
                                titleBar.setRightVisible(false);
                                break;
                        }

                    }
                });
    }

    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_apply_after_sale://申请售后
                // Passes the first picture, the name, remark and the three price fields to the
                // after-sale form. The button only shows after a load, so the entity is set by
                // then.
                ApplyAfterSaleActivity.start(mContext, orderId, buyOrderDetailsEntity.pic.get(0),buyOrderDetailsEntity.commodityName,buyOrderDetailsEntity.remark,buyOrderDetailsEntity.salePrice,buyOrderDetailsEntity.totalPrice,buyOrderDetailsEntity.freight);
                break;

            case R.id.rtv_cancel_order://取消订单
                // NotBindPhonePopup acts as a confirmation dialog here. It runs the OnClick
                // callback with the given question text, and the request is sent only from that
                // callback.
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        //取消订单接口
                        HttpRequestRepository.getInstance().cancelOrder(SPHelper.getInstence(mContext).getToken(), orderId).compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        // Records status 7, then reloads so the button layout
                                        // comes from the server's new type instead of being
                                        // changed locally.
                                        status = 7;
                                        loadData();
                                        // Tells other screens listening for "REFRESH_BUY_ORDER" to
                                        // refresh. The payload 1 is posted by every action in this
                                        // method.
                                        EventBus.getDefault().post(1, "REFRESH_BUY_ORDER");
                                        ToastUtils.show("取消成功");
                                    }
                                });
                    }
                }, "是否取消订单？", "")).show();
                break;
            case R.id.rtv_chexiao_ss://撤销申诉
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        // After a successful revoke, the reload brings back the non-appeal buttons
                        // chosen by the switch in loadData.
                        HttpRequestRepository.getInstance().revokeAppeak(SPHelper.getInstence(mContext).getToken(), orderId).compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        ToastUtils.show("撤销成功");
                                        EventBus.getDefault().post(1, "REFRESH_BUY_ORDER");
                                        loadData();
                                    }
                                });
                    }
                }, "是否撤销申诉？", "")).show();
                break;
            case R.id.rtv_remind_order://提醒发货
                // A tap before the first load finishes starts another load and sends no request.
                if (buyOrderDetailsEntity == null) {
                    ToastUtils.show("请稍后...");
                    loadData();
                    return;
                }
                // Checks the local isRemind flag, so repeat taps after a successful remind send no
                // request.
                if (buyOrderDetailsEntity.isRemind == 1) {
                    ToastUtils.show("已提醒");
                    return;
                }
                HttpRequestRepository.getInstance().remindOrder(SPHelper.getInstence(mContext).getToken(), orderId)
                        .compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                ToastUtils.show("提醒成功");
                                // Set only on success, so after a failed remind another tap tries
                                // again. The next loadData replaces the whole entity with the
                                // server's copy.
                                buyOrderDetailsEntity.isRemind = 1;
                            }
                        });

                break;
            case R.id.rtv_delete_order://删除订单
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        HttpRequestRepository.getInstance().deleteOrder(SPHelper.getInstence(mContext).getToken(), orderId).compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        ToastUtils.show("删除成功");
                                        EventBus.getDefault().post(1, "REFRESH_BUY_ORDER");
                                        // A deleted order can't be shown again, so the screen
                                        // closes after telling other screens to refresh.
                                        finish();
                                    }
                                });
                    }
                }, "是否删除订单？", "")).show();
                break;
            case R.id.rtv_confim_order://确认收货
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        //确认收货
                        HttpRequestRepository.getInstance().receivingGoods(SPHelper.getInstence(mContext).getToken(), orderId, "",1,3).compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        // Records status 4 before the reload. The reload then
                                        // shows whichever received-state buttons the returned type
                                        // selects.
                                        status = 4;
                                        ToastUtils.show("确认收货成功");
                                        EventBus.getDefault().post(1, "REFRESH_BUY_ORDER");
                                        loadData();
                                    }
                                });
                    }
                }, "是否确认收货？", "")).show();
                break;
            case R.id.rtv_check_logis://查看物流
                // The tracking screen gets the entity's express type and express number. The
                // button is shown only for type 2 after a load.
                WebViewLogisActivity.start(mContext, buyOrderDetailsEntity.expressType, buyOrderDetailsEntity.expressOrder);
                break;
            case R.id.rtv_check_after_sale://查看售后
                // Same guard as the remind button: with no entity yet, it reloads and returns
                // without navigating.
                if (buyOrderDetailsEntity == null) {
                    ToastUtils.show("请稍后...");
                    loadData();
                    return;
                }
                // Needs only the order id, and the after-sale screen loads its own data.
                ApplyAfterSaleDetailsActivity.start(mContext, orderId);
                break;
            case R.id.rtv_comment_order://评论
                if (buyOrderDetailsEntity == null) {
                    ToastUtils.show("请稍后...");
                    loadData();
                    return;
                }
                // The last argument, 0, is passed to the comment screen as is, along with the
                // first picture and the product name.
                BuyOrderCommentActivity.start(mContext, orderId, buyOrderDetailsEntity.pic.get(0), buyOrderDetailsEntity.commodityName, 0);
                break;

        }
    }

    /**
     * Runs on the main thread for events tagged "REFRESH_BUY_ORDER_DETAILS". This is a different
     * tag from the "REFRESH_BUY_ORDER" that this screen posts, so its own posts don't trigger it.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_BUY_ORDER_DETAILS")
    public void ref(int position) {
        loadData();
    }

}
