package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

/**
 * 服药用法: a way of taking a medicine, name and code (e.g. 睡前服). Serializable, as MedicalBeanInfo
 * writes its usage list into parcels.
 */
public class UseWayBean implements Serializable {
    private String name;
    private String code;

    public UseWayBean() {
    }

    public UseWayBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
