/*
 * Holds six food categories, each as a code and a display name: egg, food, meat, fish, milk and
 * vegetable. It implements Serializable, so Java serialization writes all twelve string fields,
 * none of which is transient. Getters and setters store and return values unchanged, with no check
 * that a code matches its name.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

public class DietBean implements Serializable{
        /**
         * Each code field pairs with the name field of the same prefix declared below it. The two
         * are set independently, so updating one leaves the other as it was.
         */
        private String eggCode;
        private String foodCode;
        private String meatCode;
        private String fishCode;
        private String milkCode;
        private String vegCode;
        private String eggName;
        private String foodName;
        private String meatName;
        private String fishName;
        private String milkName;
        private String vegName;

    /**
     * Every field starts null here, so a caller filling the bean field by field may leave some
     * categories unset.
     */
    public DietBean() {
    }

    /**
     * All six codes come first, then all six names, each group in the same egg, food, meat, fish,
     * milk, veg order. Passing code and name side by side per category compiles, because every
     * parameter is a String, but puts names into code fields.
     */
    public DietBean(String eggCode, String foodCode, String meatCode, String fishCode, String milkCode, String vegCode, String eggName, String foodName, String meatName, String fishName, String milkName, String vegName) {
        this.eggCode = eggCode;
        this.foodCode = foodCode;
        this.meatCode = meatCode;
        this.fishCode = fishCode;
        this.milkCode = milkCode;
        this.vegCode = vegCode;
        this.eggName = eggName;
        this.foodName = foodName;
        this.meatName = meatName;
        this.fishName = fishName;
        this.milkName = milkName;
        this.vegName = vegName;
    }

    public String getEggCode() {
            return eggCode;
        }

        public void setEggCode(String eggCode) {
            this.eggCode = eggCode;
        }

        public String getFoodCode() {
            return foodCode;
        }

        public void setFoodCode(String foodCode) {
            this.foodCode = foodCode;
        }

        public String getMeatCode() {
            return meatCode;
        }

        public void setMeatCode(String meatCode) {
            this.meatCode = meatCode;
        }

        public String getFishCode() {
            return fishCode;
        }

        public void setFishCode(String fishCode) {
            this.fishCode = fishCode;
        }

        public String getMilkCode() {
            return milkCode;
        }

        public void setMilkCode(String milkCode) {
            this.milkCode = milkCode;
        }

        public String getVegCode() {
            return vegCode;
        }

        public void setVegCode(String vegCode) {
            this.vegCode = vegCode;
        }

        public String getEggName() {
            return eggName;
        }

        public void setEggName(String eggName) {
            this.eggName = eggName;
        }

        public String getFoodName() {
            return foodName;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }

        public String getMeatName() {
            return meatName;
        }

        public void setMeatName(String meatName) {
            this.meatName = meatName;
        }

        public String getFishName() {
            return fishName;
        }

        public void setFishName(String fishName) {
            this.fishName = fishName;
        }

        public String getMilkName() {
            return milkName;
        }

        public void setMilkName(String milkName) {
            this.milkName = milkName;
        }

        public String getVegName() {
            return vegName;
        }

        public void setVegName(String vegName) {
            this.vegName = vegName;
        }
    }
