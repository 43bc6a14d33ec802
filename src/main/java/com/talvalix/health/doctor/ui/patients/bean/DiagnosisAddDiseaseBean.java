package com.talvalix.health.doctor.ui.patients.bean;

/**
 * A disease of a diagnosis record: code, name and the date it was diagnosed (diseaseDiagnose).
 * Serializable, as it travels back from the add screen and inside IntentListBean.
 */
public class DiagnosisAddDiseaseBean extends MemberDiseaseVos {
    private String diseaseDiagnose;

    public DiagnosisAddDiseaseBean() {
    }

    public DiagnosisAddDiseaseBean(String diseaseCode, String diseaseName, String diseaseDiagnose) {
        super(diseaseCode, diseaseName);
        this.diseaseDiagnose = diseaseDiagnose;
    }

    public String getDiseaseDiagnose() {
        return diseaseDiagnose;
    }
}
