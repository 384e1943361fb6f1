package com.evdarex.jadeArticleMarket.entity;

/**
 * Counts are Strings. inviteNum is the invite code, not a count.
 */
public class InviteDetails {

    /**
     * thisInviteStoreNum : 邀请店铺
     * lastInviteUserNum : 上月注册人数
     * lastInviteStoreNum : 上月邀请店铺
     * inviteNum : 邀请码
     * thisInviteUserNum : 本月注册人数
     */

    public String thisInviteStoreNum;//本月注册店铺
    public String lastInviteUserNum;//上月
    public String lastInviteStoreNum;//上月注册店铺
    public String inviteNum;
    public String thisInviteUserNum;//本月
}
