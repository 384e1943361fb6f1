/*
 * Shows one lease order and offers only the actions that fit its current state. start puts the
 * order id and status into the Intent, and initDatas reads them back. loadData fetches the order
 * and caches it in buyOrderDetailsEntity. It then hides every action view and shows again the ones
 * that match entity.type and, for types 5 and 7, entity.overStatus. Some of those branches make a
 * second rentMoney request and fill in the status text only when that reply arrives. onCustomClick
 * turns taps into confirmation popups, server calls or other screens. Most successful changes post
 * REFRESH_LEASE_ORDER on EventBus and then either reload or finish, and an incoming
 * REFRESH_LEASE_ORDER_DETAILS event reloads the page.
 */
package com.evdarex.jadeArticleMarket.order;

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
import com.evdarex.jadeArticleMarket.aftersale.ApplyAfterSaleActivity;
import com.evdarex.jadeArticleMarket.aftersale.ComplaintActivity;
import com.evdarex.jadeArticleMarket.databinding.ActivityLeaseOrderDetailsBinding;
import com.evdarex.jadeArticleMarket.entity.BuyOrderDetailsEntity;
import com.evdarex.jadeArticleMarket.entity.RentMoneyEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;
import com.evdarex.jadeArticleMarket.pop.DeleteFindGoodsPopup;
import com.evdarex.jadeArticleMarket.pop.NotBindPhonePopup;
import com.evdarex.jadeArticleMarket.sotremanage.activity.WhiteLogisNumActivity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 租赁订单详情
 */
public class LeaseOrderDetailsActivity extends BaseActivty<ActivityLeaseOrderDetailsBinding> implements ICustomClick {
    /**
     * Order id from the launching Intent. Every server request in this class sends it, and it is
     * read when the request is made, so it must already be set when loadData runs or the title-bar
     * complaint is tapped.
     */
    private String orderid;
    /**
     * Read from the "status" extra, with 1 when the extra is absent. The page's branching uses the
     * fetched entity.type instead.
     */
    private int status;
    /**
     * Latest order returned by loadData, and null until the first reply arrives. The click
     * handlers read from it, and the remind handler changes isRemind on it. Each reload replaces
     * it with a fresh object from the server.
     */
    BuyOrderDetailsEntity buyOrderDetailsEntity;

