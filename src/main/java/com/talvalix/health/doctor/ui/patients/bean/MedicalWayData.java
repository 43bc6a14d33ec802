package com.talvalix.health.doctor.ui.patients.bean;

/**
 * A medication time ticked in the medication-history screen's popup: dictionary code, name and
 * whether it is checked.
 */
public class MedicalWayData {
    private String code;
    private String name;
    private boolean checked;

    public MedicalWayData(String code, String name, boolean checked) {
        this.code = code;
        this.name = name;
        this.checked = checked;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }
}
