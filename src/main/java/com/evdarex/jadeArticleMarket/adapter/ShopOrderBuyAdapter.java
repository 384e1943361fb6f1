/*
 * Binds seller-side order rows with cover, goods name, price, contact, remark, order number,
 * consignee and creation time, then a status label and action groups chosen from the order's
 * state. An order under appeal overrides everything else. Otherwise status picks which button
 * groups show, and isAfterSale together with type can replace the status text with a handled or
 * pending label. The action buttons are registered for item-child clicks, so the owner tells
 * actions apart by view id and finds the order from the row position.
 */
package com.evdarex.jadeArticleMarket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.MyOrderListEntity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

public class ShopOrderBuyAdapter extends BaseQuickAdapter<MyOrderListEntity.MyOrderBean, BaseViewHolder> {
    public ShopOrderBuyAdapter() {
        super(R.layout.item_shop_buy_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListEntity.MyOrderBean item) {
        // Requires pic to be non-null with at least one entry, because get(0) is read directly.
        GlideManager.loadRectImg(item.pic.get(0), helper.getView(R.id.iv_goods_cover));
        helper.setText(R.id.tv_goods_name, item.commodityName)
                .setText(R.id.tv_address, "¥" + TextNullUtils.getEmptyZeroString(item.price))
                .setText(R.id.tv_phone, "联系方式：" + item.phone)
                .setText(R.id.tv_goods_attr, item.remark)
                .setText(R.id.tv_order_num, item.orderNo)
                .setText(R.id.tv_sh_name, "收货人：" + item.name)
                .setText(R.id.tv_order_time, item.createTime);
        // The appeal state (isAppeal 1) takes priority over status: the label reads 申诉中 and all
        // five listed groups and buttons are hidden.
        if (item.isAppeal == 1) {
            helper.setText(R.id.tv_order_satus, "申诉中");

            helper.setGone(R.id.llayout_one, false)
                    .setGone(R.id.llayout_four, false)
                    .setGone(R.id.llayout_wait_get, false)
                    .setGone(R.id.rtv_check_details, false)
                    .setGone(R.id.rtv_single_delete_order, false);
        } else {
            // Each status case sets the same five groups explicitly, then adjusts the label and
            // some views from isAfterSale and type.
            switch (item.status) {
                case 1:
                    helper.setText(R.id.tv_order_satus, "待发货");
                    helper.setGone(R.id.llayout_one, true)
                            .setGone(R.id.llayout_four, false)
                            .setGone(R.id.llayout_wait_get, false)
                            .setGone(R.id.rtv_check_details, false)
                            .setGone(R.id.rtv_single_delete_order, false);
                    // When isAfterSale is 0, the label becomes 已处理 if type is "1" and 待处理
                    // otherwise, and the ship group is hidden. Any other isAfterSale keeps 待发货 and
                    // the group. For example, status 1, isAfterSale 0 and type "1" give 已处理 with
                    // llayout_one gone.
                    if (item.isAfterSale == 0) {
                        if (TextNullUtils.judgeEqual("1", item.type)) {
                            helper.setText(R.id.tv_order_satus, "已处理");
                        } else {
                            helper.setText(R.id.tv_order_satus, "待处理");
                        }
                        helper.setGone(R.id.llayout_one, false);
                    } else {
                        helper.setText(R.id.tv_order_satus, "待发货");
                        helper.setGone(R.id.llayout_one, true);
                    }
                    break;
                case 2:
                    helper.setText(R.id.tv_order_satus, "待收货");
                    helper.setGone(R.id.llayout_one, false)
                            .setGone(R.id.llayout_four, false)
                            .setGone(R.id.llayout_wait_get, true)
                            .setGone(R.id.rtv_check_details, false)
                            .setGone(R.id.rtv_single_delete_order, false);
                    // Status 2 uses the same label rule, and rtv_change_logis shows only when
                    // isAfterSale is not 0.
                    if (item.isAfterSale == 0) {
                        if (TextNullUtils.judgeEqual("1", item.type)) {
                            helper.setText(R.id.tv_order_satus, "已处理");
                        } else {
                            helper.setText(R.id.tv_order_satus, "待处理");
                        }
                        helper.setGone(R.id.rtv_change_logis, false);
                    } else {
                        helper.setText(R.id.tv_order_satus, "待收货");
                        helper.setGone(R.id.rtv_change_logis, true);
                    }
                    break;
                // Statuses 3 and 4 share one branch labelled 已完成.
                case 3:
                case 4:
                    helper.setText(R.id.tv_order_satus, "已完成");
                    helper.setGone(R.id.llayout_one, false)
                            .setGone(R.id.llayout_four, false)
                            .setGone(R.id.llayout_wait_get, false)
                            .setGone(R.id.rtv_check_details, false)
                            .setGone(R.id.rtv_single_delete_order, false);
                    if (item.isAfterSale == 0) {
                        if (TextNullUtils.judgeEqual("1", item.type)) {
                            helper.setText(R.id.tv_order_satus, "已处理");
                        } else {
                            helper.setText(R.id.tv_order_satus, "待处理");
                        }
                    } else {
                        helper.setText(R.id.tv_order_satus, "已完成");
                        helper.setGone(R.id.rtv_change_logis, true);
                    }
                    break;
                // Status 5 shows the details button and takes its label from type alone, without
                // reading isAfterSale.
                case 5:
                    helper.setGone(R.id.llayout_one, false)
                            .setGone(R.id.llayout_four, false)
                            .setGone(R.id.llayout_wait_get, false)
                            .setGone(R.id.rtv_check_details, true)
                            .setGone(R.id.rtv_single_delete_order, false);
                    if (TextNullUtils.judgeEqual("1", item.type)) {
                        helper.setText(R.id.tv_order_satus, "已处理");
                    } else {
                        helper.setText(R.id.tv_order_satus, "待处理");
                    }
                    break;
                // Status 6 hides all groups. With isAfterSale 0 the label follows type; otherwise
                // it stays 已关闭.
                case 6:
                    helper.setText(R.id.tv_order_satus, "已关闭");
                    helper.setGone(R.id.llayout_one, false)
                            .setGone(R.id.llayout_four, false)
                            .setGone(R.id.llayout_wait_get, false)
                            .setGone(R.id.rtv_check_details, false)
                            .setGone(R.id.rtv_single_delete_order, false);
                    if (item.isAfterSale == 0) {
                        if (TextNullUtils.judgeEqual("1", item.type)) {
                            helper.setText(R.id.tv_order_satus, "已处理");
                        } else {
                            helper.setText(R.id.tv_order_satus, "待处理");
                        }
                    } else {
                        helper.setText(R.id.tv_order_satus, "已关闭");
                    }
                    break;
                // Any unlisted status hides all groups. The label comes from type when isAfterSale
                // is 0, and is 已关闭 otherwise.
                default:
                    helper.setGone(R.id.llayout_one, false)
                            .setGone(R.id.llayout_four, false)
                            .setGone(R.id.llayout_wait_get, false)
                            .setGone(R.id.rtv_check_details, false)
                            .setGone(R.id.rtv_single_delete_order, false);
                    if (item.isAfterSale == 0) {
                        if (TextNullUtils.judgeEqual("1", item.type)) {
                            helper.setText(R.id.tv_order_satus, "已处理");
                        } else {
                            helper.setText(R.id.tv_order_satus, "待处理");
                        }
                    } else {
                        helper.setText(R.id.tv_order_satus, "已关闭");
                    }
                    break;
            }
        }

        // Listeners are registered for buttons in every group, including hidden ones; the owner
        // distinguishes the actions by view id.
        helper.addOnClickListener(R.id.rtv_cancle_order)
                .addOnClickListener(R.id.rtv_send)
                .addOnClickListener(R.id.rtv_check_details)
                .addOnClickListener(R.id.rtv_check_logis)
                .addOnClickListener(R.id.rtv_refuse)
                .addOnClickListener(R.id.rtv_change_logis)
                .addOnClickListener(R.id.rtv_pass)
                .addOnClickListener(R.id.rtv_single_delete_order);

    }
}
