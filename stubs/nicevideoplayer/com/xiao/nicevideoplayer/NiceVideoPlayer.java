/*
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), which no registry serves. Plain: it
 * plays nothing. It keeps the URL, the controller (added as its child) and the position start()
 * was asked for, which getCurrentPosition reads back; the player type, the headers and whether to
 * continue from the last position are accepted and not kept.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    public static final int TYPE_NATIVE = 1;

    private String url;
    private TxVideoPlayerController controller;
    private long currentPosition;

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerType(int playerType) {
    }

    public void continueFromLastPosition(boolean continueFromLastPosition) {
    }

    /**
     * A new URL stops what was playing and starts again from 0.
     */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.currentPosition = 0;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The controller replaces any earlier one as this view's child, filling it.
     */
    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Plays from position (milliseconds); this player becomes the one NiceVideoPlayerManager
     * holds.
     */
    public void start(long position) {
        NiceVideoPlayerManager manager = NiceVideoPlayerManager.instance();
        if (manager.getCurrentNiceVideoPlayer() != this) {
            manager.releaseNiceVideoPlayer();
            manager.setCurrentNiceVideoPlayer(this);
        }
        this.currentPosition = position;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Stops playing; the URL and controller stay.
     */
    void release() {
        currentPosition = 0;
    }
}
