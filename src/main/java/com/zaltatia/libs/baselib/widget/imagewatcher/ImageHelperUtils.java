/*
 * Returns the platform status bar height in pixels, or 0 when the status_bar_height resource
 * cannot be found.
 */
package com.zaltatia.libs.baselib.widget.imagewatcher;

import android.content.Context;

public class ImageHelperUtils {

    public static int calcStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
