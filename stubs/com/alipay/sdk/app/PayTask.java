/*
 * Stand-in for Alipay's PayTask: no Alipay client here, so payV2 answers unpaid (resultStatus 6001, the user
 * left the payment) unless a test's own call setPaid(true) says the next payments go through (9000).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid;
    private static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** For tests only. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** For tests: the order string of the last payV2 call. */
    public static String lastOrderInfo() {
        return lastOrderInfo;
    }

    /**
     * No Alipay payment flow is opened, unlike Alipay's PayTask; the status is fixed by setPaid
     * alone.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        if (paid) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo == null ? "" : orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
