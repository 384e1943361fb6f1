/*
 * Builds a five-tab pager of purchase order lists: initData fills a title list and a matching list
 * of OrderListFragment pages, hands both to MyPagerAdapter, sets the adapter on vpChooseType and
 * links the stllayyoutType tab strip to the pager. initView and getData are empty, so all setup
 * happens in initData.
 */
package com.evdarex.jadeArticleMarket.order.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseadapter.MyPagerAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseFragment;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.FragmentOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderBuyFragment  extends BaseFragment<FragmentOrderBinding>{

    /**
     * Filled in step with mTitles, so index i of each list describes the same tab.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    public static OrderBuyFragment newInstance() {
        Bundle args = new Bundle();
        OrderBuyFragment fragment = new OrderBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initData() {
        // Each tab passes its type value to OrderListFragment: 0, 1, 2, 4 and 5, with no tab for
        // 3, which only the lease pager uses. Both lists are appended to and never cleared, so
        // this expects one call per instance.
        mTitles.add("全部");
        mFragments.add(OrderListFragment.newInstance(0));
        mTitles.add("待发货");
        mFragments.add(OrderListFragment.newInstance(1));
        mTitles.add("待收货");
        mFragments.add(OrderListFragment.newInstance(2));
        mTitles.add("已完成");
        mFragments.add(OrderListFragment.newInstance(4));
        mTitles.add("售后");
        mFragments.add(OrderListFragment.newInstance(5));

        mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mTitles);

        bindIng.vpChooseType.setAdapter(mAdapter);
        bindIng.stllayyoutType.setViewPager(bindIng.vpChooseType);
        bindIng.vpChooseType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
