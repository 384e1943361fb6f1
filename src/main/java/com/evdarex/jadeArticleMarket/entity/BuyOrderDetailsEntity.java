package com.evdarex.jadeArticleMarket.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Amounts, ids and times are Strings. The is-prefixed and status fields are int flags.
 */
public class BuyOrderDetailsEntity implements Serializable {
    /**
     * canceTime : 2019-06-26 15:23:02
     * content :
     * commodityName : 毛发旺盛发
     * totalPrice : 2
     * pic : []
     * price : 2
     * salePrice : 0.01
     * orderNo : HPSC2019062615254671432fb
     * addressId : 142875
     * isAfterSale : 0
     * expressType :
     * expressOrder :
     * commodityId : 1
     * type : 1
     */

    public String canceTime;
    public String name;
    public String content;
    public String address;
    public String commodityName;
    public String totalPrice;
    public String phone;
    public String price;
    public String salePrice;
    public String orderNo;
    public String addressId;
    /**
     * int flag. The sample shows 0.
     */
    public int isAfterSale;
    public String expressType;//快递公司
    public String expressOrder;//快递单
    public String commodityId;
    public int type; //类型
    /**
     * A list. The sample shows [] when there are no pictures.
     */
    public List<String> pic;
    public String reason;

    //拍卖
    public GoodsInfoBean goodsInfo; //拍卖有费用详情

    public String storeName; //拍卖有

    //旅行者
    public int isRemind; //是否提醒过发货
    public String surplusTime; //提醒发货剩余时间

    public int isSelf; //是否是自己发货
    public int overStatus; //是否显示总费用
    public int isAssess; // 是否有评论
    public String rentDay; //租赁天数
    public String rentDayMoney; //场租费用
    public String expressMoney; //邮费费用
    public String expressDays; //邮费天数
    public String message; //申请售后原因
    public String refuseReason; //拒绝退款内容
    public String time; //预售时间
    public String remark; //预售备注

    public String payTime; //售前订单付款时间
    public String createTime; //创建时间
    public String sendTime; //发货时间
    public String endRentTime; //结租时间
    public int isAppeal; //是否申诉

    /**
     * No default, so it can be null. AfterSaleEntity.freight, by contrast, starts as "0.00".
     */
    public String freight;

    /**
     * Fee breakdown as Strings. Sample: goodsMoney 17000 plus rentMoney 720 gives allMoney 17720.
     */
    public static class GoodsInfoBean implements Serializable {
        /**
         * goodsMoney : 17000
         * rentMoney : 720
         * allMoney : 17720
         */

        public String goodsMoney;
        public String rentMoney;
        public String allMoney;
        public String expressMoney;
    }

}
