/*
 * Binds income detail rows with remark, time and an amount followed by 元 (yuan), then labels each
 * entry by its type string.
 */
package com.evdarex.jadeArticleMarket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.IncomeDetailsEntity;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

public class WaterMoneyDetailAdapter extends BaseQuickAdapter<IncomeDetailsEntity.IncomeDetailsBean, BaseViewHolder> {
    public WaterMoneyDetailAdapter() {
        super(R.layout.item_water_money_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeDetailsEntity.IncomeDetailsBean bean) {
        holder.setText(R.id.tv_content, bean.remark)
                .setText(R.id.tv_time, bean.time)
                .setText(R.id.tv_money, TextNullUtils.getEmptyZeroString(bean.price) + "元");
        // A type of 1 reads as income and 2 as withdrawal. Any other value is labelled a refund
        // (退款).
        if (TextNullUtils.judgeEqual("1", bean.type)) {
            holder.setText(R.id.tv_type, "收入");
        } else if (TextNullUtils.judgeEqual("2", bean.type)) {
            holder.setText(R.id.tv_type, "提现");
        } else {
            holder.setText(R.id.tv_type, "退款");
        }
    }
}