    /**
     * The extra keys "orderId" and "status" written here must match the keys read back in
     * initDatas.
     */
    public static void start(Context context, String orderId, int status) {
        Intent intent = new Intent(context, LeaseOrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle bundle) {
        // Sends taps on the layout's clickable views to onCustomClick, which dispatches on the
        // view id.
        bindIng.setHandleClick(this);
        // The title-bar right text opens the complaint screen. loadData shows it by default and
        // hides it again for types 6, 8, 9, 10 and 12.
        titleBar.setRightText("申诉").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ComplaintActivity.start(mContext, orderid, "", 2);
            }
        });
    }

    @Override
    public void initDatas() {
        // Both values come from the extras written by start. A missing orderId leaves orderid
        // null, and every later request sends that null as it stands.
        orderid = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 1);
    }

    @Override
    public void loadData() {
        // Requests the order details with the stored token. bindToLifecycle ties the subscription
        // to this activity's lifecycle, so the reply is dropped once the bound lifecycle event has
        // passed.
        HttpRequestRepository.getInstance().buyOrderDetails(SPHelper.getInstence(mContext).getToken(), orderid)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<BuyOrderDetailsEntity>() {
                    @Override
                    public void _onNext(BuyOrderDetailsEntity entity) {
                        // Cached before any view is touched, so the click handlers can use this
                        // reply once it has been received.
                        buyOrderDetailsEntity = entity;
                        // The address text goes to both the left-bottom and right-bottom slots.
                        // The consignee name goes top-left and the phone number top-right.
                        bindIng.stvAddressMsg.setLeftBottomString("收获地址：" + entity.address).setLeftTopString("收货人:" + entity.name)
                                .setRightBottomString("收获地址：" + entity.address).setRightTopString(entity.phone);
                        bindIng.tvStoreName.setText(entity.storeName);
                        // Only the first entry of entity.pic is used for the cover. The
                        // after-sale, comment and end-lease screens are given the same first
                        // picture.
                        GlideManager.loadRectImg(entity.pic.get(0), bindIng.ivCover);
                        bindIng.tvGoodsTitle.setText(entity.commodityName);
                        bindIng.tvGoodsDesc.setText(entity.remark);
                        bindIng.tvGoodsPrice.setText("¥" + TextNullUtils.getEmptyZeroString(entity.salePrice));
                        bindIng.tvLeaveMsg.setText(entity.content);

                        // A later write from goodsInfo.goodsMoney, with no ¥ prefix, replaces this
                        // text, so the total from goodsInfo is what finally shows.
                        bindIng.tvTotalPrice.setText("¥" + TextNullUtils.getEmptyZeroString(entity.totalPrice));

                        // Every action button and the return and pay sections are reset to hidden
                        // first, so each run of loadData starts from a blank set. Without this, a
                        // reload after cancelling or confirming would keep the buttons of the
                        // previous status next to the new ones.
                        bindIng.rtvRecommit.setVisibility(View.GONE);
                        bindIng.rtvCancleOrder.setVisibility(View.GONE);//取消
                        bindIng.rtvRemindOrder.setVisibility(View.GONE);//提醒订单
                        bindIng.rtvApplyAfterSale.setVisibility(View.GONE);//申请售后
                        bindIng.rtvCheckLogis.setVisibility(View.GONE);//查看物流
                        bindIng.rtvDeleteOrder.setVisibility(View.GONE);//删除订单
                        bindIng.rtvCexiaoApply.setVisibility(View.GONE);//撤销申诉
                        bindIng.rtvConfimOrder.setVisibility(View.GONE);//确定收货
                        bindIng.rtvEndLease.setVisibility(View.GONE);//结束租赁
                        bindIng.rtvWhiteLogisMsg.setVisibility(View.GONE);//确认归还
                        bindIng.rtvChangeLogisMsg.setVisibility(View.GONE);//修改物流
                        bindIng.rtvCommentOrder.setVisibility(View.GONE);//评价
                        bindIng.llayoutReturnMsg.setVisibility(View.GONE);//归还信息
                        bindIng.rtvCancelApplyZl.setVisibility(View.GONE);//取消申请租赁
                        bindIng.rtvToPay.setVisibility(View.GONE);//去结算
                        bindIng.llayoutPay.setVisibility(View.GONE);//待结算
                        bindIng.viewFake.setVisibility(View.GONE);//待结算
                        bindIng.rtvSwitchBuy.setVisibility(View.GONE);//转为购买


                        // The rent and money fields below are set exactly as received, with no
                        // prefix or empty-value handling.
                        bindIng.tvRentDays.setText(entity.rentDay);
                        bindIng.tvMianjiDay.setText(entity.expressDays);
                        bindIng.tvEveryDayMoney.setText(entity.rentDayMoney);
                        // The same expressMoney value feeds both the user freight line and the
                        // freight line.
                        bindIng.tvUserFright.setText(entity.goodsInfo.expressMoney);
                        bindIng.tvFreight.setText(entity.goodsInfo.expressMoney);
                        bindIng.tvUserTotalMoney.setText(entity.goodsInfo.goodsMoney);
                        bindIng.tvUserRentMoney.setText(entity.goodsInfo.rentMoney);
                        bindIng.tvTotalPrice.setText(entity.goodsInfo.goodsMoney);
                        bindIng.tvRentPrice.setText(entity.goodsInfo.rentMoney);
                        // The bottom total shows goodsInfo.allMoney. Type 8 shows this same amount
                        // in tvPayMoney, and the pay button passes it to OrderPayActivity.
                        bindIng.tvBottomTotalPrice.setText(entity.goodsInfo.allMoney);
                        bindIng.tvOrderNo.setText("订单编号：" + entity.orderNo);
                        // Each timestamp line shows "-" when its value is null or empty, because
                        // TextUtils.isEmpty is true for both. For example, a null payTime gives
                        // "付款时间：-".
                        bindIng.tvCreateTime.setText("创建时间：" + (TextUtils.isEmpty(entity.createTime) ? "-" : entity.createTime));
                        bindIng.tvPayTime.setText("付款时间：" + (TextUtils.isEmpty(entity.payTime) ? "-" : entity.payTime));
                        bindIng.tvSendTime.setText("发货时间：" + (TextUtils.isEmpty(entity.sendTime) ? "-" : entity.sendTime));
                        bindIng.tvGetTime.setText("收货时间：" + (TextUtils.isEmpty(entity.time) ? "-" : entity.time));
                        bindIng.tvEngLeaseTime.setText("结租时间：" + (TextUtils.isEmpty(entity.endRentTime) ? "-" : entity.endRentTime));
                        // The complaint entry is visible by default, and only the branches for
                        // types 6, 8, 9, 10 and 12 hide it again.
                        titleBar.setRightVisible(true);
                        // The ship, receive and end-lease times start hidden. Each branch shows
                        // only the ones that fit its state; for example, type 2 shows the ship
                        // time, and type 7 with overStatus 5 shows both ship and receive times.
                        bindIng.tvSendTime.setVisibility(View.GONE);
                        bindIng.tvGetTime.setVisibility(View.GONE);
                        bindIng.tvEngLeaseTime.setVisibility(View.GONE);
                        // Type values with no case here, such as 3, 4 or 11, leave all actions
                        // hidden and the complaint entry visible. tvStatus and ivStatus then keep
                        // whatever they last showed.
                        switch (entity.type) {
                            // While waiting for shipment, the user can cancel or remind. The
                            // remind handler blocks repeats once isRemind is 1.
                            case 1://待租赁(买家付款待发货)
                                bindIng.rtvCancleOrder.setVisibility(View.VISIBLE);
                                bindIng.rtvRemindOrder.setVisibility(View.VISIBLE);
                                bindIng.tvStatus.setText(new SpanUtils().append("等待卖家发货\n")
                                        .append("卖家正在努力准备，请耐心等待").setForegroundColor(mContext.getResources().getColor(R.color.color_666))
                                        .create());
                                bindIng.ivStatus.setImageResource(R.drawable.icon_wait_dzl);
                                break;
                            // Once the item has shipped, the page shows the ship time, logistics
                            // tracking and receipt confirmation.
                            case 2://待收货
                                bindIng.tvSendTime.setVisibility(View.VISIBLE);
                                bindIng.rtvCheckLogis.setVisibility(View.VISIBLE);
                                bindIng.rtvConfimOrder.setVisibility(View.VISIBLE);
                                bindIng.tvStatus.setText(new SpanUtils().append("待收货").create());
                                bindIng.ivStatus.setImageResource(R.drawable.icon_wait_dzl);
                                break;
                            // Type 5 branches on overStatus. Any value other than 2, 3 or 4 leaves
                            // every action hidden and the status text and image unchanged.
                            case 5:
                                switch (entity.overStatus) {
                                    case 2:
                                        // The ship time is hidden and then shown again two steps
                                        // later, so the net result is visible.
                                        bindIng.tvSendTime.setVisibility(View.GONE);
                                        bindIng.rtvDeleteOrder.setVisibility(View.VISIBLE);
                                        bindIng.rtvCommentOrder.setVisibility(View.GONE);
                                        bindIng.tvSendTime.setVisibility(View.VISIBLE);
                                        bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                        bindIng.tvLoisName.setText(entity.expressType);
                                        bindIng.tvLogisNum.setText(entity.expressOrder);
                                        // The status text here depends on a second rentMoney
                                        // request. tvStatus is set only by a successful reply and
                                        // keeps its earlier text until then. This request uses
                                        // DefaultSubscriber rather than the loading subscriber
                                        // used for the details.
                                        HttpRequestRepository.getInstance().rentMoney(
                                                SPHelper.getInstence(mContext).getToken(),
                                                orderid).compose(bindToLifecycle())
                                                .safeSubscribe(new DefaultSubscriber<RentMoneyEntity>() {
                                                    @Override
                                                    public void _onNext(RentMoneyEntity rentEntity) {
                                                        // SpanUtils setForegroundColor styles only the
                                                        // segment appended just before it. So only the
                                                        // actual-cost line is drawn in color_main, and the
                                                        // rent, overdue and settle-state lines keep the
                                                        // default colour.
                                                        bindIng.tvStatus.setText(new SpanUtils()
                                                                .append("租赁结束").append("\n实际租赁费用：¥" + TextNullUtils.getEmptyZeroString(rentEntity.realMoney)).setForegroundColor(mContext.getResources().getColor(R.color.color_main))
                                                                .append("\n租金：¥" + TextNullUtils.getEmptyZeroString(rentEntity.rentMoney))
                                                                .append("\n逾期费用：¥" + TextNullUtils.getEmptyZeroString(rentEntity.overdueMoney))
                                                                .append("\n结租状态：商家已收货")
                                                                .create());
                                                    }
                                                });

                                        bindIng.ivStatus.setImageResource(R.drawable.icon_zljs);
                                        // The comment button appears only when isAssess equals 2.
                                        // Any other value keeps it hidden.
                                        if (entity.isAssess == 2) {
                                            bindIng.rtvCommentOrder.setVisibility(View.VISIBLE);
                                        } else {
                                            bindIng.rtvCommentOrder.setVisibility(View.GONE);
                                        }
                                        break;
                                    // Same layout as the previous case, but it also shows the
                                    // return-shipment block and the lease rules section. The
                                    // status text adds the refusal reason.
                                    case 3:
                                        bindIng.tvSendTime.setVisibility(View.GONE);
                                        bindIng.rtvDeleteOrder.setVisibility(View.VISIBLE);
                                        bindIng.rtvCommentOrder.setVisibility(View.GONE);
                                        bindIng.tvSendTime.setVisibility(View.VISIBLE);
                                        bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                        bindIng.tvLoisName.setText(entity.expressType);
                                        bindIng.tvLogisNum.setText(entity.expressOrder);
                                        // No other branch in this class sets the lease rules
                                        // section's visibility.
                                        bindIng.llayoutZlRule.setVisibility(View.VISIBLE);
                                        HttpRequestRepository.getInstance().rentMoney(
                                                SPHelper.getInstence(mContext).getToken(),
                                                orderid).compose(bindToLifecycle())
                                                .safeSubscribe(new DefaultSubscriber<RentMoneyEntity>() {
                                                    @Override
                                                    public void _onNext(RentMoneyEntity rentEntity) {
                                                        // These amounts are joined into the text directly,
                                                        // not passed through TextNullUtils as in the other
                                                        // branches. refuseReason comes from the outer
                                                        // details entity, which this callback captures.
                                                        bindIng.tvStatus.setText(new SpanUtils()
                                                                .append("租赁结束").append("\n实际租赁费用：¥" + rentEntity.realMoney).setForegroundColor(mContext.getResources().getColor(R.color.color_main))
                                                                .append("\n租金：¥" + rentEntity.rentMoney)
                                                                .append("\n逾期费用：¥" + rentEntity.overdueMoney)
                                                                .append("\n结租状态：商家拒绝收货")
                                                                .append("\n拒绝原因：" + entity.refuseReason)
                                                                .create());
                                                    }
                                                });

                                        if (entity.isAssess == 2) {
                                            bindIng.rtvCommentOrder.setVisibility(View.VISIBLE);
                                        } else {
                                            bindIng.rtvCommentOrder.setVisibility(View.GONE);
                                        }
                                        break;
                                    // This ended state needs no second request. The fee shown is
                                    // entity.totalPrice, and the end-lease time is shown.
                                    case 4:
                                        bindIng.rtvDeleteOrder.setVisibility(View.VISIBLE);
                                        bindIng.tvSendTime.setVisibility(View.VISIBLE);
                                        bindIng.tvEngLeaseTime.setVisibility(View.VISIBLE);
                                        bindIng.tvStatus.setText(new SpanUtils()
                                                .append("租赁结束\n")
                                                .append("费用：¥" + TextNullUtils.getEmptyZeroString(entity.totalPrice)).setForegroundColor(mContext.getResources().getColor(R.color.color_666))
                                                .create());
                                        bindIng.ivStatus.setImageResource(R.drawable.icon_zljs);

                                        if (entity.isAssess == 2) {
                                            bindIng.rtvCommentOrder.setVisibility(View.VISIBLE);
                                        } else {

                                            bindIng.rtvCommentOrder.setVisibility(View.GONE);
                                        }
                                        break;
                                }
                                break;
                            // A closed order offers only deletion. ivStatus is not set here, so it
                            // keeps its previous image.
                            case 6://订单关闭
                                bindIng.tvStatus.setText("订单已关闭");
                                titleBar.setRightVisible(false);
                                bindIng.rtvDeleteOrder.setVisibility(View.VISIBLE);
                                break;
                            // Type 7 branches on overStatus: 1 shows the return-shipment state and
                            // 5 shows the order still under lease. Other values leave the page in
                            // its reset state.
                            case 7://结租中
                                switch (entity.overStatus) {
                                    case 1:
                                        // Shows the return block with the express company and
                                        // number from the details. The change-logistics handler
                                        // below reuses the same two values.
                                        bindIng.tvSendTime.setVisibility(View.VISIBLE);
                                        bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                        //归还
                                        bindIng.tvLoisName.setText(entity.expressType);
                                        bindIng.tvLogisNum.setText(entity.expressOrder);
                                        // As in type 5, the status text waits for the rentMoney
                                        // reply and is not set if that reply never succeeds.
                                        HttpRequestRepository.getInstance().rentMoney(
                                                SPHelper.getInstence(mContext).getToken(),
                                                orderid).compose(bindToLifecycle())
                                                .safeSubscribe(new DefaultSubscriber<RentMoneyEntity>() {
                                                    @Override
                                                    public void _onNext(RentMoneyEntity rentEntity) {
                                                        // The title segment ends with "\n" and the next
                                                        // segment starts with "\n", so one blank line sits
                                                        // between the title and the cost line.
                                                        bindIng.tvStatus.setText(new SpanUtils()
                                                                .append("结租中\n").append("\n实际租赁费用费用：¥" + TextNullUtils.getEmptyZeroString(rentEntity.realMoney)).setForegroundColor(mContext.getResources().getColor(R.color.color_main))
                                                                .append("\n租金：¥" + TextNullUtils.getEmptyZeroString(rentEntity.rentMoney))
                                                                .append("\n逾期费用：¥" + TextNullUtils.getEmptyZeroString(rentEntity.overdueMoney))
                                                                .create());
                                                    }
                                                });

                                        bindIng.rtvChangeLogisMsg.setVisibility(View.VISIBLE);
                                        break;
                                    // Still under lease: the remaining time is shown as received,
                                    // and the user may end the lease or switch to buying.
                                    case 5:
                                        //租赁中
                                        bindIng.tvSendTime.setVisibility(View.VISIBLE);
                                        bindIng.tvGetTime.setVisibility(View.VISIBLE);
                                        bindIng.tvStatus.setText(new SpanUtils()
                                                .append("租赁中\n")
                                                .append("剩余租赁时间" + entity.surplusTime).setForegroundColor(mContext.getResources().getColor(R.color.color_666))
                                                .create());
                                        bindIng.rtvEndLease.setVisibility(View.VISIBLE);//结束租赁
                                        bindIng.rtvSwitchBuy.setVisibility(View.VISIBLE);//转为购买
                                        break;
                                }
                                break;
                            // Awaiting payment: the page hides the complaint entry and the pay and
                            // ship times, then shows the pay button, the pay bar, viewFake, and
                            // allMoney with a ¥ prefix.
                            case 8://待付款
                                bindIng.tvStatus.setText("商家已同意租赁");
                                bindIng.ivStatus.setImageResource(R.drawable.icon_wait_dzl);
                                titleBar.setRightVisible(false);
                                bindIng.tvPayTime.setVisibility(View.GONE);
                                bindIng.tvSendTime.setVisibility(View.GONE);
                                bindIng.rtvToPay.setVisibility(View.VISIBLE);
                                bindIng.llayoutPay.setVisibility(View.VISIBLE);
                                bindIng.viewFake.setVisibility(View.VISIBLE);
                                bindIng.tvPayMoney.setText("¥" + entity.goodsInfo.allMoney);
                                break;
                            // Rejected lease: the page shows the merchant's reason in grey, and
                            // the complaint entry and the pay and ship times are hidden.
                            case 9://拒绝租赁
                                bindIng.tvStatus.setText(new SpanUtils()
                                        .append("商家拒绝租赁\n")
                                        .append("原因：" + entity.reason).setForegroundColor(mContext.getResources().getColor(R.color.color_666))
                                        .create());
                                bindIng.ivStatus.setImageResource(R.drawable.icon_wait_dzl);
                                titleBar.setRightVisible(false);
                                bindIng.tvPayTime.setVisibility(View.GONE);
                                bindIng.tvSendTime.setVisibility(View.GONE);
                                break;
                            // While the application is pending, only the cancel-application action
                            // is offered. The revoke-appeal button is set to hidden again,
                            // although the reset has already hidden it.
                            case 10://申请中
                                bindIng.tvStatus.setText(new SpanUtils()
                                        .append("申请中").create());
                                bindIng.rtvCexiaoApply.setVisibility(View.GONE);
                                titleBar.setRightVisible(false);
                                bindIng.tvPayTime.setVisibility(View.GONE);
                                bindIng.tvSendTime.setVisibility(View.GONE);
                                bindIng.rtvCancelApplyZl.setVisibility(View.VISIBLE);
                                bindIng.ivStatus.setImageResource(R.drawable.icon_wait_dzl);
                                break;
                            // While an appeal is pending, the title-bar complaint is hidden and
                            // only revoking the appeal is offered.
                            case 12://申诉中
                                bindIng.tvStatus.setText(new SpanUtils().append("申诉中，请耐心等待").create());
                                bindIng.rtvCexiaoApply.setVisibility(View.VISIBLE);
                                titleBar.setRightVisible(false);
                                break;
                        }
                    }
                });

    }

    @Override
    public void onCustomClick(View view) {
        // Dispatches on the tapped view's id. Ids without a case do nothing.
        switch (view.getId()) {
            case R.id.rtv_apply_after_sale:
                // Until the first details reply arrives, this shows a wait toast and requests the
                // details again instead of opening the screen.
                if (buyOrderDetailsEntity == null) {
                    ToastUtils.show("请稍后...");
                    loadData();
                    return;
                }
                // The after-sale screen gets the first picture, name, remark, sale and total
                // price, and freight from the cached order.
                ApplyAfterSaleActivity.start(mContext, orderid, buyOrderDetailsEntity.pic.get(0)
                        , buyOrderDetailsEntity.commodityName, buyOrderDetailsEntity.remark, buyOrderDetailsEntity.salePrice, buyOrderDetailsEntity.totalPrice, buyOrderDetailsEntity.freight);
                break;
            case R.id.rtv_cancel_apply_zl:
                // The removeApply request runs only from the popup's OnClick callback, so nothing
                // is sent unless the user confirms. The last two arguments are the message and an
                // empty string.
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        //取消申请租赁
                        HttpRequestRepository.getInstance().removeApply(
                                        SPHelper.getInstence(mContext).getToken(), orderid)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object result) {
                                        ToastUtils.show("取消成功");
                                        // Posts 1 under REFRESH_LEASE_ORDER so subscribers
                                        // elsewhere can refresh, then closes, because the
                                        // application no longer exists.
                                        EventBus.getDefault().post(1, "REFRESH_LEASE_ORDER");
                                        finish();
                                    }
                                });
                    }
                }, "是否取消申请租赁？", "")).show();
                break;
            case R.id.rtv_cancle_order:
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        HttpRequestRepository.getInstance().cancelOrder(
                                        SPHelper.getInstence(mContext).getToken(), orderid)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object result) {
                                        ToastUtils.show("取消成功");
                                        EventBus.getDefault().post(1, "REFRESH_LEASE_ORDER");
                                        // Reloads instead of finishing, so the page redraws with
                                        // the buttons for the order's new type.
                                        loadData();
                                    }
                                });
                    }
                }, "是否取消订单？", "")).show();

                break;
            case R.id.rtv_cexiao_apply://撤销申诉
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        //撤销
                        HttpRequestRepository.getInstance().revokeAppeak(
                                        SPHelper.getInstence(mContext).getToken(), orderid)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object result) {
                                        ToastUtils.show("撤销成功");
                                        EventBus.getDefault().post(1, "REFRESH_LEASE_ORDER");
                                        loadData();
                                    }
                                });
                    }
                }, "是否撤销申诉？", "")).show();
                break;
            case R.id.rtv_change_logis_msg://变更物流
                // Fetches the current rent figures first, then opens the return-shipment screen
                // with the existing express number and company, mode 5 and those figures.
                HttpRequestRepository.getInstance().rentMoney(
                                SPHelper.getInstence(mContext).getToken(),
                                orderid).compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<RentMoneyEntity>() {
                            @Override
                            public void _onNext(RentMoneyEntity entity) {
                                // buyOrderDetailsEntity is read inside the reply, so it holds the
                                // details cached at the moment the rent figures arrive.
                                WhiteLogisNumActivity.start(mContext, buyOrderDetailsEntity.expressOrder,
                                        5, orderid, buyOrderDetailsEntity.expressType, entity.realMoney, entity.rentMoney, entity.overdueMoney);
                            }
                        });
                break;
            case R.id.rtv_check_logis://查看物流
                // Opens the logistics web page using the cached express company and order number.
                WebViewLogisActivity.start(mContext, buyOrderDetailsEntity.expressType,
                        buyOrderDetailsEntity.expressOrder);
                break;
            case R.id.rtv_comment_order://评价
                if (buyOrderDetailsEntity == null) {
                    ToastUtils.show("请稍后...");
                    loadData();
                    return;
                }
                // The comment screen gets the first picture, the commodity name and a fixed 2.
                BuyOrderCommentActivity.start(mContext, orderid, buyOrderDetailsEntity.pic.get(0), buyOrderDetailsEntity.commodityName, 2);
                break;
            case R.id.rtv_confim_order://确认收货
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        // Confirms receipt with an empty string, 1 and 3 as fixed arguments, then
                        // reloads so the next state's buttons appear.
                        HttpRequestRepository.getInstance().receivingGoods(
                                        SPHelper.getInstence(mContext).getToken(),
                                        orderid, "", 1, 3)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object result) {
                                        ToastUtils.show("操作成功");
                                        EventBus.getDefault().post(1, "REFRESH_LEASE_ORDER");
                                        loadData();
                                    }
                                });
                    }
                }, "是否确认收货？", "")).show();
                break;
            case R.id.rtv_delete_order://删除订单
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        HttpRequestRepository.getInstance().deleteOrder(
                                        SPHelper.getInstence(mContext).getToken(), orderid)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object result) {
                                        ToastUtils.show("删除成功");
                                        EventBus.getDefault().post(1, "REFRESH_LEASE_ORDER");
                                        // Closes after deleting, because the order no longer
                                        // exists and there is nothing left to reload.
                                        finish();
                                    }
                                });
                    }
                }, "是否删除订单？", "")).show();
                break;
            case R.id.rtv_end_lease:
                if (buyOrderDetailsEntity == null) {
                    ToastUtils.show("请稍后...");
                    loadData();
                    return;
                }
                // Uses the same fetch-then-open flow as changing logistics, but with empty express
                // fields and mode 3. The guard above makes sure details have loaded first.
                HttpRequestRepository.getInstance().rentMoney(
                                SPHelper.getInstence(mContext).getToken(),
                                orderid).compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<RentMoneyEntity>() {
                            @Override
                            public void _onNext(RentMoneyEntity entity) {
                                WhiteLogisNumActivity.start(mContext, "",
                                        3, orderid, "", entity.realMoney, entity.rentMoney, entity.overdueMoney);
                            }
                        });
                break;
            case R.id.rtv_recommit:
                if (buyOrderDetailsEntity == null) {
                    ToastUtils.show("请稍后...");
                    loadData();
                    return;
                }
                // The end-lease screen gets the store name, commodity name, remark, first picture
                // and sale price from the cached order.
                EndLeaseActivity.start(mContext, orderid, buyOrderDetailsEntity.storeName, buyOrderDetailsEntity.commodityName, buyOrderDetailsEntity.remark
                        , buyOrderDetailsEntity.pic.get(0), buyOrderDetailsEntity.salePrice);
                break;
            case R.id.rtv_remind_order:
                if (buyOrderDetailsEntity == null) {
                    ToastUtils.show("请稍后...");
                    loadData();
                    return;
                }
                // isRemind equal to 1 means a reminder was already sent. The user gets a toast and
                // no request is made.
                if (buyOrderDetailsEntity.isRemind == 1) {
                    ToastUtils.show("已提醒");
                    return;
                }
                //提醒订单
                HttpRequestRepository.getInstance().remindOrder(SPHelper.getInstence(mContext).getToken(), orderid)
                        .compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object result) {
                                ToastUtils.show("提醒成功");
                                // Setting the flag locally stops a second tap without waiting for
                                // a reload. The next loadData replaces it with the server's value.
                                buyOrderDetailsEntity.isRemind = 1;
                            }
                        });
                break;
            case R.id.rtv_switch_buy:
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        // Switches the lease to a purchase after a popup warns that the rent is
                        // not refunded. "转为购买" is passed as the popup's fourth argument.
                        HttpRequestRepository.getInstance().switchLeaseToBuy(
                                        SPHelper.getInstence(mContext).getToken(), orderid)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object result) {
                                        ToastUtils.show("已购买");
                                        EventBus.getDefault().post(1, "REFRESH_LEASE_ORDER");
                                        loadData();
                                    }
                                });
                    }
                }, "是否购买此商品？\n（购买后不会退还租金）", "转为购买")).show();
                break;
            case R.id.rtv_to_pay:
                // Opens payment with the order number and goodsInfo.allMoney, plus two fixed 2
                // arguments.
                OrderPayActivity.start(mContext,
                        buyOrderDetailsEntity.orderNo,
                        buyOrderDetailsEntity.goodsInfo.allMoney, 2, 2);
                break;
            case R.id.rtv_white_logis_msg:
                // Runs the same flow as ending the lease: fetch the rent figures, then open the
                // return-shipment screen in mode 3 with empty express fields.
                HttpRequestRepository.getInstance().rentMoney(
                                SPHelper.getInstence(mContext).getToken(),
                                orderid).compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<RentMoneyEntity>() {
                            @Override
                            public void _onNext(RentMoneyEntity entity) {
                                WhiteLogisNumActivity.start(mContext, "",
                                        3, orderid, "", entity.realMoney, entity.rentMoney, entity.overdueMoney);
                            }
                        });

                break;

            // A second entry point to the same logistics page as the check-logistics button.
            case R.id.tv_track_logis://查看物流
                WebViewLogisActivity.start(mContext, buyOrderDetailsEntity.expressType,
                        buyOrderDetailsEntity.expressOrder);
                break;
        }
    }

    @Override
    public int getLayout() {
        // The layout is inflated into the ActivityLeaseOrderDetailsBinding used as bindIng.
        return R.layout.activity_lease_order_details;
    }

    /**
     * Runs on the main thread when an int is posted under REFRESH_LEASE_ORDER_DETAILS, and ignores
     * the value. This tag differs from REFRESH_LEASE_ORDER, so this page's own posts do not
     * trigger it.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_LEASE_ORDER_DETAILS")
    public void ref(int value) {
        loadData();
    }
}
