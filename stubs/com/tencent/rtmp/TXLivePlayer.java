/*
 * Stand-in for the LiteAV live player: no stream decoder here. It keeps the play state and reports
 * PLAY_EVT_PLAY_BEGIN to the listener (on the main thread, after startPlay returns) when playing starts.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean playing;
    private boolean paused;
    private int renderMode;
    private int renderRotation;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    /**
     * The type argument is ignored in this stub; in the LiteAV SDK it names the stream protocol.
     */
    public int startPlay(String playUrl, int type) {
        if (playUrl == null || playUrl.isEmpty()) return -1;
        url = playUrl;
        playing = true;
        paused = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (playing && listener != null) listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        });
        return 0;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /**
     * clearLastFrame is ignored here; the SDK's player uses it to clear the last frame from the
     * view.
     */
    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public boolean isPlaying() {
        return playing && !paused;
    }

    /** Picks up a paused play again; harmless on a stopped player. */
    public void resume() {
        paused = false;
    }

    public void pause() {
        paused = true;
    }
}
