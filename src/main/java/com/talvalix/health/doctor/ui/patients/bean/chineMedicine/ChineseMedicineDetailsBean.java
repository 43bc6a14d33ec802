/*
 * Assembles one detailed record from three String header values, a nested DiagnosePulse and three
 * lists of BaseXiBean. Because the class implements Serializable, serializing an instance also
 * serializes the pulse object, each list and every element in them. Any element that is not
 * serializable makes the write throw NotSerializableException. No serialVersionUID is declared, so
 * the runtime derives one from the class shape, and adding or removing a field breaks reading of
 * earlier serialized forms.
 */
package com.talvalix.health.doctor.ui.patients.bean.chineMedicine;

import java.io.Serializable;
import java.util.List;

/**
 * 中医库详情展示数据类
 */
public class ChineseMedicineDetailsBean implements Serializable {

    private String uniqueNo;
    private String diagnoseUserName;
    private String diagnoseTime;
    /**
     * Null after the no-argument constructor, so callers that read pulse values must check it
     * first.
     */
    private DiagnosePulse diagnosePulse;
    /**
     * The three lists are separate fields with no shared state, and each may be null when the bean
     * was built without arguments.
     */
    private List<BaseXiBean> exteriorSystemDiseaseList;
    private List<BaseXiBean> centralSystemDiseaseList;
    private List<BaseXiBean> innerSystemDiseaseList;

    public ChineseMedicineDetailsBean() {
        super();
    }

    /**
     * Stores the three list references as passed, without copying, so later changes the caller
     * makes to those lists show through this bean.
     */
    public ChineseMedicineDetailsBean(String uniqueNo, String diagnoseUserName, String diagnoseTime, DiagnosePulse diagnosePulse, List<BaseXiBean> exteriorSystemDiseaseList, List<BaseXiBean> centralSystemDiseaseList, List<BaseXiBean> innerSystemDiseaseList) {
        super();
        this.uniqueNo = uniqueNo;
        this.diagnoseUserName = diagnoseUserName;
        this.diagnoseTime = diagnoseTime;
        this.diagnosePulse = diagnosePulse;
        this.exteriorSystemDiseaseList = exteriorSystemDiseaseList;
        this.centralSystemDiseaseList = centralSystemDiseaseList;
        this.innerSystemDiseaseList = innerSystemDiseaseList;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getDiagnoseUserName() {
        return diagnoseUserName;
    }

    public void setDiagnoseUserName(String diagnoseUserName) {
        this.diagnoseUserName = diagnoseUserName;
    }

    public String getDiagnoseTime() {
        return diagnoseTime;
    }

    public void setDiagnoseTime(String diagnoseTime) {
        this.diagnoseTime = diagnoseTime;
    }

    public DiagnosePulse getDiagnosePulse() {
        return diagnosePulse;
    }

    public void setDiagnosePulse(DiagnosePulse diagnosePulse) {
        this.diagnosePulse = diagnosePulse;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean's content. The same holds for the other two list getters.
     */
    public List<BaseXiBean> getExteriorSystemDiseaseList() {
        return exteriorSystemDiseaseList;
    }

    public void setExteriorSystemDiseaseList(List<BaseXiBean> exteriorSystemDiseaseList) {
        this.exteriorSystemDiseaseList = exteriorSystemDiseaseList;
    }

    public List<BaseXiBean> getCentralSystemDiseaseList() {
        return centralSystemDiseaseList;
    }

    public void setCentralSystemDiseaseList(List<BaseXiBean> centralSystemDiseaseList) {
        this.centralSystemDiseaseList = centralSystemDiseaseList;
    }

    public List<BaseXiBean> getInnerSystemDiseaseList() {
        return innerSystemDiseaseList;
    }

    public void setInnerSystemDiseaseList(List<BaseXiBean> innerSystemDiseaseList) {
        this.innerSystemDiseaseList = innerSystemDiseaseList;
    }

}
