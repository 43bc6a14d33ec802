package com.talvalix.health.doctor.ui.education.bean;

/**
 * One video lesson: the shared course details and the video (videoInfoVo), whose play address is
 * asked for separately by videoId.
 */
public class VideoDetailsBean extends EduDetailsBean {

    private VideoInfo videoInfoVo;

    public VideoInfo getVideoInfoVo() {
        return videoInfoVo;
    }

    /**
     * The video of a lesson. videoBrowseDuration is where the doctor stopped last time, in
     * milliseconds; videoDuration the length as text (e.g. "12:30").
     */
    public static class VideoInfo {

        private String majorNo;
        private String videoId;
        private String videoDuration;
        private String videoBrowseDuration;

        public String getMajorNo() {
            return majorNo;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public String getVideoBrowseDuration() {
            return videoBrowseDuration;
        }
    }
}
