package com.evdarex.jadeArticleMarket.sotremanage;

/**
 *
 * 店铺管理
 *
 */
public class u5e97u94fau7ba1u7406 {
}
