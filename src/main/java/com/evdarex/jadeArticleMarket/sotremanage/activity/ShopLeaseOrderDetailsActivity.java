/*
 * Shows one store-side rental order in detail and lets the store act on it. start() passes the
 * order id, status and store id as Intent extras. initDatas reads them back, and loadData uses
 * orderId to fetch a StoreOrderDetailsEntity, fill the bound views and pick which panels and
 * action buttons show from the order's type and overStatus codes. onCustomClick turns each button
 * into a confirmation or reason popup followed by a server call; on success it reloads the details
 * and posts REFRESH_STORE_ORDER_BUY, which ref also listens for. The last fetched entity is kept
 * in a field that the logistics buttons read.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopLeaseOrderDetailsBinding;
import com.evdarex.jadeArticleMarket.entity.RentMoneyEntity;
import com.evdarex.jadeArticleMarket.entity.StoreOrderDetailsEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;
import com.evdarex.jadeArticleMarket.pop.DeleteFindGoodsPopup;
import com.evdarex.jadeArticleMarket.pop.NotBindPhonePopup;
import com.evdarex.jadeArticleMarket.pop.WhiteRefuseReasonPopup;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Binds activity_shop_lease_order_details through the BaseActivty type parameter and receives its
 * click callbacks through ICustomClick, which initView wires to the binding.
 */
public class ShopLeaseOrderDetailsActivity extends BaseActivty<ActivityShopLeaseOrderDetailsBinding> implements ICustomClick {
    /**
     * Key for every request on this screen: the details fetch, the rent-money fetches and each
     * action call all send it with the saved token, so initDatas has to read it before loadData
     * runs.
     */
    private String orderId;
    private String storeId;
    /**
     * Filled from the Intent; the display below follows the fetched entity's type and overStatus,
     * not this extra.
     */
    private int status;
    /**
     * Holds the latest details response. It stays null until the first fetch succeeds and is
     * replaced on each reload. The track, check-logistics and change-number handlers read
     * expressType and expressOrder from it, so they depend on a load having completed.
     */
    StoreOrderDetailsEntity storeOrderDetailsEntity;

