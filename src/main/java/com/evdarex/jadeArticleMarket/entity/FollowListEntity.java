package com.evdarex.jadeArticleMarket.entity;

/**
 * Empty class with no fields or methods.
 */
public class FollowListEntity {

}
