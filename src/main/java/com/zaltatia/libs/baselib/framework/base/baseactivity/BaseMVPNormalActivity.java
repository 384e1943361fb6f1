/*
 * An activity base with a presenter: beforeInitView builds the presenter and attaches the activity
 * as its view, and onDestroy detaches it. The status callbacks forward to easyStatusView and do
 * nothing while it is null.
 */
package com.zaltatia.libs.baselib.framework.base.baseactivity;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.zaltatia.libs.baselib.framework.base.baseinterface.IBaseStatusView;
import com.zaltatia.libs.baselib.framework.base.basepresenter.BasePresenter;
import com.zaltatia.libs.baselib.util.ToastUtils;

/**
 * Adds a presenter attached for the activity's lifetime, without refresh or load-more.
 */
public abstract class BaseMVPNormalActivity<D extends ViewDataBinding, V, T extends BasePresenter<V>> extends BaseActivty<D> implements IBaseStatusView {
    protected T mPresenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter stays set: subclasses still use it after super.onDestroy().
        if (mPresenter != null) {
            mPresenter.detacheView();
        }
    }

    @Override
    protected void beforeInitView() {
        mPresenter = initPresenter();
        // A subclass must itself implement V. The cast is unchecked, so a mismatch only fails
        // where the presenter uses its view.
        mPresenter.attachView((V) this);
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
        // The toast shows for any non-empty message, even when there is no status view.
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showNormal(error);
        }
        if (easyStatusView == null) {
            return;
        }
        // Only these three exact messages switch to the no-network state. Any other text,
        // including null or empty, shows the error state.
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
    public void checkLogin() {

    }
}
