/*
 * Registers itself for the root view's global layout events in the constructor. Each layout
 * compares the root's height with the visible window frame, and listeners are notified only when
 * the remembered open or closed state flips.
 */
package com.zaltatia.libs.baselib.framework.tools;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches a root view's layouts and reports when the soft keyboard opens or closes.
 */
public class SoftKeyBroadManager implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View activityRootView;
    private boolean isSoftKeyboardOpened;

    public SoftKeyBroadManager(View activityRootView) {
        this.activityRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        int rootHeight = activityRootView.getRootView().getHeight();
        // A zero height means the root is not laid out yet; it would also make the quarter
        // threshold zero.
        if (rootHeight == 0) {
            return;
        }
        int heightDiff = rootHeight - (r.bottom - r.top);
        // More than a quarter of the screen hidden means the keyboard is up.
        if (!isSoftKeyboardOpened && heightDiff > rootHeight / 4) {
            // Example: with a 2000 px root and a 1200 px visible frame, the difference of 800
            // exceeds 500, so listeners receive 800 as the keyboard height.
            isSoftKeyboardOpened = true;
            // Listeners are iterated over a copy, so one may remove itself during its callback.
            for (SoftKeyboardStateListener l : new ArrayList<>(listeners)) {
                l.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < rootHeight / 4) {
            // A difference of exactly a quarter neither opens nor closes, so the state holds at
            // the boundary.
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener l : new ArrayList<>(listeners)) {
                l.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }
}
