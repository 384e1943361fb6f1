/*
 * The screen states a view can be switched to, plus an error message and a login check.
 */
package com.zaltatia.libs.baselib.framework.base.baseinterface;

public interface IBaseStatusView {
    void noNet();

    void empty();

    void loading();

    void error(String error);

    void content();

    void checkLogin();
}
