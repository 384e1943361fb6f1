/*
 * Holds the rent, real and overdue money amounts, all as strings.
 */
package com.evdarex.jadeArticleMarket.entity;

public class RentMoneyEntity {

    public String rentMoney;
    public String realMoney;
    //逾期费用
    public String overdueMoney;
}
