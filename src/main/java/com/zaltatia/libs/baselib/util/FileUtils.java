/*
 * Prefers the external cache and falls back to the internal one when getExternalCacheDir returns
 * null. The trailing separator lets callers append a file name directly.
 */
package com.zaltatia.libs.baselib.util;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /** The app's cache directory (external when available), created, ending with a separator. */
    public static String createCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String path = dir.getAbsolutePath();
        return path.endsWith(File.separator) ? path : path + File.separator;
    }
}
