package com.evdarex.jadeArticleMarket.entity;

/**
 * Spec row whose user-edited value editContent starts empty, not null.
 */
public class GuiGeEntity {
    public String title;
    public String content;
    public String editContent = "";
}
