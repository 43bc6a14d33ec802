/*
 * Carries four String values for one person and a diagnosis time. The no-argument constructor
 * leaves all four null and the full constructor sets each. Unlike the Details, Member and Pulse
 * beans in this package, it does not implement Serializable.
 */
package com.talvalix.health.doctor.ui.patients.bean.chineMedicine;

public class ChineseMedicineAddMianBean {
    private String uniqueNo;
    private String memberName;
    private String memberMobileNum;
    private String diagnoseTime;

    public ChineseMedicineAddMianBean() {
        super();
    }

    /**
     * Argument order is uniqueNo, memberName, memberMobileNum, diagnoseTime. Because all four are
     * Strings, the compiler does not catch a misordered call.
     */
    public ChineseMedicineAddMianBean(String uniqueNo, String memberName, String memberMobileNum, String diagnoseTime) {
        super();
        this.uniqueNo = uniqueNo;
        this.memberName = memberName;
        this.memberMobileNum = memberMobileNum;
        this.diagnoseTime = diagnoseTime;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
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

    public String getDiagnoseTime() {
        return diagnoseTime;
    }

    public void setDiagnoseTime(String diagnoseTime) {
        this.diagnoseTime = diagnoseTime;
    }
}
