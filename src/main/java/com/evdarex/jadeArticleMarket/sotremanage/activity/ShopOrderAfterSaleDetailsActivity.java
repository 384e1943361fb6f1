/*
 * Shows the seller-side after-sale record for one order and lets the seller act on it. The order
 * id is passed in through the start intent; loadData fetches the record with the stored token,
 * fills the order, goods and refund views, and uses the record's type code to choose which action
 * buttons and return-logistics rows are visible. Each seller action (refuse or agree to the
 * after-sale, confirm or refuse receipt) first opens a confirmation or reason popup, then sends a
 * request, and on success calls loadData again and posts a list-refresh event. The fetched record
 * is kept in a field for logistics tracking. The picture viewer is built on the first successful
 * load, and a long press in it offers to save the picture to the camera folder after asking for
 * write permission.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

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
import com.evdarex.jadeArticleMarket.databinding.ActivityShopOrderAfterSaleDetailsBinding;
import com.evdarex.jadeArticleMarket.entity.AfterSaleEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;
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
 * 商家后台 售后详情
 */
public class ShopOrderAfterSaleDetailsActivity extends BaseActivty<ActivityShopOrderAfterSaleDetailsBinding> implements ICustomClick {

    /**
     * Built only once, inside the first successful loadData, and reused on every reload after
     * that. Thumbnail taps open pictures through it, and its long-press listener leads to
     * showSaveAction.
     */
    private ImageWatcherHelper iwHelper;
    /**
     * Read from the "orderId" extra and sent with every request: details, the after-sale decision
     * and receipt confirmation.
     */
    private String orderId;

