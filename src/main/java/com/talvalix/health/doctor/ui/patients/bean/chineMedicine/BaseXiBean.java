package com.talvalix.health.doctor.ui.patients.bean.chineMedicine;

/**
 * 系统疾病: a disease of one TCM system (exterior, central or inner) with its organ and the
 * prescription for it. Serializable, as it comes back from the add screen and travels inside
 * ChineseMedicineDetailsBean.
 */
public class BaseXiBean extends PrescriptionBean {
    private String organCode;
    private String organName;

    public String getOrganCode() {
        return organCode;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }
}
