/*
 * Base fragment that inflates its layout once, through data binding when a binding is returned and
 * by plain inflation otherwise. It then calls the subclass hooks in a fixed order: beforeInitView,
 * initView, initData, and finally a lazy getData. The built view is cached in convertView and
 * returned on every later onCreateView, so setup, EventBus registration and the keyboard listener
 * happen once per instance and are undone in onDestroy. Flags set by setUserVisibleHint and
 * onHiddenChanged gate getData so that it runs once, the first time the fragment is both visible
 * and initialised.
 */
package com.zaltatia.libs.baselib.framework.base.basefragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltatia.libs.baselib.framework.base.basedelegate.BaseCheckHelper;
import com.zaltatia.libs.baselib.framework.tools.SoftKeyBroadManager;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.progress.UIProgressView;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.zaltatia.libs.baselib.widget.view.EasyStatusView;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.simple.eventbus.EventBus;

public abstract class BaseFragment<D extends ViewDataBinding> extends RxFragment implements SoftKeyBroadManager.SoftKeyboardStateListener {

    private SparseArray<View> mViews;
    /**
     * 是否展示 结合viewpager使用
     */
    private boolean isVisible = false;
    /**
     * 是否初始化布局
     */
    private boolean isInitView = false;
    /**
     * 是否第一次加载，只加载一次
     */
    private boolean isFirstLoad = true;
    /**
     * Assigned from getActivity() in onCreateView and null until then, so showLoading needs
     * onCreateView to have run.
     */
    public Activity mContext;
    /**
     * 加载框样式
     */
    private int style = 1;
    /**
     * 加载框
     */
    protected UIProgressView loading;
    /**
     * 是否已登陆
     */
    protected boolean isLogin = false;
    /**
     * 状态视图
     */
    public EasyStatusView easyStatusView;
    /**
     * 视图绑定器
     */
    protected D bindIng;
    protected String token;
    public View convertView;
    protected SoftKeyBroadManager softKeyBroadManager;
    /**
     * 是否为状态视图设置点击重新加载
     */
    protected boolean needCheck = true;


    /**
     * Inflates only on the first call and returns the same binding afterwards. A null result makes
     * onCreateView fall back to plain inflation.
     */
    protected D getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (bindIng == null) {
            bindIng = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        return bindIng;
    }


    /**
     * needCheck is read once here, so it must be set before this call. A tap on the empty, error
     * or no-network view switches the status view to loading and calls getData again.
     */
    public void setEasyStatusView(EasyStatusView easyStatusView) {
        this.easyStatusView = easyStatusView;
        if (needCheck) {
            BaseCheckHelper.checkEasyStatusView(this.easyStatusView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseFragment.this.easyStatusView.loading();
                    getData();
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // convertView is kept after the first build, so later calls skip all of the setup below
        // and reuse the same view.
        if (convertView == null) {

            bindIng = getBinding(inflater, container, savedInstanceState);
            if (bindIng == null) {
                convertView = inflater.inflate(getLayoutId(), container, false);
            } else {
                convertView = bindIng.getRoot();
            }
            softKeyBroadManager = new SoftKeyBroadManager(convertView);
            softKeyBroadManager.addSoftKeyboardStateListener(this);

            mViews = new SparseArray<>();
            // mContext is set before beforeInitView because subclass hooks use it, for example to
            // build a layout manager.
            this.mContext = this.getActivity();

            beforeInitView();
            initView(convertView, savedInstanceState);
            // This flag must be true before lazyLoadData runs; otherwise the first load cannot
            // start here even if the fragment is already marked visible.
            isInitView = true;

            initData();
            lazyLoadData();

            //注册事件总线
            EventBus.getDefault().register(this);
        }
        // A view can have only one parent, and the cached view may still sit in an earlier
        // container. It is detached before being returned.
        ViewGroup p = (ViewGroup) convertView.getParent();
        if (p != null) {
            p.removeView(convertView);
        }
        return convertView;
    }

    protected void beforeInitView() {

    }

    protected abstract void initData();

    /**
     * 加载数据
     */
    protected abstract void getData();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisible = true;
            lazyLoadData();
        } else {
            isVisible = false;
        }
    }

    //判断当前界面是否可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This hint can arrive before onCreateView. In that case isInitView is still false, so
        // getData waits until onCreateView calls lazyLoadData.
        if (isVisibleToUser) {
            isVisible = true;
            lazyLoadData();
        } else {
            isVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    //懒加载
    private void lazyLoadData() {
        // All three conditions must hold: a fragment that is visible but not yet initialised
        // waits. After the first call, isFirstLoad blocks every later one, so refreshes must call
        // getData directly.
        if (isFirstLoad && isVisible && isInitView) {
            getData();
            isFirstLoad = false;
        } else {
            return;
        }
    }

    protected abstract void initView(View convertView, Bundle savedInstanceState);

    protected abstract int getLayoutId();


    @Override
    public void onDestroy() {
        super.onDestroy();

        //注销事件总线
        EventBus.getDefault().unregister(this);

        // The listener added in onCreateView is removed so the manager stops calling back into a
        // destroyed fragment.
        if (null != softKeyBroadManager) {
            softKeyBroadManager.removeSoftKeyboardStateListener(this);
        }
    }


    protected void T(String msg) {
        ToastUtils.show(msg);
    }

    protected void T(int resId) {
        ToastUtils.show(getResources().getString(resId));
    }

    /**
     * 显示加载框
     */
    public void showLoading() {
        // The dialog is built and styled only once, using the current style value. Later calls
        // just show it again if it is not already showing.
        if (loading == null) {
            loading = new UIProgressView(mContext, style);
            loading.setMessage("加载中..."); //加载显示内容
            loading.setLoadingColor(Color.BLACK);// 设置加载图标颜色
            loading.setTextColor(Color.BLACK);// 设置字体颜色
            loading.setBgColor(Color.WHITE);
            loading.setCancelable(true); //是否可以手动取消加载
            loading.setCanceledOnTouchOutside(false);//点击外部是否取消
            loading.setBgRadius(8f);//设置圆角大小
            loading.show();
        } else {
            if (!loading.isShowing()) {
                loading.show();
            }
        }
    }

    /**
     * 隐藏加载框
     */
    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * A plain cast, so a view that is not a TitleBarView throws ClassCastException.
     */
    protected TitleBarView getTitlebarView(View v) {
        return (TitleBarView) v;
    }

    /**
     * 实现键盘弹出其他事件，
     *
     * @param height
     */
    @Override
    public void onSoftKeyboardOpened(int height) {

    }

    @Override
    public void onSoftKeyboardClosed() {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
