/*
 * Describes a file attached to a message: its number, URL and type, a length used for voice
 * messages, and a separate temporary URL. Every field is a plain string set by a constructor or
 * setter, with no checks.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class MessageVoiceAttachment {

    /**
     * No constructor takes this value, so it is null after construction until setFileTempUrl is
     * called.
     */
    private String fileTempUrl;

    public String getFileTempUrl() {
        return fileTempUrl;
    }

    public void setFileTempUrl(String fileTempUrl) {
        this.fileTempUrl = fileTempUrl;
    }

    private String fileNo;

    private String fileUrl;

    private String fileSort;//文件类型

    /**
     * The length is a string, so any unit or format parsing is left to the reader.
     */
    private String voiceLength;//语音时长

    public MessageVoiceAttachment(){

    }

    /**
     * Three-argument form for files without a length; voiceLength stays null.
     */
    public MessageVoiceAttachment(String fileNo,String fileUrl,String fileSort){
        this.fileNo = fileNo;
        this.fileUrl = fileUrl;
        this.fileSort = fileSort;
    }

    public MessageVoiceAttachment(String fileNo,String fileUrl,String fileSort,String voiceLength){
        this.fileNo = fileNo;
        this.fileUrl = fileUrl;
        this.fileSort = fileSort;
        this.voiceLength = voiceLength;
    }

    public String getFileNo() {
        return fileNo;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileSort() {
        return fileSort;
    }

    public void setFileSort(String fileSort) {
        this.fileSort = fileSort;
    }

    public String getVoiceLength() {
        return voiceLength;
    }

    public void setVoiceLength(String voiceLength) {
        this.voiceLength = voiceLength;
    }
}
