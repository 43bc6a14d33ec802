package com.talvalix.health.doctor.ui.patients.bean.chineMedicine;

/**
 * An organ of a TCM system, code and name.
 */
public class Organ {
    private String organCode;
    private String organName;

    public String getOrganCode() {
        return organCode;
    }

    public String getOrganName() {
        return organName;
    }
}
