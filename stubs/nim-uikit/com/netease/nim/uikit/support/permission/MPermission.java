// Stand-in for the IM UI kit's MPermission (com.netease.nim.uikit.support.permission), a source module no registry
// serves: it asks Android for the given runtime permissions under the given request code.
package com.netease.nim.uikit.support.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class MPermission {

    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    private MPermission(Activity activity) {
        this.activity = activity;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public MPermission setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
