/*
 * Describes one medical-record entry: id, device and user identifiers, a description, examine
 * date, creation time and creator name, plus a list of attachment entries. Four constructors cover
 * an empty record, a record with only its creation time, a full record without id, and a full
 * record with id. Any field not passed stays null.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.util.List;

public class IllnessBean {

    /**
     * 病历id
     */
    private String id;
    /**
     * 设备编码序列号
     */
    private String uniqueNo;
    /**
     * 用户编号
     */
    private String userNo;
    /**
     * 用户编号
     */
    private String memberNo;
    /**
     * 描述值
     */
    private String description;
    /**
     * 检查日期
     */
    private String examineDate;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 创建人
     */
    private String createUserName;
    /**
     *复查记录列表
     */
    private List<IllnessInfo> attachmentList;

    public IllnessBean() {
    }

    /**
     * Only createTime is set; every other field, including the attachment list, stays null.
     */
    public IllnessBean(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Works like the nine-argument form without the leading id. The order is userNo then memberNo,
     * the reverse of HistoryBean's constructor. All seven leading values are Strings, so a swap
     * still compiles.
     */
    public IllnessBean(String uniqueNo, String userNo, String memberNo, String description, String examineDate, String createTime, String createUserName, List<IllnessInfo> attachmentList) {
        this.uniqueNo = uniqueNo;
        this.userNo = userNo;
        this.memberNo = memberNo;
        this.description = description;
        this.examineDate = examineDate;
        this.createTime = createTime;
        this.createUserName = createUserName;
        this.attachmentList = attachmentList;
    }


    /**
     * Sets every field, with id first. A call with one fewer String argument resolves to the
     * previous overload, and id then stays null.
     */
    public IllnessBean(String id, String uniqueNo, String userNo, String memberNo, String description, String examineDate, String createTime, String createUserName, List<IllnessInfo> attachmentList) {
        this.id = id;
        this.uniqueNo = uniqueNo;
        this.userNo = userNo;
        this.memberNo = memberNo;
        this.description = description;
        this.examineDate = examineDate;
        this.createTime = createTime;
        this.createUserName = createUserName;
        this.attachmentList = attachmentList;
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

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * examineDate and createTime are separate strings; neither is filled from the other.
     */
    public String getExamineDate() {
        return examineDate;
    }

    public void setExamineDate(String examineDate) {
        this.examineDate = examineDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    /**
     * Null for records built with the no-arg or createTime-only constructors unless it is set
     * later.
     */
    public List<IllnessInfo> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<IllnessInfo> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
