package com.evdarex.jadeArticleMarket.entity;

import java.util.List;

/**
 * Prices, freight and times are all Strings and are kept as received.
 */
public class AfterSaleEntity {
    public int goodsType;//加入购物车时确定是拍卖还是旅行者
    public String refuseGoods; //返回买家的商品门店名称
    public String createTime; //订单创建时间
    public String price; // 拍卖价格
    public String totalPrice; //订单总价
    /**
     * Starts as "0.00" rather than null when never set.
     */
    public String freight = "0.00"; //邮费

    public String reason;


    //旅行者
    public String salePrice; //起售价
    public String orderNo; //订单编号

    public String pic; //交易图片
    public List<String> pics; //交易图片
    public String standard; // 商品规格

    public String commodityName; //商品名称

    //售前订单状态
    public String payTime; //售前订单付款时间
    public String expressType;    //物流类型
    public String expressOrder;    //物流订单
    public String sendTime;
    public int type;

    public String refundReason; //售后原因
    public String refundRemark; //售后备注
}
