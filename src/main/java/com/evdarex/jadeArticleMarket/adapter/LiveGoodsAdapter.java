/*
 * Binds goods offered in a live room: name, price with unit, first picture, and a buy button whose
 * taps go to the adapter's child-click listener.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.StoreGoodsInfoEntity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

public class LiveGoodsAdapter extends BaseQuickAdapter<StoreGoodsInfoEntity.GoodsInfoBean, BaseViewHolder> {
    public LiveGoodsAdapter() {
        super(R.layout.item_live_but_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsInfoEntity.GoodsInfoBean item) {
        helper.setText(R.id.tv_goods_name,item.commodityName)
                .setText(R.id.tv_goods_price,"¥ "+ TextNullUtils.getEmptyZeroString(item.salePrice)+"/"+item.unitName);
        // The first element of pics is used as the cover.
        GlideManager.loadRectImg(item.pics.get(0), (ImageView) helper.getView(R.id.iv_goods_cover));
        helper.addOnClickListener(R.id.rtv_buy);
    }
}
