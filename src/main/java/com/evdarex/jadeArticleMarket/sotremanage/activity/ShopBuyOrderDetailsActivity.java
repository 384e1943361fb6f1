/*
 * Shows a store's purchase-order detail screen. It reads the order id, status and store id from
 * the launching Intent, fetches the order with the saved token, fills the text rows, and picks
 * which action buttons and time rows to show from the order's type and after-sale sub-status.
 * Clicks open a confirm or reason popup and then call the cancel, after-sale review or receiving
 * endpoints. Each of these five successes posts an event tagged "REFRESH_STORE_ORDER_BUY", which
 * ref is annotated to receive so it can reload. The fetched entity is kept in a field that the two
 * logistics buttons read later.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopBuyOrderDetailsBinding;
import com.evdarex.jadeArticleMarket.entity.StoreOrderDetailsEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;
import com.evdarex.jadeArticleMarket.pop.DeleteFindGoodsPopup;
import com.evdarex.jadeArticleMarket.pop.NotBindPhonePopup;
import com.evdarex.jadeArticleMarket.pop.WhiteRefuseReasonPopup;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Gets its binding type from BaseActivty and takes clicks through ICustomClick, because initView
 * hands this object to the layout binding.
 */
public class ShopBuyOrderDetailsActivity extends BaseActivty<ActivityShopBuyOrderDetailsBinding> implements ICustomClick {


    private String orderId;
    /**
     * Set only when a detail fetch succeeds. It stays null until then. The check-logistics and
     * change-number handlers read the courier type and number from it.
     */
    StoreOrderDetailsEntity storeOrderDetailsEntity;
    private int status;
    private String storeId;

    /**
     * Puts the three arguments into the Intent under the keys "status", "storeId" and "orderId".
     * initDatas reads them back with the same strings, so the keys on both sides must change
     * together.
     */
    public static void start(Context context,String orderId,int status,String storeId) {
        Intent starter = new Intent(context, ShopBuyOrderDetailsActivity.class);
        starter.putExtra("status", status);
        starter.putExtra("storeId", storeId);
        starter.putExtra("orderId", orderId);

        context.startActivity(starter);
    }
    @Override
    public int getLayout() {
        return R.layout.activity_shop_buy_order_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registers this activity as the binding's click handler, so taps on the action buttons
        // reach onCustomClick.
        bindIng.setHandleClick(this);

    }

    @Override
    public void initDatas() {
        // Every request in this class sends this id, so it must be read before loadData or any
        // click runs.
        orderId =getIntent().getStringExtra("orderId");
        storeId=getIntent().getStringExtra("storeId");
        // When the extra is absent, the current field value is the default, which is 0 the first
        // time.
        status  =getIntent().getIntExtra("status",status);
    }

