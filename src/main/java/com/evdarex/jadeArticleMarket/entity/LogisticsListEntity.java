/*
 * Wraps a list of logistics entries, each holding an id and a company name.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

public class LogisticsListEntity {

    public List<LogisticsListBean> logistics;

    public static class LogisticsListBean {
        public String logisticsId;
        //快递公司
        public String logisticsName = "";
    }
}
