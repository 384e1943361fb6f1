package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

public class FindGoodsCommentEntity {

    /**
     * 评论列表
     */
    public List<FindGoodsCommentBean> commentList;

    /**
     * A top-level comment. Its replies are a flat list, not nested further.
     */
    public static class FindGoodsCommentBean {
        public String portrait; //评论人的头像
        public String commentId; //评论id
        public String userId; //评论人id
        public String nickName;
        public String commentTime;
        public String content; //评论内容

        public List<SubCommentBean> subCommentList;//评论回复

        /**
         * Reply entry. Its userId and reUserId link the replier to the previous replier within the
         * same thread.
         */
        public static class SubCommentBean {
            /**
             * commentTime : 2019-04-15 18:28:20
             * nickName :
             * userId : 7575
             * reUserId : 7575
             * commentId : 1
             * content : 呀
             */

            public String commentTime;
            public String nickName;
            public String reNickName;//回复人的昵称
            public String userId; //回复人的id
            public String reUserId; //上一回复人的id
            public String commentId;
            public String content;
        }
    }
}
