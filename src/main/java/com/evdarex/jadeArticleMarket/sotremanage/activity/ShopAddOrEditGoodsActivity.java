/*
 * Lets a store create a new goods item or edit an existing one. It collects pictures, name,
 * category, price, unit, quantity, spec values and several yes/no options, then submits them.
 * Radio-group listeners, popups and an EventBus callback write the chosen codes into fields.
 * Pressing save checks those fields in order, uploads each new picture to OSS one after another,
 * and calls uploadGoodsInfo only once every picture has a key. In edit mode (editType 1),
 * getGoodsData fills the form from the server and marks existing pictures with mime type 5, so
 * they are reused instead of uploaded again.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.sdk.android.oss.ClientException;
import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.tools.FullyGridLayoutManager;
import com.zaltatia.libs.baselib.util.ChoosePIcUtils;
import com.zaltatia.libs.baselib.util.GsonUtils;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetDialog;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetView;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcherHelper;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.GridImageAdapter;
import com.evdarex.jadeArticleMarket.adapter.GuiGeAdapter;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopAddOrEditGoodsBinding;
import com.evdarex.jadeArticleMarket.entity.DealEntity;
import com.evdarex.jadeArticleMarket.entity.GoodsDetailsEntity;
import com.evdarex.jadeArticleMarket.entity.GuiGeEntity;
import com.evdarex.jadeArticleMarket.entity.MarketListEntity;
import com.evdarex.jadeArticleMarket.entity.TemplateListEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.mine.activity.ChooseAreaActivity;
import com.evdarex.jadeArticleMarket.pop.ChooseTagPopup;
import com.evdarex.jadeArticleMarket.pop.ChooseUnitPopup;
import com.evdarex.jadeArticleMarket.pop.LeaseDealPopup;
import com.evdarex.jadeArticleMarket.tools.MoneyValueFilter;
import com.evdarex.jadeArticleMarket.tools.MyOSSUtils;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 店铺添加 编辑商品   添加修改商品
 */
public class ShopAddOrEditGoodsActivity extends BaseActivty<ActivityShopAddOrEditGoodsBinding> {

    /**
     * Pictures shown in the grid, in the order they are sent; entries with mime type 5 come from
     * the server and carry their object key in the compress path, while all others are local files
     * to upload.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    GridImageAdapter gridImageAdapter;
    private ImageWatcherHelper iwHelper;
    /**
     * Action-sheet labels; index 0 opens the camera and index 1 the gallery, matching the switch
     * in showAction.
     */
    private String[] strings = new String[]{"拍照", "从手机上传"};
    /**
     * Which picker produced the next result: 0 is the camera, whose single photo is appended, and
     * 1 is the gallery, whose returned selection replaces the whole list.
     */
    private int choosetype = 1;
    /**
     * 1 means edit an existing item; anything else, including the default 0 when the extra is
     * absent, means add.
     */
    private int editType;
    private String regionId;
    private String storeId;
    private String goodsID;
    GuiGeAdapter guiGeAdapter;
    String goodsName;
    String type;
    /**
     * Category id sent to the server and used to fetch the spec template; save refuses to proceed
     * while it is empty.
     */
    private String templateId;
    String price;
    String number;
    private String isRent;
    /**
     * "1" for the rrb_up option and "2" for rrb_down, set only by the status radio group.
     */
    private String goodsType;
    String goodsDesc;
    /**
     * Read from the freight input only when isFree is "2".
     */
    private String freight;
    /**
     * Starts empty so the save check catches a missing choice; "1" means free shipping and "2"
     * means a freight amount must be entered.
     */
    private String isFree = "";
    private String unitId;
    /**
     * "1" or "2" from the mianshi radio group; also set directly when an item is loaded for
     * editing.
     */
    private String isLook;
    TemplateListEntity templateListEntity;
    /**
     * Unit list returned by loadData and handed to the unit popup.
     */
    TemplateListEntity unitListEntity;
    ChooseTagPopup chooseTagPopup;
    ChooseUnitPopup chooseUnitPopup;
    /**
     * Cached agreement content, so only the first tap on ivDeal makes a request and later taps
     * reuse it.
     */
    DealEntity dealEntity;


