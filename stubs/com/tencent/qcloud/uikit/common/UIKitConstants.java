/* Stand-in for TUIKit's constants: the folder downloaded chat videos go to (ends with "/"). */
package com.tencent.qcloud.uikit.common;

import android.os.Environment;

public class UIKitConstants {
    public static String VIDEO_DOWNLOAD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tuikit/video/download/";
}
