package com.talvalix.health.doctor.ui.nim.common.util.sys;

import android.app.Activity;

/**
 * System information about the app's task.
 */
public class SysInfoUtil {

    /**
     * True when the task already holds screens below this one, i.e. the app was brought back
     * rather than started.
     */
    public static boolean stackResumed(Activity activity) {
        return !activity.isTaskRoot();
    }
}
