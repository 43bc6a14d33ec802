/*
 * Pairs a dictionary content code with its display name and keeps a checked flag for selection
 * state; the accessors read and write the fields directly.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class DictionaryBean {
    private String dictionaryCode;
    /**
     * Both constructors leave this false, so a new entry is unselected until setChecked(true)
     * runs.
     */
    private boolean checked = false;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    private String dictionaryContentCode;
    private String dictionaryContentName;

    public DictionaryBean() {
    }

    /**
     * dictionaryCode is not set here and stays null unless setDictionaryCode is called.
     */
    public DictionaryBean(String dictionaryContentCode, String dictionaryContentName) {
        this.dictionaryContentCode = dictionaryContentCode;
        this.dictionaryContentName = dictionaryContentName;
    }

    public String getDictionaryContentCode() {
        return dictionaryContentCode;
    }

    public void setDictionaryContentCode(String dictionaryContentCode) {
        this.dictionaryContentCode = dictionaryContentCode;
    }

    public String getDictionaryContentName() {
        return dictionaryContentName;
    }

    public void setDictionaryContentName(String dictionaryContentName) {
        this.dictionaryContentName = dictionaryContentName;
    }

    public String getDictionaryCode() {
        return dictionaryCode;
    }

    public void setDictionaryCode(String dictionaryCode) {
        this.dictionaryCode = dictionaryCode;
    }
}
