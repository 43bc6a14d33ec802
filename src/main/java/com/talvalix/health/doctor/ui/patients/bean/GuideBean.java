/*
 * Holds a shown flag and an image value for one guide item; the no-arg constructor leaves them at
 * false and 0.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class GuideBean {

    /**
     * 是否显示
     */
    private boolean isShown;
    /**
     * 图片id
     */
    private int imgRes;

    public GuideBean() {
    }

    public GuideBean(boolean isShown, int imgRes) {
        this.isShown = isShown;
        this.imgRes = imgRes;
    }

    public boolean isShown() {
        return isShown;
    }

    /**
     * This setter pairs with isShown(); its name drops the "is" prefix.
     */
    public void setShown(boolean shown) {
        isShown = shown;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }
}
