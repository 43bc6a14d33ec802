/*
 * Stand-in for MPAndroidChart v3's AxisBase (com.github.mikephil.charting.components), which no
 * registry serves: what XAxis and YAxis share. Plain: no grid or limit lines are drawn, so these
 * settings are accepted and not kept.
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase {

    public void setDrawLimitLinesBehindData(boolean enabled) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }
}
