/*
 * Publishes a post made of a title, a description, one tag chosen from server-loaded tags and up
 * to six images. Tapping the release button checks the three text inputs and shows loading. If
 * images are selected, it uploads them one by one through MyOSSUtils and collects their URLs in
 * pics. Once every upload has reported success, uploadData sends the post. On success it
 * broadcasts a RELEASE_FIND_GOODS_SUCCESS event and closes. selectList, pics, tagId and choosetype
 * are shared between the click handlers, the picker result callback and the upload callbacks.
 */
package com.evdarex.jadeArticleMarket.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.tools.FullyGridLayoutManager;
import com.zaltatia.libs.baselib.util.ChoosePIcUtils;
import com.zaltatia.libs.baselib.util.GsonUtils;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetDialog;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetView;
import com.zaltatia.libs.baselib.widget.flowlayout.FlowLayout;
import com.zaltatia.libs.baselib.widget.flowlayout.TagAdapter;
import com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.GridImageAdapter;
import com.evdarex.jadeArticleMarket.databinding.ActivityReleaseFindGoodsBinding;
import com.evdarex.jadeArticleMarket.entity.TagEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.MyOSSUtils;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ReleaseFindGoodsActivity extends BaseActivty<ActivityReleaseFindGoodsBinding> {

    /**
     * Images picked so far, shown by gridImageAdapter and used as the upload queue;
     * onActivityResult may replace the list object.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    GridImageAdapter gridImageAdapter;
    /**
     * Action sheet labels; index 0 opens the camera and index 1 the gallery, matching the switch
     * in showAction.
     */
    private String[] strings = new String[]{"拍照", "从手机上传"};
    String title;
    String desc;
    String tagId;
    LayoutInflater mInflater;
    /**
     * Records which picker was last opened so onActivityResult knows how to merge results: 0
     * appends one camera shot, 1 replaces the whole list with the gallery result.
     */
    private int choosetype = 1;
    /**
     * URLs returned by finished uploads, sent to the server as a JSON array; uploadImg starts it
     * afresh on each attempt.
     */
    List<String> pics = new ArrayList<>();

    /**
     * Opens the screen with no extras; all input comes from the user.
     */
    public static void start(Context act) {
        Intent intent = new Intent(act, ReleaseFindGoodsActivity.class);
        act.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_release_find_goods;
    }

    @Override
    protected void setTitleBar(TitleBarView titleBarView) {
        super.setTitleBar(titleBarView);
        // The right-hand text closes the screen without saving anything.
        titleBarView.setRightText("取消").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bindIng.rtvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inputs are read into fields at tap time because uploadData runs later, possibly
                // from an upload callback, and reads the fields.
                title = bindIng.retTitle.getText().toString();
                desc = bindIng.retContent.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.show("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(desc)) {
                    ToastUtils.show("请输入描述内容");
                    return;
                }
                // tagId is only set by a tag tap in initDatas, so a post cannot be sent before the
                // user picks a category.
                if (TextUtils.isEmpty(tagId)) {
                    ToastUtils.show("请选择分类");
                    return;
                }
                // Loading stays visible until the request finishes or an upload fails; the two
                // paths below hide it.
                showLoading();
                if (!selectList.isEmpty()) {
                    uploadImg();
                } else {
                    uploadData();
                }
            }
        });
    }

    /**
     * Starts one upload per selected image and counts successes; uploadData runs only when the
     * number of URLs equals the number of images.
     */
    private void uploadImg() {
        //传图片
        pics = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            // File names are current millis plus the loop index, e.g. 1000 with i = 2 gives
            // "1002.jpg". The index keeps names in one pass distinct. Each upload uses the image's
            // compressed path.
            MyOSSUtils.getInstance().upImage(mContext, new MyOSSUtils.OssUpCallback() {
                @Override
                public void successVideo(String url) {
                }

                @Override
                public void successImg(String url) {
                    // URLs are appended in the order the success callbacks run. With three images,
                    // the third success makes the sizes match and triggers uploadData.
                    pics.add(url);
                    if (pics.size() == selectList.size()) {
                        uploadData();
                    }
                }

                @Override
                public void onFailure(String err) {
                    // After a failure the count can no longer reach selectList.size(), so the post
                    // is not sent; only loading is dismissed.
                    ToastUtils.show(err);
                    hideLoading();
                }

                @Override
                public void inProgress(long currentSize, long totalSize) {

                }
            }, (System.currentTimeMillis() + i) + ".jpg", selectList.get(i).getCompressPath());
        }
    }

    private void uploadData() {
        // pics is serialized with Gson, so two URLs go out as ["u1","u2"], and no images go out as
        // an empty array. The request is bound to this screen's lifecycle.
        HttpRequestRepository.getInstance().releaseFindGoods(SPHelper.getInstence(mContext).getToken(), title, desc, tagId, GsonUtils.getInstance().toJson(pics))
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        hideLoading();
                        ToastUtils.show("发布成功");
                        // FindGoodsListFragment listens for this tag; it resets to page 1 and
                        // reloads its list.
                        EventBus.getDefault().post(1, "RELEASE_FIND_GOODS_SUCCESS");
                        finish();
                    }

                    @Override
                    public void _onError(String e) {
                        // The base handler deals with the error message; this override only adds
                        // dismissing the loading view.
                        super._onError(e);
                        hideLoading();
                    }
                });
    }

    @Override
    public void initView(Bundle bundle) {
        // Kept for setData, which inflates one label view per tag.
        mInflater = LayoutInflater.from(mContext);
        // Selected images are laid out three per row.
        bindIng.rvChooseCover.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        // The adapter's add tile opens the camera/gallery action sheet.
        gridImageAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                showAction();
            }
        });
        bindIng.rvChooseCover.setAdapter(gridImageAdapter);
        // Six matches the limit passed to the gallery picker in showAction.
        gridImageAdapter.setSelectMax(6);//设置图片最大张数
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // Only entries whose media type maps to 1 open a preview; other types do nothing
                // on tap.
                if (PictureMimeType.pictureToVideo(selectList.get(position).getPictureType()) == 1) {
                    // 预览图片
                    PictureSelector.create(mContext).externalPicturePreview(position, selectList);
                }
            }
        });
    }

    @Override
    public void initDatas() {
        bindIng.tflTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The chosen tag id is read from the adapter item at the tapped position, so it
                // always matches the list shown by setData.
                tagId = ((TagEntity.TagBean) bindIng.tflTag.getAdapter().getItem(position)).tagId;
                return false;
            }
        });
    }

    /**
     * Builds one label TextView per tag showing its name; views are inflated without attaching to
     * the parent, and the flow layout adds them itself.
     */
    private void setData(TagFlowLayout tagFlowLayout, List<TagEntity.TagBean> users) {

        tagFlowLayout.setAdapter(new TagAdapter<TagEntity.TagBean>(users) {
            @Override
            public View getView(FlowLayout parent, int position, TagEntity.TagBean o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.layout_choose_label, tagFlowLayout, false);
                tv.setText(o.name);
                return tv;
            }
        });
    }

    @Override
    public void loadData() {
        // Fetches the tags with argument 1 and fills the tag layout once they arrive.
        HttpRequestRepository.getInstance().getTag(1)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<TagEntity>() {
                    @Override
                    public void _onNext(TagEntity data) {
                        setData(bindIng.tflTag, data.tag);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results carrying request code 188 are taken; others fall through to the
        // base class.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            if (choosetype == 0) {
                // A camera shot adds its single result to the existing selection.
                selectList.add(PictureSelector.obtainMultipleResult(data).get(0));
            } else {
                // The gallery result replaces the selection rather than adding to it.
                selectList = PictureSelector.obtainMultipleResult(data);
            }
            // The adapter is handed the list again because selectList may now be a different
            // object.
            gridImageAdapter.setList(selectList);
            gridImageAdapter.notifyDataSetChanged();
        }
    }

    public void showAction() {
        UIActionSheetDialog.show(mContext, strings, new UIActionSheetView.OnSheetItemListener() {
            @Override
            public void onClick(int which) {
                switch (which) {
                    case 0:
                        // choosetype is set before the picker opens so the later onActivityResult
                        // call can tell the two sources apart.
                        choosetype = 0;
                        ChoosePIcUtils.openCamera(mContext);
                        break;
                    case 1:
                        choosetype = 1; // 1 可选择多张图片
                        ChoosePIcUtils.openGallery(6, mContext, selectList);
                        break;
                }
            }
        });
    }
}
