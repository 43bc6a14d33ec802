// Stand-in for AppUpdate 2.x's DownloadManager (com.azhon.appupdate.manager), which no registry serves.
// download() shows the prompt: the version name and description, an update button and, unless the upgrade is
// forced (then the prompt can't be dismissed), a cancel button. The update button tells the configured
// OnButtonClickListener, then OkHttp downloads apkUrl into the app's external cache folder (its cache folder
// when there is none) under apkName, telling the configured OnDownloadListener (start, downloading, done, error)
// on the main thread, and the downloaded file goes to the system installer (ACTION_VIEW of a file: URI). The
// small icon, newer-toast setting and version code are accepted and not kept.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {

    private static DownloadManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private Context context;
    private String apkName;
    private String apkUrl;
    private String apkVersionName;
    private String apkDescription;
    private UpdateConfiguration configuration;

    private DownloadManager() {
    }

    /** The context (the screen asking) is the latest one given: the prompt shows over it. */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context;
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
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
        this.configuration = configuration;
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
        this.apkDescription = apkDescription;
        return this;
    }

    public void download() {
        AlertDialog.Builder prompt = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + apkVersionName)
                .setMessage(apkDescription)
                .setCancelable(!configuration.isForcedUpgrade())
                .setPositiveButton("升级", (dialog, which) -> {
                    configuration.getButtonClickListener().onButtonClick(which);
                    start();
                });
        if (!configuration.isForcedUpgrade()) {
            prompt.setNegativeButton("取消", null);
        }
        prompt.show();
    }

    private void start() {
        final Context context = this.context;
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        final Handler main = new Handler(Looper.getMainLooper());
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File apk = new File(dir, apkName);
        listener.start();
        client.newCall(new Request.Builder().url(apkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.error(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " for " + apkUrl);
                    }
                    int max = (int) r.body().contentLength();
                    int progress = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            progress += n;
                            final int done = progress;
                            main.post(() -> listener.downloading(max, done));
                        }
                    }
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                main.post(() -> {
                    listener.done(apk);
                    context.startActivity(new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                });
            }
        });
    }
}
