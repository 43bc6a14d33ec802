/*
 * Lunch food-group selection that takes every field from DietJson and adds only a convenience
 * constructor.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

/**
 * 中饭
 */
public class LunchJsonBean extends DietJson {
    public LunchJsonBean() {
    }

    /**
     * Arguments come in code and name pairs for staple food, fish, meat, egg, milk and greens.
     * Each value passes through the inherited setter after DietJson's no-arg constructor has run,
     * so any logic in those setters applies here too.
     */
    public LunchJsonBean(String stapleFoodAccountCode, String stapleFoodAccountName,
                         String fishAccountCode, String fishAccountName,
                         String meatAccountCode, String meatAccountName,
                         String eggAccountCode, String eggAccountName,
                         String milkAccountCode, String milkAccountName,
                         String greensAccountCode, String greensAccountName) {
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
