/*
 * Shows a store's home page: a header with logo, name, score, fans count, grade badge, tags and
 * follow state, above three tabs for goods, store info and comments. initView builds the tabs and
 * the follow and contact handlers, and initDatas adds the live-button handler. loadData fetches
 * the store details and fills the header. It also fills the storeinfoEntity and isFollow fields
 * that those handlers read. When a handler finds the details missing, it calls loadData again
 * instead of acting. A successful follow or unfollow request also reloads the details.
 */
package com.evdarex.jadeArticleMarket.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseadapter.MyPagerAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseFragment;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.flowlayout.FlowLayout;
import com.zaltatia.libs.baselib.widget.flowlayout.TagAdapter;
import com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityStoreDetailsBinding;
import com.evdarex.jadeArticleMarket.entity.ShareLinkEntity;
import com.evdarex.jadeArticleMarket.entity.StoreinfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.chart.PrivateChatActivity;
import com.evdarex.jadeArticleMarket.live.WatchLiveActivity;
import com.evdarex.jadeArticleMarket.market.fragment.StoreGoodsCommentFragment;
import com.evdarex.jadeArticleMarket.market.fragment.StoreGoodsFragment;
import com.evdarex.jadeArticleMarket.market.fragment.StoreMsgFragment;
import com.evdarex.jadeArticleMarket.pop.SharePopup;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 店铺首页
 */
public class StoreDetailsActivity extends BaseActivty<ActivityStoreDetailsBinding> {
    /**
     * Last store details received in loadData; stays null until the first response, which the
     * contact and live handlers check for.
     */
    StoreinfoEntity storeinfoEntity;
    private MyPagerAdapter mAdapter;
    //所有fragment集合
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    //所有标题集合
    private final List<String> mTitles = new ArrayList<>();
    /**
     * Set in initView and used by the tag adapter to inflate one label view per tag.
     */
    LayoutInflater mInflater;
    //店铺id
    private String storeId;
    //是否关注 1.关注
    private String isFollow;
    /**
     * The extra key "storeId" must match the one initView reads back.
     */
    public static void start(Context context, String storeId) {
        Intent intent = new Intent(context, StoreDetailsActivity.class);
        intent.putExtra("storeId",storeId);
        context.startActivity(intent);
    }

    @Override
    protected void setTitleBar(TitleBarView titleBarView) {
        super.setTitleBar(titleBarView);
        // The right-hand title-bar icon is the share entry; tapping it runs onTitleBarRightClick.
        titleBarView.setRightTextDrawable(R.drawable.icon_store_share);
    }

