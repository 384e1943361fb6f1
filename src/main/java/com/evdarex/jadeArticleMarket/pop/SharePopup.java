/*
 * Presents a full-width bottom sheet that shares one web link to WeChat chat or WeChat Moments
 * through the UMeng social SDK. The constructor normalises the URL and stores the title, cover
 * image and description. Tapping either share view calls share with the matching platform, which
 * builds a UMWeb card and starts a ShareAction. Results come back to shareListener: success toasts
 * and closes the sheet, while failure and cancel toast and leave it open for another try. The
 * context must be an Activity, because ShareAction is built from it by cast.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.evdarex.jadeArticleMarket.R;

public class SharePopup extends BottomPopupView implements View.OnClickListener {

    Context context;
    RadiusTextView rtv_cancel, rtv_share_wechat, rtv_share_wechat_circle;
    String shareUrl;
    String newtitle;
    String coverImg;
    String desc;

    public SharePopup(@NonNull Context context, String shareUrl, String title, String coverImg, String desc) {
        super(context);
        this.context = context;
        if (!shareUrl.startsWith("http")) {
            shareUrl = "http://" + shareUrl;
        }
        this.shareUrl = shareUrl;
        this.newtitle = title;
        this.coverImg = coverImg;
        this.desc = desc;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        rtv_cancel = findViewById(R.id.rtv_cancel);
        rtv_share_wechat = findViewById(R.id.rtv_share_wechat);
        rtv_share_wechat_circle = findViewById(R.id.rtv_share_wechat_circle);
        rtv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rtv_share_wechat.setOnClickListener(this);
        rtv_share_wechat_circle.setOnClickListener(this);
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_share;
    }

    @Override
    public void onClick(View view) {
        // Only the two share views are routed here; cancel has its own listener that just
        // dismisses.
        switch (view.getId()) {
            case R.id.rtv_share_wechat:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.rtv_share_wechat_circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
        }
    }

    // 分享监听
    private UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show("分享成功");
            // Success is the only outcome that closes the sheet.
            dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(platform + "分享失败");
            // The error details go only to the log; the user sees just the platform name in the
            // toast.
            LogUtils.e(">>>  " + t.toString());
            LogUtils.e(">>>  " + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show("分享取消");
        }
    };

    /**
     * 开启分享
     */
    private void share(SHARE_MEDIA type) {
        // The two branches build the same card and differ only in whether UMImage receives the
        // plain context or the context cast to Activity.
        if (type==SHARE_MEDIA.WEIXIN_CIRCLE){
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(newtitle);
            // An empty or null cover path falls back to the bundled share_logo drawable.
            web.setThumb(TextUtils.isEmpty(coverImg)?new UMImage(context, R.drawable.share_logo):new UMImage(context, coverImg));
            web.setDescription(desc);
            new ShareAction((Activity) context)
                    .setPlatform(type)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        }else {
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(newtitle);
            web.setThumb(TextUtils.isEmpty(coverImg)?new UMImage((Activity) context, R.drawable.share_logo):new UMImage((Activity) context, coverImg));
            web.setDescription(desc);
            new ShareAction((Activity) context)
                    .setPlatform(type)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        }


    }
}
