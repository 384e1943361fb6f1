package com.evdarex.jadeArticleMarket.entity;

/**
 * type 1 forces the update and 2 only prompts. url applies to both.
 */
public class CheckAppVersionEntity {

    public String url;//版本地址
    public int type;//1强制更新 2提示更新
}
