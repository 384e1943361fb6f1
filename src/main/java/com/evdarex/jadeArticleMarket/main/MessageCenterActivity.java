package com.evdarex.jadeArticleMarket.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseadapter.MyPagerAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseFragment;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityMessageCenterBinding;
import com.evdarex.jadeArticleMarket.entity.MessageIsReadEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.main.fragment.ChartListFragment;
import com.evdarex.jadeArticleMarket.main.fragment.MessageCenterFragment;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MessageCenterActivity extends BaseActivty<ActivityMessageCenterBinding> {


    private MyPagerAdapter mAdapter;
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        context.startActivity(intent);
    }
    public static void start(Context context,int index) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        intent.putExtra("index",index);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTitles.add("找货");
        mFragments.add(MessageCenterFragment.newInstance(1));
        mTitles.add("聊天");
        mFragments.add(ChartListFragment.newInstance());
        mTitles.add("系统");
        mFragments.add(MessageCenterFragment.newInstance(2));

        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);

        bindIng.vpChooseType.setAdapter(mAdapter);

        bindIng.stllayyoutType.setTabSpaceEqual(true);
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
        int index = getIntent().getIntExtra("index", 0);
        bindIng.vpChooseType.setCurrentItem(index,false);
        bindIng.stllayyoutType.setCurrentTab(index);
    }


    @Override
    public void initDatas() {
        bindIng.stllayyoutType.setMsgMargin(1,25F,0);
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNewMsg(0);
    }
    @Subscriber(mode = ThreadMode.MAIN, tag = "check_new_msg")
    private void checkNewMsg(int num){
        if (SPHelper.getInstence(mContext).isLogin()) {

            List<TIMConversation> list = TIMManagerExt.getInstance().getConversationList();
            int unRead = 0;
            for (int i = 0; i < list.size(); i++) {
                TIMConversation conv = list.get(i);
                TIMConversation cur = TIMManager.getInstance().getConversation(TIMConversationType.C2C, conv.getPeer());
                TIMConversationExt tim = new TIMConversationExt(cur);
                unRead += tim.getUnreadMessageNum();
            }
            if (unRead>0){
                bindIng.stllayyoutType.showDot(1);

                bindIng.stllayyoutType.setMsgMargin(1,25F,0);

            }else{
                bindIng.stllayyoutType.hideMsg(1);

            }

            HttpRequestRepository.getInstance().userIsCheckMessage(SPHelper.getInstence(mContext).getToken()).safeSubscribe(new DefaultSubscriber<MessageIsReadEntity>() {
                @Override
                public void _onNext(MessageIsReadEntity messageIsReadEntityStringBaseEntity) {
                    for (int i = 0; i < messageIsReadEntityStringBaseEntity.info.size(); i++) {
                        if (messageIsReadEntityStringBaseEntity.info.get(i).type == 1) {
                            if ("1".equals(messageIsReadEntityStringBaseEntity.info.get(i).isCheck)) {
                                bindIng.stllayyoutType.hideMsg(0);
                            } else {
                                bindIng.stllayyoutType.showDot(0);
                                bindIng.stllayyoutType.setMsgMargin(0,25F,0);
                            }
                        } else if (messageIsReadEntityStringBaseEntity.info.get(i).type == 2) {
                            if ("1".equals(messageIsReadEntityStringBaseEntity.info.get(i).isCheck)) {
                                bindIng.stllayyoutType.hideMsg(2);
                            } else {
                                bindIng.stllayyoutType.showDot(2);
                                bindIng.stllayyoutType.setMsgMargin(2,25F,0);
                            }
                        }
                    }
                }
            });
        }
    }
    @Subscriber(mode = ThreadMode.MAIN, tag = "message_show")
    public void showNewMsg(boolean type) {
        // Something is unread: the dots are checked again. Nothing is unread: all of them go.
        if (type) {
            checkNewMsg(0);
        } else {
            bindIng.stllayyoutType.hideMsg(0);
            bindIng.stllayyoutType.hideMsg(1);
            bindIng.stllayyoutType.hideMsg(2);
        }
    }
}
