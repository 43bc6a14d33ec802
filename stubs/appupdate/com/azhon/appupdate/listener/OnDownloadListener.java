// Stand-in for AppUpdate 2.x's OnDownloadListener (com.azhon.appupdate.listener), which no registry serves:
// told how the download of a new apk goes, on the main thread. DownloadManager never calls cancel(): a download
// it starts is not cancelled.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {

    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
