package com.evdarex.jadeArticleMarket;

import android.app.Application;

import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.uikit.TUIKit;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: keeps itself for getApp() and starts the SDKs (IM, chat kit, push, share).
 */
public class MyApp extends Application {

    private static MyApp app;

    public static MyApp getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        SPHelper.getInstence(this);
        TIMManager.getInstance().init(this);
        TUIKit.init(this);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }
}
