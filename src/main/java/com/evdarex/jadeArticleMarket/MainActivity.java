package com.evdarex.jadeArticleMarket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.evdarex.jadeArticleMarket.databinding.ActivityMainBinding;
import com.evdarex.jadeArticleMarket.entity.MessageIsReadEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.main.fragment.FindGoodsFragment;
import com.evdarex.jadeArticleMarket.main.fragment.HomeFragment;
import com.evdarex.jadeArticleMarket.main.fragment.HomeLiveFragment;
import com.evdarex.jadeArticleMarket.main.fragment.MineFragment;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseadapter.MyPagerAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the tabs Home, Live, FindGoods and Mine in a ViewPager, chosen from the bottom bar.
 * It also tells the tabs whether there are unread messages ("message_show").
 */
public class MainActivity extends BaseActivty<ActivityMainBinding> {

    private final ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        mFragments.add(HomeFragment.newInstance());
        mFragments.add(HomeLiveFragment.newInstance());
        mFragments.add(FindGoodsFragment.newInstance());
        mFragments.add(MineFragment.newInstance());
        for (int i = 0; i < bindIng.rgTab.getChildCount(); i++) {
            mTitles.add(((RadioButton) bindIng.rgTab.getChildAt(i)).getText().toString());
        }
        bindIng.vpContent.setOffscreenPageLimit(4);
        bindIng.vpContent.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        bindIng.rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            bindIng.vpContent.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false);
        });
        // a swipe checks the tab of the page it shows
        bindIng.vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) bindIng.rgTab.getChildAt(position)).setChecked(true);
            }
        });
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNewMsg(0);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "New_Message_Notice")
    public void onNewMessageNotice(int num) {
        EventBus.getDefault().post(true, "message_show");
    }

    /** Unread chats plus unread find-goods and system messages. */
    @Subscriber(mode = ThreadMode.MAIN, tag = "check_new_msg")
    public void checkNewMsg(int num) {
        if (!SPHelper.getInstence(mContext).isLogin()) {
            EventBus.getDefault().post(false, "message_show");
            return;
        }
        long unRead = 0;
        for (TIMConversation conv : TIMManagerExt.getInstance().getConversationList()) {
            TIMConversation cur = TIMManager.getInstance().getConversation(TIMConversationType.C2C, conv.getPeer());
            unRead += new TIMConversationExt(cur).getUnreadMessageNum();
        }
        final boolean chatUnread = unRead > 0;
        HttpRequestRepository.getInstance().userIsCheckMessage(SPHelper.getInstence(mContext).getToken())
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<MessageIsReadEntity>() {
                    @Override
                    public void _onNext(MessageIsReadEntity entity) {
                        boolean show = chatUnread;
                        for (int i = 0; i < entity.info.size(); i++) {
                            show |= !"1".equals(entity.info.get(i).isCheck);
                        }
                        EventBus.getDefault().post(show, "message_show");
                    }
                });
    }
}
