package com.evdarex.jadeArticleMarket.entity;

/**
 * Generic response wrapper: a message, an integer status, and a payload of type T.
 */
public class BaseEntity<T> {

    public String msg;
    public int status;
    public T data;
}
