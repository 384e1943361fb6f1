/*
 * Called by NetStateReceiver when connectivity returns, with its type, or when it is lost.
 */
package com.zaltatia.libs.baselib.framework.base.baseinterface;

import com.zaltatia.libs.baselib.framework.tools.NetUtils;

public interface NetChangeObserver {
    void onNetConnected(NetUtils.NetType type);

    void onNetDisConnect();
}
