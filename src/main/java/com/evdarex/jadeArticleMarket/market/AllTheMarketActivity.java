/*
 * Lists markets in a two-column grid, paged by the inherited page counter, and opens
 * MarketListActivity for a tapped market. getAdapter creates the adapter lazily, initDatas
 * attaches the click listener to it, and loadData requests the current page and hands the market
 * list to the inherited loadMoreData together with the adapter.
 */
package com.evdarex.jadeArticleMarket.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.AllTheMarketAdapter;
import com.evdarex.jadeArticleMarket.databinding.ActivityAllTheMarketBinding;
import com.evdarex.jadeArticleMarket.entity.MarketListEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;

public class AllTheMarketActivity extends BaseRefeshAndLoadActivity<ActivityAllTheMarketBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AllTheMarketActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_all_the_market;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    AllTheMarketAdapter mAdapter;

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns: items 0 and 1 fill the first row, 2 and 3 the second.
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    public void initDatas() {
        // mAdapter is assigned only in getAdapter, so getAdapter must have run before initDatas or
        // this line throws a NullPointerException.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped market's id and name, both read from the adapter item at that
                // position.
                MarketListActivity.start(mContext,
                        mAdapter.getItem(position).marketId, mAdapter.getItem(position).marketName);
            }
        });
    }

    @Override
    public void loadData() {
        // Requests the page held in the inherited page field; each response's market list is
        // passed to loadMoreData with this adapter.
        HttpRequestRepository.getInstance().homeMarketListData(page)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<MarketListEntity>() {
                    @Override
                    public void _onNext(MarketListEntity marketListEntity) {
                        loadMoreData(mAdapter,marketListEntity.market);
                    }
                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created on the first call and reused afterwards, so every call returns the same adapter
        // instance.
        if (mAdapter == null)
            mAdapter = new AllTheMarketAdapter();
        return mAdapter;
    }
}
