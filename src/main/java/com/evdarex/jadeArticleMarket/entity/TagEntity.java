/*
 * Wraps a tag list, where each TagBean pairs a tagId with a name.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

public class TagEntity {


    public List<TagBean> tag;

    public static class TagBean {

        public String tagId;
        public String name;
    }
}
