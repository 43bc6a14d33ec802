/*
 * Keeps process-wide static state. The application context is set once through setContext and must
 * be set before the preference helpers call getContext. The IM account is set by SessionHelper
 * after a successful sign-in and removed by clear.
 */
package com.talvalix.health.doctor.ui.nim;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 云信缓存: the IM account signed in during this run and the app context the IM preferences use.
 */
public class DemoCache {

    private static Context context;

    private static String account;

    private static boolean mainTaskLaunching;

    public static void setContext(Context context) {
        // Keeping the application context instead of the passed one means no screen is held after
        // it closes.
        DemoCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        DemoCache.mainTaskLaunching = mainTaskLaunching;
    }

    /**
     * 默认的状态栏通知配置
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        return new StatusBarNotificationConfig();
    }

    public static void clear() {
        account = null;
    }
}
