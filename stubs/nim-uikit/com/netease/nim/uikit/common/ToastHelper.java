// Stand-in for the IM UI kit's ToastHelper (com.netease.nim.uikit.common), a source module no registry serves:
// it shows a short Toast.
package com.netease.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
