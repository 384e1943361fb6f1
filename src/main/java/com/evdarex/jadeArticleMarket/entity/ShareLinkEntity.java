package com.evdarex.jadeArticleMarket.entity;

/**
 * Wraps a single share link.
 */
public class ShareLinkEntity {

    public String link;
}
