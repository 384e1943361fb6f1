/*
 * Builds the home screen: a paged list of merchants whose header view holds a banner carousel, a
 * six-column category grid and a horizontal row of recommended live streams. initView creates the
 * adapters and wires the header into the merchant adapter. initData installs the banner item
 * binder, and getData sends four requests: banner, market list, recommended live and one page of
 * merchants. The `page` field is shared by pull-to-refresh, load-more and loadBestmerchant, and
 * its value when a response arrives decides whether that response replaces or extends the list. An
 * event-bus subscriber shows or hides the message red dot.
 */
package com.evdarex.jadeArticleMarket.main.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseFragment;
import com.zaltatia.libs.baselib.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.BestMerchantAdapter;
import com.evdarex.jadeArticleMarket.adapter.HomeCategoryAdapter;
import com.evdarex.jadeArticleMarket.adapter.HomeLiveRecomendAdapter;
import com.evdarex.jadeArticleMarket.databinding.FragmentHomeBinding;
import com.evdarex.jadeArticleMarket.databinding.HomeHeaderBinding;
import com.evdarex.jadeArticleMarket.entity.HomeBannerEntity;
import com.evdarex.jadeArticleMarket.entity.HomeCategoryEntity;
import com.evdarex.jadeArticleMarket.entity.HomeRecomendLiveEntity;
import com.evdarex.jadeArticleMarket.entity.MarketListEntity;
import com.evdarex.jadeArticleMarket.entity.TheBestMerchantEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.login.LoginActivity;
import com.evdarex.jadeArticleMarket.main.MessageCenterActivity;
import com.evdarex.jadeArticleMarket.main.SearchActivity;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;
import com.evdarex.jadeArticleMarket.market.GoodsDetailsActivity;
import com.evdarex.jadeArticleMarket.market.MarketListActivity;
import com.evdarex.jadeArticleMarket.market.StoreDetailsActivity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Backs the category grid in the header; getData replaces its whole data set on each
     * market-list response.
     */
    HomeCategoryAdapter categoryAdapter;
    /**
     * Empty list handed to the category adapter at setup; getData later gives the adapter a new
     * local list, not this one.
     */
    ArrayList<HomeCategoryEntity> list;
    HomeLiveRecomendAdapter recomendAdapter;


    /**
     * 1-based merchant page index: load-more raises it before requesting, and refresh resets it to
     * 1.
     */
    private int page = 1;
    BestMerchantAdapter mAdapter;
    /**
     * Header is inflated on its own and added to mAdapter, so the banner, grid and live row scroll
     * together with the merchant rows.
     */
    HomeHeaderBinding homeHeaderBinding;

    /**
     * Arguments bundle stays empty; the fragment needs no parameters.
     */
    public static HomeFragment newInstance() {

        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(View perentView, Bundle savedInstanceState) {
        // Inflated before the header is attached below, because addHeaderView needs its root view.
        homeHeaderBinding = HomeHeaderBinding.inflate(getLayoutInflater());
        mAdapter = new BestMerchantAdapter(mContext);
        bindIng.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        bindIng.rvContent.setAdapter(mAdapter);
        // The refresh layout's own load-more is turned off; paging comes from the adapter's
        // load-more listener instead.
        bindIng.sflRefresh.setEnableLoadMore(false);
        mAdapter.addHeaderView(homeHeaderBinding.getRoot());

        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, bindIng.llayoutSearch);

        list = new ArrayList<>();
        categoryAdapter = new HomeCategoryAdapter(list);
        GridLayoutManager manager = new GridLayoutManager(mContext, 6);
        homeHeaderBinding.rvCategoryType.setLayoutManager(new GridLayoutManager(mContext, 6));
        homeHeaderBinding.rvCategoryType.setAdapter(categoryAdapter);

        recomendAdapter = new HomeLiveRecomendAdapter();
        homeHeaderBinding.rvLiveRecommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        homeHeaderBinding.rvLiveRecommend.setAdapter(recomendAdapter);


        // Page is raised first, so the first load-more asks for page 2 and the response is
        // appended rather than replacing the list.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                loadBestmerchant();
            }
        }, bindIng.rvContent);

        bindIng.sflRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes loadBestmerchant replace the merchant list and finish the
                // refresh spinner; getData also reloads every header section.
                page = 1;
                getData();
            }
        });


        bindIng.llayoutStartSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens search with an empty query and mode 0; the live tab passes 1 here.
                SearchActivity.start(mContext, "", 0);
            }
        });

        //消息
        bindIng.flMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message center requires login; without it the login screen opens with argument
                // 1.
                boolean l = SPHelper.getInstence(mContext).isLogin();
                if (!l) {
                    LoginActivity.start(mContext, 1);
                } else {
                    MessageCenterActivity.start(mContext);

                }
            }
        });
    }

    @Override
    protected void initData() {
        // Each banner item loads its picture and, on click, switches on model.type: 1 opens a web
        // view, 2 goods details, 3 a market list, 4 store details; any other type does nothing.
        homeHeaderBinding.banner.setAdapter(new BGABanner.Adapter<ImageView, HomeBannerEntity.BannerDataBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable HomeBannerEntity.BannerDataBean model, int position) {
                GlideManager.loadNormalImg(model.pic, itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (model.type) {
                            case 1:
                                WebViewLogisActivity.start(mContext, 2, model.associatPage, "网页");
                                break;
                            case 2://商品
                                GoodsDetailsActivity.start(mContext, model.associatPage, model.associat);
                                break;
                            case 3:
                                MarketListActivity.start(mContext, model.associatPage, model.associat);
                                break;
                            case 4://店铺
                                StoreDetailsActivity.start(mContext, model.associatPage);
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void getData() {
        //banner
        HttpRequestRepository.getInstance().homeBannerData("1").compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<HomeBannerEntity>() {
            @Override
            public void _onNext(HomeBannerEntity t) {
              if (t.banner!=null&&!t.banner.isEmpty()){
                  homeHeaderBinding.banner.setData(t.banner, null);
              }

            }
        });
        // Requests markets with arguments 1 and 11, wraps each in a grid entity, then appends one
        // more entity with type 1 as the last cell; for example 11 markets give 12 cells, two full
        // rows of six.
        HttpRequestRepository.getInstance().homeMarketListData(1, 11).compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<MarketListEntity>() {
            @Override
            public void _onNext(MarketListEntity t) {
                ArrayList<HomeCategoryEntity> list = new ArrayList<>();
                for (int i = 0; i < t.market.size(); i++) {
                    HomeCategoryEntity entity = new HomeCategoryEntity();
                    entity.marketDataBean = t.market.get(i);
                    list.add(entity);
                }
                HomeCategoryEntity entity = new HomeCategoryEntity();
                entity.type = 1;
                list.add(entity);
                categoryAdapter.setNewData(list);
            }
        });
        HttpRequestRepository.getInstance().homeRecomendLivetData().compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<HomeRecomendLiveEntity>() {
            @Override
            public void _onNext(HomeRecomendLiveEntity t) {
                // A null or empty live list shows the placeholder image and hides the row;
                // otherwise the row is shown and filled.
                if (t.direct==null||t.direct.isEmpty()){
                    homeHeaderBinding.ivNoLive.setVisibility(View.VISIBLE);
                    homeHeaderBinding.rvLiveRecommend.setVisibility(View.GONE);
                }else {

                    homeHeaderBinding.ivNoLive.setVisibility(View.GONE);
                    homeHeaderBinding.rvLiveRecommend.setVisibility(View.VISIBLE);
                    recomendAdapter.setNewData(t.direct);
                }
            }
        });

        // Merchant load runs last and uses the current page, which is 1 after a refresh.
        loadBestmerchant();

    }

    /**
     * Result handling depends on page when the response arrives, not when the request was sent.
     * Page 1 replaces the list and ends the refresh; later pages append and end the load-more
     * spinner. Fewer than 10 stores marks the list as finished: page 3 returning 7 stores appends
     * them and stops further load-more, and page 1 returning 4 stops it too.
     */
    private void loadBestmerchant() {

        HttpRequestRepository.getInstance().theBestMerchant(page).compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<TheBestMerchantEntity>() {
            @Override
            public void _onNext(TheBestMerchantEntity t) {
                if (page == 1) {
                    mAdapter.setNewData(t.store);
                    bindIng.sflRefresh.finishRefresh();
                } else {
                    mAdapter.addData(t.store);
                    mAdapter.loadMoreComplete();
                }
                if (t.store.size() < 10) {
                    mAdapter.loadMoreEnd();
                }
            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    /**
     * Runs on the main thread for events tagged "message_show": true shows the red dot on the
     * message button, false hides it.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "message_show")
    public void messageShow(boolean isShow) {
        if (isShow) {
            bindIng.rflRedDot.setVisibility(View.VISIBLE);
        } else {
            bindIng.rflRedDot.setVisibility(View.GONE);
        }
    }


}
