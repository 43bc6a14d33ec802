/*
 * Stand-in for MPAndroidChart v3's Utils (com.github.mikephil.charting.utils), which no registry
 * serves: only the SDK level check the app uses.
 */
package com.github.mikephil.charting.utils;

import android.os.Build;

public abstract class Utils {

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
