// Stand-in for AppUpdate 2.x's UpdateConfiguration (com.azhon.appupdate.config), which no registry serves.
// Keeps what DownloadManager acts on: whether the upgrade is forced, the button and the download listeners; the
// log, install-page, notification, toast and the dialog's looks are accepted and not kept.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;

public class UpdateConfiguration {

    private boolean forcedUpgrade;
    private OnButtonClickListener onButtonClickListener;
    private OnDownloadListener onDownloadListener;

    /**
     * Here the value is dropped and this class has no getter for it, unlike AppUpdate's own
     * UpdateConfiguration, which stores each such setting for its download manager to read.
     */
    public UpdateConfiguration setEnableLog(boolean enableLog) {
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        return this;
    }

    public UpdateConfiguration setDialogImage(int dialogImage) {
        return this;
    }

    public UpdateConfiguration setDialogButtonColor(int dialogButtonColor) {
        return this;
    }

    public UpdateConfiguration setDialogProgressBarColor(int dialogProgressBarColor) {
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int dialogButtonTextColor) {
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public UpdateConfiguration setButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
        return this;
    }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public OnButtonClickListener getButtonClickListener() {
        return onButtonClickListener;
    }

    public OnDownloadListener getOnDownloadListener() {
        return onDownloadListener;
    }
}
