/*
 * Wraps one store's info in a StoreBean, which nests a LiveInfoBean for the store's live room.
 * grade is an int while score and the flags are strings, and tag, pic and templateId are string
 * lists.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

public class StoreinfoEntity {

    public StoreBean info;

    public static class StoreBean {
        public String regionId;
        public String logo;
        public String storeName;
        public int grade;
        public String address;
        public String score;
        public String fansNum;
        public String isVip;
        public String isPlay;
        public List<String> tag;
        public String phone;
        public String remark;
        public String num;
        public String isFollow;
        public String storeUser;
        /**
         * Live-room details nested inside the store; the field is null when not set.
         */
        public LiveInfoBean liveInfo;
        public List<String> pic;
        public List<String> templateId;

        public static class LiveInfoBean {
            public String title;
            public String coverPic;
            public String chatRoomId;
            public String storeName;
            public String lookNum;
            public String liveId;
            public String getUrl;
        }
    }

}
