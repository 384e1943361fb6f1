/*
 * Collects a title, a category tag and one cover image, then creates the live room and opens
 * StartLiveActivity. Tags load from getTag into a flow layout, and tapping a tag stores its tagId.
 * The cover comes from the camera or the gallery, chosen through an action sheet, and lands in
 * selectList through onActivityResult. On submit the screen validates the three inputs, asks for
 * camera and microphone permission, uploads the cover with MyOSSUtils, and sends startLive with
 * the uploaded URL. It then passes the returned push URL and chat room id to StartLiveActivity and
 * finishes; the loading indicator shown before the upload is hidden on upload failure, on request
 * error and on success.
 */
package com.evdarex.jadeArticleMarket.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IPermissionsLinstener;
import com.zaltatia.libs.baselib.framework.tools.FullyGridLayoutManager;
import com.zaltatia.libs.baselib.util.ChoosePIcUtils;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetDialog;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetView;
import com.zaltatia.libs.baselib.widget.flowlayout.FlowLayout;
import com.zaltatia.libs.baselib.widget.flowlayout.TagAdapter;
import com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.GridImageAdapter;
import com.evdarex.jadeArticleMarket.databinding.ActivityStartLiveBinding;
import com.evdarex.jadeArticleMarket.entity.StartLiveEntity;
import com.evdarex.jadeArticleMarket.entity.TagEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.MyOSSUtils;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.util.ArrayList;
import java.util.List;

public class StartLivePrepareActivity extends BaseActivty<ActivityStartLiveBinding> {

    GridImageAdapter gridImageAdapter;
    LayoutInflater mInflater;
    /**
     * Read from the input only when submit is tapped, then sent to startLive.
     */
    String title;
    /**
     * Null until a tag is tapped; after that it keeps the last tapped tag's id.
     */
    String tagId;
    /**
     * Shared with the grid adapter and the gallery picker; onActivityResult may add to it or
     * replace it.
     */
    List<LocalMedia> selectList = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, StartLivePrepareActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_start_live;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mInflater = LayoutInflater.from(mContext);
        // Shows the cover thumbnails in a grid of three columns.
        bindIng.rvChooseCover.setLayoutManager(new FullyGridLayoutManager(mContext,
                3));
        gridImageAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                showAction();
            }
        });
        bindIng.rvChooseCover.setAdapter(gridImageAdapter);

        //最多 选择1张图片
        gridImageAdapter.setSelectMax(1);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Looks up the tapped media by grid position in selectList, so the adapter and
                // this list must stay in the same order.
                LocalMedia media = selectList.get(position);
                int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                // Only a result of 1 opens the preview; any other media type does nothing on tap.
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(mContext).externalPicturePreview(position, selectList);
                        break;
                }
            }
        });

        bindIng.rtvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: title, then tag, then cover. The first missing one shows
                // its toast and stops the submit.
                title = bindIng.retTitle.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.show("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(tagId)) {
                    ToastUtils.show("请选择分类");
                    return;
                }
                if (selectList.isEmpty()) {
                    ToastUtils.show("请选择封面图");
                    return;
                }

                // Permissions are requested only at submit; if they are refused, a toast is shown
                // and nothing is uploaded.
                requestPresmision(new IPermissionsLinstener() {
                    @Override
                    public void permissionSuccess() {
                        // The loading shown here is hidden by whichever path ends the flow: upload
                        // failure, startLive error or startLive success.
                        showLoading();
                        uploadImg();
                    }

                    @Override
                    public void permissionDenied(List<String> list) {
                        ToastUtils.show("拒绝了拍照/录音权限，无法开启直播");
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);


            }
        });


        bindIng.tflTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Takes the tag from the layout's adapter by position, which setData filled from
                // the loaded tag list.
                TagEntity.TagBean tagBean = (TagEntity.TagBean) bindIng.tflTag.getAdapter().getItem(position);
                tagId = tagBean.tagId;
                return false;
            }
        });

    }

    /**
     * 上传图片
     */
    private void uploadImg() {
        // Uploads the compressed file of the first selected item under a name made from the
        // current time in milliseconds plus ".jpg". On success the returned image URL goes
        // straight into uploadData.
        MyOSSUtils.getInstance().upImage(mContext, new MyOSSUtils.OssUpCallback() {
            @Override
            public void successImg(String imgUrl) {
                uploadData(imgUrl);
            }

            @Override
            public void inProgress(long currentSize, long totalSize) {

            }

            @Override
            public void onFailure(String message) {
                ToastUtils.show(message);
                hideLoading();
            }

            @Override
            public void successVideo(String videoUrl) {
            }

        }, System.currentTimeMillis() + ".jpg", selectList.get(0).getCompressPath());
    }

    private void uploadData(String imgUrl) {
        HttpRequestRepository.getInstance()
                .startLive(SPHelper.getInstence(mContext).getToken(), title, tagId, imgUrl)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<StartLiveEntity>() {
                    @Override
                    public void _onNext(StartLiveEntity result) {
                        hideLoading();
                        // result.url becomes the push address and result.chatRoomId the chat group
                        // for the live screen. This screen then finishes, so going back from the
                        // stream does not return to this form.
                        StartLiveActivity.start(mContext, result.url, result.chatRoomId);
                        finish();
                    }

                    @Override
                    public void _onError(String msg) {
                        super._onError(msg);
                        hideLoading();

                    }
                });

    }


    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {
        HttpRequestRepository.getInstance()
                .getTag(2)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<TagEntity>() {
                    @Override
                    public void _onNext(TagEntity result) {
                        setData(bindIng.tflTag, result.tag);
                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only picker results with request code 188 are handled; everything else is ignored.
            if (requestCode == 188) {
                // A camera result (choosetype 0) appends its first item to the current list. A
                // gallery result replaces the list with everything picked, and the adapter then
                // receives the new list object.
                if (choosetype == 0) {
                    List<LocalMedia> mselectList = PictureSelector.obtainMultipleResult(data);
                    selectList.add(mselectList.get(0));
                } else {
                    selectList = PictureSelector.obtainMultipleResult(data);
                }
                // 结果回调
                gridImageAdapter.setList(selectList);
                gridImageAdapter.notifyDataSetChanged();
            }
        }
    }

    private String[] sheetItems = new String[]{"拍照", "从手机上传"};
    /**
     * Set by the action sheet just before a picker opens, so onActivityResult knows which source
     * the result came from. It starts at 1, the gallery case.
     */
    private int choosetype = 1;

    public void showAction() {
        UIActionSheetDialog.show(mContext, sheetItems,
                new UIActionSheetView.OnSheetItemListener() {
                    @Override
                    public void onClick(int position) {
                        switch (position) {

                            case 0:
                                choosetype = 0;
                                ChoosePIcUtils.openCamera(mContext);
                                break;

                            case 1:
                                choosetype = 1;
                                // The gallery allows one pick and receives the current selection.
                                ChoosePIcUtils.openGallery(1, mContext, selectList);
                                break;
                        }

                    }
                });
    }

    private void setData(TagFlowLayout tflTag, List<TagEntity.TagBean> tag) {

        // Each tag is shown as a TextView inflated from layout_choose_label and labelled with the
        // tag's name.
        tflTag.setAdapter(new TagAdapter<TagEntity.TagBean>(tag) {
            @Override
            public View getView(FlowLayout parent, int position, TagEntity.TagBean tagBean) {
                TextView tv = (TextView) mInflater.inflate(R.layout.layout_choose_label, tflTag,
                        false);
                tv.setText(tagBean.name);
                return tv;
            }
        });
    }
}
