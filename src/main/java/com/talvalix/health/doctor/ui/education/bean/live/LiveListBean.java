package com.talvalix.health.doctor.ui.education.bean.live;

/**
 * One live lesson of the list. id is the paging cursor; uniqueNo opens the lesson's details.
 */
public class LiveListBean {

    private String id;
    private String uniqueNo;
    private String liveTitle;
    private String lecturerName;
    private String coverFileUrlTemp;

    public String getId() {
        return id;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public String getCoverFileUrlTemp() {
        return coverFileUrlTemp;
    }
}
