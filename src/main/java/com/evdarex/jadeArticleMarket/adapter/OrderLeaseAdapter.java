/*
 * Binds lease orders into item_lease_order rows. It fills the same text fields as the purchase
 * list, then decides the status label and which action views to show. An open appeal is checked
 * before the status, and it hides every shared view without looking at status at all. Otherwise a
 * switch on status picks the label, and each branch sets seven shared views (cancel, wait,
 * complete, after-sale and lease blocks, single delete, single details), because BaseQuickAdapter
 * reuses holders. Child click targets are registered only on the non-appeal path.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.MyOrderListEntity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

public class OrderLeaseAdapter extends BaseQuickAdapter<MyOrderListEntity.MyOrderBean, BaseViewHolder> {

    public OrderLeaseAdapter() {
        super(R.layout.item_lease_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListEntity.MyOrderBean item) {

        helper.setText(R.id.tv_store_name, item.storeName)
                .setText(R.id.tv_goods_name, item.commodityName)
                .setText(R.id.tv_goods_price, "¥ " + TextNullUtils.getEmptyZeroString(item.salePrice))
                .setText(R.id.tv_goods_ship_price, "快递:" + TextNullUtils.getEmptyZeroString(item.freight))
                .setText(R.id.tv_goods_attr, item.remark)
                .setText(R.id.tv_order_num, item.orderNo)
                .setText(R.id.tv_order_total_price, "¥ " + TextNullUtils.getEmptyZeroString(item.totalPrice));
        // Only the first picture is shown, so pic must hold at least one entry; an empty list
        // throws here.
        GlideManager.loadRectImg(item.pic.get(0), (ImageView) helper.getView(R.id.iv_goods_cover));

        // Under appeal, the seven shared views are hidden and the label reads 申诉中. The switch and
        // the click registration below are skipped for this bind.
        if (item.isAppeal == 1) { // 申诉中
            helper.setText(R.id.tv_order_satus, "申诉中");
            helper.setGone(R.id.rtv_cancle_order, false)
                    .setGone(R.id.llayout_wait, false)
                    .setGone(R.id.llayout_complete, false)
                    .setGone(R.id.llayout_after_sale, false)
                    .setGone(R.id.llayout_is_lease, false)
                    .setGone(R.id.rtv_single_delete_order, false)
                    .setGone(R.id.rtv_single_details_order, false);
        } else {
            switch (item.status) {
                // Status 2 (awaiting receipt) shows only the wait block.
                case 2:
                    helper.setText(R.id.tv_order_satus, "待收货");
                    helper.setGone(R.id.rtv_cancle_order, false)
                            .setGone(R.id.llayout_wait, true)
                            .setGone(R.id.llayout_complete, false)
                            .setGone(R.id.llayout_after_sale, false)
                            .setGone(R.id.llayout_is_lease, false)
                            .setGone(R.id.rtv_single_delete_order, false)
                            .setGone(R.id.rtv_single_details_order, false);
                    break;
                // Statuses 8, 9 and 10 each hide all seven views and differ only in the label:
                // lease approved, lease rejected, applying.
                case 8:
                    helper.setText(R.id.tv_order_satus, "同意租赁");
                    helper.setGone(R.id.rtv_cancle_order, false)
                            .setGone(R.id.llayout_wait, false)
                            .setGone(R.id.llayout_complete, false)
                            .setGone(R.id.llayout_after_sale, false)
                            .setGone(R.id.llayout_is_lease, false)
                            .setGone(R.id.rtv_single_delete_order, false)
                            .setGone(R.id.rtv_single_details_order, false);
                    break;
                case 9:
                    helper.setText(R.id.tv_order_satus, "拒绝租赁");
                    helper.setGone(R.id.rtv_cancle_order, false)
                            .setGone(R.id.llayout_wait, false)
                            .setGone(R.id.llayout_complete, false)
                            .setGone(R.id.llayout_after_sale, false)
                            .setGone(R.id.llayout_is_lease, false)
                            .setGone(R.id.rtv_single_delete_order, false)
                            .setGone(R.id.rtv_single_details_order, false);
                    break;
                // Status 3 means the item is on lease. It shows the lease block, whose three
                // buttons depend on isEndRent.
                case 3:
                    helper.setText(R.id.tv_order_satus, "租赁中");
                    helper.setGone(R.id.rtv_cancle_order, false)
                            .setGone(R.id.llayout_wait, false)
                            .setGone(R.id.llayout_complete, false)
                            .setGone(R.id.llayout_after_sale, false)
                            .setGone(R.id.rtv_single_delete_order, false)
                            .setGone(R.id.llayout_is_lease, true)
                            .setGone(R.id.rtv_single_details_order, false);

                    // Example: isEndRent 1 gives 结租中, showing the lease logistics button and
                    // hiding switch-to-buy and end-lease; any other value gives the opposite set.
                    if (item.isEndRent == 1) { // 用户已申请结束租赁
                        helper.setText(R.id.tv_order_satus, "结租中");
                        helper.setGone(R.id.rtv_lease_check_logis, true)
                                .setGone(R.id.rtv_switch_buy, false)
                                .setGone(R.id.rtv_end_lease, false);
                    } else {
                        helper.setText(R.id.tv_order_satus, "租赁中");
                        helper.setGone(R.id.rtv_lease_check_logis, false)
                                .setGone(R.id.rtv_switch_buy, true)
                                .setGone(R.id.rtv_end_lease, true);
                    }
                    break;
                case 10:
                    helper.setText(R.id.tv_order_satus, "申请中");
                    helper.setGone(R.id.rtv_cancle_order, false)
                            .setGone(R.id.llayout_wait, false)
                            .setGone(R.id.llayout_complete, false)
                            .setGone(R.id.llayout_after_sale, false)
                            .setGone(R.id.llayout_is_lease, false)
                            .setGone(R.id.rtv_single_delete_order, false)
                            .setGone(R.id.rtv_single_details_order, false);
                    break;
                // Status 6 (closed) shows only the single-delete button.
                case 6:
                    helper.setText(R.id.tv_order_satus, "已关闭");
                    helper.setGone(R.id.rtv_cancle_order, false)
                            .setGone(R.id.llayout_wait, false)
                            .setGone(R.id.llayout_complete, false)
                            .setGone(R.id.llayout_after_sale, false)
                            .setGone(R.id.rtv_single_delete_order, true)
                            .setGone(R.id.llayout_is_lease, false)
                            .setGone(R.id.rtv_single_details_order, false);
                    break;
                // Status 1 (awaiting shipment) shows only the cancel button.
                case 1:
                    helper.setText(R.id.tv_order_satus, "待发货");
                    helper.setGone(R.id.rtv_cancle_order, true)
                            .setGone(R.id.llayout_wait, false)
                            .setGone(R.id.llayout_complete, false)
                            .setGone(R.id.llayout_after_sale, false)
                            .setGone(R.id.llayout_is_lease, false)
                            .setGone(R.id.rtv_single_delete_order, false)
                            .setGone(R.id.rtv_single_details_order, false);
                    break;
                // Status 4 (completed) shows the complete block, with the comment button hidden
                // once isAssess is 1.
                case 4:
                    helper.setText(R.id.tv_order_satus, "已完成");
                    helper.setGone(R.id.rtv_cancle_order, false)
                            .setGone(R.id.llayout_wait, false)
                            .setGone(R.id.llayout_complete, true)
                            .setGone(R.id.llayout_after_sale, false)
                            .setGone(R.id.llayout_is_lease, false)
                            .setGone(R.id.rtv_single_delete_order, false)
                            .setGone(R.id.rtv_single_details_order, false);
                    if (item.isAssess == 1) { //已评论
                        helper.setGone(R.id.rtv_comment_order, false);
                    } else {
                        helper.setGone(R.id.rtv_comment_order, true);
                    }
                    break;
                // Statuses with no case here, such as 5 or 7, get an empty label and only the
                // single-delete button.
                default:
                    helper.setText(R.id.tv_order_satus, "");
                    helper.setGone(R.id.rtv_cancle_order, false)
                            .setGone(R.id.llayout_wait, false)
                            .setGone(R.id.llayout_complete, false)
                            .setGone(R.id.llayout_after_sale, false)
                            .setGone(R.id.llayout_is_lease, false)
                            .setGone(R.id.rtv_single_delete_order, true)
                            .setGone(R.id.rtv_single_details_order, false);
                    break;
            }

            // These ids reach the adapter's item-child click listener, which separates them by
            // view id.
            helper.addOnClickListener(R.id.rtv_cancle_order)
                    .addOnClickListener(R.id.rtv_check_logis)
                    .addOnClickListener(R.id.rtv_lease_check_logis)
                    .addOnClickListener(R.id.rtv_confim_order)
                    .addOnClickListener(R.id.rtv_comment_order)
                    .addOnClickListener(R.id.rtv_end_lease)
                    .addOnClickListener(R.id.rtv_complete_delete)
                    .addOnClickListener(R.id.rtv_switch_buy)
                    .addOnClickListener(R.id.rtv_after_sale_cancel)
                    .addOnClickListener(R.id.rtv_single_details_order)
                    .addOnClickListener(R.id.rtv_single_delete_order);
        }
    }

}
