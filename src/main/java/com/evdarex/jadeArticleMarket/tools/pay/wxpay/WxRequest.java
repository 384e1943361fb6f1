/*
 * At most one request is pending, held in a static field: start claims that slot before sending,
 * and onResp releases it when WeChat answers. A second start before the answer replaces the first
 * request, which then never gets a callback.
 */
package com.evdarex.jadeArticleMarket.tools.pay.wxpay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * A WeChat pay request through the WeChat SDK. Without a WeChat client on the device it answers at once with
 * -103; otherwise WeChat's answer comes back through WXPayEntryActivity, which hands it to onResp.
 */
public abstract class WxRequest implements Request {
    /** The request waiting for WeChat's answer. */
    private static WxRequest pending;
    /**
     * This is static so WXPayEntryActivity, which is created by WeChat rather than by this class,
     * can build its SDK handle with the same id.
     */
    private static String appId;

    private final PayReq req;
    private IWXAPI api;

    public WxRequest(PayReq req) {
        this.req = req;
    }

    @Override
    public void init(Activity activity) {
        appId = req.appId;
        api = WXAPIFactory.createWXAPI(activity, req.appId);
        api.registerApp(req.appId);
    }

    @Override
    public void start() {
        if (!api.isWXAppInstalled()) {
            answer(-103, "WeChat client not installed");
            return;
        }
        pending = this;
        // pending is set before the send. When the send fails it is cleared again, so a later
        // stray answer is not handed to this request.
        if (!api.sendReq(req)) {
            pending = null;
            answer(BaseResp.ErrCode.ERR_SENT_FAILED, "request not sent");
        }
    }

    public abstract void callback(PayResp resp);

    private void answer(int code, String msg) {
        PayResp resp = new PayResp();
        resp.errCode = code;
        resp.errStr = msg;
        // The synthetic answer carries this order's prepayId, so the callback can tell which order
        // it belongs to.
        resp.prepayId = req.prepayId;
        callback(resp);
    }

    /** The app id of the last request, for WXPayEntryActivity's SDK handle. */
    public static String appId() {
        return appId;
    }

    /** WeChat's answer to the pending pay request. */
    public static void onResp(BaseResp resp) {
        WxRequest request = pending;
        if (request == null || !(resp instanceof PayResp)) {
            return;
        }
        // pending is cleared before the callback, so a callback that starts a new payment keeps
        // its new pending request.
        pending = null;
        request.callback((PayResp) resp);
    }
}
