/*
 * Groups four lists of measurement records (blood pressure, blood oxygen, blood sugar and ECG)
 * into one object, which ExtramuralBean holds as its bodyIndexVo. The constructor and setters
 * store the list references they are given without copying, and the getters return those same
 * references. A list changed through one holder is therefore changed for every holder.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

import java.util.List;

public class BodyIndexVo {
    private List<BloodPressureVos> bloodPressureVos;
    private List<BloodOxygenVos> bloodOxygenVos;
    private List<BloodSugarVos> bloodSugarVos;
    private List<EcgRecordVos> ecgRecordVos;

    /**
     * With this constructor every list is null until it is set, so readers must handle null as
     * well as empty lists.
     */
    public BodyIndexVo(){}

    public BodyIndexVo(List<BloodPressureVos> bloodPressureVos, List<BloodOxygenVos> bloodOxygenVos, List<BloodSugarVos> bloodSugarVos, List<EcgRecordVos> ecgRecordVos) {
        this.bloodPressureVos = bloodPressureVos;
        this.bloodOxygenVos = bloodOxygenVos;
        this.bloodSugarVos = bloodSugarVos;
        this.ecgRecordVos = ecgRecordVos;
    }

    public List<BloodPressureVos> getBloodPressureVos() {
        return bloodPressureVos;
    }

    public void setBloodPressureVos(List<BloodPressureVos> bloodPressureVos) {
        this.bloodPressureVos = bloodPressureVos;
    }

    public List<BloodOxygenVos> getBloodOxygenVos() {
        return bloodOxygenVos;
    }

    public void setBloodOxygenVos(List<BloodOxygenVos> bloodOxygenVos) {
        this.bloodOxygenVos = bloodOxygenVos;
    }

    public List<BloodSugarVos> getBloodSugarVos() {
        return bloodSugarVos;
    }

    public void setBloodSugarVos(List<BloodSugarVos> bloodSugarVos) {
        this.bloodSugarVos = bloodSugarVos;
    }

    public List<EcgRecordVos> getEcgRecordVos() {
        return ecgRecordVos;
    }

    public void setEcgRecordVos(List<EcgRecordVos> ecgRecordVos) {
        this.ecgRecordVos = ecgRecordVos;
    }
}
