// Stand-in for AppUpdate 2.x's OnButtonClickListener (com.azhon.appupdate.listener), which no registry serves:
// told which button of the update dialog was pressed; DownloadManager calls it for the update button
// (DialogInterface.BUTTON_POSITIVE).
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {

    void onButtonClick(int id);
}
