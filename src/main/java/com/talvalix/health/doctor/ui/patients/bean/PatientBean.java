/*
 * Holds one patient's profile as shown to a doctor: identity, contact, demographic and
 * contract-period strings, the latest weight, height and temperature with their measurement times,
 * a client id, a list of doctors and a health manager. Three constructors cover the profile alone,
 * the measurements alone, and both plus clientId. The doctor list and health manager are set only
 * through setters. Values are kept as given, with no parsing or checks, and the temperature
 * measurement time has two pairs of accessors over one field.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import com.talvalix.health.doctor.ui.patients.bean.extramural.HealthManagerBean;

import java.util.List;

public class PatientBean {

    /**
     * No constructor sets this, so it stays null until setDoctorInfoList; the list reference is
     * stored as passed, not copied.
     */
    private List<DoctorBean> doctorInfoList;

    public List<DoctorBean> getDoctorInfoList() {
        return doctorInfoList;
    }

    public void setDoctorInfoList(List<DoctorBean> doctorInfoList) {
        this.doctorInfoList = doctorInfoList;
    }

    /**
     * Filled only by its setter; the type comes from the extramural subpackage.
     */
    private HealthManagerBean healthManagerVo;

    public HealthManagerBean getHealthManagerVo() {
        return healthManagerVo;
    }

    public void setHealthManagerVo(HealthManagerBean healthManagerVo) {
        this.healthManagerVo = healthManagerVo;
    }

    /**
     * Measurements are strings, so units and formatting are whatever the source sent; nothing here
     * converts or range-checks them.
     */
    private String weight;              //体重
    private String height;              //身高
    private String temperature;         //体温
    /**
     * The measurement times are strings, not date types, so sorting or comparing them depends on
     * their text format.
     */
    private String weightCreateDateString;   //体重最后测量时间
    private String temperatureCreateDateString;   //体温最后测量时间

    /**
     * Leaves every field null so the bean can be filled through setters.
     */
    public PatientBean(){

    }

    private String uniqueNo;            //成员唯一编号
    private String personName;          //姓名
    private String age;                 //年龄
    private String genderName;          //性别名称
    private String memberTypeName;       //成员类型名称
    /**
     * memberTypeCode is the only profile field without a paired description comment, and every
     * constructor that sets memberTypeName also sets it.
     */
    private String memberTypeCode;       //成员类型编码
    private String mobileNum;            //手机号码
    private String maritalTypeName;      //婚姻类型名称
    private String educationalLevelName; //受教育程度名称
    private String workTypeName;         //职业种类名称
    private String contractStartTime;    //签约开始日期
    private String contractEndTime;      //签约结束时间


    /**
     * Set only by the eighteen-argument constructor or setClientId; the other constructors leave
     * it null.
     */
    private String clientId;

    /**
     * Twelve-argument profile form. All parameters are strings, so the compiler cannot catch two
     * swapped arguments. The measurement fields, clientId, the doctor list and the health manager
     * stay null.
     */
    public PatientBean(String uniqueNo,String personName,String age,String genderName,String memberTypeName,String memberTypeCode,String mobileNum,String maritalTypeName,String educationalLevelName,String workTypeName,String contractStartTime,String contractEndTime){
        this.uniqueNo = uniqueNo;            //成员唯一编号
        this.personName = personName;      //姓名
        this.age = age;                   //年龄
        this.genderName = genderName;          //性别名称
        this.memberTypeName = memberTypeName;    //成员类型名称
        this.memberTypeCode = memberTypeCode;
        this.mobileNum = mobileNum;          //手机号码
        this.maritalTypeName = maritalTypeName;    //婚姻类型名称
        this.educationalLevelName = educationalLevelName; //受教育程度名称
        this.workTypeName = workTypeName;         //职业种类名称
        this.contractStartTime = contractStartTime;   //签约开始日期
        this.contractEndTime = contractEndTime;     //签约结束时间
    }

    /**
     * Five-argument measurement form that leaves every profile field null. Since every constructor
     * takes only strings, Java picks among them purely by argument count: five, twelve or
     * eighteen.
     */
    public PatientBean(String weight,String height,String temperature,String weightCreateDateString,String temperatureCreateDateString){
        this.weight = weight;              //体重
        this.height = height;              //身高
        this.temperature = temperature;         //体温
        this.weightCreateDateString = weightCreateDateString;    //体重最后测量时间
        this.temperatureCreateDateString = temperatureCreateDateString;  //体温最后测量时间
    }

    /**
     * Eighteen arguments: the twelve profile values in the twelve-argument order, then the five
     * measurement values in the five-argument order, then clientId; the doctor list and health
     * manager still stay null.
     */
    public PatientBean(String uniqueNo,String personName,String age,String genderName,
                       String memberTypeName,String memberTypeCode,String mobileNum,String maritalTypeName,
                       String educationalLevelName,String workTypeName,String contractStartTime,String contractEndTime,
                       String weight,String height,String temperature,String weightCreateDateString,String temperatureCreateDateString,String clientId){
        this.uniqueNo = uniqueNo;            //成员唯一编号
        this.personName = personName;      //姓名
        this.age = age;                   //年龄
        this.genderName = genderName;          //性别名称
        this.memberTypeName = memberTypeName;    //成员类型名称
        this.memberTypeCode = memberTypeCode;
        this.mobileNum = mobileNum;          //手机号码
        this.maritalTypeName = maritalTypeName;    //婚姻类型名称
        this.educationalLevelName = educationalLevelName; //受教育程度名称
        this.workTypeName = workTypeName;         //职业种类名称
        this.contractStartTime = contractStartTime;   //签约开始日期
        this.contractEndTime = contractEndTime;     //签约结束时间
        this.weight = weight;
        this.height = height;
        this.temperature = temperature;
        this.weightCreateDateString = weightCreateDateString;
        this.temperatureCreateDateString = temperatureCreateDateString;
        this.clientId = clientId;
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGenderName() {
        return genderName;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public String getMemberTypeName() {
        return memberTypeName;
    }

    public void setMemberTypeName(String memberTypeName) {
        this.memberTypeName = memberTypeName;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public String getMaritalTypeName() {
        return maritalTypeName;
    }

    public void setMaritalTypeName(String maritalTypeName) {
        this.maritalTypeName = maritalTypeName;
    }

    public String getEducationalLevelName() {
        return educationalLevelName;
    }

    public void setEducationalLevelName(String educationalLevelName) {
        this.educationalLevelName = educationalLevelName;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    public String getContractStartTime() {
        return contractStartTime;
    }

    public void setContractStartTime(String contractStartTime) {
        this.contractStartTime = contractStartTime;
    }

    public String getContractEndTime() {
        return contractEndTime;
    }

    public void setContractEndTime(String contractEndTime) {
        this.contractEndTime = contractEndTime;
    }

    public String getMemberTypeCode() {
        return memberTypeCode;
    }

    public void setMemberTypeCode(String memberTypeCode) {
        this.memberTypeCode = memberTypeCode;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWeightCreateDateString() {
        return weightCreateDateString;
    }

    public void setWeightCreateDateString(String weightCreateDateString) {
        this.weightCreateDateString = weightCreateDateString;
    }

    /**
     * Reads the same field as getTemperatureCreateDateString, so the two getters always return the
     * same value.
     */
    public String getTemperatureCreateString() {
        return temperatureCreateDateString;
    }

    /**
     * Writes the same field as setTemperatureCreateDateString, so a value set through either
     * setter is seen by both getters.
     */
    public void setTemperatureCreateString(String temperatureCreateDateString) {
        this.temperatureCreateDateString = temperatureCreateDateString;
    }

    public String getTemperatureCreateDateString() {
        return temperatureCreateDateString;
    }

    public void setTemperatureCreateDateString(String temperatureCreateDateString) {
        this.temperatureCreateDateString = temperatureCreateDateString;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
