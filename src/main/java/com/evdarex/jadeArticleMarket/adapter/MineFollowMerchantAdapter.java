/*
 * Binds followed-merchant cards: tags, VIP and live badges, star rating and numeric score, grade
 * medal, name, description and cover. Tapping a card opens the store detail screen for its
 * storeId. The badges show only when isVip or isPlay is "1". One score string feeds both the
 * rating bar and the score text, and grade "1" to "3" picks a medal image. setData uses the
 * constructor's inflater to build display-only tag labels.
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
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.ratingbar.BaseRatingBar;
import com.evdarex.jadeArticleMarket.entity.TheBestMerchantEntity;
import com.evdarex.jadeArticleMarket.market.StoreDetailsActivity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import java.util.List;

public class MineFollowMerchantAdapter extends BaseQuickAdapter<TheBestMerchantEntity.TheBestMerchantBean, BaseViewHolder> {
    /**
     * Created from the constructor's context; setData inflates every tag label with it.
     */
    LayoutInflater mInflater;
    public MineFollowMerchantAdapter(Context context) {
        super(R.layout.item_best_merchants);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, TheBestMerchantEntity.TheBestMerchantBean item) {
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreDetailsActivity.start(mContext,item.storeId);
            }
        });
        // The merchant's tag list goes straight to setData, which returns without touching the
        // flow layout when the list is null.
        setData((TagFlowLayout) helper.getView(R.id.tfl_tag),item.tag);
        // The literal is the receiver of equals, so the check cannot throw; any value other than
        // "1" hides the badge.
        if ("1".equals(TextNullUtils.getEmptyString(item.isVip))){
            helper.setGone(R.id.rtv_vip_level,true);
        }else {
            helper.setGone(R.id.rtv_vip_level,false);
        }
        if ("1".equals(TextNullUtils.getEmptyString(item.isPlay))){
            helper.setGone(R.id.rtv_is_live,true);
        }else {
            helper.setGone(R.id.rtv_is_live,false);
        }
        ((BaseRatingBar)helper.getView(R.id.brb_score)).setRating(Float.parseFloat(TextNullUtils.getEmptyZeroString(item.score)));
        // Shows the formatted score followed by 分 (points).
        helper.setText(R.id.tv_score, NumberUtils.killling(Double.parseDouble(TextNullUtils.getEmptyZeroString(item.score)))+"分");//评分
        if ("1".equals(item.grade)){
            //级别1银牌，级别2金牌，级别3钻石
            helper.setImageResource(R.id.iv_left_tag,R.drawable.yinpai);
        }else if ("2".equals(item.grade)){
            helper.setImageResource(R.id.iv_left_tag,R.drawable.jinpai);
        }else if ("3".equals(item.grade)){
            helper.setImageResource(R.id.iv_left_tag,R.drawable.zuanshi);
        }else {
            //其他
            helper.setImageResource(R.id.iv_left_tag,0);
        }
        helper.setText(R.id.tv_store_desc,item.remark)
                .setText(R.id.tv_store_name,item.storeName);
        GlideManager.loadRectImg(item.pic, (ImageView) helper.getView(R.id.iv_store_cover));
    }

    //刷新标签布局
    private void setData(TagFlowLayout flowLayout, List<String> tag) {
        // Only a null list returns early; an empty list still installs an adapter, which shows no
        // labels.
        if (tag == null){
            return;
        }else {
            flowLayout.setAdapter(new TagAdapter<String>(tag) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated with attachToRoot false so the flow layout adds it; the label is
                    // made unclickable and disabled so it is display-only.
                    RadiusTextView tv = (RadiusTextView) mInflater.inflate(R.layout.layout_tag_label, flowLayout, false);
                    tv.setClickable(false);
                    tv.setEnabled(false);
                    tv.setText(s);
                    return tv;
                }
            });
        }
    }
}
