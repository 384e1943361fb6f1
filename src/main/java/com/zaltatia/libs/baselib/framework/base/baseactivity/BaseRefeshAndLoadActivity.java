/*
 * Base activity for list screens without a presenter. beforeInitView, called from the base
 * onCreate before initView, builds an UpdateDataDelegate around the content view and keeps its
 * refresh layout. Pull-to-refresh resets page to 1 and load-more increments it, and both call
 * loadData. Subclasses then pass the fetched list to loadMoreData, which updates the adapter and
 * the status view. Status callbacks forward to easyStatusView when one has been set.
 */
package com.zaltatia.libs.baselib.framework.base.baseactivity;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zaltatia.libs.baselib.framework.base.basedelegate.UpdateDataDelegate;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IBaseStatusView;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IUpdateDataView;
import com.zaltatia.libs.baselib.framework.base.baseview.CustomLoadMoreView;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public abstract class  BaseRefeshAndLoadActivity<D extends ViewDataBinding> extends BaseActivty<D> implements IUpdateDataView, IBaseStatusView {
    protected RefreshLayout mRefreshLayout;
    UpdateDataDelegate mUpdateDataDelegate;
    @Override
    protected void beforeInitView() {
        View contentView =getWindow().getDecorView().findViewById(android.R.id.content);
        mUpdateDataDelegate = new UpdateDataDelegate(( ViewGroup) contentView);
        mUpdateDataDelegate.initRefreshLayout(this);
        // getAdapter and getLayoutManager are called here, before initView, so they cannot depend
        // on anything initView sets up.
        mUpdateDataDelegate.initLoad( getAdapter(),getLayoutManager(),this);
        mRefreshLayout = mUpdateDataDelegate.getmRefreshLayout();
    }

    @Override
    public void noNet() {
        if (easyStatusView != null) {
            easyStatusView.noNet();
        }
    }

    @Override
    public void empty() {
        if (easyStatusView != null) {
            easyStatusView.empty();
        }
    }

    @Override
    public LoadMoreView getLoadMoreView() {
        // Returns a new CustomLoadMoreView on every call, so each caller gets its own footer view.
        return new CustomLoadMoreView();
    }

    @Override
    public void loading() {
        if (easyStatusView != null) {
            easyStatusView.loading();
        }
    }

    @Override
    public void error( String error) {
        // A null or empty error shows no toast. With a status view present, it falls through to
        // the generic error state.
        if(!TextUtils.isEmpty(error)){
            ToastUtils.showNormal(error);
        }
        if (easyStatusView == null) {
            return;
        }
        // Only these three exact messages select the no-network view; any other text shows the
        // generic error view.
        if ("未连接网络".equals(error) || "网络错误".equals(error) || "连接超时".equals(error)) {
            easyStatusView.noNet();
        } else {
            easyStatusView.error();
        }

    }

    @Override
    public void content() {
        if (easyStatusView != null) {
            easyStatusView.content();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mRefreshLayout is set in beforeInitView, so it exists on resume; this stops any refresh
        // animation left running.
        if(mRefreshLayout.isEnableRefresh()){
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data flag so load-more can run again after a refresh.
        refreshLayout.setNoMoreData(false);
        page = 1;
        loadData();

    }
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }


    @Override
    public void checkLogin() {

    }
    @Override
    public void onLoadMoreRequested() {
        // Example: page 2 becomes 3 before loadData runs.
        page++;
        loadData();
    }

    /**
     * data must not be null, because its size is read. Page 1 replaces the adapter's list and ends
     * the refresh animation; later pages append and mark the load-more step complete.
     */
    protected <T> void loadMoreData(BaseQuickAdapter<T, BaseViewHolder> mAdapter, List<T> data) {
        if (page == 1) {
            mAdapter.setNewData( data);
            mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(data);
            mAdapter.loadMoreComplete();
        }

        // A page with fewer than 10 items is treated as the last one. Example: page 2 returning 4
        // items appends them and then ends load-more.
        if (data.size() < 10) {
            mAdapter.loadMoreEnd();
        }
        // The choice depends on the adapter's whole list, not just this page. Example: page 1
        // returning 0 items shows empty(), while an empty page 3 after earlier data still shows
        // content().
        if (!mAdapter.getData().isEmpty()) {
            content();
        } else {
            empty();
        }
    }
}
