/*
 * Holds a doctor's evaluation of one day for a patient outside hospital as free strings: sport,
 * diet (text plus a code and name pair), medicine, body status, other remarks, and the evaluator's
 * id. Three constructors fill growing subsets of these fields, and the getters and setters read
 * and replace each field directly. Nothing is validated or derived.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

/**
 * 院外病人详情参数
 */
public class ExtramuralDailyEvaluateBean {

    private String sportEvaluate;           //运动评价
    private String dietEvaluate;            //膳食评价
    private String dietEvaluateCode;        //膳食评价代码
    private String dietEvaluateName;        //膳食评价名称
    private String medicineEvaluate;        //服药评价
    private String otherEvaluate;           //其他评价
    private String bodyStatusEvaluate;      //身体状况
    private String uniqueNo;                //医生ID


    /**
     * Leaves every field null until a setter is called.
     */
    public ExtramuralDailyEvaluateBean() {
    }

    /**
     * Sets six fields and leaves bodyStatusEvaluate and uniqueNo null. In this form otherEvaluate
     * is the sixth and last argument.
     */
    public ExtramuralDailyEvaluateBean(String sportEvaluate, String dietEvaluate, String dietEvaluateCode, String dietEvaluateName, String medicineEvaluate, String otherEvaluate) {
        this.sportEvaluate = sportEvaluate;
        this.dietEvaluate = dietEvaluate;
        this.dietEvaluateCode = dietEvaluateCode;
        this.dietEvaluateName = dietEvaluateName;
        this.medicineEvaluate = medicineEvaluate;
        this.otherEvaluate = otherEvaluate;
    }

    /**
     * Adds bodyStatusEvaluate as the sixth argument and moves otherEvaluate to seventh, so a call
     * moved from the six-argument form needs that reordering. Every parameter is a String, so a
     * mistake still compiles and silently swaps the two texts. uniqueNo stays null.
     */
    public ExtramuralDailyEvaluateBean(String sportEvaluate, String dietEvaluate, String dietEvaluateCode, String dietEvaluateName, String medicineEvaluate, String bodyStatusEvaluate, String otherEvaluate) {
        this.sportEvaluate = sportEvaluate;
        this.dietEvaluate = dietEvaluate;
        this.dietEvaluateCode = dietEvaluateCode;
        this.dietEvaluateName = dietEvaluateName;
        this.medicineEvaluate = medicineEvaluate;
        this.bodyStatusEvaluate = bodyStatusEvaluate;
        this.otherEvaluate = otherEvaluate;
    }

    /**
     * Uses the same order as the seven-argument form with uniqueNo placed first, which makes it
     * the only constructor that sets all eight fields.
     */
    public  ExtramuralDailyEvaluateBean(String uniqueNo,String sportEvaluate, String dietEvaluate, String dietEvaluateCode, String dietEvaluateName, String medicineEvaluate, String bodyStatusEvaluate, String otherEvaluate) {
        this.uniqueNo = uniqueNo;
        this.sportEvaluate = sportEvaluate;
        this.dietEvaluate = dietEvaluate;
        this.dietEvaluateCode = dietEvaluateCode;
        this.dietEvaluateName = dietEvaluateName;
        this.medicineEvaluate = medicineEvaluate;
        this.bodyStatusEvaluate = bodyStatusEvaluate;
        this.otherEvaluate = otherEvaluate;
    }


    public String getSportEvaluate() {
        return sportEvaluate;
    }

    public void setSportEvaluate(String sportEvaluate) {
        this.sportEvaluate = sportEvaluate;
    }

    public String getDietEvaluate() {
        return dietEvaluate;
    }

    public void setDietEvaluate(String dietEvaluate) {
        this.dietEvaluate = dietEvaluate;
    }

    public String getDietEvaluateCode() {
        return dietEvaluateCode;
    }

    public void setDietEvaluateCode(String dietEvaluateCode) {
        this.dietEvaluateCode = dietEvaluateCode;
    }

    public String getDietEvaluateName() {
        return dietEvaluateName;
    }

    public void setDietEvaluateName(String dietEvaluateName) {
        this.dietEvaluateName = dietEvaluateName;
    }

    public String getMedicineEvaluate() {
        return medicineEvaluate;
    }

    public void setMedicineEvaluate(String medicineEvaluate) {
        this.medicineEvaluate = medicineEvaluate;
    }

    public String getOtherEvaluate() {
        return otherEvaluate;
    }

    public void setOtherEvaluate(String otherEvaluate) {
        this.otherEvaluate = otherEvaluate;
    }

    public String getBodyStatusEvaluate() {
        return bodyStatusEvaluate;
    }

    public void setBodyStatusEvaluate(String bodyStatusEvaluate) {
        this.bodyStatusEvaluate = bodyStatusEvaluate;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }
}
