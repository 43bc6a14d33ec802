package com.talvalix.health.doctor.ui.patients.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talvalix.health.doctor.R;

/**
 * 语音条: one voice clip with its length and, while deleting is enabled (the reply screen's own
 * recordings), a delete mark that hands the view to the onAudioDelListener. A tap plays the clip
 * from its url (a recorded file or a server address); a tap while it plays stops it. One clip
 * plays at a time: starting one stops the one that was playing.
 */
public class CommonSoundItemView extends LinearLayout implements View.OnClickListener {

    /** 删除语音 */
    public interface onAudioDelListener {
        void delAudio(View view);
    }

    private static CommonSoundItemView playingView;
    private static MediaPlayer mediaPlayer;

    private ImageView ivPlay;
    private TextView tvDuration;
    private ImageView ivDel;
    private AudioEntity audioEntity;
    private onAudioDelListener onAudioDelListener;

    public CommonSoundItemView(Context context) {
        this(context, null);
    }

    public CommonSoundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_common_sound_item, this);
        ivPlay = findViewById(R.id.ivSoundPlay);
        tvDuration = findViewById(R.id.tvSoundDuration);
        ivDel = findViewById(R.id.ivSoundDel);
        setContentDescription("播放语音");
        setOnClickListener(this);
        ivDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAudioDelListener != null) {
                    onAudioDelListener.delAudio(CommonSoundItemView.this);
                }
            }
        });
    }

    /**
     * The clip to show; its duration is in seconds.
     */
    public void setSoundData(AudioEntity audioEntity) {
        stopPlay();
        this.audioEntity = audioEntity;
        tvDuration.setText(audioEntity == null ? "" : StringUtil.formatTime((int) audioEntity.getDuration()));
    }

    public void setEnableDel(boolean enableDel) {
        ivDel.setVisibility(enableDel ? View.VISIBLE : View.GONE);
    }

    public void setOnAudoDelListener(onAudioDelListener onAudioDelListener) {
        this.onAudioDelListener = onAudioDelListener;
    }

    /**
     * Stops the clip if it plays and forgets it.
     */
    public void clearData() {
        setSoundData(null);
    }

    @Override
    public void onClick(View v) {
        if (playingView == this) {
            stopPlay();
            return;
        }
        if (audioEntity == null || TextUtils.isEmpty(audioEntity.getUrl())) {
            return;
        }
        if (playingView != null) {
            playingView.stopPlay();
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(audioEntity.getUrl());
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlay();
                }
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            player.release();
            Toast.makeText(getContext(), "语音播放失败", Toast.LENGTH_SHORT).show();
            return;
        }
        mediaPlayer = player;
        playingView = this;
        ivPlay.setImageResource(R.mipmap.pause);
    }

    private void stopPlay() {
        if (playingView != this) {
            return;
        }
        mediaPlayer.release();
        mediaPlayer = null;
        playingView = null;
        ivPlay.setImageResource(R.mipmap.play);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay();
    }
}