    /**
     * Packs the three values under the keys orderId, status and storeId. initDatas must read them
     * back with the same keys, and because status goes in as an int it is read with getIntExtra.
     */
    public static void start(Context context, String orderId, int status, String storeId) {
        Intent intent = new Intent(context, ShopLeaseOrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("status", status);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_shop_lease_order_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registers this activity as the binding's click handler, so the layout's click bindings
        // arrive in onCustomClick.
        bindIng.setHandleClick(this);
    }

    @Override
    public void initDatas() {
        // Reads the extras that start() wrote; orderId is null if the screen is opened some other
        // way without that key.
        orderId = getIntent().getStringExtra("orderId");
        storeId = getIntent().getStringExtra("storeId");
        // The fallback is the field's current value, which is 0 the first time because int fields
        // start at zero.
        status = getIntent().getIntExtra("status", status);
    }

    /**
     * Fetches the order details and redraws the whole screen from them. It runs on first load,
     * after each successful action in onCustomClick and on each REFRESH_STORE_ORDER_BUY event. For
     * that reason every visibility it relies on is first reset to a default, and then the type
     * switch turns on the parts for the current state.
     */
    @Override
    public void loadData() {
        // The token is read from SPHelper on every call and orderId comes from initDatas;
        // bindToLifecycle ties the subscription to the activity's lifecycle so the callback stops
        // with it.
        HttpRequestRepository.getInstance().storeBuyOrderDetails(SPHelper.getInstence(mContext).getToken(), orderId)
                .compose(bindToLifecycle()).
                safeSubscribe(new DefaultLoadingSubscriber<StoreOrderDetailsEntity>() {
                    @Override
                    public void _onNext(StoreOrderDetailsEntity storeOrderDetailsEntity) {
                        // Stores the response on the outer field, not on the parameter of the same
                        // name, so the click handlers can read it later.
                        ShopLeaseOrderDetailsActivity.this.storeOrderDetailsEntity = storeOrderDetailsEntity;
                        bindIng.tvGoodsAttr.setText(storeOrderDetailsEntity.remark);
                        // The recipient name and address go on the left of the address row and the
                        // phone on the right. The labels are joined by string concatenation, so a
                        // null field shows as the text null.
                        bindIng.stvAddressMsg.setLeftTopString("收货人：" + storeOrderDetailsEntity.name)
                                .setLeftBottomString("收获地址：" + storeOrderDetailsEntity.address)
                                .setRightTopString(storeOrderDetailsEntity.phone);
                        bindIng.tvGoodsName.setText(storeOrderDetailsEntity.commodityName);
                        bindIng.tvGoodsAttr.setText(storeOrderDetailsEntity.remark);
                        bindIng.tvGoodsNameSub.setText(storeOrderDetailsEntity.commodityName);
                        bindIng.tvLeaveMsg.setText(storeOrderDetailsEntity.content);
                        GlideManager.loadRectImg(storeOrderDetailsEntity.pic, bindIng.ivGoodsCover);

                        // All action buttons start hidden here, and only the type cases below turn
                        // any on. Without this reset, a button from the previous state would
                        // survive a reload: for example, rtvAgreeLease would stay visible after an
                        // application is agreed and type moves from 10 to 8.
                        bindIng.rtvCancelOrder.setVisibility(View.GONE);

                        bindIng.rtvApply.setVisibility(View.GONE);
                        bindIng.rtvDelete.setVisibility(View.GONE);
                        bindIng.rtvRefuseEnd.setVisibility(View.GONE);
                        bindIng.rtvCheckLogis.setVisibility(View.GONE);
                        bindIng.rtvRefuseGet.setVisibility(View.GONE);
                        bindIng.rtvGetGoods.setVisibility(View.GONE);
                        bindIng.rtvSendGoods.setVisibility(View.GONE);
                        bindIng.rtvEndLease.setVisibility(View.GONE);
                        bindIng.rtvChangeLogisNum.setVisibility(View.GONE);
                        bindIng.rtvRefuse.setVisibility(View.GONE);
                        bindIng.rtvAgreeLease.setVisibility(View.GONE);
                        bindIng.tvRefuseReason.setVisibility(View.GONE);
                        // Freight, rent days, daily rent and the money totals are copied as
                        // strings straight from the entity and its goodsInfo. goodsInfo must
                        // therefore be present in the response for these lines to run.
                        bindIng.tvFreight.setText(storeOrderDetailsEntity.goodsInfo.expressMoney);
                        bindIng.tvUserFright.setText(storeOrderDetailsEntity.goodsInfo.expressMoney);
                        bindIng.tvRentDays.setText(storeOrderDetailsEntity.rentDay);
                        bindIng.tvMianjiDay.setText(storeOrderDetailsEntity.expressDays);
                        bindIng.tvEveryDayMoney.setText(storeOrderDetailsEntity.rentDayMoney);
                        bindIng.tvUserTotalMoney.setText(storeOrderDetailsEntity.goodsInfo.goodsMoney);
                        bindIng.tvUserRentMoney.setText(storeOrderDetailsEntity.goodsInfo.rentMoney);
                        bindIng.tvTotalPrice.setText(storeOrderDetailsEntity.goodsInfo.goodsMoney);
                        bindIng.tvRentPrice.setText(storeOrderDetailsEntity.goodsInfo.rentMoney);
                        bindIng.tvBottomTotalPrice.setText(storeOrderDetailsEntity.goodsInfo.allMoney);
                        // The order-info block starts hidden; only type 5 with overStatus 2 or 3
                        // shows it.
                        bindIng.llayoutOrderMsg.setVisibility(View.GONE);
                        // The order number and the create, pay and send times are written into two
                        // sets of views: the Msg set for the order-info block and the set without
                        // that suffix. The cases below decide which set shows.
                        bindIng.tvOrderNo.setText(storeOrderDetailsEntity.payNo);
                        // tvOrederNo and tvOrderNoMsg both get the order number here; case 4 later
                        // overwrites tvOrederNo with the cancelled label.
                        bindIng.tvOrederNo.setText("订单号：" + storeOrderDetailsEntity.orderNo);
                        bindIng.tvOrderNoMsg.setText("订单号：" + storeOrderDetailsEntity.orderNo);
                        bindIng.tvCreateTime.setText("创建时间：" + storeOrderDetailsEntity.createTime);
                        bindIng.tvCreateTimeMsg.setText("创建时间：" + storeOrderDetailsEntity.createTime);
                        bindIng.tvPayTimeMsg.setText("付款时间：" + storeOrderDetailsEntity.payTime);
                        bindIng.tvPayTime.setText("付款时间：" + storeOrderDetailsEntity.payTime);
                        bindIng.tvSendTime.setText("发货时间：" + storeOrderDetailsEntity.sendTime);
                        bindIng.tvSendTimeMsg.setText("发货时间：" + storeOrderDetailsEntity.sendTime);

                        // The receipt time is optional. When time is null or empty, both receipt
                        // views are hidden. Otherwise only the Msg copy is made visible here,
                        // because tvGetTime is hidden again below and only some cases show it.
                        if (TextUtils.isEmpty(storeOrderDetailsEntity.time)) {
                            bindIng.tvGetTime.setVisibility(View.GONE);
                            bindIng.tvGetTimeMsg.setVisibility(View.GONE);
                        } else {
                            bindIng.tvGetTimeMsg.setVisibility(View.VISIBLE);
                            bindIng.tvGetTime.setText("收货时间：" + storeOrderDetailsEntity.time);
                            bindIng.tvGetTimeMsg.setText("收货时间：" + storeOrderDetailsEntity.time);
                        }

                        // The end-of-rent line shows only when endRentTime is non-empty.
                        if (TextUtils.isEmpty(storeOrderDetailsEntity.endRentTime)) {
                            bindIng.tvEndLeaseTimeMsg.setVisibility(View.GONE);
                        } else {
                            bindIng.tvEndLeaseTimeMsg.setVisibility(View.VISIBLE);
                            bindIng.tvEndLeaseTimeMsg.setText("结租时间：" + storeOrderDetailsEntity.endRentTime);
                        }

                        // Defaults before the type switch: llayoutTopTopMsg shown, llayoutTopMsg
                        // and the fee text hidden, and the order-number row and actual-paid line
                        // shown. A type that matches no case keeps exactly these defaults, with
                        // every action button hidden.
                        bindIng.tvPayTimeMsg.setVisibility(View.GONE);
                        bindIng.tvSendTime.setVisibility(View.GONE);
                        bindIng.tvGetTime.setVisibility(View.GONE);
                        bindIng.llayoutTopMsg.setVisibility(View.GONE);
                        bindIng.llayoutTopTopMsg.setVisibility(View.VISIBLE);
                        bindIng.tvMsgFeiyong.setVisibility(View.GONE);
                        bindIng.llayoutRefuseReturnMsg.setVisibility(View.GONE);
                        bindIng.llayoutOrderNum.setVisibility(View.VISIBLE);
                        bindIng.tvAuctualPrice.setVisibility(View.VISIBLE);
                        bindIng.tvAuctualPrice.setText("实际支付金额：" + storeOrderDetailsEntity.payPrice);

                        // type selects the order state, and the inline comments name each one.
                        // Each case sets tvStatus, shows its action buttons and toggles the detail
                        // rows; types 3, 5 and 7 also branch on overStatus. For example, type 10
                        // shows refuse and agree, whose handlers call agreeOrRefuseOrder with 2
                        // and 1.
                        switch (storeOrderDetailsEntity.type) {
                            // Awaiting shipment: the store can cancel or send, and the
                            // order-number row and actual-paid line that the defaults showed are
                            // hidden again.
                            case 1://待发货
                                bindIng.rtvCancelOrder.setVisibility(View.VISIBLE);
                                bindIng.rtvSendGoods.setVisibility(View.VISIBLE);

                                bindIng.tvStatus.setText("待发货");
                                bindIng.tvPayTime.setVisibility(View.VISIBLE);
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                bindIng.llayoutZlType.setVisibility(View.GONE);
                                bindIng.llayoutOrderNum.setVisibility(View.GONE);
                                bindIng.tvAuctualPrice.setVisibility(View.GONE);
                                break;
                            // Waiting for the user to receive: tracking and changing the tracking
                            // number are offered, and the create, pay and send rows are shown.
                            case 2://待用户收货
                                bindIng.rtvCheckLogis.setVisibility(View.VISIBLE);
                                bindIng.rtvChangeLogisNum.setVisibility(View.VISIBLE);
                                bindIng.tvStatus.setText("待用户收货");
                                bindIng.tvOrederNo.setVisibility(View.VISIBLE);
                                bindIng.tvCreateTime.setVisibility(View.VISIBLE);
                                bindIng.tvPayTime.setVisibility(View.VISIBLE);
                                bindIng.tvSendTime.setVisibility(View.VISIBLE);
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                bindIng.llayoutZlType.setVisibility(View.GONE);
                                break;
                            // Completed: the fee breakdown comes from a second request into
                            // tvMsgFeiyong, which is made visible here first so the text appears
                            // in place when the request returns.
                            case 3:
                                //已完成
                                bindIng.tvStatus.setText("已完成");
                                bindIng.tvOrederNo.setVisibility(View.VISIBLE);
                                bindIng.tvCreateTime.setVisibility(View.VISIBLE);
                                bindIng.tvPayTime.setVisibility(View.VISIBLE);
                                bindIng.tvSendTime.setVisibility(View.VISIBLE);

                                // The defaults already set these two panels this way; the lines
                                // restate them for the completed state.
                                bindIng.llayoutTopTopMsg.setVisibility(View.VISIBLE);
                                bindIng.llayoutTopMsg.setVisibility(View.GONE);
                                bindIng.llayoutOrderMsg.setVisibility(View.GONE);
                                bindIng.tvMsgFeiyong.setVisibility(View.VISIBLE);
                                // This nested request uses DefaultSubscriber rather than the
                                // loading variant. It starts only after the details have been
                                // drawn, so the fee text fills in later than the rest of the
                                // screen.
                                HttpRequestRepository.getInstance().
                                        rentMoney(SPHelper.getInstence(mContext).getToken(), orderId)
                                        .compose(bindToLifecycle()).
                                        safeSubscribe(new DefaultSubscriber<RentMoneyEntity>() {
                                            @Override
                                            public void _onNext(RentMoneyEntity rentMoneyEntity) {
                                                // SpanUtils applies each setForegroundColor to the
                                                // text appended just before it, so the actual-fee
                                                // line gets color_main and the rent and overdue
                                                // lines get color_666. Each line begins with a
                                                // newline, so the text opens with an empty line.
                                                bindIng.tvMsgFeiyong.setText(new SpanUtils()
                                                        .append("\n实际租赁费用：¥" + rentMoneyEntity.realMoney).setForegroundColor(mContext.getResources().getColor(R.color.color_main))
                                                        .append("\n租金：¥" + rentMoneyEntity.rentMoney).setForegroundColor(mContext.getResources().getColor(R.color.color_666))
                                                        .append("\n逾期费用：¥ " + rentMoneyEntity.overdueMoney).setForegroundColor(mContext.getResources().getColor(R.color.color_666))
                                                        .create());
                                            }
                                        });
                                // The return-shipment block stays hidden for a completed order,
                                // although its carrier and number fields are still filled just
                                // below.
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);

                                bindIng.tvLoisName.setText(storeOrderDetailsEntity.expressType);
                                bindIng.tvLogisNum.setText(storeOrderDetailsEntity.expressOrder);


                                bindIng.llayoutRefuseReturnMsg.setVisibility(View.GONE);
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                bindIng.llayoutZlType.setVisibility(View.GONE);

                                switch (storeOrderDetailsEntity.overStatus) {
                                    case 2://对方已确认
                                        break;
                                    case 3://拒绝
                                        break;
                                    case 4://自动结租
                                        break;
                                }
                                break;
                            // Cancelled: tvOrederNo is reused to show the cancelled label instead
                            // of the order number and stays visible, while tvCreateTime is
                            // relabelled from createTime and then hidden.
                            case 4://已取消
                                bindIng.tvStatus.setText("已取消");
                                bindIng.tvOrederNo.setText("已取消");
                                bindIng.tvCreateTime.setText("取消时间：" + storeOrderDetailsEntity.createTime);

                                bindIng.tvOrederNo.setVisibility(View.VISIBLE);
                                bindIng.tvCreateTime.setVisibility(View.GONE);
                                bindIng.tvPayTime.setVisibility(View.GONE);
                                bindIng.tvSendTime.setVisibility(View.GONE);
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                bindIng.llayoutZlType.setVisibility(View.GONE);
                                break;
                            // Lease ended: the return-shipment block with carrier and tracking
                            // number is shown, and overStatus picks the end-of-lease outcome. Any
                            // other overStatus keeps just these settings.
                            case 5:
                                bindIng.tvOrederNo.setVisibility(View.GONE);
                                bindIng.tvCreateTime.setVisibility(View.GONE);
                                bindIng.llayoutZlType.setVisibility(View.GONE);
                                bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                bindIng.tvLoisName.setText(storeOrderDetailsEntity.expressType);
                                bindIng.tvLogisNum.setText(storeOrderDetailsEntity.expressOrder);
                                bindIng.llayoutRefuseReturnMsg.setVisibility(View.GONE);
                                switch (storeOrderDetailsEntity.overStatus) {
                                    // The store confirmed receipt: this branch swaps the top
                                    // panels (llayoutTopMsg shown, llayoutTopTopMsg hidden), shows
                                    // the order-info block, and fetches rent money into
                                    // tvTopStatus instead of the now hidden tvMsgFeiyong.
                                    case 2://商家确认收货
                                        bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                        bindIng.tvLoisName.setText(storeOrderDetailsEntity.expressType);
                                        bindIng.tvLogisNum.setText(storeOrderDetailsEntity.expressOrder);

                                        bindIng.tvMsgFeiyong.setVisibility(View.GONE);
                                        bindIng.llayoutOrderMsg.setVisibility(View.VISIBLE);
                                        bindIng.llayoutTopTopMsg.setVisibility(View.GONE);
                                        bindIng.llayoutTopMsg.setVisibility(View.VISIBLE);

                                        HttpRequestRepository.getInstance().
                                                rentMoney(SPHelper.getInstence(mContext).getToken(), orderId)
                                                .compose(bindToLifecycle()).
                                                safeSubscribe(new DefaultSubscriber<RentMoneyEntity>() {
                                                    @Override
                                                    public void _onNext(RentMoneyEntity rentMoneyEntity) {
                                                        // The leading 租赁结束 span is appended with no color
                                                        // call, so it keeps the view's default color. The
                                                        // final line records the store-confirmed outcome.
                                                        bindIng.tvTopStatus.setText(new SpanUtils().append("租赁结束").append("\n实际租赁费用：¥" + rentMoneyEntity.realMoney).setForegroundColor(mContext.getResources().getColor(R.color.color_main))
                                                                .append("\n租金：¥" + rentMoneyEntity.rentMoney).setForegroundColor(mContext.getResources().getColor(R.color.color_666))
                                                                .append("\n逾期费用：¥ " + rentMoneyEntity.overdueMoney).setForegroundColor(mContext.getResources().getColor(R.color.color_666))
                                                                .append("\n结租状态：商家确认收货").setForegroundColor(mContext.getResources().getColor(R.color.color_666))
                                                                .create());
                                                    }
                                                });
                                        break;
                                    // The store refused receipt: same panel swap as overStatus 2,
                                    // but the send and receipt rows show only when sendTime and
                                    // time are non-empty.
                                    case 3://商家拒绝收货
                                        bindIng.llayoutTopTopMsg.setVisibility(View.GONE);
                                        bindIng.llayoutTopMsg.setVisibility(View.VISIBLE);
                                        bindIng.llayoutOrderMsg.setVisibility(View.GONE);
                                        bindIng.tvAuctualPrice.setVisibility(View.VISIBLE);
                                        bindIng.llayoutOrderNum.setVisibility(View.VISIBLE);
                                        // Rows hidden by the defaults or by earlier code are
                                        // turned back on, so this view shows the number, create
                                        // and pay rows.
                                        bindIng.tvCreateTime.setVisibility(View.VISIBLE);
                                        bindIng.tvOrederNo.setVisibility(View.VISIBLE);
                                        bindIng.tvPayTime.setVisibility(View.VISIBLE);
                                        if (TextUtils.isEmpty(storeOrderDetailsEntity.sendTime)) {
                                            bindIng.tvSendTime.setVisibility(View.GONE);
                                        } else {
                                            bindIng.tvSendTime.setVisibility(View.VISIBLE);
                                        }
                                        if (TextUtils.isEmpty(storeOrderDetailsEntity.time)) {
                                            bindIng.tvGetTime.setVisibility(View.GONE);
                                        } else {
                                            bindIng.tvGetTime.setVisibility(View.VISIBLE);
                                        }

                                        bindIng.tvMsgFeiyong.setVisibility(View.GONE);
                                        bindIng.llayoutOrderMsg.setVisibility(View.VISIBLE);
                                        HttpRequestRepository.getInstance().
                                                rentMoney(SPHelper.getInstence(mContext).getToken(), orderId)
                                                .compose(bindToLifecycle()).
                                                safeSubscribe(new DefaultSubscriber<RentMoneyEntity>() {
                                                    @Override
                                                    public void _onNext(RentMoneyEntity rentMoneyEntity) {
                                                        // Same breakdown as the confirmed branch, plus the
                                                        // refuse reason. storeOrderDetailsEntity here is the
                                                        // enclosing _onNext parameter, so a later reload
                                                        // that replaces the field does not change what this
                                                        // callback prints.
                                                        bindIng.tvTopStatus.setText(new SpanUtils().append("租赁结束").append("\n实际租赁费用：¥" + rentMoneyEntity.realMoney).setForegroundColor(mContext.getResources().getColor(R.color.color_main))
                                                                .append("\n租金：¥" + rentMoneyEntity.rentMoney).setForegroundColor(mContext.getResources().getColor(R.color.color_666))
                                                                .append("\n逾期费用：¥ " + rentMoneyEntity.overdueMoney).setForegroundColor(mContext.getResources().getColor(R.color.color_666))
                                                                .append("\n结租状态：商家拒绝收货").setForegroundColor(mContext.getResources().getColor(R.color.color_666))
                                                                .append("\n拒绝原因：" + storeOrderDetailsEntity.refuseReason).setForegroundColor(mContext.getResources().getColor(R.color.color_666))
                                                                .create());
                                                    }
                                                });
                                        bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                        bindIng.tvLoisName.setText(storeOrderDetailsEntity.expressType);
                                        bindIng.tvLogisNum.setText(storeOrderDetailsEntity.expressOrder);
                                        bindIng.llayoutRefuseReturnMsg.setVisibility(View.GONE);
                                        bindIng.llayoutZlType.setVisibility(View.GONE);
                                        // reason and refuseReason are separate fields: the first
                                        // goes to the return note, and the second goes to the
                                        // refund-reason row as well as the spanned summary above.
                                        bindIng.tvReturnMsg.setText(storeOrderDetailsEntity.reason);
                                        bindIng.tvRefundReason.setText(storeOrderDetailsEntity.refuseReason);
                                        break;
                                    // Automatic end: no rent-money request is made. The top text
                                    // uses totalPrice from the details entity by plain
                                    // concatenation, and tvStatus is set to the completed label.
                                    case 4://自动结租
                                        bindIng.llayoutTopTopMsg.setVisibility(View.VISIBLE);
                                        bindIng.llayoutTopMsg.setVisibility(View.GONE);
                                        bindIng.tvTopStatus.setText("租赁结束-自动结租\n费用：¥" + storeOrderDetailsEntity.totalPrice);
                                        bindIng.llayoutOrderMsg.setVisibility(View.GONE);
                                        bindIng.tvCreateTime.setVisibility(View.VISIBLE);
                                        bindIng.tvSendTime.setVisibility(View.VISIBLE);
                                        if (TextUtils.isEmpty(storeOrderDetailsEntity.time)) {
                                            bindIng.tvGetTime.setVisibility(View.GONE);
                                        } else {
                                            bindIng.tvGetTime.setVisibility(View.VISIBLE);
                                        }

                                        bindIng.tvStatus.setText("已完成");
                                        bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                        bindIng.tvLoisName.setText(storeOrderDetailsEntity.expressType);
                                        bindIng.tvLogisNum.setText(storeOrderDetailsEntity.expressOrder);
                                        break;
                                }
                                break;
                            // Closed: only the status text and the general details remain, with no
                            // action buttons.
                            case 6://订单已关闭
                                bindIng.tvStatus.setText("订单已关闭");
                                bindIng.tvOrederNo.setVisibility(View.GONE);
                                bindIng.tvCreateTime.setVisibility(View.GONE);
                                bindIng.tvPayTime.setVisibility(View.GONE);
                                bindIng.tvSendTime.setVisibility(View.GONE);
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                bindIng.llayoutZlType.setVisibility(View.GONE);
                                break;
                            // Active lease: overStatus 1 means ending is in progress and the store
                            // can confirm or refuse the returned goods, while overStatus 5 shows
                            // the remaining time. Any other overStatus leaves tvStatus with the
                            // text it already had from the layout or a previous load.
                            case 7://租赁中
                                switch (storeOrderDetailsEntity.overStatus) {
                                    case 1://结租中
                                        bindIng.rtvRefuseGet.setVisibility(View.VISIBLE);
                                        bindIng.rtvGetGoods.setVisibility(View.VISIBLE);
                                        bindIng.tvStatus.setText("结租中");
                                        bindIng.tvPayTime.setVisibility(View.VISIBLE);
                                        bindIng.tvSendTime.setVisibility(View.VISIBLE);
                                        bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                        bindIng.tvLoisName.setText(storeOrderDetailsEntity.expressType);
                                        bindIng.tvLogisNum.setText(storeOrderDetailsEntity.expressOrder);
                                        bindIng.llayoutRefuseReturnMsg.setVisibility(View.GONE);
                                        bindIng.llayoutZlType.setVisibility(View.GONE);
                                        bindIng.tvMsgFeiyong.setVisibility(View.VISIBLE);
                                        // The fee breakdown goes to tvMsgFeiyong, built the same
                                        // way as for type 3.
                                        HttpRequestRepository.getInstance().
                                                rentMoney(SPHelper.getInstence(mContext).getToken(), orderId)
                                                .compose(bindToLifecycle()).
                                                safeSubscribe(new DefaultSubscriber<RentMoneyEntity>() {
                                                    @Override
                                                    public void _onNext(RentMoneyEntity rentMoneyEntity) {
                                                        bindIng.tvMsgFeiyong.setText(new SpanUtils()
                                                                .append("\n实际租赁费用：¥" + rentMoneyEntity.realMoney).setForegroundColor(mContext.getResources().getColor(R.color.color_main))
                                                                .append("\n租金：¥" + rentMoneyEntity.rentMoney).setForegroundColor(mContext.getResources().getColor(R.color.color_666))
                                                                .append("\n逾期费用：¥ " + rentMoneyEntity.overdueMoney).setForegroundColor(mContext.getResources().getColor(R.color.color_666))
                                                                .create());
                                                    }
                                                });
                                        break;
                                    // Lease running: the time rows and llayoutZlType are shown,
                                    // tvZlEnd is hidden, and tvLeftZlTime carries surplusTime
                                    // exactly as the server sent it, appended without formatting.
                                    case 5://租赁中
                                        bindIng.tvStatus.setText("租赁中");
                                        bindIng.tvOrederNo.setVisibility(View.VISIBLE);
                                        bindIng.tvCreateTime.setVisibility(View.VISIBLE);
                                        bindIng.tvPayTime.setVisibility(View.VISIBLE);
                                        bindIng.tvSendTime.setVisibility(View.VISIBLE);
                                        bindIng.tvGetTime.setVisibility(View.VISIBLE);
                                        bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                        bindIng.llayoutZlType.setVisibility(View.VISIBLE);
                                        bindIng.tvLeftZlTime.setVisibility(View.VISIBLE);
                                        bindIng.tvZlEnd.setVisibility(View.GONE);
                                        bindIng.tvLeftZlTime.setText("租赁中（计费中)\n剩余结租时间" + storeOrderDetailsEntity.surplusTime);
                                        break;
                                }
                                break;
                            // Agreed: no action buttons, and the pay, send, order-number and
                            // actual-paid rows are hidden.
                            case 8://同意租赁
                                bindIng.tvStatus.setText("同意租赁");
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                bindIng.llayoutZlType.setVisibility(View.GONE);
                                bindIng.tvPayTime.setVisibility(View.GONE);
                                bindIng.tvSendTime.setVisibility(View.GONE);
                                bindIng.llayoutOrderNum.setVisibility(View.GONE);
                                bindIng.tvAuctualPrice.setVisibility(View.GONE);
                                break;
                            // Refused: the reason line is shown. Only the reason text gets
                            // color_999, because setForegroundColor follows the second append; the
                            // label keeps the default color.
                            case 9://已拒绝
                                bindIng.tvRefuseReason.setVisibility(View.VISIBLE);
                                bindIng.tvStatus.setText("已拒绝");
                                bindIng.tvRefuseReason.setText(new SpanUtils()
                                        .append("拒绝原因：").append(storeOrderDetailsEntity.reason).setForegroundColor(mContext.getResources().getColor(R.color.color_999))
                                        .create());

                                bindIng.llayoutOrderNum.setVisibility(View.GONE);
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                bindIng.llayoutZlType.setVisibility(View.GONE);
                                bindIng.tvPayTime.setVisibility(View.GONE);
                                bindIng.tvSendTime.setVisibility(View.GONE);
                                bindIng.tvAuctualPrice.setVisibility(View.GONE);
                                break;
                            // Application pending: the only state that offers refuse and agree.
                            // Both handlers call agreeOrRefuseOrder, differing in the code and the
                            // reason they send.
                            case 10://申请中
                                bindIng.rtvRefuse.setVisibility(View.VISIBLE);
                                bindIng.rtvAgreeLease.setVisibility(View.VISIBLE);
                                bindIng.tvPayTime.setVisibility(View.GONE);
                                bindIng.tvSendTime.setVisibility(View.GONE);
                                bindIng.tvStatus.setText("申请中");
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                bindIng.llayoutZlType.setVisibility(View.GONE);
                                bindIng.llayoutOrderNum.setVisibility(View.GONE);
                                bindIng.tvAuctualPrice.setVisibility(View.GONE);
                                break;
                            // Appeal in progress: this re-hides the action buttons that were
                            // already hidden before the switch, leaving no actions, and hides the
                            // number and time rows.
                            case 12://申诉中，请耐心等待
                                bindIng.rtvCancelOrder.setVisibility(View.GONE);
                                bindIng.rtvApply.setVisibility(View.GONE);
                                bindIng.rtvDelete.setVisibility(View.GONE);
                                bindIng.rtvRefuseEnd.setVisibility(View.GONE);
                                bindIng.rtvCheckLogis.setVisibility(View.GONE);
                                bindIng.rtvRefuseGet.setVisibility(View.GONE);
                                bindIng.rtvGetGoods.setVisibility(View.GONE);
                                bindIng.rtvSendGoods.setVisibility(View.GONE);
                                bindIng.rtvEndLease.setVisibility(View.GONE);
                                bindIng.rtvChangeLogisNum.setVisibility(View.GONE);

                                bindIng.tvStatus.setText("申诉中，请耐心等待");
                                bindIng.tvOrederNo.setVisibility(View.GONE);
                                bindIng.tvCreateTime.setVisibility(View.GONE);
                                bindIng.tvPayTime.setVisibility(View.GONE);
                                bindIng.tvSendTime.setVisibility(View.GONE);
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                bindIng.llayoutZlType.setVisibility(View.GONE);
                                break;
                        }
                    }
                });
    }


