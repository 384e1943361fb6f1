/*
 * Binds each saved address row: name, phone, one address line, an edit icon whose taps go to the
 * adapter's child-click listener, and a default badge driven by isDefault.
 */
package com.evdarex.jadeArticleMarket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.AddressMsgEntity;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

public class AddressListAdapter extends BaseQuickAdapter<AddressMsgEntity.AddressListBean, BaseViewHolder> {
    public AddressListAdapter() {
        super(R.layout.item_address_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, AddressMsgEntity.AddressListBean item) {
        // The address line is province, city, district and details joined with no separator, so a
        // null part shows as the text null.
        helper.addOnClickListener(R.id.iv_edit_address)
                .setText(R.id.tv_nick_name, item.name)
                .setText(R.id.tv_phone, item.phone)
                .setText(R.id.tv_address, item.province+item.city+item.district+item.details);

        // A true result from judgeEqual passes false to setGone, which removes the badge; any
        // other result keeps it visible.
        if (TextNullUtils.judgeEqual("1",item.isDefault)){
            helper.setGone(R.id.rtv_is_default,false);
        } else {
            helper.setGone(R.id.rtv_is_default,true);
        }
    }
}
