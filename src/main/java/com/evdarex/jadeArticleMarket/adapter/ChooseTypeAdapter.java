/*
 * Shows selectable type chips with the same layout and binding as the market chips: name text,
 * selected state from isSelect, taps through the child-click listener.
 */
package com.evdarex.jadeArticleMarket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.MarketListEntity;

/**
 * 选择类型
 */
public class ChooseTypeAdapter extends BaseQuickAdapter<MarketListEntity.MarketDataBean, BaseViewHolder> {

    public ChooseTypeAdapter() {
        super(R.layout.item_choose_area);

    }

    @Override
    protected void convert(BaseViewHolder helper, MarketListEntity.MarketDataBean item) {
        helper.setText(R.id.rtv_content, item.marketName);
        // setSelected runs on every bind, so a recycled chip does not keep the previous item's
        // highlight.
        helper.getView(R.id.rtv_content).setSelected(item.isSelect);
        helper.addOnClickListener(R.id.rtv_content);
    }
}
