package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

/**
 * Wraps one goods post detail under goods. Times, counts and ids arrive as strings, and pic is a
 * list of image entries.
 */
public class FindGoodsDetailsEntity {

    /**
     * commentNum : 2
     * pic : []
     * tagName :
     * userId : 7575
     * time : 2019-04-15
     * title : 3,
     * content : null
     */

    public FindGoodsDetailsBean goods;

    public static class FindGoodsDetailsBean {
        public List<String> pic;
        public String commentNum;
        public String nickName;
        public String portrait;
        public String tagName;//标签
        public String userId;
        public String time;
        public String title;
        public String content;
    }
}
