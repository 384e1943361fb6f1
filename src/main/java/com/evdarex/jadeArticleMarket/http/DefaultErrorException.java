/*
 * Unchecked exception carrying a server-supplied error message for display.
 */
package com.evdarex.jadeArticleMarket.http;

/**
 * 自定义异常，用于过滤错误
 */

public class DefaultErrorException extends RuntimeException {

    public DefaultErrorException(String message) {
        super(message);

    }

}
