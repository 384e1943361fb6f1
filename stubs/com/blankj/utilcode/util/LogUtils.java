// Small working replacement for blankj utilcode's LogUtils: logcat output tagged with the calling
// class's simple name.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    /**
     * Unlike blankj's LogUtils, which prints a bordered block with thread and call-site lines,
     * this stub logs one plain line of space-joined contents.
     */
    public static void d(Object... contents) {
        Log.d(callerTag(), join(contents));
    }

    public static void i(Object... contents) {
        Log.i(callerTag(), join(contents));
    }

    public static void e(Object... contents) {
        Log.e(callerTag(), join(contents));
    }

    private static String join(Object... contents) {
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.valueOf(contents[i]));
        }
        return sb.toString();
    }

    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // [0] callerTag, [1] d/i/e, [2] the caller
        if (stack.length > 2) {
            String name = stack[2].getClassName();
            name = name.substring(name.lastIndexOf('.') + 1);
            int inner = name.indexOf('$');
            return inner > 0 ? name.substring(0, inner) : name;
        }
        return "LogUtils";
    }
}
