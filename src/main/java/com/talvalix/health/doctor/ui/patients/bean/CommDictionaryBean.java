package com.talvalix.health.doctor.ui.patients.bean;

import java.util.List;

/**
 * A dictionary table reply read whole: its "data" is the list of entries.
 */
public class CommDictionaryBean {
    private List<CommDictionaryData> data;

    public List<CommDictionaryData> getData() {
        return data;
    }
}
