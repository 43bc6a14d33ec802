/*
 * Holds one dated point of a blood sugar trend. It has a record date, four readings (one with no
 * meal in its name, plus breakfast, lunch and dinner) and a matching normal flag for each. All of
 * them are Strings stored without checks.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class BsTrendBean {
    //记录时间
    private String recordDate;
    /**
     * Unlike the other three readings, this one has no meal prefix. Its matching flag is
     * bloodSugarValueIsNormal.
     */
    private String bloodSugarValue;
    private String breakfastBloodSugarValue;
    private String lunchBloodSugarValue;
    private String dinnerBloodSugarValue;
    /**
     * Neither constructor takes any of the four IsNormal fields, so they can only be filled
     * through their setters.
     */
    private String bloodSugarValueIsNormal;
    private String breakfastBloodSugarValueIsNormal;
    private String lunchBloodSugarValueIsNormal;
    private String dinnerBloodSugarValueIsNormal;

    public String getBreakfastBloodSugarValueIsNormal() {
        return breakfastBloodSugarValueIsNormal;
    }

    public void setBreakfastBloodSugarValueIsNormal(String breakfastBloodSugarValueIsNormal) {
        this.breakfastBloodSugarValueIsNormal = breakfastBloodSugarValueIsNormal;
    }

    /**
     * Sets the date and the four readings in that order and leaves all four normal flags null, so
     * callers that need the flags must call the setters afterwards. For example, new
     * BsTrendBean(date, v1, v2, v3, v4) leaves getDinnerBloodSugarValueIsNormal() returning null.
     */
    public BsTrendBean(String recordDate, String bloodSugarValue, String breakfastBloodSugarValue, String lunchBloodSugarValue, String dinnerBloodSugarValue) {
        this.recordDate = recordDate;
        this.bloodSugarValue = bloodSugarValue;
        this.breakfastBloodSugarValue = breakfastBloodSugarValue;
        this.lunchBloodSugarValue = lunchBloodSugarValue;
        this.dinnerBloodSugarValue = dinnerBloodSugarValue;
    }

    /**
     * Leaves all nine fields null.
     */
    public BsTrendBean() {

    }

    public String getBloodSugarValueIsNormal() {
        return bloodSugarValueIsNormal;
    }

    public void setBloodSugarValueIsNormal(String bloodSugarValueIsNormal) {
        this.bloodSugarValueIsNormal = bloodSugarValueIsNormal;
    }

    public String getLunchBloodSugarValueIsNormal() {
        return lunchBloodSugarValueIsNormal;
    }

    public void setLunchBloodSugarValueIsNormal(String lunchBloodSugarValueIsNormal) {
        this.lunchBloodSugarValueIsNormal = lunchBloodSugarValueIsNormal;
    }

    public String getDinnerBloodSugarValueIsNormal() {
        return dinnerBloodSugarValueIsNormal;
    }

    public void setDinnerBloodSugarValueIsNormal(String dinnerBloodSugarValueIsNormal) {
        this.dinnerBloodSugarValueIsNormal = dinnerBloodSugarValueIsNormal;
    }

    /**
     * Returns the date text exactly as stored. This class neither parses it nor compares it with
     * other points.
     */
    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getBloodSugarValue() {
        return bloodSugarValue;
    }

    public void setBloodSugarValue(String bloodSugarValue) {
        this.bloodSugarValue = bloodSugarValue;
    }

    public String getBreakfastBloodSugarValue() {
        return breakfastBloodSugarValue;
    }

    public void setBreakfastBloodSugarValue(String breakfastBloodSugarValue) {
        this.breakfastBloodSugarValue = breakfastBloodSugarValue;
    }

    public String getLunchBloodSugarValue() {
        return lunchBloodSugarValue;
    }

    public void setLunchBloodSugarValue(String lunchBloodSugarValue) {
        this.lunchBloodSugarValue = lunchBloodSugarValue;
    }

    public String getDinnerBloodSugarValue() {
        return dinnerBloodSugarValue;
    }

    public void setDinnerBloodSugarValue(String dinnerBloodSugarValue) {
        this.dinnerBloodSugarValue = dinnerBloodSugarValue;
    }
}
