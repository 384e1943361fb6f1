/* Stand-in for the Tencent IM SDK's callback without a value (called on the main thread). */
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
