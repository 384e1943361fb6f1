/*
 * Unchecked exception the converter raises for response status -2.
 */
package com.evdarex.jadeArticleMarket.http;

public class LoginException extends RuntimeException  {
    public LoginException(String message) {

        super(message);
    }
}
