/*
 * Holds one video room as plain fields: its code, cid, live status code and a list of
 * ConsultationRoomMember entries, each read and written through matching getters and setters.
 */
package com.talvalix.health.doctor.ui.consultation.bean;

import java.util.List;

public class ConsultationRoomBean {

    private String videoRoomCode;
    private String videoRoomCid;
    private String videoLiveStatusCode;
    /**
     * The list reference is stored and returned as given, and stays null until
     * setVideoRoomUserList is called.
     */
    private List<ConsultationRoomMember> videoRoomUserList;

    public String getVideoRoomCode() {
        return videoRoomCode;
    }

    public void setVideoRoomCode(String videoRoomCode) {
        this.videoRoomCode = videoRoomCode;
    }

    public String getVideoRoomCid() {
        return videoRoomCid;
    }

    public void setVideoRoomCid(String videoRoomCid) {
        this.videoRoomCid = videoRoomCid;
    }

    public String getVideoLiveStatusCode() {
        return videoLiveStatusCode;
    }

    public void setVideoLiveStatusCode(String videoLiveStatusCode) {
        this.videoLiveStatusCode = videoLiveStatusCode;
    }

    public List<ConsultationRoomMember> getVideoRoomUserList() {
        return videoRoomUserList;
    }

    public void setVideoRoomUserList(List<ConsultationRoomMember> videoRoomUserList) {
        this.videoRoomUserList = videoRoomUserList;
    }

}
