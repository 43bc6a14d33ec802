/*
 * Holds one member's summary for a patient list: identity and demographic strings, a concern flag,
 * a list of disease entries, the latest temperature, blood pressure, blood sugar and ECG
 * statistics objects, a client id and an unread count. Three constructors fill growing subsets of
 * the fields, and the no-argument constructor plus the setters let a caller fill it one field at a
 * time. latestBloodSugarVo can be set only through its setter. Every accessor reads or writes its
 * field directly, with no checks, copies or conversions, so null and empty values pass through
 * unchanged.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.util.List;

public class MemberBean {

    /**
     * All identity fields, including age, are kept as strings, so a reader must parse them before
     * comparing or counting; nothing here validates their format.
     */
    private String memberName;
    private String memberNo;
    private String memberTypeCode;
    private String memberAge;
    private String genderCode;
    /**
     * The concern flag is a string rather than a boolean, so any text is accepted, and its getter
     * is getIsConcernMember rather than an is-style boolean accessor.
     */
    private String isConcernMember;

    public LastBloodSugar getLatestBloodSugarVo() {
        return latestBloodSugarVo;
    }

    public void setLatestBloodSugarVo(LastBloodSugar latestBloodSugarVo) {
        this.latestBloodSugarVo = latestBloodSugarVo;
    }

    /**
     * No constructor sets this field, so it stays null unless setLatestBloodSugarVo is called; it
     * is separate from bloodSugarVo and holds a different type.
     */
    private LastBloodSugar latestBloodSugarVo;

    public EcgStatisticVo getEcgStatisticVo() {
        return ecgStatisticVo;
    }

    public void setEcgStatisticVo(EcgStatisticVo ecgStatisticVo) {
        this.ecgStatisticVo = ecgStatisticVo;
    }

    /**
     * Only the thirteen-argument constructor or setEcgStatisticVo fills this; the ten- and
     * eleven-argument forms leave it null.
     */
    private EcgStatisticVo ecgStatisticVo;

    /**
     * The constructors and setter store the reference the caller passes, not a copy, so later
     * changes to that list are visible through getMemberDiseaseVos.
     */
    private List<MemberDiseaseVos> memberDiseaseVos;

    private TemperatureVo temperatureVo;

    private BloodPressureVo bloodPressureVo;

    private BloodSugarVo bloodSugarVo;

    /**
     * Set by the eleven- and thirteen-argument constructors or setClientId; the ten-argument form
     * leaves it null.
     */
    private String clientId;

    public String getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(String unReadNum) {
        this.unReadNum = unReadNum;
    }

    /**
     * Kept as a string, not a number, so a caller must parse it before doing arithmetic; only the
     * thirteen-argument constructor or setUnReadNum sets it.
     */
    private String unReadNum;

    /**
     * Leaves every field null so the object can be filled entirely through setters.
     */
    public MemberBean() {

    }

    /**
     * Ten-argument form: clientId, ecgStatisticVo, unReadNum and latestBloodSugarVo stay null.
     */
    public MemberBean(String memberName, String memberNo, String memberTypeCode, String memberAge, String genderCode, String isConcernMember, List<MemberDiseaseVos> memberDiseaseVos, TemperatureVo temperatureVo, BloodPressureVo bloodPressureVo, BloodSugarVo bloodSugarVo) {
        this.memberName = memberName;
        this.memberNo = memberNo;
        this.memberTypeCode = memberTypeCode;
        this.memberAge = memberAge;
        this.genderCode = genderCode;
        this.isConcernMember = isConcernMember;
        this.memberDiseaseVos = memberDiseaseVos;
        this.temperatureVo = temperatureVo;
        this.bloodPressureVo = bloodPressureVo;
        this.bloodSugarVo = bloodSugarVo;
    }

    public MemberBean(String memberName, String memberNo, String memberTypeCode, String memberAge, String genderCode, String isConcernMember, List<MemberDiseaseVos> memberDiseaseVos, TemperatureVo temperatureVo, BloodPressureVo bloodPressureVo, BloodSugarVo bloodSugarVo, String clientId) {
        this.memberName = memberName;
        this.memberNo = memberNo;
        this.memberTypeCode = memberTypeCode;
        this.memberAge = memberAge;
        this.genderCode = genderCode;
        this.isConcernMember = isConcernMember;
        this.memberDiseaseVos = memberDiseaseVos;
        this.temperatureVo = temperatureVo;
        this.bloodPressureVo = bloodPressureVo;
        this.bloodSugarVo = bloodSugarVo;
        this.clientId = clientId;
    }

    /**
     * Widest form, yet latestBloodSugarVo still stays null. ecgStatisticVo comes between
     * bloodSugarVo and clientId here, unlike the field declaration order. Because clientId and
     * unReadNum are both strings, swapping them compiles without error.
     */
    public MemberBean(String memberName, String memberNo, String memberTypeCode, String memberAge, String genderCode, String isConcernMember, List<MemberDiseaseVos> memberDiseaseVos, TemperatureVo temperatureVo, BloodPressureVo bloodPressureVo, BloodSugarVo bloodSugarVo,EcgStatisticVo ecgStatisticVo, String clientId,String unReadNum) {
        this.memberName = memberName;
        this.memberNo = memberNo;
        this.memberTypeCode = memberTypeCode;
        this.memberAge = memberAge;
        this.genderCode = genderCode;
        this.isConcernMember = isConcernMember;
        this.memberDiseaseVos = memberDiseaseVos;
        this.temperatureVo = temperatureVo;
        this.bloodPressureVo = bloodPressureVo;
        this.bloodSugarVo = bloodSugarVo;
        this.ecgStatisticVo = ecgStatisticVo;
        this.clientId = clientId;
        this.unReadNum = unReadNum;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getMemberTypeCode() {
        return memberTypeCode;
    }

    public void setMemberTypeCode(String memberTypeCode) {
        this.memberTypeCode = memberTypeCode;
    }

    public String getMemberAge() {
        return memberAge;
    }

    public void setMemberAge(String memberAge) {
        this.memberAge = memberAge;
    }

    public String getGenderCode() {
        return genderCode;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public String getIsConcernMember() {
        return isConcernMember;
    }

    public void setIsConcernMember(String isConcernMember) {
        this.isConcernMember = isConcernMember;
    }

    public List<MemberDiseaseVos> getMemberDiseaseVos() {
        return memberDiseaseVos;
    }

    public void setMemberDiseaseVos(List<MemberDiseaseVos> memberDiseaseVos) {
        this.memberDiseaseVos = memberDiseaseVos;
    }

    public TemperatureVo getTemperatureVo() {
        return temperatureVo;
    }

    public void setTemperatureVo(TemperatureVo temperatureVo) {
        this.temperatureVo = temperatureVo;
    }

    public BloodPressureVo getBloodPressureVo() {
        return bloodPressureVo;
    }

    public void setBloodPressureVo(BloodPressureVo bloodPressureVo) {
        this.bloodPressureVo = bloodPressureVo;
    }

    public BloodSugarVo getBloodSugarVo() {
        return bloodSugarVo;
    }

    public void setBloodSugarVo(BloodSugarVo bloodSugarVo) {
        this.bloodSugarVo = bloodSugarVo;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
