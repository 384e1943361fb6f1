/*
 * Lets a user submit a written appeal about an order to a store, with optional pictures. start
 * passes the order id, store id and an integer type as extras; initDatas reads them and installs
 * the submit handler, which requires non-empty appeal text. With no pictures the appeal is posted
 * at once. Otherwise uploadImg sends each picture through MyOSSUtils and calls uploadData only
 * after every upload has succeeded. On success, type 1 posts buy-order refresh events, any other
 * type posts lease-order events, and the screen then finishes.
 */
package com.evdarex.jadeArticleMarket.aftersale;

import android.app.Activity;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.GridImageAdapter;
import com.evdarex.jadeArticleMarket.databinding.ActivityComplaintBinding;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.MyOSSUtils;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ComplaintActivity extends BaseActivty<ActivityComplaintBinding> {
    GridImageAdapter gridImageAdapter;
    /**
     * Holds the chosen pictures; when the list is empty, submit skips uploading altogether.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    private String[] strings = new String[]{"拍照", "从手机上传"};
    /**
     * Set to 0 after opening the camera and to 1 after opening the gallery; starts at 1.
     */
    private int choosetype = 1;

    private String orderId;
    private String storeId;

    /**
     * type travels as an int extra and is read back in initDatas with a default of 0.
     */
    public static void start(Context mContext, String orderID, String storeId, int type) {
        Intent intent = new Intent(mContext, ComplaintActivity.class);
        intent.putExtra("orderId", orderID);
        intent.putExtra("type", type);
        intent.putExtra("storeId", storeId);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_complaint;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindIng.rvChoose.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        gridImageAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                showAction();
            }
        });

        bindIng.rvChoose.setAdapter(gridImageAdapter);
        // Three columns and a limit of three pictures, matching the gallery limit in showAction.
        gridImageAdapter.setSelectMax(3);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with request code 188 is handled. A camera result appends its first
        // item, a gallery result replaces the list, and in both cases the adapter receives the
        // current list.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            if (choosetype == 0) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                selectList.add(list.get(0));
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
            public void onClick(int which) {
                switch (which) {
                    case 0:
                        // choosetype is set before a picker opens so that onActivityResult can
                        // tell the two sources apart.
                        choosetype = 0;
                        ChoosePIcUtils.openCamera(mContext);
                        break;
                    case 1:
                        choosetype = 1;
                        ChoosePIcUtils.openGallery(3, mContext, selectList);
                        break;
                }
            }
        });
    }


    @Override
    public void initDatas() {
        storeId = getIntent().getStringExtra("storeId");
        orderId = getIntent().getStringExtra("orderId");
        // Decides which refresh events follow a successful appeal.
        type = getIntent().getIntExtra("type", 0);
        bindIng.rtvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the appeal text is mandatory; pictures are not.
                if (TextUtils.isEmpty(bindIng.etComplaintContent.getText().toString())) {
                    ToastUtils.show("请输入申诉内容");
                    return;
                }
                showLoading();
                // Without pictures, uploadData sends pics as it stands, which is the empty list it
                // was created as unless an earlier upload round filled it.
                if (selectList.isEmpty()) {
                    uploadData();
                } else {
                    uploadImg();
                }
            }
        });
    }

    private List<String> pics = new ArrayList<>();

    private void uploadImg() {
        // Cleared for each round so that the success count below starts at zero.
        pics = new ArrayList<>();
        for (int x = 0; x < selectList.size(); x++) {
            // Each file name adds the index to the millisecond time before .jpg, so 5000 with x =
            // 1 gives 5001.jpg.
            MyOSSUtils.getInstance().upImage(mContext, new MyOSSUtils.OssUpCallback() {
                @Override
                public void successImg(String img) {
                    pics.add(img);
                    // The appeal is posted once the number of successful uploads equals the number
                    // of selected pictures.
                    if (pics.size() == selectList.size()) {
                        uploadData();
                    }
                }

                @Override
                public void onFailure(String message) {
                    // A failed upload hides loading, and pics can then never reach the picture
                    // count in this round.
                    ToastUtils.show(message);
                    hideLoading();
                }

                @Override
                public void inProgress(long progress, long zong) {

                }

                @Override
                public void successVideo(String video) {

                }
            }, System.currentTimeMillis() + x + ".jpg", selectList.get(x).getCompressPath());
        }
    }


    private void uploadData() {
        // Sends store id, order id, the pictures as JSON and the appeal text, bound to this
        // screen's lifecycle.
        HttpRequestRepository.getInstance().orderAppeal(SPHelper.getInstence(mContext).getToken(), storeId,
                orderId, GsonUtils.getInstance().toJson(pics), bindIng.etComplaintContent.getText().toString()).compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        hideLoading();
                        ToastUtils.show("提交成功");
                        // Type 1 refreshes the buy-order list and details; 0 and every other value
                        // refreshes the lease-order ones.
                        if (type == 1) {
                            EventBus.getDefault().post(1, "REFRESH_BUY_ORDER");
                            EventBus.getDefault().post(1, "REFRESH_BUY_ORDER_DETAILS");
                        } else {
                            EventBus.getDefault().post(1, "REFRESH_LEASE_ORDER");
                            EventBus.getDefault().post(1, "REFRESH_LEASE_ORDER_DETAILS");
                        }
                        finish();
                    }

                    @Override
                    public void _onError(String error) {
                        // Keeps the default error handling and also hides loading.
                        super._onError(error);
                        hideLoading();
                    }
                });
    }

    /**
     * Nothing is fetched here; everything this screen needs comes from the intent extras.
     */
    @Override
    public void loadData() {
    }

}
