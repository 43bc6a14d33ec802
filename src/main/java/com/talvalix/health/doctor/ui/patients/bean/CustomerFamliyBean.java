/*
 * Holds one family member record linked to a user. It covers identity keys, name, gender, phone,
 * relationship to the user, an emergency contact code, identity document details and a birthday.
 * Every field is a String, gender, relationship and document type each have a separate code and
 * display name, and values pass through the constructors and setters unchanged and unchecked.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class CustomerFamliyBean {
    private String uniqueNo;//用户ID
    private String familyMemberNo;//家属主键
    private String familyName;//—家属姓名
    /**
     * Each code field is paired with a name field (genderName, relationshipTypeName,
     * certificateTypeName). Nothing here keeps a pair in step, so changing a code through its
     * setter leaves the old name in place.
     */
    private String genderCode;//性别代码
    private String genderName;//性别名称
    private String phoneNum;//家属有效手机号码
    private String relationshipTypeCode;//家属与用户关系类型代码
    private String relationshipTypeName;//类型名称
    /**
     * Held as text, not a boolean, like the other code fields.
     */
    private String isEmergencyCode;// （是否紧急联系人代码？）
    private String certificateTypeCode;// 证件类型代码
    private String certificateTypeName;//	证件类型名称
    private String certificateNum;// 证件号码
    /**
     * Set only by the thirteen-argument constructor or setBirthday. The twelve-argument
     * constructor leaves it null.
     */
    private String birthday;// 生日

    /**
     * All thirteen fields start null.
     */
    public CustomerFamliyBean() {
    }

    /**
     * Takes the same argument order as the longer constructor, minus the trailing birthday.
     * Because all twelve arguments are Strings, a swapped pair such as genderCode and genderName
     * compiles without error and is stored in the wrong fields.
     */
    public CustomerFamliyBean(String uniqueNo, String familyMemberNo, String familyName, String genderCode, String genderName, String phoneNum, String relationshipTypeCode, String relationshipTypeName, String isEmergencyCode, String certificateTypeCode, String certificateTypeName, String certificateNum) {
        this.uniqueNo = uniqueNo;
        this.familyMemberNo = familyMemberNo;
        this.familyName = familyName;
        this.genderCode = genderCode;
        this.genderName = genderName;
        this.phoneNum = phoneNum;
        this.relationshipTypeCode = relationshipTypeCode;
        this.relationshipTypeName = relationshipTypeName;
        this.isEmergencyCode = isEmergencyCode;
        this.certificateTypeCode = certificateTypeCode;
        this.certificateTypeName = certificateTypeName;
        this.certificateNum = certificateNum;
    }

    /**
     * Adds birthday as the thirteenth argument, after certificateNum. Every other assignment
     * matches the shorter constructor.
     */
    public CustomerFamliyBean(String uniqueNo, String familyMemberNo, String familyName, String genderCode, String genderName, String phoneNum, String relationshipTypeCode, String relationshipTypeName, String isEmergencyCode, String certificateTypeCode, String certificateTypeName, String certificateNum, String birthday) {
        this.uniqueNo = uniqueNo;
        this.familyMemberNo = familyMemberNo;
        this.familyName = familyName;
        this.genderCode = genderCode;
        this.genderName = genderName;
        this.phoneNum = phoneNum;
        this.relationshipTypeCode = relationshipTypeCode;
        this.relationshipTypeName = relationshipTypeName;
        this.isEmergencyCode = isEmergencyCode;
        this.certificateTypeCode = certificateTypeCode;
        this.certificateTypeName = certificateTypeName;
        this.certificateNum = certificateNum;
        this.birthday = birthday;
    }

    /**
     * Returns the birthday text as stored, with no date format imposed.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getFamilyMemberNo() {
        return familyMemberNo;
    }

    public void setFamilyMemberNo(String familyMemberNo) {
        this.familyMemberNo = familyMemberNo;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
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

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getRelationshipTypeCode() {
        return relationshipTypeCode;
    }

    public void setRelationshipTypeCode(String relationshipTypeCode) {
        this.relationshipTypeCode = relationshipTypeCode;
    }

    public String getRelationshipTypeName() {
        return relationshipTypeName;
    }

    public void setRelationshipTypeName(String relationshipTypeName) {
        this.relationshipTypeName = relationshipTypeName;
    }

    public String getIsEmergencyCode() {
        return isEmergencyCode;
    }

    public void setIsEmergencyCode(String isEmergencyCode) {
        this.isEmergencyCode = isEmergencyCode;
    }

    public String getCertificateTypeCode() {
        return certificateTypeCode;
    }

    public void setCertificateTypeCode(String certificateTypeCode) {
        this.certificateTypeCode = certificateTypeCode;
    }

    public String getCertificateTypeName() {
        return certificateTypeName;
    }

    public void setCertificateTypeName(String certificateTypeName) {
        this.certificateTypeName = certificateTypeName;
    }

    /**
     * Returns the document number exactly as stored. The class does no masking or format check.
     */
    public String getCertificateNum() {
        return certificateNum;
    }

    /**
     * Accepts any text, including null or empty, and stores it directly.
     */
    public void setCertificateNum(String certificateNum) {
        this.certificateNum = certificateNum;
    }
}
