package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

/**
 * Response holding a list of goods posts. The tag arrives as a string code, with its display name
 * in tagName.
 */
public class FindGoodsListEntity {

    /**
     * goodsId : 1
     * time : 2019-03-29 17:00:00
     * content : null
     * title : 测试商品
     * tag : 0
     * pic : []
     */

    public List<GoodsInfoBean> goods;

    public static class GoodsInfoBean {
        public String goodsId;
        public String time;
        public String content;
        public String title;
        public String tag;
        public String tagName;
        public List<String> pic;
    }
}
