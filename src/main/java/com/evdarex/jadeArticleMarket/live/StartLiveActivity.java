/*
 * Runs the broadcaster side of a live stream: it pushes the camera feed to an RTMP address with
 * TXLivePusher, joins a chat group through LivePresenter, and shows that group's messages and
 * viewers. It also loads the store name and logo for the header. It is started with a push URL and
 * a chat room id as extras, and initDatas uses the pusher that initView creates, so initView must
 * run first. The presenter reports back through the ILiveView methods, which fill the chat list
 * and viewer avatars. Leaving goes through a confirm popup, and onDestroy stops the push, closes
 * the room on the server unless addToGroupFail already did, and quits the group.
 */
package com.evdarex.jadeArticleMarket.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.ChatAdapter;
import com.evdarex.jadeArticleMarket.adapter.WatchLiveUserAdapter;
import com.evdarex.jadeArticleMarket.databinding.ActivityStartLiveLiveBinding;
import com.evdarex.jadeArticleMarket.entity.ChatEntity;
import com.evdarex.jadeArticleMarket.entity.ShareLinkEntity;
import com.evdarex.jadeArticleMarket.entity.StoreinfoEntity;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.live.presenter.LivePresenter;
import com.evdarex.jadeArticleMarket.live.view.ILiveView;
import com.evdarex.jadeArticleMarket.pop.EndLivePopup;
import com.evdarex.jadeArticleMarket.pop.SharePopup;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.util.List;

public class StartLiveActivity extends BaseMVPNormalActivity<ActivityStartLiveLiveBinding, ILiveView, LivePresenter> implements ILiveView {

    /**
     * Read from the "pushUrl" extra in initDatas and handed to startPusher.
     */
    String pushUrl;
    /**
     * Serves both as the IM group id (initIM, quitGroup) and as the room id sent to closeRoom.
     */
    String chatRoomId;
    TXLivePusher mLivePusher;
    TXLivePushConfig mLivePushConfig;
    /**
     * 群组id
     */
    private String groupId;
    private boolean isFirstGetMsg = true;
    /**
     * Set only after addToGroupFail's closeRoom succeeds, so stopRtmpPublish does not send a
     * second closeRoom for the same room.
     */
    private boolean roomClosed;
    /**
     * 会话对象
     */
    private TIMConversation mTIMConversation;
    /**
     * 会话对象
     */
    private TIMConversationExt mTIMConversationExt;

    /**
     * 消息适配器
     */
    ChatAdapter chatAdapter;
    /**
     * 观看直播列表适配器
     */
    WatchLiveUserAdapter watchLiveUserAdapter;
    /**
     * 用于消息显示控制，位置移动
     */
    private LinearLayoutManager mLayoutManager;