    @Override
    protected void onTitleBarRightClick() {
        // The popup opens only after the share link arrives, pairing the returned link with a
        // fixed title and description; bindToLifecycle ends the request together with the screen.
        HttpRequestRepository.getInstance().findLinkInfo()
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<ShareLinkEntity>() {
                    @Override
                    public void _onNext(ShareLinkEntity linkEntity) {
                        XPopup.get(mContext)
                                .asCustom(new SharePopup(mContext,linkEntity.link,"头源宝","","汇聚翡翠珠宝批发市场，在线找货、买货、卖货"))
                                .show();
                    }
                });

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        storeId = getIntent().getStringExtra("storeId");
        // Titles and fragments are appended in pairs, so mTitles at index i labels mFragments at
        // index i; every fragment gets the same storeId.
        mTitles.add("商品");
        mFragments.add(StoreGoodsFragment.newInstance(storeId));
        mTitles.add("商家信息");
        mFragments.add(StoreMsgFragment.newInstance(storeId));
        mTitles.add("评论");
        mFragments.add(StoreGoodsCommentFragment.newInstance(storeId));
        bindIng.stllayyoutType.setTabSpaceEqual(true);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(),mFragments,mTitles);
        bindIng.vpChooseType.setAdapter(mAdapter);
        // The tab strip is bound after the pager has its adapter, so it takes its tab labels from
        // the adapter titles.
        bindIng.stllayyoutType.setViewPager(bindIng.vpChooseType);
        mInflater=LayoutInflater.from(mContext);
        //关注店家
        bindIng.rtvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" (followed) asks to unfollow with "2"; anything else, including null before
                // data has loaded, asks to follow with "1".
                attention(TextNullUtils.judgeEqual("1", isFollow) ? "2" : "1");
            }
        });
        //联系店家
        bindIng.rtvContractStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the details arrive starts a reload and shows a wait toast; the user
                // has to tap again once the data is in.
                if(storeinfoEntity==null){
                    loadData();
                    ToastUtils.show("请稍后...");
                    return;
                }
                List<String> identifiers = new ArrayList<>();
                identifiers.add(storeinfoEntity.info.storeUser);
                // Looks up the store owner's chat profile from the server (the second argument
                // forces a fresh fetch); on error it only logs, so no chat opens.
                TIMFriendshipManager.getInstance().getUsersProfile(identifiers, true, new TIMValueCallBack<List<TIMUserProfile>>() {//参数1为好友identifier的列表，参数2为是否强制拉取（会跳过缓存）
                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.e(">>>>> getUsersProfile failed: " + code + " desc");
                    }

                    @Override
                    public void onSuccess(List<TIMUserProfile> result) {
                        LogUtils.e(">>>>> getUsersProfile failed: " );
                        TIMUserProfile profile = result.get(0);
                        // The chat takes its title, peer id and avatar from the loaded store
                        // details.
                        PrivateChatActivity.start(mContext, storeinfoEntity.info.storeName, storeinfoEntity.info.storeUser, storeinfoEntity.info.logo);
                    }
                });
            }
        });
    }

    //关注店家
    private void attention(String type) {
        // type "1" follows and "2" unfollows, sent with the saved token and this storeId.
        HttpRequestRepository.getInstance().attentionStore(SPHelper.getInstence(mContext).getToken(),storeId,type)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        // isFollow and the label change only on success; the reload brings the
                        // new fans count.
                        isFollow = type;
                        loadData();
                        if ( TextNullUtils.judgeEqual("1", isFollow) ) {
                            bindIng.tvAttention.setText("已关注");
                        }else {
                            bindIng.tvAttention.setText("关注");
                        }
                    }
                });
    }

    @Override
    public void initDatas() {
        // The live button is shown only when loadData saw isPlay "1", but a tap still checks for
        // details and live info and reloads when either is missing.
        bindIng.rtvIsLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(storeinfoEntity==null){
                    loadData();
                    return;
                }
                // Details without live info start a reload instead of opening the stream.
                if(storeinfoEntity.info.liveInfo==null){
                    loadData();
                    return;
                }
                //1 正在直播 0对方不是直播状态
                if (TextNullUtils.judgeEqual("1", storeinfoEntity.info.isPlay) ) {
                    //观看直播
                    WatchLiveActivity
                            .start(mContext,
                                    storeinfoEntity.info.liveInfo.getUrl,
                                    storeinfoEntity.info.liveInfo.chatRoomId,
                                    storeId,
                                    storeinfoEntity.info.storeName,
                                    storeinfoEntity.info.logo,
                                    storeinfoEntity.info.liveInfo.coverPic);
                }
            }
        });
    }

    /**
     * Fetches the store details with DefaultSubscriber, so there is no loading dialog; it runs on
     * reloads from the click handlers as well.
     */
    @Override
    public void loadData() {
        //店铺详情数据
        HttpRequestRepository.getInstance().storeDetails(SPHelper.getInstence(mContext).getToken(),storeId)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<StoreinfoEntity>() {
                    @Override
                    public void _onNext(StoreinfoEntity storeinfoEntity) {
                        // Stored first, so the click handlers see the new details even though the
                        // header updates follow.
                        StoreDetailsActivity.this.storeinfoEntity=storeinfoEntity;
                        GlideManager.loadRoundImg(storeinfoEntity.info.logo,bindIng.ivStoreCover, R.drawable.header_default);
                        bindIng.tvStoreName.setText(storeinfoEntity.info.storeName);
                        // The same score string drives both the star bar, parsed to a float, and
                        // the text label with a "分" suffix.
                        bindIng.brbScore.setRating(Float.parseFloat(TextNullUtils.getEmptyZeroString(storeinfoEntity.info.score)));
                        bindIng.tvScore.setText(TextNullUtils.getEmptyZeroOneString(storeinfoEntity.info.score)+"分");
                        bindIng.tvFansNum.setText("粉丝："+storeinfoEntity.info.fansNum);
                        // Only "1" shows the live button; any other value, null included, hides
                        // it.
                        if ( "1".equals(storeinfoEntity.info.isPlay) ) {
                            bindIng.rtvIsLive.setVisibility(View.VISIBLE);
                        }else {
                            bindIng.rtvIsLive.setVisibility(View.GONE);
                        }
                        //玉石等级：1、银品；2、金品；3、砖石品
                        if (1 == storeinfoEntity.info.grade) {
                            bindIng.ivLeftTag.setImageResource(R.drawable.yin);

                        }else if (2 == storeinfoEntity.info.grade) {
                            bindIng.ivLeftTag.setImageResource(R.drawable.jin);
                        }else if (3 == storeinfoEntity.info.grade) {
                            bindIng.ivLeftTag.setImageResource(R.drawable.zuanshi);
                        }else {
                            // Any grade outside 1 to 3 passes resource id 0, which clears the
                            // badge image.
                            bindIng.ivLeftTag.setImageResource(0);
                        }

                        if ( TextNullUtils.judgeEqual("1", storeinfoEntity.info.isFollow) ) {
                            bindIng.tvAttention.setText("已关注");
                        }else {
                            bindIng.tvAttention.setText("关注");
                        }
                        // isFollow is replaced with the server's value, so the next follow tap
                        // toggles against the stored state rather than the last request.
                        isFollow = storeinfoEntity.info.isFollow;
                        // A null tag list leaves the tag layout unchanged.
                        setData(bindIng.tflTag,storeinfoEntity.info.tag);
                    }
                });
    }

    /**
     * Fills the flow layout with one label per tag string; the labels are set non-clickable and
     * disabled, so they only display text.
     */
    private void setData(TagFlowLayout tagCloud, List<String> s) {
        if (s == null) {
            return;
        }
        tagCloud.setAdapter(new TagAdapter<String>(s) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating with attachToRoot false returns the label itself, which the flow
                // layout then adds.
                RadiusTextView view = (RadiusTextView) mInflater.inflate(R.layout.layout_tag_label,
                        tagCloud, false);
                view.setClickable(false);
                view.setEnabled(false);
                view.setText(s);
                return view;
            }
        });
    }
    @Override
    public int getLayout() {
        return R.layout.activity_store_details;
    }
}
