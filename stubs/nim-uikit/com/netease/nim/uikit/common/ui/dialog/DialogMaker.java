// Stand-in for the IM UI kit's DialogMaker (com.netease.nim.uikit.common.ui.dialog), a source module no registry
// serves. The app only dismisses through it and never shows a progress dialog with it, so no dialog is ever open
// here and dismissing has nothing to close.
package com.netease.nim.uikit.common.ui.dialog;

public class DialogMaker {

    public static void dismissProgressDialog() {
    }
}
