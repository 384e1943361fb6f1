package com.evdarex.jadeArticleMarket.entity;

/**
 * Conversation list row. timeRecent starts at 0 when unset, and unreadMessageNum is a long count.
 */
public class FriendLsitEntity {

    public String identifier; //用户id
    public String user_id;
    public String faceUrl; // 用户头像
    public String nickname;
    public String lastMsg;//最后一次聊天内容
    public String time;//最后一次时间
    public long unreadMessageNum;//未读数量

    public long timeRecent = 0;
}
