package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder for a list handed to another screen in a Bundle ("intentList"); the add
 * screens read it to refuse an entry the list already has.
 */
public class IntentListBean<T> implements Serializable {
    private List<T> beans;

    public List<T> getBeans() {
        return beans;
    }

    public void setBeans(List<T> beans) {
        this.beans = beans;
    }
}
