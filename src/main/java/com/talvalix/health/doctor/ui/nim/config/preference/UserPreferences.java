/*
 * Reads and writes the IM notification settings in the same "nim" preferences as Preferences,
 * storing the status bar config as Gson JSON.
 */
package com.talvalix.health.doctor.ui.nim.config.preference;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 云信通知设置: whether IM messages notify, and the status bar settings.
 */
public class UserPreferences {

    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_CONFIG = "status_bar_config";

    public static boolean getNotificationToggle() {
        // Returns true while the toggle key has never been stored.
        return Preferences.getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        String json = Preferences.getSharedPreferences().getString(KEY_STATUS_BAR_CONFIG, null);
        // Returns null until setStatusConfig has stored a config, so a caller needs its own
        // fallback, for example DemoCache.getNotificationConfig.
        return json == null ? null : new Gson().fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        Preferences.getSharedPreferences().edit().putString(KEY_STATUS_BAR_CONFIG, new Gson().toJson(config)).apply();
    }
}
