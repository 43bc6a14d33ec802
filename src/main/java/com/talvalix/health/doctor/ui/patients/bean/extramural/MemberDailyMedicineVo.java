/*
 * Carries the same two medication properties as ExtramuralDailyMedicineBean under the same names,
 * but holds each as a single String instead of a typed list. Nothing in this class converts
 * between the two forms, so whatever fills or reads these strings decides their format. Either
 * string may be null.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

/**
 * 院外病人详情参数
 */
public class MemberDailyMedicineVo {
    private String disrespectAdviceOralMedicationJson;
    private String respectAdviceOralMedicationJson;

    public MemberDailyMedicineVo() {
    }

    public MemberDailyMedicineVo(String disrespectAdviceOralMedicationJson, String respectAdviceOralMedicationJson) {
        this.disrespectAdviceOralMedicationJson = disrespectAdviceOralMedicationJson;
        this.respectAdviceOralMedicationJson = respectAdviceOralMedicationJson;
    }

    public String getDisrespectAdviceOralMedicationJson() {
        return disrespectAdviceOralMedicationJson;
    }

    public void setDisrespectAdviceOralMedicationJson(String disrespectAdviceOralMedicationJson) {
        this.disrespectAdviceOralMedicationJson = disrespectAdviceOralMedicationJson;
    }

    public String getRespectAdviceOralMedicationJson() {
        return respectAdviceOralMedicationJson;
    }

    public void setRespectAdviceOralMedicationJson(String respectAdviceOralMedicationJson) {
        this.respectAdviceOralMedicationJson = respectAdviceOralMedicationJson;
    }
}
