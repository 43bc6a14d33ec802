package com.talvalix.health.doctor.ui.message.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvalix.health.doctor.ui.nim.DemoCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 新消息标记: what the push messages leave for the screens' red dots. The todo_daily and
 * upload_communication badges, and the memberNo of every patient who uploaded new data until his
 * records are opened. Kept in the application's "message" preferences, so it outlives a restart.
 */
public class MessagePreferences {

    private static final String KEY_DAILY = "daily";
    private static final String KEY_COMMUNICATION = "communication";
    private static final String KEY_MEMBER_NO_LIST = "memberNoList";

    private static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("message", Context.MODE_PRIVATE);
    }

    /** 每日计划有新消息 */
    public static void setDaily(boolean hasNew) {
        getSharedPreferences().edit().putBoolean(KEY_DAILY, hasNew).apply();
    }

    /** 健康小结有新消息 */
    public static void setCommunication(boolean hasNew) {
        getSharedPreferences().edit().putBoolean(KEY_COMMUNICATION, hasNew).apply();
    }

    /** Marks the patient as having new data (once, however often his uploads are pushed). */
    public static void setMemberNoList(String memberNo) {
        Set<String> memberNos = new HashSet<>(getSharedPreferences().getStringSet(KEY_MEMBER_NO_LIST, new HashSet<String>()));
        memberNos.add(memberNo);
        getSharedPreferences().edit().putStringSet(KEY_MEMBER_NO_LIST, memberNos).apply();
    }

    /** The patients with new data; null while none was ever marked. */
    public static List<String> getMemberNoList() {
        Set<String> memberNos = getSharedPreferences().getStringSet(KEY_MEMBER_NO_LIST, null);
        return memberNos == null ? null : new ArrayList<>(memberNos);
    }

    /** Clears the patient's mark: his new data has been seen. */
    public static void delMemberNoFromShare(String memberNo) {
        List<String> memberNos = getMemberNoList();
        if (memberNos != null && memberNos.remove(memberNo)) {
            getSharedPreferences().edit().putStringSet(KEY_MEMBER_NO_LIST, new HashSet<>(memberNos)).apply();
        }
    }

    public static boolean isContain(String memberNo) {
        List<String> memberNos = getMemberNoList();
        return memberNos != null && memberNos.contains(memberNo);
    }
}
