/*
 * Holds a single token string, which is null until set.
 */
package com.evdarex.jadeArticleMarket.entity;

public class TokenEntity {

    public String token;
}
