/*
 * Binds one combined search-result row that holds three nested lists: stores, live streams and
 * found goods. Each list has its own RecyclerView and a "more" button. For each section with data
 * it builds a fresh child adapter (SearchStoreAdapter, SearchGoodsAdapter or SearchFindAdapter);
 * for an empty one it hides the list and its button. The type given at construction decides
 * whether the more buttons show for sections with data, and taps on them reach the owner through
 * the item-child click listener.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.FindGoodsEntity;
import com.evdarex.jadeArticleMarket.entity.SearchEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<SearchEntity, BaseViewHolder> {
    /**
     * With 0, the more buttons show for non-empty sections; with any other value they are all
     * gone.
     */
    private int type;

    public SearchResultAdapter(int type) {
        super(R.layout.item_search_result);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchEntity item) {
        // Registers the three more buttons with the base adapter, so its OnItemChildClickListener
        // receives their taps along with this row's position.
        helper.addOnClickListener(R.id.stv_more_store)
                .addOnClickListener(R.id.stv_live_store)
                .addOnClickListener(R.id.stv_find_more);
        RecyclerView rvStoreContent = helper.getView(R.id.rv_store_content);
        RecyclerView rvLiveContent = helper.getView(R.id.rv_live_content);
        RecyclerView rvFindContent = helper.getView(R.id.rv_find_content);

        // The nested lists get new vertical LinearLayoutManagers on every bind, and new adapters
        // whenever their section has data.
        rvStoreContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvLiveContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvFindContent.setLayoutManager(new LinearLayoutManager(mContext));

        if (item.store != null && !item.store.isEmpty()) {
            rvStoreContent.setVisibility(View.VISIBLE);
            SearchStoreAdapter searchStoreAdapter = new SearchStoreAdapter(mContext);
            rvStoreContent.setAdapter(searchStoreAdapter);
            searchStoreAdapter.setNewData(item.store);

            helper.setGone(R.id.stv_more_store, true);
            // This check sets the final visibility: with type 0 the button shows, and with any
            // other type it is gone. The live and find sections follow the same rule.
            if (type == 0) {
                helper.setGone(R.id.stv_more_store, true);
            } else {
                helper.setGone(R.id.stv_more_store, false);
            }
        } else {
            rvStoreContent.setVisibility(View.GONE);
            helper.setGone(R.id.stv_more_store, false);
        }

        if (item.direct != null && !item.direct.isEmpty()) {
            rvLiveContent.setVisibility(View.VISIBLE);
            SearchGoodsAdapter searchGoodsAdapter = new SearchGoodsAdapter();
            rvLiveContent.setAdapter(searchGoodsAdapter);
            searchGoodsAdapter.setNewData(item.direct);

            helper.setGone(R.id.stv_live_store, true);
            if (type == 0) {
                helper.setGone(R.id.stv_live_store, true);
            } else {
                helper.setGone(R.id.stv_live_store, false);
            }
        } else {
            helper.setGone(R.id.stv_live_store, false);
            rvLiveContent.setVisibility(View.GONE);
        }

        // Goods beans are wrapped in FindGoodsEntity so SearchFindAdapter can choose a layout. A
        // bean with at least one picture gets type 0 (cover layout), and one whose pic list is
        // null or empty gets type 1. For example, beans whose pic lists hold 2 and 0 entries
        // become types 0 and 1.
        List<FindGoodsEntity> findGoodsEntityList = new ArrayList<>();
        if (item.goods != null && !item.goods.isEmpty()) {
            rvFindContent.setVisibility(View.VISIBLE);
            for (int i = 0; i < item.goods.size(); i++) {
                FindGoodsEntity findGoodsEntity = new FindGoodsEntity();
                if (item.goods.get(i).pic != null && !item.goods.get(i).pic.isEmpty()) {
                    findGoodsEntity.type = 0;
                } else {
                    findGoodsEntity.type = 1;
                }
                findGoodsEntity.findBean = item.goods.get(i);
                findGoodsEntityList.add(findGoodsEntity);
            }
            // Unlike the other two sections, this adapter receives its list through the
            // constructor rather than through setNewData.
            SearchFindAdapter searchFindAdapter = new SearchFindAdapter(mContext, findGoodsEntityList);
            rvFindContent.setAdapter(searchFindAdapter);

            helper.setGone(R.id.stv_find_more, true);
            if (type == 0) {
                helper.setGone(R.id.stv_find_more, true);
            } else {
                helper.setGone(R.id.stv_find_more, false);
            }
        } else {
            helper.setGone(R.id.stv_find_more, false);
            rvFindContent.setVisibility(View.GONE);
        }
    }
}
