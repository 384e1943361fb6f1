/*
 * A process-wide singleton list of activities. The methods that touch the list lock on the
 * instance, so adds and removes from several threads keep it consistent.
 */
package com.zaltatia.libs.baselib.framework.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the live activities, the most recently added on top.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Removing first means re-adding an activity moves it to the top instead of listing it
        // twice.
        activities.remove(activity);
        activities.add(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    /** The most recently added activity, or null when there is none. */
    public synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getTopActivity() {
        return currentActivity();
    }

    /** Finishes every tracked activity of the given classes. */
    public void killActivity(Class<?>... classes) {
        List<Activity> copy;
        // The list is copied under the lock and the activities are finished outside it, so a
        // remove call made while finishing cannot change the list being looped over.
        synchronized (this) {
            copy = new ArrayList<>(activities);
        }
        for (Activity activity : copy) {
            for (Class<?> cls : classes) {
                // Classes must match exactly; an instance of a subclass of a given class is left
                // running.
                if (activity.getClass().equals(cls)) {
                    activity.finish();
                    break;
                }
            }
        }
    }
}
