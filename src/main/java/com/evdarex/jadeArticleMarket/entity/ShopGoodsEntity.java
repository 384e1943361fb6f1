/*
 * Wraps a commodity list. Each GoodsInfoEntity keeps one item's id, name, price, picture, type,
 * unit, rent flag, count, time and remark as strings, plus a pics list. ShopInfoEntity reuses this
 * nested type for its news list.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

public class ShopGoodsEntity {

    public List<GoodsInfoEntity> commodity;

    public static class GoodsInfoEntity {

        public String commodityId;
        public String commodityName;
        public String salePrice;
        public String pic;
        public String type;
        public String unitName;
        public String isRent;
        public String num;
        public String time;
        public String remark;
        public String name;
        public List<String> pics;

    }
}
