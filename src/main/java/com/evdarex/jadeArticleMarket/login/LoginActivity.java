/*
 * Signs the user in by phone and password or through WeChat authorization, then chains three steps
 * before entering the app: fetch the profile with the server token, fetch an IM signature, and log
 * in to the Tencent IM SDK with this activity as the callback. Results wait in fields because the
 * IM callback carries no arguments. onSuccess saves token and profile, registers the user id as a
 * JPush alias, opens MainActivity and finishes. A WeChat account the server does not know is sent
 * to registration instead, and a static helper shows the expired-login dialog.
 */
package com.evdarex.jadeArticleMarket.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.framework.tools.AppManager;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.alert.AlertUtil;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.ext.message.TIMUserConfigMsgExt;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evdarex.jadeArticleMarket.MainActivity;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityLoginBinding;
import com.evdarex.jadeArticleMarket.entity.IMSignEntity;
import com.evdarex.jadeArticleMarket.entity.TokenEntity;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.entity.UserSigEntity;
import com.evdarex.jadeArticleMarket.entity.WxLoginInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.login.im.event.MessageEvent;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class LoginActivity extends BaseActivty<ActivityLoginBinding> implements ICustomClick, TIMCallBack {

    /**
     * Created in initDatas; a WeChat tap and onActivityResult both dereference it, so it must
     * exist first.
     */
    private UMShareAPI mShareAPI = null;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void setTitleBar(TitleBarView titleBarView) {
        // The right-hand text opens merchant registration with type 0; the back arrow and divider
        // are hidden.
        titleBarView.setRightText("商家注册")
                .setRightTextColor(mContext.getResources().getColor(R.color.color_main))
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RegisterActivity.start(mContext, 0);
                    }
                })
                .setLeftVisible(false)
                .setDividerVisible(false);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        bindIng.setHandleClick(this);

    }

    @Override
    public void initDatas() {
        mShareAPI = UMShareAPI.get(mContext);
    }

    @Override
    public void onCustomClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_login:

                // Same local checks as the password screen: a non-empty phone matching a simple
                // mobile pattern, then a 6 to 16 character password; the first failure shows a
                // toast and stops.
                String phone = bindIng.retPhoen.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }

                String pwd = bindIng.retPwd.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.show("请输入密码");
                    return;
                }
                if (pwd.length() < 6 || pwd.length() > 16) {
                    ToastUtils.show("请输入6-16位登录密码");
                    return;
                }

                // The login call only yields a token and stores nothing; getUserInfo continues the
                // chain, and the token is saved in onSuccess once IM login completes.
                HttpRequestRepository.getInstance()
                        .login(phone, pwd)
                        .compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<TokenEntity>() {
                            @Override
                            public void _onNext(TokenEntity tokenEntityBaseEntity) {
                                getUserInfo(tokenEntityBaseEntity.token);
                            }
                        });


                break;
            case R.id.rtv_wechat_login:
                // Starts the two-stage WeChat flow: OAuth verification first, then a profile fetch
                // from doAuthListener.
                doThreeLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.rtv_forget_pwd:
                // Type 0 recovers the password and returns to this screen.
                ForgetPwdActivity.start(mContext, 0);
                break;
            case R.id.rtv_to_registe:
                // Registration is opened with type 2 here, with 0 from the title bar, and with 1
                // plus WeChat profile data for unknown WeChat users.
                RegisterActivity.start(mContext, 2);
                break;

        }
    }

    /**
     * The outcome is reported to doAuthListener rather than returned.
     */
    public void doThreeLogin(SHARE_MEDIA shareMedia){
        mShareAPI.doOauthVerify(mContext,shareMedia, doAuthListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results to the share SDK so an authorization started by doThreeLogin can
        // finish and reach its listener.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    private UMAuthListener doAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.e(">>>>doAuthListener onStart" + platform);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtils.e(">>>>doAuthListener onComplete" + platform);
            // Authorization alone does not feed the server login; the platform profile is
            // requested next and delivered to umAuthListener.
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

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.e(">>>>onStart" + platform);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            String id;
            // WeChat profiles are keyed by openid and every other platform by uid; for example, a
            // WeChat result map with openid "abc" sends "abc" as the id.
            if(platform != SHARE_MEDIA.WEIXIN){
                id = data.get("uid");
            }else {
                id = data.get("openid");
            }
            String name = data.get("name");
            String iconurl = data.get("iconurl");
            String gender = data.get("gender");

            HttpRequestRepository.getInstance()
                    .wxLogin(id, name, iconurl)
                    .compose(bindToLifecycle())
                    .safeSubscribe(new DefaultSubscriber<WxLoginInfoEntity>() {
                        @Override
                        public void _onNext(WxLoginInfoEntity wxLoginInfoEntityBaseEntity) {
                            // The server's isRe flag picks the path: "0" opens registration with
                            // the WeChat name, avatar and id, and any other value carries the
                            // returned token into getUserInfo like a password login.
                            if (TextNullUtils.judgeEqual("0", wxLoginInfoEntityBaseEntity.isRe)) {
                                RegisterActivity.start(mContext, 1, name, iconurl, id);
                            } else {
                                getUserInfo(wxLoginInfoEntityBaseEntity.token);
                            }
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


    String                 mToken;
    UserInfoEntity         userInfoEntity;

    @Subscriber(mode = ThreadMode.MAIN,tag = "bind_phone")
    public void getUserInfo(String token) {
        // Kept for onSuccess, the only place the token is persisted, so a failure at any later
        // step never saves it.
        mToken = token;
        // The loading view stays up across the user info, signature and IM login steps. It is
        // hidden in onSuccess or onError, or when the user info or signature request fails.
        showLoading();
        HttpRequestRepository.getInstance()
                .userInfo(token)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity userInfoEntity) {
                        // The token is passed along because the signature request needs it too.
                        loginIm(userInfoEntity, token);
                    }

                    @Override
                    public void _onError(String msg) {
                        super._onError(msg);
                        hideLoading();
                    }
                });
    }


    /**
     * Overloaded with the public loginIm below: this one fetches the IM signature, the other
     * performs the SDK login.
     */
    private void loginIm(final UserInfoEntity userInfoEntity, String token) {
        HttpRequestRepository.getInstance().getUserSign(token)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<UserSigEntity>() {
                    @Override
                    public void _onNext(UserSigEntity userSigEntity) {
                        IMSignEntity imSignEntity = new IMSignEntity();
                        // The IM identifier is the server's userId and the signature comes from
                        // the server, so both accounts refer to the same user.
                        imSignEntity.identifier = userInfoEntity.userId;
                        imSignEntity.usersig = userSigEntity.userSig;
                        init(imSignEntity, userInfoEntity);
                    }

                    @Override
                    public void _onError(String msg) {
                        super._onError(msg);
                        hideLoading();
                    }
                });
    }


    /*===================登陆IM===================*/
    private void init(IMSignEntity signEntity, UserInfoEntity infoEntity) {
        mIMSignEntity = signEntity;
        //初始化IMSDK并设置消息监听器
        //禁用存储功能：
        //初始化配置对象
        TIMUserConfig userConfig = new TIMUserConfig()
                //设置用户状态变更事件监听器
                .setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        // A forced logout from another device and an expired signature both end
                        // the session through loginAlert, which blanks the token and asks the user
                        // to sign in again.
                        loginAlert(mContext);
                        //被其他终端踢下线
                        Log.i(tag, "onForceOffline");
                    }

                    @Override
                    public void onUserSigExpired() {
                        loginAlert(mContext);
                        //用户签名过期了，需要刷新userSig重新登录SDK
                        Log.i(tag, "onUserSigExpired");
                    }
                })
                //设置连接状态事件监听器
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {
                        Log.i(tag, "onConnected");
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                        Log.i(tag, "onDisconnected");
                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                        Log.i(tag, "onWifiNeedAuth");
                    }
                })
                //设置群组事件监听器
                .setGroupEventListener(new TIMGroupEventListener() {
                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                        Log.i(tag, "onGroupTipsEvent, type: " + elem.getTipsType());
                    }
                })
                //设置会话刷新监听器
                .setRefreshListener(new TIMRefreshListener() {
                    @Override
                    public void onRefresh() {
                        Log.i(tag, "onRefresh");
                    }

                    @Override
                    public void onRefreshConversation(List<TIMConversation> conversations) {
                        Log.i(tag, "onRefreshConversation, conversation size: " + conversations.size());
                    }
                });
        // Local message storage is turned off and read receipts on; this wrapper around userConfig
        // is what gets installed.
        TIMUserConfigMsgExt logConfig = new TIMUserConfigMsgExt(userConfig)
                .enableStorage(false)
                .enableReadReceipt(true);


        // user配置到sdk中
        TIMManager.getInstance().setUserConfig(logConfig);
        // Runs only after setUserConfig, so the listeners and storage settings are in place when
        // the SDK logs in.
        loginIm(signEntity, infoEntity);
    }


    public void loginIm(IMSignEntity imSignEntity, UserInfoEntity infoEntity) {
        // Profile and signature are parked in fields because the TIMCallBack methods carry no user
        // data; onSuccess persists both.
        userInfoEntity = infoEntity;
        usersig = imSignEntity.usersig;
        // Passing this makes this activity's onSuccess or onError the end of the chain.
        TIMManager.getInstance().login(imSignEntity.identifier, imSignEntity.usersig, this);
    }

    @Override
    public void onError(int i, String s) {
        // Any IM failure blanks the saved token. Codes 6013 and unlisted ones show a retry toast,
        // 6200 shows a no-network toast, and 6208 opens MainActivity plus a new LoginActivity with
        // type 1 and closes this one.
        hideLoading();
        SPHelper.getInstence(mContext).setToken("");
        hideLoading();
        LogUtils.e(">>> i  =  " + i + "    " + s);
        switch (i) {
            case 6013:
                Toast.makeText(this, "登录失败，请稍后重试。", Toast.LENGTH_SHORT).show();
                break;
            case 6200:
                Toast.makeText(this, "登录失败，当前无网络，", Toast.LENGTH_SHORT).show();
                break;
            case 6208:
                MainActivity.start(mContext);
                LoginActivity.start(LoginActivity.this, 1);
                finish();
                break;
            default:
                Toast.makeText(this, "登录失败，请稍后重试。", Toast.LENGTH_SHORT).show();
                break;
        }

    }

    /**
     * The what value of the only message mHandler acts on; its obj carries the alias string.
     */
    private static final int    MSG_SET_ALIAS  = 1001;
    String                      tag            = ">>> ";
    private              String TAG            = ">>> jpush";
    IMSignEntity mIMSignEntity;
    String       usersig;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    // 调用 JPush 接口来设置别名。
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Code 0 is success. 6002 is a timeout: the same alias is reposted after 1000 * 60 =
            // 60000 ms, and each further timeout schedules another attempt. Any other code is only
            // logged.
            if (code == 0) {
                Log.i(TAG, "Set tag and alias success");
            } else if (code == 6002) {
                Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
            } else {
                String logs = "Failed with errorCode = " + code;
                Log.e(TAG, logs);
            }
        }
    };

    /**
     * First attempts and timeout retries both go through mHandler, so both reach JPush by the same
     * message.
     */
    private void setAlias(String alias) {
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));

    }


    @Override
    public void onSuccess() {
        hideLoading();
        MessageEvent.getInstance();//初始化监听器
        ToastUtils.show("登录成功");
        // Token and profile are persisted only here, after server and IM login have both
        // succeeded; the alias is the server user id.
        SPHelper.getInstence(mContext).setToken(mToken);
        setAlias(userInfoEntity.userId);
        SPHelper.getInstence(mContext).setUserInfo(userInfoEntity, usersig);
        MainActivity.start(mContext);
        finish();
    }

    /**
     * @description: 登录弹框弹框
     */
    public static void loginAlert(final Activity activity) {
        // Works on whatever activity AppManager reports as current, so IM listeners can call it
        // while another screen is on top; the stored token is cleared before the dialog appears.
        SPHelper.getInstence(AppManager.getInstance().currentActivity()).setToken("");
        AlertUtil.showTitleMessageOne(AppManager.getInstance().currentActivity(),
                "温馨提示",
                "您的登录已经过期\n为了您的账号安全请重新登录",
                "确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On confirm, MainActivity is brought up with NEW_TASK and CLEAR_TOP,
                        // dropping activities above it, and LoginActivity with type 1 starts over
                        // it; the dialog cannot be cancelled or dismissed by an outside touch, so
                        // confirm is the only way out.
                        Intent intent = new Intent(AppManager.getInstance().currentActivity(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        AppManager.getInstance().currentActivity().startActivity(intent);
                        LoginActivity.start(AppManager.getInstance().currentActivity(), 1);
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false);

    }
}
