/*
 * Fetches the after-sale state of one order and shows it, with the actions that state allows.
 * loadData requests the details with the saved token and orderId, keeps the result in
 * afterSaleEntity, fills the goods, refund and time fields, hides all five state-dependent views
 * and then re-shows those that match entity.type. onCustomClick handles the bound clicks: revoking
 * through a confirmation popup and a server call, entering or changing return tracking, reapplying
 * through ApplyAfterSaleActivity, or viewing logistics. A successful revoke posts
 * "REFRESH_BUY_ORDER" and reloads, and a "REFRESH_BUY_ORDER_DETAILS" event also reloads.
 */
package com.evdarex.jadeArticleMarket.aftersale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcher;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcherHelper;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.CustomLoadingUIProvider;
import com.evdarex.jadeArticleMarket.customview.NinePicturesLayout;
import com.evdarex.jadeArticleMarket.databinding.ActivityApplyAlterSaleDetailsBinding;
import com.evdarex.jadeArticleMarket.entity.AfterSaleEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;
import com.evdarex.jadeArticleMarket.pop.DeleteFindGoodsPopup;
import com.evdarex.jadeArticleMarket.pop.NotBindPhonePopup;
import com.evdarex.jadeArticleMarket.sotremanage.activity.WhiteLogisNumActivity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.GlideSimpleLoader;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ApplyAfterSaleDetailsActivity extends BaseActivty<ActivityApplyAlterSaleDetailsBinding>
    implements ICustomClick {

    /**
     * Built lazily in the first successful response and reused on every later reload.
     */
    private ImageWatcherHelper iwHelper;
    private String orderId;
    /**
     * Stays null until the first details response arrives; the reapply branch checks for that
     * before reading it.
     */
    AfterSaleEntity afterSaleEntity;
    /**
     * Only the order id is passed; every other value shown is fetched in loadData.
     */
    public static void start(Context context , String orderId){
        Intent intent = new Intent(context , ApplyAfterSaleDetailsActivity.class);
        intent.putExtra("orderId" , orderId);
        context.startActivity(intent);
    }
    @Override
    protected void onTitleBarRightClick() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registers this activity with the binding, so clicks on the layout's bound views arrive
        // in onCustomClick.
        bindIng.setHandleClick(this);
    }

    @Override
    public void initDatas() {
        // loadData sends this id with the token, and the revoke and tracking actions reuse it.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_apply_alter_sale_details;
    }

    @Override
    public void loadData() {
        // bindToLifecycle ties the request to the activity's lifecycle, so a response arriving
        // after the screen ends is not delivered to the views.
        HttpRequestRepository.getInstance().afterSaleDetails(SPHelper.getInstence(mContext).getToken() , orderId)
            .compose(this.<AfterSaleEntity>bindToLifecycle())
            .safeSubscribe(new DefaultLoadingSubscriber<AfterSaleEntity>() {
                @Override
                public void _onNext(AfterSaleEntity entity) {
                    afterSaleEntity = entity;
                    bindIng.tvOrderNo.setText("订单编号：" + entity.orderNo);
                    bindIng.tvRefundReason.setText(entity.refundReason);
                    bindIng.tvRefundMoney.setText("¥ " + TextNullUtils.getEmptyZeroString(entity.price));
                    bindIng.nplImage.set(entity.pics);
                    GlideManager.loadRectImg(entity.pic , bindIng.ivCover);
                    bindIng.tvGoodsPrice.setText("¥" + TextNullUtils.getEmptyZeroString(entity.salePrice));
                    bindIng.tvGoodsTitle.setText(entity.commodityName);
                    bindIng.tvGoodsDesc.setText(entity.standard);
                    // TextUtils.isEmpty covers both null and "", so a missing time shows as "-".
                    bindIng.tvCreateTime.setText("创建时间：" + (TextUtils.isEmpty(entity.createTime) ? "-" : entity.createTime));
                    bindIng.tvPayTime.setText("付款时间：" + (TextUtils.isEmpty(entity.payTime) ? "-" : entity.payTime));
                    bindIng.tvSendTime.setText("发货时间：" + (TextUtils.isEmpty(entity.sendTime) ? "-" : entity.sendTime));
                    // The callback reads iwHelper only when a thumbnail is tapped; by then the
                    // block below, in this same call, has already assigned it.
                    bindIng.nplImage.setCallback(new NinePicturesLayout.Callback() {
                        @Override
                        public void onThumbPictureClick(ImageView image, SparseArray<ImageView> array, List<String> sources) {
                            iwHelper.show(image, array, sources);
                        }
                    });
                    // Reset every state-dependent view first, so after a reload (for example type
                    // 1 becoming 7 after a revoke) the earlier state's button is not left visible;
                    // the switch then re-shows only what the current type needs.
                    bindIng.rtvChexiao.setVisibility(View.GONE);
                    bindIng.rtvWhiteLogisMsg.setVisibility(View.GONE);
                    bindIng.rtvChangeLogisMsg.setVisibility(View.GONE);
                    bindIng.rtvReApply.setVisibility(View.GONE);
                    bindIng.llayoutReturnMsg.setVisibility(View.GONE);

                    // Created only once; later responses skip this and keep the existing helper
                    // and its listeners.
                    if (iwHelper == null)
                        iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader())
                            .setTranslucentStatus(0)
                            .setErrorImageRes(R.drawable.rect_error)
                            .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                                @Override
                                public void onPictureLongPress(ImageView v, String url, int pos) {

                                }
                            })
                            .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                                @Override
                                public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clickImage, int position, String uri, float percent, int state) {
                                    Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + percent + "][" + state + "]");
                                }

                                @Override
                                public void onStateChanged(ImageWatcher imageWatcher, int position, String uri, int stateMode) {
                                }
                            })
                            .setLoadingUIProvider(new CustomLoadingUIProvider());
                    // Only goodsType 1 counts as received; any other value, including 0, gets the
                    // not-received text.
                    if(entity.goodsType == 1){
                        bindIng.tvGoodsStatus.setText("已收到货");
                    }else {
                        bindIng.tvGoodsStatus.setText("未收到货");
                    }
                    bindIng.tvRefundDesc.setText(entity.refundRemark);
                    // For example, type 3 shows just the fill-in-tracking button, while type 4
                    // shows the change button and, when goodsType is 1, the return tracking block
                    // with "-" for empty fields. Types 5 and 7 show no action button, and a type
                    // outside 1 to 7 matches no case, so all five views stay hidden and the
                    // progress text keeps its previous value.
                    switch (entity.type){
                        case 1://退款申请
                            bindIng.rtvChexiao.setVisibility(View.VISIBLE);
                            bindIng.tvApplyProgress.setText("工作人员正在处理，请等待");
                            break;
                        case 2://拒绝退款申请
                            bindIng.rtvReApply.setVisibility(View.VISIBLE);
                            bindIng.tvApplyProgress.setText("商家拒绝售后申请" + "\n" + "拒绝原因：" + entity.reason);
                            break;
                        case 3://同意退款申请,需要退货
                            bindIng.rtvWhiteLogisMsg.setVisibility(View.VISIBLE);
                            bindIng.tvApplyProgress.setText("申请成功，请尽快将商品寄回商家");
                            break;
                        case 4://填写退货物流信息
                            bindIng.rtvChangeLogisMsg.setVisibility(View.VISIBLE);
                            bindIng.tvApplyProgress.setText("申请成功，请尽快将商品寄回商家");
                            if(entity.goodsType == 1){
                                bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                bindIng.tvLoisName.setText(TextUtils.isEmpty(entity.expressType)?"-":entity.expressType);
                                bindIng.tvLogisNum.setText(TextUtils.isEmpty(entity.expressOrder)?"-":entity.expressOrder);
                            }
                            break;
                        case 5://退款成功
                            // The type-5 text and tracking block depend on whether the goods were
                            // received; unreceived goods show only the refund promise.
                            if(entity.goodsType == 1){
                                bindIng.tvApplyProgress.setText("商家已收货");
                                bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                bindIng.tvLoisName.setText(TextUtils.isEmpty(entity.expressType)?"-":entity.expressType);
                                bindIng.tvLogisNum.setText(TextUtils.isEmpty(entity.expressOrder)?"-":entity.expressOrder);
                            }else {
                                bindIng.tvApplyProgress.setText("申请成功，商家将在24小时内退款");
                            }
                            break;
                        case 6://拒绝退货
                            bindIng.tvApplyProgress.setText("商家拒绝收货" + "\n" + "拒绝原因：" + entity.refuseGoods);
                            if(entity.goodsType == 1){
                                bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                bindIng.tvLoisName.setText(TextUtils.isEmpty(entity.expressType)?"-":entity.expressType);
                                bindIng.tvLogisNum.setText(TextUtils.isEmpty(entity.expressOrder)?"-":entity.expressOrder);
                            }
                            break;
                        case 7://撤销售后
                            bindIng.tvApplyProgress.setText("撤销售后");
                            break;
                    }
                }
            });

    }

    @Override
    public void onCustomClick(View view) {
        switch (view.getId()){
            case R.id.rtv_chexiao://撤销申请
                // The revoke request is sent only from the popup's confirm callback, so dismissing
                // the popup changes nothing.
                XPopup.get(mContext)
                    .asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                        @Override
                        public void onClick() {
                            HttpRequestRepository.getInstance().revokeAfterSale(SPHelper.getInstence(mContext).getToken() , orderId)
                                .compose(ApplyAfterSaleDetailsActivity.this.<Object>bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        ToastUtils.show("撤销成功");
                                        // Tells other screens listening on this tag to refresh
                                        // their order lists, then reloads this screen so the
                                        // revoked state hides the revoke button.
                                        EventBus.getDefault().post(1, "REFRESH_BUY_ORDER");
                                        loadData();
                                    }
                                });
                        }
                    } , "是否撤销售后？" , ""))
                    .show();
                break;
            case R.id.rtv_white_logis_msg://填写退货单号
                // Unlike the change branch below, this passes empty values, since no tracking has
                // been entered yet.
                WhiteLogisNumActivity.start(mContext  ,"" , 2 , orderId , "");
                break;
            case R.id.rtv_re_apply://重新申请售后
                // Reapplying needs the fetched goods values; if they have not arrived yet, start
                // another load and ask the user to wait instead of opening the form empty.
                if(afterSaleEntity == null){
                    loadData();
                    ToastUtils.show("请稍后...");
                    return;
                }
                // The goods picture is the cover; the order's total is passed, as from the order details.
                ApplyAfterSaleActivity.start(mContext , orderId ,  afterSaleEntity.pic , afterSaleEntity.commodityName ,
                    afterSaleEntity.standard , afterSaleEntity.salePrice , afterSaleEntity.totalPrice , afterSaleEntity.freight);
                break;
            case R.id.rtv_change_logis_msg://更改退货单号信息
                // Prefills the current tracking number and company from the last response; the
                // button is shown by loadData's type-4 branch, which runs after afterSaleEntity is
                // set.
                WhiteLogisNumActivity.start(mContext  ,afterSaleEntity.expressOrder , 5 , orderId ,
                    afterSaleEntity.expressType);
                break;
            case R.id.tv_track_logis://查看物流信息
                // Uses the company and number from the most recent details response.
                WebViewLogisActivity.start(mContext, afterSaleEntity.expressType, afterSaleEntity.expressOrder);
                break;
        }
    }
    /**
     * When an event with this tag is delivered, it is handled on the main thread and reloads the
     * details; the int payload is not used.
     */
    @Subscriber(tag = "REFRESH_BUY_ORDER_DETAILS", mode = ThreadMode.MAIN)
    public void ref(int type) {
        loadData();
    }
}
