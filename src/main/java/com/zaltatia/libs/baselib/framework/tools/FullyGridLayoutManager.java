/*
 * Auto-measuring makes the grid as tall as all its rows. With the grid's own vertical scrolling
 * off, the enclosing scroll view does the scrolling.
 */
package com.zaltatia.libs.baselib.framework.tools;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that lays out all its rows, for grids inside scroll views.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
