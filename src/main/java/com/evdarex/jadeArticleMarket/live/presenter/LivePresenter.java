/*
 * Drives the chat of one live room through the Tencent IM SDK. initIM must run before anything
 * else: it stores groupId, creates the group conversation that sendSimpleMsg sends through, and
 * registers the shared message listener, which filters incoming messages by that groupId. It also
 * starts several independent asynchronous requests in parallel: the join request, the member list
 * with profiles, and a first history page. Each request reports to the view only through its own
 * callback. remove unregisters the listener, and initIM calls it before re-registering.
 */
package com.evdarex.jadeArticleMarket.live.presenter;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.base.basepresenter.BasePresenter;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.evdarex.jadeArticleMarket.entity.ChatEntity;
import com.evdarex.jadeArticleMarket.live.view.ILiveView;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the IM group of one live room, loads recent chat history once, and sends text. It forwards
 * incoming group text and join/quit tips to the view as ChatEntity items, with type 2 for the
 * current user and type 1 for others. Answers that arrive after the view has gone are dropped.
 */
public class LivePresenter extends BasePresenter<ILiveView> {

    /**
     * Used only to read the current user's avatar, nickname and identifier from SPHelper when
     * building type-2 entries.
     */
    private Context mContext;
    /**
     * Assigned in initIM and dereferenced by sendSimpleMsg, so sending before initIM fails on a
     * null field.
     */
    private TIMConversation mTIMConversation;

    /**
     * Set at the start of initIM, before the listener is added at the end, so the listener always
     * compares peers against a non-null value set by the caller.
     */
    private String groupId;
    //聊天记录实现类对象
    private TIMConversationExt mTIMConversationExt;
    private TIMGroupManagerExt mTimGroupManagerExt;
    /**
     * Cleared only in the history success callback. If the first history request fails, or has not
     * returned yet, a later initIM asks for history again.
     */
    private boolean isFirstGetMsg = true;

    public LivePresenter(Context context) {
        this.mContext = context;
    }


    /**
     * None of the steps waits for the join to succeed. The conversation, listener, member lookup
     * and history request are set up right after the join request is sent, and their callbacks may
     * arrive in any order.
     */
    public void initIM(String groupId) {

        this.groupId = groupId;
        LogUtils.e(">>>> "+groupId);
        // Sends an empty join message; a failure is reported to the view through addToGroupFail,
        // while success is only logged.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //接口返回了错误码 code 和错误描述 desc，可用于定位请求失败原因
                //错误码 code 含义请参见错误码表
                LogUtils.e("加入群组失败>>>>>" + code + "========" + desc);
                if (getView() != null) getView().addToGroupFail();
            }

