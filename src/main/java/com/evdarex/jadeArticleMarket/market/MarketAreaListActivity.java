/*
 * Shows the product areas of one region as swipeable tabs beneath an optional banner carousel. The
 * launch extras are read in initView, and the region id taken there keys both requests that
 * follow. initDatas fetches the banners, and loadData fetches the templates that become tabs. Each
 * banner tap opens a screen chosen by the banner's type. Each tab is a MarketAreaFragment for one
 * template of the region, and a leading tab covers all of them.
 */
package com.evdarex.jadeArticleMarket.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseadapter.MyPagerAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseFragment;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityMarketAreaListBinding;
import com.evdarex.jadeArticleMarket.entity.HomeBannerEntity;
import com.evdarex.jadeArticleMarket.entity.TemplateListEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;
import com.evdarex.jadeArticleMarket.market.fragment.MarketAreaFragment;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketAreaListActivity extends BaseActivty<ActivityMarketAreaListBinding> {
    private String regionId, marketId, regionName;

    /**
     * Tab pages and their titles are kept in step, so index k in both lists describes the same
     * tab. Both lists are filled only in loadData's response handler.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private final List<String> mTitles = new ArrayList<>();

    /**
     * Packs the three values as string extras under the keys that initView reads back. The keys
     * must match on both sides, or the values arrive as null.
     */
    public static void start(Context context, String marketId, String regionId, String regionName) {
        Intent intent = new Intent(context, MarketAreaListActivity.class);
        intent.putExtra("regionId", regionId);
        intent.putExtra("regionName", regionName);
        intent.putExtra("marketId", marketId);
        context.startActivity(intent);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // regionId has to be set here before initDatas and loadData run, since both requests are
        // keyed by it.
        regionId = getIntent().getStringExtra("regionId");
        marketId = getIntent().getStringExtra("marketId");
        regionName = getIntent().getStringExtra("regionName");
        titleBar.setTitleMainText(regionName);

        //轮播图
        bindIng.banner.setAdapter(new BGABanner.Adapter<ImageView, HomeBannerEntity.BannerDataBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable HomeBannerEntity.BannerDataBean model, int position) {
                GlideManager.loadNormalImg(model.pic, (ImageView) itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The banner's type picks the destination, and values outside 1 to 4 leave
                        // the tap without effect. For example, a banner with type 3 opens
                        // MarketListActivity, using associatPage as the market id and associat as
                        // the title.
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


        HttpRequestRepository.getInstance().homeBannerData(regionId).compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<HomeBannerEntity>() {
                    @Override
                    public void _onNext(HomeBannerEntity entity) {

                        // A null banner list is handled like an empty one: the carousel is hidden
                        // rather than shown blank.
                        if (entity.banner != null && !entity.banner.isEmpty()) {
                            bindIng.banner.setVisibility(View.VISIBLE);
                            bindIng.banner.setData(entity.banner, null);
                        } else {
                            bindIng.banner.setVisibility(View.GONE);
                        }

                    }
                });

    }

    @Override
    public void loadData() {

        // Only page 1 of the templates is requested, so every tab comes from this single response.
        HttpRequestRepository.getInstance().templateList(regionId, 1).compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<TemplateListEntity>() {
                    @Override
                    public void _onNext(TemplateListEntity entity) {

                        // The leading tab passes an empty template id together with the region id
                        // to cover the whole region. With two templates in the response, the pager
                        // gets three tabs: index 0 is this one and index i + 1 is template i. The
                        // lists are appended to without being cleared, so each response adds a
                        // full set.
                        mTitles.add("全部");
                        mFragments.add(MarketAreaFragment.newInstance("", regionId));

                        for (int i = 0; i < entity.template.size(); i++) {
                            mTitles.add(TextNullUtils.getEmptyString(entity.template.get(i).templateName));
                            mFragments.add(MarketAreaFragment.newInstance(TextNullUtils.getEmptyString(entity.template.get(i).templateId), regionId));
                        }

                        // The adapter is built only after both lists hold every tab, so the pager
                        // and tab strip are set up once with the complete set.
                        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
                        bindIng.vpChooseType.setAdapter(mAdapter);
                        bindIng.stllayyoutType.setViewPager(bindIng.vpChooseType);
                        bindIng.stllayyoutType.setTabSpaceEqual(false);
                        bindIng.vpChooseType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }
                });


    }

    @Override
    public int getLayout() {
        return R.layout.activity_market_area_list;
    }
}
