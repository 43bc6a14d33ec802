package com.talvalix.health.doctor.utils;

import android.app.Activity;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * 录音: record() writes a new AAC (.m4a) file into the target folder; stopRecordSave keeps it and
 * stopRecordUnSave deletes it. getTargetFilePath gives the file of the last recording.
 */
public class MediaUtils {

    private final Activity activity;

    private int recorderType = MediaRecorder.AudioSource.MIC;

    private File targetDir;

    private File targetFile;

    private MediaRecorder mediaRecorder;

    public MediaUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param recorderType a MediaRecorder.AudioSource value
     */
    public void setRecorderType(int recorderType) {
        this.recorderType = recorderType;
    }

    public void setTargetDir(File targetDir) {
        this.targetDir = targetDir;
    }

    public String getTargetFilePath() {
        return targetFile == null ? null : targetFile.getAbsolutePath();
    }

    /**
     * 开始录音. Without a target folder the app's own files folder is used.
     */
    public void record() {
        release();
        File dir = targetDir != null ? targetDir : activity.getExternalFilesDir(null);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        targetFile = new File(dir, "audio_" + System.currentTimeMillis() + ".m4a");
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(recorderType);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(targetFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            release();
        }
    }

    /**
     * 停止录音并保存. A recording too short to be finished is deleted.
     */
    public void stopRecordSave() {
        if (!stop() && targetFile != null) {
            targetFile.delete();
        }
    }

    /**
     * 停止录音不保存
     */
    public void stopRecordUnSave() {
        stop();
        if (targetFile != null) {
            targetFile.delete();
        }
    }

    private boolean stop() {
        if (mediaRecorder == null) {
            return false;
        }
        boolean stopped = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        release();
        return stopped;
    }

    private void release() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
