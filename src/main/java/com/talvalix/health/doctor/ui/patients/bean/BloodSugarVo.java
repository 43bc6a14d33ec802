/*
 * Carries blood sugar results for four measurements of a day: fasting, after breakfast, after
 * lunch and after dinner. Each measurement has the same four String fields: a value, a change
 * status, a normal flag and a text named TimeBeforeNow, which makes sixteen fields in all. Nothing
 * is parsed, compared or checked, and each getter returns what its setter or the constructor last
 * stored.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class BloodSugarVo {
    //空腹血糖
    private String fastingBloodSugarValue;
    //空腹血糖的升降趋势
    private String fastingBloodSugarChangeStatus;

    /**
     * Like every IsNormal field here, this is text rather than a boolean. The meaning of its
     * values is left to the code that fills and reads it.
     */
    private String fastingBloodSugarIsNormal;

    /**
     * There is one time field per measurement, so each of the four results carries its own value
     * here rather than sharing one, as the blood pressure class does.
     */
    private String fastingBloodSugarTimeBeforeNow;

    //早餐后血糖
    private String breakfastBloodSugarValue;
    //早餐后血糖的升降趋势
    private String breakfastBloodSugarChangeStatus;
    //早餐后血糖正常情况
    private String breakfastBloodSugarIsNormal;

    private String breakfastBloodSugarTimeBeforeNow;

    //午餐后血糖
    private String lunchBloodSugar;
    //午餐后血糖的升降趋势
    private String lunchBloodSugarChangeStatus;
    private String lunchBloodSugarIsNormal;

    private String lunchBloodSugarTimeBeforeNow;

    //晚餐后血糖
    private String dinnerBloodSugar;
    //晚餐后血糖的升降趋势
    private String dinnerBloodSugarChangeStatus;
    private String dinnerBloodSugarIsNormal;

    private String dinnerBloodSugarTimeBeforeNow;


    /**
     * All sixteen fields start null, so reading a measurement that was never set returns null, not
     * an empty string.
     */
    public BloodSugarVo() {
    }

    /**
     * Takes four groups of four arguments: fasting, then breakfast, then lunch, then dinner. Each
     * group is in the order value, change status, normal flag, time. All sixteen are Strings, so a
     * misplaced argument compiles and is stored silently in the wrong field.
     */
    public BloodSugarVo(String fastingBloodSugarValue, String fastingBloodSugarChangeStatus, String fastingBloodSugarIsNormal, String fastingBloodSugarTimeBeforeNow, String breakfastBloodSugarValue, String breakfastBloodSugarChangeStatus, String breakfastBloodSugarIsNormal, String breakfastBloodSugarTimeBeforeNow, String lunchBloodSugar, String lunchBloodSugarChangeStatus, String lunchBloodSugarIsNormal, String lunchBloodSugarTimeBeforeNow, String dinnerBloodSugar, String dinnerBloodSugarChangeStatus, String dinnerBloodSugarIsNormal, String dinnerBloodSugarTimeBeforeNow) {
        this.fastingBloodSugarValue = fastingBloodSugarValue;
        this.fastingBloodSugarChangeStatus = fastingBloodSugarChangeStatus;
        this.fastingBloodSugarIsNormal = fastingBloodSugarIsNormal;
        this.fastingBloodSugarTimeBeforeNow = fastingBloodSugarTimeBeforeNow;
        this.breakfastBloodSugarValue = breakfastBloodSugarValue;
        this.breakfastBloodSugarChangeStatus = breakfastBloodSugarChangeStatus;
        this.breakfastBloodSugarIsNormal = breakfastBloodSugarIsNormal;
        this.breakfastBloodSugarTimeBeforeNow = breakfastBloodSugarTimeBeforeNow;
        this.lunchBloodSugar = lunchBloodSugar;
        this.lunchBloodSugarChangeStatus = lunchBloodSugarChangeStatus;
        this.lunchBloodSugarIsNormal = lunchBloodSugarIsNormal;
        this.lunchBloodSugarTimeBeforeNow = lunchBloodSugarTimeBeforeNow;
        this.dinnerBloodSugar = dinnerBloodSugar;
        this.dinnerBloodSugarChangeStatus = dinnerBloodSugarChangeStatus;
        this.dinnerBloodSugarIsNormal = dinnerBloodSugarIsNormal;
        this.dinnerBloodSugarTimeBeforeNow = dinnerBloodSugarTimeBeforeNow;
    }

    /**
     * Returns the stored text unchanged. This class applies no unit or number format, so any
     * numeric conversion for display or comparison needs to happen outside it.
     */
    public String getFastingBloodSugarValue() {
        return fastingBloodSugarValue;
    }

    public void setFastingBloodSugarValue(String fastingBloodSugarValue) {
        this.fastingBloodSugarValue = fastingBloodSugarValue;
    }

    public String getFastingBloodSugarChangeStatus() {
        return fastingBloodSugarChangeStatus;
    }

    public void setFastingBloodSugarChangeStatus(String fastingBloodSugarChangeStatus) {
        this.fastingBloodSugarChangeStatus = fastingBloodSugarChangeStatus;
    }

    public String getFastingBloodSugarIsNormal() {
        return fastingBloodSugarIsNormal;
    }

    public void setFastingBloodSugarIsNormal(String fastingBloodSugarIsNormal) {
        this.fastingBloodSugarIsNormal = fastingBloodSugarIsNormal;
    }

    public String getFastingBloodSugarTimeBeforeNow() {
        return fastingBloodSugarTimeBeforeNow;
    }

    /**
     * The time text is set separately from the value. Updating a reading through setters therefore
     * takes both calls to keep the pair consistent, and the same holds for each meal.
     */
    public void setFastingBloodSugarTimeBeforeNow(String fastingBloodSugarTimeBeforeNow) {
        this.fastingBloodSugarTimeBeforeNow = fastingBloodSugarTimeBeforeNow;
    }

    public String getBreakfastBloodSugarValue() {
        return breakfastBloodSugarValue;
    }

    public void setBreakfastBloodSugarValue(String breakfastBloodSugarValue) {
        this.breakfastBloodSugarValue = breakfastBloodSugarValue;
    }

    public String getBreakfastBloodSugarChangeStatus() {
        return breakfastBloodSugarChangeStatus;
    }

    public void setBreakfastBloodSugarChangeStatus(String breakfastBloodSugarChangeStatus) {
        this.breakfastBloodSugarChangeStatus = breakfastBloodSugarChangeStatus;
    }

    public String getBreakfastBloodSugarIsNormal() {
        return breakfastBloodSugarIsNormal;
    }

    public void setBreakfastBloodSugarIsNormal(String breakfastBloodSugarIsNormal) {
        this.breakfastBloodSugarIsNormal = breakfastBloodSugarIsNormal;
    }

    public String getBreakfastBloodSugarTimeBeforeNow() {
        return breakfastBloodSugarTimeBeforeNow;
    }

    public void setBreakfastBloodSugarTimeBeforeNow(String breakfastBloodSugarTimeBeforeNow) {
        this.breakfastBloodSugarTimeBeforeNow = breakfastBloodSugarTimeBeforeNow;
    }

    public String getLunchBloodSugar() {
        return lunchBloodSugar;
    }

    public void setLunchBloodSugar(String lunchBloodSugar) {
        this.lunchBloodSugar = lunchBloodSugar;
    }

    public String getLunchBloodSugarChangeStatus() {
        return lunchBloodSugarChangeStatus;
    }

    public void setLunchBloodSugarChangeStatus(String lunchBloodSugarChangeStatus) {
        this.lunchBloodSugarChangeStatus = lunchBloodSugarChangeStatus;
    }

    public String getLunchBloodSugarIsNormal() {
        return lunchBloodSugarIsNormal;
    }

    public void setLunchBloodSugarIsNormal(String lunchBloodSugarIsNormal) {
        this.lunchBloodSugarIsNormal = lunchBloodSugarIsNormal;
    }

    public String getLunchBloodSugarTimeBeforeNow() {
        return lunchBloodSugarTimeBeforeNow;
    }

    public void setLunchBloodSugarTimeBeforeNow(String lunchBloodSugarTimeBeforeNow) {
        this.lunchBloodSugarTimeBeforeNow = lunchBloodSugarTimeBeforeNow;
    }

    public String getDinnerBloodSugar() {
        return dinnerBloodSugar;
    }

    public void setDinnerBloodSugar(String dinnerBloodSugar) {
        this.dinnerBloodSugar = dinnerBloodSugar;
    }

    public String getDinnerBloodSugarChangeStatus() {
        return dinnerBloodSugarChangeStatus;
    }

    public void setDinnerBloodSugarChangeStatus(String dinnerBloodSugarChangeStatus) {
        this.dinnerBloodSugarChangeStatus = dinnerBloodSugarChangeStatus;
    }

    public String getDinnerBloodSugarIsNormal() {
        return dinnerBloodSugarIsNormal;
    }

    public void setDinnerBloodSugarIsNormal(String dinnerBloodSugarIsNormal) {
        this.dinnerBloodSugarIsNormal = dinnerBloodSugarIsNormal;
    }

    public String getDinnerBloodSugarTimeBeforeNow() {
        return dinnerBloodSugarTimeBeforeNow;
    }

    /**
     * This is the last of the sixteen setters. None of them checks for null or empty input, and
     * passing null simply stores null.
     */
    public void setDinnerBloodSugarTimeBeforeNow(String dinnerBloodSugarTimeBeforeNow) {
        this.dinnerBloodSugarTimeBeforeNow = dinnerBloodSugarTimeBeforeNow;
    }
}
