/*
 * Wraps a store's commodity list. Each GoodsInfoBean holds an item's text fields as strings and
 * its pictures as a list.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

public class StoreGoodsInfoEntity {


    public List<GoodsInfoBean> commodity;

    public static class GoodsInfoBean {

        public String commodityId;
        public String commodityName;
        public String commodityPic;
        public String salePrice;
        public String remark;
        public String time;
        public String isRent;
        public String type;
        public String unitName;
        public String isLook;

        /**
         * An int, unlike the string num in ShopGoodsEntity.GoodsInfoEntity, so it reads 0 when not
         * set.
         */
        public int num;



        public List<String> pics;
    }
}
