/*
 * Writes the IM account and token to the private "nim" preferences. UserPreferences reads the same
 * file through the package-visible getSharedPreferences, which needs DemoCache's context to be set
 * first.
 */
package com.talvalix.health.doctor.ui.nim.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvalix.health.doctor.ui.nim.DemoCache;

/**
 * 云信登录信息: the IM account and token of the last IM sign-in.
 */
public class Preferences {

    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    private static void saveString(String key, String value) {
        // apply makes the value visible in memory at once but writes it to disk in the background.
        getSharedPreferences().edit().putString(key, value).apply();
    }

    static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("nim", Context.MODE_PRIVATE);
    }
}
