package com.talvalix.health.doctor.ui.patients.bean.extramural;

/**
 * One blood oxygen reading: when it was taken and the value, as text.
 */
public class BloodOxygenVos {
    private String recordTime;
    private String bloodOxygen;

    public String getRecordTime() {
        return recordTime;
    }

    public String getBloodOxygen() {
        return bloodOxygen;
    }
}
