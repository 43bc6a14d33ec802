/*
 * Holds one day's upload and review state for a member as plain strings plus one nested
 * DailyEvaluateVo, with a getter and setter per field and no logic between them. Every value is
 * stored exactly as given, so no flag is parsed or checked here and callers compare the string
 * values themselves. The no-argument constructor leaves every field null, and the long one fills
 * all fields except id and uploadLastTime.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import com.talvalix.health.doctor.ui.patients.bean.extramural.DailyEvaluateVo;

public class DailyListBean {
    /**
     * Only setId writes this; neither constructor takes it.
     */
    private String id;
    /**
     * Like id, only its setter writes this, so a bean built with the long constructor reports null
     * here until setUploadLastTime runs.
     */
    private String uploadLastTime;
    private String memberNo;
    /**
     * The upload, evaluate and viewed flags are strings, not booleans, so an unset flag is null
     * rather than false and any code reading them must allow for null.
     */
    private String isUploadBasic;
    private String isUploadDiet;
    private String isUploadMedicine;
    private String isUploadSport;
    private String isEvaluateDaily;
    private String isViewedDaily;
    private String isUploadBloodPressure;
    private String isUploadBloodSugar;
    private String isUploadBloodOxygen;
    private String isUploadEcg;
    /**
     * createTime and uploadDate are kept as raw strings; this class does no date parsing or format
     * check.
     */
    private String createTime;
    private String uploadDate;
    /**
     * Stored by reference and returned as the same object by its getter, so changes made through
     * getDailyEvaluateVo show up in this bean; it is null unless supplied.
     */
    private DailyEvaluateVo dailyEvaluateVo;

    /**
     * Arguments are positional and nearly all Strings, so swapping two compiles but fills the
     * wrong fields. The order is memberNo, the basic, diet, medicine and sport flags, evaluate,
     * viewed, the blood pressure, sugar, oxygen and ECG flags, then createTime, uploadDate and the
     * evaluation object.
     */
    public DailyListBean(String memberNo, String isUploadBasic, String isUploadDiet, String isUploadMedicine, String isUploadSport, String isEvaluateDaily, String isViewedDaily, String isUploadBloodPressure, String isUploadBloodSugar, String isUploadBloodOxygen, String isUploadEcg, String createTime, String uploadDate, DailyEvaluateVo dailyEvaluateVo) {
        this.memberNo = memberNo;
        this.isUploadBasic = isUploadBasic;
        this.isUploadDiet = isUploadDiet;
        this.isUploadMedicine = isUploadMedicine;
        this.isUploadSport = isUploadSport;
        this.isEvaluateDaily = isEvaluateDaily;
        this.isViewedDaily = isViewedDaily;
        this.isUploadBloodPressure = isUploadBloodPressure;
        this.isUploadBloodSugar = isUploadBloodSugar;
        this.isUploadBloodOxygen = isUploadBloodOxygen;
        this.isUploadEcg = isUploadEcg;
        this.createTime = createTime;
        this.uploadDate = uploadDate;
        this.dailyEvaluateVo = dailyEvaluateVo;
    }

    public String getUploadLastTime() {
        return uploadLastTime;
    }

    public void setUploadLastTime(String uploadLastTime) {
        this.uploadLastTime = uploadLastTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Leaves every field null, including dailyEvaluateVo, so each value must come from its setter.
     */
    public DailyListBean() {
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getIsUploadBasic() {
        return isUploadBasic;
    }

    public void setIsUploadBasic(String isUploadBasic) {
        this.isUploadBasic = isUploadBasic;
    }

    public String getIsUploadDiet() {
        return isUploadDiet;
    }

    public void setIsUploadDiet(String isUploadDiet) {
        this.isUploadDiet = isUploadDiet;
    }

    public String getIsUploadMedicine() {
        return isUploadMedicine;
    }

    public void setIsUploadMedicine(String isUploadMedicine) {
        this.isUploadMedicine = isUploadMedicine;
    }

    public String getIsUploadSport() {
        return isUploadSport;
    }

    public void setIsUploadSport(String isUploadSport) {
        this.isUploadSport = isUploadSport;
    }

    public String getIsEvaluateDaily() {
        return isEvaluateDaily;
    }

    public void setIsEvaluateDaily(String isEvaluateDaily) {
        this.isEvaluateDaily = isEvaluateDaily;
    }

    public String getIsViewedDaily() {
        return isViewedDaily;
    }

    public void setIsViewedDaily(String isViewedDaily) {
        this.isViewedDaily = isViewedDaily;
    }

    public String getIsUploadBloodPressure() {
        return isUploadBloodPressure;
    }

    public void setIsUploadBloodPressure(String isUploadBloodPressure) {
        this.isUploadBloodPressure = isUploadBloodPressure;
    }

    public String getIsUploadBloodSugar() {
        return isUploadBloodSugar;
    }

    public void setIsUploadBloodSugar(String isUploadBloodSugar) {
        this.isUploadBloodSugar = isUploadBloodSugar;
    }

    public String getIsUploadBloodOxygen() {
        return isUploadBloodOxygen;
    }

    public void setIsUploadBloodOxygen(String isUploadBloodOxygen) {
        this.isUploadBloodOxygen = isUploadBloodOxygen;
    }

    public String getIsUploadEcg() {
        return isUploadEcg;
    }

    public void setIsUploadEcg(String isUploadEcg) {
        this.isUploadEcg = isUploadEcg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public DailyEvaluateVo getDailyEvaluateVo() {
        return dailyEvaluateVo;
    }

    public void setDailyEvaluateVo(DailyEvaluateVo dailyEvaluateVo) {
        this.dailyEvaluateVo = dailyEvaluateVo;
    }
}
