/*
 * Adds pull-to-refresh and paged load-more to BaseFragment by finding the refresh layout and
 * RecyclerView in the inflated view before initView runs. The page field drives paging: a refresh
 * resets it to 1, a load-more request increments it, and both then call getData. Subclasses hand
 * each result to loadModeAndRefresh and report failures through error, which maps them onto the
 * status view.
 */
package com.zaltatia.libs.baselib.framework.base.basefragment;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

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

/**
 * 基类具有下拉刷新、上拉加载的fragment
 *
 * @param <D>
 */
public abstract class BaseRefreshAndLoadFragment<D extends ViewDataBinding> extends BaseFragment<D> implements IUpdateDataView, IBaseStatusView {

    /**
     * A one-based page number; error rolls it back after a failed load-more.
     */
    public int page = 1;//分页的页码
    public RefreshLayout mRefreshLayout;
    UpdateDataDelegate mUpdateDataDelegate;

    /**
     * BaseFragment获取contentView之前，初始化控件
     */
    @Override
    protected void beforeInitView() {
        // convertView is already assigned when this hook runs, so the delegate can search it.
        // getAdapter and getLayoutManager are called here, before initView.
        mUpdateDataDelegate = new UpdateDataDelegate(convertView);
        mUpdateDataDelegate.initRefreshLayout(this);
        mUpdateDataDelegate.initLoad(getAdapter(), getLayoutManager(), this);
        mRefreshLayout = mUpdateDataDelegate.getmRefreshLayout();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getData();
    }

    @Override
    public LoadMoreView getLoadMoreView() {
        return new CustomLoadMoreView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops any refresh animation still running when the fragment resumes.
        if (mRefreshLayout.isEnableRefresh()) {
            mRefreshLayout.finishRefresh();
        }
    }

    public <T> void loadModeAndRefresh(BaseQuickAdapter<T, BaseViewHolder> mAdapter, List<T> dataList) {
        //设置非空状态
        content();
        // Page 1 replaces the list and ends the pull-to-refresh; any other page appends to it.
        if (page == 1) {
            mAdapter.setNewData(dataList);
            mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(dataList);
        }
        mAdapter.loadMoreComplete();
        // A page shorter than 10 means there is no more data. For example, 7 items ends load-more,
        // while exactly 10 leaves it enabled for another request.
        if (dataList.size() < 10) {
            mAdapter.loadMoreEnd(true);
        }
        // Checked after content(), so an empty first page switches the view to the empty state.
        if (mAdapter.getData().isEmpty()) {
            empty();
        }
    }

    @Override
    public void noNet() {
        if (easyStatusView != null)
            easyStatusView.noNet();
    }

    @Override
    public void empty() {
        if (easyStatusView != null)
            easyStatusView.empty();
    }

    @Override
    public void loading() {
        if (easyStatusView != null)
            easyStatusView.loading();
    }

    @Override
    public void error(String errorMessage) {
        // Undoing the increment from onLoadMoreRequested makes the next load-more ask for the same
        // page. For example, a failure on page 3 sets page back to 2, and the retry increments it
        // to 3 again.
        if (page > 1) {
            page--;
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtils.showNormal(errorMessage);
        }
        if (easyStatusView == null) {
            return;
        }
        // These three network messages select the no-network state; any other message, including
        // null, shows the generic error state.
        if ("未连接网络".equals(errorMessage) || "网络错误".equals(errorMessage) || "连接超时".equals(errorMessage)) {
            easyStatusView.noNet();
        } else {
            easyStatusView.error();
        }
    }

    @Override
    public void content() {
        if (easyStatusView != null)
            easyStatusView.content();
    }

    @Override
    public void checkLogin() {

    }
}
