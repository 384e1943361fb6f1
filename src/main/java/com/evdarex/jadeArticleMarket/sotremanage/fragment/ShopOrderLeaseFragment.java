/*
 * Shows a store's lease orders as five tabs, each a ShopOrderLeaseListFragment for one status code
 * from 0 to 4, using the same pager layout as the purchase screen. newInstance stores the store id
 * in the arguments. initData reads it back and builds the title and fragment lists in matching
 * order. It then wraps them in a pager adapter on the child fragment manager and links the tab
 * strip to the pager.
 */
package com.evdarex.jadeArticleMarket.sotremanage.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseadapter.MyPagerAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseFragment;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.FragmentOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderLeaseFragment extends BaseFragment<FragmentOrderBinding> {
    private MyPagerAdapter mAdapter;//适配器
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    private String storeId;
    public static ShopOrderLeaseFragment newInstance(String storeId) {
        Bundle args = new Bundle();
        ShopOrderLeaseFragment fragment = new ShopOrderLeaseFragment();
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
        // This requires creation through newInstance; without arguments getArguments() returns
        // null and this line throws.
        storeId = getArguments().getString("storeId");
        // 初始化几个tab，与上面的mTitles数量对应上
        mTitles.add("全部");
        // Each title is added directly before its fragment, so index i of both lists describes the
        // same tab. Here the factory takes status first, then storeId.
        mFragments.add(ShopOrderLeaseListFragment.newInstance(0, storeId));
        mTitles.add("待发货");
        mFragments.add(ShopOrderLeaseListFragment.newInstance(1, storeId));
        mTitles.add("待收货");
        mFragments.add(ShopOrderLeaseListFragment.newInstance(2, storeId));
        mTitles.add("待结租");
        mFragments.add(ShopOrderLeaseListFragment.newInstance(3, storeId));
        mTitles.add("已完成");
        mFragments.add(ShopOrderLeaseListFragment.newInstance(4, storeId));

        // getChildFragmentManager makes this fragment, not the hosting activity, the owner of the
        // tab pages.
        mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mTitles);

        bindIng.vpChooseType.setAdapter(mAdapter);
        bindIng.stllayyoutType.setViewPager(bindIng.vpChooseType);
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

    @Override
    protected void getData() {
    }


}
