/*
 * Callback pair that delivers a video URL string or a failure message.
 */
package com.talvalix.health.doctor.ui.education.listener;

public interface onVideoUrlListener {
    void getVideoUrlSuccess(String result);

    void getVideoUrlFailed(String msg);
}
