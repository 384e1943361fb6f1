/*
 * Binds recommended live-room cards: cover, title and a viewer count followed by 人观看 (watching).
 * Once the cover is about to draw, its width is fixed to 40% of the screen. Tapping a card opens
 * the watch screen with the item's stream url, chat room, store and cover.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.HomeRecomendLiveEntity;
import com.evdarex.jadeArticleMarket.live.WatchLiveActivity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;

public class HomeLiveRecomendAdapter extends BaseQuickAdapter<HomeRecomendLiveEntity.HomeRecomendLivBean, BaseViewHolder> {
    public HomeLiveRecomendAdapter() {
        super(R.layout.item_home_live_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecomendLiveEntity.HomeRecomendLivBean item) {
        ImageView imageView = helper.getView(R.id.iv_live_cover);
        GlideManager.loadNormalImg(item.coverPic,imageView);
        helper.setText(R.id.tv_name,item.title)
                .setText(R.id.tv_look_num,item.lookNum+"人观看");
        // The listener removes itself on its first call, so the width is set once per bind; each
        // rebind adds a new one.
        imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                int finalHeight = imageView.getHeight();
                int finalWidth = imageView.getWidth();
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // 0.4 of the screen width cast down to int: 1080 px gives 432.
                params.width = (int) (ScreenUtils.getScreenWidth()*0.4f);
                imageView.setLayoutParams(params);
                return true;
            }
        });
        // The listener captures this bind's item, so a recycled card opens the room it currently
        // shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入观看直播间
                WatchLiveActivity.start(mContext, item.getUrl,item.chatRoomId,item.storeId,item.storeName,item.getUrl,item.coverPic);
            }
        });
    }
}
