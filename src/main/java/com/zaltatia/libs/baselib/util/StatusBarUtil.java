/*
 * Makes an activity's window draw its content under a transparent or half-transparent status bar,
 * then moves one chosen view down by the status bar height so it is not covered. The offset is
 * applied once per view, marked with a view tag. It is applied even when the window change itself
 * is skipped on older platforms.
 */
package com.zaltatia.libs.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zaltatia.libs.R;

/**
 * Lets a screen draw under the status bar and pushes a given view down below it.
 */
public class StatusBarUtil {
    /**
     * Alpha out of 255 for the black status bar colour, about 44 percent opaque.
     */
    public static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    /** Half-transparent status bar over the content; needOffsetView moves below it. */
    public static void setTranslucentForImageViewInFragment(Activity activity, View needOffsetView) {
        setStatusBar(activity, Color.argb(DEFAULT_STATUS_BAR_ALPHA, 0, 0, 0));
        addMarginTopEqualStatusBarHeight(needOffsetView);
    }

    /** Fully transparent status bar over the content; needOffsetView moves below it. */
    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        setStatusBar(activity, Color.TRANSPARENT);
        addMarginTopEqualStatusBarHeight(needOffsetView);
    }

    private static void setStatusBar(Activity activity, int color) {
        // Window.setStatusBarColor exists only from Lollipop on, so older devices and a null
        // activity keep their window unchanged.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The colour only shows when the translucent flag is off and the window draws the system
        // bar backgrounds itself; LAYOUT_FULLSCREEN below lets content extend under the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }

    public static void addMarginTopEqualStatusBarHeight(View view) {
        // The tag set at the end makes repeated calls on the same view do nothing, so the offset
        // never stacks.
        if (view == null || Boolean.TRUE.equals(view.getTag(R.id.lib_status_bar_offset))) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Views whose parent gives margin parameters get a larger top margin; other views get
        // extra top padding instead.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.topMargin += getStatusBarHeight(view.getContext());
            view.setLayoutParams(mlp);
        } else {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(view.getContext()),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
        view.setTag(R.id.lib_status_bar_offset, true);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Reads the platform's status_bar_height dimension; 0 when that resource is missing.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
