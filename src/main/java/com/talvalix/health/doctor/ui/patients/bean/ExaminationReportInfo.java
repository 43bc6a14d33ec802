/*
 * Describes one attachment of an examination report by its file number, thumbnail address and a
 * reserved sort value.
 */
package com.talvalix.health.doctor.ui.patients.bean;

/**
 * Description 体检报告附件信息
 */
public class ExaminationReportInfo {

    /**
     *文件编号
     */
    private String fileNo;
    /**
     * 缩略图地址
     */
    private String fileUrlTemp;
    /**
     *文件类型(预留)
     */
    private String fileSort;

    /**
     * There is no no-arg constructor, so an instance always starts with a fileNo argument. This
     * form leaves the thumbnail address and the sort value null.
     */
    public ExaminationReportInfo(String fileNo) {
        this.fileNo = fileNo;
    }

    public ExaminationReportInfo(String fileNo, String fileUrlTemp, String fileSort) {
        this.fileNo = fileNo;
        this.fileUrlTemp = fileUrlTemp;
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

    public String getFileSort() {
        return fileSort;
    }

    public void setFileSort(String fileSort) {
        this.fileSort = fileSort;
    }
}
