/*
 * Holds a single order number as a string.
 */
package com.evdarex.jadeArticleMarket.entity;

public class OrderNoEntity {

    public String orderNo;
}
