/*
 * Describes one attached file by its attachment type, file number, URL and sort key, all stored as
 * strings.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

public class DietImgBean {
    private String attachmentType;
    private String fileNo;
    private String fileUrl;
    /**
     * fileSort is a String, so if entries are compared by it as text, "10" sorts before "2" unless
     * it is parsed to a number first.
     */
    private String fileSort;

    /**
     * Leaves every field null.
     */
    public DietImgBean(){}

    public DietImgBean(String attachmentType, String fileNo, String fileUrl, String fileSort) {
        this.attachmentType = attachmentType;
        this.fileNo = fileNo;
        this.fileUrl = fileUrl;
        this.fileSort = fileSort;
    }


    public String getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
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
}
