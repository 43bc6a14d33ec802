/*
 * Stand-in for MiniMusicView (com.hrb.library), which no registry serves. It is a FrameLayout (the
 * app adds its own controls into it) that plays the music URL with Android's MediaPlayer and tells
 * the listener: onPrepared with the length, onProgressUpdate (length and position, in ms) every
 * second while playing and once on pause and after a seek, onSeekComplete, onMusicPlayComplete and
 * onError. It has no progress bar of its own, so setProgress shows nothing.
 */
package com.hrb.library;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;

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

    private static final int PROGRESS_INTERVAL_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            reportProgress();
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };
    private MediaPlayer player;
    private boolean prepared;
    private OnMusicStateListener onMusicStateListener;

    public MiniMusicView(Context context) {
        super(context);
    }

    public MiniMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Plays url from the start, once it is prepared; what played before stops.
     */
    public void startPlayMusic(String url) {
        stopPlayMusic();
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (onMusicStateListener != null) {
                    onMusicStateListener.onPrepared(mp.getDuration());
                }
                resumePlayMusic();
            }
        });
        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                reportProgress();
                if (onMusicStateListener != null) {
                    onMusicStateListener.onSeekComplete();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(progressUpdate);
                reportProgress();
                if (onMusicStateListener != null) {
                    onMusicStateListener.onMusicPlayComplete();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                failed(what, extra);
                return true;
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            failed(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public void pausePlayMusic() {
        if (prepared && player.isPlaying()) {
            player.pause();
            handler.removeCallbacks(progressUpdate);
            reportProgress();
        }
    }

    /**
     * Plays on from where it paused; does nothing before the music is prepared.
     */
    public void resumePlayMusic() {
        if (prepared && !player.isPlaying()) {
            player.start();
            handler.removeCallbacks(progressUpdate);
            handler.post(progressUpdate);
        }
    }

    /**
     * Stops and lets the player go.
     */
    public void stopPlayMusic() {
        handler.removeCallbacks(progressUpdate);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    /**
     * Goes to position (milliseconds); onProgressUpdate and onSeekComplete follow once there.
     */
    public void seekToMusic(int position) {
        if (prepared) {
            player.seekTo(position);
        }
    }

    public void setProgress(int position) {
    }

    public void setOnMusicStateListener(OnMusicStateListener listener) {
        this.onMusicStateListener = listener;
    }

    private void reportProgress() {
        if (prepared && onMusicStateListener != null) {
            onMusicStateListener.onProgressUpdate(player.getDuration(), player.getCurrentPosition());
        }
    }

    private void failed(int what, int extra) {
        stopPlayMusic();
        if (onMusicStateListener != null) {
            onMusicStateListener.onError(what, extra);
        }
    }
}
