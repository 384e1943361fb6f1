/*
 * Renders each recommended merchant card and opens the store page when the card is tapped. convert
 * fills the tag strip through setData and toggles the VIP and live badges from string flags. It
 * also draws the score as both a rating bar and a text label, picks an icon and padding from the
 * grade, and loads the cover. The inflater captured in the constructor is reused by every
 * TagAdapter that setData creates.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltatia.libs.baselib.util.NumberUtils;
import com.zaltatia.libs.baselib.widget.flowlayout.FlowLayout;
import com.zaltatia.libs.baselib.widget.flowlayout.TagAdapter;
import com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.ratingbar.BaseRatingBar;
import com.evdarex.jadeArticleMarket.entity.TheBestMerchantEntity;
import com.evdarex.jadeArticleMarket.market.StoreDetailsActivity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import java.util.ArrayList;
import java.util.List;

public class BestMerchantAdapter extends BaseQuickAdapter<TheBestMerchantEntity.TheBestMerchantBean, BaseViewHolder> {
    /**
     * Created once from the constructor's context and shared by all tag views inflated in setData.
     */
    LayoutInflater mInflater;

    public BestMerchantAdapter(Context context) {
        super(R.layout.item_best_merchants);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TheBestMerchantEntity.TheBestMerchantBean item) {
        // A new listener is set on every bind, so a recycled card opens the store of the item it
        // currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreDetailsActivity.start(mContext, item.storeId);

            }
        });
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tfl_tag);
        // A null tag list is shown as an empty list, so no tags from a recycled row remain.
        setData(tagFlowLayout, item.tag);

        // Only the string "1" passes true to setGone and shows the VIP label; any other value
        // removes it.
        if ("1".equals(TextNullUtils.getEmptyString(item.isVip))) {
            helper.setGone(R.id.rtv_vip_level, true);
        } else {
            helper.setGone(R.id.rtv_vip_level, false);

        }

        if ("1".equals(TextNullUtils.getEmptyString(item.isPlay))) {
            helper.setGone(R.id.rtv_is_live, true);
        } else {
            helper.setGone(R.id.rtv_is_live, false);
        }



        BaseRatingBar baseRatingBar = (BaseRatingBar) helper.getView(R.id.brb_score);
        // The score string is parsed twice, as a float for the stars and as a double for the
        // label; a non-numeric score makes the parse throw NumberFormatException.
        baseRatingBar.setRating(Float.parseFloat(TextNullUtils.getEmptyZeroString(item.score)));
        // The label is the value passed through NumberUtils.killling with 分 appended.
        helper.setText(R.id.tv_score, NumberUtils.killling(Double.parseDouble(TextNullUtils.getEmptyZeroString(item.score)))+"分");


        ImageView iv_left_tag = helper.getView(R.id.iv_left_tag);
        // Grades "1" and "2" get 14dp padding around their drawable and grade "3" gets 8dp;
        // padding is set in every branch because a recycled view would otherwise keep the previous
        // row's value.
        if ("1".equals(item.grade)){
            helper.setImageResource(R.id.iv_left_tag,R.drawable.yinpai);
            iv_left_tag.setPadding(TitleBarView.dip2px(14), TitleBarView.dip2px(14), TitleBarView.dip2px(14), TitleBarView.dip2px(14));
        } else  if ("2".equals(item.grade)){
            helper.setImageResource(R.id.iv_left_tag,R.drawable.jinpai);
            iv_left_tag.setPadding(TitleBarView.dip2px(14), TitleBarView.dip2px(14), TitleBarView.dip2px(14), TitleBarView.dip2px(14));
        } else  if ("3".equals(item.grade)){
            helper.setImageResource(R.id.iv_left_tag,R.drawable.zuan);
            iv_left_tag.setPadding(TitleBarView.dip2px(8), TitleBarView.dip2px(8), TitleBarView.dip2px(8), TitleBarView.dip2px(8));
        } else {
            iv_left_tag.setPadding(TitleBarView.dip2px(8), TitleBarView.dip2px(8), TitleBarView.dip2px(8), TitleBarView.dip2px(8));
            // Any other grade resets the padding to 8dp and sets resource 0, which leaves the view
            // without an image, so the icon from a recycled row is not carried over.
            helper.setImageResource(R.id.iv_left_tag,0);
        }


        helper.setText(R.id.tv_store_desc,item.remark)
        .setText(R.id.tv_store_name,item.title);
        GlideManager.loadRectImg(item.pic, (ImageView) helper.getView(R.id.iv_store_cover));
    }

    /**
     * Builds a fresh TagAdapter from the given list each time; a null list is treated as empty.
     */
    private void setData(TagFlowLayout tagFlowLayout, List<String> list) {
        if (list == null) {
            list = new ArrayList<>();
        }

        tagFlowLayout.setAdapter(new TagAdapter<String>(list) {

            //获取view，布局layout_tag_label的根是RadiusTextView
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false because the flow layout adds the returned view
                // itself; the cast relies on the tag layout's root being a RadiusTextView.
                RadiusTextView tv = (RadiusTextView) mInflater.inflate(R.layout.layout_tag_label, tagFlowLayout, false);
                // Not clickable and disabled, so a tag does not consume taps on the card.
                tv.setClickable(false);
                tv.setEnabled(false);
                tv.setText(s);
                return tv;
            }
        });


    }

}
