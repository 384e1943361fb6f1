/*
 * Lists Tencent IM user profiles as avatars only. Each item_watch_user_head row loads the
 * profile's face URL as a rounded image, with header_default as the fallback.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.imsdk.TIMUserProfile;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.tools.GlideManager;

public class WatchLiveUserAdapter extends BaseQuickAdapter<TIMUserProfile, BaseViewHolder> {
    public WatchLiveUserAdapter() {
        super(R.layout.item_watch_user_head);
    }

    @Override
    protected void convert(BaseViewHolder holder, TIMUserProfile item) {
        GlideManager.loadRoundImg(item.getFaceUrl(), holder.getView(R.id.iv_header), R.drawable.header_default);
    }
}
