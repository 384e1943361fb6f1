/*
 * Constant integer ids for binding variables: _all is 0, handleClick is 1.
 */
package com.zaltatia.libs;

public class BR {
    public static final int _all = 0;
    public static final int handleClick = 1;
}
