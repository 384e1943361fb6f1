package com.evdarex.jadeArticleMarket.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.basedelegate.BaseCheckHelper;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseRefreshAndLoadFragment;
import com.zaltatia.libs.baselib.util.TimeUntil;
import com.zaltatia.libs.baselib.widget.view.EasyStatusView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.tencent.qcloud.uikit.business.session.view.SessionPanel;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.PrivateChatListAdapter;
import com.evdarex.jadeArticleMarket.databinding.FragmentChatListBinding;
import com.evdarex.jadeArticleMarket.entity.FriendLsitEntity;
import com.evdarex.jadeArticleMarket.chart.PrivateChatActivity;
import com.evdarex.jadeArticleMarket.login.LoginActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 会话
 */
public class ChartListFragment extends BaseRefreshAndLoadFragment<FragmentChatListBinding> {

    /**
     * One adapter row per peer, ordered newest first.
     */
    PrivateChatListAdapter adapter;
    private TIMMessageListener messageListener;
    private int pageSize = 10;
    private View baseView;

    private SessionPanel sessionPanel;
    private TIMConversationExt mTIMConversationExt;

    public static ChartListFragment newInstance() {
        Bundle bundle = new Bundle();
        ChartListFragment fragment = new ChartListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        baseView = view;
        setEasyStatusView((EasyStatusView) bindIng.esvMain);
        // Shows the loading state; content() in getData switches it back.
        loading();
        BaseCheckHelper.checkEasyStatusView(easyStatusView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        adapter = new PrivateChatListAdapter();
        bindIng.rvContent.setLayoutManager(new LinearLayoutManager(this.mContext));
        bindIng.rvContent.setAdapter(adapter);
        //对item里面的控件点击事件监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rlayout_to_chat:
                        LogUtils.e(">>>>> onclick " + ((FriendLsitEntity) adapter.getItem(position)).faceUrl);
                        // Posts 1 under tag "check_new_msg" before the chat opens.
                        EventBus.getDefault().post(1,"check_new_msg");
                        PrivateChatActivity.start(mContext, ((FriendLsitEntity) adapter.getItem(position)).nickname, ((FriendLsitEntity) adapter.getItem(position)).identifier, ((FriendLsitEntity) adapter.getItem(position)).faceUrl);
                        // The unread count is cleared only in this list and only when above 0,
                        // then the list is redrawn.
                        if (((FriendLsitEntity) ChartListFragment.this.adapter.getData().get(position)).unreadMessageNum >0) {
                            ((FriendLsitEntity) ChartListFragment.this.adapter.getData().get(position)).unreadMessageNum = 0;
                            ChartListFragment.this.adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {

        getFriendList();
        // New messages update an existing row or add one at the top, without reloading the list.
        // The listener is removed when the fragment goes.
        TIMManager.getInstance().addMessageListener(messageListener = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> list) {
                LogUtils.e(">>> 消息来来");
                for (int i = 0; i < list.size(); i++) {
                    // One entity per message: a batch may hold messages of several peers.
                    FriendLsitEntity friendLsitEntity = new FriendLsitEntity();
                    final List<String> identities = new ArrayList<>();
                    identities.add(list.get(i).getSenderProfile().getIdentifier());
                    LogUtils.e(">>> " + list.get(i).getSenderProfile().getIdentifier());
                    LogUtils.e(">>> " + list.get(i).getSenderProfile().getNickName());
                    LogUtils.e(">>> " + list.get(i).getSenderProfile().getFaceUrl());
                    // The last recognised element wins. Other element types leave lastMsg
                    // unchanged, but time is still updated.
                    for (int j = 0; j <list.get(i).getElementCount(); j++) {
                        TIMElem elem = list.get(i).getElement(j);
                        TIMElemType elemType = elem.getType();
                        if (elemType == TIMElemType.Text) {
                            TIMTextElem e = (TIMTextElem) elem;
                            friendLsitEntity.lastMsg = e.getText();
                        } else if (elemType == TIMElemType.Image) {
                            friendLsitEntity.lastMsg = "[图片]";
                        } else if (elemType == TIMElemType.Sound) {
                            friendLsitEntity.lastMsg = "[语音]";
                        } else if (elemType == TIMElemType.Video) {
                            friendLsitEntity.lastMsg = "[视频]";
                        } else if (elemType == TIMElemType.Face) {
                            friendLsitEntity.lastMsg = "[表情]";
                        }
                        friendLsitEntity.time = TimeUntil.getTimeStateNew(list.get(i).timestamp() + "");
                        friendLsitEntity.timeRecent = list.get(i).timestamp();
                    }
                    TIMFriendshipManager.getInstance().getUsersProfile(identities, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                        @Override
                        public void onError(int code, String desc) {
                            //错误码code和错误描述desc，可用于定位请求失败原因
                            LogUtils.e(">>>>> getUsersProfile failed: " + code + " desc");
                        }

                        @Override
                        public void onSuccess(List<TIMUserProfile> result) {
                            // Only the first profile is used; the request asks for a single id.
                            TIMUserProfile timUserProfile = result.get(0);
                            friendLsitEntity.nickname = timUserProfile.getNickName();
                            friendLsitEntity.faceUrl = timUserProfile.getFaceUrl();
                            friendLsitEntity.identifier = timUserProfile.getIdentifier();
                            LogUtils.e(">>> " + friendLsitEntity.identifier);
                            // A new message sets unread to 1, not adds to it.
                            friendLsitEntity.unreadMessageNum = 1;
                            //   下面是替换以前的消息内容
                            boolean isHaveMe = false;
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                LogUtils.e(">>> " + adapter.getData().get(i).identifier  + "    ====     " + friendLsitEntity.identifier);
                                // Rows are matched by identifier. A match is updated in place and
                                // keeps its position. A new peer is inserted at index 0.
                                if ( adapter.getData().get(i).identifier.equals(friendLsitEntity.identifier) ) {
                                    isHaveMe = true;
                                    adapter.getData().get(i).unreadMessageNum = 1 ;
                                    adapter.getData().get(i).lastMsg = friendLsitEntity.lastMsg;
                                    adapter.getData().get(i).time = friendLsitEntity.time;
                                    adapter.getData().get(i).timeRecent = friendLsitEntity.timeRecent;
                                    adapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                            if (!isHaveMe) {
                                adapter.addData(0, friendLsitEntity);
                            }
                        }
                    });
                }
                return false;
            }
        });
    }


    /**
     * With no logged-in IM user this prompts for login and stops.
     */
    public void getFriendList() {
        //获取自己
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            LoginActivity.loginAlert(mContext);
            return;
        }

        LogUtils.e(">>>   是否在线" + TIMManager.getInstance().getLoginUser());
    }


