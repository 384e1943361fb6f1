/*
 * Lists the regions of one market in a refreshable, pageable list whose header holds a banner
 * carousel and the market's description. start passes in the market id and title, and initDatas
 * reads them and wires item taps, which open MarketAreaListActivity for the tapped region. Each
 * loadData call refetches the banners and requests the page held in the inherited page counter. It
 * hands the returned regions to loadMoreData and copies the market's remark into the header.
 */
package com.evdarex.jadeArticleMarket.market;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.MarketListAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutMarketListHeaderBinding;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.HomeBannerEntity;
import com.evdarex.jadeArticleMarket.entity.MarketListEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;
import com.evdarex.jadeArticleMarket.pop.AllMarketDescPopup;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

public class MarketListActivity extends BaseRefeshAndLoadActivity<LayoutRefAndLoadBinding> {
    /**
     * Created lazily by getAdapter, and the header and click listener are attached to this single
     * instance.
     */
    MarketListAdapter mAdapter;
    String marketId, title;
    LayoutMarketListHeaderBinding marketListHeaderBinding;


    public static void start(Context context, String marketId, String title) {
        Intent intent = new Intent(context, MarketListActivity.class);
        intent.putExtra("marketId", marketId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.content).setBackgroundColor(Color.WHITE);
        marketListHeaderBinding = LayoutMarketListHeaderBinding.inflate(getLayoutInflater());
        // mAdapter must already exist here, meaning getAdapter has run before initView, or this
        // call throws a NullPointerException.
        mAdapter.addHeaderView(marketListHeaderBinding.getRoot());
        marketListHeaderBinding.tvCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup gets the description text as it stands at the moment of the tap. That
                // text is the market remark once a loadData response has arrived.
                XPopup.get(mContext).asCustom(new AllMarketDescPopup(mContext, new AllMarketDescPopup.OnClick() {
                    @Override
                    public void onClick() {
                    }
                }, marketListHeaderBinding.tvDesc.getText().toString())).show();
            }
        });

        //轮播图
        marketListHeaderBinding.banner.setAdapter(new BGABanner.Adapter<ImageView, HomeBannerEntity.BannerDataBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable HomeBannerEntity.BannerDataBean model, int position) {
                GlideManager.loadNormalImg(model.pic, (ImageView) itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same type-to-destination mapping as the region screen's banner.
                        // Type 3 reopens this activity for the market in associatPage, titled by
                        // associat, and other values do nothing.
                        switch (model.type) {
                            case 1:
                                WebViewLogisActivity.start(mContext, 2, model.associatPage, "网页");
                                break;
                            case 2:
                                GoodsDetailsActivity.start(mContext, model.associatPage, model.associat);
                                break;
                            case 3:
                                MarketListActivity.start(mContext, model.associatPage, model.associat);
                                break;
                            case 4:
                                StoreDetailsActivity.start(mContext, model.associatPage);
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initDatas() {
        // marketId is read here rather than in initView, so loadData must run after initDatas to
        // see a non-null value.
        marketId = getIntent().getStringExtra("marketId");
        title = getIntent().getStringExtra("title");

        titleBar.setTitleMainText(title);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes this screen's market id with the tapped region's id and name, in the
                // order start expects: market id, region id, region name.
                MarketAreaListActivity.start(mContext, marketId, mAdapter.getItem(position).regionId, mAdapter.getItem(position).regionName);
            }
        });

    }

    @Override
    public void loadData() {

        // The banner request runs on every loadData call, so each page load also reloads the
        // carousel.
        HttpRequestRepository.getInstance().homeBannerData(marketId).compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<HomeBannerEntity>() {
                    @Override
                    public void _onNext(HomeBannerEntity entity) {

                        if (entity.banner != null && !entity.banner.isEmpty()) {
                            marketListHeaderBinding.banner.setVisibility(View.VISIBLE);
                            marketListHeaderBinding.banner.setData(entity.banner, null);
                        } else {
                            marketListHeaderBinding.banner.setVisibility(View.GONE);
                        }

                    }
                });

        // page is the inherited counter. loadMoreData receives the adapter together with the
        // region list, and the remark overwrites the header description on every response.
        HttpRequestRepository.getInstance().marketPageListData(marketId, page).compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<MarketListEntity>() {
                    @Override
                    public void _onNext(MarketListEntity entity) {
                        loadMoreData(mAdapter, entity.region);
                        marketListHeaderBinding.tvDesc.setText(TextNullUtils.getEmptyString(entity.remark));
                    }
                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Builds the adapter once, and later calls return the same object. initView and initDatas
        // depend on this to keep their header and listener on the list being shown.
        if (mAdapter == null) {
            mAdapter = new MarketListAdapter();
        }
        return mAdapter;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_ref_and_load;
    }
}
