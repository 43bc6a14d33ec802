package com.talvalix.health.doctor.ui.patients.bean;

/**
 * 随访疾病: a disease of a follow-up visit as the visit details reply carries it
 * ("memberVisitDiseaseVos"): code and name, its change status, when it was diagnosed and a remark.
 */
public class VisitBeanDiseaseJson extends MemberDiseaseVos {
    private String memberNo;
    private String diseaseChangeStatusCode;//疾病状态代码
    private String diseaseChangeStatusName;//疾病状态名称
    private String defineTime;//确诊时间
    private String remark;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getDiseaseChangeStatusCode() {
        return diseaseChangeStatusCode;
    }

    public void setDiseaseChangeStatusCode(String diseaseChangeStatusCode) {
        this.diseaseChangeStatusCode = diseaseChangeStatusCode;
    }

    public String getDiseaseChangeStatusName() {
        return diseaseChangeStatusName;
    }

    public void setDiseaseChangeStatusName(String diseaseChangeStatusName) {
        this.diseaseChangeStatusName = diseaseChangeStatusName;
    }

    public String getDefineTime() {
        return defineTime;
    }

    public void setDefineTime(String defineTime) {
        this.defineTime = defineTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
