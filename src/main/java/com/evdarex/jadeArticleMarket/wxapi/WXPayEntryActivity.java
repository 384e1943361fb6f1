/*
 * The activity the WeChat SDK routes payment answers to. onCreate and onNewIntent feed the intent
 * to the SDK, which calls onResp; the activity passes the answer on and then finishes.
 */
package com.evdarex.jadeArticleMarket.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evdarex.jadeArticleMarket.tools.pay.wxpay.WxRequest;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen WeChat opens after a payment: it hands WeChat's answer to the pending WxRequest and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes from the last WxRequest initialized in this process, and is null when
        // none was.
        api = WXAPIFactory.createWXAPI(this, WxRequest.appId());
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WxRequest.onResp(resp);
        finish();
    }
}
