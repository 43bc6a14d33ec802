package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

/**
 * 会员疾病: a disease by code and name, as the member list and the diagnosed-disease reply carry it
 * ("memberDiseaseVos"). The disease lists of the other screens (disease tree, diagnosis, follow-up
 * visit, TCM) carry the same two keys and extend this class.
 */
public class MemberDiseaseVos implements Serializable {
    private String diseaseCode;
    private String diseaseName;

    public MemberDiseaseVos() {
    }

    public MemberDiseaseVos(String diseaseCode, String diseaseName) {
        this.diseaseCode = diseaseCode;
        this.diseaseName = diseaseName;
    }

    public String getDiseaseCode() {
        return diseaseCode;
    }

    public void setDiseaseCode(String diseaseCode) {
        this.diseaseCode = diseaseCode;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }
}
