/*
 * Drives the account tab: it shows the user's avatar, nickname and agent-center row, and sends
 * each menu tap to a screen. On every onResume, getUserInfiData checks the stored login flag and
 * either fetches the profile over HTTP or resets the header to its logged-out look. The fetched
 * UserInfoEntity is kept in a field that the store-management tap reads. onCustomClick is the one
 * click handler bound through the data binding, and most entries send a logged-out user to
 * LoginActivity first. A bus subscriber shows or hides the message dot view.
 */
package com.evdarex.jadeArticleMarket.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.basefragment.BaseFragment;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.FragmentMineBinding;
import com.evdarex.jadeArticleMarket.entity.ShareLinkEntity;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.login.LoginActivity;
import com.evdarex.jadeArticleMarket.main.MessageCenterActivity;
import com.evdarex.jadeArticleMarket.mine.activity.AgentCenterActivity;
import com.evdarex.jadeArticleMarket.mine.activity.BaseProfileActivity;
import com.evdarex.jadeArticleMarket.mine.activity.HelpCenterActivity;
import com.evdarex.jadeArticleMarket.mine.activity.MineAttentionActivity;
import com.evdarex.jadeArticleMarket.mine.activity.MineFindGoodsActivity;
import com.evdarex.jadeArticleMarket.mine.activity.MyCollectActivity;
import com.evdarex.jadeArticleMarket.mine.activity.SettingActivity;
import com.evdarex.jadeArticleMarket.order.OrderActivity;
import com.evdarex.jadeArticleMarket.pop.SharePopup;
import com.evdarex.jadeArticleMarket.sotremanage.activity.MyShopActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopCertificationActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopCertificationStepThreeActivity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements ICustomClick {

    /**
     * Factory that attaches an empty argument Bundle; the shown code reads no arguments back.
     */
    public static MineFragment newInstance() {
        Bundle bundle = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Last profile delivered by getUserInfiData; it is null until a response arrives, which the
     * store-management tap checks before reading isStore.
     */
    UserInfoEntity userInfoEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Title bar with no left button; its right icon opens the message center, or login when
        // the stored flag says the user is logged out.
        getTitlebarView(bindIng.titleBar).setLeftVisible(false)
                .setRightTextDrawable(R.drawable.icon_xiaoxi)
                .setTitleMainText("我的")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!SPHelper.getInstence(mContext).isLogin()) {
                            LoginActivity.start(mContext, 1);
                        } else {
                            MessageCenterActivity.start(mContext);
                        }
                    }
                }).setBackgroundColor(Color.TRANSPARENT);


        // Makes this fragment the binding's click handler, so layout clicks arrive in
        // onCustomClick.
        bindIng.setHandleClick(this);
    }

    /**
     * Called from onResume and from the store-management tap; in the logged-in case the views
     * change only inside _onNext, so they update only once a profile is delivered.
     */
    private void getUserInfiData() {
        if (SPHelper.getInstence(mContext).isLogin()) {
            // The stored token authenticates the request, and bindToLifecycle ties the
            // subscription to this fragment's lifecycle so a response arriving after teardown is
            // not delivered.
            HttpRequestRepository.getInstance().userInfo(SPHelper.getInstence(mContext).getToken())
                    .compose(bindToLifecycle())
                    .safeSubscribe(new DefaultSubscriber<UserInfoEntity>() {
                        @Override
                        public void _onNext(UserInfoEntity userInfoEntity) {
                            MineFragment.this.userInfoEntity = userInfoEntity;
                            bindIng.tvNickName.setVisibility(View.VISIBLE);
                            bindIng.tvUserId.setVisibility(View.INVISIBLE);
                            bindIng.tvIsNotLogin.setVisibility(View.GONE);
                            bindIng.rtvToLogin.setVisibility(View.GONE);
                            GlideManager.loadRoundImg(userInfoEntity.portrait, bindIng.ivHeader, R.drawable.header_default);
                            // Persists the portrait URL in SPHelper next to the token and login
                            // flag.
                            SPHelper.getInstence(mContext).setPortrait(userInfoEntity.portrait);
                            bindIng.tvNickName.setText(TextNullUtils.getEmptyString(userInfoEntity.nickName));
                            bindIng.tvUserId.setText(userInfoEntity.userId);
                            // Only an isAgency of exactly the string "1" shows the agent-center
                            // row; null or any other value hides it.
                            if ("1".equals(userInfoEntity.isAgency)) {
                                bindIng.stvAgentCenter.setVisibility(View.VISIBLE);
                            } else {
                                bindIng.stvAgentCenter.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            // Logged-out look: default avatar, login prompt and login button visible, nickname, id
            // and agent row hidden.
            bindIng.ivHeader.setImageResource(R.drawable.header_default);
            bindIng.tvNickName.setVisibility(View.INVISIBLE);
            bindIng.tvUserId.setVisibility(View.INVISIBLE);
            bindIng.tvIsNotLogin.setVisibility(View.VISIBLE);
            bindIng.stvAgentCenter.setVisibility(View.GONE);
            bindIng.rtvToLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume means a login or profile change made in another activity is
        // shown when the user comes back to this tab.
        getUserInfiData();
    }

    @Override
    protected void getData() {
    }

    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            // Avatar, nickname and user id share one target: profile editing, or login when logged
            // out.
            case R.id.iv_header:
            case R.id.tv_nick_name:
            case R.id.tv_user_id:
                if (!SPHelper.getInstence(mContext).isLogin())
                    LoginActivity.start(mContext, 1);
                else
                    BaseProfileActivity.start(mContext);
                break;
            case R.id.stv_stroe_manage://管理商店
                if (!SPHelper.getInstence(mContext).isLogin()){
                    LoginActivity.start(mContext, 1);
                    return;
                }

                // Profile not loaded yet, for example while the first fetch is pending: starts
                // another fetch and shows a wait toast instead of choosing a screen without the
                // store state.
                if (userInfoEntity==null){
                    getUserInfiData();
                    ToastUtils.show("请稍后...");
                    return;
                }

                // isStore picks the screen: "1" opens the certification step-three screen with
                // mode 1 and an empty reason, "2" opens MyShopActivity, "3" opens step three with
                // mode 2 and the profile's reason text, and null or any other value starts over at
                // ShopCertificationActivity.
                if ("1".equals(userInfoEntity.isStore)){
                    ShopCertificationStepThreeActivity.start(mContext,1,"");
                } else if("2".equals(userInfoEntity.isStore)){
                    MyShopActivity.start(mContext);
                } else if ("3".equals(userInfoEntity.isStore)){
                    ShopCertificationStepThreeActivity.start(mContext,2,userInfoEntity.reason);
                } else {
                    ShopCertificationActivity.start(mContext);
                }
                break;
            case R.id.rtv_order:
                if (!SPHelper.getInstence(mContext).isLogin())
                    LoginActivity.start(mContext, 1);
                else
                    OrderActivity.start(mContext);
                break;
            case R.id.stv_find:
                if (!SPHelper.getInstence(mContext).isLogin())
                    LoginActivity.start(mContext, 1);
                else
                    MineFindGoodsActivity.start(mContext);
                break;
            // Help center, agent center and settings open with no login check; the agent row is
            // only visible for agency profiles.
            case R.id.stv_help_center:
                HelpCenterActivity.start(mContext);
                break;
            case R.id.stv_agent_center:
                AgentCenterActivity.start(mContext);
                break;
            case R.id.rtv_collection:
                if (!SPHelper.getInstence(mContext).isLogin())
                    LoginActivity.start(mContext, 1);
                else
                    MyCollectActivity.start(mContext);
                break;
            case R.id.stv_setting:
                SettingActivity.start(mContext);
                break;
            case R.id.rtv_attention:
                if (!SPHelper.getInstence(mContext).isLogin())
                    LoginActivity.start(mContext, 1);
                else
                    MineAttentionActivity.start(mContext);
                break;
            case R.id.stv_share:
                // The share link is fetched on every tap through a loading subscriber, and the
                // popup opens only after the link arrives, with the app name, an empty string and
                // a fixed slogan.
                HttpRequestRepository.getInstance().findLinkInfo()
                        .compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<ShareLinkEntity>() {
                            @Override
                            public void _onNext(ShareLinkEntity shareLinkEntity) {
                                XPopup.get(mContext).asCustom(new SharePopup(mContext,
                                        shareLinkEntity.link,
                                        "头源宝", "",
                                        "汇聚翡翠珠宝批发市场，在线找货、买货、卖货")).show();
                            }
                        });
                break;
            case R.id.rtv_to_login:
                LoginActivity.start(mContext, 1);
                break;
        }
    }

    /**
     * Receives boolean events posted with the tag "message_show" on the main thread, which the
     * view changes need; true shows the dot, false hides it.
     */
    @Subscriber(tag = "message_show", mode = ThreadMode.MAIN)
    public void messageShow(boolean flag) {
        if (flag) {
            bindIng.rflDot.setVisibility(View.VISIBLE);
        } else {
            bindIng.rflDot.setVisibility(View.GONE);
        }
    }
}
