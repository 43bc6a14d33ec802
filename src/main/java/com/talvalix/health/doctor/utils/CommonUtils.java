package com.talvalix.health.doctor.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.talvalix.health.doctor.ui.patients.bean.DictionaryBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 常用工具: dates (days are "yyyy-MM-dd"), JSON look-ups, phone calls and permission checks.
 */
public class CommonUtils {

    private static final String DAY = "yyyy-MM-dd";
    private static final String DAY_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * 拨打电话. The caller has asked for CALL_PHONE first; without it the dialer opens instead.
     */
    public static void callPhone(Activity activity, String phoneNum) {
        Uri uri = Uri.parse("tel:" + phoneNum);
        try {
            activity.startActivity(new Intent(Intent.ACTION_CALL, uri));
        } catch (SecurityException | ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, uri));
        }
    }

    /**
     * Date to "yyyy-MM-dd".
     */
    public static String dateToStr(Date date) {
        return new SimpleDateFormat(DAY, Locale.CHINA).format(date);
    }

    /**
     * Same as dateToStr: the day of the date, "yyyy-MM-dd".
     */
    public static String getStringDate(Date date) {
        return dateToStr(date);
    }

    /**
     * Whole days from date1 to date2 (positive when date2 is later). A missing date counts as 0.
     */
    public static int differentDaysByMillisecond(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return 0;
        }
        return (int) ((date2.getTime() - date1.getTime()) / (1000L * 3600 * 24));
    }

    /**
     * The current time, "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurDay() {
        return new SimpleDateFormat(DAY_TIME, Locale.CHINA).format(new Date());
    }

    /**
     * Today, "yyyy-MM-dd".
     */
    public static String getCurDayDate() {
        return dateToStr(new Date());
    }

    /**
     * The day after the given "yyyy-MM-dd" day, in the same form. An unreadable day gives itself back.
     */
    public static String getNextDate(String date) {
        Date day = strToDate(date);
        if (day == null) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return dateToStr(calendar.getTime());
    }

    /**
     * "yyyy-MM-dd" to a Date, or null when the text is not such a day.
     */
    public static Date strToDate(String strDate) {
        return strToDateLong2(strDate, DAY);
    }

    /**
     * Text in the given pattern (e.g. "yyyy-MM-dd HH:mm") to a Date, or null when it does not match.
     */
    public static Date strToDateLong2(String strDate, String pattern) {
        if (strDate == null) {
            return null;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(strDate, new ParsePosition(0));
    }

    /**
     * Compares two "yyyy-MM-dd" days: 1 when the first is later, -1 when it is earlier, 0 when they
     * are the same day or either cannot be read.
     */
    public static int judgeDate(String date1, String date2) {
        Date d1 = strToDate(date1);
        Date d2 = strToDate(date2);
        if (d1 == null || d2 == null) {
            return 0;
        }
        return Integer.signum(d1.compareTo(d2));
    }

    /**
     * Milliseconds to "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String msecToTime(int time) {
        int seconds = Math.max(time, 0) / 1000;
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    /**
     * A duration such as "03:25" or "01:03:25" (or plain seconds) to milliseconds; 0 when empty or
     * unreadable.
     */
    public static long getMillisecond(String duration) {
        if (duration == null || duration.trim().isEmpty()) {
            return 0;
        }
        long seconds = 0;
        try {
            for (String part : duration.trim().split(":")) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds * 1000;
    }

    /**
     * Whether RECORD_AUDIO is granted. It does not ask: the caller requests it when this is false.
     */
    public static boolean getRecordAudoPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether the activity is the one in front (resumed and not finishing), so a dialog may be shown.
     */
    public static boolean isForeground(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        if (activity instanceof LifecycleOwner) {
            return ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        }
        return true;
    }

    /**
     * The key's value as text, or "" when the key is absent or null.
     */
    public static String hasJsonKeyAndGetVal(JSONObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.has(key) || jsonObject.isNull(key)) {
            return "";
        }
        return jsonObject.optString(key);
    }

    /**
     * The key's value as an array, or null when the key is absent or not an array.
     */
    public static JSONArray hasJsonKeyAndGetValForJsonArray(JSONObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.has(key)) {
            return null;
        }
        return jsonObject.optJSONArray(key);
    }

    /**
     * Dictionary names for ViewUtils.setSpinner, with the prompt "请选择" as the last entry.
     */
    public static List<String> toStringList(List<DictionaryBean> list) {
        return toStringList(list, "请选择");
    }

    /**
     * Dictionary names in list order, then the prompt as the last entry, which setSpinner shows
     * until a choice is made. Null entries are skipped; null or empty input gives an empty list.
     */
    public static <T extends DictionaryBean> List<String> toStringList(List<T> list, String prompt) {
        List<String> names = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (T bean : list) {
                if (bean != null) {
                    names.add(bean.getDictionaryContentName());
                }
            }
            names.add(prompt);
        }
        return names;
    }
}
