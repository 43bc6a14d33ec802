/*
 * Holds a member's basic daily record as strings: identifiers, step count, creation date, a
 * body-status JSON string, an evaluation flag, temperature, weight, height, a sleep duration type
 * and a remark. Three constructors set growing subsets of these fields. Any field a constructor
 * does not take stays null, and remark is set only through its setter.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

public class ExtramuralDailyBasicBean {
    private String remark;
    private String uniqueNo;
    /**
     * walkStep is a String, so a step count such as 8000 arrives as "8000" and must be parsed
     * before any arithmetic.
     */
    private String walkStep;
    private String memberNo;
    private String createDate;
    /**
     * Kept as unparsed text; this class never reads or parses it.
     */
    private String bodyStatusJson;
    private String isEvaluate;
    private String temperature;
    private String weight;
    private String height;
    /**
     * Name and code are stored separately and are not kept in step, so setting one leaves the
     * other unchanged.
     */
    private String sleepDurationTypeName;
    private String sleepDurationTypeCode;

    public ExtramuralDailyBasicBean(){
    }

    /**
     * Sets five fields; isEvaluate, temperature, weight, height, both sleep fields and remark stay
     * null.
     */
    public ExtramuralDailyBasicBean(String uniqueNo, String walkStep, String memberNo, String createDate, String bodyStatusJson) {
        this.uniqueNo = uniqueNo;
        this.walkStep = walkStep;
        this.memberNo = memberNo;
        this.createDate = createDate;
        this.bodyStatusJson = bodyStatusJson;
    }

    /**
     * Adds isEvaluate to the five-argument form. The parameter order puts isEvaluate before
     * bodyStatusJson, unlike the field order, and both are Strings, so swapping them compiles
     * silently.
     */
    public ExtramuralDailyBasicBean(String uniqueNo, String walkStep, String memberNo, String createDate, String isEvaluate, String bodyStatusJson) {
        this.uniqueNo = uniqueNo;
        this.walkStep = walkStep;
        this.memberNo = memberNo;
        this.createDate = createDate;
        this.isEvaluate = isEvaluate;
        this.bodyStatusJson = bodyStatusJson;
    }

    /**
     * Sets every field except remark. The last five arguments are temperature, weight, height,
     * sleep type name and sleep type code, all Strings, so their order must match exactly.
     */
    public ExtramuralDailyBasicBean(String uniqueNo, String walkStep, String memberNo, String createDate, String isEvaluate, String bodyStatusJson, String temperature, String weight, String height, String sleepDurationTypeName, String sleepDurationTypeCode) {
        this.uniqueNo = uniqueNo;
        this.walkStep = walkStep;
        this.memberNo = memberNo;
        this.createDate = createDate;
        this.isEvaluate = isEvaluate;
        this.bodyStatusJson = bodyStatusJson;
        this.temperature = temperature;
        this.weight = weight;
        this.height = height;
        this.sleepDurationTypeName = sleepDurationTypeName;
        this.sleepDurationTypeCode = sleepDurationTypeCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getWalkStep() {
        return walkStep;
    }

    public void setWalkStep(String walkStep) {
        this.walkStep = walkStep;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getBodyStatusJson() {
        return bodyStatusJson;
    }

    public void setBodyStatusJson(String bodyStatusJson) {
        this.bodyStatusJson = bodyStatusJson;
    }

    public String getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(String isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getSleepDurationTypeName() {
        return sleepDurationTypeName;
    }

    public void setSleepDurationTypeName(String sleepDurationTypeName) {
        this.sleepDurationTypeName = sleepDurationTypeName;
    }

    public String getSleepDurationTypeCode() {
        return sleepDurationTypeCode;
    }

    public void setSleepDurationTypeCode(String sleepDurationTypeCode) {
        this.sleepDurationTypeCode = sleepDurationTypeCode;
    }
}
