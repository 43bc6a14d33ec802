/*
 * Stores one entry of a Chinese-medicine record list as seven String fields and does nothing but
 * hold and return them. Three overloaded constructors fill a growing leading subset of the fields:
 * four, five or all seven, in declaration order. Any field a constructor skips stays null until
 * its setter runs, so code reading the getters has to allow for null.
 */
package com.talvalix.health.doctor.ui.patients.bean.chineMedicine;

/**
 * 中医库条目的展示数据类
 */
public class ChineMedicineListBean {
    private String id;
    private String uniqueNo;
    private String diagnoseUserName;
    private String diagnoseTime;
    /**
     * Held as a String, not a boolean. The class never interprets it, so any check of its value is
     * made by whoever reads the getter.
     */
    private String isMyDiagnose;
    private String memberName;
    private String memberMobileNum;

    public ChineMedicineListBean() {
        super();
    }

    /**
     * Leaves isMyDiagnose, memberName and memberMobileNum null.
     */
    public ChineMedicineListBean(String id, String uniqueNo, String diagnoseUserName, String diagnoseTime) {
        super();
        this.id = id;
        this.uniqueNo = uniqueNo;
        this.diagnoseUserName = diagnoseUserName;
        this.diagnoseTime = diagnoseTime;
    }

    /**
     * Leaves memberName and memberMobileNum null.
     */
    public ChineMedicineListBean(String id, String uniqueNo, String diagnoseUserName, String diagnoseTime, String isMyDiagnose) {
        super();
        this.id = id;
        this.uniqueNo = uniqueNo;
        this.diagnoseUserName = diagnoseUserName;
        this.diagnoseTime = diagnoseTime;
        this.isMyDiagnose = isMyDiagnose;
    }

    /**
     * All seven parameters are Strings, so swapping two arguments, for example memberName and
     * memberMobileNum, still compiles and silently stores each value in the other field.
     */
    public ChineMedicineListBean(String id, String uniqueNo, String diagnoseUserName, String diagnoseTime, String isMyDiagnose, String memberName, String memberMobileNum) {
        super();
        this.id = id;
        this.uniqueNo = uniqueNo;
        this.diagnoseUserName = diagnoseUserName;
        this.diagnoseTime = diagnoseTime;
        this.isMyDiagnose = isMyDiagnose;
        this.memberName = memberName;
        this.memberMobileNum = memberMobileNum;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberMobileNum() {
        return memberMobileNum;
    }

    public void setMemberMobileNum(String memberMobileNum) {
        this.memberMobileNum = memberMobileNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getDiagnoseUserName() {
        return diagnoseUserName;
    }

    public void setDiagnoseUserName(String diagnoseUserName) {
        this.diagnoseUserName = diagnoseUserName;
    }

    public String getDiagnoseTime() {
        return diagnoseTime;
    }

    public void setDiagnoseTime(String diagnoseTime) {
        this.diagnoseTime = diagnoseTime;
    }

    public String getIsMyDiagnose() {
        return isMyDiagnose;
    }

    public void setIsMyDiagnose(String isMyDiagnose) {
        this.isMyDiagnose = isMyDiagnose;
    }
}
