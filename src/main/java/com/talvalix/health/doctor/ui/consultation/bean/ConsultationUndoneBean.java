/*
 * Carries one consultation appointment as nineteen string fields, filled by a sixteen-argument
 * constructor, a nineteen-argument one, the no-argument one or the setters. ConsultationAdapter
 * reads it to fill a list row. It compares the status and attachment fields as strings against
 * fixed values rather than treating them as enums or booleans, and it joins the meeting date and
 * period for display. The getters and setters only store and return values; no field is checked or
 * converted.
 */
package com.talvalix.health.doctor.ui.consultation.bean;

public class ConsultationUndoneBean {
    /**
     * 未完成实体类
     */

    private String uniqueNo;//预约的业务流水号
    /**
     * The accessors for this field drop "User" from the name, as getDutyOperatorMobileNum and
     * setDutyOperatorMobileNum, so no getter matches the field name exactly.
     */
    private String dutyOperatorUserMobileNum;//值班客服电话
    private String applyMemberNo;//被邀请人编号
    private String applyMemberName;//被邀请人姓名
    private String applyMemberGenderName;//被邀请人性别
    private String applyMemberGenderCode;//被邀请人的性别Code
    private String applyMemberMobileNum;//被邀请联系电话
    private String videoRoomStatusCode;//获取房间状态代码
    private String videoRoomStatusName;//获取房间状态名称
    private String remark;//备注
    /**
     * ConsultationAdapter compares this by exact match to "MEETING_IN_PROGRESS" and
     * "ALREADY_CONFIRM"; any other value, null included, makes the row show as finished.
     */
    private String applyStatusCode;//预约的状态代码
    /**
     * Shown as the row's status text only for the in-progress code; the other cases replace it
     * with fixed labels.
     */
    private String applyStatusName;//预约的状态名称
    private String dutyOperatorUserNo;//值班客服编号
    private String dutyOperatorUserName;//值班客服姓名
    /**
     * With date D and period P the row shows "D P"; when one of them is empty, the other is shown
     * alone.
     */
    private String meetingDate;//会诊具体日期
    private String meetingPeriod;//会诊的时段
    /**
     * This is a string flag: only exactly "1" counts as an uploaded report in ConsultationAdapter,
     * and null or any other value counts as none.
     */
    private String isUploadAttachment;//是否上传文件
    /**
     * Sent to joinRoom in place of uniqueNo when the flag is "1" and the appointment is not in
     * progress.
     */
    private String meetingReportUrl;//上传文件的URL
    private String meetingReportFileNo;//上传文件的编号

    /**
     * Leaves isUploadAttachment, meetingReportUrl and meetingReportFileNo null, so an item built
     * here offers no report in the list row unless they are set later.
     */
    public ConsultationUndoneBean(String uniqueNo, String dutyOperatorUserMobileNum, String applyMemberNo,
                                  String applyMemberName, String applyMemberGenderName, String applyMemberGenderCode,
                                  String applyMemberMobileNum, String videoRoomStatusCode, String videoRoomStatusName,
                                  String remark, String applyStatusCode, String applyStatusName, String dutyOperatorUserNo,
                                  String dutyOperatorUserName, String meetingDate, String meetingPeriod) {
        this.uniqueNo = uniqueNo;
        this.dutyOperatorUserMobileNum = dutyOperatorUserMobileNum;
        this.applyMemberNo = applyMemberNo;
        this.applyMemberName = applyMemberName;
        this.applyMemberGenderName = applyMemberGenderName;
        this.applyMemberGenderCode = applyMemberGenderCode;
        this.applyMemberMobileNum = applyMemberMobileNum;
        this.videoRoomStatusCode = videoRoomStatusCode;
        this.videoRoomStatusName = videoRoomStatusName;
        this.remark = remark;
        this.applyStatusCode = applyStatusCode;
        this.applyStatusName = applyStatusName;
        this.dutyOperatorUserNo = dutyOperatorUserNo;
        this.dutyOperatorUserName = dutyOperatorUserName;
        this.meetingDate = meetingDate;
        this.meetingPeriod = meetingPeriod;
    }

    /**
     * Every field starts null; bound as is, such an item gives a row with empty name and phone, a
     * hidden remark, status "已完成" and no action button.
     */
    public ConsultationUndoneBean() {
    }


