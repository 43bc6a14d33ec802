/*
 * Carries one diagnosis record: identifiers, a date string, a remark and a list of
 * DiagnosisAddDiseaseBean entries, each exposed through a plain getter and setter. The no-argument
 * constructor leaves every field null, including the list, so readers of getDiseaseList must allow
 * for null.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.util.List;

public class DiagnosisDetailsBean {
    private String uniqueNo;
    private String memberNo;
    private String diagnoseDate;
    private String remark;
    /**
     * The setter and getter pass the same List object, so edits made through either one change
     * this bean.
     */
    private List<DiagnosisAddDiseaseBean> diseaseList;

    public DiagnosisDetailsBean() {
    }

    public DiagnosisDetailsBean(String uniqueNo, String memberNo, String diagnoseDate, String remark, List<DiagnosisAddDiseaseBean> diseaseList) {
        this.uniqueNo = uniqueNo;
        this.memberNo = memberNo;
        this.diagnoseDate = diagnoseDate;
        this.remark = remark;
        this.diseaseList = diseaseList;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getDiagnoseDate() {
        return diagnoseDate;
    }

    public void setDiagnoseDate(String diagnoseDate) {
        this.diagnoseDate = diagnoseDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<DiagnosisAddDiseaseBean> getDiseaseList() {
        return diseaseList;
    }

    public void setDiseaseList(List<DiagnosisAddDiseaseBean> diseaseList) {
        this.diseaseList = diseaseList;
    }
}
