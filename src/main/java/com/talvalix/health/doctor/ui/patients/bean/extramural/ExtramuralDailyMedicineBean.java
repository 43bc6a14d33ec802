/*
 * Groups one day's oral medication for a patient outside hospital into two typed lists, one of
 * ExtramuralDailyMedicineDisrespectBean entries and one of ExtramuralDailyMedicineRespectBean
 * entries. Both lists are stored and returned by reference with no copy, null check or merging, so
 * callers must handle either list being null.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

import java.util.List;

/**
 * 院外病人详情参数
 */
public class ExtramuralDailyMedicineBean {
    /**
     * The two lists use different element types. The Respect type carries a top-level isComplete
     * that the Disrespect type lacks, so entries cannot be moved between the lists without
     * conversion.
     */
    private List<ExtramuralDailyMedicineDisrespectBean> disrespectAdviceOralMedicationJson;
    private List<ExtramuralDailyMedicineRespectBean> respectAdviceOralMedicationJson;

    public ExtramuralDailyMedicineBean() {
    }

    public ExtramuralDailyMedicineBean(List<ExtramuralDailyMedicineDisrespectBean> disrespectAdviceOralMedicationJson, List<ExtramuralDailyMedicineRespectBean> respectAdviceOralMedicationJson) {
        this.disrespectAdviceOralMedicationJson = disrespectAdviceOralMedicationJson;
        this.respectAdviceOralMedicationJson = respectAdviceOralMedicationJson;
    }

    public List<ExtramuralDailyMedicineDisrespectBean> getDisrespectAdviceOralMedicationJson() {
        return disrespectAdviceOralMedicationJson;
    }

    public void setDisrespectAdviceOralMedicationJson(List<ExtramuralDailyMedicineDisrespectBean> disrespectAdviceOralMedicationJson) {
        this.disrespectAdviceOralMedicationJson = disrespectAdviceOralMedicationJson;
    }

    public List<ExtramuralDailyMedicineRespectBean> getRespectAdviceOralMedicationJson() {
        return respectAdviceOralMedicationJson;
    }

    public void setRespectAdviceOralMedicationJson(List<ExtramuralDailyMedicineRespectBean> respectAdviceOralMedicationJson) {
        this.respectAdviceOralMedicationJson = respectAdviceOralMedicationJson;
    }
}
