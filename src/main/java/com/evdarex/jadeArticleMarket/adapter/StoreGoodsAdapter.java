/*
 * Shows a store's goods as rows with name, description, price per unit, a look flag, a rent flag
 * and a picture grid. Tapping a grid thumbnail opens the full-screen viewer held in iwHelper. A
 * long press inside that viewer calls showSaveAction, which asks for storage write permission and,
 * once it is granted, downloads the picture with OkHttpUtils into the DCIM Camera folder and asks
 * the media scanner to index it. The viewer is built from mContext cast to Activity, so the
 * adapter must run inside an Activity.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IPermissionsLinstener;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetDialog;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetView;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcher;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcherHelper;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.CustomLoadingUIProvider;
import com.evdarex.jadeArticleMarket.customview.NinePicturesLayout;
import com.evdarex.jadeArticleMarket.entity.StoreGoodsInfoEntity;
import com.evdarex.jadeArticleMarket.tools.GlideSimpleLoader;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StoreGoodsAdapter extends BaseQuickAdapter<StoreGoodsInfoEntity.GoodsInfoBean, BaseViewHolder> {
    /**
     * Reassigned on every convert call, so it refers to the helper made by the most recent bind.
     * The thumbnail callback reads it only when a thumbnail is clicked.
     */
    private ImageWatcherHelper iwHelper;
    private String[] strings = {"保存图片"};

    public StoreGoodsAdapter() {
        super(R.layout.item_store_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreGoodsInfoEntity.GoodsInfoBean bean) {
        NinePicturesLayout view = holder.getView(R.id.npl_image);
        // A null pics list becomes an empty one, so the size check and view.set below always get a
        // list.
        List<String> pics = bean.pics;
        if (pics == null) {
            pics = new ArrayList<>();
        }
        holder.setText(R.id.tv_goods_name, bean.commodityName)
                .setText(R.id.tv_desc, bean.remark)
                .setText(R.id.tv_sale_price, "¥ " + TextNullUtils.getEmptyZeroString(bean.salePrice) + "/" + bean.unitName);
        // setGone removes tv_is_look entirely when it is hidden. The rent flag below uses
        // setVisible, which leaves an invisible label still taking up its space. Both flags test
        // for the string 1, and a null isRent counts as not renting.
        if (TextNullUtils.judgeEqual("1", bean.isLook)) {
            holder.setGone(R.id.tv_is_look, true);
        } else {
            holder.setGone(R.id.tv_is_look, false);
        }
        if ("1".equals(bean.isRent)) {
            holder.setVisible(R.id.tv_is_rent, true);
        }else {
            holder.setVisible(R.id.tv_is_rent, false);
        }
        // A lone picture is capped at a third of the screen width minus 60 dp. On a 1080 px screen
        // where dip2px(60) gives 180 px, that is (1080 - 180) / 3 = 300 px.
        if (pics.size() == 1) {
            view.setmSingleMaxSize((ScreenUtils.getScreenWidth() - TitleBarView.dip2px(60)) / 3);
        }
        view.set(pics);
        // The callback is set before iwHelper is reassigned below, but it looks the field up at
        // click time, after this bind has finished.
        view.setCallback(new NinePicturesLayout.Callback() {
            @Override
            public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> thumbImgs, List<String> paths) {
                iwHelper.show(imageView, thumbImgs, paths);
            }
        });
        // mContext is cast to Activity here, so a non-Activity context throws ClassCastException
        // on the first bind.
        iwHelper = ImageWatcherHelper.with((Activity) mContext, new GlideSimpleLoader()) // 一般来讲， ImageWatcher需要占据全屏的位置
                .setTranslucentStatus(0)
                .setErrorImageRes(R.drawable.rect_error) // 配置error图标 如果不介意使用lib自带的图标，并不一定要调用这个API
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView pictureView, String url, int pos) {
                        showSaveAction(url);
                    }
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clickImageView, int position, String url, float scale, int mode) {
                        // State updates are only logged, with position, URL, scale and mode, under
                        // the tag IW.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + url + "][" + scale + "][" + mode + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, String url, int state) {

                    }
                })
                .setLoadingUIProvider(new CustomLoadingUIProvider()); // 自定义加载图标。
    }

    /**
     * Any sheet index other than 0 falls through the switch and does nothing.
     */
    public void showSaveAction(final String url) {
        UIActionSheetDialog.show(mContext, strings, new UIActionSheetView.OnSheetItemListener() {
            @Override
            public void onClick(int which) {
                switch (which) {
                    case 0:
                        // The download starts only from permissionSuccess. A denial ends the flow
                        // with no message.
                        BaseActivty.requestPresmision(new IPermissionsLinstener() {
                            @Override
                            public void permissionSuccess() {
                                // The target is the Camera folder inside DCIM on external storage.
                                // The trailing separator lets the file name be appended directly.
                                // The name is the current millisecond count followed by
                                // jadeMarket.jpg, so saves made in different milliseconds get
                                // different names.
                                String dir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
                                OkHttpUtils
                                        .get()
                                        .url(url)
                                        .build()
                                        .execute(new FileCallBack(dir, System.currentTimeMillis()+"jadeMarket.jpg")
                                        {
                                            @Override
                                            public void inProgress(float progress, long total, int id) {
                                                super.inProgress(progress, total, id);
                                            }

                                            @Override
                                            public void onError(Call call, Exception e, int id) {

                                            }

                                            @Override
                                            public void onResponse(File response, int id) {
                                                LogUtils.e(">>> " + response.getAbsolutePath());
                                                ToastUtils.show("保存成功");
                                                // After the file is written, a media scan broadcast
                                                // for its file URI lets gallery apps see it without
                                                // waiting for a full rescan.
                                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                                File file = new File(response.getAbsolutePath());
                                                Uri contentUri = Uri.fromFile(file);
                                                mediaScanIntent.setData(contentUri);
                                                mContext.sendBroadcast(mediaScanIntent);
                                            }
                                        });

                            }

                            @Override
                            public void permissionDenied(List<String> permissions) {

                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        break;

                }
            }

        });

    }

}
