/*
 * Shows a list of image URLs in a layout that has a delete control, which this adapter hides so
 * the images are display-only.
 */
package com.evdarex.jadeArticleMarket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.tools.GlideManager;

public class ImageShopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageShopAdapter() {
        super(R.layout.item_choose_cer_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // setVisible(false) makes the button invisible but keeps its space in the layout, unlike
        // setGone.
        helper.setVisible(R.id.rtv_delete,false);
        GlideManager.loadNormalImg(item,helper.getView(R.id.iv_cover));
    }
}
