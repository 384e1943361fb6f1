/*
 * Shows each help-center entry's title as the left text of a SuperTextView row.
 */
package com.evdarex.jadeArticleMarket.adapter;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.HelpCenterEntity;

/**
 * 帮助中心
 */
public class HelpCenterAdapter extends BaseQuickAdapter<HelpCenterEntity.HelpCenterBean, BaseViewHolder> {
    public HelpCenterAdapter() {
        super(R.layout.item_help_center);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpCenterEntity.HelpCenterBean item) {
       ((SuperTextView)helper.getView(R.id.stv_help)).setLeftString(item.title);
        // Registers the row for the adapter's child-click callback, so the code that set that
        // listener decides what tapping an entry does.
        helper.addOnClickListener(R.id.stv_help);
    }
}
