/*
 * Binds live-stream list items: title, viewer count, cover and a badge marking a stream as live.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.LiveListEntity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

public class HomeLiveListAdapter extends BaseQuickAdapter<LiveListEntity.LiveListBean, BaseViewHolder> {
    public HomeLiveListAdapter() {
        super(R.layout.item_home_live_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListEntity.LiveListBean item) {
        helper.setText(R.id.tv_desc,item.title)
                .setText(R.id.tv_watch_num ,item.lookNum+"");
        GlideManager.loadRectImg(item.coverPic, (ImageView) helper.getView(R.id.iv_cover));
        // The badge shows only when isRent equals "1"; any other value hides it.
        if (TextNullUtils.judgeEqual("1",item.isRent)){
            //正在直播
            helper.setGone(R.id.rtv_is_live,true);
        }else {
            helper.setGone(R.id.rtv_is_live,false);
        }
    }
}
