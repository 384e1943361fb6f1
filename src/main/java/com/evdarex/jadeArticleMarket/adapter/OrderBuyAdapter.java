/*
 * Binds purchase orders into item_buy_order rows. It fills the shared text fields and the first
 * cover image, then picks a status label and which action buttons or blocks to show. The label
 * depends on the order status, with isAppeal, isAfterSale, type and isAssess refining it. Each
 * status branch first sets six shared views (cancel, wait block, complete block, after-sale block,
 * check details, single delete), because BaseQuickAdapter reuses view holders and a row would
 * otherwise keep the visibility of the order bound before it. Child clicks on the action buttons
 * are registered afterwards for every status.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.MyOrderListEntity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

public class OrderBuyAdapter extends BaseQuickAdapter<MyOrderListEntity.MyOrderBean, BaseViewHolder> {

    public OrderBuyAdapter() {
        super(R.layout.item_buy_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListEntity.MyOrderBean item) {
        helper.setText(R.id.tv_store_name, item.storeName);
        // Expects pic to hold at least one URL, because only index 0 is shown; an empty list
        // throws here.
        GlideManager.loadRectImg(item.pic.get(0), (ImageView) helper.getView(R.id.iv_goods_cover));
        // Each money field passes through TextNullUtils.getEmptyZeroString and gets a ¥ prefix;
        // freight is labelled 快递费 (shipping fee).
        helper.setText(R.id.tv_goods_name, item.commodityName)
                .setText(R.id.tv_goods_price, "¥ " + TextNullUtils.getEmptyZeroString(item.salePrice))
                .setText(R.id.tv_order_num, item.orderNo)
                .setText(R.id.tv_goods_attr, item.remark)
                .setText(R.id.tv_order_total_price, "¥ " + TextNullUtils.getEmptyZeroString(item.totalPrice))
                .setText(R.id.tv_goods_ship_price, "快递费：" + TextNullUtils.getEmptyZeroString(item.freight));
        // setGone(id, true) makes a view VISIBLE and false makes it GONE. The label set first in
        // each case is a default that the nested isAppeal, isAfterSale and type checks may
        // overwrite.
        switch (item.status) {
            case 2:
                helper.setText(R.id.tv_order_satus, "待收货");
                // Status 2 (待收货, awaiting receipt) shows only the wait block.
                helper.setGone(R.id.rtv_cancle_order, false)
                        .setGone(R.id.llayout_wait, true)
                        .setGone(R.id.llayout_complete, false)
                        .setGone(R.id.llayout_after_sale, false)
                        .setGone(R.id.rtv_check_order_details, false)
                        .setGone(R.id.rtv_single_delete_order, false);
                // An open appeal wins over every other flag: the label becomes 申诉中 and the confirm
                // button is hidden.
                if (item.isAppeal == 1) { // 申诉中
                    helper.setText(R.id.tv_order_satus, "申诉中");
                    helper.setGone(R.id.rtv_confim_order, false);
                } else {
                    // With isAfterSale non-zero the order keeps its awaiting-receipt label and the
                    // confirm button is shown.
                    if (item.isAfterSale != 0) {
                        helper.setText(R.id.tv_order_satus, "待收货");
                        helper.setGone(R.id.rtv_confim_order, true);
                    } else {
                        // Example: status 2, isAppeal 0, isAfterSale 0, type "1" gives 已处理
                        // (processed) with the confirm button hidden; any other type gives 待处理
                        // (pending).
                        if (TextNullUtils.judgeEqual("1", item.type)) {
                            helper.setText(R.id.tv_order_satus, "已处理");
                        } else {
                            helper.setText(R.id.tv_order_satus, "待处理");
                        }
                        helper.setGone(R.id.rtv_confim_order, false);
                    }
                }

                break;
            // Statuses 6 and 7 share the closed layout, where only the check-details button is
            // shown. The appeal, after-sale and type checks below change only the label.
            case 6:
            case 7:
                helper.setText(R.id.tv_order_satus, "已关闭");
                helper.setGone(R.id.rtv_cancle_order, false)
                        .setGone(R.id.llayout_wait, false)
                        .setGone(R.id.llayout_complete, false)
                        .setGone(R.id.llayout_after_sale, false)
                        .setGone(R.id.rtv_check_order_details, true)
                        .setGone(R.id.rtv_single_delete_order, false);

                if (item.isAppeal == 1) { // 申诉中
                    helper.setText(R.id.tv_order_satus, "申诉中");
                } else {
                    if (item.isAfterSale != 0) {
                        helper.setText(R.id.tv_order_satus, "已关闭");
                    } else {
                        if (TextNullUtils.judgeEqual("1", item.type)) {
                            helper.setText(R.id.tv_order_satus, "已处理");
                        } else {
                            helper.setText(R.id.tv_order_satus, "待处理");
                        }
                    }
                }
                break;
            // Statuses 3 and 4 are completed orders, and the complete block starts out visible.
            case 3:
            case 4:
                helper.setText(R.id.tv_order_satus, "已完成");
                helper.setGone(R.id.rtv_cancle_order, false)
                        .setGone(R.id.llayout_wait, false)
                        .setGone(R.id.llayout_complete, true)
                        .setGone(R.id.llayout_after_sale, false)
                        .setGone(R.id.rtv_check_order_details, false)
                        .setGone(R.id.rtv_single_delete_order, false);

                if (item.isAppeal == 1) { // 申诉中
                    helper.setText(R.id.tv_order_satus, "申诉中");
                    helper.setGone(R.id.rtv_comment_order, false);
                    // Under appeal, both the comment and the delete buttons inside the complete
                    // block are hidden.
                    helper.setGone(R.id.rtv_complete_delete, false);
                } else {
                    // With isAfterSale non-zero, the delete button is shown, and the comment
                    // button is shown only while isAssess is not 1.
                    if (item.isAfterSale != 0) {
                        helper.setText(R.id.tv_order_satus, "已完成");
                        helper.setGone(R.id.llayout_complete, true);
                        helper.setGone(R.id.rtv_complete_delete, true);
                        if (item.isAssess == 1) { //已评论
                            helper.setGone(R.id.rtv_comment_order, false);
                        } else {
                            helper.setGone(R.id.rtv_comment_order, true);
                        }
                    } else {
                        // With no after-sale record, the whole complete block is hidden again and
                        // only the processed or pending label remains.
                        if (TextNullUtils.judgeEqual("1", item.type)) {
                            helper.setText(R.id.tv_order_satus, "已处理");
                        } else {
                            helper.setText(R.id.tv_order_satus, "待处理");
                        }
                        helper.setGone(R.id.rtv_comment_order, false);
                        helper.setGone(R.id.llayout_complete, false);
                    }
                }

                break;
            // Status 5 never looks at isAppeal or isAfterSale. Example: type "2" sets 待处理, shows
            // only the after-sale block and leaves the switch early; type "1" sets 已处理 and drops
            // through to hide all six views.
            case 5:
                if (TextNullUtils.judgeEqual("1", item.type)) {
                    helper.setText(R.id.tv_order_satus, "已处理");
                } else {
                    helper.setText(R.id.tv_order_satus, "待处理");
                    helper.setGone(R.id.rtv_cancle_order, false)
                            .setGone(R.id.llayout_wait, false)
                            .setGone(R.id.llayout_complete, false)
                            .setGone(R.id.llayout_after_sale, true)
                            .setGone(R.id.rtv_check_order_details, false)
                            .setGone(R.id.rtv_single_delete_order, false);
                    break;
                }
                // Reached only when type equals "1".
                helper.setGone(R.id.rtv_cancle_order, false)
                        .setGone(R.id.llayout_wait, false)
                        .setGone(R.id.llayout_complete, false)
                        .setGone(R.id.llayout_after_sale, false)
                        .setGone(R.id.rtv_check_order_details, false)
                        .setGone(R.id.rtv_single_delete_order, false);
                break;
            // Status 1 (待发货, awaiting shipment) offers only cancelling, and an appeal hides that
            // too.
            case 1: // 待发货
                helper.setText(R.id.tv_order_satus, "待发货");
                helper.setGone(R.id.rtv_cancle_order, true)
                        .setGone(R.id.llayout_wait, false)
                        .setGone(R.id.llayout_complete, false)
                        .setGone(R.id.llayout_after_sale, false)
                        .setGone(R.id.rtv_single_delete_order, false)
                        .setGone(R.id.rtv_check_order_details, false);

                if (item.isAppeal == 1) { // 申诉中
                    helper.setText(R.id.tv_order_satus, "申诉中");
                    helper.setGone(R.id.rtv_cancle_order, false);
                } else {
                    helper.setText(R.id.tv_order_satus, "待发货");
                    helper.setGone(R.id.rtv_cancle_order, true);
                }
                break;
            // Any status not listed above, such as 0 or 8, lands here as closed, with only the
            // single-delete button shown at first.
            default:
                helper.setText(R.id.tv_order_satus, "已关闭");
                helper.setGone(R.id.rtv_cancle_order, false)
                        .setGone(R.id.llayout_wait, false)
                        .setGone(R.id.llayout_complete, false)
                        .setGone(R.id.llayout_after_sale, false)
                        .setGone(R.id.rtv_check_order_details, false)
                        .setGone(R.id.rtv_single_delete_order, true);
                if (item.isAppeal == 1) { // 申诉中
                    helper.setText(R.id.tv_order_satus, "申诉中");
                    helper.setGone(R.id.rtv_single_delete_order, false);
                } else {
                    if (item.isAfterSale != 0) {
                        helper.setText(R.id.tv_order_satus, "已关闭");
                        helper.setGone(R.id.rtv_single_delete_order, true);
                    } else {
                        // With no appeal and no after-sale record, delete stays visible for type
                        // "1" and is hidden for any other type.
                        if (TextNullUtils.judgeEqual("1", item.type)) {
                            helper.setText(R.id.tv_order_satus, "已处理");
                            helper.setGone(R.id.rtv_single_delete_order, true);
                        } else {
                            helper.setGone(R.id.rtv_single_delete_order, false);
                            helper.setText(R.id.tv_order_satus, "待处理");
                        }
                    }
                }
        }

        // These are registered on every bind, whatever the status, so hidden buttons are wired as
        // well; the listener tells them apart by view id.
        helper.addOnClickListener(R.id.rtv_cancle_order)
                .addOnClickListener(R.id.rtv_check_logis)
                .addOnClickListener(R.id.rtv_confim_order)
                .addOnClickListener(R.id.rtv_complete_delete)
                .addOnClickListener(R.id.rtv_comment_order)
                .addOnClickListener(R.id.rtv_after_sale_check_details)
                .addOnClickListener(R.id.rtv_after_sale_cancel)
                .addOnClickListener(R.id.rtv_single_delete_order);
    }

}
