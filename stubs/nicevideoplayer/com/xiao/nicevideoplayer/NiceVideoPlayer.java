/*
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), which no registry serves. It plays the
 * URL's sound with Android's MediaPlayer (the picture is not drawn), from the position start() was
 * asked for, until NiceVideoPlayerManager releases it; getCurrentPosition is the player's. It keeps
 * the URL and the controller (added as its child); the player type, the headers and whether to
 * continue from the last position are accepted and not kept.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    public static final int TYPE_NATIVE = 1;

    private String url;
    private TxVideoPlayerController controller;
    private MediaPlayer player;
    private boolean prepared;
    /** Where start() was asked to begin, reported until the player is prepared. */
    private long startPosition;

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
        release();
        this.url = url;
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
     * Plays from position (milliseconds) once the URL is prepared; this player becomes the one
     * NiceVideoPlayerManager holds. A URL that can't be played leaves it silent.
     */
    public void start(long position) {
        NiceVideoPlayerManager manager = NiceVideoPlayerManager.instance();
        if (manager.getCurrentNiceVideoPlayer() != this) {
            manager.releaseNiceVideoPlayer();
            manager.setCurrentNiceVideoPlayer(this);
        }
        release();
        startPosition = position;
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                mp.seekTo((int) startPosition);
                mp.start();
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release();
        }
    }

    public long getCurrentPosition() {
        if (player == null) {
            return 0;
        }
        return prepared ? player.getCurrentPosition() : startPosition;
    }

    /**
     * Stops playing; the URL and controller stay.
     */
    void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }
}
