/*
 * Holds an overall isCheck string plus a list that pairs an int type with its own isCheck.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

public class MessageIsReadEntity {

    public String isCheck;
    public List<MessageIsReadBean> info;

    public static class MessageIsReadBean {
        public int type;
        public String isCheck;
    }
}
