/*
 * Holds one sport item from a day's record for a patient outside hospital: a type and a count,
 * each as a code and name pair, plus two flag strings. All six values are strings set through the
 * constructor or the setters and are returned as given.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

/**
 * 院外病人详情参数
 */
public class ExtramuralDailySportBean {
    private String sportTypeCode;           //运动类型代码
    private String sportTypeName;           //运动类型名称
    private String sportTimeCode;           //运动次数代码
    private String sportTimeName;           //运动次数名称
    /**
     * Both flags are strings rather than booleans, so the code that reads them decides what counts
     * as yes or no. Either flag is null when unset.
     */
    private String isAdvice;               //是否建议
    private String isComplete;             //是否完成


    public ExtramuralDailySportBean() {
    }

    /**
     * Arguments follow the field order: type code, type name, count code, count name, then
     * isAdvice before isComplete. All parameters are String, so swapping the two flags compiles
     * unnoticed.
     */
    public ExtramuralDailySportBean(String sportTypeCode, String sportTypeName, String sportTimeCode, String sportTimeName, String isAdvice, String isComplete) {
        this.sportTypeCode = sportTypeCode;
        this.sportTypeName = sportTypeName;
        this.sportTimeCode = sportTimeCode;
        this.sportTimeName = sportTimeName;
        this.isAdvice = isAdvice;
        this.isComplete = isComplete;
    }


    public String getSportTypeCode() {
        return sportTypeCode;
    }

    public void setSportTypeCode(String sportTypeCode) {
        this.sportTypeCode = sportTypeCode;
    }

    public String getSportTypeName() {
        return sportTypeName;
    }

    public void setSportTypeName(String sportTypeName) {
        this.sportTypeName = sportTypeName;
    }

    public String getSportTimeCode() {
        return sportTimeCode;
    }

    public void setSportTimeCode(String sportTimeCode) {
        this.sportTimeCode = sportTimeCode;
    }

    public String getSportTimeName() {
        return sportTimeName;
    }

    public void setSportTimeName(String sportTimeName) {
        this.sportTimeName = sportTimeName;
    }

    public String getIsAdvice() {
        return isAdvice;
    }

    public void setIsAdvice(String isAdvice) {
        this.isAdvice = isAdvice;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }
}
