/*
 * Describes one follow-up attachment of a medical record by its device number, file number, file
 * address and a reserved sort value. Its constructors build an empty entry, an entry with only the
 * address, an entry with the file fields but no device number, or an entry with all four fields.
 */
package com.talvalix.health.doctor.ui.patients.bean;

/**
 * Description 病历点查看 复查记录信息
 */
public class IllnessInfo {

    /**
     * 设备编码
     */
    private String uniqueNo;
    /**
     * 文件编号
     */
    private String fileNo;
    /**
     * 返回的地址
     */
    private String fileUrl;
    /**
     * 文件类型(可用为预留值)
     */
    private String fileSort;

    public IllnessInfo() {
    }

    /**
     * Sets only fileUrl; fileNo, fileSort and uniqueNo stay null.
     */
    public IllnessInfo(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Takes three Strings in the order fileNo, fileUrl, fileSort, and leaves uniqueNo null. Adding
     * uniqueNo in front selects the four-argument form instead.
     */
    public IllnessInfo(String fileNo, String fileUrl, String fileSort) {
        this.fileNo = fileNo;
        this.fileUrl = fileUrl;
        this.fileSort = fileSort;
    }

    public IllnessInfo(String uniqueNo, String fileNo, String fileUrl, String fileSort) {
        this.uniqueNo = uniqueNo;
        this.fileNo = fileNo;
        this.fileUrl = fileUrl;
        this.fileSort = fileSort;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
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
