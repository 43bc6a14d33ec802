/*
 * Stand-in for MPAndroidChart v3's LimitLine (com.github.mikephil.charting.components), which no
 * registry serves. Plain: it keeps its value, label and settings; nothing is drawn.
 */
package com.github.mikephil.charting.components;

public class LimitLine {

    public enum LimitLabelPosition {
        RIGHT_TOP, RIGHT_BOTTOM
    }

    private final float limit;
    private final String label;
    private float lineWidth;
    private float textSize;
    private LimitLabelPosition labelPosition;
    private float[] dash;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setLabelPosition(LimitLabelPosition position) {
        this.labelPosition = position;
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        this.dash = new float[]{lineLength, spaceLength, phase};
    }

    public boolean isDashedLineEnabled() {
        return dash != null;
    }
}
