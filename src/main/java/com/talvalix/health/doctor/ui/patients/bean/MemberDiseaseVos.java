package com.talvalix.health.doctor.ui.patients.bean;

/**
 * 会员疾病: a member's (chronic) disease by code and name, as the member list and the
 * diagnosed-disease reply carry it ("memberDiseaseVos"); the keys of SlowDiseaseBean. The disease
 * lists of the other screens (disease tree, diagnosis, follow-up visit, TCM) carry the same two keys
 * and extend this class.
 */
public class MemberDiseaseVos extends SlowDiseaseBean {

    public MemberDiseaseVos() {
    }

    public MemberDiseaseVos(String diseaseCode, String diseaseName) {
        super(diseaseCode, diseaseName, null, null);
    }
}
