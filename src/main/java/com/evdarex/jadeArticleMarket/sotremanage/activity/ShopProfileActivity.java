/*
 * Android screen that shows one store's profile (name, description, address, score, grade badge,
 * VIP mark, tags, fans count and a picture grid) and lets the owner edit and save it. loadData
 * fetches the details by storeId, fills the views and caches the entity. The title-bar button
 * toggles edit mode, then setData repaints from the cache and setisEdit enables the fields. Saving
 * walks selectList one picture at a time through uploadImg, collecting keys in pics, then
 * uploadData sends everything to updateStoreInfo and reloads. The picker result is routed by
 * chooseIndextype and choosetype, tags arrive through the "CHOOSE_TAG" event, and a long press in
 * the image viewer saves the picture to the device.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.ClientException;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IPermissionsLinstener;
import com.zaltatia.libs.baselib.framework.tools.FullyGridLayoutManager;
import com.zaltatia.libs.baselib.util.ChoosePIcUtils;
import com.zaltatia.libs.baselib.util.GlideRoundImage;
import com.zaltatia.libs.baselib.util.GsonUtils;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetDialog;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetView;
import com.zaltatia.libs.baselib.widget.flowlayout.FlowLayout;
import com.zaltatia.libs.baselib.widget.flowlayout.TagAdapter;
import com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageHelperUtils;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcher;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcherHelper;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.ChooseCerImgAdapter;
import com.evdarex.jadeArticleMarket.adapter.ImageShopAdapter;
import com.evdarex.jadeArticleMarket.customview.CustomLoadingUIProvider;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopProfileBinding;
import com.evdarex.jadeArticleMarket.entity.MarketListEntity;
import com.evdarex.jadeArticleMarket.entity.StoreinfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.mine.activity.ChooseAreaActivity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.GlideSimpleLoader;
import com.evdarex.jadeArticleMarket.tools.MyOSSUtils;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * @Describe 店铺主页
 */
public class ShopProfileActivity extends BaseActivty<ActivityShopProfileBinding> {


    /**
     * Edit-mode flag read by the header and tag click handlers, which do nothing while it is
     * false; a successful load or save sets it back to false.
     */
    private boolean isEdit = false;

    /**
     * Read-only picture grid (rvTwo) shown outside edit mode; it is fed the raw picture keys from
     * the server.
     */
    ImageShopAdapter adapterTwo;
    /**
     * Pictures shown in the edit grid and uploaded on save; server pictures carry type 5 with
     * their key in the compress path, while picked pictures carry a local path.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    ChooseCerImgAdapter gridImageAdapter;
    private String[] sheetItems = {"拍照", "从手机上传"};
    /**
     * 0 means the last pick came from the camera and adds one item; 1 means the gallery, whose
     * result replaces the list.
     */
    private int choosetype = 1;//1相册    0 拍照
    /**
     * Tells onActivityResult where a picked image goes: 1 for the store header, 4 for the store
     * pictures.
     */
    private int chooseIndextype = 1;//1上传头像  4其他
    /**
     * Index into selectList of the picture currently being uploaded; it is reset to 0 at the start
     * of each save.
     */
    private int position = 0;
    private ImageWatcherHelper iwHelper;
    /**
     * Taken from the "storeId" intent extra in initDatas and sent with every request.
     */
    private String storeId;

    String detail;//档口名称
    String remark; //店铺简介
    String address;//档口地址
    /**
     * Keys or URLs collected during a save, in selectList order; once its size equals
     * selectList's, every picture is done and uploadData runs.
     */
    List<String> pics = new ArrayList<>();
    /**
     * Tag ids sent as JSON on update; filled from the server's templateId or from a CHOOSE_TAG
     * event.
     */
    List<String> tagId = new ArrayList<>();
    List<String> tagName = new ArrayList<>();

    /**
     * Holds the remote logo value after a load, or a local file path after a new header is picked;
     * uploadData uploads it only when isChangePortrait is true.
     */
    private String storePortrait; //档口头像
    private boolean isChangePortrait = false;//是否更换了头像

