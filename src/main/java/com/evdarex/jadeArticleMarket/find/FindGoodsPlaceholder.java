/*
 * Declares an empty class in this package, with no members.
 */
package com.evdarex.jadeArticleMarket.find;

public class FindGoodsPlaceholder {
}
