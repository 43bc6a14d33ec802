/*
 * Holds one block of a picture-and-text article: a file number and URL for an image, a text body
 * and a sort key. Each value is stored and returned unchanged.
 */
package com.talvalix.health.doctor.ui.education.bean;

public class PicTextDetailsArticleBean {
    private String fileNo;
    private String fileUrlTemp;
    private String textContent;
    /**
     * fileSort is a String, so sorting blocks by it compares text unless the caller parses it; for
     * example "10" sorts before "9" as text.
     */
    private String fileSort;

    public PicTextDetailsArticleBean() {
    }

    /**
     * Takes the four fields in the order fileNo, fileUrlTemp, textContent, fileSort; since all are
     * Strings, swapping two compiles without error.
     */
    public PicTextDetailsArticleBean(String fileNo, String fileUrlTemp, String textContent, String fileSort) {
        this.fileNo = fileNo;
        this.fileUrlTemp = fileUrlTemp;
        this.textContent = textContent;
        this.fileSort = fileSort;
    }

    public String getFileNo() {
        return fileNo;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    public String getFileUrlTemp() {
        return fileUrlTemp;
    }

    public void setFileUrlTemp(String fileUrlTemp) {
        this.fileUrlTemp = fileUrlTemp;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getFileSort() {
        return fileSort;
    }

    public void setFileSort(String fileSort) {
        this.fileSort = fileSort;
    }
}
