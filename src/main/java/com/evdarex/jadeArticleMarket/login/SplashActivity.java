package com.evdarex.jadeArticleMarket.login;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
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
import com.evdarex.jadeArticleMarket.MainActivity;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivitySplashBinding;
import com.evdarex.jadeArticleMarket.entity.IMSignEntity;
import com.evdarex.jadeArticleMarket.login.im.event.MessageEvent;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.util.List;

public class SplashActivity extends BaseActivty<ActivitySplashBinding> implements TIMCallBack {
    String tag = ">>> ";
    IMSignEntity mIMSignEntity;
    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        if (SPHelper.getInstence(mContext).isLogin()){
            init();
        }else {
            MainActivity.start(mContext);
            LoginActivity.start(mContext,0);
            finish();
        }


    }

    private void init() {
        TIMUserConfig userConfig = new TIMUserConfig();
        userConfig.setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                LoginActivity.loginAlert(mContext);
                Log.i(tag, "onForceOffline");
            }

            @Override
            public void onUserSigExpired() {
                LoginActivity.loginAlert(mContext);
                Log.i(tag, "onUserSigExpired");
            }
        })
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
                .setGroupEventListener(new TIMGroupEventListener() {
                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                        Log.i(tag, "onGroupTipsEvent, type: " + elem.getTipsType());
                    }
                })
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

        //开启消息已读回执功能
        TIMUserConfigMsgExt ext = new TIMUserConfigMsgExt(userConfig);
        ext.enableStorage(false).enableReadReceipt(true);
        TIMManager.getInstance().setUserConfig(ext);
        loginIm();
    }

    public void loginIm() {
        TIMManager.getInstance().login(SPHelper.getInstence(mContext).getidentifier(), SPHelper.getInstence(mContext).getuserSig(), SplashActivity.this);
    }
    @Override
    public void onError(int i, String s) {
        hideLoading();
        SPHelper.getInstence(mContext).setToken("");
        hideLoading();
        LogUtils.e(">>> i  =  " + i + "    " + s);
        switch (i) {
            case 6013:
                Toast.makeText(this, "登录失败，请重新登录。", Toast.LENGTH_SHORT).show();
                MainActivity.start(mContext);
                LoginActivity.start(this,1);
                finish();
                break;
            case 6208:
                Toast.makeText(this, "登录失败，请重新登录。", Toast.LENGTH_SHORT).show();
                MainActivity.start(mContext);
                LoginActivity.start(this,1);
                finish();
                break;
            case 6200:
                Toast.makeText(this, "登录失败，当前无网络，", Toast.LENGTH_SHORT).show();
                MainActivity.start(mContext);
                finish();
                break;
            default:
                Toast.makeText(this, "登录失败，请重新登录。", Toast.LENGTH_SHORT).show();
                MainActivity.start(mContext);
                LoginActivity.start(this,1);
                finish();
                break;
        }
    }
    @Override
    public void onSuccess() {
        hideLoading();
        MessageEvent.getInstance();
        MainActivity.start(mContext);
        finish();
    }
    @Override
    public void initDatas() {


    }

    @Override
    public void loadData() {
    }


}
