/*
 * Binds market region rows: regionName as the title, remark as the description, and pic as the
 * cover loaded with GlideManager's rectangular loader. This adapter sets no click handling.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.MarketListEntity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;

public class MarketListAdapter extends BaseQuickAdapter<MarketListEntity.RegionBean, BaseViewHolder> {
    public MarketListAdapter() {
        super(R.layout.item_market_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketListEntity.RegionBean item) {
        helper.setText(R.id.tv_title,item.regionName)
                .setText(R.id.tv_desc,item.remark);
        GlideManager.loadRectImg(item.pic, (ImageView) helper.getView(R.id.iv_cover));
    }
}
