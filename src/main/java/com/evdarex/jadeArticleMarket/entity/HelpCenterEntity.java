package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

/**
 * Help center list. Each entry has a title, content, an id and an integer category type.
 */
public class HelpCenterEntity {

    public List<HelpCenterBean> helpList;

    public static class HelpCenterBean {
        public String content;
        public String title;
        public String helpId;
        public int type; // 1-新手发售 2-货品发售
    }
}
