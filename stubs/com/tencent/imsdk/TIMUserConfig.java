/* Stand-in for the Tencent IM SDK's user configuration: holds the listeners (setters chain). */
package com.tencent.imsdk;

/**
 * Holds only four listeners, each set through a chained setter; a null copy source leaves all four
 * null.
 */
public class TIMUserConfig {
    TIMUserStatusListener userStatusListener;
    TIMConnListener connListener;
    TIMGroupEventListener groupEventListener;
    TIMRefreshListener refreshListener;

    public TIMUserConfig() {
    }

    protected TIMUserConfig(TIMUserConfig other) {
        if (other != null) {
            userStatusListener = other.userStatusListener;
            connListener = other.connListener;
            groupEventListener = other.groupEventListener;
            refreshListener = other.refreshListener;
        }
    }

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        connListener = listener;
        return this;
    }

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        groupEventListener = listener;
        return this;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        refreshListener = listener;
        return this;
    }
}
