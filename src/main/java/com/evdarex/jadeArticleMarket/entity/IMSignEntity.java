package com.evdarex.jadeArticleMarket.entity;

/**
 * Holds the signature and user id returned for the instant-messaging login.
 */
public class IMSignEntity {

    public String usersig; //im登录签名信息
    public String identifier; //当前用户的id
}