    /**
     * Last store details loaded; null until the first load finishes, in which case setData calls
     * loadData instead.
     */
    StoreinfoEntity storeinfoEntity;

    /**
     * Current market selection passed to ChooseAreaActivity; after a load only the ids are filled
     * in.
     */
    List<MarketListEntity.MarketDataBean> tagIdmarketDataBean = new ArrayList<>();

    LayoutInflater mInflater;

    /**
     * Launches this screen with the store id as the "storeId" extra, which initDatas reads back.
     */
    public static void start(Context context, String storeId) {
        Intent intent = new Intent(context, ShopProfileActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shop_profile;
    }

    @Override
    protected void setTitleBar(TitleBarView titleBar) {
        super.setTitleBar(titleBar);
        // Toggles edit mode. Entering it shows the save and change-header controls, swaps the icon
        // for the cancel text and hides the keyboard; leaving it hides them again. Either way
        // setData then repaints from the cached entity, so text typed before a cancel is
        // discarded, and setisEdit applies the new state.
        titleBar.setRightTextDrawable(R.drawable.icon_edit_shop_profile).setOnRightTextClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isEdit) {
                            isEdit = false;
                            titleBar.setRightTextDrawable(R.drawable.icon_edit_shop_profile).setRightText("");
                            bindIng.rtvSave.setVisibility(View.GONE);
                            bindIng.rtvChangeHeader.setVisibility(View.GONE);
                        } else {
                            bindIng.rtvChangeHeader.setVisibility(View.VISIBLE);
                            bindIng.rtvSave.setVisibility(View.VISIBLE);
                            isEdit = true;
                            titleBar.setRightTextDrawable(0).setRightText("取消");
                            KeyboardUtils.hideSoftInput(mContext);
                        }

                        ShopProfileActivity.this.setData();
                        ShopProfileActivity.this.setisEdit();
                    }
                });
    }

    /**
     * Left empty; the right-button click is handled by the listener set in setTitleBar.
     */
    @Override
    protected void onTitleBarRightClick() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Kept for the tag adapter, which inflates one label view per tag.
        mInflater = LayoutInflater.from(mContext);
        // The save button stays hidden until edit mode is entered.
        bindIng.rtvSave.setVisibility(View.GONE);
        initEditImg();
    }

    /**
     * @Describe 初始化编辑图片
     */
    private void initEditImg() {
        // Both the read-only grid and the edit grid use two columns.
        bindIng.rvTwo.setLayoutManager(new FullyGridLayoutManager(mContext, 2));
        bindIng.rvEditImg.setLayoutManager(new FullyGridLayoutManager(mContext, 2));

        // The add tile in the edit grid sets type 4, so the picker result is added to the store
        // pictures rather than used as the header.
        gridImageAdapter = new ChooseCerImgAdapter(mContext, new ChooseCerImgAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                chooseIndextype = 4;
                showAction();
            }
        });
        bindIng.rvEditImg.setAdapter(gridImageAdapter);
        // Caps the edit grid at 9, the same limit showAction passes to the gallery.
        gridImageAdapter.setSelectMax(9);
        bindIng.rtvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the current field text into the fields that uploadData sends; an empty
                // name stops the save before anything is uploaded.
                detail = bindIng.tvTitle.getText().toString();
                remark = bindIng.tvShopDesc.getText().toString();
                address = bindIng.tvShopAddress.getText().toString();
                if (TextUtils.isEmpty(detail)) {
                    ToastUtils.show("请输入档口/名称");
                    return;
                }
                // The loading view stays up until a failure callback or the update response hides
                // it.
                showLoading();
                // Resets position and pics so that a repeated save starts again from the first
                // picture with no leftovers.
                position = 0;
                pics = new ArrayList<>();
                // With no pictures the update runs straight away and sends an empty pics JSON
                // array.
                if (selectList.isEmpty()) {
                    uploadData();
                } else {
                    // Starts the chain with the first picture: a type 5 entry passes its stored
                    // key (the compress path), any other entry its local path. uploadImg moves on
                    // to the next one.
                    uploadImg(selectList.get(position).getMimeType() == 5 ? selectList.get(position).getCompressPath() : selectList.get(position).getPath()
                            , selectList.get(position).getMimeType());
                }
            }
        });
    }

    /**
     * @Describe 接收数据
     */
    private void setData() {
        //接收数据
        if (storeinfoEntity == null) {
            // Nothing is cached yet, so the request fills the views instead.
            loadData();
            return;
        }

        // Repaints every view from the cached entity, the same way loadData does on success.
        adapterTwo.setNewData(storeinfoEntity.info.pic);
        setData(bindIng.tflTag, storeinfoEntity.info.tag);
        bindIng.tvTitle.setText(storeinfoEntity.info.storeName);
        bindIng.tvShopDesc.setText(storeinfoEntity.info.remark);
        bindIng.tvShopAddress.setText(storeinfoEntity.info.address);
        // The rating bar takes the score parsed as a float; the label shows it through a second
        // helper and appends the score suffix.
        bindIng.brbScore.setRating(Float.parseFloat(TextNullUtils.getEmptyZeroString(storeinfoEntity.info.score)));
        bindIng.tvScore.setText(TextNullUtils.getEmptyZeroOneString(storeinfoEntity.info.score) + "分");

        //店铺头像
        GlideManager.loadRoundImg(storeinfoEntity.info.logo, bindIng.ivHeader, R.drawable.header_default);

        // Restores the server's tag ids, so tags picked but not saved are dropped.
        tagId = storeinfoEntity.info.templateId;
        storePortrait = storeinfoEntity.info.logo;
        // Clears the changed flag so that a header picked but not saved is never uploaded.
        isChangePortrait = false;

        // Grades 1, 2 and 3 map to three badge drawables; any other value clears the image with
        // resource 0.
        if (1 == storeinfoEntity.info.grade) {
            bindIng.ivLevel.setImageResource(R.drawable.yin);

        } else if (2 == storeinfoEntity.info.grade) {
            bindIng.ivLevel.setImageResource(R.drawable.jin);
        } else if (3 == storeinfoEntity.info.grade) {
            bindIng.ivLevel.setImageResource(R.drawable.zuanshi);
        } else {
            bindIng.ivLevel.setImageResource(0);
        }
        if (TextNullUtils.judgeEqual("1", storeinfoEntity.info.isVip)) {
            bindIng.ivIsVip.setVisibility(View.VISIBLE);
        } else {
            bindIng.ivIsVip.setVisibility(View.GONE);
        }
        // Rebuilds selectList from the server pictures. Each entry gets a presigned OSS URL as its
        // path for display, the raw key as its compress path for saving, and type 5 to mark it as
        // already uploaded. If signing throws ClientException, the entry is still added without a
        // path.
        selectList = new ArrayList<>();
        for (int i = 0; i < storeinfoEntity.info.pic.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            try {
                localMedia.setPath(MyOSSUtils.getInstance().getOSs(mContext).presignConstrainedObjectURL(MyOSSUtils.getInstance().bucketName, storeinfoEntity.info.pic.get(i), 1051200000L));
            } catch (ClientException e) {
                e.printStackTrace();
            }
            localMedia.setCompressPath(storeinfoEntity.info.pic.get(i));
            localMedia.setMimeType(5);
            localMedia.setPictureType("image/jpeg");
            selectList.add(localMedia);
        }
        // The edit grid is refreshed and shown only when entering edit mode.
        if (isEdit) {
            gridImageAdapter.setList(selectList);
            gridImageAdapter.notifyDataSetChanged();
            bindIng.rvEditImg.setVisibility(View.VISIBLE);
        } else {
            bindIng.rvEditImg.setVisibility(View.GONE);
        }
    }


    /**
     * @Describe 上传数据
     */
    private void uploadData() {
        // A changed header is uploaded first under a name built from the current millis plus
        // ".jpg". The returned URL replaces storePortrait before the update is sent; if the upload
        // fails, the save stops with a toast.
        if (isChangePortrait) {//更换了图像需要上传
            MyOSSUtils.getInstance().upImage(mContext, new MyOSSUtils.OssUpCallback() {
                @Override
                public void onFailure(String reason) {
                    ToastUtils.show(reason);
                    hideLoading();
                }

                @Override
                public void successImg(String imgUrl) {
                    storePortrait = imgUrl;
                    // Sends the token, store id, portrait, name, remark and address, plus the tag
                    // ids and picture keys as JSON arrays.
                    HttpRequestRepository.getInstance().updateStoreInfo(SPHelper.getInstence(mContext).getToken(), storeId, storePortrait, detail, remark, address, GsonUtils.getInstance().toJson(tagId), GsonUtils.getInstance().toJson(pics)).compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<Object>() {
                        @Override
                        public void _onNext(Object object) {
                            ToastUtils.show("更新成功");
                            isEdit = false;

                            // Reloading repaints all views and puts the screen back into view
                            // mode.
                            loadData();
                            hideLoading();
                        }

                        @Override
                        public void _onError(String errorMsg) {
                            super._onError(errorMsg);
                            hideLoading();
                        }
                    });
                }

                @Override
                public void successVideo(String videoUrl) {

                }

                @Override
                public void inProgress(long totalSize, long currentSize) {

                }
            }, System.currentTimeMillis() + ".jpg", storePortrait);
        } else {
            // The header is unchanged, so the existing logo value goes out as the portrait.
            HttpRequestRepository.getInstance().updateStoreInfo(SPHelper.getInstence(mContext).getToken(), storeId, storePortrait, detail, remark, address, GsonUtils.getInstance().toJson(tagId), GsonUtils.getInstance().toJson(pics)).compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<Object>() {
                @Override
                public void _onNext(Object object) {
                    ToastUtils.show("更新成功");
                    isEdit = false;
                    hideLoading();

                    loadData();
                }

                @Override
                public void _onError(String errorMsg) {
                    super._onError(errorMsg);
                    hideLoading();
                }
            });
        }
    }

    /**
     * @Describe 逐张上传店铺图片，已上传过的(类型5)直接使用原地址
     */
    private void uploadImg(String imgUrl, int type) {
        LogUtils.e(">>> " + selectList.size());
        LogUtils.e(">>> " + pics.size());
        // Type 5 entries are already on the server, so the key is added with no network call. For
        // example, with [server, local, server]: index 0 adds its key (1 of 3), index 1 uploads
        // and its callback adds the URL (2 of 3), index 2 adds its key (3 of 3), and then
        // uploadData runs.
        if (type == 5) {
            pics.add(imgUrl);
            if (pics.size() == selectList.size()) {
                uploadData();
            } else {
                // Moves to the next picture; runs of type 5 entries recurse synchronously, while
                // uploads continue from the success callback.
                position = position + 1;
                uploadImg(selectList.get(position).getMimeType() == 5 ? selectList.get(position).getCompressPath() : selectList.get(position).getPath()
                        , selectList.get(position).getMimeType());
            }
        } else {
            LogUtils.e(">>>>" + imgUrl);
            // Uploads the local file under a name built from the current millis. A failure hides
            // the loading view and ends the chain with pics partly filled; the next save resets
            // it.
            MyOSSUtils.getInstance().upImage(mContext, new MyOSSUtils.OssUpCallback() {
                @Override
                public void onFailure(String reason) {
                    ToastUtils.show(reason);
                    hideLoading();
                }

                @Override
                public void successImg(String imgUrl) {
                    // Here imgUrl is the URL returned by the upload, which shadows the local path
                    // passed to uploadImg.
                    pics.add(imgUrl);
                    LogUtils.e(">>>> json " + pics.size() + "       " + imgUrl);
                    if (pics.size() == selectList.size()) {
                        uploadData();
                    } else {
                        position = position + 1;
                        uploadImg(selectList.get(position).getMimeType() == 5 ? selectList.get(position).getCompressPath() : selectList.get(position).getPath()
                                , selectList.get(position).getMimeType());
                    }
                }

                @Override
                public void successVideo(String videoUrl) {

                }

                @Override
                public void inProgress(long totalSize, long currentSize) {

                }
            }, System.currentTimeMillis() + ".jpg", imgUrl);
        }
    }

    //控件结果返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 188 is handled; every other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            switch (chooseIndextype) {
                case 1:
                    // Header pick: marks the header as changed and keeps the local path for
                    // uploadData to upload on save, then previews it at once with a rounded Glide
                    // transform.
                    isChangePortrait = true;
                    storePortrait = PictureSelector.obtainMultipleResult(data).get(0).getPath();
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.header_default)
                            .error(R.drawable.header_default)
                            .priority(Priority.NORMAL)
                            .transform(new GlideRoundImage());

                    Glide.with(mContext).load(PictureSelector.obtainMultipleResult(data).get(0).getPath()).apply(options).into(bindIng.ivHeader);
                    break;
                case 4:
                    // A camera result adds its single item; a gallery result replaces the whole
                    // list with the returned selection.
                    if (choosetype == 0) {
                        selectList.add(PictureSelector.obtainMultipleResult(data).get(0));
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }

                    // Hands the new list to the edit grid and redraws it.
                    gridImageAdapter.setList(selectList);
                    gridImageAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * @Describe 选择照片
     */
    public void showAction() {
        // Item 0 opens the camera, item 1 the gallery. The gallery allows up to 9 pictures for the
        // store pictures and a single picture for the header.
        UIActionSheetDialog.show(mContext, sheetItems, new UIActionSheetView.OnSheetItemListener() {
            @Override
            public void onClick(int which) {
                switch (which) {
                    case 0:
                        choosetype = 0;
                        ChoosePIcUtils.openCamera(mContext);
                        break;
                    case 1:
                        choosetype = 1;
                        if (chooseIndextype == 4) {
                            ChoosePIcUtils.openGallery(9, mContext, selectList);
                        } else {
                            ChoosePIcUtils.openGallerySingle(mContext);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }


    @Override
    public void initDatas() {
        // A tap in the read-only grid presigns every server picture and opens the full-screen
        // viewer at the tapped position; pictures that fail to sign are left out of the viewer
        // list.
        adapterTwo = new ImageShopAdapter();

        bindIng.rvTwo.setAdapter(adapterTwo);
        adapterTwo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> shareImgs = new ArrayList<>();
                for (int i = 0; i < storeinfoEntity.info.pic.size(); i++) {
                    try {
                        shareImgs.add(MyOSSUtils.getInstance().getOSs(mContext).presignConstrainedObjectURL(MyOSSUtils.getInstance().bucketName, storeinfoEntity.info.pic.get(i), 1051200000L));
                    } catch (ClientException e) {
                        e.printStackTrace();
                    }
                }
                iwHelper.show(shareImgs, position);

            }
        });
        // Configures the full-screen viewer: status-bar offset, error image, custom loading UI,
        // and a long press that offers to save the picture.
        iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                .setTranslucentStatus(ImageHelperUtils.calcStatusBarHeight(mContext)) // 如果是透明状态栏，你需要给ImageWatcher标记 一个偏移值，以修正点击ImageView查看的启动动画的Y轴起点的不正确
                .setErrorImageRes(R.drawable.rect_error) // 配置error图标
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView iv, String url, int position) {
                        showSaveAction(url);
                    }
                }).setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
            @Override
            public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, String url, float animatedValue, int type) {
                // Only logs viewer animation updates.
                Log.e("IW", "onStateChangeUpdate [" + position + "][" + url + "][" + animatedValue + "][" + type + "]");
            }

            @Override
            public void onStateChanged(ImageWatcher imageWatcher, int position, String uri, int state) {
            }
        }).setLoadingUIProvider(new CustomLoadingUIProvider());


        // Must be read before loadData runs, since every request uses it.
        storeId = getIntent().getStringExtra("storeId");
        bindIng.tflTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Taps are ignored outside edit mode. In edit mode the tap opens
                // ChooseAreaActivity with mode 2, the store's region and the current selection;
                // the result comes back through the CHOOSE_TAG event.
                if (!isEdit) {
                    return false;
                }
                ChooseAreaActivity.start(mContext, 2, storeinfoEntity.info.regionId, tagIdmarketDataBean);
                return false;
            }
        });
    }

    /**
     * @Describe 选择的标签ID
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "CHOOSE_TAG")
    public void chooseRegionID(List<MarketListEntity.MarketDataBean> marketDataBeans) {
        // Replaces the selection and rebuilds the ids and names in the same order, then redraws
        // the tag row with the names. Delivered on the main thread.
        tagIdmarketDataBean = marketDataBeans;
        tagId = new ArrayList<>();
        tagName = new ArrayList<>();
        for (int i = 0; i < marketDataBeans.size(); i++) {
            tagId.add(marketDataBeans.get(i).marketId);
            tagName.add(marketDataBeans.get(i).marketName);

        }
        setData(bindIng.tflTag, tagName);
    }


    /**
     * The only option offered after a long press in the viewer.
     */
    private String[] saveSheetItems = {"保存图片"};

    /**
     * Once storage permission is granted, downloads the URL with OkHttpUtils into DCIM/Camera
     * under the current millis plus "jadeMarket.jpg". Loading is hidden on success, error or
     * denial.
     */
    public void showSaveAction(String url) {
        UIActionSheetDialog.show(mContext, saveSheetItems, new UIActionSheetView.OnSheetItemListener() {
            @Override
            public void onClick(int which) {
                switch (which) {
                    case 0:
                        showLoading();
                        requestPresmision(new IPermissionsLinstener() {
                            @Override
                            public void permissionSuccess() {
                                String filePath =
                                        Environment.getExternalStorageDirectory()
                                                + File.separator
                                                + Environment.DIRECTORY_DCIM
                                                + File.separator + "Camera" + File.separator;
                                OkHttpUtils.get().url(url)
                                        .build()
                                        .execute(new FileCallBack(filePath, System.currentTimeMillis() + "jadeMarket.jpg") {
                                            @Override
                                            public void inProgress(float progress, long total, int id) {
                                                super.inProgress(progress, total, id);
                                            }

                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                hideLoading();
                                            }

                                            @Override
                                            public void onResponse(File response, int id) {
                                                LogUtils.e(">>> " + response.getAbsolutePath());
                                                ToastUtils.show("保存成功");
                                                hideLoading();
                                                // Asks the media scanner to index the saved file so
                                                // that gallery apps can list it.
                                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                                intent.setData(Uri.fromFile(new File(response.getAbsolutePath())));
                                                mContext.sendBroadcast(intent);
                                            }
                                        });
                            }

                            @Override
                            public void permissionDenied(List<String> permission) {
                                hideLoading();
                            }
                        }, "android.permission.WRITE_EXTERNAL_STORAGE");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * @Describe 请求数据
     */
    @Override
    public void loadData() {
        // Applies the current isEdit state to the fields and grids before the request goes out.
        setisEdit();

        HttpRequestRepository.getInstance().storeDetails(SPHelper.getInstence(mContext).getToken(), storeId)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<StoreinfoEntity>() {
                    @Override
                    public void _onNext(StoreinfoEntity loadingData) {
                        // Caches the entity so that setData can repaint from it later without
                        // another request.
                        storeinfoEntity = loadingData;
                        adapterTwo.setNewData(loadingData.info.pic);
                        setData(bindIng.tflTag, loadingData.info.tag);
                        bindIng.tvTitle.setText(loadingData.info.storeName);
                        bindIng.tvShopDesc.setText(loadingData.info.remark);
                        bindIng.tvShopAddress.setText(loadingData.info.address);
                        bindIng.brbScore.setRating(Float.parseFloat(TextNullUtils.getEmptyZeroString(loadingData.info.score)));
                        bindIng.tvScore.setText(TextNullUtils.getEmptyZeroOneString(loadingData.info.score) + "分");
                        GlideManager.loadRoundImg(loadingData.info.logo, bindIng.ivHeader, R.drawable.header_default);

                        bindIng.tvFans.setText("粉丝：" + loadingData.info.fansNum);

                        tagId = loadingData.info.templateId;

                        // Builds market beans holding only ids, so ChooseAreaActivity receives the
                        // current selection.
                        tagIdmarketDataBean = new ArrayList<>();
                        for (int i = 0; i < tagId.size(); i++) {
                            MarketListEntity.MarketDataBean marketDataBean = new MarketListEntity.MarketDataBean();
                            marketDataBean.marketId = tagId.get(i);
                            tagIdmarketDataBean.add(marketDataBean);
                        }

                        // Restores the remote logo and clears the changed flag, as setData does.
                        storePortrait = loadingData.info.logo;
                        isChangePortrait = false;

                        if (1 == loadingData.info.grade) {
                            bindIng.ivLevel.setImageResource(R.drawable.yin);

                        } else if (2 == loadingData.info.grade) {
                            bindIng.ivLevel.setImageResource(R.drawable.jin);
                        } else if (3 == loadingData.info.grade) {
                            bindIng.ivLevel.setImageResource(R.drawable.zuanshi);
                        } else {
                            bindIng.ivLevel.setImageResource(0);
                        }
                        if (TextNullUtils.judgeEqual("1", loadingData.info.isVip)) {
                            bindIng.ivIsVip.setVisibility(View.VISIBLE);
                        } else {
                            bindIng.ivIsVip.setVisibility(View.GONE);
                        }

                        // Adds one type 5 entry per server picture to selectList, shaped as in
                        // setData: a signed URL as the path and the raw key as the compress path.
                        for (int i = 0; i < loadingData.info.pic.size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            try {
                                localMedia.setPath(MyOSSUtils.getInstance().getOSs(mContext).presignConstrainedObjectURL(MyOSSUtils.getInstance().bucketName, loadingData.info.pic.get(i), 1051200000L));
                            } catch (ClientException e) {
                                e.printStackTrace();
                            }
                            localMedia.setCompressPath(loadingData.info.pic.get(i));
                            localMedia.setMimeType(5);
                            localMedia.setPictureType("image/jpeg");
                            selectList.add(localMedia);
                        }
                        gridImageAdapter.setList(selectList);
                        bindIng.rvEditImg.setVisibility(View.GONE);
                        bindIng.rtvSave.setVisibility(View.GONE);
                        // Every successful load, including the one after a save, forces view mode
                        // and resets the title button.
                        isEdit = false;
                        titleBar.setRightTextDrawable(R.drawable.icon_edit_shop_profile).setRightText("");
                        bindIng.rtvChangeHeader.setVisibility(View.GONE);
                    }
                });
        // Registered on each loadData call; a header tap acts only in edit mode and routes the
        // pick to the header with type 1.
        bindIng.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isEdit) {
                    return;
                }
                chooseIndextype = 1;
                showAction();
            }
        });
    }

    /**
     * @Describe 是否是编辑状态
     */
    private void setisEdit() {
        // Enables the text fields only in edit mode and shows exactly one of the two picture
        // grids.
        bindIng.tvTitle.setEnabled(isEdit);
        bindIng.tvShopDesc.setEnabled(isEdit);
        bindIng.tvShopAddress.setEnabled(isEdit);
        if (isEdit) {
            bindIng.rvEditImg.setVisibility(View.VISIBLE);
            bindIng.rvTwo.setVisibility(View.GONE);
        } else {
            bindIng.rvEditImg.setVisibility(View.GONE);
            bindIng.rvTwo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @Describe 标签
     */
    private void setData(TagFlowLayout tagFlowLayout, List<String> tags) {
        // Builds the tag row from the given strings: one label view inflated per tag without
        // attaching it, since the flow layout adds it itself.
        tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                RadiusTextView tv = (RadiusTextView) mInflater.inflate(R.layout.layout_tag_label,
                        tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }
}
