/*
 * Shows the user's collected goods as a paged list, where each row can be deleted or opened. The
 * inherited refresh-and-load base class drives paging. getAdapter supplies the list adapter,
 * loadData requests the base class's current page, and the reply goes to loadMoreData. initView
 * uses mAdapter directly, so it depends on getAdapter having run before it. A delete removes the
 * row only after the server request succeeds, and switches to the empty state when no rows remain.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.MyCollectAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.CollectGoodsEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.market.GoodsDetailsActivity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

//我的收藏
public class MyCollectActivity extends BaseRefeshAndLoadActivity<LayoutRefAndLoadBinding> {

    /**
     * Set on the first call to getAdapter and reused after that.
     */
    MyCollectAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_ref_and_load;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Child-view clicks are told apart by view id, and position is the row index at the moment
        // of the click.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.rv_delete:
                        // The request carries the token, the row's commodityId and the flag 2.
                        HttpRequestRepository.getInstance().collectionCommodity(SPHelper.getInstence(mContext).getToken(), mAdapter.getItem(position).commodityId, 2)
                                .compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                ToastUtils.show("删除成功");
                                // The row leaves the local list only after the server reply, and
                                // if it was the last one, the base class's empty() is called.
                                mAdapter.remove(position);
                                if (mAdapter.getData().isEmpty()) {
                                    empty();
                                }
                            }
                        });
                        break;
                    // A tap on the ship-price view opens the goods details for that row, using
                    // both its commodity id and its store id.
                    case R.id.tv_goods_ship_price:

                        GoodsDetailsActivity.start(mContext, mAdapter.getItem(position).commodityId, mAdapter.getItem(position).storeId);
                        break;
                }
            }

        });
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {
        // page is the base class's counter; the goods list from the reply goes with the adapter to
        // the base class's loadMoreData.
        HttpRequestRepository.getInstance().collectList(SPHelper.getInstence(mContext).getToken(), page).compose(this.bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<CollectGoodsEntity>() {
                    @Override
                    public void _onNext(CollectGoodsEntity collectGoodsEntity) {
                        loadMoreData(mAdapter, collectGoodsEntity.goods);
                    }
                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Creating the adapter only when it is null means every call returns the same instance.
        if (mAdapter == null) {
            mAdapter = new MyCollectAdapter();
        }
        return mAdapter;
    }
}
