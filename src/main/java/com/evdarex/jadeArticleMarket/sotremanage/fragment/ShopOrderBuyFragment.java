/*
 * Shows a store's purchase orders as five swipeable tabs. Each tab is its own order-list child
 * fragment filtered by one status code. The store id arrives in the arguments bundle set by
 * newInstance, is read back in initData and is forwarded to every child. The titles and fragments
 * are then handed together to a pager adapter, and the tab strip is bound to the pager.
 */
package com.evdarex.jadeArticleMarket.sotremanage.fragment;

import android.os.Bundle;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseadapter.MyPagerAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseFragment;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.FragmentOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderBuyFragment extends BaseFragment<FragmentOrderBinding> {
    private MyPagerAdapter mAdapter;//适配器
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    private String storeId;

    public static ShopOrderBuyFragment newInstance(String storeId) {
        Bundle args = new Bundle();
        ShopOrderBuyFragment fragment = new ShopOrderBuyFragment();

        args.putString("storeId", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // getArguments() is non-null only when the fragment was built through newInstance, so
        // creating it any other way throws a NullPointerException here.
        storeId = getArguments().getString("storeId");

        // 初始化几个tab，与上面的mTitles数量对应上
        mTitles.add("全部");
        // This factory takes (storeId, status), the reverse order of the lease list factory. The
        // status codes passed are 0, 1, 2, 4 and 5, one per title added just before.
        mFragments.add(ShopOrderListFragment.newInstance(storeId, 0));
        mTitles.add("待发货");
        mFragments.add(ShopOrderListFragment.newInstance(storeId,1));
        mTitles.add("待收货");
        mFragments.add(ShopOrderListFragment.newInstance(storeId,2));
        mTitles.add("已完成");
        mFragments.add(ShopOrderListFragment.newInstance(storeId,4));
        mTitles.add("售后");
        mFragments.add(ShopOrderListFragment.newInstance(storeId,5));
        mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mTitles);

        // The tab strip is linked only after the pager holds the adapter that supplies the titles.
        bindIng.vpChooseType.setAdapter(mAdapter);
        bindIng.stllayyoutType.setViewPager(bindIng.vpChooseType);
    }

    @Override
    protected void getData() {
    }


}
