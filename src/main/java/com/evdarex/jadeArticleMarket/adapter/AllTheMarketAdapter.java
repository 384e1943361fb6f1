/*
 * Shows each market in the choose-market list as a cover image loaded through
 * GlideManager.loadRectImg, with the market name as its title.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.MarketListEntity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;

/**
 * 手机选择商圈 列表 adapter
 */
public class AllTheMarketAdapter extends BaseQuickAdapter<MarketListEntity.MarketDataBean, BaseViewHolder> {

    public AllTheMarketAdapter() {
        super(R.layout.item_all_market);

    }

    @Override
    protected void convert(BaseViewHolder helper, MarketListEntity.MarketDataBean item) {
        // The cover is requested again on every bind, so the request follows the item the recycled
        // row now shows.
        GlideManager.loadRectImg(item.coverPic, (ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_title, item.marketName);
    }
}