    /**
     * Dispatches on view id. Most actions follow one pattern: a popup asks for confirmation
     * (NotBindPhonePopup) or for a reason (WhiteRefuseReasonPopup), and its callback sends the
     * request with the token and orderId. On success a toast is shown, loadData redraws this
     * screen, and REFRESH_STORE_ORDER_BUY is posted with value 1 so other listeners refresh.
     */
    @Override
    public void onCustomClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_cancel_order:
                // NotBindPhonePopup is built with a DeleteFindGoodsPopup.OnClick listener, the
                // question text and an empty second string; the request runs only from that
                // listener.
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        // loadData offers cancel only for type 1; after success, the reload shows
                        // whatever state the server now reports.
                        HttpRequestRepository.getInstance().cancelOrder(SPHelper.getInstence(mContext).getToken(), orderId)
                                .compose(bindToLifecycle()).
                                safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        ToastUtils.show("取消成功");
                                        // The reload comes before the post. If this activity is
                                        // registered on the bus, the post also reaches ref below
                                        // and triggers a second loadData.
                                        loadData();
                                        EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                    }
                                });
                    }
                }, "是否取消订单？", "")).show();
                break;
            case R.id.rtv_send_goods:
                // Opens the tracking-number screen with an empty number and carrier and the value
                // 1, unlike the change button below, which passes the current values and 4.
                WhiteLogisNumActivity.start(mContext, "", 1, orderId, "");
                break;

            // The text link and the button share one handler, which opens the web tracking page
            // with expressType and expressOrder from the stored entity.
            case R.id.tv_track_logis:
            case R.id.rtv_check_logis:
                WebViewLogisActivity.start(mContext, storeOrderDetailsEntity.expressType, storeOrderDetailsEntity.expressOrder);
                break;
            // After a successful delete, the list refresh is posted and then finish() closes this
            // screen instead of reloading it.
            case R.id.rtv_delete:
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        HttpRequestRepository.getInstance().deleteOrder(SPHelper.getInstence(mContext).getToken(), orderId)
                                .compose(bindToLifecycle()).
                                safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                        ToastUtils.show("删除成功");
                                        finish();
                                    }
                                });
                    }
                }, "是否删除订单？", "")).show();
                break;
            // Refuses a pending application: the text typed in the reason popup is sent as content
            // with code 2, while agree below sends 1 with an empty reason.
            case R.id.rtv_refuse:
                XPopup.get(mContext).asCustom(new WhiteRefuseReasonPopup(mContext, new WhiteRefuseReasonPopup.RefuseCallBack() {
                    @Override
                    public void onCallBack(String content) {
                        HttpRequestRepository.getInstance().agreeOrRefuseOrder(SPHelper.getInstence(mContext).getToken(), orderId, 2, content)
                                .compose(bindToLifecycle()).
                                safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        ToastUtils.show("已拒绝");
                                        loadData();
                                        EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                    }
                                });
                    }
                })).show();
                break;
            case R.id.rtv_agree_lease:
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        HttpRequestRepository.getInstance().agreeOrRefuseOrder(SPHelper.getInstence(mContext).getToken(), orderId, 1, "")
                                .compose(bindToLifecycle()).
                                safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        ToastUtils.show("已同意");
                                        loadData();
                                        EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                    }
                                });
                    }
                }, "是否同意租赁？", "")).show();
                break;
            case R.id.rtv_change_logis_num:
                // Passes the stored expressOrder and expressType along with 4, so the change
                // screen receives the current tracking values.
                WhiteLogisNumActivity.start(mContext, storeOrderDetailsEntity.expressOrder, 4, orderId, storeOrderDetailsEntity.expressType);
                break;
            // passEndRent uses the same pair of codes: 2 with the typed reason refuses ending the
            // lease, and 1 with an empty reason (rtv_end_lease) ends it.
            case R.id.rtv_refuse_end:
                XPopup.get(mContext).asCustom(new WhiteRefuseReasonPopup(mContext, new WhiteRefuseReasonPopup.RefuseCallBack() {
                    @Override
                    public void onCallBack(String content) {
                        HttpRequestRepository.getInstance().passEndRent(SPHelper.getInstence(mContext).getToken(), orderId, 2, content)
                                .compose(bindToLifecycle()).
                                safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        ToastUtils.show("已拒绝");
                                        loadData();
                                        EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                    }
                                });
                    }
                })).show();
                break;
            case R.id.rtv_end_lease:
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        HttpRequestRepository.getInstance().passEndRent(SPHelper.getInstence(mContext).getToken(), orderId, 1, "")
                                .compose(bindToLifecycle()).
                                safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {

                                        ToastUtils.show("已结束");
                                        loadData();
                                        EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                    }
                                });
                    }
                }, "是否结束租赁？", "")).show();
                break;
            // receivingGoods takes the reason third and the decision fourth: 2 with the typed
            // reason refuses the returned goods, and 1 with an empty reason confirms them. The
            // final 2 is the same in both calls.
            case R.id.rtv_refuse_get:
                XPopup.get(mContext).asCustom(new WhiteRefuseReasonPopup(mContext, new WhiteRefuseReasonPopup.RefuseCallBack() {
                    @Override
                    public void onCallBack(String content) {
                        HttpRequestRepository.getInstance().receivingGoods(SPHelper.getInstence(mContext).getToken(), orderId, content, 2, 2)
                                .compose(bindToLifecycle()).
                                safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        ToastUtils.show("已拒绝");
                                        loadData();
                                        EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                    }
                                });
                    }
                })).show();
                break;
            case R.id.rtv_get_goods:
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        HttpRequestRepository.getInstance().receivingGoods(SPHelper.getInstence(mContext).getToken(), orderId, "", 1, 2)
                                .compose(bindToLifecycle()).
                                safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        ToastUtils.show("已确认");
                                        loadData();
                                        EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                    }
                                });
                    }
                }, "是否确认收货？", "")).show();
                break;
        }
    }

    /**
     * Reloads on each REFRESH_STORE_ORDER_BUY event, delivered on the main thread because loadData
     * touches views. The posted value (1 in this file) is ignored, and events this screen posts
     * itself land here too while it is registered.
     */
    @Subscriber(tag = "REFRESH_STORE_ORDER_BUY", mode = ThreadMode.MAIN)
    public void ref(int value) {
        loadData();
    }
}
