/*
 * Wraps a comment list. Each StoreCommentBean holds one comment's id, text, picture list,
 * commodity name, count, score and time, plus the commenter's nickName, portrait and userId.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

public class StoreCommentEntity {

    public List<StoreCommentBean> commentList;

    public static class StoreCommentBean {

        public String commentId;
        public String content;
        public List<String> pic;
        public String commodityName;
        public String num;
        public String score;
        public String commentTime;
        public String nickName;
        public String portrait;
        public String userId;
    }
}
