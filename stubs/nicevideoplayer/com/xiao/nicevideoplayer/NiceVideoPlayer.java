/*
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), which no registry serves. Plain: it
 * plays nothing. It keeps the player type, the URL and headers, the controller (added as its
 * child), whether to continue from the last position, and the position start() was asked for,
 * which getCurrentPosition reads back.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    public static final int TYPE_NATIVE = 1;

    private int playerType = TYPE_NATIVE;
    private boolean continueFromLastPosition = true;
    private String url;
    private Map<String, String> headers;
    private TxVideoPlayerController controller;
    private boolean playing;
    private long currentPosition;

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public int getPlayerType() {
        return playerType;
    }

    public void continueFromLastPosition(boolean continueFromLastPosition) {
        this.continueFromLastPosition = continueFromLastPosition;
    }

    public boolean isContinueFromLastPosition() {
        return continueFromLastPosition;
    }

    /**
     * A new URL stops what was playing and starts again from 0.
     */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
        this.playing = false;
        this.currentPosition = 0;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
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

    public TxVideoPlayerController getController() {
        return controller;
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
        this.playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Stops playing; the URL and controller stay.
     */
    void release() {
        playing = false;
        currentPosition = 0;
    }
}