    /**
     * The extra keys must match the ones initDatas reads; a missing extra reaches startPusher and
     * initIM as null.
     */
    public static void start(Context context, String pushUrl, String chatRoomId) {
        Intent starter = new Intent(context, StartLiveActivity.class);
        starter.putExtra("pushUrl", pushUrl);
        starter.putExtra("chatRoomId", chatRoomId);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_start_live_live;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        // Keeps the display from sleeping while the broadcaster is streaming.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setNeedEdit();
        mLivePusher = new TXLivePusher(this);
        mLivePushConfig = new TXLivePushConfig();
        //横竖屏就这一行关键代码----------
        mLivePushConfig.setHomeOrientation(1);
        mLivePushConfig.setTouchFocus(false);
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.setRenderRotation(0);
        // The listener only logs each push event code; network status reports are ignored.
        mLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int eventCode, Bundle bundle) {
                LogUtils.e(eventCode + "");


            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
        bindIng.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLivePusher.switchCamera();
            }
        });
        watchLiveUserAdapter = new WatchLiveUserAdapter();
        bindIng.rvWatch.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        bindIng.rvWatch.setAdapter(watchLiveUserAdapter);

        // Sends on the DONE and SEND action ids and also when the id equals
        // KeyEvent.KEYCODE_ENDCALL. Every branch returns false, so the editor's default handling
        // still runs. Blank text is rejected with a toast and never reaches the presenter.
        bindIng.etChatContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                LogUtils.e(">>>" + i);
                // 判断是否是“发送”键
                if (i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_SEND || i == KeyEvent.KEYCODE_ENDCALL) {
                    if (TextUtils.isEmpty(bindIng.etChatContent.getText().toString())) {
                        ToastUtils.show("内容不能为空");
                        return false;
                    }
                    // Creates the presenter here if it is still null, matching initPresenter, so a
                    // send can never hit a null presenter.
                    if (mPresenter == null) {
                        mPresenter = new LivePresenter(mContext);
                    }
                    mPresenter.sendSimpleMsg(bindIng.etChatContent.getText().toString());
                    return false;
                } else {
                    return false;
                }
            }
        });

        bindIng.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        bindIng.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches the share link on each tap; the popup is built only when the request
                // succeeds and uses the returned link.
                HttpRequestRepository.getInstance().findLinkInfo()
                        .compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<ShareLinkEntity>() {
                            @Override
                            public void _onNext(ShareLinkEntity result) {
                                XPopup.get(mContext).asCustom(new SharePopup(mContext, result.link, "头源宝", "", "汇聚翡翠珠宝批发市场，在线找货、买货、卖货")).show();

                            }
                        });
            }
        });


    }

    @Override
    protected LivePresenter initPresenter() {
        if (mPresenter == null) {
            mPresenter = new LivePresenter(mContext);
        }
        return mPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the push is stopped and the room released on every
        // destroy, including after addToGroupFail calls finish.
        stopRtmpPublish();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; EndLivePopup is shown instead, and closing the screen is
        // left to it.
        alert();
    }

    /**
     * 关闭直播弹窗
     */
    private void alert() {
        XPopup.get(mContext).asCustom(new EndLivePopup(mContext)).show();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses the preview and the push while the screen is hidden; onResume undoes both.
        // onResume also runs right after the push first starts, so resumePusher is called once on
        // an already running pusher.
        bindIng.txVideoView.onPause();
        mLivePusher.pausePusher();
    }

    @Override
    public void onResume() {
        super.onResume();
        bindIng.txVideoView.onResume();
        mLivePusher.resumePusher();
    }

    @Override
    public void initDatas() {
        pushUrl = getIntent().getStringExtra("pushUrl");
        chatRoomId = getIntent().getStringExtra("chatRoomId");
        // The extras must be read before this call because the push address comes straight from
        // them.
        mLivePusher.startPusher(pushUrl);
        mLivePusher.startCameraPreview(bindIng.txVideoView);
        //设置消息Adapter
        chatAdapter = new ChatAdapter();
        bindIng.rvChatContent.setAdapter(chatAdapter);
        //历史消息设置位置
        mLayoutManager = new LinearLayoutManager(mContext);
        //设置RecyclerView 布局 超一屏历史消息逆序显示在View顶点
        mLayoutManager.setReverseLayout(true);
        bindIng.rvChatContent.setLayoutManager(mLayoutManager);

        bindIng.rvChatContent.setHasFixedSize(false);
        mLayoutManager.setStackFromEnd(true);
        bindIng.rvChatContent.setLayoutManager(mLayoutManager);
    }

    @Override
    public void loadData() {
        // Joins the chat room; success and failure come back through getWatchLiveUserList,
        // historyChatData, onNewMsg or addToGroupFail.
        mPresenter.initIM(chatRoomId);
        // The two requests are chained: the user info supplies storeInfo.storeId, which the store
        // details request needs. A failed first request skips the second, leaving the header
        // empty.
        HttpRequestRepository.getInstance()
                .userInfo(SPHelper.getInstence(mContext).getToken())
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity result) {
                        HttpRequestRepository.getInstance()
                                .storeDetails(SPHelper.getInstence(mContext).getToken(), result.storeInfo.storeId)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultSubscriber<StoreinfoEntity>() {
                                    @Override
                                    public void _onNext(StoreinfoEntity result) {
                                        bindIng.tvStoreName.setText(result.info.storeName);
                                        GlideManager.loadRoundImg(result.info.logo, bindIng.ivHeader, R.drawable.header_default);
                                    }
                                });
                    }
                });
    }

    /**
     * 停止直播
     */
    public void stopRtmpPublish() {
        // Preview and push are stopped before the listener is cleared and the group is left. The
        // result of quitGroup is ignored. The room is closed on the server unless addToGroupFail
        // has closed it already.
        if (!roomClosed) {
            // Unlike the other requests here, this one is not composed with bindToLifecycle, and
            // its result is discarded.
            HttpRequestRepository.getInstance()
                    .closeRoom(SPHelper.getInstence(mContext).getToken(), chatRoomId)
                    .safeSubscribe(new DefaultSubscriber<Object>() {
                        @Override
                        public void _onNext(Object result) {
                        }
                    });
        }
        mLivePusher.stopCameraPreview(true);
        mLivePusher.stopPusher();
        mLivePusher.setPushListener(null);
        mPresenter.remove();
        TIMGroupManager.getInstance().quitGroup(chatRoomId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    @Override
    public boolean isLogin() {
        return SPHelper.getInstence(mContext).isLogin();
    }

    /**
     * 显示历史消息
     * @param list
     */
    @Override
    public void historyChatData(List<ChatEntity> list) {
        // Replaces the whole list. Position 0 is the bottom of the reversed layout, so the newest
        // history shows first.
        chatAdapter.setNewData(list);
        mLayoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * 刷新消息
     * @param chat
     */
    @Override
    public void onNewMsg(ChatEntity chat) {
        // New messages go to index 0, the bottom of the reversed list, and the list scrolls there.
        chatAdapter.addData(0, chat);
        bindIng.rvChatContent.smoothScrollToPosition(0);
    }

    /**
     * 发送公共消息成功后，返回过来刷新页面
     * @param chatEntity
     */
    @Override
    public void sendMsgSuccess(ChatEntity chatEntity) {
        // Adds the sent message to the list directly, so it appears on success without waiting for
        // another callback.
        chatAdapter.addData(0, chatEntity);
        LogUtils.e(">>>" + chatEntity.nickName);
        bindIng.rvChatContent.smoothScrollToPosition(0);
        //发送成功后 清空输入框
        bindIng.etChatContent.setText("");
        KeyboardUtils.hideSoftInput(bindIng.rvChatContent);
    }
    /**
     * 加入群成功，获取群用户头像
     */
    @Override
    public void getWatchLiveUserList(List<TIMUserProfile> list) {
        // Only the first profile in the list is checked against the shown viewers. If it is
        // already present, nothing from the list is added; otherwise the whole list is added.
        // Example: with A shown, [A, B] adds nothing, while [B] adds B.
        boolean isHas = false;
        if(!list.isEmpty()){
            for (int i = 0; i < watchLiveUserAdapter.getData().size(); i++) {
                if (list.get(0).getIdentifier().equals(watchLiveUserAdapter.getData().get(i).getIdentifier())) {
                    isHas = true;
                    break;
                }
            }
        }
        if (!isHas) {
            watchLiveUserAdapter.addData(list);
        }
        // The viewer count is the adapter's size, so it follows whatever the add and remove rules
        // leave in the list.
        bindIng.tvWatchNum.setText("" + watchLiveUserAdapter.getData().size());
    }

    /**
     * 移出群成员，刷新头像列表
     */
    @Override
    public void removeWatchLiveUserList(List<TIMUserProfile> list) {
        // Each leaving profile removes at most its first match; breaking right after remove avoids
        // reading shifted indexes in the same pass.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < watchLiveUserAdapter.getData().size(); j++) {
                if (list.get(i).getIdentifier().equals(watchLiveUserAdapter.getData().get(j).getIdentifier())) {
                    watchLiveUserAdapter.remove(j);
                    break;
                }
            }
        }
        bindIng.tvWatchNum.setText("" + watchLiveUserAdapter.getData().size());
    }

    /**
     *  加入群聊天失败，释放服务器创建的直播间，并退出activity
     */
    @Override
    public void addToGroupFail() {
        // The room is released before leaving. roomClosed, the toast and finish happen only when
        // closeRoom succeeds; if that request fails, the screen stays open.
        HttpRequestRepository.getInstance()
                .closeRoom(SPHelper.getInstence(mContext).getToken(), chatRoomId)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<Object>() {
                    @Override
                    public void _onNext(Object result) {
                        roomClosed = true;
                        ToastUtils.show("开启直播失败，请重试");
                        finish();
                    }
                });
    }
}