    @Override
    public void loadData() {
        // Requests the order detail with the saved token and the order id. bindToLifecycle ties
        // the subscription to the activity, so a response that arrives after the screen is gone is
        // not delivered. The same call runs again after each after-sale or receiving action to
        // redraw the screen.
        HttpRequestRepository.getInstance()
                .storeBuyOrderDetails(SPHelper.getInstence(mContext).getToken(), orderId)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<StoreOrderDetailsEntity>() {

                    @Override
                    public void _onNext(StoreOrderDetailsEntity data) {
                        // Keeps the whole entity so that click handlers can reach its courier
                        // fields after this callback returns.
                        storeOrderDetailsEntity=data;

                        bindIng.tvGoodsAttr.setText(data.remark);


                        bindIng.stvAddressMsg
                                .setLeftTopString("收货人："+data.name)
                                .setLeftBottomString("收获地址："+data.address)
                                .setRightTopString(data.phone);
                        // Order number, creation time and the three dated rows below get fixed
                        // Chinese labels in front of the server values.
                        bindIng.tvOrederNo.setText("订单号："+data.orderNo);
                        bindIng.tvCreateTime.setText("创建时间："+data.createTime);
                        // A null or empty time is shown as a dash. For example, payTime null gives
                        // "付款时间：-" rather than "付款时间：null".
                        bindIng.tvPayTime.setText("付款时间："+(TextUtils.isEmpty(data.payTime)?"-":data.payTime));
                        bindIng.tvSendTime.setText("发货时间："+(TextUtils.isEmpty(data.sendTime)?"-":data.sendTime));
                        bindIng.tvGetTime.setText("收货时间："+(TextUtils.isEmpty(data.time)?"-":data.time));
                        // Sets an initial visibility for the ship-time row from whether sendTime
                        // is empty. The type switch below can still override this: types 1 and 4
                        // always hide the row.
                        if (TextUtils.isEmpty(data.sendTime)){
                            bindIng.tvSendTime.setVisibility(View.GONE);
                        }else {
                            bindIng.tvSendTime.setVisibility(View.VISIBLE);
                        }

                        bindIng.tvGoodsName.setText(data.commodityName);
                        bindIng.tvGoodsAttr.setText(data.remark);

                        bindIng.tvLeaveMsg.setText(data.remark);

                        bindIng.tvGoodsNameSub.setText(data.commodityName);
                        bindIng.tvFreight.setText("运费：¥ "+(TextNullUtils.getEmptyZeroString(data.freight)));

                        // This replaces the remark set a few lines above, so the leave-message row
                        // ends up showing content, not remark.
                        bindIng.tvLeaveMsg.setText(data.content);

                        // Goods price, order total, freight and paid amount are each passed
                        // through TextNullUtils.getEmptyZeroString before the yuan sign is added.
                        bindIng.tvGoodsPrice.setText("¥ "+(TextNullUtils.getEmptyZeroString(data.salePrice)));
                        bindIng.tvOrderTotalPrice.setText("¥ "+(TextNullUtils.getEmptyZeroString(data.totalPrice)));

                        bindIng.tvPayMoney.setText("¥ "+(TextNullUtils.getEmptyZeroString(data.payPrice)));
                        bindIng.tvOrderNo.setText(data.payNo);
                        GlideManager.loadRectImg(data.pic, bindIng.ivGoodsCover);

                        // Hides every action button first, and the receive-time row just below.
                        // Then only the ones the matching case turns on are visible. loadData runs
                        // again after each action, so without this reset, buttons from the
                        // previous state would stay on screen.
                        bindIng.rtvCancelOrder.setVisibility(View.GONE);
                        bindIng.rtvSendGoods.setVisibility(View.GONE);
                        bindIng.rtvCheckLogis.setVisibility(View.GONE);
                        bindIng.rtvChangeLogisNum.setVisibility(View.GONE);
                        bindIng.rtvRefuse.setVisibility(View.GONE);
                        bindIng.rtvAgree.setVisibility(View.GONE);

                        bindIng.rtvRefuseGet.setVisibility(View.GONE);
                        bindIng.rtvAgreeGet.setVisibility(View.GONE);

                        bindIng.tvGetTime.setVisibility(View.GONE);

                        // Chooses the status text and buttons from data.type. A type with no case
                        // here, such as 7, leaves all the buttons hidden and keeps whatever status
                        // text was already shown.
                        switch (data.type) {
                            // Type 1 shows the cancel and ship buttons, hides the ship-time row
                            // whatever sendTime holds, and hides the title bar's right item.
                            case 1:
                                bindIng.rtvCancelOrder.setVisibility(View.VISIBLE);
                                bindIng.rtvSendGoods.setVisibility(View.VISIBLE);

                                bindIng.tvStatus.setText("待发货");
                                bindIng.tvSendTime.setVisibility(View.GONE);
                                titleBar.setRightVisible(false);
                                break;
                            // Type 2 offers tracking the parcel and editing its number. Both
                            // handlers read storeOrderDetailsEntity, which is already set because
                            // these buttons only become visible inside this callback.
                            case 2:
                                bindIng.rtvCheckLogis.setVisibility(View.VISIBLE);
                                if (TextUtils.isEmpty(data.sendTime)){
                                    bindIng.tvSendTime.setVisibility(View.GONE);
                                }else {
                                    bindIng.tvSendTime.setVisibility(View.VISIBLE);
                                }
                                bindIng.rtvChangeLogisNum.setVisibility(View.VISIBLE);
                                bindIng.tvStatus.setText("待用户收货");
                                break;
                            // Types 3 and 5 run the same steps. Each shows the ship-time and
                            // receive-time rows only when the matching timestamp is non-empty.
                            case 3:
                                bindIng.tvStatus.setText("已完成");
                                if (TextUtils.isEmpty(data.sendTime)){
                                    bindIng.tvSendTime.setVisibility(View.GONE);
                                }else {
                                    bindIng.tvSendTime.setVisibility(View.VISIBLE);
                                }
                                if (TextUtils.isEmpty(data.time)){
                                    bindIng.tvGetTime.setVisibility(View.GONE);
                                }else {
                                    bindIng.tvGetTime.setVisibility(View.VISIBLE);
                                }
                                break;
                            // A cancelled order hides the ship time, and the receive time stays
                            // hidden from the reset above.
                            case 4:
                                bindIng.tvStatus.setText("已取消");
                                bindIng.tvSendTime.setVisibility(View.GONE);

                                break;
                            case 5:
                                bindIng.tvStatus.setText("已完成");
                                if (TextUtils.isEmpty(data.sendTime)){
                                    bindIng.tvSendTime.setVisibility(View.GONE);
                                }else {
                                    bindIng.tvSendTime.setVisibility(View.VISIBLE);
                                }
                                if (TextUtils.isEmpty(data.time)){
                                    bindIng.tvGetTime.setVisibility(View.GONE);
                                }else {
                                    bindIng.tvGetTime.setVisibility(View.VISIBLE);
                                }
                                break;
                            // Logs the raw sendTime with its emptiness check before applying the
                            // same two visibility rules as types 3 and 5.
                            case 6:
                                bindIng.tvStatus.setText("订单已关闭");
                                LogUtils.e(">>> "+data.sendTime+"    "+TextUtils.isEmpty(data.sendTime));
                                if (TextUtils.isEmpty(data.sendTime)){
                                    bindIng.tvSendTime.setVisibility(View.GONE);
                                }else {
                                    bindIng.tvSendTime.setVisibility(View.VISIBLE);
                                }
                                if (TextUtils.isEmpty(data.time)){
                                    bindIng.tvGetTime.setVisibility(View.GONE);
                                }else {
                                    bindIng.tvGetTime.setVisibility(View.VISIBLE);
                                }
                                break;
                            // Type 11 chooses between two pairs of buttons by overStatus. Value 1
                            // shows the after-sale refuse/agree pair and value 4 shows the receipt
                            // refuse/agree pair. Any other overStatus shows no buttons.
                            case 11:
                                bindIng.tvStatus.setText("售后中");
                                switch (data.overStatus) {
                                    case 1:
                                        //待同意
                                        bindIng.rtvRefuse.setVisibility(View.VISIBLE);
                                        bindIng.rtvAgree.setVisibility(View.VISIBLE);
                                        break;
                                    case 4:
                                        //待退货
                                        bindIng.rtvRefuseGet.setVisibility(View.VISIBLE);
                                        bindIng.rtvAgreeGet.setVisibility(View.VISIBLE);
                                        break;

                                }
                                break;
                            // Type 12 swaps the status layout for the stvStatus row and fills that
                            // row with the pending-appeal text and icon, blanking its left-top and
                            // right strings.
                            case 12:
                                bindIng.llayoutStatus.setVisibility(View.GONE);
                                bindIng.stvStatus.setVisibility(View.VISIBLE);
                                bindIng.tvStatus.setText("申诉中");
                                bindIng.stvStatus
                                        .setLeftTopString("")
                                        .setLeftString("申诉中，请耐心等待")
                                        .setRightIcon(R.drawable.icon_wait_dzl)
                                        .setRightString("");
                                break;
                        }

                    }
                });
    }

    @Override
    public void onCustomClick(View view) {
        // Routes each tap by view id. Ids not listed here are ignored.
        switch (view.getId()){
            case R.id.rtv_send_goods:
                //发货
                WhiteLogisNumActivity.start(mContext,"",1,orderId,"");
                break;
            case R.id.rtv_cancel_order:
                //取消订单
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext,
                        new DeleteFindGoodsPopup.OnClick() {
                            @Override
                            public void onClick() {
                                HttpRequestRepository.getInstance()
                                        .cancelOrder(SPHelper.getInstence(mContext).getToken(), orderId)
                                        .compose(bindToLifecycle())
                                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                            @Override
                                            public void _onNext(Object data) {
                                                ToastUtils.show("取消成功");
                                                // Unlike the other actions, this one does not call
                                                // loadData itself. It only posts the refresh event,
                                                // which ref is annotated to receive.
                                                EventBus.getDefault().post(1,"REFRESH_STORE_ORDER_BUY");
                                            }
                                        });
                            }
                        },
                        "是否取消订单？", "")).show();
                break;
            case R.id.rtv_check_logis:
                //查看物流
                WebViewLogisActivity.start(mContext,storeOrderDetailsEntity.expressType,storeOrderDetailsEntity.expressOrder);

                break;
            case R.id.rtv_change_logis_num:

                //修改物流编号
                WhiteLogisNumActivity.start(mContext,storeOrderDetailsEntity.expressOrder,4,orderId,storeOrderDetailsEntity.expressType);
                break;
            case R.id.rtv_refuse:
                //拒绝商家售后
                XPopup.get(mContext).asCustom(new WhiteRefuseReasonPopup(mContext, new WhiteRefuseReasonPopup.RefuseCallBack() {
                    @Override
                    public void onCallBack(String reason) {
                        HttpRequestRepository.getInstance()
                                .passAfterSale(SPHelper.getInstence(mContext).getToken(), orderId,reason,2)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object data) {
                                        ToastUtils.show("已拒绝");
                                        // Reloads this screen directly so the button set reflects
                                        // the new after-sale state, then posts the refresh event
                                        // for other screens.
                                        ShopBuyOrderDetailsActivity.this.loadData();
                                        EventBus.getDefault().post(1,"REFRESH_STORE_ORDER_BUY");

                                    }
                                });
                    }
                })).show();
                break;
            case R.id.rtv_agree:
                //同意商家售后
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext,
                        new DeleteFindGoodsPopup.OnClick() {
                            @Override
                            public void onClick() {
                                // Sends decision code 1 with an empty reason. This mirrors the
                                // refuse branch, which sends code 2 with the user's text.
                                HttpRequestRepository.getInstance()
                                        .passAfterSale(SPHelper.getInstence(mContext).getToken(), orderId,"",1)
                                        .compose(bindToLifecycle())
                                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                            @Override
                                            public void _onNext(Object data) {
                                                ToastUtils.show("已同意");
                                                ShopBuyOrderDetailsActivity.this.loadData();
                                                EventBus.getDefault().post(1,"REFRESH_STORE_ORDER_BUY");

                                            }
                                        });
                            }
                        },
                        "是否同意售后？", "")).show();
                break;
            case R.id.rtv_refuse_get:
                //拒绝收货
                XPopup.get(mContext).asCustom(new WhiteRefuseReasonPopup(mContext, new WhiteRefuseReasonPopup.RefuseCallBack() {
                    @Override
                    public void onCallBack(String reason) {
                        HttpRequestRepository.getInstance()
                                .receivingGoods(SPHelper.getInstence(mContext).getToken(), orderId,reason,2,1)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object data) {
                                        ToastUtils.show("已拒绝");
                                        ShopBuyOrderDetailsActivity.this.loadData();
                                        EventBus.getDefault().post(1,"REFRESH_STORE_ORDER_BUY");

                                    }
                                });
                    }
                })).show();
                break;
            case R.id.rtv_agree_get:
                //同意收货
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext,
                        new DeleteFindGoodsPopup.OnClick() {
                            @Override
                            public void onClick() {
                                // Confirms receipt with an empty reason. On success it shows a
                                // toast, reloads, and broadcasts the refresh.
                                HttpRequestRepository.getInstance()
                                        .receivingGoods(SPHelper.getInstence(mContext).getToken(), orderId,"",1,1)
                                        .compose(bindToLifecycle())
                                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                            @Override
                                            public void _onNext(Object data) {
                                                ToastUtils.show("已确认");
                                                ShopBuyOrderDetailsActivity.this.loadData();
                                                EventBus.getDefault().post(1,"REFRESH_STORE_ORDER_BUY");

                                            }
                                        });
                            }
                        },
                        "是否确认收货？", "")).show();
                break;
        }
    }
    /**
     * Runs on the main thread for events posted with the tag "REFRESH_STORE_ORDER_BUY". The
     * integer payload is ignored, and each event triggers a full refetch.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_STORE_ORDER_BUY")
    public void ref(int id){
        loadData();
    }
}
