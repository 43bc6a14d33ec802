// Stand-in for AppUpdate 2.x's DownloadManager (com.azhon.appupdate.manager), which no registry serves. Plain:
// it keeps the URL and version name of what it is asked to download, readable back, and downloads nothing and
// shows no dialog; the other settings are accepted and not kept.
package com.azhon.appupdate.manager;

import android.content.Context;

import com.azhon.appupdate.config.UpdateConfiguration;

public class DownloadManager {

    private static DownloadManager instance;

    private String apkUrl;
    private String apkVersionName;
    private boolean downloadRequested;

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        return this;
    }

    public void download() {
        downloadRequested = true;
    }

    /** Read-back of the plain stand-in: whether download() was asked for. */
    public boolean isDownloadRequested() {
        return downloadRequested;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getApkVersionName() {
        return apkVersionName;
    }
}
