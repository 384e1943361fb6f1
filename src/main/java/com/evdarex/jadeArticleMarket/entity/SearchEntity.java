/*
 * Groups search results into three lists (stores, goods and live entries), each with its own
 * nested bean type. The beans share field names such as storeId, grade and title, but they are
 * separate classes. A value from one list therefore cannot be assigned to another without copying
 * its fields. Most values are strings, and tag and pic are string lists.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

public class SearchEntity {

    public List<StroeBean> store;
    public List<GoodsBean> goods;
    public List<DirectBean> direct;

    public static class StroeBean {

        public String storeId;
        public String title;
        public String score;
        public String grade;
        public String isVip;
        public String isPlay;
        public String pic;
        public List<String> tag;
    }

    public static class GoodsBean {
        public String goodsId;
        public String title;
        public String coverPic;
        public String tagName;
        public String storeName;
        public String storeId;
        public String grade;
        public String time;
        public List<String> pic;
        public String directId;
    }

    public static class DirectBean {
        public String title;
        public String coverPic;
        public String storeName;
        public String storeId;
        public String grade;
        public String chatRoomId;
        public String goodsId;
        public String getUrl;
        public String directId;
    }
}
