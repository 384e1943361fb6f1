package com.evdarex.jadeArticleMarket.entity;

public class DealEntity {

    /**
     * Holds a status code as a String, not free text. Codes 21 to 24 are the buyer and refund
     * events.
     */
    public String content;//1正在处理 2同意售后 3已拒绝 4交易成功 5交易失败  21买家申请售后  22买家撤销订单  23售后退款  24同意退货申请
}