    /**
     * Stores the order id under the "orderId" key, the same key initDatas reads back, so the two
     * keys must stay in sync.
     */
    public static void start(Context context,String orderId) {
        Intent starter = new Intent(context, ShopOrderAfterSaleDetailsActivity.class);
        starter.putExtra("orderId", orderId);
        context.startActivity(starter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Routes the layout's click bindings to onCustomClick, which dispatches them by view id.
        bindIng.setHandleClick(this);

    }

    @Override
    public void initDatas() {
        // getStringExtra returns null when the extra is absent. loadData would then send a null
        // order id.
        orderId=getIntent().getStringExtra("orderId");
    }

    @Override
    public void loadData() {
        // Called on first load and again after every successful seller action. bindToLifecycle
        // ties the subscription to this activity's lifecycle, so a response that arrives after the
        // screen closes does not update the views.
        HttpRequestRepository.getInstance().afterSaleDetails(SPHelper.getInstence(mContext).getToken(), orderId).compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<AfterSaleEntity>() {
                    @Override
                    public void _onNext(AfterSaleEntity afterSaleEntity) {
                        // Kept for the logistics-tracking click, which can only open tracking once
                        // this has been set.
                        ShopOrderAfterSaleDetailsActivity.this.afterSaleEntity = afterSaleEntity;
                        bindIng.tvOrderNo.setText("订单号ID:" + afterSaleEntity.orderNo);
                        bindIng.tvOrderNoBottom.setText("订单编号：" + afterSaleEntity.orderNo);
                        // Default status text. The switch below replaces it for types 1 to 7, so
                        // it only remains for an unknown type code.
                        bindIng.tvAfterSaleType.setText("售后状态：售后申请中");

                        bindIng.tvRefundReason.setText(afterSaleEntity.refundReason);
                        bindIng.tvRefundMoney.setText("¥ " + TextNullUtils.getEmptyZeroString(afterSaleEntity.price));
                        //九宫图片
                        bindIng.rvProfe.set(afterSaleEntity.pics);
                        // 商品信息
                        GlideManager.loadRectImg(afterSaleEntity.pic, bindIng.ivGoodsCover);
                        bindIng.tvGoodsPrice.setText("¥" + TextNullUtils.getEmptyZeroString(afterSaleEntity.salePrice));
                        bindIng.tvGoodsName.setText(afterSaleEntity.commodityName);
                        bindIng.tvGoodsAttr.setText(afterSaleEntity.standard);
                        // TextUtils.isEmpty is true for both null and "", so a missing pay time
                        // shows as "付款时间：-" instead of "付款时间：null".
                        bindIng.tvCreateTime.setText("创建时间：" + (TextUtils.isEmpty(afterSaleEntity.createTime) ? "-" : afterSaleEntity.createTime));
                        bindIng.tvPayTime.setText("付款时间：" + (TextUtils.isEmpty(afterSaleEntity.payTime) ? "-" : afterSaleEntity.payTime));
                        bindIng.tvSendTime.setText("发货时间：" + (TextUtils.isEmpty(afterSaleEntity.sendTime) ? "-" : afterSaleEntity.sendTime));

                        // 点击九宫图片时用大图查看器打开
                        bindIng.rvProfe.setCallback(new NinePicturesLayout.Callback() {
                            @Override
                            public void onThumbPictureClick(ImageView parentImgView, SparseArray<ImageView> subImgViews, List<String> pictures) {
                                iwHelper.show(parentImgView, subImgViews, pictures);
                            }
                        });
                        bindIng.tvRefundDesc.setText(afterSaleEntity.refundRemark);

                        //点击放大图片
                        if (iwHelper == null) {
                            iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader())
                                    .setTranslucentStatus(0)
                                    .setErrorImageRes(R.drawable.rect_error)
                                    .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                                        @Override
                                        public void onPictureLongPress(ImageView pictureView, String pictureUrl, int pos) {
                                            // Passes the URL of the pressed picture to the save
                                            // sheet. Other pictures in the viewer are not
                                            // affected.
                                            showSaveAction(pictureUrl);
                                        }
                                    })
                                    .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                                        @Override
                                        public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, String url, float animatedValue, int type) {
                                            // Every state update is only logged, at error level,
                                            // under the "IW" tag; nothing else reacts to it.
                                            Log.e("IW", "onStateChangeUpdate [" + position + "][" + url + "][" + animatedValue + "][" + type + "]");
                                        }

                                        @Override
                                        public void onStateChanged(ImageWatcher imageWatcher, int position, String url, int type) {

                                        }
                                    })
                                    .setLoadingUIProvider(new CustomLoadingUIProvider());
                        }

                        // Only goodsType 1 counts as received; any other value, including 0, shows
                        // "未收到货".
                        bindIng.tvGoodsStatus.setText(afterSaleEntity.goodsType == 1 ? "已收到货" : "未收到货");
                        // Hidden for every type code, before the switch runs.
                        bindIng.tvStatus.setVisibility(View.INVISIBLE);
                        // Each branch sets all four buttons and the return block explicitly
                        // because the same views are reused when an action reloads the data. For
                        // example, after agreeing in type 1 the reload comes back with type 3, and
                        // the refuse and agree buttons shown before must now be hidden.
                        switch (afterSaleEntity.type) {

                            // Type 1 is the only state that shows the refuse and agree buttons,
                            // which lead to passAfterSale in onCustomClick.
                            case 1://申请售后中
                                bindIng.tvAfterSaleType.setText("售后状态：售后申请中");
                                bindIng.rtvRefuseOrder.setVisibility(View.VISIBLE);
                                bindIng.rtvAgreeOrder.setVisibility(View.VISIBLE);
                                bindIng.rtvConfimGet.setVisibility(View.GONE);
                                bindIng.rtvRefuseConfim.setVisibility(View.GONE);
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                break;
                            case 2://拒绝售后

                                // The refusal reason goes on a second line of the status text; a
                                // null reason is appended as the text "null".
                                bindIng.tvAfterSaleType.setText("售后状态：拒绝售后\n拒绝原因：" + afterSaleEntity.reason);
                                bindIng.rtvRefuseOrder.setVisibility(View.GONE);
                                bindIng.rtvAgreeOrder.setVisibility(View.GONE);
                                bindIng.rtvConfimGet.setVisibility(View.GONE);
                                bindIng.rtvRefuseConfim.setVisibility(View.GONE);
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                break;
                            case 3://待用户发货
                                bindIng.tvAfterSaleType.setText("售后状态：待用户发货");
                                bindIng.rtvRefuseOrder.setVisibility(View.GONE);
                                bindIng.rtvAgreeOrder.setVisibility(View.GONE);
                                bindIng.rtvConfimGet.setVisibility(View.GONE);
                                bindIng.rtvRefuseConfim.setVisibility(View.GONE);
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                break;
                            case 4://待商家确认收货
                                // Type 4 is the only state that shows the confirm-receipt and
                                // refuse-receipt buttons. It also shows the carrier and tracking
                                // number, with the return message row hidden.
                                bindIng.rtvRefuseOrder.setVisibility(View.GONE);
                                bindIng.tvAfterSaleType.setText("售后状态：待商家确认收货");
                                bindIng.rtvAgreeOrder.setVisibility(View.GONE);
                                bindIng.rtvConfimGet.setVisibility(View.VISIBLE);
                                bindIng.rtvRefuseConfim.setVisibility(View.VISIBLE);
                                bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                bindIng.tvLogisName.setText("承运物流：" + (TextUtils.isEmpty(afterSaleEntity.expressType) ? "-" : afterSaleEntity.expressType));
                                bindIng.tvLogisNums.setText("快递单号：" + (TextUtils.isEmpty(afterSaleEntity.expressOrder) ? "-" : afterSaleEntity.expressOrder));
                                bindIng.tvReturnMsg.setVisibility(View.GONE);
                                break;
                            case 5://商家确认收货
                                bindIng.tvAfterSaleType.setText("售后状态：商家确认收货");

                                // Both branches show the carrier and tracking rows. Only goodsType
                                // 1 also shows the return message, which is taken from
                                // refuseGoods.
                                if (afterSaleEntity.goodsType == 1) {

                                    bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                    bindIng.tvLogisName.setText("承运物流：" + (TextUtils.isEmpty(afterSaleEntity.expressType) ? "-" : afterSaleEntity.expressType));
                                    bindIng.tvLogisNums.setText("快递单号：" + (TextUtils.isEmpty(afterSaleEntity.expressOrder) ? "-" : afterSaleEntity.expressOrder));
                                    bindIng.tvReturnMsg.setVisibility(View.VISIBLE);
                                    bindIng.tvReturnMsg.setText("退货信息：" + afterSaleEntity.refuseGoods);
                                } else {
                                    bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                    bindIng.tvLogisName.setText("承运物流：" + (TextUtils.isEmpty(afterSaleEntity.expressType) ? "-" : afterSaleEntity.expressType));
                                    bindIng.tvLogisNums.setText("快递单号：" + (TextUtils.isEmpty(afterSaleEntity.expressOrder) ? "-" : afterSaleEntity.expressOrder));
                                    bindIng.tvReturnMsg.setVisibility(View.GONE);
                                }
                                bindIng.rtvRefuseOrder.setVisibility(View.GONE);
                                bindIng.rtvAgreeOrder.setVisibility(View.GONE);
                                bindIng.rtvConfimGet.setVisibility(View.GONE);
                                bindIng.rtvRefuseConfim.setVisibility(View.GONE);

                                break;
                            case 6://商家拒绝收货
                                // In this state refuseGoods holds the refusal reason. In type 5
                                // the same field fills the return message row instead.
                                bindIng.tvAfterSaleType.setText("售后状态：商家拒绝收货\n拒绝原因：" + afterSaleEntity.refuseGoods);
                                bindIng.rtvRefuseOrder.setVisibility(View.GONE);
                                bindIng.rtvAgreeOrder.setVisibility(View.GONE);
                                bindIng.rtvConfimGet.setVisibility(View.GONE);
                                bindIng.rtvRefuseConfim.setVisibility(View.GONE);

                                // The logistics rows stay visible so the seller can still track
                                // the returned parcel after refusing it.
                                bindIng.llayoutReturnMsg.setVisibility(View.VISIBLE);
                                bindIng.tvLogisName.setText("承运物流：" + (TextUtils.isEmpty(afterSaleEntity.expressType) ? "-" : afterSaleEntity.expressType));
                                bindIng.tvLogisNums.setText("快递单号：" + (TextUtils.isEmpty(afterSaleEntity.expressOrder) ? "-" : afterSaleEntity.expressOrder));
                                bindIng.tvReturnMsg.setVisibility(View.GONE);
                                break;
                            case 7://用户撤销售后
                                bindIng.tvAfterSaleType.setText("售后状态：用户撤销售后");
                                bindIng.rtvRefuseOrder.setVisibility(View.GONE);
                                bindIng.rtvAgreeOrder.setVisibility(View.GONE);
                                bindIng.rtvConfimGet.setVisibility(View.GONE);
                                bindIng.rtvRefuseConfim.setVisibility(View.GONE);
                                bindIng.llayoutReturnMsg.setVisibility(View.GONE);
                                break;

                            // All actions are hidden, while the status text keeps the "售后申请中"
                            // value set before the switch.
                            default:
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
     * Holds a single entry, so position 0 in showSaveAction is the only sheet choice that does
     * anything.
     */
    private String[] sheetItems = {"保存图片"};

    /**
     * Null until the first detail response arrives; it is replaced on every reload.
     */
    AfterSaleEntity afterSaleEntity;

    /**
     * 长按图片时弹出dialog，保存图片
     *
     * @param url
     */
    public void showSaveAction(final String url) {
        // The loading indicator is shown once the save entry is chosen. It is hidden on download
        // error, on download success, or when permission is denied.
        UIActionSheetDialog.show(mContext, sheetItems, new UIActionSheetView.OnSheetItemListener() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0:
                        // Shown before the permission request. Each outcome handled below
                        // (permission denied, download error, download success) calls hideLoading.
                        showLoading();
                        // Requests only WRITE_EXTERNAL_STORAGE. The download starts only in
                        // permissionSuccess.
                        BaseActivty.requestPresmision(new IPermissionsLinstener() {
                            @Override
                            public void permissionSuccess() {


                                // Builds the external storage root, then DCIM, then Camera, ending
                                // with a separator so the file name can be appended directly.
                                final String fileDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;

                                // The file name is the current time in milliseconds followed by
                                // "jadeMarket.jpg", for example 12345jadeMarket.jpg. Two saves in
                                // the same millisecond would therefore target the same name.
                                OkHttpUtils.get()
                                        .url(url)
                                        .build()
                                        .execute(new FileCallBack(fileDir, System.currentTimeMillis() + "jadeMarket.jpg") {
                                            @Override
                                            public void inProgress(float progress, long total, int id) {
                                                // Progress is passed to the superclass only; the
                                                // loading indicator does not show a percentage.
                                                super.inProgress(progress, total, id);

                                            }

                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                // A failed download only hides the loading
                                                // indicator. No toast or log is produced.
                                                hideLoading();
                                            }

                                            @Override
                                            public void onResponse(File file, int id) {
                                                LogUtils.e(">>> " + file.getAbsolutePath());
                                                ToastUtils.show("保存成功");
                                                hideLoading();
                                                // Broadcasts a media-scan request for the saved file
                                                // so it can appear in the gallery without a rescan
                                                // of the whole device.
                                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                                Uri uri = Uri.fromFile(new File(file.getAbsolutePath()));
                                                intent.setData(uri);
                                                mContext.sendBroadcast(intent);
                                            }
                                        });
                            }

                            @Override
                            public void permissionDenied(List<String> permissions) {
                                // Denial only hides the loading indicator; nothing is downloaded
                                // or reported.
                                hideLoading();
                            }
                        }, "android.permission.WRITE_EXTERNAL_STORAGE");

                        break;
                }
            }
        });
    }

    @Override
    public int getLayout() {
        // Layout whose binding type is the generic argument of BaseActivty, so it must stay
        // matched with ActivityShopOrderAfterSaleDetailsBinding.
        return R.layout.activity_shop_order_after_sale_details;
    }

    @Override
    public void onCustomClick(View v) {
        // Ids that are not listed here are ignored by the default branch.
        switch (v.getId()) {
            case R.id.rtv_refuse_order://拒绝售后

                // The reason typed into the popup is sent to passAfterSale with decision code 2.
                // Agreeing uses the same call with code 1 and an empty reason.
                XPopup.get(mContext).asCustom(new WhiteRefuseReasonPopup(mContext, new WhiteRefuseReasonPopup.RefuseCallBack() {
                    @Override
                    public void onCallBack(String msg) {
                        HttpRequestRepository.getInstance().passAfterSale(SPHelper.getInstence(mContext).getToken(), orderId, msg, 2)
                                .compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                ToastUtils.show("已拒绝");
                                // Reloads so the type switch redraws the new state, which for
                                // example hides the buttons just used.
                                loadData();
                                /**
                                 * 刷新订单列表
                                 */
                                EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");

                            }
                        });
                    }
                })).show();


                break;
            case R.id.rtv_agree_order://通过售后

                // NotBindPhonePopup is used here as a yes/no confirmation showing the question
                // text. The request is sent only from its onClick.
                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        HttpRequestRepository.getInstance().passAfterSale(SPHelper.getInstence(mContext).getToken(), orderId, "", 1)
                                .compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                ToastUtils.show("已同意");
                                loadData();
                                /**
                                 * 刷新订单列表
                                 */
                                EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");

                            }
                        });
                    }
                }, "是否同意售后？", "")).show();


                break;
            case R.id.rtv_confim_get://确认收货

                XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                    @Override
                    public void onClick() {
                        // Confirming receipt sends an empty message with code 1, while refusing
                        // sends the typed reason with code 2. The last argument is 1 in both
                        // cases.
                        HttpRequestRepository.getInstance().receivingGoods(SPHelper.getInstence(mContext).getToken(), orderId, "", 1, 1)
                                .compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                ToastUtils.show("已收货");
                                loadData();
                                /**
                                 * 刷新订单列表
                                 */
                                EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");

                            }
                        });
                    }
                }, "是否确认收货？", "")).show();



                break;
            case R.id.rtv_refuse_confim://拒绝收货
                XPopup.get(mContext).asCustom(new WhiteRefuseReasonPopup(mContext, new WhiteRefuseReasonPopup.RefuseCallBack() {
                    @Override
                    public void onCallBack(String msg) {
                        // Uses the same follow-up as the other actions: a toast, a reload and the
                        // list-refresh event.
                        HttpRequestRepository.getInstance().receivingGoods(SPHelper.getInstence(mContext).getToken(), orderId, msg, 2, 1)
                                .compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                ToastUtils.show("已拒绝");
                                loadData();
                                /**
                                 * 刷新订单列表
                                 */
                                EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");

                            }
                        });
                    }
                })).show();

                break;

            case R.id.tv_track_logis:
                // Before the first detail response there is no record to track, so the tap
                // triggers a reload instead of opening tracking, and the user has to tap again.
                if(afterSaleEntity==null){
                    loadData();
                    return;
                }
                // Passes the carrier name and tracking number as received; either may be null or
                // empty, even though the screen shows them as "-".
                WebViewLogisActivity.start(mContext, afterSaleEntity.expressType, afterSaleEntity.expressOrder);
                break;

            default:
                break;
        }
    }
}
