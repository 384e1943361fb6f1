/*
 * Base RxJava observer for requests that run without a loading indicator. Each value goes to the
 * subclass through _onNext. Each error is mapped by exception type to a user-facing message and
 * handed to _onError, which toasts it by default. An expired session instead clears the stored
 * token and opens the login screen.
 */
package com.evdarex.jadeArticleMarket.http;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.zaltatia.libs.baselib.framework.tools.AppManager;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.evdarex.jadeArticleMarket.login.LoginActivity;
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
public abstract class DefaultSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // Fallback for throwables matching none of the types below; unlike
        // DefaultLoadingSubscriber, the rxjava2 adapter's HttpException is not singled out here,
        // so it gets this text.
        String error = "未连接网络或服务器异常，请稍后再试";
        if (e instanceof JsonSyntaxException) {
            error = "数据格式化错误";
        } else if (e instanceof HttpException) {
            error = "服务器异常";
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            error = "未连接网络";
        } else if (e instanceof NetworkErrorException) {
            error = "网络错误";
        } else if (e instanceof SocketException || e instanceof SocketTimeoutException) {
            error = "连接超时";
        } else if (e instanceof DefaultErrorException) {
            error = e.getMessage();
        }else if (e instanceof LoginException) {
            // Handled entirely here: the token is cleared and LoginActivity is started from the
            // current activity with argument 1, then the method returns, so _onError never sees
            // this case.
            error = "登录失效，请重新登录";
            ToastUtils.show(error);
            SPHelper.getInstence(AppManager.getInstance().currentActivity()).setToken("");
            LoginActivity.start(AppManager.getInstance().currentActivity(),1);

            return;
        }
        Log.e("error", error);
        Log.e("error", "------" + e.toString());

        _onError(error);
    }

    public void checkLogin(String code){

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
        // Default handling toasts the mapped message; override to show it elsewhere.
        ToastUtils.show(error);
    }

}
