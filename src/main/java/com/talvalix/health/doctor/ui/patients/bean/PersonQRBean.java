/*
 * Carries the data for a person's QR card: the person's name, gender code and name, organization,
 * head image URL and QR code string, plus a hospital name and a doctor's head image URL. The
 * six-argument constructor fills only the person fields. The hospital name and doctor image stay
 * null after construction until their setters run. Every accessor reads or writes its field
 * directly, with no checks.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class PersonQRBean {

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDoctorHeadImgUrl() {
        return doctorHeadImgUrl;
    }

    public void setDoctorHeadImgUrl(String doctorHeadImgUrl) {
        this.doctorHeadImgUrl = doctorHeadImgUrl;
    }

    /**
     * Declared after its accessors, which has no effect in Java; like hospitalName, no constructor
     * sets it.
     */
    private String doctorHeadImgUrl;
    private String hospitalName;
    private String personName;
    private String genderCode;
    private String genderName;
    private String organizationName;
    private String headImgUrl;
    /**
     * The QR code is held as a plain string; nothing here builds, renders or validates it.
     */
    private String qrCode;

    public PersonQRBean(){

    }

    /**
     * Arguments follow field order from personName to qrCode. All six are strings, so a misordered
     * call still compiles.
     */
    public PersonQRBean(String personName,String genderCode,String genderName,String organizationName,String headImgUrl,String qrCode){
        this.personName = personName;
        this.genderCode = genderCode;
        this.genderName = genderName;
        this.organizationName = organizationName;
        this.headImgUrl = headImgUrl;
        this.qrCode = qrCode;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getGenderCode() {
        return genderCode;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public String getGenderName() {
        return genderName;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
