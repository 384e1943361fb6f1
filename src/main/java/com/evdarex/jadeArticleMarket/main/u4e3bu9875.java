/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.evdarex.jadeArticleMarket.main;

public class u4e3bu9875 {
}
