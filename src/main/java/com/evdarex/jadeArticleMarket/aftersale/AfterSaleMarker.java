/*
 * An empty public class with no fields, methods or behavior.
 */
package com.evdarex.jadeArticleMarket.aftersale;

public class AfterSaleMarker {
}
