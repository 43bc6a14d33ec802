/*
 * Aggregates a patient's disease, hospitalization and drug-use lists together with three
 * identifiers: the device number, memberNo and userNo. Each list holds one bean type, and each
 * DrugHistoryBean entry carries its own nested list of times, so drug use is two levels deep.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.util.List;

public class HistoryBean {

    /**
     * 设备编码序列号
     */
    private String uniqueNo;
    /**
     * 用户编号
     */
    private String memberNo;
    /**
     * 用户编号
     */
    private String userNo;
    /**
     * 疾病史列表
     */
    private List<DiseaseHistoryBean> diseaseList;
    /**
     * 住院史列表
     */
    private List<HospitalizationHistoryBean> hospitalizationList;
    /**
     * 药物使用列表
     */
    private List<DrugHistoryBean> drugUseList;

    public HistoryBean() {
    }

    /**
     * Parameter order is uniqueNo, memberNo, userNo, then the three lists. IllnessBean's
     * constructor puts userNo before memberNo, so values copied between the two must be matched by
     * name, not by position. The lists are stored by reference.
     */
    public HistoryBean(String uniqueNo, String memberNo, String userNo, List<DiseaseHistoryBean> diseaseList,
                       List<HospitalizationHistoryBean> hospitalizationList, List<DrugHistoryBean> drugUseList) {
        this.uniqueNo = uniqueNo;
        this.memberNo = memberNo;
        this.userNo = userNo;
        this.diseaseList = diseaseList;
        this.hospitalizationList = hospitalizationList;
        this.drugUseList = drugUseList;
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

    /**
     * userNo and memberNo share the same field comment but hold separate values; neither setter
     * touches the other field.
     */
    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public List<DiseaseHistoryBean> getDiseaseList() {
        return diseaseList;
    }

    public void setDiseaseList(List<DiseaseHistoryBean> diseaseList) {
        this.diseaseList = diseaseList;
    }

    public List<HospitalizationHistoryBean> getHospitalizationList() {
        return hospitalizationList;
    }

    public void setHospitalizationList(List<HospitalizationHistoryBean> hospitalizationList) {
        this.hospitalizationList = hospitalizationList;
    }

    public List<DrugHistoryBean> getDrugUseList() {
        return drugUseList;
    }

    public void setDrugUseList(List<DrugHistoryBean> drugUseList) {
        this.drugUseList = drugUseList;
    }
}
