/*
 * Specializes DietJson for a breakfast entry and adds no fields of its own, so every food code and
 * name pair lives in DietJson.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

public class BreakFastJsonBean extends DietJson {
    public BreakFastJsonBean(){}

    /**
     * Fills the six code-and-name pairs through the inherited setters, in the order staple food,
     * fish, meat, egg, milk, greens. The arguments alternate code then name and all are Strings,
     * so swapping two of them still compiles but puts the values in the wrong fields.
     */
    public BreakFastJsonBean(String stapleFoodAccountCode, String stapleFoodAccountName, String fishAccountCode, String fishAccountName, String meatAccountCode, String meatAccountName, String eggAccountCode, String eggAccountName, String milkAccountCode, String milkAccountName, String greensAccountCode, String greensAccountName) {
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
