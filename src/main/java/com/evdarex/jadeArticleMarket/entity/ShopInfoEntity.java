/*
 * Holds shop balance and income strings, a storeId, a regionId, and a news list of
 * ShopGoodsEntity.GoodsInfoEntity items.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

public class ShopInfoEntity {

    public String balance;
    public String totalIncome;
    public String storeId;
    public String todayIncome;
    public String regionId;

    public List<ShopGoodsEntity.GoodsInfoEntity> news;
}
