/*
 * Holds a user's profile, flags, bank details and a nested StoreInfoBean. Both classes implement
 * Serializable, so the whole object can go through Java serialization.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.io.Serializable;

public class UserInfoEntity implements Serializable {

    /**
     * This field and isPassword are ints and read 0 when unset, while the other is-flags are
     * strings.
     */
    public int isBindWx;
    public String inviteCode;
    public String userId;
    public String isStore;
    public String sex;
    public String portrait;
    public String isVip;
    public String endTime;
    public String code;
    public String nickName;
    public int isPassword;
    public String isAgency;
    public String reason;
    public String bank;
    public String card;
    public String phone;

    public StoreInfoBean storeInfo;

    public static class StoreInfoBean implements Serializable {
        public String storeId;
        public String storePic;
        public String storeName;
    }
}
