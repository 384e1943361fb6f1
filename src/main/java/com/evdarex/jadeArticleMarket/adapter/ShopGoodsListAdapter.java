/*
 * Lists a shop's goods with name, listing status, quantity, unit price and cover, and opens
 * GoodsDetailsActivity for a tapped item. The store id is not part of each item. The owner
 * supplies it through setStoreId, and it is read only when a row is tapped.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltatia.libs.baselib.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.ShopGoodsEntity;
import com.evdarex.jadeArticleMarket.market.GoodsDetailsActivity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import java.lang.reflect.Type;
import java.util.List;

public class ShopGoodsListAdapter extends BaseQuickAdapter<ShopGoodsEntity.GoodsInfoEntity, BaseViewHolder> {
    /**
     * Null until setStoreId is called; a tap before that passes null as the store id.
     */
    String storeId;

    public ShopGoodsListAdapter() {
        super(R.layout.item_shop_goods);
    }

    /**
     * Can be called before or after data is set, because the click listeners read the field only
     * when tapped.
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopGoodsEntity.GoodsInfoEntity item) {
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_goods_type, "展示状态：" + (TextNullUtils.judgeEqual("1", item.type) ? "上架" : "下架"))
                .setText(R.id.tv_num, "数量：" + item.num)
                .setText(R.id.tv_sale_price, "售价：¥" + TextNullUtils.getEmptyZeroString(item.salePrice) + "/" + item.unitName);
        // item.pic is parsed as a JSON array of strings on every bind, and only the first entry is
        // loaded. A null or empty result skips the image load.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> pics = GsonUtils.getInstance().fromJson(item.pic, type);
        if (pics != null && !pics.isEmpty()) {
            GlideManager.loadRectImg(pics.get(0),helper.getView(R.id.iv_goods_cover));
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailsActivity.start(mContext, item.commodityId, storeId);
            }
        });
    }
}
