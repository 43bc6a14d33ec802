/*
 * Builds the GET requests for the live broadcast screens: a paged live list, one live item's
 * details and the video consultation list. Each method joins its query values onto an ApiURL
 * address and passes the caller's token, an empty parameter map and the callback to the shared
 * OkHttpManager instance. No stored token is read here.
 */
package com.talvalix.health.doctor.api;

import android.content.Context;

import com.talvalix.health.doctor.http.OkHttpManager;
import com.talvalix.health.doctor.http.callback.RequestCallBack;

import java.util.HashMap;

public class ApiLive {

    /**
     * 获取直播列表
     *
     * @param context
     * @param userToken
     * @param offset
     * @param limit
     * @param callBack
     */
    public static void getLiveList(Context context, String userToken, String offset, String limit, RequestCallBack<String> callBack) {
        HashMap params = new HashMap<>();
        // Paging uses offset and limit. For example, offset "0" and limit "20" give GET_LIVE_LIST
        // + "?offset=0&limit=20".
        String url = ApiURL.GET_LIVE_LIST + "?offset=" + offset + "&limit=" + limit;
        OkHttpManager.getInstance().getRequest(context, userToken, url, params, callBack);
    }

    /**
     * 获取直播详情
     *
     * @param context
     * @param userToken
     * @param uniqueNo
     * @param callBack
     */
    public static void getLiveDetails(Context context, String userToken, String uniqueNo, RequestCallBack<String> callBack) {
        HashMap params = new HashMap<>();
        String url = ApiURL.GET_LIVE_DETAILS + "?uniqueNo=" + uniqueNo;
        OkHttpManager.getInstance().getRequest(context, userToken, url, params, callBack);
    }

    /**
     * @Description: 获取视屏连线列表
     * @params: [context, userToken, callBack]
     **/
    public static void getLiveConsultationList(Context context, String userToken, RequestCallBack<String> callBack) {
        HashMap params = new HashMap<>();
        // This address takes no query values, so the request carries only the token and an empty
        // map.
        String url = ApiURL.GET_LIVE_CONSULTATION_LIST;
        OkHttpManager.getInstance().getRequest(context, userToken, url, params, callBack);

    }
}