    /**
     * Opens the screen in add mode; no editType extra is put, so editType reads as 0.
     */
    public static void start(Context context, String regionId, String storeID) {
        Intent intent = new Intent(context, ShopAddOrEditGoodsActivity.class);
        intent.putExtra("regionId", regionId);
        intent.putExtra("storeId", storeID);
        context.startActivity(intent);
    }

    /**
     * Pass editType 1 together with the goods id to edit; initDatas reads the id only when
     * editType is 1.
     */
    public static void start(Context context, String regionId, String storeID, int editType, String goodsID) {
        Intent intent = new Intent(context, ShopAddOrEditGoodsActivity.class);
        intent.putExtra("regionId", regionId);
        intent.putExtra("storeId", storeID);
        intent.putExtra("editType", editType);//编辑  添加
        intent.putExtra("goodsID", goodsID);
        context.startActivity(intent);
    }

    @Override
    protected void setTitleBar(TitleBarView titleBar) {
        super.setTitleBar(titleBar);
        // editType is read here, and initDatas uses it to decide whether to load the item, so
        // initDatas depends on this method having run first.
        editType = getIntent().getIntExtra("editType", 0);
        if (editType == 1) {
            titleBar.setTitleMainText("编辑商品");
        } else {
            titleBar.setTitleMainText("添加商品");
        }
        // The right-hand text acts as the save button; its tap arrives in onTitleBarRightClick.
        titleBar.setRightText("保存").setRightTextSize(1, 16).setRightTextColor(mContext.getResources().getColor(R.color.color_999));
    }

