/*
 * Shows purchase orders and lease orders as two pages of a ViewPager, switched by a segmented tab
 * placed in the title bar. All setup runs in setTitleBar: it builds the tab view, adds one
 * fragment per tab and keeps tab and pager in step in both directions. It then opens the page
 * given by the "index" extra. onPageSelected uses tl_1, which is assigned only when the title bar
 * calls getData.
 */
package com.evdarex.jadeArticleMarket.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseadapter.MyPagerAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseFragment;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityOrderBinding;
import com.evdarex.jadeArticleMarket.order.fragment.OrderBuyFragment;
import com.evdarex.jadeArticleMarket.order.fragment.OrderLeaseFragment;

import java.util.ArrayList;

public class OrderActivity extends BaseActivty<ActivityOrderBinding> {

    /**
     * Assigned inside the center action's getData, not in initView.
     */
    SegmentTabLayout tl_1;

    /**
     * Page to open first: 0 is the purchase list and 1 the lease list, following the order of
     * mSubFragments.
     */
    private int index = 0;
    /**
     * Tab labels; their order must match the fragments added in setTitleBar, or a tab opens the
     * wrong list.
     */
    private String[] mTitleSub = {"购买订单", "租赁订单"};
    private ArrayList<BaseFragment> mSubFragments = new ArrayList<>();

    MyPagerAdapter myPagerAdapter;
    /**
     * Without an extra, getIntExtra falls back to 0, so the purchase tab opens.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OrderActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passing 1 opens the lease order tab directly.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void setTitleBar(TitleBarView titleBar) {
        titleBar.setLeftText("");
        titleBar.addCenterAction(new TitleBarView.Action() {
            @Override
            public Object getData() {
                View centerView = View.inflate(mContext, R.layout.layout_title_switch,
                        null);
                tl_1 = centerView.findViewById(R.id.tl_1);
                tl_1.setTabData(mTitleSub);
                tl_1.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        // Tab tap drives the pager.
                        bindIng.vpChooseType.setCurrentItem(position);
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });
                return centerView;
            }

            @Override
            public View.OnClickListener getOnClickListener() {
                // No click handler, because the segmented tab handles its own taps.
                return null;

            }
        }, 0);

        //解析传递过来的值
        index = getIntent().getIntExtra("index", 0);
        // One blank title per fragment, since the visible labels come from the segmented tab.
        ArrayList<String> tabTitle = new ArrayList<>();
        tabTitle.add("");
        tabTitle.add("");
        
        mSubFragments.add(OrderBuyFragment.newInstance());
        mSubFragments.add(OrderLeaseFragment.newInstance());
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(),
                mSubFragments, tabTitle);
        bindIng.vpChooseType.setAdapter(myPagerAdapter);
        bindIng.vpChooseType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab in step when the user swipes the pager.
                tl_1.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        LogUtils.e(">>>> index " + index);
        // A nonzero index fires onPageSelected, which also moves the tab to match.
        bindIng.vpChooseType.setCurrentItem(index);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_order;
    }

    /**
     * Left empty because setTitleBar does all the view setup.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initDatas() {
    }


    @Override
    public void loadData() {

    }
}
