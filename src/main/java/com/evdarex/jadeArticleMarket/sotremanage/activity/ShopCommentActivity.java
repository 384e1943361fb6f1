/*
 * Shows a store's goods comments in a refresh-and-load list whose adapter the base class gets
 * lazily from getAdapter. loadData and the filter radio group's listener are both empty, so this
 * screen itself requests nothing and the filter has no effect.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.StoreGoodsCommentAdapter;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopCommentBinding;

public class ShopCommentActivity extends BaseRefeshAndLoadActivity<ActivityShopCommentBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, ShopCommentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shop_comment;
    }

    @Override
    public void initDatas() {

    }

    StoreGoodsCommentAdapter mAdapter;

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created on first call, so every later call returns the same adapter instance.
        if (mAdapter == null)
            mAdapter = new StoreGoodsCommentAdapter();
        return mAdapter;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindIng.rgScreen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

            }
        });
    }
}
