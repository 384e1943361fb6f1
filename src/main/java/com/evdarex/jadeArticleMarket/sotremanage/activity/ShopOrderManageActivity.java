/*
 * Shows a store's orders in two pages, purchase and lease, each a fragment built for the storeId
 * from the launching intent. All setup happens in setTitleBar: a SegmentTabLayout is inflated into
 * the title bar's center and a ViewPager holds the fragments. Each listens to the other, a tab
 * selection moving the pager and a page change moving the tab, so the two stay in step.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseadapter.MyPagerAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseFragment;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityOrderBinding;
import com.evdarex.jadeArticleMarket.sotremanage.fragment.ShopOrderBuyFragment;
import com.evdarex.jadeArticleMarket.sotremanage.fragment.ShopOrderLeaseFragment;

import java.util.ArrayList;

public class ShopOrderManageActivity extends BaseActivty<ActivityOrderBinding> {
    /**
     * Assigned only when the center action's getData inflates the switch view; onPageSelected
     * relies on it being set by then.
     */
    SegmentTabLayout tl_1;
    /**
     * Tab labels; their order must match the fragment order, buy first and lease second.
     */
    private String[] mTitleSub = {"购买订单", "租赁订单"};

    @Override
    public int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    private ArrayList<BaseFragment> mSubFragments = new ArrayList<>();
    MyPagerAdapter myPagerAdapter;
    private String storeId;

    public static void start(Context context, String storeId) {
        Intent intent = new Intent(context, ShopOrderManageActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void setTitleBar(final TitleBarView titleBarView) {
        // storeId is read here because the fragments are built in this method rather than in
        // initView.
        storeId = getIntent().getStringExtra("storeId");
        titleBarView.setLeftText("");
        titleBarView.addCenterAction(new TitleBarView.Action() {

            @Override
            public Object getData() {
                View switchView = View.inflate(mContext, R.layout.layout_title_switch, null);
                tl_1 = (SegmentTabLayout) switchView.findViewById(R.id.tl_1);
                tl_1.setTabData(mTitleSub);
                tl_1.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        // Tab to page: the tab position is used directly as the pager index.
                        bindIng.vpChooseType.setCurrentItem(position);
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });
                return switchView;
            }

            @Override
            public View.OnClickListener getOnClickListener() {
                return null;
            }
        }, 0);
        // This local list shadows the field; its blank titles go to the pager adapter, while the
        // visible labels come from the SegmentTabLayout.
        ArrayList<String> mTitleSub = new ArrayList<>();
        mTitleSub.add("");
        mTitleSub.add("");
        mSubFragments.add(ShopOrderBuyFragment.newInstance(storeId));
        mSubFragments.add(ShopOrderLeaseFragment.newInstance(storeId));
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mSubFragments, mTitleSub);
        bindIng.vpChooseType.setAdapter(myPagerAdapter);
        bindIng.vpChooseType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page to tab, the reverse direction, so swiping also updates the title switch.
                tl_1.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
