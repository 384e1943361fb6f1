/*
 * Collects the first page of a shop certification request: name, phone, ID number, stall text, a
 * market, a region within that market, one or more categories and one shop logo image. Market,
 * region and categories are picked in ChooseAreaActivity and come back through event-bus
 * subscribers tagged CHOOSE_MARKET_ID, CHOOSE_REGION_ID and CHOOSE_TAG, which update the ids and
 * labels held here. The logo is picked from an action sheet after a permission request, and the
 * picker's result arrives in onActivityResult. The start button checks each field in turn and
 * hands a filled ShopCertifcationEntity to step two.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IPermissionsLinstener;
import com.zaltatia.libs.baselib.framework.tools.FullyGridLayoutManager;
import com.zaltatia.libs.baselib.util.ChoosePIcUtils;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetDialog;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetView;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.GridImageAdapter;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopCertificationStepOneBinding;
import com.evdarex.jadeArticleMarket.entity.MarketListEntity;
import com.evdarex.jadeArticleMarket.entity.ShopCertifcationEntity;
import com.evdarex.jadeArticleMarket.mine.activity.ChooseAreaActivity;
import com.evdarex.jadeArticleMarket.sotremanage.presenter.ShopCertificationPresenter;
import com.evdarex.jadeArticleMarket.sotremanage.view.IShopCertificationView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ShopCertificationStepOneActivity extends
        BaseMVPNormalActivity<ActivityShopCertificationStepOneBinding, IShopCertificationView, ShopCertificationPresenter> implements ICustomClick, IShopCertificationView {
    /**
     * Holds the images picked for the logo; the grid adapter shows this list, and only the first
     * entry's path is sent on.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    GridImageAdapter gridImageAdapter;
    /**
     * Action-sheet labels; the tapped index, 0 or 1, decides in showAction whether the camera or
     * the gallery opens.
     */
    private String[] strings = {"拍照", "从手机上传"};
    /**
     * Remembers which picker was opened last, so that onActivityResult knows whether to append the
     * single camera shot (0) or to replace the list with the gallery result (1).
     */
    private int choosetype = 1;
    /**
     * The String ids are the values checked and submitted; the matching *marketDataBean fields
     * keep the last picked entries so they can be handed back to ChooseAreaActivity as the current
     * choice.
     */
    private String markeyId;
    MarketListEntity.MarketDataBean markeyIdmarketDataBean;
    private String regionId;
    MarketListEntity.MarketDataBean regionIdmarketDataBean;
    /**
     * Starts empty, so submitting shows the category toast until a CHOOSE_TAG event arrives.
     */
    private List<String> tagId = new ArrayList<>();
    List<MarketListEntity.MarketDataBean> tagIdmarketDataBean;

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, ShopCertificationStepOneActivity.class));
    }

    @Override
    protected void setTitleBar(TitleBarView titleBarView) {
        super.setTitleBar(titleBarView);
        titleBarView.setLeftText("结束").setTitleMainTextMarquee(true);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setNeedEdit();
        // Sends the layout's bound clicks to onCustomClick.
        bindIng.setHandleClick(this);
    }


    @Override
    public void initDatas() {

        // Lays the picked images out in a three-column grid.
        bindIng.rvHeader.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        gridImageAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The picker opens only once storage and camera permissions are granted; if any is
                // denied, a toast is shown and nothing opens.
                BaseActivty.requestPresmision(new IPermissionsLinstener() {
                    @Override
                    public void permissionSuccess() {
                        showAction();
                    }

                    @Override
                    public void permissionDenied(List<String> deniedList) {
                        ToastUtils.show("拒绝了权限，无法拍照或读取图片内容");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            }
        });
        bindIng.rvHeader.setAdapter(gridImageAdapter);
        // Allows one image in the grid, which matches the single logo sent to step two.
        gridImageAdapter.setSelectMax(1);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Only entries whose type maps to 1 through pictureToVideo open a preview; tapping
                // other entries does nothing.
                if (PictureMimeType.pictureToVideo(selectList.get(position).getPictureType()) == 1) {
                    PictureSelector.create(mContext).externalPicturePreview(position, selectList);
                }
            }
        });
    }


    public void showAction() {
        UIActionSheetDialog.show(mContext, strings, new UIActionSheetView.OnSheetItemListener() {
            @Override
            public void onClick(int which) {
                // An index other than 0 or 1 falls through the switch and opens nothing.
                switch (which) {
                    case 0: {
                        choosetype = 0;
                        ChoosePIcUtils.openCamera(mContext);
                    }
                    break;
                    case 1: {
                        choosetype = 1;
                        ChoosePIcUtils.openGallery(1, mContext, selectList);
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves selectList and the grid as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择
                case 188: {
                    // The camera returns one shot, which is added to the existing list; the
                    // gallery returns the whole selection, which replaces the list outright.
                    if (choosetype == 0) {
                        selectList.add(PictureSelector.obtainMultipleResult(data).get(0));
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }
                    // The list is passed in again before the refresh because the gallery branch
                    // assigns a new list object that the adapter would not otherwise hold.
                    gridImageAdapter.setList(selectList);
                    gridImageAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shop_certification_step_one;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.ret_choose_market:
                // Mode 0 picks a market with no parent id, while modes 1 and 2 pass the chosen
                // market or region id as the parent, so the choices must go market, then region,
                // then categories.
                ChooseAreaActivity.start(mContext, 0, "", markeyIdmarketDataBean);
                break;
            case R.id.ret_choose_area:
                // A region can only be picked inside a chosen market.
                if (TextUtils.isEmpty(markeyId)) {
                    ToastUtils.show("请选择市场");
                    return;
                }
                ChooseAreaActivity.start(mContext, 1, markeyId, regionIdmarketDataBean);
                break;
            case R.id.ret_choose_type:
                if (TextUtils.isEmpty(regionId)) {
                    ToastUtils.show("请选择区域");
                    return;
                }
                ChooseAreaActivity.start(mContext, 2, regionId, tagIdmarketDataBean);
                break;
            case R.id.rtv_start_cer:
                // Checks run in screen order and stop at the first missing value with its own
                // toast; isEmpty only rejects null or zero-length text, so a field holding spaces
                // passes.
                String name = bindIng.retName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请输入姓名");
                    return;
                }
                String phone = bindIng.retPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入联系号码");
                    return;
                }
                String cardNum = bindIng.retIdNum.getText().toString();
                if (TextUtils.isEmpty(cardNum)) {
                    ToastUtils.show("请输入身份证号");
                    return;
                }
                String dangKou = bindIng.retDangkou.getText().toString();
                if (TextUtils.isEmpty(dangKou)) {
                    ToastUtils.show("请输入档口");
                    return;
                }
                if (TextUtils.isEmpty(markeyId)) {
                    ToastUtils.show("请选择市场");
                    return;
                }
                if (TextUtils.isEmpty(regionId)) {
                    ToastUtils.show("请选择区域");
                    return;
                }
                if (tagId.isEmpty()) {
                    ToastUtils.show("请选择类别");
                    return;
                }
                if (selectList.isEmpty()) {
                    ToastUtils.show("请选择店铺头像");
                    return;
                }
                // The entity receives the current tagId list object itself, but the subscribers
                // always replace tagId with a new list and never clear it in place, so the entity
                // keeps the categories it was given.
                ShopCertifcationEntity shopCertifcationEntity = new ShopCertifcationEntity();
                shopCertifcationEntity.name = name;
                shopCertifcationEntity.phone = phone;
                shopCertifcationEntity.idCard = cardNum;
                shopCertifcationEntity.detail = dangKou;
                shopCertifcationEntity.marketId = markeyId;
                shopCertifcationEntity.regionId = regionId;
                shopCertifcationEntity.tagId = tagId;
                shopCertifcationEntity.logo = selectList.get(0).getPath();
                ShopCertificationStepTwoActivity.start(mContext, shopCertifcationEntity);
                break;
        }
    }

    @Override
    protected ShopCertificationPresenter initPresenter() {
        // The presenter is built once, bound to this activity's lifecycle, and reused on later
        // calls.
        if (mPresenter == null) {
            mPresenter = new ShopCertificationPresenter(this.bindToLifecycle(), mContext);
        }
        return mPresenter;
    }

    /**
     * Left empty; choices reach this screen only through the event-bus subscribers below.
     */
    @Override
    public void chooseArea(String marketString, String regionIdString, String typeIdString) {

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "CHOOSE_MARKET_ID")
    public void chooseMarket(MarketListEntity.MarketDataBean marketDataBean) {
        // The marketId field carries the id for markets, regions and categories alike; the mode
        // passed to ChooseAreaActivity is what decides which one it is.
        this.markeyId = marketDataBean.marketId;
        markeyIdmarketDataBean = marketDataBean;

        // Region and categories depend on the market, so changing the market clears both ids,
        // the choices handed back to the chooser and their labels.
        regionId = "";
        regionIdmarketDataBean = null;
        tagId = new ArrayList<>();
        tagIdmarketDataBean = null;
        bindIng.retChooseArea.setText("");
        bindIng.retChooseType.setText("");
        bindIng.retChooseMarket.setText(marketDataBean.marketName);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "CHOOSE_REGION_ID")
    public void chooseRegionID(MarketListEntity.MarketDataBean marketDataBean) {
        // Categories belong to a region, so picking a region clears the category ids, the saved
        // choice and the label, while the market is kept.
        regionIdmarketDataBean = marketDataBean;
        this.regionId = marketDataBean.marketId;
        bindIng.retChooseArea.setText(marketDataBean.marketName);

        tagId = new ArrayList<>();
        tagIdmarketDataBean = null;
        bindIng.retChooseType.setText("");
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "CHOOSE_TAG")
    public void chooseRegionID(List<MarketListEntity.MarketDataBean> marketDataBean) {
        tagIdmarketDataBean = marketDataBean;
        tagId = new ArrayList<>();
        String name = "";
        for (int i = 0; i < marketDataBean.size(); i++) {
            tagId.add(marketDataBean.get(i).marketId);
            name += marketDataBean.get(i).marketName + " ";
        }
        bindIng.retChooseType.setText(name);
    }
}
