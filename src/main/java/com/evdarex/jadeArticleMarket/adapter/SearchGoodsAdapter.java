/*
 * Shows live-stream search hits with store name, title and cover, and opens WatchLiveActivity for
 * the tapped stream. SearchResultAdapter feeds it the direct list of a SearchEntity.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.SearchEntity;
import com.evdarex.jadeArticleMarket.live.WatchLiveActivity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;

public class SearchGoodsAdapter extends BaseQuickAdapter<SearchEntity.DirectBean, BaseViewHolder> {

    public SearchGoodsAdapter() {
        super(R.layout.item_search_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchEntity.DirectBean item) {
        helper.setText(R.id.tv_store_name, item.storeName)
                .setText(R.id.tv_desc, item.title);
        GlideManager.loadRectImg(item.coverPic, helper.getView(R.id.iv_store_cover));
        // The listener captures the bound item, so it is replaced on each bind. getUrl is passed
        // in two argument positions, with chatRoomId, storeId, storeName and coverPic between and
        // after them.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WatchLiveActivity.start(mContext, item.getUrl, item.chatRoomId, item.storeId, item.storeName, item.getUrl, item.coverPic);
            }
        });
    }
}
