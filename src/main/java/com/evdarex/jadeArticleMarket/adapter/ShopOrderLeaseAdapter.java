/*
 * Binds lease order rows: each bean fills a cover image, name, price, contact, recipient, remark,
 * order number and time, and its isAppeal, status and isEndRent fields pick the status label and
 * which action groups are shown. BaseQuickAdapter calls convert for each visible row with a reused
 * holder, so each branch sets the visibility of the views it manages. Eleven action buttons are
 * registered as child-click views, and whoever listens for item-child clicks on this adapter
 * decides what they do.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.MyOrderListEntity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

public class ShopOrderLeaseAdapter extends BaseQuickAdapter<MyOrderListEntity.MyOrderBean, BaseViewHolder> {
    public ShopOrderLeaseAdapter() {
        // Every row inflates item_shop_lease_order. All statuses share one view tree and differ
        // only in which parts are visible.
        super(R.layout.item_shop_lease_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderListEntity.MyOrderBean bean) {
        // Only the first URL of pic is used as the cover, so each bean is expected to carry at
        // least one picture.
        GlideManager.loadRectImg(bean.pic.get(0), holder.getView(R.id.iv_goods_cover));
        // The price goes into tv_address behind a yuan sign after
        // TextNullUtils.getEmptyZeroString, and createTime passes through getEmptyString. Phone
        // and name get Chinese labels, while remark and orderNo are shown as they are.
        holder.setText(R.id.tv_goods_name, bean.commodityName)
                .setText(R.id.tv_address, "¥ " + TextNullUtils.getEmptyZeroString(bean.price))
                .setText(R.id.tv_phone, "联系方式："+bean.phone)
                .setText(R.id.tv_sh_name, "收货人：" + bean.name)
                .setText(R.id.tv_goods_attr, bean.remark)
                .setText(R.id.tv_order_num, bean.orderNo)
                .setText(R.id.tv_order_time, TextNullUtils.getEmptyString(bean.createTime));

//        1待发货 2待收货 3租赁中 4已完成 8已同意 9已拒绝 10申请中
        holder.setGone(R.id.llayout_button, true);
        // llayout_button was just made visible, so a reused row that was hidden by status 8 to 10
        // shows it again. An isAppeal of 1 overrides any status: the label reads as under appeal,
        // and every group and button below gets setGone(..., false), which means GONE and frees
        // their space.
        if (bean.isAppeal == 1) {
            holder.setText(R.id.tv_order_satus, "申诉中");
            holder.setGone(R.id.llayout_one, false)
                    .setGone(R.id.llayout_two, false)
                    .setGone(R.id.llayout_four, false)
                    .setGone(R.id.rtv_check_logis, false)
                    .setGone(R.id.rtv_check_details, false)
                    .setGone(R.id.llayout_five, false)
                    .setGone(R.id.rtv_single_delete_order, false);
        }else {
            // Each case sets the label and then the set of visible groups. For example, status 1
            // (awaiting shipment) shows only llayout_one, status 2 shows only the logistics
            // button, and status 4 shows only the details button.
            switch (bean.status) {
                case 1:
                    holder.setText(R.id.tv_order_satus, "待发货");
                    holder.setGone(R.id.llayout_one, true)
                            .setGone(R.id.llayout_two, false)
                            .setGone(R.id.llayout_five, false)
                            .setGone(R.id.llayout_four, false)
                            .setGone(R.id.rtv_check_logis, false)
                            .setGone(R.id.rtv_check_details, false)
                            .setGone(R.id.rtv_single_delete_order, false);
                    break;
                case 2:
                    holder.setText(R.id.tv_order_satus, "待收货");
                    holder.setGone(R.id.llayout_one, false)
                            .setGone(R.id.llayout_two, false)
                            .setGone(R.id.llayout_four, false)
                            .setGone(R.id.llayout_five, false)
                            .setGone(R.id.rtv_check_logis, true)
                            .setGone(R.id.rtv_check_details, false)
                            .setGone(R.id.rtv_single_delete_order, false);

                    break;
                // For a rental in progress, everything is hidden first. isEndRent then picks the
                // label, and only isEndRent == 1 (ending the rent) brings llayout_five back.
                case 3:
                    holder.setGone(R.id.llayout_one, false)
                            .setGone(R.id.llayout_two, false)
                            .setGone(R.id.llayout_four, false)
                            .setGone(R.id.llayout_five, false)
                            .setGone(R.id.rtv_check_logis, false)
                            .setGone(R.id.rtv_check_details, false)
                            .setGone(R.id.rtv_single_delete_order, false);
                    if (bean.isEndRent == 1) {
                        holder.setText(R.id.tv_order_satus, "结租中");
                        holder.setGone(R.id.llayout_five, true);
                    } else {
                        holder.setGone(R.id.llayout_five, false);
                        holder.setText(R.id.tv_order_satus, "租赁中");
                    }
                    break;
                case 4:
                    holder.setText(R.id.tv_order_satus, "已完成");
                    holder.setGone(R.id.llayout_one, false)
                            .setGone(R.id.llayout_two, false)
                            .setGone(R.id.llayout_four, false)
                            .setGone(R.id.llayout_five, false)
                            .setGone(R.id.rtv_check_logis, false)
                            .setGone(R.id.rtv_check_details, true)
                            .setGone(R.id.rtv_single_delete_order, false);
                    break;
                // Statuses 8, 9 and 10 differ only in their label. Each hides llayout_button and
                // does not touch the inner groups.
                case 8:
                    holder.setText(R.id.tv_order_satus, "已同意");
                    holder.setGone(R.id.llayout_button, false);
                    break;
                case 9:
                    holder.setText(R.id.tv_order_satus, "已拒绝");
                    holder.setGone(R.id.llayout_button, false);
                    break;
                case 10:
                    holder.setText(R.id.tv_order_satus, "申请中");
                    holder.setGone(R.id.llayout_button, false);
                    break;
                // Any other status, such as 0 or 5, is labelled as closed, with every group
                // hidden.
                default:
                    holder.setText(R.id.tv_order_satus, "已关闭");
                    holder.setGone(R.id.llayout_one, false)
                            .setGone(R.id.llayout_two, false)
                            .setGone(R.id.llayout_four, false)
                            .setGone(R.id.llayout_five, false)
                            .setGone(R.id.rtv_check_logis, false)
                            .setGone(R.id.rtv_check_details, false)
                            .setGone(R.id.rtv_single_delete_order, false);
                    break;
            }
        }
        // Clicks on these eleven buttons go to the adapter's item-child click listener along with
        // the row position. Which ones the user can reach depends on the visibility chosen above.
        holder.addOnClickListener(R.id.rtv_cancle_order)
                .addOnClickListener(R.id.rtv_send)
                .addOnClickListener(R.id.rtv_refuse_end)
                .addOnClickListener(R.id.rtv_end_lease)
                .addOnClickListener(R.id.rtv_check_logis)
                .addOnClickListener(R.id.rtv_refuse_get)
                .addOnClickListener(R.id.rtv_confim_get)
                .addOnClickListener(R.id.rtv_check_details)
                .addOnClickListener(R.id.rtv_refuse)
                .addOnClickListener(R.id.rtv_pass)
                .addOnClickListener(R.id.rtv_single_delete_order);

    }
}
