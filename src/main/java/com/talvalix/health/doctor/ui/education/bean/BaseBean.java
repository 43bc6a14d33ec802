/*
 * Holds one checked flag, false until set, that subclasses such as DoctorBean inherit.
 */
package com.talvalix.health.doctor.ui.education.bean;

public class BaseBean {
    protected boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
