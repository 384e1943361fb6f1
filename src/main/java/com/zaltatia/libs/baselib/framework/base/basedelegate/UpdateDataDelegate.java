/*
 * Searches a root view depth-first for the first refresh layout and the first RecyclerView, then
 * wires them to the caller's listeners. initRefreshLayout and initLoad each run their own search
 * over the root passed to the constructor, so that root must already hold its children when either
 * is called. Views found are kept in fields, and a later search never replaces one that is already
 * set.
 */
package com.zaltatia.libs.baselib.framework.base.basedelegate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class UpdateDataDelegate {

    RefreshLayout mRefreshLayout;
    private View mRootView;
    private RecyclerView mRecyclerView;

    public UpdateDataDelegate(View rootView) {
        this.mRootView = rootView;
    }

    public void initRefreshLayout(OnRefreshListener listener) {
        getPtrLayout(mRootView);
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(listener);
            mRefreshLayout.setEnableLoadMore(false);//禁用上拉加载
        }
    }

    /**
     * 获取刷新组件
     */
    private void getPtrLayout(View view) {
        // The search is pre-order: a view is checked before its children, so the first match in
        // layout order wins. Any later RefreshLayout fails the null check and falls through to the
        // child loop.
        if (isRefreshLayout(view) && mRefreshLayout == null) {
            mRefreshLayout = (RefreshLayout) view;
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                getPtrLayout(viewGroup.getChildAt(i));
            }
        }

    }

    public void initLoad(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager, BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener) {
        getRecyclerView(mRootView);
        // Nothing is wired if no layout manager is given or no RecyclerView was found. When both
        // are present, the adapter must be non-null.
        if (layoutManager != null && mRecyclerView != null) {
            mRecyclerView.setLayoutManager(layoutManager);
            adapter.setOnLoadMoreListener(requestLoadMoreListener, mRecyclerView);
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * 获取列表组件
     */
    private void getRecyclerView(View view) {
        if (isRV(view) && mRecyclerView == null) {
            mRecyclerView = (RecyclerView) view;
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                getRecyclerView(viewGroup.getChildAt(i));
            }
        }

    }

    /**
     * Returns null if initRefreshLayout has not run yet or found no refresh layout.
     */
    public RefreshLayout getmRefreshLayout() {
        return mRefreshLayout;
    }

    private boolean isRefreshLayout(View v) {
        return v instanceof RefreshLayout;
    }

    private boolean isRV(View v) {
        return v instanceof RecyclerView;
    }
}
