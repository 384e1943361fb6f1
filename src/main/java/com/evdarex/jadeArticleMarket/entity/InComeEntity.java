package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

/**
 * Income list response whose entries carry price, buyer price, time and order number as strings.
 */
public class InComeEntity {

    /**
     * income : [{"userId":"6","time":"2019-03-18 17:00:00","buyPrice":"0","orderNo":""}]
     */

    public List<InComeBean> income;

    /**
     * A non-static inner class, so each instance belongs to an enclosing InComeEntity object.
     */
    public class InComeBean {
        /**
         * userId : 6
         * price:收益
         * time : 2019-03-18 17:00:00
         * buyPrice : 0
         * orderNo : 订单编号
         */

        public String price;
        public String userId;
        public String time;
        public String nickName;
        public String buyPrice;
        public String orderNo;
    }
}
