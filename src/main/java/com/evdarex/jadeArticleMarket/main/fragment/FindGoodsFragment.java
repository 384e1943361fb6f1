/*
 * Hosts a search entry, a publish button that requires login, and a tab strip over a ViewPager of
 * list pages. getData fetches tags and rebuilds the pager with a fixed first tab plus one tab per
 * tag, each page a FindGoodsListFragment keyed by an id. An event-bus message tagged
 * "refresh_find_goods" refetches the tabs, but only while the first tab is selected.
 */
package com.evdarex.jadeArticleMarket.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseadapter.MyPagerAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseFragment;
import com.zaltatia.libs.baselib.util.StatusBarUtil;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.FragmentFindGoodsBinding;
import com.evdarex.jadeArticleMarket.entity.TagEntity;
import com.evdarex.jadeArticleMarket.find.ReleaseFindGoodsActivity;
import com.evdarex.jadeArticleMarket.find.fragment.FindGoodsListFragment;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.login.LoginActivity;
import com.evdarex.jadeArticleMarket.main.SearchActivity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 2，求购
 */
public class FindGoodsFragment extends BaseFragment<FragmentFindGoodsBinding> {

    private MyPagerAdapter mAdapter;
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    public static FindGoodsFragment newInstance() {
        Bundle bundle = new Bundle();
        FindGoodsFragment fragment = new FindGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        StatusBarUtil.setTransparentForImageViewInFragment(mContext, bindIng.llayoutSearch);

        bindIng.tvReleaseFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are not logged in go to the login screen instead of the publish
                // screen.
                if (!SPHelper.getInstence(mContext).isLogin()) {
                    LoginActivity.start(mContext, 1);
                } else {
                    ReleaseFindGoodsActivity.start(mContext);
                }
            }
        });
    }

    @Override
    protected void initData() {
        bindIng.rllStartSearch.setOnClickListener(view -> {
            SearchActivity.start(mContext, "", 3);
        });
    }


    @Override
    protected void getData() {
        /**
         * tab list
         */
        HttpRequestRepository.getInstance()
                .getTag(1)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<TagEntity>() {
                    @Override
                    public void _onNext(TagEntity entity) {
                        // Fresh lists on every response stop a refetch from appending duplicate
                        // tabs onto the previous ones.
                        mTitles = new ArrayList<>();
                        mFragments = new ArrayList<>();
                        mTitles.add("全部");
                        // The first tab always lists everything, with "0" as its id. A response
                        // with three tags therefore gives four pages, and index 0 is this one.
                        mFragments.add(FindGoodsListFragment.newInstance("0"));
                        for (int i = 0; i < entity.tag.size(); i++) {
                            mTitles.add(entity.tag.get(i).name);
                            mFragments.add(FindGoodsListFragment.newInstance(entity.tag.get(i).tagId));
                        }
                        // A new adapter is built for each response, and the tab strip is bound
                        // only after setAdapter so it reads the new page titles.
                        mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
                        bindIng.stllayyoutType.setTabSpaceEqual(false);
                        bindIng.vpChooseType.setAdapter(mAdapter);
                        bindIng.stllayyoutType.setViewPager(bindIng.vpChooseType);

                    }
                });

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_find_goods")
    public void ref(int type) {
        // Refreshes only when the first (all) tab is selected; the type argument is ignored.
        if (bindIng.vpChooseType.getCurrentItem() == 0) {
            getData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_goods;
    }

}
