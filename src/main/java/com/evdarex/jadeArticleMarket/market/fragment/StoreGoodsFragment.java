/*
 * Shows a paged list of one store's goods and opens the goods detail screen when an item is
 * tapped. newInstance stores the store id, initView reads it back, and getData requests
 * storeGoodsList for that id and the inherited page. Each response's commodity list is passed to
 * loadModeAndRefresh with the adapter from getAdapter. initData attaches the click handler to that
 * same adapter, so getAdapter must already have run by then.
 */
package com.evdarex.jadeArticleMarket.market.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseRefreshAndLoadFragment;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.StoreGoodsAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.StoreGoodsInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.market.GoodsDetailsActivity;

public class StoreGoodsFragment extends BaseRefreshAndLoadFragment<LayoutRefAndLoadBinding> {
    private String storeId;
    StoreGoodsAdapter mAdapter;

    public static StoreGoodsFragment newInstance(String storeId) {
        Bundle args = new Bundle();
        StoreGoodsFragment fragment = new StoreGoodsFragment();
        args.putString("storeId", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {
        // The store id is read here, unlike the other fragments, so it is set both for getData and
        // for the click handler.
        storeId = getArguments().getString("storeId");
    }

    @Override
    protected void initData() {
        // mAdapter is only assigned in getAdapter, so the listener can only be attached after the
        // base class has asked for the adapter.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's item is cast to GoodsInfoBean, which relies on the adapter
                // holding only the commodity entries set by loadModeAndRefresh.
                String commodityId = ((StoreGoodsInfoEntity.GoodsInfoBean) mAdapter.getItem(position)).commodityId;
                // Passes both the goods id and this fragment's store id, so the detail screen
                // knows which store the item came from.
                GoodsDetailsActivity.start(mContext, commodityId, storeId);
            }
        });
    }

    @Override
    protected void getData() {
        // The request uses the current inherited page, so the same call serves both the first load
        // and later pages.
        HttpRequestRepository.getInstance().storeGoodsList(storeId,page)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<StoreGoodsInfoEntity>() {

                    @Override
                    public void _onNext(StoreGoodsInfoEntity entity) {
                        loadModeAndRefresh(mAdapter,entity.commodity);

                    }
                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Lazy creation keeps a single adapter, which getData fills and initData hooks the click
        // listener onto.
        if (mAdapter == null) {
            mAdapter = new StoreGoodsAdapter();
        }
        return mAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ref_and_load;
    }
}
