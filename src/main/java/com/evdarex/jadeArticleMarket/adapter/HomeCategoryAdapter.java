/*
 * Binds home-page category tiles of two kinds. Type 0 shows one market's name and cover, and opens
 * that market's list screen. Type 1 is the all-markets tile and opens the full market screen. The
 * click listener is set on the whole item view inside convert, so each rebind replaces the
 * previous listener and captures the current item. A private helper resizes an image to a third of
 * the screen width once it has been laid out.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.HomeCategoryEntity;
import com.evdarex.jadeArticleMarket.market.AllTheMarketActivity;
import com.evdarex.jadeArticleMarket.market.MarketListActivity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;

import java.util.List;

public class HomeCategoryAdapter extends BaseMultiItemQuickAdapter<HomeCategoryEntity, BaseViewHolder> {

    /**
     * These constants are both the registered item types and the case labels in convert; the
     * entity's getItemType must return one of them for the tile to be bound.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public HomeCategoryAdapter(List<HomeCategoryEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_home_category);
        addItemType(TYPE_LEVEL_1, R.layout.item_home_category_all);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCategoryEntity item) {
        // There is no default branch, so any other type gets no text, image or click listener.
        switch (item.getItemType()){
            case TYPE_LEVEL_0:
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // marketId and marketName are read from the captured item at tap time.
                        MarketListActivity.start(mContext,item.marketDataBean.marketId,item.marketDataBean.marketName);
                    }
                });
                helper.setText(R.id.tv_title,item.marketDataBean.marketName);
                GlideManager.loadRectImg(item.marketDataBean.coverPic, (ImageView) helper.getView(R.id.iv_cover));
                break;
            // The all-markets tile binds no text or image; only its click target is set.
            case TYPE_LEVEL_1:
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AllTheMarketActivity.start(mContext);
                    }
                });
                break;
        }
    }

    /**
     * Waits for the pre-draw pass so the view has a measured size, and removes itself so it runs
     * once. It then sets the width to screen width / 3 (1080 px gives 360) and the height to the
     * width measured before this change. Returning true lets that frame draw.
     */
    private void setImageWidth(ImageView imageView){
        ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                int finalHeight = imageView.getHeight();
                int finalWidth = imageView.getWidth();
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = ScreenUtils.getScreenWidth()/3;
                params.height = imageView.getWidth();
                imageView.setLayoutParams(params);
                return true;
            }
        });
    }
}
