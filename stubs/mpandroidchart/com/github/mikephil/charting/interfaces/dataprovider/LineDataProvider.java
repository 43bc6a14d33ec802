/*
 * Stand-in for MPAndroidChart v3's LineDataProvider
 * (com.github.mikephil.charting.interfaces.dataprovider), which no registry serves. The app only
 * names it as an IFillFormatter parameter; LineChart implements it.
 */
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
