/*
 * Shows invite statistics in a header and lists invited people in three tabbed pages. initView
 * builds one fragment and one title per tab, gives them to a pager adapter and links the tab strip
 * to the pager. loadData fetches the invite details once and writes the total, user and store
 * counts into the header texts.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseadapter.MyPagerAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseFragment;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityMineInvitePerBinding;
import com.evdarex.jadeArticleMarket.entity.InviteDetails;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.mine.fragment.MineInviteFragment;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.util.ArrayList;
import java.util.List;

public class MineInvitePerActivity extends BaseActivty<ActivityMineInvitePerBinding> {
    private MyPagerAdapter mAdapter;
    /**
     * mFragments and mTitles are parallel: the title at index i labels the fragment at index i, so
     * a new tab must be appended to both lists in the same order.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, MineInvitePerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mine_invite_per;
    }

    @Override
    public void initView(Bundle savedInstanceState) {


        mTitles.add("全部");
        // Each fragment gets its tab index, 0, 1 and 2, matching the order of the titles beside
        // it.
        mFragments.add(MineInviteFragment.newInstance(0));

        mTitles.add("商家");
        mFragments.add(MineInviteFragment.newInstance(1));

        mTitles.add("普通用户");
        mFragments.add(MineInviteFragment.newInstance(2));

        // The pager gets its adapter before the tab strip is linked to it.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        bindIng.vpChooseType.setAdapter(mAdapter);
        bindIng.stllayyoutType.setViewPager(bindIng.vpChooseType);

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {
        HttpRequestRepository.getInstance().inviteDetails(SPHelper.getInstence(mContext).getToken())
                .compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<InviteDetails>() {
            @Override
            public void _onNext(InviteDetails inviteDetails) {
                // The total is shown with a 人 suffix, so an inviteNum of 12 shows as "12人".
                bindIng.tvTotalNum.setText(inviteDetails.inviteNum + "人");
                // Despite the view's name, this text shows invited-user counts: last month 3 and
                // this month 5 give "上月3人  本月5人".
                bindIng.tvTodayEarningsMoney.setText("上月" + inviteDetails.lastInviteUserNum + "人  本月" + inviteDetails.thisInviteUserNum + "人");

                // This text shows the same last-month and this-month pair, built from the store
                // counts.
                bindIng.tvTotalEarningsMoney.setText("上月" + inviteDetails.lastInviteStoreNum + "人  本月" + inviteDetails.thisInviteStoreNum + "人");

            }
        });
    }
}
