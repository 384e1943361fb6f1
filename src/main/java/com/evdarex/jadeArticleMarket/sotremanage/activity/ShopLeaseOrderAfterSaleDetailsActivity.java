/*
 * Shows one after-sale request on a shop lease order to the merchant and lets the merchant act on
 * it. start() packs orderId and status into the Intent and initDatas() reads them back. loadData()
 * needs orderId to be set first: it fetches an AfterSaleEntity with the stored token, fills the
 * views, and uses the entity's type to pick which action buttons and which return-logistics block
 * are visible. Evidence thumbnails open in a full-screen image watcher, and a long press offers to
 * save the picture to DCIM/Camera once storage permission is granted. Each action button opens a
 * popup, calls the server, and on success reloads through loadData() and posts a refresh event on
 * EventBus.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IPermissionsLinstener;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetDialog;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetView;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcher;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcherHelper;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.CustomLoadingUIProvider;
import com.evdarex.jadeArticleMarket.customview.NinePicturesLayout;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopLeaseOrderAfterSaleDetailsBinding;
import com.evdarex.jadeArticleMarket.entity.AfterSaleEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.pop.DeleteFindGoodsPopup;
import com.evdarex.jadeArticleMarket.pop.NotBindPhonePopup;
import com.evdarex.jadeArticleMarket.pop.WhiteRefuseReasonPopup;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.GlideSimpleLoader;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

/**
 * Implements ICustomClick so the layout's click bindings arrive in onCustomClick, where the four
 * after-sale actions are handled by view id.
 */
public class ShopLeaseOrderAfterSaleDetailsActivity extends BaseActivty<ActivityShopLeaseOrderAfterSaleDetailsBinding> implements ICustomClick {
    /**
     * Server id of the after-sale order, taken from the launching Intent and passed to every
     * request on this screen; it stays null if the activity is started without the "orderId"
     * extra.
     */
    private String orderId;

    /**
     * Read from the Intent in initDatas; the views are driven by the fetched entity's type
     * instead.
     */
    private int status;

