/*
 * Shows a list of image URLs, each loaded with GlideManager.loadNormalImg into the iv_cover view
 * of an item_store_msg_img row.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.tools.GlideManager;

public class StoreMsgImgAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public StoreMsgImgAdapter() {
        super(R.layout.item_store_msg_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        GlideManager.loadNormalImg(s,holder.getView(R.id.iv_cover));
    }
}
