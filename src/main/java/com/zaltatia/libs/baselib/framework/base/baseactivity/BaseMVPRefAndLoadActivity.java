/*
 * Adds a presenter and pull-to-refresh/load-more handling to the base activity. beforeInitView,
 * which the base onCreate calls before initView, creates the presenter through initPresenter,
 * attaches this activity to it, and builds an UpdateDataDelegate around the window's content view.
 * Refresh resets page to 1 and load-more increments it, and both call loadData. Status callbacks
 * forward to easyStatusView when one has been set. onDestroy detaches the presenter after the base
 * teardown.
 */
package com.zaltatia.libs.baselib.framework.base.baseactivity;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zaltatia.libs.baselib.framework.base.basedelegate.UpdateDataDelegate;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IBaseStatusView;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IUpdateDataView;
import com.zaltatia.libs.baselib.framework.base.basepresenter.BasePresenter;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public abstract class  BaseMVPRefAndLoadActivity<D extends ViewDataBinding,V,T extends BasePresenter<V>> extends BaseActivty<D> implements IUpdateDataView, IBaseStatusView {
    RefreshLayout mRefreshLayout;
    UpdateDataDelegate mUpdateDataDelegate;
    protected T mPresenter ;
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mPresenter!=null){
            mPresenter.detacheView();
        }
    }
    @Override
    protected void beforeInitView() {
        mPresenter = initPresenter();
        // initPresenter must return a non-null presenter, and the subclass must implement V for
        // this cast to hold.
        mPresenter.attachView((V)this);
        View contentView =getWindow().getDecorView().findViewById(android.R.id.content);
        mUpdateDataDelegate = new UpdateDataDelegate(( ViewGroup) contentView);
        mUpdateDataDelegate.initRefreshLayout(this);
        // getAdapter and getLayoutManager are called here, before initView, so they cannot depend
        // on anything initView sets up.
        mUpdateDataDelegate.initLoad( getAdapter(),getLayoutManager(),this);
        mRefreshLayout = mUpdateDataDelegate.getmRefreshLayout();
    }

    protected abstract T initPresenter();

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
    public void loading() {
        if (easyStatusView != null) {
            easyStatusView.loading();
        }
    }

    @Override
    public void error(String error) {
        // A null or empty error shows no toast. With a status view present, it falls through to
        // the generic error state because equals(null) is false.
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
        // mRefreshLayout is set in beforeInitView, so it exists by the time the activity resumes;
        // this stops any refresh animation left running.
        if(mRefreshLayout.isEnableRefresh()){
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data flag, so load-more works again after a refresh.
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
        // Example: page 1 becomes 2 before loadData runs, so loadData should read page to pick the
        // next batch.
        page++;
        loadData();
    }


}
