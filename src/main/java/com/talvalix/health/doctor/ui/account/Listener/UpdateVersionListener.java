package com.talvalix.health.doctor.ui.account.Listener;

/**
 * versionCode is parsed from a string; flag is true only when isForcedUpdate is "1".
 */
public interface UpdateVersionListener {
    /**
     * 请求成功
     * @param newAppUrl
     * @param descripition
     * @param versionName
     * @param versionCode
     * @param appName
     */
    void getUpdateVersionInfoSuccess(String newAppUrl, String descripition, String versionName, Integer versionCode, String appName, boolean flag);

    /**
     * 请求失败
     * @param message
     */
    void getUpdateVersionInfoFiled(String message);
}
