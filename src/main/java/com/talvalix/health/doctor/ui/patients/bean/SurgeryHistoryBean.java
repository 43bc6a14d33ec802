/*
 * Serializable holder of an operation's name and time as text, set only by the two-argument
 * constructor.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

/**
 * 手术史: an operation's name and time.
 */
public class SurgeryHistoryBean implements Serializable {
    private String surgeryName;
    private String surgeryTime;

    /**
     * Leaves both fields null.
     */
    public SurgeryHistoryBean() {
    }

    public SurgeryHistoryBean(String surgeryName, String surgeryTime) {
        this.surgeryName = surgeryName;
        this.surgeryTime = surgeryTime;
    }

    public String getSurgeryName() {
        return surgeryName;
    }

    public String getSurgeryTime() {
        return surgeryTime;
    }
}
