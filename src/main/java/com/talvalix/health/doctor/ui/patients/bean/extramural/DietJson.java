/*
 * Holds the food categories of a meal as six code-and-name pairs: staple food, fish, meat, egg,
 * milk and greens. BreakFastJsonBean and DinnerJsonBean extend it and fill the pairs through these
 * setters. DietBean holds a value of this base type, so either subclass can be stored there. Each
 * pair is held as two independent fields, and nothing ties a code to its name. Setting one without
 * the other therefore leaves the pair out of step.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

public class DietJson {
    public String stapleFoodAccountCode;
    private String stapleFoodAccountName;
    private String fishAccountCode;
    private String fishAccountName;
    private String meatAccountCode;
    private String meatAccountName;
    private String eggAccountCode;
    private String eggAccountName;
    private String milkAccountCode;
    private String milkAccountName;
    private String greensAccountCode;
    private String greensAccountName;

    /**
     * Subclass constructors run this one implicitly. All twelve fields start null, so any pair a
     * caller does not set reads back as null.
     */
    public DietJson() {
    }

    public String getStapleFoodAccountCode() {
        return stapleFoodAccountCode;
    }

    /**
     * Each setter assigns the value exactly as given, with no trimming or null check, so null and
     * an empty string remain different values.
     */
    public void setStapleFoodAccountCode(String stapleFoodAccountCode) {
        this.stapleFoodAccountCode = stapleFoodAccountCode;
    }

    public String getStapleFoodAccountName() {
        return stapleFoodAccountName;
    }

    public void setStapleFoodAccountName(String stapleFoodAccountName) {
        this.stapleFoodAccountName = stapleFoodAccountName;
    }

    public String getFishAccountCode() {
        return fishAccountCode;
    }

    public void setFishAccountCode(String fishAccountCode) {
        this.fishAccountCode = fishAccountCode;
    }

    public String getFishAccountName() {
        return fishAccountName;
    }

    public void setFishAccountName(String fishAccountName) {
        this.fishAccountName = fishAccountName;
    }

    public String getMeatAccountCode() {
        return meatAccountCode;
    }

    public void setMeatAccountCode(String meatAccountCode) {
        this.meatAccountCode = meatAccountCode;
    }

    public String getMeatAccountName() {
        return meatAccountName;
    }

    public void setMeatAccountName(String meatAccountName) {
        this.meatAccountName = meatAccountName;
    }

    public String getEggAccountCode() {
        return eggAccountCode;
    }

    public void setEggAccountCode(String eggAccountCode) {
        this.eggAccountCode = eggAccountCode;
    }

    public String getEggAccountName() {
        return eggAccountName;
    }

    public void setEggAccountName(String eggAccountName) {
        this.eggAccountName = eggAccountName;
    }

    public String getMilkAccountCode() {
        return milkAccountCode;
    }

    public void setMilkAccountCode(String milkAccountCode) {
        this.milkAccountCode = milkAccountCode;
    }

    public String getMilkAccountName() {
        return milkAccountName;
    }

    public void setMilkAccountName(String milkAccountName) {
        this.milkAccountName = milkAccountName;
    }

    public String getGreensAccountCode() {
        return greensAccountCode;
    }

    public void setGreensAccountCode(String greensAccountCode) {
        this.greensAccountCode = greensAccountCode;
    }

    public String getGreensAccountName() {
        return greensAccountName;
    }

    public void setGreensAccountName(String greensAccountName) {
        this.greensAccountName = greensAccountName;
    }
}
