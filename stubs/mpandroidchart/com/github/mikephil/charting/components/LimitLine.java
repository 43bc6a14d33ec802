/*
 * Stand-in for MPAndroidChart v3's LimitLine (com.github.mikephil.charting.components), which no
 * registry serves. Plain: no limit line is drawn, so its value, label and settings are accepted
 * and not kept.
 */
package com.github.mikephil.charting.components;

public class LimitLine {

    public enum LimitLabelPosition {
        RIGHT_TOP, RIGHT_BOTTOM
    }

    public LimitLine(float limit, String label) {
    }

    public void setLineWidth(float width) {
    }

    public void setTextSize(float size) {
    }

    public void setLabelPosition(LimitLabelPosition position) {
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }
}
