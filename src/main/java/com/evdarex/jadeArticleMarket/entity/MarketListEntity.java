/*
 * Carries a region list, a market list and a top-level remark. Both nested beans implement
 * Serializable but the outer class does not, so Java serialization works on single entries, not on
 * the whole wrapper.
 */
package com.evdarex.jadeArticleMarket.entity;

import java.io.Serializable;
import java.util.List;

public class MarketListEntity {

    public List<RegionBean> region;
    public List<MarketDataBean> market;
    public String remark;

    public static class RegionBean implements Serializable{
        public String regionId;
        public String regionName;
        public String pic;
        public String remark;
    }

    public static class MarketDataBean implements Serializable{
        /**
         * Starts as an empty string rather than null.
         */
        public String marketId = "";
        public boolean isSelect = false;
        public String marketName;
        public String title;
        public String coverPic;
        public String pic;
        public String grade;
        public String score;
        public String isVip;
        public String isPlay;
    }
}
