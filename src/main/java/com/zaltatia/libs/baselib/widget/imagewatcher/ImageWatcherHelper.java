/*
 * Shows a full-screen image viewer over an activity's content. with() captures the activity and
 * the loader, and the chained setters only store options in fields. Each show() call goes through
 * prepare(), which finds or attaches the ImageWatcher and copies every stored option onto it
 * before handing it the images. Because the options are pushed again on every show, a setter
 * called after an earlier show takes effect on the next one. Fields never set are pushed as 0 or
 * null, which replaces whatever another helper had set on a shared viewer.
 */
package com.zaltatia.libs.baselib.widget.imagewatcher;

import android.app.Activity;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * Sets up an ImageWatcher for an activity. The viewer is added over the activity's content only
 * when first shown, so building a helper is cheap.
 */
public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private int statusBarHeight;
    private int errorImageRes;
    private ImageWatcher.OnPictureLongPressListener longPressListener;
    private ImageWatcher.OnStateChangedListener stateChangedListener;
    private ImageWatcher.LoadingUIProvider loadingUIProvider;
    /**
     * Viewer cached by this helper: null until the first prepare(), then reused by every later
     * show.
     */
    private ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** Top padding of the viewer (the status-bar height when the screen draws under it). */
    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int resId) {
        this.errorImageRes = resId;
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        this.stateChangedListener = listener;
        return this;
    }

    public ImageWatcherHelper setLoadingUIProvider(ImageWatcher.LoadingUIProvider provider) {
        this.loadingUIProvider = provider;
        return this;
    }

    /**
     * The start page is the clicked view's key in imageGroup, not its index. With keys 3 and 7 and
     * the second view clicked, indexOfValue gives 1 and keyAt(1) gives 7. A null group, or a
     * clicked view that is not in the group, starts at page 0.
     */
    public void show(ImageView clicked, SparseArray<ImageView> imageGroup, List<String> urls) {
        int position = 0;
        if (imageGroup != null) {
            int index = imageGroup.indexOfValue(clicked);
            if (index >= 0) {
                position = imageGroup.keyAt(index);
            }
        }
        prepare().show(clicked, urls, position);
    }

    public void show(List<String> urls, int initPos) {
        prepare().show(null, urls, initPos);
    }

    /**
     * Returns the viewer with this helper's options applied; every show goes through here before
     * it displays anything.
     */
    private ImageWatcher prepare() {
        // Only searched while nothing is cached. An ImageWatcher already among the content's
        // children is reused; the loop does not stop early, so when there are several the last one
        // found wins.
        if (watcher == null) {
            ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // One viewer per activity, shared by every helper made for it.
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i) instanceof ImageWatcher) {
                    watcher = (ImageWatcher) content.getChildAt(i);
                }
            }
        }
        if (watcher == null) {
            // Created only when the content holds no viewer. Added last at full size, so it lies
            // on top of the existing content.
            watcher = new ImageWatcher(activity);
            ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            content.addView(watcher, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // Top padding keeps the images below the status bar when the screen draws under it. It is
        // 0 when setTranslucentStatus was never called.
        watcher.setPadding(0, statusBarHeight, 0, 0);
        watcher.setLoader(loader);
        watcher.setErrorImageRes(errorImageRes);
        watcher.setOnPictureLongPressListener(longPressListener);
        watcher.setOnStateChangedListener(stateChangedListener);
        watcher.setLoadingUIProvider(loadingUIProvider);
        return watcher;
    }
}
