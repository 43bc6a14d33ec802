/*
 * Meeting queries for consultations. All of them are GETs with an empty parameter map and the
 * token stored in SPUtils, and any argument is placed in the query string of an ApiURL endpoint.
 */
package com.talvalix.health.doctor.api;

import android.content.Context;

import com.talvalix.health.doctor.http.OkHttpManager;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.utils.SPUtils;

import java.util.HashMap;

/**
 * 问诊接口
 */

public class ApiConsultation {

    /**
     * 查询未完成的会议
     *
     * @param context
     * @param backString
     */
    public static void getMeetingUnDone(Context context, final RequestCallBack<String> backString) {
        HashMap paramsMap = new HashMap();
        String url = ApiURL.GET_MEETING_UNDONE_LIST;
        // The empty default means the request still goes out, with an empty token, when none is
        // stored.
        String token = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token, url, paramsMap, backString);
    }
    /**
     *
     * 查询已经结束的会议
     *
     * @param context
     * @param page
     * @param backString
     */
    public static void getMeetingAlreadyDone(Context context,String page,final RequestCallBack<String> backString)
    {
        HashMap paramsMap = new HashMap();
        // Finished meetings are paged by the page number in the query; for example page "2"
        // appends "?page=2".
        String url = ApiURL.GET_MEETING_ALREADYDONE_LIST+"?page="+page;
        String token = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token, url, paramsMap, backString);
    }

    /**
     * 通过会议的唯一编号获取会议详情
     *
     * @param context
     * @param uniqueNo
     * @param backString
     */
    public static void getDetailRoom(Context context,String uniqueNo,final RequestCallBack<String> backString)
    {
        HashMap paramsMap = new HashMap();
        // uniqueNo selects one meeting; the details come back as a string through backString.
        String url = ApiURL.GET_DETAILS_ROOM+"?uniqueNo="+uniqueNo;
        String token = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token, url, paramsMap, backString);
    }
}
