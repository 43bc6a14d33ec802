/*
 * Stores and reads single values in one private SharedPreferences file named by FILE_NAME. put
 * picks a typed editor setter from the value's runtime class and passes the editor to
 * SharedPreferencesCompat. That helper writes with apply() when reflection finds it and with
 * commit() otherwise. get picks the matching typed getter from the class of the default value, so
 * a value should be read back with a default of the type it was stored as.
 */
package com.talvalix.health.doctor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * SP
 */

public class UpdateSp {
    public static final String FILE_NAME = "cqkj_data";

    /**
     * 存储
     * @param context
     * @param key 写入key
     * @param obj 写入数值
     */
    public static void put(Context context, String key, Object obj) {
        // Every put and get opens this same file in MODE_PRIVATE, so all callers share one key
        // namespace.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Integer) {
            editor.putInt(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, (Float) obj);
        } else if (obj instanceof Long) {
            editor.putLong(key, (Long) obj);
        } else {
            // Any other type is stored as its toString() text, so it must later be read with a
            // String default; a null obj also lands here and throws NullPointerException.
            editor.putString(key, obj.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询
     * @param context
     * @param key 查询key
     * @param defObj 查询默认值
     * @return
     */
    public static Object get(Context context, String key, Object defObj) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        // The default's class decides which getter runs: get(ctx, "k", 0) calls getInt and returns
        // an Integer. If the key holds a different stored type, SharedPreferences throws
        // ClassCastException.
        if (defObj instanceof String) {
            return sp.getString(key, (String) defObj);
        } else if (defObj instanceof Integer) {
            return sp.getInt(key, (Integer) defObj);
        } else if (defObj instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defObj);
        } else if (defObj instanceof Float) {
            return sp.getFloat(key, (Float) defObj);
        } else if (defObj instanceof Long) {
            return sp.getLong(key, (Long) defObj);
        } else {
            // A null default or any unlisted type returns null without reading the file.
            return null;
        }
    }



    private static class SharedPreferencesCompat {
        /**
         * Looked up once when the nested class is first used, then reused for every write.
         */
        private static final Method sApplyMethod = findApplyMethod();

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException ignored) {
            }

            // Reached when apply() was not found or its reflective call threw; commit() then
            // writes synchronously.
            editor.commit();
        }
    }

}
