/*
 * Stand-in for UMeng share's ShareAction: sharing to WeChat needs the WeChat client, which is not on this
 * device, so share() answers onError unless a test has set a WeChat account (UMShareAPI.setWeChatAccount).
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        boolean installed = UMShareAPI.weChatAccount() != null;
        UMShareAPI.post(() -> {
            if (listener == null) return;
            listener.onStart(platform);
            if (installed && media != null) {
                listener.onResult(platform);
            } else {
                listener.onError(platform, new Throwable("WeChat client not installed"));
            }
        });
    }
}
