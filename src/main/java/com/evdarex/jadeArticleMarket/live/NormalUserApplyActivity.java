/*
 * Screen for an ordinary user whose only action is the rtvToCerShop button, which opens
 * ShopCertificationActivity; initDatas and loadData do nothing.
 */
package com.evdarex.jadeArticleMarket.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityNormalUserApplyBinding;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopCertificationActivity;

public class NormalUserApplyActivity extends BaseActivty<ActivityNormalUserApplyBinding> {

    /**
     * Adds no task flag to the intent, so the caller must pass an Activity context or a wrapper
     * that adds FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NormalUserApplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindIng.rtvToCerShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCertificationActivity.start(mContext);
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
        return R.layout.activity_normal_user_apply;
    }
}
