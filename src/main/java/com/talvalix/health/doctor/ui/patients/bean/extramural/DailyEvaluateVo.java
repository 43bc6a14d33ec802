/*
 * Holds who made an evaluation as three strings: a user number, a user name and that user's role
 * name. A no-argument constructor supports filling the fields through the setters, and a
 * three-argument constructor sets every field at once. No value is checked or normalized.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

public class DailyEvaluateVo {
    private String evaluateUserNo;
    private String evaluateUserName;
    private String evaluateUserRoleName;

    /**
     * All three fields stay null until they are set.
     */
    public DailyEvaluateVo(){}

    public DailyEvaluateVo(String evaluateUserNo, String evaluateUserName, String evaluateUserRoleName) {
        this.evaluateUserNo = evaluateUserNo;
        this.evaluateUserName = evaluateUserName;
        this.evaluateUserRoleName = evaluateUserRoleName;
    }

    public String getEvaluateUserNo() {
        return evaluateUserNo;
    }

    public void setEvaluateUserNo(String evaluateUserNo) {
        this.evaluateUserNo = evaluateUserNo;
    }

    public String getEvaluateUserName() {
        return evaluateUserName;
    }

    public void setEvaluateUserName(String evaluateUserName) {
        this.evaluateUserName = evaluateUserName;
    }

    public String getEvaluateUserRoleName() {
        return evaluateUserRoleName;
    }

    public void setEvaluateUserRoleName(String evaluateUserRoleName) {
        this.evaluateUserRoleName = evaluateUserRoleName;
    }
}
