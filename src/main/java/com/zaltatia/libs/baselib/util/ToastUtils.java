/*
 * Shows one short toast at a time from any thread. Calls made off the main thread are posted to a
 * main-looper handler. The last toast is kept so a new one cancels it first. The context comes
 * from the current activity, then from init, then from the running application found by
 * reflection.
 */
package com.zaltatia.libs.baselib.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.zaltatia.libs.baselib.framework.tools.AppManager;

/**
 * Short toasts from any thread. A new toast replaces the one still showing.
 */
public class ToastUtils {
    /**
     * Bound to the main looper, so posted runnables always run on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;
    private static Toast sToast;

    /** Optional: the application calls this once at start. */
    public static void init(Context context) {
        // Keeps only the application context, so this static field holds no activity.
        sContext = context.getApplicationContext();
    }

    public static void show(final String msg) {
        showToast(msg);
    }

    public static void showNormal(final String msg) {
        showToast(msg);
    }

    private static void showToast(final String msg) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            doShow(msg);
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    doShow(msg);
                }
            });
        }
    }

    private static void doShow(String msg) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // sToast is only read and written inside doShow, which always runs on the main thread.
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        sToast.show();
    }

    private static Context getContext() {
        Activity activity = AppManager.getInstance().currentActivity();
        if (activity != null) {
            return activity.getApplicationContext();
        }
        if (sContext != null) {
            return sContext;
        }
        // Last resort: ActivityThread.currentApplication reached by reflection; any failure
        // returns null, and doShow then shows nothing.
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
