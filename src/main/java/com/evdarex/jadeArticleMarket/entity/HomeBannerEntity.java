package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

public class HomeBannerEntity {

    public List<BannerDataBean> banner;

    /**
     * Banner item. Its int type decides how associatPage is used, as the comment below it
     * describes.
     */
    public static class BannerDataBean {
        public String pic;
        public String associat;
        public int type;//1外链 2商品 3门店
        public String bannerId;
        //1外链为空,2为商品id,3为门店id
        public String associatPage;
    }
}
