/*
 * Wraps a single path string in an object.
 */
package com.zaltatia.libs.baselib.framework.base.basebean;

public class SimpleStringEntity {

    public String path;
}
