/*
 * Renders found-goods search hits in two row layouts chosen by each entity's item type. Type 0
 * shows a cover from the first picture, and type 1 is a text row with a description line. Both
 * show the single tag name in a TagFlowLayout built by setData, plus title and time. Tapping a row
 * opens FindGoodsDetailsActivity for the goods id. SearchResultAdapter sets each entity's type
 * before it builds this adapter with the list.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltatia.libs.baselib.widget.flowlayout.FlowLayout;
import com.zaltatia.libs.baselib.widget.flowlayout.TagAdapter;
import com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.FindGoodsEntity;
import com.evdarex.jadeArticleMarket.find.FindGoodsDetailsActivity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class SearchFindAdapter extends BaseMultiItemQuickAdapter<FindGoodsEntity, BaseViewHolder> {
    /**
     * Taken from the constructor's context and used by setData to inflate the tag labels.
     */
    LayoutInflater mInflater;

    public SearchFindAdapter(Context context, List<FindGoodsEntity> data) {
        super(data);
        // These keys must match getItemType; SearchResultAdapter sets 0 when the bean has pictures
        // and 1 when its pic list is null or empty.
        addItemType(0, R.layout.item_find_goods_one);
        addItemType(1, R.layout.item_find_goods_two);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FindGoodsEntity item) {
        switch (item.getItemType()) {
            case 0:
                List<String> mOldTab = new ArrayList<>();
                // The tag row always gets exactly one entry, even when tagName is null.
                mOldTab.add(item.findBean.tagName);
                TagFlowLayout tagFlowLayout = helper.getView(R.id.tfl_tag);
                setData(tagFlowLayout, mOldTab);
                helper.setText(R.id.tv_title, item.findBean.title)
                        .setText(R.id.tv_time, item.findBean.time);
                // Only the first picture is used, and the null and empty check guards the get(0).
                if (item.findBean.pic != null && !item.findBean.pic.isEmpty()) {
                    GlideManager.loadRectImg(item.findBean.pic.get(0), helper.getView(R.id.sic_cover));
                }
                break;
            case 1:
                List<String> mOldTab1 = new ArrayList<>();
                mOldTab1.add(item.findBean.tagName);
                TagFlowLayout tagFlowLayout1 = helper.getView(R.id.tfl_tag);
                setData(tagFlowLayout1, mOldTab1);
                helper.setText(R.id.tv_title, item.findBean.title)
                        .setText(R.id.tv_desc, item.findBean.title)
                        .setText(R.id.tv_time, item.findBean.time);
                break;
        }
        // The listener captures the bound item, so it is set again on every bind and a recycled
        // view opens the goods it now shows; the trailing 0 is passed through as-is.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindGoodsDetailsActivity.start(mContext, item.findBean.goodsId, 0);
            }
        });
    }

    /**
     * Installs a new TagAdapter on every bind. Each label is inflated against the flow layout for
     * its layout params but not attached, then made non-clickable and disabled so it is display
     * only.
     */
    private void setData(final TagFlowLayout tagFlowLayout, List<String> mOldTab) {
        tagFlowLayout.setAdapter(new TagAdapter<String>(mOldTab) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                RadiusTextView tv = (RadiusTextView) mInflater.inflate(R.layout.layout_tag_label, tagFlowLayout, false);
                tv.setClickable(false);
                tv.setEnabled(false);
                tv.setText(o);
                return tv;
            }
        });
    }
}
