/*
 * Lists the agent's income records in a pull-to-refresh, load-more list. The base class keeps the
 * page counter and supplies loadMoreData. loadData requests the current page with the stored token
 * and passes the returned income list to loadMoreData together with the adapter from getAdapter.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.EarningsDetailsAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.InComeEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

public class AgentEarningsDetailsActivity extends BaseRefeshAndLoadActivity<LayoutRefAndLoadBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AgentEarningsDetailsActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.layout_ref_and_load;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {
        HttpRequestRepository.getInstance()
                .incomeDetails(SPHelper.getInstence(mContext).getToken(), page)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<InComeEntity>() {
                    @Override
                    public void _onNext(InComeEntity inComeEntity) {
                        // Hands the page's records and the shared adapter to the base class, which
                        // decides whether to replace or append based on its page state.
                        loadMoreData(mAdapter, inComeEntity.income);
                    }
                });

    }

    EarningsDetailsAdapter mAdapter;

    @Override
    public BaseQuickAdapter getAdapter() {
        // Creating the adapter lazily means repeated calls return the single instance that
        // loadData feeds. Replacing it would detach the list from later pages.
        if (mAdapter == null)
            mAdapter = new EarningsDetailsAdapter();
        return mAdapter;
    }

}
