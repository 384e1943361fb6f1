/*
 * Plays one store's live FLV stream alongside its chat room, viewer strip and follow, share and
 * buy controls. start() packs the stream URL, chat room id, store id and name and two image URLs
 * into the intent. initView() builds the player and viewer list. initDatas() then reads the
 * extras, starts playback and wires every listener. loadData() passes the chat room id to the
 * presenter's initIM and fetches store details into storeinfoEntity, which the header, follow and
 * buy-goods controls read. The presenter reports chat history, new and sent messages, and viewer
 * joins and leaves through the ILiveView callbacks.
 */
package com.evdarex.jadeArticleMarket.live;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.ChatAdapter;
import com.evdarex.jadeArticleMarket.adapter.WatchLiveUserAdapter;
import com.evdarex.jadeArticleMarket.databinding.ActivityWatchLiveBinding;
import com.evdarex.jadeArticleMarket.entity.ChatEntity;
import com.evdarex.jadeArticleMarket.entity.ShareLinkEntity;
import com.evdarex.jadeArticleMarket.entity.StoreinfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.live.presenter.LivePresenter;
import com.evdarex.jadeArticleMarket.live.view.ILiveView;
import com.evdarex.jadeArticleMarket.login.LoginActivity;
import com.evdarex.jadeArticleMarket.pop.LiveBuyGoodsPopup;
import com.evdarex.jadeArticleMarket.pop.LiveStorePopup;
import com.evdarex.jadeArticleMarket.pop.SharePopup;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class WatchLiveActivity extends BaseMVPNormalActivity<ActivityWatchLiveBinding, ILiveView, LivePresenter> implements ILiveView {


    /**
     * Stream URL kept after initDatas so that onResume() can call startPlay again once the play
     * listener has stopped the player.
     */
    private String getUrl;
    private String img;
    private String coverImg;
    private String storeId;
    private String storeName;
    private String chatRoomId;
    private boolean isLive = false;
    /**
     * Set only by the play listener when it stops the player; onResume() reads and clears it to
     * choose a fresh startPlay over resume.
     */
    private boolean isStopped = false;
    TXLivePlayer mLivePlayer;
    TXLivePlayConfig mLivePlayConfig;
    WatchLiveUserAdapter watchLiveUserAdapter;
    ChatAdapter chatAdapter;


    private LinearLayoutManager mLayoutManager;
    /**
     * Stays null until the storeDetails request returns; the header and follow click handlers
     * return early while it is null.
     */
    StoreinfoEntity storeinfoEntity;


    /**
     * Built with storeId in initDatas and handed the store details by setEntity once they load.
     */
    LiveBuyGoodsPopup liveBuyGoodsPopup;


    /**
     * The extra keys written here must match the ones initDatas reads back with getStringExtra.
     */
    public static void start(Context context, String getUrl, String chatRoomId, String storeId, String storeName, String img,String coverImg) {
        Intent starter = new Intent(context, WatchLiveActivity.class);
        starter.putExtra("getUrl", getUrl);
        starter.putExtra("chatRoomId", chatRoomId);
        starter.putExtra("storeId", storeId);
        starter.putExtra("storeName", storeName);
        starter.putExtra("img", img);
        starter.putExtra("coverImg", coverImg);
        context.startActivity(starter);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_watch_live;
    }

    @Override
    public void initView(Bundle bundle) {
        // Keeps the screen on for as long as this window shows the stream.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setNeedEdit();
        hideTitleBar();
        // The player has to exist before initDatas runs, because initDatas calls startPlay and
        // setPlayListener on it.
        mLivePlayer = new TXLivePlayer(mContext);
        mLivePlayer.setPlayerView(bindIng.videoView);

        watchLiveUserAdapter = new WatchLiveUserAdapter();
        bindIng.rvWatch.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bindIng.rvWatch.setAdapter(watchLiveUserAdapter);

        bindIng.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initDatas() {
        String playUrl = getIntent().getStringExtra("getUrl");
        getUrl = playUrl;
        chatRoomId = getIntent().getStringExtra("chatRoomId");
        storeId = getIntent().getStringExtra("storeId");
        storeName = getIntent().getStringExtra("storeName");
        img = getIntent().getStringExtra("img");
        coverImg = getIntent().getStringExtra("coverImg");
        GlideManager.loadNormalImg(coverImg,bindIng.ivCover);
        // Plays the URL as a live FLV stream, filled to the screen and rotated for portrait; the
        // cover image stays visible until playback begins.
        mLivePlayer.startPlay(playUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                switch (i) {
                    // First frame: hide the cover and release the orientation lock that the
                    // end/disconnect case sets.
                    case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                        isLive = true;
                        bindIng.ivCover.setVisibility(View.GONE);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        break;
                    // Stream end and network loss are handled the same way: stop, lock to
                    // portrait, and show the cover again. onResume() later starts this stopped
                    // player again.
                    case TXLiveConstants.PLAY_EVT_PLAY_END:
                    case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                        isLive = false;
                        isStopped = true;
                        mLivePlayer.stopPlay(true);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        bindIng.ivCover.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });

        // Every path returns false, so the editor still performs its default handling of the
        // action.
        bindIng.etChatContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                LogUtils.e(">>>" + actionId);
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_DONE) {
                    // Blank input shows a toast and sends nothing; a user who is not logged in is
                    // sent to LoginActivity instead.
                    if (TextUtils.isEmpty(bindIng.etChatContent.getText().toString())) {
                        ToastUtils.show("内容不能为空");
                        return false;
                    }
                    if (!SPHelper.getInstence(mContext).isLogin()) {
                        LoginActivity.start(mContext, 1);
                        return false;
                    }
                    // Rebuilds the presenter if it has been cleared, so that sendSimpleMsg always
                    // has a target.
                    if (mPresenter == null) {
                        mPresenter = new LivePresenter(mContext);
                    }
                    mPresenter.sendSimpleMsg(bindIng.etChatContent.getText().toString());
                }
                return false;
            }
        });

        chatAdapter = new ChatAdapter();
        bindIng.rvChatContent.setAdapter(chatAdapter);
        mLayoutManager = new LinearLayoutManager(mContext);
        // With reverse layout, adapter position 0 is drawn at the bottom, so messages inserted at
        // index 0 appear as the newest line.
        mLayoutManager.setReverseLayout(true);
        bindIng.rvChatContent.setLayoutManager(mLayoutManager);
        bindIng.rvChatContent.setHasFixedSize(false);
        mLayoutManager.setStackFromEnd(true);


        bindIng.rvChatContent.setLayoutManager(mLayoutManager);

        // liveBuyGoodsPopup is assigned further down in this method, and no click can arrive
        // before the method returns.
        bindIng.tvBuyGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XPopup.get(mContext)
                        .asCustom(liveBuyGoodsPopup)
                        .show();
            }
        });

        bindIng.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Fetches the share link first and opens the share popup only when it arrives;
                // bindToLifecycle ties the request to this activity.
                HttpRequestRepository.getInstance().findLinkInfo()
                        .compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<ShareLinkEntity>() {
                            @Override
                            public void _onNext(ShareLinkEntity data) {
                                XPopup.get(mContext)
                                        .asCustom(new SharePopup(mContext, data.link, "头源宝", "", "汇聚翡翠珠宝批发市场，在线找货、买货、卖货"))
                                        .show();
                            }
                        });
            }
        });
        liveBuyGoodsPopup = new LiveBuyGoodsPopup(mContext, storeId);

        bindIng.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until store details have loaded, because the popup needs the logo,
                // name and follow flag.
                if (storeinfoEntity == null) {
                    return;
                }
                XPopup.get(mContext)
                        .asCustom(new LiveStorePopup(mContext, storeId,
                                storeinfoEntity.info.logo, storeinfoEntity.info.storeName, storeinfoEntity.info.isFollow)).show();
            }
        });

        bindIng.rtvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!SPHelper.getInstence(mContext).isLogin()) {
                    LoginActivity.start(mContext, 1);
                    return;
                }
                if (storeinfoEntity == null) {
                    return;
                }
                // Requests the opposite of the current flag: if isFollow is "1" it sends "2",
                // otherwise it sends "1".
                HttpRequestRepository.getInstance().attentionStore(SPHelper.getInstence(mContext).getToken(),
                        storeId, storeinfoEntity.info.isFollow.equals("1") ? "2" : "1")
                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object data) {
                                // On success, flips the local flag and label to match the request:
                                // "1" becomes "2" and shows the follow label, anything else
                                // becomes "1" and shows the followed label.
                                if (TextNullUtils.judgeEqual("1", storeinfoEntity.info.isFollow)) {
                                    storeinfoEntity.info.isFollow = "2";
                                    bindIng.rtvAttention.setText("关注");
                                } else {
                                    storeinfoEntity.info.isFollow = "1";
                                    bindIng.rtvAttention.setText("已关注");
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void loadData() {
        // Joins the chat through the presenter, then loads store details to fill the name, logo,
        // follow label and count, and to give the buy popup its entity.
        LogUtils.e(">>>> " + chatRoomId);
        mPresenter.initIM(chatRoomId);

        //获取详情
        HttpRequestRepository.getInstance().storeDetails(SPHelper.getInstence(mContext).getToken(), storeId)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<StoreinfoEntity>() {
                    @Override
                    public void _onNext(StoreinfoEntity data) {
                        storeinfoEntity = data;
                        liveBuyGoodsPopup.setEntity(data);
                        bindIng.tvStoreName.setText(data.info.storeName);
                        GlideManager.loadRoundImg(data.info.logo, bindIng.ivHeader, R.drawable.header_default);
                        if (TextNullUtils.judgeEqual("1", data.info.isFollow)) {
                            bindIng.rtvAttention.setText("已关注");
                        } else {
                            bindIng.rtvAttention.setText("关注");
                        }
                        bindIng.rtvNum.setText(data.info.num);
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // Posts 1 under the "refresh_live_list" tag so that subscribers can reload the live list
        // when the user leaves with the back key.
        EventBus.getDefault().post(1, "refresh_live_list");
        super.onBackPressed();
    }

    @Override
    protected LivePresenter initPresenter() {
        // Reuses a presenter that already exists, such as one created by the send handler, rather
        // than replacing it.
        if (mPresenter == null) {
            mPresenter = new LivePresenter(mContext);
        }
        return mPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player and clears its view, releases the presenter, destroys the video view
        // and leaves the chat group; the quit result is ignored in both callbacks.
        mLivePlayer.stopPlay(true);
        mPresenter.remove();
        bindIng.videoView.onDestroy();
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

    @Override
    public void addToGroupFail() {

    }

    @Override
    public void historyChatData(List<ChatEntity> chatEntities) {
        // Replaces the whole chat list, then scrolls to position 0, which the reversed layout
        // places at the bottom.
        chatAdapter.setNewData(chatEntities);
        mLayoutManager.scrollToPositionWithOffset(0, 0);
    }


    @Override
    public void onNewMsg(ChatEntity entity) {
        // Inserts at index 0 so that the message appears at the bottom of the reversed list, then
        // scrolls there.
        chatAdapter.addData(0, entity);
        bindIng.rvChatContent.smoothScrollToPosition(0);
    }


    @Override
    public void sendMsgSuccess(ChatEntity entity) {
        // Echoes the user's own message the same way as an incoming one, then clears the input and
        // hides the keyboard.
        chatAdapter.addData(0, entity);
        LogUtils.e(">>>" + entity.nickName);
        bindIng.rvChatContent.smoothScrollToPosition(0);

        bindIng.etChatContent.setText("");
        KeyboardUtils.hideSoftInput(bindIng.rvChatContent);
    }

    @Override
    public void getWatchLiveUserList(List<TIMUserProfile> timUserProfileList) {
        // Only the first incoming profile is checked for a duplicate, and a match skips the whole
        // batch. For example, with A and B shown, [B, C] adds nothing and the count stays 2, while
        // [C, B] adds both.
        boolean isRepeat = false;
        if (!timUserProfileList.isEmpty()) {
            for (int i = 0; i < watchLiveUserAdapter.getData().size(); i++) {
                if (timUserProfileList.get(0).getIdentifier().equals(watchLiveUserAdapter.getData().get(i).getIdentifier())) {
                    isRepeat = true;
                    break;
                }
            }
        }
        if (!isRepeat) {
            watchLiveUserAdapter.addData(timUserProfileList);
        }
        // The viewer count shown is the adapter's list size, not a figure from the server.
        bindIng.tvWatchNum.setText(watchLiveUserAdapter.getData().size() + "");
    }

    @Override
    public void removeWatchLiveUserList(List<TIMUserProfile> timUserProfileList) {
        // For each leaving profile, removes the first entry with the same identifier; the break
        // stops the inner loop after a removal, so it never carries on over shifted indexes.
        for (int i = 0; i < timUserProfileList.size(); i++) {
            for (int j = 0; j < watchLiveUserAdapter.getData().size(); j++) {
                if (timUserProfileList.get(i).getIdentifier().equals(watchLiveUserAdapter.getData().get(j).getIdentifier())) {
                    watchLiveUserAdapter.remove(j);
                    break;
                }
            }
        }
        bindIng.tvWatchNum.setText(watchLiveUserAdapter.getData().size() + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A player stopped by the stream's end or a lost network starts again. Otherwise playback
        // resumes after onPause(), but only when the player reports that it is not playing.
        if (isStopped) {
            isStopped = false;
            mLivePlayer.startPlay(getUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        } else if (!mLivePlayer.isPlaying()) {
            mLivePlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here lets onResume() call resume() instead of reconnecting, unless the listener
        // stopped the player in between.
        mLivePlayer.pause();
    }


    /**
     * Receives the follow flag posted under the "attention" tag on the main thread; it writes into
     * storeinfoEntity, so it relies on the store details having loaded.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "attention")
    public void attention(String isAttention) {
        storeinfoEntity.info.isFollow = isAttention;
        if (TextNullUtils.judgeEqual("1", storeinfoEntity.info.isFollow)) {
            bindIng.rtvAttention.setText("已关注");
        } else {
            bindIng.rtvAttention.setText("关注");
        }
    }
}
