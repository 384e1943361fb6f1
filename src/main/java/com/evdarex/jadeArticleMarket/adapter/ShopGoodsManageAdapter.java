/*
 * Binds rows of a store's goods management list: cover, name, time, unit price, status and
 * quantity. A ship-price line and an up/down toggle label are set from the item's flags. Clicks
 * are not handled here; the edit, toggle, content and delete views are registered so the owner's
 * item-child click listener receives them.
 */
package com.evdarex.jadeArticleMarket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.StoreGoodsInfoEntity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

public class ShopGoodsManageAdapter extends BaseQuickAdapter<StoreGoodsInfoEntity.GoodsInfoBean, BaseViewHolder> {
    public ShopGoodsManageAdapter() {
        super(R.layout.item_goods_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsInfoEntity.GoodsInfoBean item) {
        GlideManager.loadRectImg(item.commodityPic, helper.getView(R.id.iv_goods_cover));
        helper.setText(R.id.tv_goods_name, item.commodityName)
                .setText(R.id.tv_store_name, item.time)
                .setText(R.id.tv_goods_price, "¥" + TextNullUtils.getEmptyZeroString(item.salePrice) + "/" + item.unitName)
                .setText(R.id.tv_goods_attr, "展示状态：" + (TextNullUtils.judgeEqual("1", item.type) ? "上架" : "下架") + "  数量：" + item.num);
        // The ship-price view shows only when isRent equals "1".
        if (TextNullUtils.judgeEqual("1", item.isRent)) {
            helper.setGone(R.id.tv_goods_ship_price, true);
        } else {
            helper.setGone(R.id.tv_goods_ship_price, false);
        }
        // The toggle names the opposite action: a listed item (type "1") offers 下架, and any other
        // type offers 上架.
        if (TextNullUtils.judgeEqual("1", item.type)) {
            helper.setText(R.id.rtv_up_or_down, "下架");
        } else {
            helper.setText(R.id.rtv_up_or_down, "上架");
        }
        // Registered on each bind; taps arrive at the adapter's OnItemChildClickListener with the
        // view id and row position.
        helper.addOnClickListener(R.id.rtv_edit)
                .addOnClickListener(R.id.rtv_up_or_down)
                .addOnClickListener(R.id.cl_content)
                .addOnClickListener(R.id.rtv_delete);
    }
}
