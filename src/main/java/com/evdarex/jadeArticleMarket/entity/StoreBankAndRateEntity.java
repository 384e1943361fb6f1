/*
 * Holds a rate and a bank name, both as strings.
 */
package com.evdarex.jadeArticleMarket.entity;

public class StoreBankAndRateEntity {

    public String rate;
    public String bankName;
}