    /**
     * Stays null until the first successful loadData; it is then built once and reused for every
     * later reload.
     */
    private ImageWatcherHelper iwHelper;
    /**
     * Single-entry action sheet shown on long press; position 0 is the save-picture choice handled
     * in showSaveAction.
     */
    private String[] strings = {"保存图片"};
    /**
     * The extra keys "orderId" and "status" must match the ones read in initDatas, otherwise the
     * screen loads with a null order id.
     */
    public static void start(Context context, String orderId, int status) {
        Intent intent = new Intent(context, ShopLeaseOrderAfterSaleDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shop_lease_order_after_sale_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Hands this activity to the data-binding layout so that clicks declared in XML reach
        // onCustomClick.
        bindIng.setHandleClick(this);
    }

    @Override
    public void initDatas() {
        orderId = getIntent().getStringExtra("orderId");
        // The fallback is the field's current value, which is 0 on a fresh instance, so a missing
        // extra leaves status at 0.
        status = getIntent().getIntExtra("status", status);
    }

    @Override
    public void loadData() {
        // Fetches the details with the saved token and orderId. bindToLifecycle ties the
        // subscription to the activity lifecycle so a late response is not delivered to a finished
        // screen. Only _onNext is overridden, so failures are left to DefaultLoadingSubscriber.
        // Because this method runs again after every successful action, everything below must
        // fully reset the views each time.
        HttpRequestRepository.getInstance()
                .afterSaleDetails(SPHelper.getInstence(mContext).getToken(),orderId)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<AfterSaleEntity>() {
                    @Override
                    public void _onNext(AfterSaleEntity afterSaleEntity) {
                        // The same orderNo is shown twice, once in the header and once in the
                        // bottom info block, each with its own prefix.
                        bindIng.tvOrderNo.setText("订单号ID:"+afterSaleEntity.orderNo);
                        bindIng.tvOrderNoBottom.setText("订单编号："+afterSaleEntity.orderNo);
                        // Default status label; every known type except 1 overwrites it below, and
                        // the default branch keeps it, so an unexpected type still reads as an
                        // application in progress.
                        bindIng.tvAfterSaleType.setText("售后状态："+"售后申请中");
                        bindIng.tvRefundReason.setText(afterSaleEntity.refundReason);
                        // The price passes through TextNullUtils before the currency sign is
                        // added, so an empty value does not print after the symbol.
                        bindIng.tvRefundMoney.setText("¥ "+TextNullUtils.getEmptyZeroString(afterSaleEntity.price));
                        // Feeds the evidence picture list into the nine-picture grid; taps on its
                        // thumbnails reach the callback set just below.
                        bindIng.rvProfe.set(afterSaleEntity.pics);
                        GlideManager.loadRectImg(afterSaleEntity.pic,bindIng.ivGoodsCover);
                        bindIng.tvGoodsPrice.setText("¥"+TextNullUtils.getEmptyZeroString(afterSaleEntity.salePrice));
                        bindIng.tvGoodsName.setText(afterSaleEntity.commodityName);
                        bindIng.tvGoodsAttr.setText(afterSaleEntity.standard);
                        // TextUtils.isEmpty treats both null and "" as empty, so a missing time
                        // prints "-". The pay and send times below follow the same pattern.
                        bindIng.tvCreateTime.setText("创建时间："+(TextUtils.isEmpty(afterSaleEntity.createTime)?"-":afterSaleEntity.createTime));
                        bindIng.tvPayTime.setText("付款时间："+(TextUtils.isEmpty(afterSaleEntity.payTime)?"-":afterSaleEntity.payTime));
                        bindIng.tvSendTime.setText("发货时间："+(TextUtils.isEmpty(afterSaleEntity.sendTime)?"-":afterSaleEntity.sendTime));
                        // The callback is replaced on every reload. It dereferences iwHelper,
                        // which is built a few lines later inside the same main-thread callback,
                        // so it already exists before any tap can be handled.
                        bindIng.rvProfe.setCallback(new NinePicturesLayout.Callback() {
                            @Override
                            public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageViews, List<String> paths) {

                                iwHelper.show(imageView, imageViews, paths);
                            }
                        });

                        // Guards against rebuilding the watcher on the reloads triggered by the
                        // action buttons; the first build is kept for the life of the activity.
                        if (iwHelper == null){
                            iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                                    .setTranslucentStatus(0)//透明状态栏背景色
                                    .setErrorImageRes(R.drawable.rect_error) // 配置error图标
                                    .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                                        @Override
                                        public void onPictureLongPress(ImageView v, String url, int pos) {

                                            // Passes the URL of the long-pressed picture to the
                                            // save-to-gallery flow.
                                            showSaveAction(url);
                                        }
                                    }) // 长按图片的回调，你可以显示一个框继续提供一些复制，发送等功能
                                    .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                                        @Override
                                        public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, String uri, float animatedFraction, int state) {
                                            // Logs every animation step of the watcher's state
                                            // changes; the final-state callback below does
                                            // nothing.
                                            Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedFraction + "][" + state + "]");
                                        }

