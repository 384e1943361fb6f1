/*
 * Wraps an order list. Each MyOrderBean holds one order's ids, prices, contact, store and express
 * data as strings, plus a picture list.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

public class MyOrderListEntity {

    public List<MyOrderBean> order;

    public static class MyOrderBean {
        public String orderId;
        public String orderNo;
        public String type;
        public String createTime;
        /**
         * This field and the four is-flags below are ints, so they read 0 when not set.
         */
        public int status;
        public List<String> pic;
        public String remark;
        public String salePrice;
        public String totalPrice;
        public String price;
        public String phone;
        public String storeName;
        public String name;
        public String freight;
        public int isAssess;
        public String expressOrder;
        public String expressType;
        public String commodityName;
        public int isEndRent;
        public int isAfterSale;
        public int isAppeal;
    }
}
