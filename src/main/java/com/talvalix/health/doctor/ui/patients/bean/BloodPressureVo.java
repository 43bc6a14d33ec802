/*
 * Holds one blood pressure reading: systolic and diastolic values, a normal flag and a change
 * status for each, and one shared text field named bloodPressureBeforeNow. Every value is a String
 * and is stored and returned exactly as passed, with no parsing or checking.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class BloodPressureVo {
    //收缩压
    private String systolicPressure;
    /**
     * Kept as a String rather than a boolean, so the class sets no rule on which values mean
     * normal. diastolicPressureIsNormal below works the same way.
     */
    private String systolicPressureIsNormal;
    //舒张压
    private String diastolicPressure;
    private String diastolicPressureIsNormal;

    //收缩压的升降趋势
    private String systolicPressureChangeStatus;
    //舒张压的升降趋势
    private String diastolicPressureChangeStatus;

    /**
     * There is one such field for the whole reading, unlike BloodSugarVo, which keeps a separate
     * TimeBeforeNow field for each measurement.
     */
    private String bloodPressureBeforeNow;


    /**
     * Leaves all seven fields null until the setters are called.
     */
    public BloodPressureVo() {
    }

    /**
     * Arguments are assigned in field declaration order. All seven are Strings, so swapping two of
     * them still compiles, and callers must follow this order exactly.
     */
    public BloodPressureVo(String systolicPressure, String systolicPressureIsNormal, String diastolicPressure, String diastolicPressureIsNormal, String systolicPressureChangeStatus, String diastolicPressureChangeStatus, String bloodPressureBeforeNow) {
        this.systolicPressure = systolicPressure;
        this.systolicPressureIsNormal = systolicPressureIsNormal;
        this.diastolicPressure = diastolicPressure;
        this.diastolicPressureIsNormal = diastolicPressureIsNormal;
        this.systolicPressureChangeStatus = systolicPressureChangeStatus;
        this.diastolicPressureChangeStatus = diastolicPressureChangeStatus;
        this.bloodPressureBeforeNow = bloodPressureBeforeNow;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(String systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public String getSystolicPressureIsNormal() {
        return systolicPressureIsNormal;
    }

    public void setSystolicPressureIsNormal(String systolicPressureIsNormal) {
        this.systolicPressureIsNormal = systolicPressureIsNormal;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(String diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public String getDiastolicPressureIsNormal() {
        return diastolicPressureIsNormal;
    }

    public void setDiastolicPressureIsNormal(String diastolicPressureIsNormal) {
        this.diastolicPressureIsNormal = diastolicPressureIsNormal;
    }

    public String getBloodPressureBeforeNow() {
        return bloodPressureBeforeNow;
    }

    public void setBloodPressureBeforeNow(String bloodPressureBeforeNow) {
        this.bloodPressureBeforeNow = bloodPressureBeforeNow;
    }

    public String getSystolicPressureChangeStatus() {
        return systolicPressureChangeStatus;
    }

    public void setSystolicPressureChangeStatus(String systolicPressureChangeStatus) {
        this.systolicPressureChangeStatus = systolicPressureChangeStatus;
    }

    public String getDiastolicPressureChangeStatus() {
        return diastolicPressureChangeStatus;
    }

    public void setDiastolicPressureChangeStatus(String diastolicPressureChangeStatus) {
        this.diastolicPressureChangeStatus = diastolicPressureChangeStatus;
    }
}