                                        @Override
                                        public void onStateChanged(ImageWatcher imageWatcher, int position, String uri, int state) {

                                        }
                                    })

                                    .setLoadingUIProvider(new CustomLoadingUIProvider());//自定义loading
                        }

                        // Each case sets the visibility of all four action buttons and the
                        // return-logistics block, because the same views are reused on reload and
                        // a view left VISIBLE by an earlier state would otherwise stay on screen.
                        // For example, type 1 shows refuse and agree, type 4 shows confirm-receipt
                        // and refuse-receipt plus the logistics block, and types 2, 3 and 7 hide
                        // every action.
                        switch (afterSaleEntity.type){
                            case 1:
                                //退货退款申请
                                bindIng.tvGoodsStatus.setText("未收到货");
                                bindIng.tvAfterSaleType.setText("售后状态："+"售后申请中");
                                // Only in this state can the merchant refuse or accept the
                                // request, which triggers passAfterSale with flag 2 or 1 in
                                // onCustomClick.
                                bindIng.rtvRefuseOrder.setVisibility(View.VISIBLE);
                                bindIng.rtvAgreeOrder.setVisibility(View.VISIBLE);
                                bindIng.rtvConfimGet.setVisibility(View.GONE);
                                bindIng.rtvRefuseConfim.setVisibility(View.GONE);
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                break;
                            case 2:
                                //拒绝售后：
                                bindIng.tvGoodsStatus.setText("未收到货");
                                bindIng.tvAfterSaleType.setText("售后状态："+"拒绝售后");
                                bindIng.rtvRefuseOrder.setVisibility(View.GONE);
                                bindIng.rtvAgreeOrder.setVisibility(View.GONE);
                                bindIng.rtvConfimGet.setVisibility(View.GONE);
                                bindIng.rtvRefuseConfim.setVisibility(View.GONE);
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                break;
                            case 3:
                                //同意售后，待用户发货
                                bindIng.tvGoodsStatus.setText("未收到货");
                                bindIng.tvAfterSaleType.setText("售后状态："+"待用户发货");
                                bindIng.rtvRefuseOrder.setVisibility(View.GONE);
                                bindIng.rtvAgreeOrder.setVisibility(View.GONE);
                                bindIng.rtvConfimGet.setVisibility(View.GONE);
                                bindIng.rtvRefuseConfim.setVisibility(View.GONE);
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                break;
                            case 4:
                                //待商家确认收货
                                bindIng.tvGoodsStatus.setText("未收到货");
                                bindIng.rtvRefuseOrder.setVisibility(View.GONE);
                                bindIng.tvAfterSaleType.setText("售后状态："+"待商家确认收货");
                                bindIng.rtvAgreeOrder.setVisibility(View.GONE);
                                // This is the only state that exposes the receipt buttons, which
                                // call receivingGoods in onCustomClick.
                                bindIng.rtvConfimGet.setVisibility(View.VISIBLE);
                                bindIng.rtvRefuseConfim.setVisibility(View.VISIBLE);
                                bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                // Shows carrier and tracking number, with "-" for either one when
                                // it is empty; the separate return-message line is hidden in this
                                // state.
                                bindIng.tvLogisName.setText("承运物流：" + (TextUtils.isEmpty(afterSaleEntity.expressType) ? "-" : afterSaleEntity.expressType));
                                bindIng.tvLogisNums.setText("快递单号：" + (TextUtils.isEmpty(afterSaleEntity.expressOrder ) ? "-" : afterSaleEntity.expressOrder ));
                                bindIng.tvReturnMsg.setVisibility(View.GONE);
                                break;
                            case 5:
                                //商家确认收货
                                bindIng.tvAfterSaleType.setText("售后状态："+"商家确认收货");
                                // A goodsType of 1 shows the received label along with the return
                                // message. Any other value, including 0, shows not received and
                                // hides that line, while the logistics block stays visible in both
                                // branches.
                                if (afterSaleEntity.goodsType==1){
                                    //已收到货
                                    bindIng.tvGoodsStatus.setText("已收到货");
                                    bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                    bindIng.tvLogisName.setText("承运物流：" + (TextUtils.isEmpty(afterSaleEntity.expressType) ? "-" : afterSaleEntity.expressType));
                                    bindIng.tvLogisNums.setText("快递单号：" + (TextUtils.isEmpty(afterSaleEntity.expressOrder ) ? "-" : afterSaleEntity.expressOrder ));
                                    bindIng.tvReturnMsg.setVisibility(View.VISIBLE);
                                    // The return message reuses refundReason, the same text shown
                                    // in the refund reason field above.
                                    bindIng.tvReturnMsg.setText("退货信息："+afterSaleEntity.refundReason);
                                }else {
                                    //未收到货
                                    bindIng.tvGoodsStatus.setText("未收到货");
                                    bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                    bindIng.tvLogisName.setText("承运物流：" + (TextUtils.isEmpty(afterSaleEntity.expressType) ? "-" : afterSaleEntity.expressType));
                                    bindIng.tvLogisNums.setText("快递单号：" + (TextUtils.isEmpty(afterSaleEntity.expressOrder ) ? "-" : afterSaleEntity.expressOrder ));
                                    bindIng.tvReturnMsg.setVisibility(View.GONE);
                                }
                                // Runs after either branch, so all action buttons are hidden in
                                // this state whatever the goodsType.
                                bindIng.rtvRefuseOrder.setVisibility(View.GONE);
                                bindIng.rtvAgreeOrder.setVisibility(View.GONE);
                                bindIng.rtvConfimGet.setVisibility(View.GONE);
                                bindIng.rtvRefuseConfim.setVisibility(View.GONE);
                                break;
                            case 6:
                                //商家拒绝收货
                                bindIng.tvGoodsStatus.setText("未收到货");
                                bindIng.tvAfterSaleType.setText("售后状态："+"商家拒绝收货");
                                bindIng.rtvRefuseOrder.setVisibility(View.GONE);
                                bindIng.rtvAgreeOrder.setVisibility(View.GONE);
                                bindIng.rtvConfimGet.setVisibility(View.GONE);
                                bindIng.rtvRefuseConfim.setVisibility(View.GONE);
                                // The logistics block stays visible here so the merchant can still
                                // see the returned parcel's carrier and tracking number.
                                bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                bindIng.tvLogisName.setText("承运物流：" + (TextUtils.isEmpty(afterSaleEntity.expressType) ? "-" : afterSaleEntity.expressType));
                                bindIng.tvLogisNums.setText("快递单号：" + (TextUtils.isEmpty(afterSaleEntity.expressOrder ) ? "-" : afterSaleEntity.expressOrder ));
                                bindIng.tvReturnMsg.setVisibility(View.VISIBLE);
                                // In the refused-receipt state, the return message and the refusal
                                // reason are combined into one text, separated by a newline.
                                bindIng.tvReturnMsg.setText("退货信息："+afterSaleEntity.refundReason+"\n拒绝理由："+afterSaleEntity.refuseGoods);
                                break;
                            case 7:
                                //用户撤销售后
                                bindIng.tvGoodsStatus.setText("未收到货");
                                bindIng.tvAfterSaleType.setText("售后状态："+"用户撤销售后");
                                bindIng.rtvRefuseOrder.setVisibility(View.GONE);
                                bindIng.rtvAgreeOrder.setVisibility(View.GONE);
                                bindIng.rtvConfimGet.setVisibility(View.GONE);
                                bindIng.rtvRefuseConfim.setVisibility(View.GONE);
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                break;

                            // Any type outside 1 to 7 hides every action and the logistics block,
                            // and the status label keeps the text set before the switch.
                            default:
                                bindIng.tvGoodsStatus.setText("未收到货");
                                bindIng.rtvRefuseOrder.setVisibility(View.GONE);
                                bindIng.rtvAgreeOrder.setVisibility(View.GONE);
                                bindIng.rtvConfimGet.setVisibility(View.GONE);
                                bindIng.rtvRefuseConfim.setVisibility(View.GONE);
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                break;
                        }
                    }
                });
    }


    /**
     * Opens an action sheet for the given picture URL. Choosing position 0 shows the loading
     * indicator, requests storage permission, then downloads the URL into DCIM/Camera. The
     * indicator is hidden again on denial, on download error and on success.
     */
    public void showSaveAction(String url) {

        UIActionSheetDialog.show(mContext, strings, new UIActionSheetView.OnSheetItemListener() {
            @Override
            public void onClick(int position) {
                if (position==0){
                    // The loading indicator appears before the permission prompt, so every exit
                    // path below has to call hideLoading or it stays on screen.
                    showLoading();
                    requestPresmision(new IPermissionsLinstener() {
                        @Override
                        public void permissionSuccess() {
                            // Destination directory built from the external storage root plus
                            // DCIM/Camera, ending with a separator so the file name can be
                            // appended directly.
                            final    String destFileDir = Environment.getExternalStorageDirectory()+File.separator+Environment.DIRECTORY_DCIM+File.separator+"Camera"+File.separator;
                            OkHttpUtils.get().url(url)
                                    .build()
                                    .execute(new FileCallBack(destFileDir, System.currentTimeMillis()+"jadeMarket.jpg") {
                                        @Override
                                        public void inProgress(float progress, long total, int id) {
                                            // Only delegates to the base callback; download
                                            // progress is not shown to the user.
                                            super.inProgress(progress,total,id);
                                        }

                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            hideLoading();
                                        }

                                        @Override
                                        public void onResponse(File response, int id) {
                                            LogUtils.e(">>> "+response.getAbsolutePath());
                                            com.zaltatia.libs.baselib.util.ToastUtils.show("保存成功");
                                            hideLoading();
                                            // Broadcasts a media-scanner request for the saved
                                            // file so that gallery apps pick it up without waiting
                                            // for a later scan.
                                            Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                                            Uri localUri = Uri.fromFile(new File(response.getAbsolutePath()));
                                            localIntent.setData(localUri);
                                            mContext.sendBroadcast(localIntent);
                                        }

                                    });
                        }
                        @Override
                        public void permissionDenied(List<String> permissions) {
                            hideLoading();
                        }
                    },Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }


            }
        });


    }

    @Override
    public void onCustomClick(View widget) {
        // Dispatches by view id. Each branch asks for confirmation or a reason in a popup, sends
        // the request with the stored token and orderId, and on success shows a toast, reloads the
        // details and posts the value 1 under the "REFRESH_STORE_ORDER_BUY" tag.
        switch (widget.getId()){
            case R.id.rtv_refuse_order:
                // Refusing the request collects a reason text from the popup and sends it to
                // passAfterSale with flag 2; agreeing below sends an empty reason with flag 1.
                XPopup.get(mContext).asCustom(new WhiteRefuseReasonPopup(mContext, new WhiteRefuseReasonPopup.RefuseCallBack() {
                    @Override
                    public void onCallBack(String msg) {
                        //拒绝售后
                        HttpRequestRepository.getInstance()
                                .passAfterSale(SPHelper.getInstence(mContext).getToken(),orderId,msg,2)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        com.zaltatia.libs.baselib.util.ToastUtils.show("已拒绝");
                                        // Reloading rebuilds the views from the server's new type,
                                        // which hides the buttons that no longer apply.
                                        loadData();
                                        // Subscribers registered on this EventBus tag receive the
                                        // value 1 and can refresh their own order lists.
                                        EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                    }
                                });
                    }
                })).show();

                break;
            case R.id.rtv_agree_order:
                //同意售后
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        //同意售后
                        HttpRequestRepository.getInstance()
                                .passAfterSale(SPHelper.getInstence(mContext).getToken(),orderId,"",1)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        com.zaltatia.libs.baselib.util.ToastUtils.show("已同意");
                                        loadData();
                                        EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                    }
                                });
                    }
                }, "同意售后？", "")).show();
                break;
            case R.id.rtv_confim_get:
                //确认收货
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        // Confirms receipt with an empty message and flags 1 and 2; the
                        // refuse-receipt branch below sends the entered reason with flags 2 and 2.
                        HttpRequestRepository.getInstance()
                                .receivingGoods(SPHelper.getInstence(ShopLeaseOrderAfterSaleDetailsActivity.this.mContext).getToken(),orderId,"",1,2)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        com.zaltatia.libs.baselib.util.ToastUtils.show("已确认");
                                        loadData();
                                        EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                    }
                                });
                    }
                }, "是否确认收货？", "")).show();
                break;
            case R.id.rtv_refuse_confim:
                // Refusing receipt first collects a reason in the popup; once refused, the fetched
                // type shows both the return message and this reason together.
                XPopup.get(mContext).asCustom(new WhiteRefuseReasonPopup(mContext, new WhiteRefuseReasonPopup.RefuseCallBack() {
                    @Override
                    public void onCallBack(String msg) {
                        //拒绝收货
                        HttpRequestRepository.getInstance()
                                .receivingGoods(SPHelper.getInstence(ShopLeaseOrderAfterSaleDetailsActivity.this.mContext).getToken(),orderId,msg,2,2)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        com.zaltatia.libs.baselib.util.ToastUtils.show("已拒绝");
                                        loadData();
                                        EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                    }
                                });
                    }
                })).show();

                break;
        }
    }
}