            @Override
            public void onSuccess() {
                //接口请求成功
                LogUtils.e("加入群组成功>>>>>");

            }
        });


        //群聊聊天会话
        mTIMConversation = TIMManager.getInstance()
                .getConversation(
                        //会话类型：群聊
                        TIMConversationType.Group,
                        //群组 id
                       groupId);


       remove();//移除之前的消息监听器,防止重复接收消息

        TIMManager.getInstance().addMessageListener(mTIMMessageListenr);//添加新的消息监听器

        // Wraps the conversation so history can be fetched from it below.
        mTIMConversationExt = new TIMConversationExt(mTIMConversation);

        // Two chained lookups: member ids first, then their profiles, which go to the view as the
        // watcher list. A failure at the member stage reports nothing.
        TIMGroupManagerExt.getInstance().getGroupMembers(groupId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
                //错误码code列表请参见错误码表
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> result) {
                //群成员userId列表
                List<String> identifierList  = new ArrayList<String>();
                // Collects one identifier per member; an empty group still leads to a profile
                // request with an empty list.
                for (int j = 0; j < result.size(); j++) {
                    identifierList.add(result.get(j).getUser());
                }
                TIMFriendshipManager.getInstance().getUsersProfile(identifierList, true, new TIMValueCallBack<List<TIMUserProfile>>() {

                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.e(">>>>  getUsersProfile failed: " + code + " desc");
                    }

                    @Override
                    public void onSuccess(final List<TIMUserProfile> result) {
                        LogUtils.e(">>>>  getUsersProfile");
                        if (getView() != null) getView().getWatchLiveUserList(result);
                    }
                });


            }
        });


        // Asks for at most 10 messages of history.
        if (isFirstGetMsg) {//是否第一次获取消息
            //申请第一屏消息，申请成功后SDK 会将消息写入本地数据库，申请到的消息回调中会包含这些消息
            mTIMConversationExt.getMessage(10, null, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int code, String desc) {//获取消息失败
                    LogUtils.e("get message failed. code: " + code + " errmsg: " + desc);
                }

                @Override
                public void onSuccess(List<TIMMessage> result) {//获取消息成功
                    // Cleared even when the result is empty, so an empty history is not requested
                    // again.
                    isFirstGetMsg = false;//加载完历史消息以后传false
                    // Holds entries in the order of the history result. Self messages are filled
                    // at once; others are filled later in place by their profile callbacks.
                    final List<ChatEntity> mFeedList = new ArrayList<ChatEntity>();
                    // Lookups still on their way; the history goes to the view when none is left.
                    final int[] pending = {0};
                    // Worked example: history [own text, text from A, text from B] gives a list of
                    // three entries and pending 2. If A's lookup fails, A is removed and pending
                    // drops to 1. When B then succeeds, pending reaches 0 and the view gets [own
                    // text, B].
                    for (final TIMMessage msg : result) {
                        for (int i = 0; i < msg.getElementCount(); i++) {
                            TIMElem elem = msg.getElement(i);
                            TIMElemType type = elem.getType();
                            LogUtils.e(">>>>>>>>  " + msg.isSelf());
                            // Non-text elements are skipped and produce no entry.
                            if (type == TIMElemType.Text) {//文本消息
                                final TIMTextElem e = (TIMTextElem) elem;
                                LogUtils.e(">>>>>>>>  " + msg.isSelf());
                                final ChatEntity chatEntity = new ChatEntity();
                                // Own messages need no lookup; the profile comes from values
                                // stored locally by SPHelper.
                                if (msg.isSelf()) {//判断消息是不是自己发的
                                    chatEntity.faceUrl = SPHelper.getInstence(mContext).getportrait();
                                    chatEntity.nickName = SPHelper.getInstence(mContext).getnickName();
                                    chatEntity.identifier = SPHelper.getInstence(mContext).getidentifier();
                                    chatEntity.timElem = e;
                                    chatEntity.type = 2;
                                    mFeedList.add(chatEntity);
                                } else {
                                    // Each message from another user triggers its own profile
                                    // lookup. The entity keeps its place in mFeedList, and a failed
                                    // lookup takes that message out.
                                    mFeedList.add(chatEntity);
                                    // Counted before the lookup starts, so the count cannot reach
                                    // zero while this message's callback is still outstanding.
                                    pending[0]++;
                                    List<String> identifierList = new ArrayList<>();
                                    // A one-id lookup, so the result list is read at index 0
                                    // below.
                                    identifierList.add(msg.getSenderProfile().getIdentifier());

                                    TIMFriendshipManager.getInstance().getUsersProfile(identifierList, true, new TIMValueCallBack<List<TIMUserProfile>>() {

                                        @Override
                                        public void onError(int code, String desc) {
                                            LogUtils.e(">>>>  getUsersProfile failed: " + code + " desc");
                                            // Drops the half-filled entry so the view never
                                            // receives one without name or text.
                                            mFeedList.remove(chatEntity);
                                            if (--pending[0] == 0) showHistory(mFeedList);
                                        }

                                        @Override
                                        public void onSuccess(final List<TIMUserProfile> result) {
                                            LogUtils.e(">>>>  getUsersProfile succ");


                                            // The avatar and identifier come from the profile
                                            // attached to the message, and the nickname from the
                                            // fresh lookup.
                                            chatEntity.faceUrl = msg.getSenderProfile().getFaceUrl();
                                            chatEntity.nickName = result.get(0).getNickName();//用户昵称
                                            chatEntity.timElem = e;
                                            chatEntity.identifier = msg.getSenderProfile().getIdentifier();
                                            chatEntity.type = 1;
                                            // Whichever lookup, success or failure, brings the
                                            // count to zero hands over the whole list.
                                            if (--pending[0] == 0) showHistory(mFeedList);
                                        }
                                    });

                                }
                            }
                        }
                    }
                    // Covers the case where no lookup was started, such as an empty history or
                    // only own or non-text messages. The view then gets the list here directly.
                    if (pending[0] == 0) showHistory(mFeedList);
                }
            });
        }


    }

    /**
     * Skips delivery when the view has already gone.
     */
    private void showHistory(List<ChatEntity> feedList) {
        if (getView() != null){
            getView().historyChatData(feedList);
        }
    }


    /**
     * 发送消息
     */
    public void sendSimpleMsg(String content) {
        // Builds a one-element text message; nothing is sent and nothing is reported when
        // addElement returns a non-zero result.
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        //设置编辑消息内容
        elem.setText(content);
        if (msg.addElement(elem) != 0) {
            //添加消息失败
            return;
        }
        // Uses the conversation created in initIM.
        mTIMConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {//发送消息回调
            @Override
            public void onError(int code, String desc) {//发送消息失败
                //错误码code和错误描述desc，可用于定位请求失败原因
                //错误码code含义请参见错误码表,出现了被禁止发言 的错误
                if (code == 10017) {
                    //你已被禁言
                    ToastUtils.show("你已经被禁止发言");
                }

                // Every failure is logged, including the code handled just above.
                LogUtils.e("send message failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess(TIMMessage msg) {//发送消息成功

                LogUtils.e("send message success ");
                // Each text element of the sent message is echoed to the view as a type-2 entry
                // filled from the local profile.
                for (int i = 0; i < msg.getElementCount(); i++) {
                    TIMElem elem = msg.getElement(i);
                    TIMElemType type = elem.getType();
                    LogUtils.e("send message success " + type);
                    if (type == TIMElemType.Text) {
                        ChatEntity chatData = new ChatEntity();
                        chatData.faceUrl = SPHelper.getInstence(mContext).getportrait();
                        chatData.nickName = SPHelper.getInstence(mContext).getnickName();
                        chatData.identifier = SPHelper.getInstence(mContext).getidentifier();
                        chatData.timElem = elem;
                        chatData.type = 2;
                        if (getView() != null) getView().sendMsgSuccess(chatData);
                    }

                }
            }
        });
    }

    /**
     * 消息监听器
     */
    private TIMMessageListener mTIMMessageListenr = new TIMMessageListener() {
        // 监听到消息后调用，返回值为接收消息的处理结果，如果消息处理成功，返回true；如果消息处理失败或者其他Listener不用理会此消息，应该
        // 返回false。对于返回false的消息，SDK会根据策略决定是否继续传给其他的Listener。
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {


            // The batch comes oldest first; each row goes on top of the list (index 0), so the
            // newest ends up there.
            //消息的内容解析请参考消息收发文档中的消息解析说明
            LogUtils.e(">>> 新消息");
            // Messages from every conversation reach this listener.
            for (TIMMessage msg : msgs) {


                // Anything not from this room's group is ignored.
                if (msg.getConversation().getPeer().equals(groupId)) {
                    for (int i = 0; i < msg.getElementCount(); i++) {
                        TIMElem elem = msg.getElement(i);
                        TIMElemType type = elem.getType();
                        if (type == TIMElemType.Text) {//文本消息

                            // The entity is built here but filled later by whichever branch below
                            // applies.
                            final TIMTextElem e = (TIMTextElem) elem;
                            final ChatEntity chatData = new ChatEntity();
                            // For own messages the entity is filled from the local profile without
                            // any lookup.
                            if (msg.isSelf()) {//判断消息是不是自己发的
                                chatData.faceUrl = SPHelper.getInstence(mContext).getportrait();
                                chatData.nickName = SPHelper.getInstence(mContext).getnickName();
                                chatData.identifier = SPHelper.getInstence(mContext).getidentifier();
                                chatData.timElem = elem;
                                chatData.type = 2;
                            } else {
                                // Each message from another user gets its own profile lookup. The
                                // view receives it only when that lookup returns, so the order of
                                // delivery follows the callbacks; a failed lookup drops the
                                // message.
                                final List<String> identifierList = new ArrayList<>();
                                identifierList.add(msg.getSenderProfile().getIdentifier());

                                TIMFriendshipManager.getInstance().getUsersProfile(identifierList, true, new TIMValueCallBack<List<TIMUserProfile>>() {

                                    @Override
                                    public void onError(int code, String desc) {
                                        LogUtils.e(">>>>  getUsersProfile failed: " + code + " desc");
                                    }

                                    @Override
                                    public void onSuccess(final List<TIMUserProfile> result) {
                                        LogUtils.e(">>>>  getUsersProfile succ");
                                        chatData.faceUrl = msg.getSenderProfile().getFaceUrl();
                                        LogUtils.e(">>>>" + msg.getSenderProfile().getFaceUrl());
                                        // Reads the first profile of the one-id lookup for the
                                        // nickname.
                                        chatData.nickName = result.get(0).getNickName();
                                        LogUtils.e(">>>>" + msg.getSenderProfile().getNickName());
                                        chatData.timElem = elem;
                                        chatData.identifier = msg.getSenderProfile().getIdentifier();
                                        chatData.type = 1;
                                        if (getView() != null) getView().onNewMsg(chatData);

                                    }
                                });


                            }
                        } else if (type == TIMElemType.GroupTips) {//群提示消息
                            // Only Join and Quit tips produce output; other tip types leave
                            // chatData unused.
                            TIMGroupTipsElem tipsElem = (TIMGroupTipsElem) elem;
                            TIMGroupTipsType t = tipsElem.getTipsType();
                            final ChatEntity chatData = new ChatEntity();

                            // The message text is replaced by a synthetic text element. The
                            // looked-up profile is both shown as a chat row and added to the
                            // view's watcher list.
                            if (t == TIMGroupTipsType.Join) {
                                List<String> identifierList = new ArrayList<>();
                                identifierList.add(tipsElem.getOpUserInfo().getIdentifier());
                                TIMFriendshipManager.getInstance().getUsersProfile(identifierList, true, new TIMValueCallBack<List<TIMUserProfile>>() {

                                    @Override
                                    public void onError(int code, String desc) {
                                        LogUtils.e(">>>>  getUsersProfile failed: " + code + " desc");
                                    }

                                    @Override
                                    public void onSuccess(final List<TIMUserProfile> result) {
                                        LogUtils.e(">>>>  getUsersProfile succ");
                                        // Avatar, nickname and identifier here come from the
                                        // looked-up operating user of the tip.
                                        chatData.faceUrl = result.get(0).getFaceUrl();
                                        LogUtils.e(">>>>" + result.get(0).getFaceUrl());
                                        chatData.nickName = result.get(0).getNickName();
                                        LogUtils.e(">>>>" + result.get(0).getNickName());
                                        TIMTextElem timTextElem = new TIMTextElem();
                                        timTextElem.setText("加入直播间");
                                        chatData.timElem = timTextElem;
                                        chatData.identifier = result.get(0).getIdentifier();
                                        chatData.type = 1;
                                        if (getView() != null) getView().onNewMsg(chatData);

                                        if (getView() != null) getView().getWatchLiveUserList(result);
                                    }
                                });

                            }

                            // Mirrors the join branch with a leaving text, and removes the
                            // looked-up profile from the watcher list instead of adding it.
                            if (t == TIMGroupTipsType.Quit) {
                                List<String> identifierList = new ArrayList<>();
                                identifierList.add(tipsElem.getOpUserInfo().getIdentifier());
                                TIMFriendshipManager.getInstance().getUsersProfile(identifierList, true, new TIMValueCallBack<List<TIMUserProfile>>() {

                                    @Override
                                    public void onError(int code, String desc) {
                                        LogUtils.e(">>>>  getUsersProfile failed: " + code + " desc");
                                    }

                                    @Override
                                    public void onSuccess(final List<TIMUserProfile> result) {
                                        LogUtils.e(">>>>  getUsersProfile succ");
                                        chatData.faceUrl = result.get(0).getFaceUrl();
                                        LogUtils.e(">>>>" + result.get(0).getFaceUrl());
                                        chatData.nickName = result.get(0).getNickName();
                                        LogUtils.e(">>>>" + result.get(0).getNickName());
                                        TIMTextElem timTextElem = new TIMTextElem();
                                        timTextElem.setText("离开直播间");
                                        chatData.timElem = timTextElem;
                                        chatData.identifier = result.get(0).getIdentifier();
                                        chatData.type = 1;
                                        if (getView() != null) getView().onNewMsg(chatData);

                                        if (getView() != null) getView().removeWatchLiveUserList(result);
                                    }
                                });

                            }

                        }
                    }

                }
            }
            //只处理文本消息和群提示消息



            return true;//表示消息已处理，SDK不会再将该消息通知给其他Listener
        }
    };


    /**
     * 移除消息监听器
     */
    public void remove() {

        // The same listener instance is added in initIM, so this undoes that registration; until
        // it runs, incoming messages keep reaching this presenter.
        TIMManager.getInstance().removeMessageListener(mTIMMessageListenr);
    }


}
