package com.evdarex.jadeArticleMarket.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Adapter item that returns type as its layout key. The type defaults to 0 and it wraps one market
 * record.
 */
public class HomeCategoryEntity implements MultiItemEntity {

    public int type = 0;

    public MarketListEntity.MarketDataBean marketDataBean;

    @Override
    public int getItemType() {
        return type;
    }
}
