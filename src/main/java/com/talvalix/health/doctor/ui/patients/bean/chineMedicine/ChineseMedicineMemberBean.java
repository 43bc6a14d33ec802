/*
 * Holds a person's identifier, name and mobile number as three Strings and implements Serializable
 * so instances can go through Java serialization. Nothing is validated, and the no-argument
 * constructor leaves all three null.
 */
package com.talvalix.health.doctor.ui.patients.bean.chineMedicine;

import java.io.Serializable;

public class ChineseMedicineMemberBean implements Serializable {
    private String uniqueNo;
    private String personName;
    private String mobileNum;

    public ChineseMedicineMemberBean() {
        super();
    }

    /**
     * Parameter order is uniqueNo, personName, mobileNum. All three are Strings, so a swapped name
     * and number compiles unnoticed.
     */
    public ChineseMedicineMemberBean(String uniqueNo, String personName, String mobileNum) {
        super();
        this.uniqueNo = uniqueNo;
        this.personName = personName;
        this.mobileNum = mobileNum;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }
}
