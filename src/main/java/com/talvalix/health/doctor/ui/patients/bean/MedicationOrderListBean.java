package com.talvalix.health.doctor.ui.patients.bean;

/**
 * A medical order in the list: its number and when it was published.
 */
public class MedicationOrderListBean {
    private String uniqueNo;
    private String createTime;

    public String getUniqueNo() {
        return uniqueNo;
    }

    public String getCreateTime() {
        return createTime;
    }
}
