/*
 * Holds an isRe flag string and a token string.
 */
package com.evdarex.jadeArticleMarket.entity;

public class WxLoginInfoEntity {

    public String isRe;
    public String token;
}
