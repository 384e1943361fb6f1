/*
 * Binds store search hits in the merchant card layout: name, cover, tags, VIP and live badges, a
 * star rating with a numeric score, and a grade icon. Tapping a card opens StoreDetailsActivity
 * with the store id. Tags go through setData, which installs a new TagAdapter on the card's
 * TagFlowLayout on each bind.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltatia.libs.baselib.util.NumberUtils;
import com.zaltatia.libs.baselib.widget.flowlayout.FlowLayout;
import com.zaltatia.libs.baselib.widget.flowlayout.TagAdapter;
import com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.ratingbar.BaseRatingBar;
import com.evdarex.jadeArticleMarket.entity.SearchEntity;
import com.evdarex.jadeArticleMarket.market.StoreDetailsActivity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchStoreAdapter extends BaseQuickAdapter<SearchEntity.StroeBean, BaseViewHolder> {
    /**
     * Built from the constructor's context and used only to inflate tag labels.
     */
    LayoutInflater mInflater;

    public SearchStoreAdapter(Context context) {
        super(R.layout.item_best_merchants);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchEntity.StroeBean item) {
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreDetailsActivity.start(mContext, item.storeId);
            }
        });
        setData((TagFlowLayout) helper.getView(R.id.tfl_tag), item.tag);
        // Only the exact string "1" shows the VIP badge; any other value hides it.
        if ("1".equals(TextNullUtils.getEmptyString(item.isVip))) {
            helper.setGone(R.id.rtv_vip_level, true);
        } else {
            helper.setGone(R.id.rtv_vip_level, false);
        }
        // The live badge follows the same rule: it shows only for "1".
        if ("1".equals(TextNullUtils.getEmptyString(item.isPlay))) {
            helper.setGone(R.id.rtv_is_live, true);
        } else {
            helper.setGone(R.id.rtv_is_live, false);
        }

        BaseRatingBar ratingBar = helper.getView(R.id.brb_score);
        // getEmptyZeroString is applied before both parses. The same score string feeds the rating
        // bar as a float and the text as a double, which passes through NumberUtils.killling and
        // gets the 分 suffix. A non-numeric value makes the parse throw NumberFormatException.
        ratingBar.setRating(Float.parseFloat(TextNullUtils.getEmptyZeroString(item.score)));
        helper.setText(R.id.tv_score, NumberUtils.killling(Double.parseDouble(TextNullUtils.getEmptyZeroString(item.score))) + "分");
        // Grades "1", "2" and "3" each select one of three badge drawables. Any other value, null
        // included, sets resource 0, which clears the image so a recycled card shows no grade
        // badge.
        if ("1".equals(item.grade)) {
            helper.setImageResource(R.id.iv_left_tag, R.drawable.yinpai);
        } else if ("2".equals(item.grade)) {
            helper.setImageResource(R.id.iv_left_tag, R.drawable.jinpai);
        } else if ("3".equals(item.grade)) {
            helper.setImageResource(R.id.iv_left_tag, R.drawable.zuanshi);
        } else {
            helper.setImageResource(R.id.iv_left_tag, 0);
        }
        helper.setText(R.id.tv_store_name, item.title);
        GlideManager.loadRectImg(item.pic, helper.getView(R.id.iv_store_cover));
    }

    private void setData(final TagFlowLayout tagFlowLayout, List<String> mOldTab) {
        // A null tag list is shown as an empty list, so no tags from a recycled row remain.
        if (mOldTab == null) {
            mOldTab = new ArrayList<>();
        }
        tagFlowLayout.setAdapter(new TagAdapter<String>(mOldTab) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Labels are inflated against the flow layout for layout params but are not
                // attached; disabling them keeps them display only.
                RadiusTextView tv = (RadiusTextView) mInflater.inflate(R.layout.layout_tag_label, tagFlowLayout, false);
                tv.setClickable(false);
                tv.setEnabled(false);
                tv.setText(o);
                return tv;
            }
        });
    }
}
