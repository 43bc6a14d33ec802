package com.talvalix.health.doctor.ui.patients.bean;

import java.util.List;

/**
 * An expert disease advice of a medical order (code and name) with the advice items ticked under
 * it (children).
 */
public class DiseaseSuggestUploadBean extends DiseaseSuggestUploadItemBean {
    private List<DiseaseSuggestUploadItemBean> children;

    public List<DiseaseSuggestUploadItemBean> getChildren() {
        return children;
    }

    public void setChildren(List<DiseaseSuggestUploadItemBean> children) {
        this.children = children;
    }
}
