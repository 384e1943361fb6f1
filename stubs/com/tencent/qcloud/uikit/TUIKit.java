/* Stand-in for TUIKit's entry: keeps the application context the chat parts use. */
package com.tencent.qcloud.uikit;

import android.content.Context;

public class TUIKit {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
