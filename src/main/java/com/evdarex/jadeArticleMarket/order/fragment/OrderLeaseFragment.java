/*
 * Builds the lease order screen as a five-tab pager: initData pairs each title with an
 * OrderLeaseListFragment created for a type value from 0 to 4, gives both lists to MyPagerAdapter,
 * sets the adapter on vpChooseType and links stllayyoutType to the pager.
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

/**
 * 租赁
 */

public class OrderLeaseFragment extends BaseFragment<FragmentOrderBinding>{


    /**
     * Index-aligned with mTitles; the adapter receives both lists along with the child fragment
     * manager, so the tab pages are nested under this fragment.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    public static OrderLeaseFragment newInstance() {
        Bundle args = new Bundle();
        OrderLeaseFragment fragment = new OrderLeaseFragment();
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

        mTitles.add("全部");
        mFragments.add(OrderLeaseListFragment.newInstance(0));
        mTitles.add("待发货");
        mFragments.add(OrderLeaseListFragment.newInstance(1));
        mTitles.add("待收货");
        mFragments.add(OrderLeaseListFragment.newInstance(2));
        // The tabs read all, awaiting shipment, awaiting receipt, leasing and completed; the
        // leasing tab's type 3 has no counterpart in the purchase pager.
        mTitles.add("租赁中");
        mFragments.add(OrderLeaseListFragment.newInstance(3));
        mTitles.add("已完成");
        mFragments.add(OrderLeaseListFragment.newInstance(4));

        mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mTitles);

        // The adapter is set before stllayyoutType is linked, so the pager already has its pages
        // when the strip attaches.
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