    /**
     * Checks the form from top to bottom and stops at the first missing value with a toast, so
     * only one message shows at a time. For category and unit it checks the ids set by the
     * choosers, not the label text. Loading is shown and the picture chain started only after
     * every check passes.
     */
    @Override
    protected void onTitleBarRightClick() {
        if (selectList.isEmpty()) {
            ToastUtils.show("请选择商品图");
            return;
        }
        goodsName = bindIng.retGoodsName.getText().toString();
        if (TextUtils.isEmpty(goodsName)) {
            ToastUtils.show("请输入商品名称");
            return;
        }
        type = bindIng.rtvType.getText().toString();
        if (TextUtils.isEmpty(templateId)) {
            ToastUtils.show("请选择所属类别");
            return;
        }
        price = bindIng.retPrice.getText().toString();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show("请输入价格");
            return;
        }
        if (TextUtils.isEmpty(unitId)) {
            ToastUtils.show("请选择单位");
            return;
        }
        number = bindIng.retNum.getText().toString();
        if (TextUtils.isEmpty(number)) {
            ToastUtils.show("请输入数量");
            return;
        }
        goodsDesc = bindIng.retGoodsDesc.getText().toString();
        if (TextUtils.isEmpty(isRent)) {
            ToastUtils.show("请选择是否支持租赁");
            return;
        }
        if (TextUtils.isEmpty(isLook)) {
            ToastUtils.show("请选择是否支持面试");
            return;
        }
        if (TextUtils.isEmpty(isFree)) {
            ToastUtils.show("请选择是否包邮");
            return;
        }
        // Freight is required only when shipping is not free; with isFree "1" the freight box is
        // hidden and not read.
        if (isFree.equals("2")) {
            freight = bindIng.retFright.getText().toString();
            if (TextUtils.isEmpty(freight)) {
                ToastUtils.show("请输入运费");
                return;
            }
        }
        if (TextUtils.isEmpty(goodsType)) {
            ToastUtils.show("请选择商品状态");
            return;
        }
        //如果都有数据  开始上传
        showLoading();
        // Both are reset before each save, so a retry after a failed upload starts again from the
        // first picture instead of appending to a partial key list.
        position = 0;
        pics = new ArrayList<>();
        // Existing pictures (mime type 5) pass their object key from the compress path; new ones
        // pass their local path for uploading.
        uploadImg(selectList.get(position).getMimeType() == 5 ? selectList.get(position).getCompressPath() : selectList.get(position).getPath(), selectList.get(position).getMimeType());

    }

    /**
     * Sends the whole form once pics holds a key for every picture. Spec rows become a map of
     * title to entered value; for example, rows color=green and size=10 give
     * {"color":"green","size":"10"}. Rows with the same title collapse into one key holding the
     * later value. pics and the map are sent as JSON strings.
     */
    private void uploadData() {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < guiGeAdapter.getData().size(); i++) {
            m.put(guiGeAdapter.getData().get(i).title, guiGeAdapter.getData().get(i).editContent);
        }
        HttpRequestRepository.getInstance().uploadGoodsInfo(SPHelper.getInstence(mContext).getToken(),
                goodsID,
                storeId,
                GsonUtils.getInstance().toJson(pics),
                goodsName,
                templateId,
                price,
                number,
                isRent,
                goodsType,
                goodsDesc,
                GsonUtils.getInstance().toJson(m),
                isFree,
                freight,
                unitId,
                isLook)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        if (editType == 1) {
                            ToastUtils.show("修改成功");
                        } else {
                            ToastUtils.show("上传成功");
                        }
                        //刷新商品列表
                        EventBus.getDefault().post(1, "REFRESH_GOODS_MANAGE");
                        // Loading is not hidden on success because the screen closes here; only
                        // the error path below hides it.
                        finish();
                    }

                    @Override
                    public void _onError(String string) {
                        super._onError(string);
                        hideLoading();
                    }
                });

    }

    /**
     * Object keys gathered in the same order as selectList; when its size reaches
     * selectList.size(), all pictures are done.
     */
    List<String> pics = new ArrayList<>();
    /**
     * Index into selectList of the picture currently being handled.
     */
    private int position = 0;

    // 类型为 5 的图片已在服务器上，直接使用其路径，不再上传
    private void uploadImg(String path, int type) {
        if (type == 5) {
            pics.add(path);
            if (pics.size() == selectList.size()) {
                //  全部上传完调用上传接口
                uploadData();
            } else {
                // Advances and recurses at once, with no network call; if three pictures are all
                // already on the server, the calls run for indexes 0, 1 and 2, and the third call
                // triggers uploadData.
                position = position + 1;
                uploadImg(selectList.get(position).getMimeType() == 5 ? selectList.get(position).getCompressPath() : selectList.get(position).getPath(), selectList.get(position).getMimeType());
            }
        } else {
            LogUtils.e(">>>>" + path);
            // Each new picture is uploaded under a name built from the current time in
            // milliseconds plus .jpg; the next picture starts only from this callback, so uploads
            // run strictly one at a time.
            MyOSSUtils.getInstance().upImage(mContext, new MyOSSUtils.OssUpCallback() {
                @Override
                public void successImg(String cut) {
                    // The returned key replaces the local path; the key, not the path, is what the
                    // server receives.
                    pics.add(cut);
                    LogUtils.e(">>>> json " + pics.size() + "       " + cut);
                    if (pics.size() == selectList.size()) {
                        //  全部上传完调用上传接口
                        uploadData();
                    } else {
                        position = position + 1;
                        uploadImg(selectList.get(position).getMimeType() == 5 ? selectList.get(position).getCompressPath() : selectList.get(position).getPath(), selectList.get(position).getMimeType());
                    }
                }

                @Override
                public void successVideo(String cut) {

                }

                @Override
                public void onFailure(String failure) {
                    // A failed upload ends the chain: loading is hidden and nothing is submitted;
                    // the keys gathered so far are dropped by the reset on the next save.
                    ToastUtils.show(failure);
                    hideLoading();
                }

                @Override
                public void inProgress(long currentSize, long totalSize) {

                }
            }, System.currentTimeMillis() + ".jpg", path);

        }


    }

    /**
     * Fetches the document with id "3", caches it in dealEntity and shows its content in a
     * LeaseDealPopup whose click callback does nothing.
     */
    private void getDeal() {
        HttpRequestRepository.getInstance().document("3")
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<DealEntity>() {


                    @Override
                    public void _onNext(DealEntity dealEntity1) {
                        dealEntity = dealEntity1;
                        XPopup.get(mContext).asCustom(new LeaseDealPopup(mContext, new LeaseDealPopup.OnClick() {
                            @Override
                            public void onClick() {

                            }
                        }, dealEntity.content)).show();
                    }
                });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setNeedEdit();
        // MoneyValueFilter restricts what can be typed into the freight and price boxes.
        bindIng.retFright.setFilters(new InputFilter[]{new MoneyValueFilter()});
        bindIng.retPrice.setFilters(new InputFilter[]{new MoneyValueFilter()});
        bindIng.ivDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dealEntity == null) {
                    getDeal();
                } else {
                    XPopup.get(mContext).asCustom(new LeaseDealPopup(mContext, new LeaseDealPopup.OnClick() {
                        @Override
                        public void onClick() {

                        }
                    }, dealEntity.content)).show();
                }
            }
        });

        // A three-column picture grid; setSelectMax below caps it at nine, the same limit passed
        // to the gallery in showAction.
        bindIng.rvChooseGoodsImg.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        gridImageAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                showAction();
            }
        });
        bindIng.rvChooseGoodsImg.setAdapter(gridImageAdapter);

        gridImageAdapter.setSelectMax(9);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

            }
        });
        guiGeAdapter = new GuiGeAdapter();
        bindIng.rvGuige.setLayoutManager(new LinearLayoutManager(mContext));
        bindIng.rvGuige.setAdapter(guiGeAdapter);
        // The category chooser opens ChooseAreaActivity in mode 3 with the current selection; the
        // choice comes back as a CHOOSE_REGION_ID event handled by chooseRegionID, not as an
        // activity result.
        bindIng.rtvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank bean is passed when nothing has been chosen yet, so the chooser never
                // receives null.
                if (regionIdmarketDataBean == null) {
                    regionIdmarketDataBean = new MarketListEntity.MarketDataBean();
                }
                ChooseAreaActivity.start(mContext, 3, regionId, regionIdmarketDataBean);
            }
        });
        bindIng.rtvUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup's list is set in loadData, and its callback, set in initDatas, fills
                // unitId and the label.
                XPopup.get(mContext).asCustom(chooseUnitPopup).show();

            }
        });
        //商品状态
        bindIng.rgShowType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This and the following radio listeners are the only code that sets goodsType,
                // isFree and isRent, including when getGoodsData checks buttons for an existing
                // item.
                switch (checkedId) {
                    case R.id.rrb_up:
                        goodsType = "1";
                        break;
                    case R.id.rrb_down:
                        goodsType = "2";
                        break;
                }
            }
        });
        //运费单选
        bindIng.rgFright.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rrb_shi_by:
                        isFree = "1";
                        // Free shipping hides the freight title and input, which is also why save
                        // skips reading freight for isFree "1".
                        bindIng.tvFrightTitle.setVisibility(View.GONE);
                        bindIng.retFright.setVisibility(View.GONE);
                        break;
                    case R.id.rrb_no_by:
                        bindIng.retFright.setVisibility(View.VISIBLE);
                        bindIng.tvFrightTitle.setVisibility(View.VISIBLE);
                        isFree = "2";
                        break;
                }
            }
        });
        //是否支持租赁
        bindIng.rgIsRent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rrb_suply_rent:
                        isRent = "1";
                        break;
                    case R.id.rrb_refuse_rent:
                        isRent = "2";
                        break;
                }
            }
        });
        //是否支持面试
        bindIng.rgIsMianshi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rrb_suply_mianshi:
                        isLook = "1";
                        break;
                    case R.id.rrb_refuse_mianshi:
                        isLook = "2";
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 188 marks a picker result. A camera result appends only its first item and
        // keeps earlier pictures; a gallery result replaces the list, and the gallery was opened
        // with the current list passed in.
        if (resultCode == RESULT_OK && requestCode == 188) {
            if (choosetype == 0) {
                selectList.add(PictureSelector.obtainMultipleResult(data).get(0));
            } else {
                selectList = PictureSelector.obtainMultipleResult(data);
            }
            gridImageAdapter.setList(selectList);
            gridImageAdapter.notifyDataSetChanged();
        }
    }

    public void showAction() {
        UIActionSheetDialog.show(mContext, strings, new UIActionSheetView.OnSheetItemListener() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0:
                        choosetype = 0;
                        ChoosePIcUtils.openCamera(mContext);
                        break;
                    case 1:
                        choosetype = 1;
                        ChoosePIcUtils.openGallery(9, mContext, selectList);
                        break;
                }

            }
        });
    }

    /**
     * Loads the spec template for templateId. Content such as "color,size" becomes two rows titled
     * color and size with empty values, replacing any values entered before; empty content clears
     * all rows, so each category change discards spec entries.
     */
    private void getGuiGe() {
        HttpRequestRepository.getInstance().templateDetails(templateId)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<GuiGeEntity>() {
                    @Override
                    public void _onNext(GuiGeEntity str) {
                        if (!TextUtils.isEmpty(str.content)) {
                            String[] split = str.content.split(",");
                            List<GuiGeEntity> guiGeEntities = new ArrayList<>();
                            for (int i = 0; i < split.length; i++) {
                                GuiGeEntity guiGeEntity = new GuiGeEntity();
                                guiGeEntity.title = split[i];
                                guiGeEntities.add(guiGeEntity);
                            }
                            guiGeAdapter.setNewData(guiGeEntities);
                        } else {
                            guiGeAdapter.getData().clear();
                            guiGeAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    @Override
    public void initDatas() {
        regionId = getIntent().getStringExtra("regionId");
        storeId = getIntent().getStringExtra("storeId");
        //编辑的话 需要请求接口 获取对应 商品信息  重置页面
        if (editType == 1) {
            // In add mode goodsID stays null and is passed as null to uploadGoodsInfo.
            goodsID = getIntent().getStringExtra("goodsID");
            getGoodsData();
        }
        chooseTagPopup = new ChooseTagPopup(mContext);
        chooseUnitPopup = new ChooseUnitPopup(mContext);
        // When this popup is used, picking a tag also sets templateId and reloads the spec rows,
        // the same as chooseRegionID.
        chooseTagPopup.setOnClick(new ChooseTagPopup.OnClick() {
            @Override
            public void onClick(String content, String str) {
                bindIng.rtvType.setText(content);
                templateId = str;
                getGuiGe();
            }
        });
        chooseUnitPopup.setOnClick(new ChooseUnitPopup.OnClick() {
            @Override
            public void onClick(String content, String id) {
                bindIng.rtvUnit.setText(content);
                unitId = id;
            }
        });
    }

    /**
     * Fills the form for editing. Ids and isLook are assigned directly; the yes/no options are set
     * by checking radio buttons, which fires the group listeners registered in initView, and these
     * set isRent, isFree and goodsType and show the freight box when shipping is not free. Any
     * value other than "1", null included, selects the second option.
     */
    private void getGoodsData() {
        HttpRequestRepository.getInstance().goodsDetails(SPHelper.getInstence(mContext).getToken(), goodsID)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<GoodsDetailsEntity>() {
                    @Override
                    public void _onNext(GoodsDetailsEntity goodsDetailsEntity) {
                        bindIng.retGoodsName.setText(goodsDetailsEntity.commodity.commodityName);
                        bindIng.rtvType.setText(goodsDetailsEntity.commodity.name);
                        bindIng.retPrice.setText(goodsDetailsEntity.commodity.salePrice);
                        templateId = goodsDetailsEntity.commodity.clzId;
                        unitId = goodsDetailsEntity.commodity.unitId;
                        isLook = goodsDetailsEntity.commodity.isLook;
                        bindIng.retNum.setText(goodsDetailsEntity.commodity.num);
                        bindIng.rtvUnit.setText(goodsDetailsEntity.commodity.unitName);
                        // Seeds the category chooser with the item's current category only if the
                        // user has not already picked one.
                        if (regionIdmarketDataBean == null) {
                            regionIdmarketDataBean = new MarketListEntity.MarketDataBean();
                            regionIdmarketDataBean.marketName = goodsDetailsEntity.commodity.name;
                            regionIdmarketDataBean.marketId = goodsDetailsEntity.commodity.clzId;
                        }
                        //是否租赁
                        if (TextNullUtils.judgeEqual("1", goodsDetailsEntity.commodity.isRent)) {
                            bindIng.rrbSuplyRent.setChecked(true);
                        } else {
                            bindIng.rrbRefuseRent.setChecked(true);
                        }
                        //是否包邮
                        if (TextNullUtils.judgeEqual("1", goodsDetailsEntity.commodity.isFree)) {
                            bindIng.rrbShiBy.setChecked(true);
                        } else {
                            bindIng.rrbNoBy.setChecked(true);
                            bindIng.retFright.setText(goodsDetailsEntity.commodity.freight);
                        }
                        //商品类型
                        if (TextNullUtils.judgeEqual("1", goodsDetailsEntity.commodity.type)) {
                            bindIng.rrbUp.setChecked(true);
                        } else {
                            bindIng.rrbDown.setChecked(true);
                        }
                        //是否面试
                        if (TextNullUtils.judgeEqual("1", goodsDetailsEntity.commodity.isLook)) {
                            bindIng.rrbSuplyMianshi.setChecked(true);
                        } else {
                            bindIng.rrbRefuseMianshi.setChecked(true);
                        }
                        bindIng.retGoodsDesc.setText(goodsDetailsEntity.commodity.remark);
                        //规格设置

                        HashMap<String, String> hashMap = new HashMap<>();
                        Type type = new TypeToken<HashMap<String, String>>() {
                        }.getType();
                        // Spec rows are rebuilt from the saved JSON map with their values; HashMap
                        // iteration gives no fixed order, so the rows may appear in a different
                        // order from the one saved.
                        if (!TextUtils.isEmpty(goodsDetailsEntity.commodity.content)) {
                            hashMap = GsonUtils.getInstance().fromJson(goodsDetailsEntity.commodity.content, type);
                            List<GuiGeEntity> guiGeEntities = new ArrayList<>();
                            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                                GuiGeEntity guiGeEntity = new GuiGeEntity();
                                guiGeEntity.title = entry.getKey();
                                guiGeEntity.editContent = entry.getValue();
                                guiGeEntities.add(guiGeEntity);
                            }
                            guiGeAdapter.setNewData(guiGeEntities);
                        }
                        //图片
                        for (int i = 0; i < goodsDetailsEntity.commodity.pics.size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            try {
                                localMedia.setPath(MyOSSUtils.getInstance().getOSs(mContext).
                                        presignConstrainedObjectURL(MyOSSUtils.getInstance().bucketName, goodsDetailsEntity.commodity.pics.get(i), 1051200000L));

                            } catch (ClientException e) {
                                e.printStackTrace();
                            }
                            localMedia.setCompressPath(goodsDetailsEntity.commodity.pics.get(i));
                            localMedia.setMimeType(5);
                            localMedia.setPictureType("image/jpeg");
                            selectList.add(localMedia);
                        }
                        gridImageAdapter.setList(selectList);
                        gridImageAdapter.notifyDataSetChanged();


                    }
                });
    }

    @Override
    public void loadData() {
        // Fetches the unit list and gives it to the unit popup.
        HttpRequestRepository.getInstance().unitInfo()
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<TemplateListEntity>() {
                    @Override
                    public void _onNext(TemplateListEntity templateListEntity) {
                        unitListEntity = templateListEntity;
                        chooseUnitPopup.setTag(unitListEntity.unit);
                    }
                });
    }

    /**
     * Last category picked, or the one seeded from the edited item; it is passed back to the
     * chooser on the next tap.
     */
    MarketListEntity.MarketDataBean regionIdmarketDataBean;

    /**
     * Runs on the main thread with the category picked in ChooseAreaActivity; marketId becomes
     * templateId and the spec template is reloaded.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "CHOOSE_REGION_ID")
    public void chooseRegionID(MarketListEntity.MarketDataBean bean) {
        regionIdmarketDataBean = bean;
        bindIng.rtvType.setText(bean.marketName);
        templateId = bean.marketId;
        getGuiGe();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shop_add_or_edit_goods;
    }
}
