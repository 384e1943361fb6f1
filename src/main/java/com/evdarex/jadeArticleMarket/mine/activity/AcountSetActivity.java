/*
 * Account settings screen that shows the masked bound phone and the WeChat binding state, and
 * changes both. loadData fills userInfoEntity, and each bind click needs it: when it is still null
 * the click starts a reload and returns. Binding WeChat runs two UMeng steps. doAuthListener
 * finishes authorization and requests the profile, then umAuthListener sends the id to bindWx in
 * mode 2. Unbinding confirms in a popup and calls bindWx in mode 1. mShareAPI is created in
 * initView, and onActivityResult must forward results to it so the auth callbacks fire.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityAcountSetBinding;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.login.ForgetPwdActivity;
import com.evdarex.jadeArticleMarket.pop.DeleteFindGoodsPopup;
import com.evdarex.jadeArticleMarket.pop.NotBindWXPopup;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.util.Map;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 账号设置页面
 */
public class AcountSetActivity extends BaseActivty<ActivityAcountSetBinding> {

    /**
     * Null until the first userInfo response arrives. After a bind or unbind succeeds, its
     * isBindWx is changed locally, so the next click takes the right branch without a refetch.
     */
    UserInfoEntity userInfoEntity;
 /**
  * Set at the end of initView. doThreeLogin and onActivityResult dereference it, so neither may
  * run before initView.
  */
 private UMShareAPI mShareAPI = null;

    /**
     * First step of binding: authorization only. Success moves to the profile request, and failure
     * or cancel only shows a toast.
     */
    private UMAuthListener doAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.e(">>>>doAuthListener onStart" + platform);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtils.e(">>>>doAuthListener onComplete" + platform);
            // The profile comes back through umAuthListener, which is where the bind request is
            // actually sent.
            mShareAPI.getPlatformInfo(mContext, platform, umAuthListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogUtils.e(">>>>doAuthListener onError" + platform);
            ToastUtils.show(platform + "登陆失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtils.e(">>>>doAuthListener onCancel" + platform);
            ToastUtils.show(platform + "登陆授权取消");

        }
    };
    /**
     * Second step of binding: reads the platform user id from the profile map and posts it to the
     * server.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.e(">>>>onStart" + platform);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            String openid = "";
            // Non-WeChat platforms use the "uid" key, and WeChat uses "openid". In this class
            // doThreeLogin is only called with WEIXIN.
            if (platform != SHARE_MEDIA.WEIXIN) {
                openid = data.get("uid");
            } else {
                openid = data.get("openid");//微信id
            }
            String nickName = data.get("name");
            String headUrl = data.get("iconurl");
            String sex = data.get("gender");


            // Mode 2 with a real openid binds, while the unbind path sends mode 1 with an empty
            // id.
            HttpRequestRepository.getInstance()
                    .bindWx(SPHelper.getInstence(mContext).getToken(), openid, 2)
                    .compose(bindToLifecycle())
                    .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                        @Override
                        public void _onNext(Object entity) {
                            ToastUtils.show("已绑定");
                            bindIng.stvBindWechat.setRightString("解绑");
                            // Keeps the cached entity in step with the label, so the next tap
                            // offers unbinding.
                            userInfoEntity.isBindWx = 1;
                        }
                    });


        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogUtils.e(">>>>onError" + platform);
            ToastUtils.show(platform + "登陆失败");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtils.e(">>>>onCancel" + platform);
            ToastUtils.show("登陆授权取消");

        }
    };


    public static void start(Context context) {
        Intent intent = new Intent(context, AcountSetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_acount_set;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindIng.stvBindWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against taps before the profile loads. The reload is fired, and the user
                // must tap again once it finishes.
                if (userInfoEntity==null){
                    ToastUtils.show("请稍后...");
                    loadData();
                    return;
                }
                // isBindWx 1 means already bound, so the tap unbinds after confirmation. Any other
                // value starts the WeChat authorization.
                if (userInfoEntity.isBindWx == 1) {//解绑
                    XPopup
                            .get(mContext)
                            .asCustom(new NotBindWXPopup(mContext,userInfoEntity.nickName,new DeleteFindGoodsPopup.OnClick() {
                                @Override
                                public void onClick() {
                                    // The popup shows the cached nickname, and only its confirm
                                    // callback sends the unbind.
                                    HttpRequestRepository.getInstance()
                                            .bindWx(SPHelper.getInstence(mContext).getToken(), "", 1)
                                            .compose(bindToLifecycle())
                                            .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                                @Override
                                                public void _onNext(Object entity) {
                                                    ToastUtils.show("已解除绑定");
                                                    bindIng.stvBindWechat.setRightString("未绑定");
                                                    userInfoEntity.isBindWx = 0;
                                                }
                                            });
                                }
                            }))
                            .show();
                } else {
                    doThreeLogin(SHARE_MEDIA.WEIXIN);
                }
            }
        });
        bindIng.stvBindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoEntity==null){
                    ToastUtils.show("请稍后...");
                    loadData();
                    return;
                }
                // No phone on record opens BindPhoneActivity in mode 1 (bind); an existing phone
                // opens mode 3.
                if (TextUtils.isEmpty(userInfoEntity.phone)) {
                    BindPhoneActivity.start(mContext,1);
                } else {
                    BindPhoneActivity.start(mContext,3);
                }
            }
        });
        bindIng.stvChangePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Password change reuses ForgetPwdActivity, started with mode 1.
                ForgetPwdActivity.start(mContext,1);
            }
        });
        mShareAPI = UMShareAPI.get(mContext);
    }

    public  void doThreeLogin(SHARE_MEDIA platform) {
        SHARE_MEDIA shareMedia = platform;
        mShareAPI.doOauthVerify(mContext, shareMedia, doAuthListener);
    }
    /**
     * Without this forwarding, the UMeng auth result from the external app would not reach
     * doAuthListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void loadData() {
        // Fetches the profile with the stored token, caches it for the click handlers, and
        // refreshes both row labels.
        HttpRequestRepository.getInstance()
                .userInfo(SPHelper.getInstence(mContext).getToken())
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity entity) {
                        userInfoEntity=entity;
                        String hidePhone="";
                        if (TextUtils.isEmpty(entity.phone)) {
                            hidePhone = "未绑定";
                        } else {
                            // Phones longer than 5 characters keep the first 3 and last 2, so
                            // "13812345678" becomes "138******78". Shorter ones keep the first 1
                            // and last 2, so "12345" becomes "1******45".
                            if (entity.phone.length() > 5) {
                                hidePhone = entity.phone.substring(0, 3) + "******" + entity.phone.substring(entity.phone.length() - 2, entity.phone.length());
                            } else {
                                hidePhone = entity.phone.substring(0, 1) + "******" + entity.phone.substring(entity.phone.length() - 2, entity.phone.length());
                            }
                        }
                        bindIng.stvBindPhone.setRightString(hidePhone);
                        // 0 shows "not bound", and any other value shows the unbind action,
                        // matching the click branch above.
                        if (entity.isBindWx == 0) {
                            bindIng.stvBindWechat.setRightString("未绑定");
                        } else {
                            bindIng.stvBindWechat.setRightString("解绑");
                        }
                    }
                });
    }

    /**
     * Another screen posts "change_phone" after the phone changes. The posted int is ignored, and
     * the whole profile is reloaded.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_phone")
    public void change(int value) {
        loadData();
    }
}
