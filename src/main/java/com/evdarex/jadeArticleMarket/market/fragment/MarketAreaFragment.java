/*
 * Shows a paged list of merchants for one region and template in the inherited refresh-and-load
 * list. newInstance puts both ids in the argument bundle, initData copies them into fields, and
 * getData sends them with the inherited page number to regionPage. Each response's market list
 * goes to loadModeAndRefresh together with the adapter that getAdapter creates once and then
 * reuses.
 */
package com.evdarex.jadeArticleMarket.market.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseRefreshAndLoadFragment;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.BestMerchantAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.TheBestMerchantEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;

public class MarketAreaFragment extends BaseRefreshAndLoadFragment<LayoutRefAndLoadBinding> {
    String regionId;
    String templateId;
    BestMerchantAdapter mAdapter;

    /**
     * The ids are kept in the argument bundle rather than in fields, so they are still there when
     * the system recreates the fragment.
     */
    public static MarketAreaFragment newInstance(String templateId, String regionId) {
        Bundle args = new Bundle();
        MarketAreaFragment fragment = new MarketAreaFragment();
        args.putString("templateId", templateId);
        args.putString("regionId", regionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Both ids must be read here before getData runs, because regionPage receives them exactly
        // as stored, including null if none was passed.
        regionId = getArguments().getString("regionId");
        templateId = getArguments().getString("templateId");
    }

    @Override
    protected void getData() {
        // bindToLifecycle ties the request to the fragment, so a response that arrives after the
        // fragment is gone does not reach the adapter.
        HttpRequestRepository.getInstance().regionPage(regionId,templateId,page)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<TheBestMerchantEntity>() {

                    @Override
                    public void _onNext(TheBestMerchantEntity data) {
                        loadModeAndRefresh(mAdapter,data.market);
                    }
                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Creates the adapter on first call only, so the base class and getData always work with
        // the same instance.
        if (mAdapter == null) {
            mAdapter = new BestMerchantAdapter(mContext);
        }
        return mAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ref_and_load;
    }
}
