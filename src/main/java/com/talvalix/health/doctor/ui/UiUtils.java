/*
 * Toggles an indicator view between visible and gone, either from a boolean flag or from whether
 * MessagePreferences contains the given key.
 */
package com.talvalix.health.doctor.ui;

import android.text.TextUtils;
import android.view.View;

import com.talvalix.health.doctor.ui.message.utils.MessagePreferences;

public class UiUtils {
    public static void showIndecater(boolean shouldShow, View viewIndecater) {
        if (shouldShow)
            viewIndecater.setVisibility(View.VISIBLE);
        else
            viewIndecater.setVisibility(View.GONE);
    }

    public static void showIndecater(String to, View viewIndecater) {
        // A null or empty key returns early and leaves the view's current visibility as it is.
        if (!TextUtils.isEmpty(to)) {
            if (MessagePreferences.isContain(to))
                viewIndecater.setVisibility(View.VISIBLE);
            else
                viewIndecater.setVisibility(View.GONE);
        }
    }
}
