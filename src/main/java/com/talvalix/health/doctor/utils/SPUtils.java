package com.talvalix.health.doctor.utils;

import android.content.Context;

/**
 * SP: the signed-in user's values (token, userNo, userName, ...), kept with put/get of UpdateSp
 * in the same preferences file.
 */
public class SPUtils extends UpdateSp {

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
