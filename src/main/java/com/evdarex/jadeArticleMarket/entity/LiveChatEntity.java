/*
 * Holds one entry of a live-room chat feed: a sender's nickName and faceUrl, a time, and optional
 * text, gift, price, news and winner fields, which are filled by whichever constructor matches the
 * entry.
 */
package com.evdarex.jadeArticleMarket.entity;

public class LiveChatEntity {

    /**
     * Defaults to "1". Only the no-argument and content constructors keep it, and every other
     * constructor overwrites it with its type argument.
     */
    public String type = "1";
    public String nickName;
    public String faceUrl;
    public String content;
    public String is_annoy;
    public String gift_img;
    public String gift_name;
    public String price;
    public String winner_name;
    public String news;
    /**
     * Stays 0 when the no-argument constructor is used.
     */
    public long time;
    public LiveChatEntity() {
    }

    public LiveChatEntity(String content, String nickName, String faceUrl, long time) {
        this.content = content;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.time = time;
    }


    public LiveChatEntity(String type, String nickName, String faceUrl, long time, String is_annoy, String gift_img, String gift_name) {
        this.type = type;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.time = time;
        this.is_annoy = is_annoy;
        this.gift_img = gift_img;
        this.gift_name = gift_name;
    }


    public LiveChatEntity(String type, String nickName, String faceUrl, long time, String is_annoy, String gift_img, String gift_name, String price,String news,String winner_name) {
        this.type = type;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.winner_name= winner_name;
        this.time = time;
        this.is_annoy = is_annoy;
        this.gift_img = gift_img;
        this.gift_name = gift_name;
        this.price = price;
        this.news = news;
    }
    /**
     * Takes is_annoy before price and time last, unlike the gift constructors. gift_img,
     * gift_name, content and winner_name stay null.
     */
    public LiveChatEntity(String type, String nickName, String faceUrl,String is_annoy,  String price,String news,long time) {
        this.type = type;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.time = time;
        this.is_annoy = is_annoy;
        this.price = price;
        this.news = news;
    }
}
