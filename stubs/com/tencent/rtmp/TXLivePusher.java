/*
 * Stand-in for the LiteAV live pusher: no camera or RTMP upload here. It keeps the push state and reports
 * PUSH_EVT_PUSH_BEGIN to the listener (on the main thread) when a push starts.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private ITXLivePushListener listener;
    private TXLivePushConfig config = new TXLivePushConfig();
    private String pushUrl;
    private boolean pushing;
    private boolean paused;
    private boolean frontCamera = true;
    private int renderRotation;
    private TXCloudVideoView preview;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    /**
     * This only flips a flag in this stub; the SDK's pusher switches the real camera.
     */
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public int startPusher(String url) {
        if (url == null || url.isEmpty()) return -1;
        pushUrl = url;
        pushing = true;
        paused = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pushing && listener != null) listener.onPushEvent(TXLiveConstants.PUSH_EVT_PUSH_BEGIN, new Bundle());
        });
        return 0;
    }

    public int startCameraPreview(TXCloudVideoView view) {
        preview = view;
        return 0;
    }

    /**
     * clearLastFrame is ignored here; in the SDK it clears the last preview frame.
     */
    public void stopCameraPreview(boolean clearLastFrame) {
        preview = null;
    }

    public void pausePusher() {
        paused = true;
    }

    public void resumePusher() {
        paused = false;
    }

    public void stopPusher() {
        pushing = false;
        paused = false;
    }
}
