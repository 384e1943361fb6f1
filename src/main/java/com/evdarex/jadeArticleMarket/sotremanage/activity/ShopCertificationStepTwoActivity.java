/*
 * Collects the identity and store photos for a store application, uploads them to OSS and submits
 * the application. Each image slot sets chooseIndextype before opening the camera/gallery action
 * sheet, and onActivityResult uses that value to route the picked image. The submit button
 * requires the four single photos, then runs a chain of uploadImg calls, types 0 to 4. Each
 * success writes its URL onto shopCertifcationEntity and starts the next call. After the last one,
 * the optional grid photos are uploaded in parallel by uploadAllImg, and uploadData sends the
 * filled entity.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.tools.AppManager;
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
import com.evdarex.jadeArticleMarket.adapter.ChooseCerImgAdapter;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopCertificationStepTwoBinding;
import com.evdarex.jadeArticleMarket.entity.ShopCertifcationEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.live.NormalUserApplyActivity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.MyOSSUtils;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.util.ArrayList;
import java.util.List;

public class ShopCertificationStepTwoActivity extends BaseActivty<ActivityShopCertificationStepTwoBinding> {
    /**
     * Optional extra photos shown in the grid; a camera shot is appended to it, while a gallery
     * pick replaces it entirely.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Action sheet labels; index 0 opens the camera and index 1 the gallery, matching the switch
     * in showAction.
     */
    private String[] strings = {"拍照", "从手机上传"};
    /**
     * Last source chosen, 0 camera or 1 gallery; for the grid slot it decides between append and
     * replace in onActivityResult.
     */
    private int choosetype = 1;
    /**
     * Slot the pending pick fills: 1 ID front, 2 ID back, 3 hand-held ID, 4 extra grid, 5 person
     * with store; set before showAction and read when the result returns.
     */
    private int chooseIndextype = 1;
    /**
     * Local compressed paths of the four required photos; each is null until picked, and submit
     * stops while any is empty.
     */
    private String font, back, photo, photoWithStore;
    /**
     * Entity filled in the previous step; upload URLs are written into it and the whole object is
     * sent by uploadData.
     */
    ShopCertifcationEntity shopCertifcationEntity;

    /**
     * The entity travels as a Serializable extra and is read back with getSerializableExtra in
     * initView.
     */
    public static void start(Context context, ShopCertifcationEntity shopCertifcationEntity) {
        Intent intent = new Intent(context, ShopCertificationStepTwoActivity.class);
        intent.putExtra("shopCertifcationEntity", shopCertifcationEntity);
        context.startActivity(intent);
    }

    @Override
    protected void setTitleBar(TitleBarView titleBarView) {
        super.setTitleBar(titleBarView);
        titleBarView.setLeftText("结束").setTitleMainTextMarquee(true);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shop_certification_step_two;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setNeedEdit();
        // The upload callbacks write into this object, so a missing extra would make the first
        // successful upload fail on null.
        shopCertifcationEntity = (ShopCertifcationEntity) getIntent().getSerializableExtra("shopCertifcationEntity");
        //创建图片选择Adapter
        bindIng.rvPic.setLayoutManager(new FullyGridLayoutManager(mContext, 2));
        // The grid's add tile routes its pick to slot 4.
        gridImageAdapter = new ChooseCerImgAdapter(mContext, new ChooseCerImgAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                chooseIndextype = 4;
                showAction();
            }
        });
        bindIng.rvPic.setAdapter(gridImageAdapter);
        // Cap of 9 matches the count passed to openGallery for this slot.
        gridImageAdapter.setSelectMax(9);
        gridImageAdapter.setOnItemClickListener(new ChooseCerImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Only items mapped to type 1 open the preview; other types fall through the
                // switch and do nothing.
                int pictureType = PictureMimeType.pictureToVideo(selectList.get(position).getPictureType());
                switch (pictureType) {
                    case 1:
                        //预览图片
                        PictureSelector.create(mContext).externalPicturePreview(position, selectList);
                        break;
                }
            }
        });

        //提交
        bindIng.rtvStartCer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order front, back, hand-held, store; the first missing one shows
                // its toast and nothing is uploaded.
                if (TextUtils.isEmpty(font)) {
                    ToastUtils.show("请选择或拍摄身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(back)) {
                    ToastUtils.show("请选择或拍摄身份证背面照");
                    return;
                }
                if (TextUtils.isEmpty(photo)) {
                    ToastUtils.show("请选择或拍摄手持身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(photoWithStore)) {
                    ToastUtils.show("请选择或拍摄人与店铺照");
                    return;
                }
                showLoading();
                // Starts the chain at type 0 with the front photo; the loading dialog stays up
                // until the submit result or a failure.
                uploadImg(0, System.currentTimeMillis() + ".jpg", font);
            }
        });

        //选择图片
        bindIng.ivIdFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseIndextype = 1;
                showAction();
            }
        });
        bindIng.ivIdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseIndextype = 2;
                showAction();
            }
        });
        bindIng.ivIdHandel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseIndextype = 3;
                showAction();
            }
        });
        bindIng.ivIdHandelWithStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseIndextype = 5;
                showAction();
            }
        });
    }

    ChooseCerImgAdapter gridImageAdapter;

    /**
     * type picks both the entity field that receives the URL and the next upload: 0 idFront then
     * back, 1 idBack then photo, 2 photo then logo, 3 storePortrait then photoWithStore, 4
     * perStorePic then the grid photos. Example: with two grid photos, five uploads run one after
     * another, then two run in parallel, then storeApply.
     */
    private void uploadImg(int type, String imgName, String path) {
        MyOSSUtils.getInstance().upImage(mContext, new MyOSSUtils.OssUpCallback() {
            @Override
            public void inProgress(long currentSize, long totalSize) {

            }

            @Override
            public void successImg(String imgUrl) {
                if (type == 0) {
                    shopCertifcationEntity.idFront = imgUrl;
                    uploadImg(1, System.currentTimeMillis() + ".jpg", back);
                } else if (type == 1) {
                    shopCertifcationEntity.idBack = imgUrl;
                    uploadImg(2, System.currentTimeMillis() + ".jpg", photo);
                } else if (type == 2) {
                    shopCertifcationEntity.photo = imgUrl;
                    // The logo path comes from the entity passed in, not from a slot on this
                    // screen.
                    uploadImg(3, System.currentTimeMillis() + ".jpg", shopCertifcationEntity.logo);
                } else if (type == 3) {
                    shopCertifcationEntity.storePortrait = imgUrl;
                    uploadImg(4, System.currentTimeMillis() + ".jpg", photoWithStore);
                } else if (type == 4) {
                    shopCertifcationEntity.perStorePic = imgUrl;
                    // With no grid photos, an empty list is set so the request carries a list
                    // rather than null.
                    if (selectList.isEmpty()) {
                        shopCertifcationEntity.relevantPhoto = new ArrayList<>();
                        uploadData();
                    } else {
                        uploadAllImg();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // A failure at any step ends the chain: loading hides and uploadData is never
                // reached.
                ToastUtils.show(message);
                hideLoading();
            }

            @Override
            public void successVideo(String videoUrl) {

            }
        }, imgName, path);
    }

    /**
     * All grid uploads start at once, so URLs are appended in completion order, not in grid order.
     */
    private void uploadAllImg() {
        shopCertifcationEntity.relevantPhoto = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            LogUtils.e(">>>" + selectList.get(i).getCompressPath());
            MyOSSUtils.getInstance().upImage(mContext, new MyOSSUtils.OssUpCallback() {
                @Override
                public void inProgress(long currentSize, long totalSize) {

                }

                @Override
                public void successImg(String imgUrl) {
                    shopCertifcationEntity.relevantPhoto.add(imgUrl);
                    // Submission fires only when the URL count reaches the grid size; with 3
                    // photos the third success triggers it, and a failed upload leaves the count
                    // short so nothing is sent.
                    if (shopCertifcationEntity.relevantPhoto.size() == selectList.size()) {
                        uploadData();
                    }
                }

                @Override
                public void onFailure(String message) {
                    ToastUtils.show(message);
                    hideLoading();
                }

                @Override
                public void successVideo(String videoUrl) {

                }
            }, System.currentTimeMillis() + i + ".jpg", selectList.get(i).getCompressPath());
        }
    }

    private void uploadData() {
        // Sends the token plus the entity fields; the argument order follows storeApply's
        // parameter list.
        HttpRequestRepository.getInstance().storeApply(SPHelper.getInstence(mContext).getToken(),
                shopCertifcationEntity.name,
                shopCertifcationEntity.phone,
                shopCertifcationEntity.idCard,
                shopCertifcationEntity.detail,
                shopCertifcationEntity.marketId,
                shopCertifcationEntity.regionId,
                shopCertifcationEntity.tagId,
                shopCertifcationEntity.idFront,
                shopCertifcationEntity.idBack,
                shopCertifcationEntity.photo,
                shopCertifcationEntity.relevantPhoto,
                shopCertifcationEntity.storePortrait,
                shopCertifcationEntity.perStorePic
        ).compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<Object>() {
            @Override
            public void _onNext(Object o) {
                hideLoading();
                // On success it opens step three with 0 and "", closes the listed activities and
                // finishes this one.
                ShopCertificationStepThreeActivity.start(mContext, 0, "");
                AppManager.getInstance().killActivity(ShopCertificationStepThreeActivity.class, ShopCertificationStepOneActivity.class, NormalUserApplyActivity.class, ShopCertificationActivity.class);
                finish();
            }

            @Override
            public void _onError(String message) {
                super._onError(message);
                hideLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //188: 图片选择结果
        if (resultCode == RESULT_OK && requestCode == 188) {
            switch (chooseIndextype) {
                case 1:
                    // Single-photo slots keep the first result's compressed path, which is later
                    // the upload source.
                    font = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                    GlideManager.loadGraidRectImg(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), bindIng.ivIdFont);
                    break;
                case 2:
                    back = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                    GlideManager.loadGraidRectImg(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), bindIng.ivIdBack);
                    break;
                case 3:
                    photo = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                    GlideManager.loadGraidRectImg(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), bindIng.ivIdHandel);
                    break;
                case 4:
                    // A camera shot adds one item; a gallery pick returns the whole selection and
                    // replaces the list.
                    if (choosetype == 0) {
                        selectList.add(PictureSelector.obtainMultipleResult(data).get(0));
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }
                    gridImageAdapter.setList(selectList);
                    gridImageAdapter.notifyDataSetChanged();
                    break;
                case 5:
                    photoWithStore = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                    GlideManager.loadGraidRectImg(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), bindIng.ivIdHandelWithStore);
                    break;
            }
        }
    }

    /**
     * Shows the camera/gallery sheet for whichever slot chooseIndextype currently names.
     */
    public void showAction() {//弹出选择框
        UIActionSheetDialog.show(mContext, this.strings, new UIActionSheetView.OnSheetItemListener() {
            @Override
            public void onClick(int index) {
                switch (index) {
                    case 0:
                        choosetype = 0;
                        // The camera is used for every slot; only the gallery mode depends on the
                        // slot.
                        ChoosePIcUtils.openCamera(mContext);//拍照
                        break;
                    case 1:
                        choosetype = 1;
                        //从手机上传
                        if (chooseIndextype == 4) {
                            // The grid slot allows up to 9 images and passes the current list; the
                            // other slots pick one.
                            ChoosePIcUtils.openGallery(9, mContext, selectList);
                        } else {
                            ChoosePIcUtils.openGallerySingle(mContext);
                        }
                        break;
                }
            }


        });
    }

    @Override
    public void loadData() {

    }
}
