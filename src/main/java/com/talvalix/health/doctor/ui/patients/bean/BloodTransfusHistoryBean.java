/*
 * Serializable holder of a transfusion's reason and time, both as text. The two-argument
 * constructor sets them, and there are no setters.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

/**
 * 输血史: why and when a blood transfusion was given.
 */
public class BloodTransfusHistoryBean implements Serializable {
    private String transfusionReason;
    private String transfusionTime;

    /**
     * Leaves both fields null.
     */
    public BloodTransfusHistoryBean() {
    }

    public BloodTransfusHistoryBean(String transfusionReason, String transfusionTime) {
        this.transfusionReason = transfusionReason;
        this.transfusionTime = transfusionTime;
    }

    public String getTransfusionReason() {
        return transfusionReason;
    }

    public String getTransfusionTime() {
        return transfusionTime;
    }
}
