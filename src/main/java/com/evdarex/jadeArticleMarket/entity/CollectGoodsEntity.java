package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

/**
 * Response holding a list of collected goods, each with its item, store and collection ids.
 */
public class CollectGoodsEntity {

    public List<CollectGoodsBean> goods;

    public static class CollectGoodsBean {
        public String pic;
        public String commodityId;
        public String commodityName;
        public String price;
        public String unitName;
        public String remark;
        public String storeId;
        public String collectId;
    }
}
