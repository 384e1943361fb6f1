/*
 * Shows one store's details: a header with name, address, description and tags above a two-column
 * grid of store pictures. getData loads everything with one storeDetails call that uses the saved
 * token. It fills the header views, replaces the grid data and closes paging, since refresh is
 * turned off and nothing more is loaded. Tapping a picture turns every picture key into a signed
 * storage URL and opens them in an image viewer. A long press there offers to save the image,
 * which asks for storage permission, downloads the file into the camera folder and has the media
 * scanner index it.
 */
package com.evdarex.jadeArticleMarket.market.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseRefreshAndLoadFragment;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IPermissionsLinstener;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetDialog;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetView;
import com.zaltatia.libs.baselib.widget.flowlayout.FlowLayout;
import com.zaltatia.libs.baselib.widget.flowlayout.TagAdapter;
import com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageHelperUtils;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcher;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcherHelper;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.StoreMsgImgAdapter;
import com.evdarex.jadeArticleMarket.customview.CustomLoadingUIProvider;
import com.evdarex.jadeArticleMarket.databinding.ActivityAllTheMarketBinding;
import com.evdarex.jadeArticleMarket.entity.StoreinfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.GlideSimpleLoader;
import com.evdarex.jadeArticleMarket.tools.MyOSSUtils;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StoreMsgFragment extends BaseRefreshAndLoadFragment<ActivityAllTheMarketBinding> {
    private String storeId;
    /**
     * Inflated from the footer layout but attached as the adapter's header, so the store text and
     * tags sit above the picture grid.
     */
    View footerView;
    StoreMsgImgAdapter mAdapter;
    LayoutInflater mInflater;
    private TextView tv_address;
    private TextView tv_store_name;
    private TextView tv_desc;
    private TagFlowLayout tfl_tag;
    private ImageWatcherHelper iwHelper;
    /**
     * Single action-sheet entry; its index 0 is the only choice that showSaveAction acts on.
     */
    private String[] strings = {"保存图片"};



    public static StoreMsgFragment newInstance(String storeId) {
        Bundle args = new Bundle();
        StoreMsgFragment fragment = new StoreMsgFragment();
        args.putString("storeId", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {
        // Refresh is turned off because the store details arrive complete in one response and are
        // never reloaded by pulling.
        bindIng.sflRefresh.setEnableRefresh(false);
        footerView = View.inflate(mContext, R.layout.layout_store_msg_footer, null);
        // mAdapter is only assigned in getAdapter, so this line relies on the base class having
        // requested the adapter before initView.
        mAdapter.addHeaderView(footerView);
        // The text and tag views live inside the inflated header, so they are looked up there and
        // not in the fragment layout.
        tv_address = footerView.findViewById(R.id.tv_address);
        tv_store_name = footerView.findViewById(R.id.tv_store_name);
        tv_desc = footerView.findViewById(R.id.tv_desc);
        tfl_tag = footerView.findViewById(R.id.tfl_tag);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every picture in the adapter is signed on each tap, so the viewer can page
                // through the whole set starting at the tapped position.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    try {
                        // Each stored object key becomes a presigned URL for the configured
                        // bucket, with the fixed expiry given as the third argument.
                        list.add(MyOSSUtils.getInstance()
                                .getOSs(mContext)
                                .presignConstrainedObjectURL(MyOSSUtils.getInstance().bucketName, mAdapter.getData().get(i), 1051200000L));
                    } catch (ClientException e) {
                        // A picture whose URL cannot be signed is logged and left out of the list,
                        // so the list passed to the viewer may be shorter than the grid.
                        e.printStackTrace();
                    }
                }
                // iwHelper is built further down in initView, but this only runs on a tap, after
                // initView has finished, so it is already set.
                iwHelper.show(list, position);

            }
        });
        iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader())
                // 添加到当前Activity
                .setTranslucentStatus(ImageHelperUtils.calcStatusBarHeight(mContext))// 特殊标识，针对沉浸式状态栏的。
                .setErrorImageRes(R.drawable.rect_error)  // 配置error图标 如果不介意使用lib自带的图标，并不一定要调用这个API
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView imageView, String url, int pos) {

                        // The URL handed over here is the signed URL from the list shown, so the
                        // download needs no further signing.
                        showSaveAction(url);
                    }
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {

                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView imageView, int position, String uri, float animatedValue, int state) {
                        // Logs every animation step with position, URI, animation progress and
                        // state, at error level.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, String uri, int state) {


                    }
                }).setLoadingUIProvider(new CustomLoadingUIProvider());
    }


    /**
     * The save flow runs in this order: the sheet choice, the loading indicator, the storage
     * permission request, the download, and then the media scan on success.
     */
    public void showSaveAction(final String url) {
        UIActionSheetDialog.show(mContext, strings, new UIActionSheetView.OnSheetItemListener() {
            @Override
            public void onClick(int which) {
                if (which == 0) {
                    // Hidden only on download success, download error or permission denial.
                    showLoading();
                    BaseActivty.requestPresmision(new IPermissionsLinstener() {
                        @Override
                        public void permissionSuccess() {
                            // Builds the target folder as the external storage root followed by
                            // DCIM/Camera, so the saved picture lands in the usual camera folder.
                            final String dirPath = Environment.getExternalStorageDirectory() + File.separator +
                                    Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;

                            // The file name is the current time in milliseconds followed by
                            // jadeMarket.jpg, so a time of 12345 gives 12345jadeMarket.jpg and
                            // repeated saves do not overwrite each other.
                            OkHttpUtils.get().url(url).build().execute(new FileCallBack(dirPath, System.currentTimeMillis() + "jadeMarket.jpg") {

                                @Override
                                public void inProgress(float progress, long total, int id) {
                                    super.inProgress(progress, total, id);
                                }

                                @Override
                                public void onResponse(File response, int id) {
                                    LogUtils.e(">>> " + response.getAbsolutePath());
                                    ToastUtils.show("保存成功");
                                    hideLoading();
                                    //通知媒体库更新文件
                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    Uri uri = Uri.fromFile(new File(response.getAbsolutePath()));
                                    intent.setData(uri);
                                    mContext.sendBroadcast(intent);

                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    hideLoading();
                                }
                            });

                        }

                        @Override
                        public void permissionDenied(List<String> deniedList) {
                            hideLoading();
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                }
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns per row for the store pictures.
        return new GridLayoutManager(mContext,2);
    }

    @Override
    protected void initData() {
        // storeId must be read before getData, and mInflater must exist before the tag adapter
        // builds its views.
        storeId = getArguments().getString("storeId");
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    protected void getData() {
        // Sends the saved login token along with the store id, so the store details are requested
        // on behalf of the signed-in user.
        HttpRequestRepository.getInstance().storeDetails(SPHelper.getInstence(mContext).getToken(), storeId)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<StoreinfoEntity>() {

                    @Override
                    public void _onNext(StoreinfoEntity entity) {
                        tv_desc.setText(entity.info.remark);
                        tv_address.setText(entity.info.address);
                        tv_store_name.setText(entity.info.storeName);
                        // setNewData replaces the grid contents rather than appending, so
                        // reloading the details never duplicates pictures.
                        mAdapter.setNewData(entity.info.pic);
                        setData(tfl_tag, entity.info.tag);
                        // loadMoreEnd(true) marks the list as complete and hides the end-of-list
                        // footer, because all pictures arrive in this single response.
                        mAdapter.loadMoreComplete();
                        mAdapter.loadMoreEnd(true);


                    }
                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new StoreMsgImgAdapter();
        }
        return mAdapter;
    }

    private void setData(final TagFlowLayout tagFlowLayout, List<String> items) {
        // With no tags, the flow layout keeps whatever adapter it had, or stays empty on the first
        // load.
        if (items == null) {
            return;
        }
        tagFlowLayout.setAdapter(new TagAdapter<String>(items) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated with the flow layout as parent but not attached, so the
                // flow layout can add the view itself.
                RadiusTextView tv = (RadiusTextView) mInflater.inflate(R.layout.layout_tag_label, tagFlowLayout, false);
                // Tags are made non-clickable and disabled, so they are display-only and take no
                // touches.
                tv.setClickable(false);
                tv.setEnabled(false);
                tv.setText(s);
                return tv;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_the_market;
    }
}
