package com.talvalix.health.doctor.ui.education.bean.live;

/**
 * One video-link room the doctor belongs to. The id key is spelt "uniqeuNo".
 */
public class LiveListConsultationBean {

    private String uniqeuNo;
    private String videoRoomTitle;

    public String getUniqeuNo() {
        return uniqeuNo;
    }

    public String getVideoRoomTitle() {
        return videoRoomTitle;
    }
}
