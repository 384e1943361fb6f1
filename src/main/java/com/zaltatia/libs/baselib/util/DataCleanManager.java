/*
 * Sizing and clearing walk the same two roots: the internal cache directory and, only while
 * external storage is mounted, the external one. Sizing sums file lengths recursively, and
 * getFormatSize turns the byte count into text.
 */
package com.zaltatia.libs.baselib.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's internal and external caches.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** Deletes the contents of dir (and dir itself when it is a plain file). */
    private static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            // A null or missing directory counts as already cleared.
            return true;
        }
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isDirectory()) {
                        // The subdirectory is emptied first, because File.delete only removes an
                        // empty directory.
                        deleteDir(child);
                    }
                    child.delete();
                }
            }
            // Reports true even when some children could not be deleted; the top directory itself
            // is kept.
            return true;
        }
        return dir.delete();
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Sizes add up recursively; a directory's own entry contributes nothing.
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** e.g. 0 -> "0K", 1536 -> "1.50KB", 1258291 -> "1.20MB". */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything below 1024 bytes, for example 1023, gives "0K".
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString hands BigDecimal the shortest decimal text, which is then rounded
            // half up to two places: a kiloByte of 1.505 gives "1.51KB".
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        // 2147483648 bytes gives "2.00GB"; there is no larger unit.
        return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
