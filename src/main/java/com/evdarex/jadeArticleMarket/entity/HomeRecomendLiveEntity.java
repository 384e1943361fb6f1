package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

/**
 * Response holding a list of recommended live broadcasts under the key direct.
 */
public class HomeRecomendLiveEntity {
    public List<HomeRecomendLivBean> direct;

    /**
     * Ids, viewer counts and isRent all arrive as strings. pushUrl and getUrl are separate URL
     * fields for the same broadcast.
     */
    public static class HomeRecomendLivBean {

        /**
         * chatRoomId : 132
         * liveId : 1
         * lookNum : 66580
         * title : 是的
         * grade : 玉财
         * isRent : 0
         * directId : 1
         * storeId : 24
         */

        public String chatRoomId;
        public String liveId;
        public String lookNum;
        public String coverPic;
        public String title;
        public String grade;
        public String pic;
        public String storePortrait;
        public String isRent;
        public String pushUrl;
        public String storeName;
        public String getUrl;
        public String directId;
        public String storeId;
    }
}
