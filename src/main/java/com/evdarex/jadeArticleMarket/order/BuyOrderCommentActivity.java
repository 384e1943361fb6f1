/*
 * Lets the user rate and review an order whose cover image and title arrive in the launch Intent.
 * The user can attach up to six pictures, taken with the camera or chosen from the gallery. On
 * submit, the text must not be empty. Every picture is uploaded through MyOSSUtils, and only after
 * the last upload succeeds is the review sent with the star score, the text and a JSON list of the
 * image URLs. A successful send posts refresh events for either buy or lease orders, chosen by
 * type, and then closes the screen.
 */
package com.evdarex.jadeArticleMarket.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.tools.FullyGridLayoutManager;
import com.zaltatia.libs.baselib.util.ChoosePIcUtils;
import com.zaltatia.libs.baselib.util.GsonUtils;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetDialog;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.GridImageAdapter;
import com.evdarex.jadeArticleMarket.customview.ratingbar.BaseRatingBar;
import com.evdarex.jadeArticleMarket.databinding.ActivityBuyOrderCommentBinding;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.MyOSSUtils;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class BuyOrderCommentActivity extends BaseActivty<ActivityBuyOrderCommentBinding> {
    private String orderId;
    private String goodsCover;
    private String title;
    private int type;

    /**
     * Only type 0 selects the buy-order refresh events after a successful review; any other value
     * selects the lease-order events.
     */
    public static void start(Context context, String orderId, String goodsCover, String title, int type) {
        Intent intent = new Intent(context, BuyOrderCommentActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("goodsCover", goodsCover);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        goodsCover = getIntent().getStringExtra("goodsCover");
        title = getIntent().getStringExtra("title");
        // A missing "type" extra defaults to 0, which is treated as a buy order.
        type = getIntent().getIntExtra("type", 0);

        GlideManager.loadRectImg(goodsCover, bindIng.ivGoodsCover);
        bindIng.tvTitle.setText(title);

        bindIng.rvPic.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        gridImageAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                showAction();
            }
        });
        bindIng.rvPic.setAdapter(gridImageAdapter);
        // Six matches the maximum passed to the gallery picker in showAction.
        gridImageAdapter.setSelectMax(6);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View v) {
                if (PictureMimeType.pictureToVideo(selectList.get(pos).getPictureType()) == 1) {
                    PictureSelector.create(mContext)
                            .externalPicturePreview(pos, selectList);
                }
            }
        });


        bindIng.rtvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty review text stops submission with a toast, before the loading indicator
                // is shown.
                if (TextUtils.isEmpty(bindIng.etDesc.getText().toString())) {
                    ToastUtils.show("请输入评价内容");
                    return;
                }
                showLoading();
                // With no pictures, the review goes out directly; otherwise uploadImg calls
                // uploadData once every picture has uploaded.
                if (selectList.isEmpty()) {
                    uploadData();
                } else {
                    uploadImg();
                }
            }
        });
        bindIng.brbScore.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float RatingCount) {
                // The raw float rating is displayed here, for example "3.5分", even though
                // uploadData sends only its integer part.
                bindIng.tvScore.setText(RatingCount + "分");
            }
        });
    }

    GridImageAdapter gridImageAdapter;
    /**
     * Holds the pictures shown in the grid and the ones that get uploaded. onActivityResult either
     * appends to it or replaces it.
     */
    List<LocalMedia> selectList = new ArrayList<>();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // A camera result adds its first item to the current selection. A gallery
                    // result replaces the whole list, because the gallery was opened with the
                    // current selection passed in.
                    if (choosetype == 0) {
                        List<LocalMedia> onec = PictureSelector.obtainMultipleResult(data);
                        selectList.add(onec.get(0));
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }
                    gridImageAdapter.setList(selectList);
                    gridImageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private String[] strings = new String[]{"拍照", "从手机上传"};
    /**
     * Set in showAction before a picker opens, so onActivityResult knows whether to append the
     * result or replace the list.
     */
    private int choosetype = 1;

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
                        // Opened with a limit of 6 and the current selection, so items already
                        // chosen can be seen and changed there.
                        ChoosePIcUtils.openGallery(6, mContext, selectList);
                        break;
                }
            }
        });
    }


    /**
     * Gets one URL for each upload that succeeds, in the order the uploads finish, which need not
     * match the order of selectList.
     */
    private List<String> pics = new ArrayList<>();

    //保存图片
    private void uploadImg() {
        // Reset on each submit so URLs left from an earlier attempt do not count toward the
        // completion check.
        pics = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            final int finalI = i;
            // Every picture starts uploading at once. The name's long addition happens before the
            // string is joined: a time of 1000 and index 2 give "1002.jpg". The compressed file
            // path is the one uploaded.
            MyOSSUtils.getInstance().upImage(mContext, new MyOSSUtils.OssUpCallback() {
                @Override
                public void successImg(String imgUrl) {
                    pics.add(imgUrl);
                    // uploadData runs only when the count of stored URLs equals the number of
                    // selected pictures, which is when the last success arrives.
                    if (pics.size() == selectList.size()) {//云传图时候先传完
                        uploadData();

                    }
                }

                @Override
                public void successVideo(String url) {

                }

                @Override
                public void onFailure(String message) {
                    // A failed upload hides the loading indicator and does not send the review.
                    ToastUtils.show(message);
                    hideLoading();
                }


                @Override
                public void inProgress(long progress, long zong) {

                }
            }, System.currentTimeMillis() + finalI + ".jpg", selectList.get(finalI).getCompressPath());
        }
    }

    private void uploadData() {
        // The rating is cast to int, so 4.5 stars are sent as "4". The collected URLs are
        // serialized to JSON with GsonUtils.
        HttpRequestRepository.getInstance().orderAssess(SPHelper.getInstence(mContext).getToken(), orderId, String.valueOf((int) bindIng.brbScore.getRating()), bindIng.etDesc.getText().toString(),
                GsonUtils.getInstance().toJson(pics)).compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.show("评论成功");
                        hideLoading();
                        // Type 0 refreshes the buy-order list and details; any other value
                        // refreshes the lease-order ones.
                        if (type==0)
                        {
                            EventBus.getDefault().post(1,"REFRESH_BUY_ORDER");
                            EventBus.getDefault().post(1,"REFRESH_BUY_ORDER_DETAILS");
                        }
                        else {
                            EventBus.getDefault().post(1,"REFRESH_LEASE_ORDER");
                            EventBus.getDefault().post(1,"REFRESH_LEASE_ORDER_DETAILS");
                        }

                        // Called after the events are posted, so the listening screens are told to
                        // refresh before this one closes.
                        finish();
                    }
                });
    }


    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_buy_order_comment;
    }

}
