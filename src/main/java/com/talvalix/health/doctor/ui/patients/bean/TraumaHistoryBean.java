/*
 * Records one trauma or surgery history entry as a name and a time string. Serializable lets it
 * pass through Java serialization.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

/**
 * 创伤/手术史
 */
public class TraumaHistoryBean implements Serializable {

    private String traumaName;
    private String traumaTime;

    public TraumaHistoryBean() {
    }

    /**
     * Stores both values unchanged; traumaTime is not parsed, so any date text is accepted.
     */
    public TraumaHistoryBean(String traumaName, String traumaTime) {
        this.traumaName = traumaName;
        this.traumaTime = traumaTime;
    }

    public String getTraumaName() {
        return traumaName;
    }

    public void setTraumaName(String traumaName) {
        this.traumaName = traumaName;
    }

    public String getTraumaTime() {
        return traumaTime;
    }

    public void setTraumaTime(String traumaTime) {
        this.traumaTime = traumaTime;
    }
}
