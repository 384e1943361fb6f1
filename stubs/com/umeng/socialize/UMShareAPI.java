/*
 * Stand-in for UMeng share's API (WeChat sign-in): no WeChat client is on this device, so sign-in answers
 * onError ("client not installed") unless a test has set a WeChat account with setWeChatAccount; then
 * authorisation and the profile answer that account (keys openid, name, iconurl, gender).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    static final int ACTION_AUTHORIZE = 0;
    static final int ACTION_GET_PROFILE = 2;

    private static Map<String, String> weChatAccount;

    private UMShareAPI() {
    }

    /** For tests: the WeChat account the device's (pretend) WeChat client signs in with; null = not installed. */
    public static void setWeChatAccount(Map<String, String> profile) {
        weChatAccount = profile == null ? null : new HashMap<>(profile);
    }

    static Map<String, String> weChatAccount() {
        return weChatAccount == null ? null : new HashMap<>(weChatAccount);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_GET_PROFILE, listener);
    }

    private void answer(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        Map<String, String> account = weChatAccount();
        post(() -> {
            listener.onStart(platform);
            if (account == null) {
                listener.onError(platform, action, new Throwable("WeChat client not installed"));
            } else {
                listener.onComplete(platform, action, account);
            }
        });
    }

    /**
     * This is empty in this stub because answers are posted directly. With UMeng's SDK, the
     * activity passes its result here so that the sign-in or share callback arrives.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
