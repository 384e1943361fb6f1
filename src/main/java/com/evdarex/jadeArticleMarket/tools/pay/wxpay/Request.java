/*
 * WxRequest.start uses the SDK handle that init creates, so init must come first.
 */
package com.evdarex.jadeArticleMarket.tools.pay.wxpay;

import android.app.Activity;

/**
 * A payment request WeChatpayUtils runs: init with the paying activity, then start.
 */
public interface Request {
    void init(Activity activity);

    void start();
}
