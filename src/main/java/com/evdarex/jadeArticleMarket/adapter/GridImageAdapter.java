package com.evdarex.jadeArticleMarket.adapter;

import android.content.Context;

/**
 * The picture grid of the forms (complaint, refund, shop certification): the same grid as
 * ChooseCerImgAdapter, under the name these screens use.
 */
public class GridImageAdapter extends ChooseCerImgAdapter {

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
    }
}
