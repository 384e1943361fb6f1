package com.evdarex.jadeArticleMarket.entity;

/**
 * Profit amounts are Strings. The sample shows 0 for each.
 */
public class AgentCenterEntity {

    /**
     * todayProfit : 0
     * totalPrfit : 0
     * myProfit : 0
     */

    public String todayProfit;//今日分成
    public String totalPrfit;//总分成收益
    public String myProfit;//个人分成收益
}
