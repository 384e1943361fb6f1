/*
 * Collects a buyer's refund request for one order and submits it after uploading proof pictures.
 * The static start method packs the order's details into intent extras; initDatas reads them back,
 * fills the goods header, precomputes the refund amount as total price minus freight and wires
 * both choice popups, and loadData fills their option lists. Tapping commit checks goods status,
 * reason, amount and pictures in that order. It then calls uploadImg, which sends each picture
 * through MyOSSUtils and calls uploadData once every upload has reported success. A successful
 * reply posts two refresh events, closes the order-details and after-sale screens and finishes
 * this one.
 */
package com.evdarex.jadeArticleMarket.aftersale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.framework.tools.AppManager;
import com.zaltatia.libs.baselib.framework.tools.FullyGridLayoutManager;
import com.zaltatia.libs.baselib.util.ChoosePIcUtils;
import com.zaltatia.libs.baselib.util.GsonUtils;
import com.zaltatia.libs.baselib.util.NumberUtils;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetDialog;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.GridImageAdapter;
import com.evdarex.jadeArticleMarket.databinding.ActivityApplyRefundBinding;
import com.evdarex.jadeArticleMarket.entity.ChooseReasonEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.order.BuyOrderDetailsActivity;
import com.evdarex.jadeArticleMarket.pop.RefundChooseReasonPopup;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.MyOSSUtils;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ApplyRefundActivity extends BaseActivty<ActivityApplyRefundBinding> implements ICustomClick {

    /**
     * Goods-status popup; its choice sets goodsType through the listener installed in initDatas.
     */
    RefundChooseReasonPopup reasonPopupStatus;
    /**
     * Refund-reason popup; its choice sets refundReason through the listener installed in
     * initDatas.
     */
    RefundChooseReasonPopup reasonPopupRason;
    GridImageAdapter gridImageAdapter;
    /**
     * Pictures currently chosen as proof: gridImageAdapter shows them, showAction hands them to
     * the gallery as the existing selection, and uploadImg iterates over them.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    private String[] strings = new String[]{"拍照", "从手机上传"};
    /**
     * Records which picker was last opened, 0 for camera and 1 for gallery, and starts at 1;
     * onActivityResult reads it to decide whether to append or replace.
     */
    private int choosetype = 1;

    /**
     * Every value, prices included, travels as a String extra, and initDatas reads each one back
     * under the same key.
     */
    public static void start(Context mContext, String orderId, String cover, String goodsName,
                             String remark, String salePrice,
                             String totalPrice, String freight) {
        Intent intent = new Intent(mContext, ApplyRefundActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("cover", cover);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("remark", remark);
        intent.putExtra("salePrice", salePrice);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("freight", freight);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_apply_refund;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both popups are built here, but they get their option lists only in loadData and their
        // listeners only in initDatas.
        reasonPopupStatus = new RefundChooseReasonPopup(mContext, 0);
        reasonPopupRason = new RefundChooseReasonPopup(mContext, 1);
        setNeedEdit();
        bindIng.rvChooseProfe.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        gridImageAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                showAction();
            }
        });
        bindIng.rvChooseProfe.setAdapter(gridImageAdapter);
        // The grid shows at most three pictures, the same limit of 3 handed to the gallery in
        // showAction.
        gridImageAdapter.setSelectMax(3);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A preview opens only when PictureMimeType.pictureToVideo returns 1 for the
                // tapped item's picture type; otherwise the tap does nothing.
                if (PictureMimeType.pictureToVideo(selectList.get(position).getPictureType()) == 1) {
                    PictureSelector.create(mContext)
                            .externalPicturePreview(position, selectList);
                }
            }
        });
        // Routes the layout's bound clicks to onCustomClick.
        bindIng.setHandleClick(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK carrying request code 188 is handled; any other result leaves the
        // selection unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // A camera result appends only its first item to the current selection, while a
            // gallery result replaces the whole list with what PictureSelector returns.
            if (choosetype == 0) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                selectList.add(list.get(0));
            } else {
                selectList = PictureSelector.obtainMultipleResult(data);
            }
            // The list is handed to the adapter again because the gallery branch swaps in a new
            // list object.
            gridImageAdapter.setList(selectList);
            gridImageAdapter.notifyDataSetChanged();
        }
    }

    public void showAction() {
        UIActionSheetDialog.show(mContext, strings, new UIActionSheetView.OnSheetItemListener() {
            @Override
            public void onClick(int which) {
                // Sheet index 0 opens the camera and index 1 opens the gallery; choosetype is set
                // first so that the later result is merged the right way.
                switch (which) {
                    case 0:
                        choosetype = 0;
                        ChoosePIcUtils.openCamera(mContext);
                        break;
                    case 1:
                        choosetype = 1;
                        ChoosePIcUtils.openGallery(3, mContext, selectList);
                        break;
                }
            }
        });
    }


    /**
     * -1 means no goods status has been chosen yet, and the commit check relies on this marker.
     */
    int goodsType = -1;
    /**
     * Null until a reason is picked; commit refuses an empty value.
     */
    String refundReason;

    @Override
    public void initDatas() {
        orderId = getIntent().getStringExtra("orderId");
        cover = getIntent().getStringExtra("cover");
        goodsName = getIntent().getStringExtra("goodsName");
        remark = getIntent().getStringExtra("remark");
        salePrice = getIntent().getStringExtra("salePrice");
        totalPrice = getIntent().getStringExtra("totalPrice");
        freight = getIntent().getStringExtra("freight");
        GlideManager.loadRectImg(cover, bindIng.ivCover);
        bindIng.tvGoodsDesc.setText(remark);
        bindIng.tvGoodsTitle.setText(goodsName);
        bindIng.tvGoodsPrice.setText("¥ " + salePrice);
        // Both prices pass through TextNullUtils.getEmptyZeroString here, before display, and
        // again before parsing below and at commit.
        bindIng.tvRefundTop.setText("最多¥ " + TextNullUtils.getEmptyZeroString(totalPrice) + "，运费¥ " + TextNullUtils.getEmptyZeroString(freight));
        // The refund amount is prefilled as total minus freight: totalPrice 100 and freight 12.5
        // give 87.5 before NumberUtils.doubleString formats it. Commit validates this text and
        // uploadData sends it.
        bindIng.tvRefundMoney.setText(NumberUtils.doubleString(Double.parseDouble(TextNullUtils.getEmptyZeroString(totalPrice))
                - Double.parseDouble(TextNullUtils.getEmptyZeroString(freight))));
        reasonPopupStatus.setOnClick(new RefundChooseReasonPopup.OnClick() {
            @Override
            public void onClick(String text, int which) {
                // The popup index is shifted by one, so the first status sends 1 and the second
                // sends 2, which keeps -1 free as the unset marker.
                goodsType = which + 1;
                bindIng.stvGoodsStatus.setRightString(text);
            }
        });
        reasonPopupRason.setOnClick(new RefundChooseReasonPopup.OnClick() {
            @Override
            public void onClick(String text, int which) {
                refundReason = text;
                bindIng.stvRefundReason.setRightString(text);
            }
        });
    }

    @Override
    public void loadData() {
        // The order of the status options fixes the goodsType values set in initDatas.
        List<ChooseReasonEntity> reasonEntityList1 = new ArrayList<>();
        reasonEntityList1.add(new ChooseReasonEntity(false, "已收到货"));
        reasonEntityList1.add(new ChooseReasonEntity(false, "未收到货"));
        reasonPopupStatus.setList(reasonEntityList1);
        // For reasons, the text of the chosen option is what gets sent as refundReason.
        List<ChooseReasonEntity> reasonEntityList2 = new ArrayList<>();
        reasonEntityList2.add(new ChooseReasonEntity(false, "不喜欢/不想要"));
        reasonEntityList2.add(new ChooseReasonEntity(false, "退运费"));
        reasonEntityList2.add(new ChooseReasonEntity(false, "空包裹"));
        reasonEntityList2.add(new ChooseReasonEntity(false, "未收到货物"));
        reasonEntityList2.add(new ChooseReasonEntity(false, "货物受损"));
        reasonPopupRason.setList(reasonEntityList2);
    }

    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.stv_goods_status:
                XPopup.get(mContext).asCustom(reasonPopupStatus).show();
                break;
            case R.id.stv_refund_reason:
                XPopup.get(mContext).asCustom(reasonPopupRason).show();
                break;
            case R.id.rtv_apply_commit:
                // The checks run in order and stop at the first failure, each showing its own
                // toast.
                if (goodsType == -1) {
                    ToastUtils.show("请选择货物状态");
                    return;
                }
                if (TextUtils.isEmpty(refundReason)) {
                    ToastUtils.show("请选择退款原因");
                    return;
                }

                // An empty amount, or one that is not a number, is refused.
                String re_money = bindIng.tvRefundMoney.getText().toString();
                if (TextUtils.isEmpty(re_money)) {
                    ToastUtils.show("请输入退款金额");
                    return;
                }
                // The amount is parsed here only to validate it; uploadData parses the same text
                // again.
                double refundMoney;
                try {
                    refundMoney = Double.parseDouble(re_money);
                } catch (NumberFormatException e) {
                    ToastUtils.show("请输入退款金额");
                    return;
                }
                // An amount above totalPrice is refused, while an amount equal to it is allowed.
                if (refundMoney > Double.parseDouble(TextNullUtils.getEmptyZeroString(totalPrice))) {
                    ToastUtils.show("最多申请 ¥ " + TextNullUtils.getEmptyZeroString(totalPrice));
                    return;
                }
                String content = bindIng.etRefundEditReason.getText().toString();
                // At least one proof picture is required before anything is uploaded.
                if (selectList.isEmpty()) {
                    ToastUtils.show("请上传凭证");
                    return;
                }
                // Loading is hidden either in uploadData's success handler or in an upload's
                // onFailure.
                showLoading();
                uploadImg();

                break;
        }
    }

    /**
     * Holds the uploaded picture results in the order their success callbacks arrive.
     */
    private List<String> pics = new ArrayList<>();

    private void uploadImg() {
        // Reset so that a repeated commit starts counting successes from zero.
        pics = new ArrayList<>();
        for (int x = 0; x < selectList.size(); x++) {
            // Each name adds the index arithmetically to the current time in milliseconds and then
            // appends .jpg, so time 1000 with x = 2 gives 1002.jpg; the compressed path is the
            // file sent.
            MyOSSUtils.getInstance().upImage(mContext, new MyOSSUtils.OssUpCallback() {
                @Override
                public void successImg(String img) {
                    pics.add(img);
                    // uploadData fires when the number of successes reaches the number of selected
                    // pictures, for example on the third success out of three.
                    if (pics.size() == selectList.size()) {
                        uploadData();
                    }
                }

                @Override
                public void onFailure(String message) {
                    // After a failed upload, pics stays short of selectList's size, so this round
                    // never reaches uploadData.
                    ToastUtils.show(message);
                    hideLoading();
                }

                @Override
                public void inProgress(long progress, long zong) {

                }

                @Override
                public void successVideo(String video) {

                }
            }, System.currentTimeMillis() + x + ".jpg", selectList.get(x).getCompressPath());
        }
    }


    /**
     * Order details copied from the intent in initDatas and used for the header and the amount
     * checks.
     */
    String cover;
    String goodsName;
    String remark;
    String salePrice;
    String totalPrice;
    String freight;

    private void uploadData() {
        // The displayed amount is multiplied by 100 before NumberUtils.killling, so 87.5 becomes
        // 8750.0; the picture list is sent as JSON through GsonUtils.
        HttpRequestRepository.getInstance().applyRefund(SPHelper.getInstence(mContext).getToken(),
                goodsType, refundReason, orderId, NumberUtils.killling(Double.parseDouble(bindIng.tvRefundMoney.getText().toString()) * 100),
                bindIng.etRefundEditReason.getText().toString(), GsonUtils.getInstance().toJson(pics)).compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.show("申请成功");
                        hideLoading();
                        // Both tags are posted with payload 1 for any subscribers registered under
                        // them.
                        EventBus.getDefault().post(1, "REFRESH_BUY_ORDER");
                        EventBus.getDefault().post(1, "REFRESH_BUY_ORDER_DETAILS");
                        // Closes the order-details and after-sale screens before this one
                        // finishes.
                        AppManager.getInstance().killActivity(BuyOrderDetailsActivity.class, ApplyAfterSaleActivity.class);
                        finish();
                    }
                });
    }


    /**
     * Identifies the order in the applyRefund call and is read from the intent in initDatas.
     */
    String orderId;
}
