package com.talvalix.health.doctor.ui.patients.bean.extramural;

/**
 * One blood pressure reading: when it was taken and the systolic and diastolic values, as text.
 */
public class BloodPressureVos {
    private String recordTime;
    private String systolicPressure;
    private String diastolicPressure;

    public String getRecordTime() {
        return recordTime;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }
}
