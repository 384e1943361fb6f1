/*
 * Declares an empty class in the order package with no members.
 */
package com.evdarex.jadeArticleMarket.order;

public class OrderPlaceholder {
}
