/*
 * Holds two sign strings, aliPaySign and wxPaySign, either of which may be null.
 */
package com.evdarex.jadeArticleMarket.entity;

public class PayInfoEntity {

    public String aliPaySign;

    public String wxPaySign;
}
