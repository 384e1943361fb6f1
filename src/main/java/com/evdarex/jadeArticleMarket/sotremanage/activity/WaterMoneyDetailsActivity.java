/*
 * Shows a store's income records as a paged list. initDatas reads storeId from the intent, and
 * loadData requests incomeDetails for the base class's current page. Each response's income list
 * goes to the base class's loadMoreData with the adapter from getAdapter, which the base class
 * uses for refresh and paging.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.WaterMoneyDetailAdapter;
import com.evdarex.jadeArticleMarket.databinding.ActivityWaterMoneyDetailsBinding;
import com.evdarex.jadeArticleMarket.entity.IncomeDetailsEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

public class WaterMoneyDetailsActivity extends BaseRefeshAndLoadActivity<ActivityWaterMoneyDetailsBinding> {

    public static void start(Context context, String storeId) {
        Intent intent = new Intent(context, WaterMoneyDetailsActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_water_money_details;
    }

    @Override
    protected void setTitleBar(TitleBarView titleBarView) {
        super.setTitleBar(titleBarView);
    }

    @Override
    public void initDatas() {
        // Read in initDatas, since loadData needs storeId for every page request.
        storeId = getIntent().getStringExtra("storeId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets a white background on the content view.
        findViewById(R.id.content).setBackgroundColor(Color.WHITE);
    }

    WaterMoneyDetailAdapter mAdapter;
    private String storeId;

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created once and reused, so loadData and the base class always work on the same adapter.
        if (mAdapter == null)
            mAdapter = new WaterMoneyDetailAdapter();
        return mAdapter;
    }

    @Override
    public void loadData() {
        // page is kept by the base class; errors go to DefaultSubscriber's own handling, since no
        // _onError is overridden here.
        HttpRequestRepository.getInstance().incomeDetails(SPHelper.getInstence(mContext).getToken(), storeId, page).compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<IncomeDetailsEntity>() {
            @Override
            public void _onNext(IncomeDetailsEntity incomeDetailsEntity) {
                // Hands the page's income list to the base class, which decides whether to replace
                // or append it.
                loadMoreData(mAdapter,incomeDetailsEntity.income);
            }
        });
    }

    @Override
    protected void onTitleBarRightClick() {
    }
}
