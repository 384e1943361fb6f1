/*
 * Binds comment rows for a store's goods: commenter nickname, time, text, a round avatar, the
 * bought goods name with its quantity, and an optional picture grid. Tapping a thumbnail opens the
 * full-screen viewer stored in iwHelper. Long-pressing a picture there goes through
 * showSaveAction, which needs storage write permission before it downloads the image to the DCIM
 * Camera folder and triggers a media scan. The viewer is built from mContext cast to Activity, so
 * the adapter has to be used inside an Activity.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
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
import com.evdarex.jadeArticleMarket.entity.StoreCommentEntity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.GlideSimpleLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StoreGoodsCommentAdapter extends BaseQuickAdapter<StoreCommentEntity.StoreCommentBean, BaseViewHolder> {
    /**
     * Assigned anew in each convert. Clicks read the field, so they use whichever helper the
     * latest bind created.
     */
    private ImageWatcherHelper iwHelper;
    private String[] strings = {"保存图片"};

    public StoreGoodsCommentAdapter() {
        super(R.layout.item_goods_comment);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreCommentEntity.StoreCommentBean bean) {
        NinePicturesLayout view = holder.getView(R.id.npl_image);
        // A missing pic list is treated as empty, which the branch below turns into a hidden grid.
        List<String> pic = bean.pic;
        if (pic == null) {
            pic = new ArrayList<>();
        }
        // The goods line joins name and quantity with an asterisk, so two items show as the name
        // followed by * 2.
        holder.setText(R.id.tv_nick_name, bean.nickName).setText(R.id.tv_time, bean.commentTime).setText(R.id.tv_comment, bean.content)
                .setText(R.id.tv_goods_name, bean.commodityName + " * " + bean.num);
        // portrait loads as a rounded image, with header_default as the fallback resource.
        GlideManager.loadRoundImg(bean.portrait, holder.getView(R.id.iv_header), R.drawable.header_default);
        // Visibility is set in every branch because holders are reused. Exactly one picture shows
        // the grid with its width capped at (screen width - 60 dp) / 3. No pictures hide the grid
        // with GONE, and two or more simply show it.
        if (pic.size() == 1) {
            view.setmSingleMaxSize((ScreenUtils.getScreenWidth() - TitleBarView.dip2px(60)) / 3);
            view.setVisibility(View.VISIBLE);
        } else {
            if (pic.size() == 0) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }

        }
        view.set(pic);
        // The thumbnail callback is registered before iwHelper is reassigned, yet it reads the
        // field only when a thumbnail is tapped.
        view.setCallback(new NinePicturesLayout.Callback() {
            @Override
            public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> thumbImgs, List<String> paths) {
                iwHelper.show(imageView, thumbImgs, paths);
            }
        });
        // Translucent status 0, an error drawable and a custom loading indicator configure the
        // viewer. A long press on a picture hands its URL to showSaveAction.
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
                        // Only logs each state update; onStateChanged below does nothing.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + url + "][" + scale + "][" + mode + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, String url, int state) {

                    }
                })
                .setLoadingUIProvider(new CustomLoadingUIProvider()); // 自定义加载图标。
    }

    /**
     * Shows a one-entry action sheet. Only index 0 starts the save, and other indices are ignored.
     */
    public void showSaveAction(final String url) {
        UIActionSheetDialog.show(mContext, strings, new UIActionSheetView.OnSheetItemListener() {
            @Override
            public void onClick(int which) {
                switch (which) {
                    case 0:
                        // Nothing is downloaded until permissionSuccess runs. permissionDenied is
                        // empty, so a refusal ends silently.
                        BaseActivty.requestPresmision(new IPermissionsLinstener() {
                            @Override
                            public void permissionSuccess() {
                                // Files land in DCIM/Camera under the external storage root. Each
                                // is named by the millisecond clock plus jadeMarket.jpg with no
                                // separator, so two saves in different milliseconds do not share a
                                // name.
                                String dir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
                                OkHttpUtils
                                        .get()
                                        .url(url)
                                        .build()
                                        .execute(new FileCallBack(dir, System.currentTimeMillis() + "jadeMarket.jpg")
                                        {
                                            @Override
                                            public void inProgress(float progress, long total, int id) {
                                                // Progress handling is left to the FileCallBack
                                                // default.
                                                super.inProgress(progress, total, id);
                                            }

                                            @Override
                                            public void onError(Call call, Exception e, int id) {

                                            }

                                            @Override
                                            public void onResponse(File response, int id) {
                                                // On success, the user gets a saved toast, and the
                                                // file URI is broadcast with
                                                // ACTION_MEDIA_SCANNER_SCAN_FILE so media apps index
                                                // it.
                                                LogUtils.e(">>> " + response.getAbsolutePath());
                                                ToastUtils.show("保存成功");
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
