/*
 * Lists VIP membership options with a check icon driven by isSelect, a duration such as 3月 and a
 * price such as ¥ 30; taps on the row body go to the child-click listener.
 */
package com.evdarex.jadeArticleMarket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.GetVipInfoEntity;

public class ChooseVipTypeAdapter extends BaseQuickAdapter<GetVipInfoEntity.VipInfoBean, BaseViewHolder> {
    public ChooseVipTypeAdapter() {
        super(R.layout.item_choose_vip_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetVipInfoEntity.VipInfoBean item) {
        helper.addOnClickListener(R.id.rrlayout_content);
        helper.setImageResource(R.id.iv_select,item.isSelect ? R.drawable.btn_xuanzhong : R.drawable.btn_weixuanzhong);

        // The divider is hidden on the last row, where the layout position equals the data size
        // minus one.
        if (helper.getLayoutPosition() == getData().size()-1){
            helper.setVisible(R.id.view_line,false);
        } else {
            helper.setVisible(R.id.view_line,true);
        }
        helper.setText(R.id.tv_title_time,item.during+"月")
                .setText(R.id.tv_price,"¥ "+item.price);
    }
}
