/*
 * Groups one temperature reading with its change status, a normal flag and the time since it was
 * updated. All four are strings set through the full constructor or the setters, and no conversion
 * or checks happen here.
 */
package com.talvalix.health.doctor.ui.patients.bean;

/**
 * 体温
 */

public class TemperatureVo {
    /**
     * Kept as text, so any numeric comparison needs parsing by the caller; a value such as "36.5"
     * is stored exactly as given.
     */
    private String temperature;
    private String temperatureChangeStatus;
    /**
     * A string rather than a boolean, so what counts as normal depends on the values the supplier
     * puts here.
     */
    private String temperatureIsNormal;
    private String temperatureTimeBeforeNow;//体温更新时间

    public TemperatureVo() {
    }

    /**
     * Parameter order matches the field order; all four are Strings, so swapped arguments would
     * still compile.
     */
    public TemperatureVo(String temperature, String temperatureChangeStatus, String temperatureIsNormal, String temperatureTimeBeforeNow) {
        this.temperature = temperature;
        this.temperatureChangeStatus = temperatureChangeStatus;
        this.temperatureIsNormal = temperatureIsNormal;
        this.temperatureTimeBeforeNow = temperatureTimeBeforeNow;
    }


    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getTemperatureChangeStatus() {
        return temperatureChangeStatus;
    }

    public void setTemperatureChangeStatus(String temperatureChangeStatus) {
        this.temperatureChangeStatus = temperatureChangeStatus;
    }

    public String getTemperatureIsNormal() {
        return temperatureIsNormal;
    }

    public void setTemperatureIsNormal(String temperatureIsNormal) {
        this.temperatureIsNormal = temperatureIsNormal;
    }

    public String getTemperatureTimeBeforeNow() {
        return temperatureTimeBeforeNow;
    }

    public void setTemperatureTimeBeforeNow(String temperatureTimeBeforeNow) {
        this.temperatureTimeBeforeNow = temperatureTimeBeforeNow;
    }
}
