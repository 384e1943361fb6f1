/*
 * Points the adapter's load-more footer at the library layout. The three ids must be views inside
 * lib_load_more, since the base class shows one of them for each state.
 */
package com.zaltatia.libs.baselib.framework.base.baseview;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zaltatia.libs.R;

/**
 * Load-more footer: a spinner while loading, a retry text on failure, an end text when done.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.lib_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.lib_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.lib_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.lib_load_more_end;
    }
}
