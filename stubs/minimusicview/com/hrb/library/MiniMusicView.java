/*
 * Stand-in for MiniMusicView (com.hrb.library), which no registry serves. Plain: it plays nothing
 * and calls no listener method. It is a FrameLayout (the app adds its own controls into it) that
 * keeps the music URL, whether it is playing and the listener; the position it is given is not kept.
 */
package com.hrb.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MiniMusicView extends FrameLayout {

    public interface OnMusicStateListener {

        void onPrepared(int duration);

        /**
         * duration and current position, both in milliseconds.
         */
        void onProgressUpdate(int duration, int currentPos);

        void onSeekComplete();

        void onMusicPlayComplete();

        void onError(int what, int extra);

        void onInfo(int what, int extra);

        void onHeadsetPullOut();
    }

    private String musicUrl;
    private boolean playing;
    private OnMusicStateListener onMusicStateListener;

    public MiniMusicView(Context context) {
        super(context);
    }

    public MiniMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Plays url from the start.
     */
    public void startPlayMusic(String url) {
        this.musicUrl = url;
        this.playing = true;
    }

    public void pausePlayMusic() {
        playing = false;
    }

    /**
     * Plays on; does nothing before startPlayMusic.
     */
    public void resumePlayMusic() {
        if (musicUrl != null) {
            playing = true;
        }
    }

    /**
     * Stops; the URL stays.
     */
    public void stopPlayMusic() {
        playing = false;
    }

    public void seekToMusic(int position) {
    }

    public void setProgress(int position) {
    }

    public void setOnMusicStateListener(OnMusicStateListener listener) {
        this.onMusicStateListener = listener;
    }

    public OnMusicStateListener getOnMusicStateListener() {
        return onMusicStateListener;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public boolean isPlaying() {
        return playing;
    }
}