    /**
     * Rebuilds the list from local conversations. For each one it reads the newest message, then
     * the peer's profile, and adds a row when both calls return.
     */
    @Override
    protected void getData() {
        // Cleared first so rows from the last load are not repeated.
        adapter.getData().clear();
        final List<TIMConversation> list = TIMManagerExt.getInstance().getConversationList();
        final List<FriendLsitEntity> friendLsitEntities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            final TIMConversation timConversation = list.get(i);
            // The conversation is re-fetched as a one-to-one chat with the same peer, whatever its
            // original type.
            final TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, timConversation.getPeer());
            final TIMConversationExt mTIMConversationExt = new TIMConversationExt(conversation);
            // Count 1 from a null anchor reads only the newest message. An empty result adds no
            // row for that peer.
            mTIMConversationExt.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int i, String s) {
                    //错误码code和错误描述desc，可用于定位请求失败原因
                    LogUtils.e(">>>> i  " + i + "   s = " + s);
                }

                @Override
                public void onSuccess(List<TIMMessage> list) {
                    final FriendLsitEntity friendLsitEntity = new FriendLsitEntity();
                    List<String> identities = new ArrayList<>();

                    for (final TIMMessage msg : list) {
                        //遍历TIMMessage
                        identities.add(timConversation.getPeer());

                        TIMFriendshipManager.getInstance().getUsersProfile(identities, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                            @Override
                            public void onError(int code, String desc) {
                                //错误码code和错误描述desc，可用于定位请求失败原因
                                LogUtils.e(">>>>> getUsersProfile failed: " + code + " desc");
                            }

                            @Override
                            public void onSuccess(List<TIMUserProfile> result) {
                                LogUtils.e(">>>>> getUsersProfile failed: ");
                                TIMUserProfile timUserProfile = result.get(0);
                                friendLsitEntity.nickname = timUserProfile.getNickName();
                                friendLsitEntity.faceUrl = timUserProfile.getFaceUrl();
                                friendLsitEntity.identifier = timConversation.getPeer();
                                for (int i = 0; i < msg.getElementCount(); i++) {
                                    TIMElem elem = msg.getElement(i);
                                    TIMElemType elemType = elem.getType();
                                    if (elemType == TIMElemType.Text) {
                                        TIMTextElem e = (TIMTextElem) elem;
                                        friendLsitEntity.lastMsg = e.getText();
                                    } else if (elemType == TIMElemType.Image) {
                                        friendLsitEntity.lastMsg = "[图片]";
                                    } else if (elemType == TIMElemType.Sound) {
                                        friendLsitEntity.lastMsg = "[语音]";
                                    } else if (elemType == TIMElemType.Video) {
                                        friendLsitEntity.lastMsg = "[视频]";
                                    } else if (elemType == TIMElemType.Face) {
                                        friendLsitEntity.lastMsg = "[表情]";
                                    }
                                    friendLsitEntity.time = TimeUntil.getTimeStateNew(msg.timestamp() + "");
                                    friendLsitEntity.timeRecent = msg.timestamp();
                                }
                                // Unread count comes from the SDK for this conversation.
                                friendLsitEntity.unreadMessageNum = mTIMConversationExt.getUnreadMessageNum();
                                friendLsitEntities.add(friendLsitEntity);
                                // The whole list is re-sorted each time a row arrives, newest
                                // first: timeRecent 200 sorts before 100, and equal times keep no
                                // fixed order.
                                Collections.sort(friendLsitEntities, new Comparator<FriendLsitEntity>() {
                                    @Override
                                    public int compare(FriendLsitEntity parseObject1, FriendLsitEntity parseObject2) {
                                        try {
                                            if (parseObject1.timeRecent > parseObject2.timeRecent) {
                                                return -1;
                                            } else if (parseObject1.timeRecent < parseObject2.timeRecent) {
                                                return 1;
                                            } else {
                                                return 0;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return 0;
                                    }
                                });
                                // The same growing list is handed over each time, so the view
                                // shows every row received so far.
                                adapter.setNewData(friendLsitEntities);
                            }
                        });
                    }
                }
            });
        }
        ((FragmentChatListBinding) bindIng).sflRefresh.finishRefresh();
        content();

        adapter.loadMoreComplete();
        // There is no paging; every conversation is loaded in one pass.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TIMManager.getInstance().removeMessageListener(messageListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_list;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created here if the base class asks for the adapter before initView runs.
        if (adapter == null) adapter = new PrivateChatListAdapter();
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
