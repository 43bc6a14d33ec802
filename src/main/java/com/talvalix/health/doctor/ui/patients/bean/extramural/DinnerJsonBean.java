/*
 * Specializes DietJson for a dinner entry and adds no fields, so it has the same layout and
 * accessors as BreakFastJsonBean.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

public class DinnerJsonBean extends DietJson {

    public DinnerJsonBean(){}

    /**
     * Stores each argument through the inherited setter, in the order staple food, fish, meat,
     * egg, milk, greens, code before name. A null argument leaves its field null.
     */
    public DinnerJsonBean(String stapleFoodAccountCode, String stapleFoodAccountName, String fishAccountCode, String fishAccountName, String meatAccountCode, String meatAccountName, String eggAccountCode, String eggAccountName, String milkAccountCode, String milkAccountName, String greensAccountCode, String greensAccountName) {
        setStapleFoodAccountCode(stapleFoodAccountCode);
        setStapleFoodAccountName(stapleFoodAccountName);
        setFishAccountCode(fishAccountCode);
        setFishAccountName(fishAccountName);
        setMeatAccountCode(meatAccountCode);
        setMeatAccountName(meatAccountName);
        setEggAccountCode(eggAccountCode);
        setEggAccountName(eggAccountName);
        setMilkAccountCode(milkAccountCode);
        setMilkAccountName(milkAccountName);
        setGreensAccountCode(greensAccountCode);
        setGreensAccountName(greensAccountName);
    }
}
