/*
 * Binds each collected-goods entry into an item_my_collect row, showing the name, the remark, a
 * price line and a cover image loaded through GlideManager. The delete view and the ship-price
 * view are registered as child click targets for the screen that owns the adapter.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.CollectGoodsEntity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

public class MyCollectAdapter extends BaseQuickAdapter<CollectGoodsEntity.CollectGoodsBean, BaseViewHolder> {

    public MyCollectAdapter() {
        super(R.layout.item_my_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectGoodsEntity.CollectGoodsBean item) {
        // Both ids reach the adapter's item-child click listener, which has to tell them apart by
        // view id.
        helper.addOnClickListener(R.id.rv_delete)
                .addOnClickListener(R.id.tv_goods_ship_price);
        helper.setText(R.id.tv_goods_name, item.commodityName)
                .setText(R.id.tv_goods_price, "¥" + TextNullUtils.getEmptyZeroString(item.price) + "/" + item.unitName)
                .setText(R.id.tv_goods_attr, item.remark);

        GlideManager.loadRectImg(item.pic, (ImageView) helper.getView(R.id.iv_goods_cover));
    }

}
