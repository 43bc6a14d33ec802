/*
 * Describes one doctor by name and two identifiers. It inherits the checked flag from BaseBean, so
 * a list of doctors can record which entries are checked.
 */
package com.talvalix.health.doctor.ui.education.bean;

public class DoctorBean extends BaseBean{

    private String doctorName;
    private String uniqueNo;
    private String userNo;

    public DoctorBean() {
    }

    /**
     * Leaves isChecked false; only setChecked changes the flag.
     */
    public DoctorBean(String doctorName, String uniqueNo, String userNo) {
        this.doctorName = doctorName;
        this.uniqueNo = uniqueNo;
        this.userNo = userNo;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
