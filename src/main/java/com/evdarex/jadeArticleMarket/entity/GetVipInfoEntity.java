package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

/**
 * VIP plan list. isSelect defaults to false and holds the user's choice.
 */
public class GetVipInfoEntity {

    public List<VipInfoBean> vip;

    public static class VipInfoBean {
        public String settingId;
        public String during;
        public String price;
        public boolean isSelect;
    }
}
