/*
 * Shows a paged list of comments for one store in the inherited refresh-and-load list. The store
 * id travels through the argument bundle from newInstance to initData. getData then requests
 * storeCommentList for that id and the inherited page number, and passes each response's comment
 * list to loadModeAndRefresh with the adapter that getAdapter creates lazily.
 */
package com.evdarex.jadeArticleMarket.market.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseRefreshAndLoadFragment;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.StoreGoodsCommentAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.StoreCommentEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;

public class StoreGoodsCommentFragment extends BaseRefreshAndLoadFragment<LayoutRefAndLoadBinding> {
    private String storeId;
    StoreGoodsCommentAdapter mAdapter;

    public static StoreGoodsCommentFragment newInstance(String storeId) {
        Bundle args = new Bundle();
        StoreGoodsCommentFragment fragment = new StoreGoodsCommentFragment();
        args.putString("storeId", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // storeId must be set here before getData runs, because the request sends it exactly as
        // stored.
        storeId = getArguments().getString("storeId");
    }

    @Override
    protected void getData() {
        // Each call fetches the page given by the inherited page field, so refresh and load-more
        // differ only in the value of page at the time of the call.
        HttpRequestRepository.getInstance().storeCommentList(storeId, page)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<StoreCommentEntity>() {

                    @Override
                    public void _onNext(StoreCommentEntity entity) {
                        loadModeAndRefresh(mAdapter, entity.commentList);

                    }
                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Builds the adapter once and returns the same instance afterwards, so loadModeAndRefresh
        // always fills the adapter that the list shows.
        if (mAdapter == null) {
            mAdapter = new StoreGoodsCommentAdapter();
        }
        return mAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ref_and_load;
    }
}
