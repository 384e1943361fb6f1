// Small working replacement for blankj utilcode's ScreenUtils: screen width and the "design width"
// adaptation that rescales an activity's density so the screen is designWidthInDp wide.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static void adaptScreen4VerticalSlide(Activity activity, int designWidthInDp) {
        DisplayMetrics activityDm = activity.getResources().getDisplayMetrics();
        float density = activityDm.widthPixels / (float) designWidthInDp;
        applyDensity(activityDm, density);
        applyDensity(activity.getApplication().getResources().getDisplayMetrics(), density);
    }

    public static void cancelAdaptScreen(Activity activity) {
        DisplayMetrics systemDm = Resources.getSystem().getDisplayMetrics();
        restore(activity.getResources().getDisplayMetrics(), systemDm);
        restore(activity.getApplication().getResources().getDisplayMetrics(), systemDm);
    }

    private static void applyDensity(DisplayMetrics dm, float density) {
        DisplayMetrics systemDm = Resources.getSystem().getDisplayMetrics();
        dm.density = density;
        dm.scaledDensity = density * (systemDm.scaledDensity / systemDm.density);
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }

    private static void restore(DisplayMetrics dm, DisplayMetrics systemDm) {
        dm.density = systemDm.density;
        dm.scaledDensity = systemDm.scaledDensity;
        dm.densityDpi = systemDm.densityDpi;
    }
}
