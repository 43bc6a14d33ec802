/*
 * Describes one examination report: its id, device number, report type, e-mail flag, times, name,
 * the examining organization's code and name, and a list of attachment entries. The constructor
 * fills everything except id, which only setId assigns, so a newly built report has a null id
 * until one is set. All scalar values are Strings, and none is checked here.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.util.List;

/**
 * Description 体检报告返回
 */
public class ExaminationReportBean {

    /**
     * 报告id
     */
    private String id;
    /**
     *用户编号
     */
    private String uniqueNo;
    /**
     *体检报告类型 0 电子版  1 纸质版
     */
    private String reportType;
    /**
     *是否可发送邮件
     */
    private String isCanSendEmail;
    /**
     *体检时间
     */
    private String examinationTime;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     *体检档案名称
     */
    private String examinationReportName;
    /**
     *体检机构编码
     */
    private String examinationOrganizationCode;
    /**
     * 体检机构名称
     */
    private String examinationOrganizationName;
    /**
     * 体检附件列表
     */
    private List<ExaminationReportInfo> examinationReportAttachmentList;

    public ExaminationReportBean() {
    }

    /**
     * Takes nine values but not id, and uniqueNo comes first. Eight are Strings in a fixed order,
     * so swapped arguments compile without error. The attachment list is kept by reference, so the
     * caller and this object share it.
     */
    public ExaminationReportBean(String uniqueNo, String reportType, String isCanSendEmail,
                                 String examinationTime, String createTime, String examinationReportName,
                                 String examinationOrganizationCode, String examinationOrganizationName,
                                 List<ExaminationReportInfo> examinationReportAttachmentList) {
        this.uniqueNo = uniqueNo;
        this.reportType = reportType;
        this.isCanSendEmail = isCanSendEmail;
        this.examinationTime = examinationTime;
        this.createTime = createTime;
        this.examinationReportName = examinationReportName;
        this.examinationOrganizationCode = examinationOrganizationCode;
        this.examinationOrganizationName = examinationOrganizationName;
        this.examinationReportAttachmentList = examinationReportAttachmentList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    /**
     * reportType is text, so a check against its documented values must compare strings such as
     * "0" and "1", not ints.
     */
    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    /**
     * Also text rather than a boolean; no conversion is done here.
     */
    public String getIsCanSendEmail() {
        return isCanSendEmail;
    }

    public void setIsCanSendEmail(String isCanSendEmail) {
        this.isCanSendEmail = isCanSendEmail;
    }

    /**
     * examinationTime and createTime are independent strings; neither is filled from the other.
     */
    public String getExaminationTime() {
        return examinationTime;
    }

    public void setExaminationTime(String examinationTime) {
        this.examinationTime = examinationTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExaminationReportName() {
        return examinationReportName;
    }

    public void setExaminationReportName(String examinationReportName) {
        this.examinationReportName = examinationReportName;
    }

    /**
     * The organization's code and name are stored separately and can drift apart if only one
     * setter is called.
     */
    public String getExaminationOrganizationCode() {
        return examinationOrganizationCode;
    }

    public void setExaminationOrganizationCode(String examinationOrganizationCode) {
        this.examinationOrganizationCode = examinationOrganizationCode;
    }

    public String getExaminationOrganizationName() {
        return examinationOrganizationName;
    }

    public void setExaminationOrganizationName(String examinationOrganizationName) {
        this.examinationOrganizationName = examinationOrganizationName;
    }

    /**
     * Null when the no-arg constructor was used and no list was set, so callers that iterate it
     * should check first.
     */
    public List<ExaminationReportInfo> getExaminationReportAttachmentList() {
        return examinationReportAttachmentList;
    }

    public void setExaminationReportAttachmentList(List<ExaminationReportInfo> examinationReportAttachmentList) {
        this.examinationReportAttachmentList = examinationReportAttachmentList;
    }
}
