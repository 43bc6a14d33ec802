package com.talvalix.health.doctor.application;

import android.app.Application;
import android.content.pm.PackageManager;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.talvalix.health.doctor.ui.account.presenter.AccountPresenter;
import com.talvalix.health.doctor.ui.account.view.IUpdateVersionView;
import com.talvalix.health.doctor.ui.nim.DemoCache;
import com.talvalix.health.doctor.utils.SPUtils;

import org.xutils.x;

/**
 * Sets up the logger and xUtils, then asks the server for the newest version. MainActivity and
 * LoginActivity read the answer from updateBean on resume; until it arrives (or when it fails)
 * updateBean is empty and its null versionCode means "no update".
 */
public class App extends Application implements IUpdateVersionView {

    public static UpdateBean updateBean = new UpdateBean();

    @Override
    public void onCreate() {
        super.onCreate();
        // Cleared first: the adapter list is static and outlives one Application instance.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        x.Ext.init(this);
        DemoCache.setContext(this);
        // The model sends these as token, oldVersion and osType.
        new AccountPresenter(this).updateVersion(this, (String) SPUtils.get(this, "token", ""), getVersionName(), "Android");
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The model hands over storePath, description, versionNo, versionCode, appName and the forced
     * flag, in that order.
     */
    @Override
    public void getUpdateVersionInfoSuccess(String storePath, String description, String serverVersionNo,
                                            Integer versionCode, String appName, boolean forcedUpdate) {
        UpdateBean bean = new UpdateBean();
        bean.storePath = storePath;
        bean.description = description;
        bean.serverVersionNo = serverVersionNo;
        bean.versionCode = versionCode;
        bean.appName = appName;
        bean.forcedUpdate = forcedUpdate;
        updateBean = bean;
    }

    @Override
    public void getUpdateVersionInfoFiled(String message) {
        Logger.d("newVersion failed: " + message);
    }

    /**
     * 最新版本信息
     */
    public static class UpdateBean {
        private String storePath;       //下载地址
        private String description;     //更新说明
        private String serverVersionNo; //版本名
        private Integer versionCode;    //版本号
        private String appName;
        private boolean forcedUpdate;   //强制更新

        public String getStorePath() {
            return storePath;
        }

        public String getDescription() {
            return description;
        }

        public String getServerVersionNo() {
            return serverVersionNo;
        }

        public Integer getVersionCode() {
            return versionCode;
        }

        public String getAppName() {
            return appName;
        }

        public boolean isForcedUpdate() {
            return forcedUpdate;
        }
    }
}
