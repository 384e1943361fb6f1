/* Stand-in for TUIKit's log helper. */
package com.tencent.qcloud.uikit.common.component.video.util;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("TUIKit", String.valueOf(msg));
    }
}
