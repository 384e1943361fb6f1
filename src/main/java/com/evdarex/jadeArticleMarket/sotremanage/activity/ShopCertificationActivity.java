/*
 * Shows the entry screen of shop certification, whose one action is a button that opens the first
 * step; it loads no data and keeps no state of its own.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopCertificationBinding;

public class ShopCertificationActivity extends BaseActivty<ActivityShopCertificationBinding> {
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, ShopCertificationActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The button starts step one with nothing passed along, so step one always opens on an
        // empty form with no market, region, category or logo chosen.
        bindIng.rtvStartCer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCertificationStepOneActivity.start(mContext);
            }
        });
    }

    @Override
    public void initDatas() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_shop_certification;
    }

    @Override
    public void loadData() {

    }
}
