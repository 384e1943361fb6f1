/*
 * Wraps the direct list of live-room entries. Each LiveListBean keeps one room's ids, lookNum,
 * cover, store name, grade, title, getUrl and pushUrl, all as strings.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

public class LiveListEntity {

    public List<LiveListBean> direct;

    public static class LiveListBean {
        public String liveId;
        public String storeId;
        public String lookNum;
        public String coverPic;
        public String storeName;
        public String grade;
        public String isRent;
        public String chatRoomId;
        public String getUrl;
        public String pushUrl;
        public String title;
    }
}
