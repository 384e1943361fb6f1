/*
 * Holds one page of a list result, with the items and their paging numbers.
 */
package com.zaltatia.libs.baselib.framework.base.basebean;

import java.util.List;

public class BaseListEntity<T> {

    public List<T> list;
    public PageBean page;

    public static class PageBean {

        public int pageNum;
        public int pageSize;
        public int pages;
        public int total;
    }
}
