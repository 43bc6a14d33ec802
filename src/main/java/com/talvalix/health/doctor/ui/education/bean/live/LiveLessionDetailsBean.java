package com.talvalix.health.doctor.ui.education.bean.live;

/**
 * The details of one live lesson: the address its stream is pulled from.
 */
public class LiveLessionDetailsBean {

    private String rtmpPullUrl;

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
    }
}
