/*
 * Holds market, store and follow lists that all use TheBestMerchantBean. Entries from any list
 * therefore share one shape: store id, title, name, grade, score, flags, picture, tags and remark.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

public class TheBestMerchantEntity {

    public List<TheBestMerchantBean> market;
    public List<TheBestMerchantBean> store;
    public List<TheBestMerchantBean> follow;

    public static class TheBestMerchantBean {

        public String storeId;
        public String title;
        public String storeName;
        public String grade;
        //是否vip
        public String isVip;
        public String score;
        //是否正在直播
        public String isPlay;
        public String pic;
        public List<String> tag;
        public String remark;
    }
}
