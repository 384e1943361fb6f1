/*
 * Holds one store order's details: price, rent, payment, address, express, reason and refusal
 * fields. These are mostly strings, with overStatus and type as ints.
 */
package com.evdarex.jadeArticleMarket.entity;

public class StoreOrderDetailsEntity {

    /**
     * Its type is the GoodsInfoBean nested in BuyOrderDetailsEntity, not the one declared in this
     * class.
     */
    public BuyOrderDetailsEntity.GoodsInfoBean goodsInfo;

    public String orderNo;
    public String time;
    /**
     * This field and type are ints, so they read 0 when unset, while orderType stays a string.
     */
    public int overStatus;
    public String createTime;
    public int type;
    public String price;
    public String salePrice;
    public String rentDay;
    public String rentDayMoney;
    public String orderType;
    public String commodityName;
    public String pic;
    public String totalPrice;
    public String freight;
    public String remark;
    public String name;
    public String phone;
    public String address;
    public String payPrice;
    public String payTime;
    public String commodityId;
    public String addressId;
    public String endRentTime;
    public String surplusTime;
    public String payNo;

    public String expressOrder;
    public String expressType;
    public String expressMoney;
    public String expressDays;

    public String reason;
    public String refuseReason;
    public String sendTime;
    public String content;


    /**
     * Groups rent, goods, express and total money amounts as strings.
     */
    public static class GoodsInfoBean {
        public String rentMoney;
        public String goodsMoney;
        public String expressMoney;
        public String allMoney;
    }
}
