/*
 * A list screen supplies its adapter, layout manager and load-more footer. As the refresh and
 * load-more listener, it also receives both callbacks itself.
 */
package com.zaltatia.libs.baselib.framework.base.baseinterface;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface IUpdateDataView extends OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    BaseQuickAdapter getAdapter();

    RecyclerView.LayoutManager getLayoutManager();

    LoadMoreView getLoadMoreView();
}