    /**
     * Assigns all nineteen fields: the first sixteen in the same order as the shorter constructor,
     * followed by the three attachment fields.
     */
    public ConsultationUndoneBean(String uniqueNo, String dutyOperatorUserMobileNum, String applyMemberNo,
                                  String applyMemberName, String applyMemberGenderName, String applyMemberGenderCode,
                                  String applyMemberMobileNum, String videoRoomStatusCode, String videoRoomStatusName,
                                  String remark, String applyStatusCode, String applyStatusName, String dutyOperatorUserNo,
                                  String dutyOperatorUserName, String meetingDate, String meetingPeriod, String isUploadAttachment,
                                  String meetingReportUrl, String meetingReportFileNo) {
        this.uniqueNo = uniqueNo;
        this.dutyOperatorUserMobileNum = dutyOperatorUserMobileNum;
        this.applyMemberNo = applyMemberNo;
        this.applyMemberName = applyMemberName;
        this.applyMemberGenderName = applyMemberGenderName;
        this.applyMemberGenderCode = applyMemberGenderCode;
        this.applyMemberMobileNum = applyMemberMobileNum;
        this.videoRoomStatusCode = videoRoomStatusCode;
        this.videoRoomStatusName = videoRoomStatusName;
        this.remark = remark;
        this.applyStatusCode = applyStatusCode;
        this.applyStatusName = applyStatusName;
        this.dutyOperatorUserNo = dutyOperatorUserNo;
        this.dutyOperatorUserName = dutyOperatorUserName;
        this.meetingDate = meetingDate;
        this.meetingPeriod = meetingPeriod;
        this.isUploadAttachment = isUploadAttachment;
        this.meetingReportUrl = meetingReportUrl;
        this.meetingReportFileNo = meetingReportFileNo;
    }

    /**
     * Returns dutyOperatorUserMobileNum; ConsultationAdapter passes this value to contactCharge.
     */
    public String getDutyOperatorMobileNum() {
        return dutyOperatorUserMobileNum;
    }

    public void setDutyOperatorMobileNum(String dutyOperatorUserMobileNum) {
        this.dutyOperatorUserMobileNum = dutyOperatorUserMobileNum;
    }

    public String getIsUploadAttachment() {
        return isUploadAttachment;
    }

    public void setIsUploadAttachment(String isUploadAttachment) {
        this.isUploadAttachment = isUploadAttachment;
    }

    public String getMeetingReportUrl() {
        return meetingReportUrl;
    }

    public void setMeetingReportUrl(String meetingReportUrl) {
        this.meetingReportUrl = meetingReportUrl;
    }

    public String getMeetingReportFileNo() {
        return meetingReportFileNo;
    }

    public void setMeetingReportFileNo(String meetingReportFileNo) {
        this.meetingReportFileNo = meetingReportFileNo;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getApplyMemberNo() {
        return applyMemberNo;
    }

    public void setApplyMemberNo(String applyMemberNo) {
        this.applyMemberNo = applyMemberNo;
    }

    public String getApplyMemberName() {
        return applyMemberName;
    }

    public void setApplyMemberName(String applyMemberName) {
        this.applyMemberName = applyMemberName;
    }

    public String getApplyMemberGenderName() {
        return applyMemberGenderName;
    }

    public void setApplyMemberGenderName(String applyMemberGenderName) {
        this.applyMemberGenderName = applyMemberGenderName;
    }

    public String getApplyMemberGenderCode() {
        return applyMemberGenderCode;
    }

    public void setApplyMemberGenderCode(String applyMemberGenderCode) {
        this.applyMemberGenderCode = applyMemberGenderCode;
    }

    public String getApplyMemberMobileNum() {
        return applyMemberMobileNum;
    }

    public void setApplyMemberMobileNum(String applyMemberMobileNum) {
        this.applyMemberMobileNum = applyMemberMobileNum;
    }

    public String getVideoRoomStatusCode() {
        return videoRoomStatusCode;
    }

    public void setVideoRoomStatusCode(String videoRoomStatusCode) {
        this.videoRoomStatusCode = videoRoomStatusCode;
    }

    public String getVideoRoomStatusName() {
        return videoRoomStatusName;
    }

    public void setVideoRoomStatusName(String videoRoomStatusName) {
        this.videoRoomStatusName = videoRoomStatusName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApplyStatusCode() {
        return applyStatusCode;
    }

    /**
     * The value is stored without any check, so a code that differs in case or spacing from the
     * adapter's expected codes falls to the finished branch.
     */
    public void setApplyStatusCode(String applyStatusCode) {
        this.applyStatusCode = applyStatusCode;
    }

    public String getApplyStatusName() {
        return applyStatusName;
    }

    public void setApplyStatusName(String applyStatusName) {
        this.applyStatusName = applyStatusName;
    }

    public String getDutyOperatorUserNo() {
        return dutyOperatorUserNo;
    }

    public void setDutyOperatorUserNo(String dutyOperatorUserNo) {
        this.dutyOperatorUserNo = dutyOperatorUserNo;
    }

    public String getDutyOperatorUserName() {
        return dutyOperatorUserName;
    }

    public void setDutyOperatorUserName(String dutyOperatorUserName) {
        this.dutyOperatorUserName = dutyOperatorUserName;
    }

    public String getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(String meetingDate) {
        this.meetingDate = meetingDate;
    }

    public String getMeetingPeriod() {
        return meetingPeriod;
    }

    public void setMeetingPeriod(String meetingPeriod) {
        this.meetingPeriod = meetingPeriod;
    }
}
