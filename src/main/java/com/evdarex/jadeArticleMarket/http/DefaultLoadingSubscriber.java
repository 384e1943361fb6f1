/*
 * Base RxJava observer for requests that show a blocking loading dialog while they run. The dialog
 * is built or reshown when the subscription starts, and dismissed on the first value or on an
 * error. Values go to the subclass through _onNext. Errors are turned into a user-facing message
 * chosen by exception type and passed to _onError, which shows a toast unless a subclass overrides
 * it.
 */
package com.evdarex.jadeArticleMarket.http;

import android.accounts.NetworkErrorException;
import android.graphics.Color;
import android.util.Log;

import com.zaltatia.libs.baselib.framework.tools.AppManager;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.progress.UIProgressView;
import com.google.gson.JsonSyntaxException;
import com.evdarex.jadeArticleMarket.MyApp;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 自定义观察者
 *
 * @param <T>
 */
public abstract class DefaultLoadingSubscriber<T> implements Observer<T> {

    /**
     * Style code passed to UIProgressView when the dialog is first built.
     */
    private int style = 1;
    /**
     * Built lazily and kept, so another subscription on the same observer reshows this dialog
     * instead of building a new one.
     */
    UIProgressView loading;

    @Override
    public void onSubscribe(Disposable d) {
        // Any exception while building or showing the dialog is swallowed, so the request goes
        // ahead without a loading indicator.
        try {
            if (loading == null) {
                // Falls back to the application context when no activity is tracked as current.
                loading = new UIProgressView(AppManager.getInstance().currentActivity()==null? MyApp.getApp():AppManager.getInstance().currentActivity(), style);
                loading.setMessage("加载中...");
                loading.setLoadingColor(Color.BLACK);
                loading.setTextColor(Color.BLACK);
                loading.setBgColor(Color.WHITE);
                loading.setCancelable(true);
                loading.setCanceledOnTouchOutside(false);
                loading.setBgRadius(8f);
                loading.show();
            } else {
                loading.show();
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onNext(T t) {
        // Dismissed before the value is delivered, so the subclass handler runs with the dialog
        // gone; onComplete does not dismiss it.
        if (loading != null) {
            loading.dismiss();
        }
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (loading != null) {
            loading.dismiss();
        }
        // Default text for any throwable not matched below.
        String error = "未连接网络或服务器异常，请稍后再试";
        // Only the first matching type sets the message; a DefaultErrorException keeps the
        // server's own text, e.g. the msg of a status -1 response.
        if (e instanceof JsonSyntaxException) {
            error = "数据格式化错误";
        } else if (e instanceof HttpException) {
            error = "服务器异常";
        } else if (e instanceof UnknownHostException || e instanceof ConnectException
                || e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            error = "未连接网络或服务器异常";
        } else if (e instanceof NetworkErrorException) {
            error = "网络错误";
        } else if (e instanceof SocketException || e instanceof SocketTimeoutException) {
            error = "连接超时";
        } else if (e instanceof DefaultErrorException) {
            error = e.getMessage();
        }else if (e instanceof LoginException) {
            // An expired session is handled completely here: toast, token cleared in the current
            // activity's preferences, then an early return, so nothing is logged and _onError is
            // not called.
            error = "登录失效，请重新登录";
            ToastUtils.show(error);
            SPHelper.getInstence(AppManager.getInstance().currentActivity()).setToken("");
            return;
        }
        Log.e("error", error);
        Log.e("error", "------" + e.toString());

        _onError(error);
    }

    @Override
    public void onComplete() {

    }

    /**
     * 将onNext方法中的返回结果交给Activity或Fragment自己处理
     *
     * @param t 创建Subscriber时的泛型类型
     */
    public abstract void _onNext(T t);

    /**
     * 将onError方法中的错误信息交给Activity或Fragment自己处理
     *
     * @param error 自定义异常处理
     */


    public void _onError(String error) {
        // Default handling toasts the mapped message; subclasses override this to show it in their
        // own UI.
        ToastUtils.show(error);
    }

}
