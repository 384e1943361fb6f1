/*
 * Shows one income record per row: buyer nickname, order number with purchase amount, time and
 * earned amount.
 */
package com.evdarex.jadeArticleMarket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.InComeEntity;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

public class EarningsDetailsAdapter extends BaseQuickAdapter<InComeEntity.InComeBean, BaseViewHolder> {
    public EarningsDetailsAdapter() {
        super(R.layout.item_earnings_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, InComeEntity.InComeBean item) {
        // For orderNo 123 and buyPrice 50 the order line reads 订单号：123(50), and the earnings field
        // shows + before price; both amounts pass through getEmptyZeroString first.
        helper.setText(R.id.tv_name_id, item.nickName)
                .setText(R.id.tv_order_num_money,"订单号："+item.orderNo+"("+ TextNullUtils.getEmptyZeroString(item.buyPrice)+")")
                .setText(R.id.tv_time, item.time)
                .setText(R.id.tv_earnings_money,"+"+ TextNullUtils.getEmptyZeroString(item.price));

    }
}
