package com.talvalix.health.doctor.ui.account.bean;

/**
 * The doctor's account, as the "data" of the login and user-info replies. Gson fills the fields by
 * name from the JSON keys, so renaming a field breaks that mapping.
 */
public class LoginBean {
    private String userNo;              //用户编号
    private String username;            //登录账号
    private String userAccount;         //用户账号
    private String personName;          //用户姓名
    private String genderCode;          //性别 man / woman
    private String birthday;            //生日
    private String mobileNum;           //手机
    private String doctorHeadImgUrl;    //头像
    private String hospitalName;        //医院
    private String deptName;            //科室
    private String professionalTitleName; //职称
    private String clientId;            //云信账号
    private String clientToken;         //云信token

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getUsername() {
        return username;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getPersonName() {
        return personName;
    }

    public String getGenderCode() {
        return genderCode;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getDoctorHeadImgUrl() {
        return doctorHeadImgUrl;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getProfessionalTitleName() {
        return professionalTitleName;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientToken() {
        return clientToken;
    }
}
