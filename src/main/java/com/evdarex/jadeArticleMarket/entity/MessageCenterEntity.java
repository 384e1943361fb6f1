/*
 * Wraps a message list. Each bean holds an int type and isRead, text fields, a goodsId and a
 * string time.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

public class MessageCenterEntity {

    public List<MessageCenterBean> message;

    public static class MessageCenterBean {
        public int type;
        public String title;
        public String remark;
        public String goodsId;
        public String time;
        public int isRead;
        public String messageId;
    }
}
