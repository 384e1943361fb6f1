/*
 * Starts a WeChat payment from a JSON order and turns the SDK's response code into IPayResult
 * calls. weChatPay parses the order into a PayReq and wraps it in a WxRequest whose callback maps
 * PayResp.errCode to a message. request calls init on it with the current Activity and stores it,
 * and pay then calls start. The singleton keeps the latest Activity, request and callback, so each
 * payment overwrites the previous one's state.
 */
package com.evdarex.jadeArticleMarket.tools.pay.wxpay;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IPayResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付
 */
public class WeChatpayUtils {

    private static final String TAG = "WeChatpayUtils";

    /**
     * The Activity from the most recent getInstance call is kept and replaces the earlier one.
     */
    private static volatile WeChatpayUtils instance;
    protected Activity activity;
    protected Request request;
    public static boolean DEBUG;


    IPayResult mIPayResult;


    public static WeChatpayUtils getInstance(Activity activity) {
        if (instance == null) {
            synchronized (WeChatpayUtils.class) {
                if (instance == null) {
                    instance = new WeChatpayUtils(activity);
                }
            }
        }
        // Reassigned on every call, even when the instance already existed, so request()
        // initialises with whichever Activity asked last.
        instance.activity = activity;
        return instance;
    }

    private WeChatpayUtils(Activity activity) {
        this.activity = activity;
    }


    public WeChatpayUtils request(Request request) {
        LogUtils.d("初始化支付组件");
        // init runs before the request is stored, so if init throws, the previous request stays in
        // place.
        request.init(activity);
        this.request = request;
        return this;
    }

    public void pay() {
        // Calling pay without an earlier request call fails fast with NullPointerException.
        if (request == null) {
            throw new NullPointerException("request cannot be empty");
        }
        LogUtils.d("开始处理支付");
        request.start();
    }

    /**
     * 添加微信支付
     */
    public void weChatPay(String payOrderJson, IPayResult iPayResult) {
        mIPayResult = iPayResult;
        try {
            // A missing or mistyped field throws JSONException, which is logged and reported to
            // the callback as a failure.
            JSONObject jsonObject = new JSONObject(payOrderJson);
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = jsonObject.getString("partnerid");
            req.prepayId = jsonObject.getString("prepayid");
            req.nonceStr = jsonObject.getString("noncestr");
            // timestamp must be a JSON number; getLong reads it and it is sent as a decimal
            // string, e.g. 12345 becomes "12345".
            req.timeStamp = String.valueOf(jsonObject.getLong("timestamp"));
            req.packageValue = "Sign=WXPay";
            req.extData = null; // optional
            req.sign = jsonObject.getString("sign");

            // Only reached when every field parsed, so the SDK is never given a partly filled
            // request.
            weChatPayReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.e(">>>>>   " + e.getMessage());
            // The callback gets the same message as errCode -101, so a bad order and an SDK
            // parameter error look alike to the caller.
            mIPayResult.payFail("参数错误");
        }
    }


    private void weChatPayReq(PayReq req) {
        request(new WxRequest(req) {
            @Override
            public void callback(PayResp entity) {
                // ERR_OK gives success and ERR_USER_CANCEL a cancel message; -6 and the listed SDK
                // error codes share one generic message, and any other code reports errStr in
                // brackets.
                switch (entity.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        mIPayResult.paySuccess("支付成功");
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        mIPayResult.payFail("您取消了支付");
                        break;
                    case -6:
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    case BaseResp.ErrCode.ERR_SENT_FAILED:
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                    case BaseResp.ErrCode.ERR_COMM:
                        mIPayResult.payFail("支付错误");
                        break;
                    case -101://参数错误
                        mIPayResult.payFail("参数错误");
                        break;
                    case -102://配置错误
                        mIPayResult.payFail("配置错误");
                        break;
                    case -103://微信客户端未安装或版本过低
                        mIPayResult.payFail("微信客户端未安装或版本过低");
                        break;
                    default:
                        mIPayResult.payFail("支付错误 [" + entity.errStr + "]");
                        break;
                }

            }
        }).pay();
    }
}
