package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

/**
 * Income detail list response. Type, time and price are all strings, matching the sample data.
 */
public class IncomeDetailsEntity {

    /**
     * income : [{"remark":"余额提现","type":"0","time":"2019-03-18 17:00:00","price":"0.98"}]
     */

    public List<IncomeDetailsBean> income;

    public static class IncomeDetailsBean {
        /**
         * remark : 余额提现
         * type : 0
         * time : 2019-03-18 17:00:00
         * price : 0.98
         */

        public String remark;
        public String type;
        public String time;
        public String price;
    }
}
