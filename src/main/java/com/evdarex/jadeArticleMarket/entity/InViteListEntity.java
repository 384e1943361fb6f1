package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

/**
 * Invite list response. The sample data shows type as a string, while the field below is an int.
 */
public class InViteListEntity {

    /**
     * invite : [{"userId":"6","time":"2019-03-18 17:00:00","type":"2"}]
     */

    public List<InviteListBean> invite;

    /**
     * A non-static inner class, so instances are tied to an enclosing InViteListEntity object.
     */
    public class InviteListBean {
        /**
         * userId : 6
         * time : 2019-03-18 17:00:00
         * type : 2
         */

        public String userId;
        public String time;
        public String portrait;
        public String nickName;
        public int type;
    }
}
