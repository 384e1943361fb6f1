/*
 * Stand-in for the JPush client: keeps the alias and tags the app sets (readable by tests), answers 0, and lets a
 * test deliver a notification: deliverNotification / openNotification send the JPush broadcast intents
 * (cn.jpush.android.intent.NOTIFICATION_RECEIVED / NOTIFICATION_OPENED) to the app's own receiver.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    /**
     * The body is empty in this stub, while the JPush SDK's init starts its push service.
     */
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags, TagAliasCallback callback) {
        synchronized (JPushInterface.class) {
            if (newAlias != null) alias = newAlias;
            if (newTags != null) tags = Collections.unmodifiableSet(new LinkedHashSet<>(newTags));
        }
        String a = getAlias();
        Set<String> t = getTags();
        // The callback always gets 0 and nothing is sent to a server, while the JPush SDK sends
        // alias and tags to its service and can report an error code.
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, a, t));
    }

    public static synchronized String getAlias() {
        return alias;
    }

    public static synchronized Set<String> getTags() {
        return tags;
    }

    /** For tests: a notification arrives (the receiver gets NOTIFICATION_RECEIVED). */
    public static void deliverNotification(Context context, int id, String title, String alert, String extraJson) {
        Intent intent = intent(context, ACTION_NOTIFICATION_RECEIVED, id, extraJson);
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, title);
        intent.putExtra(EXTRA_ALERT, alert);
        context.sendBroadcast(intent);
    }

    /** For tests: the user taps the notification (the receiver gets NOTIFICATION_OPENED). */
    public static void openNotification(Context context, int id, String extraJson) {
        context.sendBroadcast(intent(context, ACTION_NOTIFICATION_OPENED, id, extraJson));
    }

    private static Intent intent(Context context, String action, int id, String extraJson) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_NOTIFICATION_ID, id);
        intent.putExtra(EXTRA_EXTRA, extraJson == null ? "" : extraJson);
        return intent;
    }
}
