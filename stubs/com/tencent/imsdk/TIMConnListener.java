/* Stand-in for the Tencent IM SDK's connection listener (onConnected is called after a login). */
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
