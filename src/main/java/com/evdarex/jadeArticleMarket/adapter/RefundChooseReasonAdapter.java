/*
 * Shows one refund reason per row, using the entity's title as the label and its isSelect flag as
 * the label's selected state. Taps on the label go to the host's item-child-click listener, which
 * receives the row position.
 */
package com.evdarex.jadeArticleMarket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.ChooseReasonEntity;

public class RefundChooseReasonAdapter  extends BaseQuickAdapter<ChooseReasonEntity,BaseViewHolder> {
    public RefundChooseReasonAdapter() {
        super(R.layout.item_refund_choose_rason);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseReasonEntity item) {
        helper.setText(R.id.rtv_label,item.title);
        helper.addOnClickListener(R.id.rtv_label);
        // The selected state is set on every bind, so the view always follows the entity's
        // isSelect flag.
        helper.getView(R.id.rtv_label).setSelected(item.isSelect);
    }

}
