/*
 * Declares an empty public class with no fields or methods.
 */
package com.evdarex.jadeArticleMarket.live;

public class u76f4u64ad {
}
