package com.evdarex.jadeArticleMarket.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Goods detail response. Both the outer and inner classes are Serializable, so the whole object
 * can be passed between components.
 */
public class GoodsDetailsEntity implements Serializable {

    public GoodsDetailsBean commodity;

    public static class GoodsDetailsBean implements Serializable {
        public String type;
        public String clzId;
        public String goodsId;
        public String name;
        public String commodityName;
        public String content;
        public String remark;
        public String freight;
        public String num;
        public String salePrice;
        public String unitName; //单位名 若goodsId不为0，则为租赁价格，若goodsId为0,则为售价
        public String unitId; //单位id 如果 goodsId不为0，则为租凭单位，若goodsId为0,则为售价，0即可
        /**
         * Status flags are strings, so checks compare text codes such as "1", not numbers.
         */
        public String isRent; //0已出售 1添加至购物车 2已租凭 3立即购买
        public String isFree; //1免费 0需在线咨询
        public String isLook; // 0可查看详情 1未登录或未认证
        public String isCollection; //1已收藏 0未收藏
        public List<String> pics;
    }
}
