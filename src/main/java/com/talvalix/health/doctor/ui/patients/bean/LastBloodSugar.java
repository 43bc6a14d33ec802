/*
 * Holds the most recent blood sugar record as eight plain text fields, with an empty constructor,
 * a full constructor and a getter and setter for each field. Nothing is validated or converted.
 * The reading, the status words, the time and the relative time all stay strings exactly as
 * supplied, so any number or date handling is left to the caller.
 */
package com.talvalix.health.doctor.ui.patients.bean;

//最近一次检测记录血糖
public class LastBloodSugar {
    private String bloodSugarValue;//血糖值
    private String bloodSugarChangeStatus;//无变化
    private String bloodSugarStatus;//无变化
    private String bloodSugarEvaluate;//无变化
    /**
     * Time of the last reading, kept as an unparsed string with no enforced format.
     * bloodSugarTimeBeforeNow is a separate field, and nothing here keeps the two in step.
     */
    private String bloodSugarLastTime;
    private String bloodSugarIsNormal;//正常
    private String bloodSugarTimeBeforeNow;//12天前
    private String lastBloodSugarType;//糖尿病-治疗中

    /**
     * Leaves every field null until setters fill them.
     */
    public LastBloodSugar() {
    }

    /**
     * Arguments map to fields in declaration order. All eight are Strings, so passing two in the
     * wrong order still compiles and simply stores the values under the wrong fields.
     */
    public LastBloodSugar(String bloodSugarValue, String bloodSugarChangeStatus, String bloodSugarStatus, String bloodSugarEvaluate, String bloodSugarLastTime, String bloodSugarIsNormal, String bloodSugarTimeBeforeNow, String lastBloodSugarType) {
        this.bloodSugarValue = bloodSugarValue;
        this.bloodSugarChangeStatus = bloodSugarChangeStatus;
        this.bloodSugarStatus = bloodSugarStatus;
        this.bloodSugarEvaluate = bloodSugarEvaluate;
        this.bloodSugarLastTime = bloodSugarLastTime;
        this.bloodSugarIsNormal = bloodSugarIsNormal;
        this.bloodSugarTimeBeforeNow = bloodSugarTimeBeforeNow;
        this.lastBloodSugarType = lastBloodSugarType;
    }

    public String getBloodSugarValue() {
        return bloodSugarValue;
    }

    public void setBloodSugarValue(String bloodSugarValue) {
        this.bloodSugarValue = bloodSugarValue;
    }

    public String getBloodSugarChangeStatus() {
        return bloodSugarChangeStatus;
    }

    public void setBloodSugarChangeStatus(String bloodSugarChangeStatus) {
        this.bloodSugarChangeStatus = bloodSugarChangeStatus;
    }

    public String getBloodSugarStatus() {
        return bloodSugarStatus;
    }

    public void setBloodSugarStatus(String bloodSugarStatus) {
        this.bloodSugarStatus = bloodSugarStatus;
    }

    public String getBloodSugarEvaluate() {
        return bloodSugarEvaluate;
    }

    public void setBloodSugarEvaluate(String bloodSugarEvaluate) {
        this.bloodSugarEvaluate = bloodSugarEvaluate;
    }

    public String getBloodSugarLastTime() {
        return bloodSugarLastTime;
    }

    public void setBloodSugarLastTime(String bloodSugarLastTime) {
        this.bloodSugarLastTime = bloodSugarLastTime;
    }

    public String getBloodSugarIsNormal() {
        return bloodSugarIsNormal;
    }

    public void setBloodSugarIsNormal(String bloodSugarIsNormal) {
        this.bloodSugarIsNormal = bloodSugarIsNormal;
    }

    public String getBloodSugarTimeBeforeNow() {
        return bloodSugarTimeBeforeNow;
    }

    public void setBloodSugarTimeBeforeNow(String bloodSugarTimeBeforeNow) {
        this.bloodSugarTimeBeforeNow = bloodSugarTimeBeforeNow;
    }

    public String getLastBloodSugarType() {
        return lastBloodSugarType;
    }

    public void setLastBloodSugarType(String lastBloodSugarType) {
        this.lastBloodSugarType = lastBloodSugarType;
    }
}
