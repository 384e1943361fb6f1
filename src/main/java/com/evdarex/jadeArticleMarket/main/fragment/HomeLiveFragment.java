/*
 * Builds the live tab: a banner carousel, a start-live button gated by login and account status,
 * and a view pager of live-list pages with one fixed first tab plus one tab per tag from the
 * server. initView wires the clicks and banner binder, initData loads banner group "2", and
 * getData builds the tabs. Titles and fragments are rebuilt together on each tag response, so the
 * same index in both lists is one tab. A "refresh_live" event reloads the banner, and reloads the
 * tabs only while the first page is showing.
 */
package com.evdarex.jadeArticleMarket.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zaltatia.libs.baselib.framework.base.baseadapter.MyPagerAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseFragment;
import com.zaltatia.libs.baselib.util.StatusBarUtil;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.FragmentHomeLiveBinding;
import com.evdarex.jadeArticleMarket.entity.HomeBannerEntity;
import com.evdarex.jadeArticleMarket.entity.TagEntity;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.live.NormalUserApplyActivity;
import com.evdarex.jadeArticleMarket.live.OpeningTheMemberActivity;
import com.evdarex.jadeArticleMarket.live.StartLivePrepareActivity;
import com.evdarex.jadeArticleMarket.live.fragment.HomeLiveListFragment;
import com.evdarex.jadeArticleMarket.login.LoginActivity;
import com.evdarex.jadeArticleMarket.main.SearchActivity;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;
import com.evdarex.jadeArticleMarket.market.GoodsDetailsActivity;
import com.evdarex.jadeArticleMarket.market.MarketListActivity;
import com.evdarex.jadeArticleMarket.market.StoreDetailsActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopCertificationStepThreeActivity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HomeLiveFragment extends BaseFragment<FragmentHomeLiveBinding> {

    /**
     * Parallel to mTitles: entry i of each list is one pager tab, so both must always be added to
     * together.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    public static HomeLiveFragment newInstance() {

        Bundle args = new Bundle();
        HomeLiveFragment fragment = new HomeLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View perentView, Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForImageViewInFragment(mContext, bindIng.llayoutSearch);


        // Without login this opens the login screen. Otherwise it fetches user info with the
        // stored token and routes on isStore. "2" opens live preparation if isVip is "1", else the
        // membership screen. "1" shows a toast, and "3" opens the certification step with 2 and
        // the returned reason. Any other value opens the normal-user application screen.
        bindIng.tvStartLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean l = SPHelper.getInstence(mContext).isLogin();
                if (!l) {
                    LoginActivity.start(mContext, 1);
                } else {
                    HttpRequestRepository.getInstance().userInfo(SPHelper.getInstence(mContext).getToken()).compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<UserInfoEntity>() {
                        @Override
                        public void _onNext(UserInfoEntity t) {
                            if (TextNullUtils.judgeEqual(t.isStore, "2")) {
                                if (TextNullUtils.judgeEqual("1", t.isVip)) {
                                    StartLivePrepareActivity.start(mContext);
                                } else {
                                    OpeningTheMemberActivity.start(mContext);
                                }
                            } else if (TextNullUtils.judgeEqual(t.isStore, "1")) {
                                ToastUtils.show("店铺审核中");
                            } else if (TextNullUtils.judgeEqual(t.isStore, "3")) {
                                ShopCertificationStepThreeActivity.start(mContext, 2,t.reason);
                            }else {

                                NormalUserApplyActivity.start(mContext);
                            }
                        }
                    });

                }
            }
        });


        //广告轮播
        bindIng.banner.setAdapter(new BGABanner.Adapter<ImageView, HomeBannerEntity.BannerDataBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable HomeBannerEntity.BannerDataBean model, int position) {
                // Same banner binding as the home tab: click switches on model.type 1 to 4, and
                // other types do nothing.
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


        bindIng.llayoutStartSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Search opened in mode 1, where the home tab uses 0.
                SearchActivity.start(mContext, "", 1);
            }
        });
    }

    @Override
    protected void initData() {

        //广告位
        HttpRequestRepository.getInstance().homeBannerData("2").compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<HomeBannerEntity>() {
            @Override
            public void _onNext(HomeBannerEntity t) {
                if (t.banner == null || t.banner.isEmpty()) {
                    bindIng.banner.setVisibility(View.GONE);
                } else {
                    bindIng.banner.setVisibility(View.VISIBLE);
                    bindIng.banner.setData(t.banner, null);
                }
            }
        });
    }

    @Override
    protected void getData() {
        getTagData();
    }

    /**
     * Starts from fresh lists, so repeated calls never stack duplicate tabs. The first tab gets a
     * list fragment with an empty tag id, then each server tag adds its name and a fragment for
     * its tagId. For example, 3 tags give 4 tabs.
     */
    public void getTagData() {
        HttpRequestRepository.getInstance().getTag(2).compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<TagEntity>() {
            @Override
            public void _onNext(TagEntity t) {
                mTitles = new ArrayList<>();
                mFragments = new ArrayList<>();

                mTitles.add("全部");
                mFragments.add(HomeLiveListFragment.newInstance(""));

                for (int i = 0; i < t.tag.size(); i++) {
                    mTitles.add(t.tag.get(i).name);
                    mFragments.add(HomeLiveListFragment.newInstance(t.tag.get(i).tagId));
                }

                // A new pager adapter is built on each response, on the child fragment manager, so
                // the pages belong to this fragment.
                mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
                // Tabs are not stretched to equal widths.
                bindIng.stllayyoutType.setTabSpaceEqual(false);
                bindIng.vpChooseType.setAdapter(mAdapter);
                // The tab strip reads its titles from the pager's adapter, so the adapter has to
                // be set first.
                bindIng.stllayyoutType.setViewPager(bindIng.vpChooseType);

            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_live;
    }


    /**
     * For "refresh_live" events the int payload does not affect the result. Tabs are rebuilt only
     * when the pager is on its first page, then the banner is always reloaded.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_live")
    public void ref(int type) {
        if (bindIng.vpChooseType.getCurrentItem()==0){

            getTagData();
        }
        initData();

    }


}
