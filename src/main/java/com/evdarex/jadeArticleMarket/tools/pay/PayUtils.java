/*
 * Runs an Alipay payment and reports its outcome through an IPayResult. aliPay stores the
 * callback, then a new thread calls PayTask.payV2 and posts the returned map to a Handler, whose
 * handleMessage maps the result status to a local code and calls paySuccess or payFail with a user
 * message. One shared instance holds the callback, so a second aliPay made before the first result
 * arrives replaces the listener that receives both results.
 */
package com.evdarex.jadeArticleMarket.tools.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IPayResult;
import com.evdarex.jadeArticleMarket.entity.PayResult;

import java.util.Map;

public class PayUtils {

    /**
     * Eagerly created singleton, so the callback field below is shared by every payment.
     */
    private static final PayUtils ourInstance = new PayUtils();
    private static final int SDK_PAY_FLAG = 1;

    Context mContext;

    public static PayUtils getInstance() {
        return ourInstance;
    }

    private PayUtils() {
    }


    /**
     * Set by aliPay and read only when the result message is handled, so the most recent caller's
     * callback receives the result.
     */
    IPayResult mIPayResult;

    /**
     * Handler() binds to the Looper of the thread that first loads this class, and handleMessage
     * runs on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2, and PayResult is built from it to read
                    // the result status.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    //异步返回的支付结果
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    int STATUS_SUCCESS = 0;
                    int STATUS_PAYING = 1;
                    int STATUS_FAILED = 2;
                    int STATUS_ONCE_REQUEST = 3;
                    int STATUS_STOP = 4;
                    int STATUS_ABNORMAL_NETWORK_CONNECTION = 5;
                    int STATUS_PAY_UNKNOWN_RESULT = 6;
                    int STATUS_OTHER_PAY_ERROR = -1;
                    int payStatus;
                    // Two-step mapping: the status string is first turned into a local code, e.g.
                    // "6001" becomes STATUS_STOP (4), which the switch below reports as a
                    // cancelled payment; any status not listed becomes -1.
                    switch (resultStatus) {
                        case "9000": {
                            payStatus = STATUS_SUCCESS;
                            break;
                        }
                        case "8000": {
                            payStatus = STATUS_PAYING;
                            break;
                        }
                        case "4000": {
                            payStatus = STATUS_FAILED;
                            break;
                        }
                        case "5000": {
                            payStatus = STATUS_ONCE_REQUEST;
                            break;
                        }
                        case "6001": {
                            payStatus = STATUS_STOP;
                            break;
                        }
                        case "6002": {
                            payStatus = STATUS_ABNORMAL_NETWORK_CONNECTION;
                            break;
                        }
                        case "6004": {
                            payStatus = STATUS_PAY_UNKNOWN_RESULT;
                            break;
                        }
                        default: {
                            payStatus = STATUS_OTHER_PAY_ERROR;
                            break;
                        }
                    }
                    // Only status "9000" reaches paySuccess; every other status, including "8000"
                    // shown as still processing, goes to payFail.
                    switch (payStatus) {
                        case 0:
                            mIPayResult.paySuccess("支付成功");
                            break;
                        case 1:
                            mIPayResult.payFail("订单正在处理中");
                            break;
                        case 2:
                            mIPayResult.payFail("订单支付失败");
                            break;
                        case 3:
                            mIPayResult.payFail("重复请求");
                            break;
                        case 4:
                            mIPayResult.payFail("您取消了支付");
                            break;
                        case 5:
                            mIPayResult.payFail("网络连接出错");
                            break;
                        case 6:
                            mIPayResult.payFail("支付结果未知");
                            break;
                        default:
                            // Reached for code -1, so any status string the first switch did not
                            // list ends here with a generic retry message.
                            mIPayResult.payFail("支付错误，请稍后再试");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * str is passed unchanged to payV2 as the order info; the callback is stored before the thread
     * starts, so it is already set when the result is handled.
     */
    public void aliPay(Activity activity, String str, IPayResult iPayResult) {
        mIPayResult = iPayResult;
        alipay(str, activity);
    }

    private void alipay(final String orderInfo, Activity activity) {
        Runnable payRunnable = new Runnable() {


            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Sending through mHandler moves the result from the worker thread to the
                // handler's thread before any callback runs.
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
