/*
 * Binds find-goods entries to one of two row layouts, chosen by each entity's item type. Both
 * types fill title, description and time from the entity's goodsInfoBean. Both wrap its single
 * tagName in a one-element list, which setData turns into a label inside the row's TagFlowLayout.
 * Only type 0 also loads a cover image. The inflater is captured in the constructor because the
 * tag adapter's getView needs it to build each label.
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
import com.evdarex.jadeArticleMarket.tools.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class FindGoodsListAdapter extends BaseMultiItemQuickAdapter<FindGoodsEntity, BaseViewHolder> {
    /**
     * Created once from the constructor's context and reused by every tag view that setData
     * inflates.
     */
    LayoutInflater mInflater;
    public FindGoodsListAdapter(Context context, List<FindGoodsEntity> data) {
        super(data);
        // The numbers registered here are the same values convert switches on, so each type gets
        // the layout whose view ids it binds.
        addItemType(0,R.layout.item_find_goods_one);
        addItemType(1, R.layout.item_find_goods_two);

        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindGoodsEntity item) {
        switch (item.getItemType()) {
            case 0:
                List<String> tagList = new ArrayList<>();
               // The list always holds exactly one entry, so each row shows a single label.
               tagList.add(item.goodsInfoBean.tagName );
               setData((TagFlowLayout) helper.getView(R.id.tfl_tag),tagList);
                helper.setText(R.id.tv_title, item.goodsInfoBean.title)
                        .setText(R.id.tv_desc,item.goodsInfoBean.content)
                        .setText(R.id.tv_time,item.goodsInfoBean.time);
                // Only the first picture becomes the cover; with a null or empty pic list the
                // image load is skipped.
                if (item.goodsInfoBean.pic != null && !item.goodsInfoBean.pic.isEmpty()) {
                    GlideManager.loadRectImg(item.goodsInfoBean.pic.get(0), helper.getView(R.id.sic_cover));
                }
                break;
            case 1:
                List<String> tempList = new ArrayList<>();
                tempList.add(item.goodsInfoBean.tagName );
                setData((TagFlowLayout) helper.getView(R.id.tfl_tag),tempList);
                helper.setText(R.id.tv_title, item.goodsInfoBean.title)
                        .setText(R.id.tv_desc,item.goodsInfoBean.content)
                        .setText(R.id.tv_time,item.goodsInfoBean.time);
                break;
            // Any other item type leaves the row's views unbound.
            default:
                break;
        }
    }

    //刷新标签布局
    private void setData(TagFlowLayout flowLayout,List<String> datas) {
        // A new TagAdapter is installed on every bind, replacing the one left by the item this row
        // showed before.
        flowLayout.setAdapter(new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false so the flow layout adds the label itself;
                // disabling click and enabled state makes the tag display-only.
                RadiusTextView tv = (RadiusTextView) mInflater.inflate(R.layout.layout_tag_label, flowLayout, false);
                tv.setClickable(false);
                tv.setEnabled(false);
                tv.setText(s);
                return tv;
            }
        });
    }
}
