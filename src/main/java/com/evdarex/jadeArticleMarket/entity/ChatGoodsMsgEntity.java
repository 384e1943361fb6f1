package com.evdarex.jadeArticleMarket.entity;

import java.io.Serializable;

/**
 * Goods data carried in a chat message. Every field starts as an empty string, so none is null
 * unless set.
 */
public class ChatGoodsMsgEntity implements Serializable {

    public String storeid = ""; //门店id
    public String goodsid = ""; //商品id
    public String images = "";
    public String money = "";
    public String title = "";
    public String cover = "";
    public String mycover = "";
    public String storename = "";
}
