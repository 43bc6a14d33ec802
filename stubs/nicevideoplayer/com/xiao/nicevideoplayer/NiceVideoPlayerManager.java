/*
 * Stand-in for NiceVideoPlayerManager (com.xiao.nicevideoplayer), which no registry serves: the
 * one place that knows which NiceVideoPlayer is playing. Plain: there is no full screen or small
 * window, so onBackPressd never takes the back press.
 */
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager instance;

    private NiceVideoPlayer currentPlayer;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    public NiceVideoPlayer getCurrentNiceVideoPlayer() {
        return currentPlayer;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        this.currentPlayer = player;
    }

    /**
     * Stops the current player, if any, and forgets it.
     */
    public void releaseNiceVideoPlayer() {
        if (currentPlayer != null) {
            currentPlayer.release();
            currentPlayer = null;
        }
    }

    /**
     * True when the player used the back press (to leave full screen); never here.
     */
    public boolean onBackPressd() {
        return false;
    }
}
