// Stand-in for the JPush Android SDK's JPushInterface (cn.jpush.android.api), which no registry serves. Plain: the
// push service is not rebuilt. It keeps the alias it is given.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static volatile String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    /** Read-back of the plain stand-in: the alias last set. */
    public static String getAlias() {
        return alias;
    }
}
