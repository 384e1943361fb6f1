/*
 * Holds a single userSig string, which is null until set.
 */
package com.evdarex.jadeArticleMarket.entity;

public class UserSigEntity {

    public String userSig;
}
