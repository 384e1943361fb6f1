/*
 * Keeps its view only weakly, so getView returns null before attachView, after detacheView, and
 * once the view has been garbage-collected.
 */
package com.zaltatia.libs.baselib.framework.base.basepresenter;

import java.lang.ref.WeakReference;

public class BasePresenter<V> {
    private WeakReference<V> mView;

    public void attachView(V view) {
        mView = new WeakReference<>(view);
    }

    public void detacheView() {
        if (mView != null) {
            mView.clear();
            mView = null;
        }
    }

    public V getView() {
        return mView == null ? null : mView.get();
    }
}
