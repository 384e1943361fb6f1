/* Stand-in for the LiteAV live SDK's pusher configuration. */
package com.tencent.rtmp;

public class TXLivePushConfig {
    int homeOrientation;
    boolean touchFocus = true;

    public void setHomeOrientation(int orientation) {
        homeOrientation = orientation;
    }

    public void setTouchFocus(boolean touchFocus) {
        this.touchFocus = touchFocus;
    }
}
