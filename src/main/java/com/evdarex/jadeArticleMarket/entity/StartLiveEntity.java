/*
 * Holds a chatRoomId and a url for a started live room.
 */
package com.evdarex.jadeArticleMarket.entity;

public class StartLiveEntity {

    public String chatRoomId;
    public String url;
}
