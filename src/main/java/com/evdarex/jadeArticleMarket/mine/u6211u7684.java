/*
 * Declares an empty public class with no fields or methods.
 */
package com.evdarex.jadeArticleMarket.mine;

public class u6211u7684 {

}
