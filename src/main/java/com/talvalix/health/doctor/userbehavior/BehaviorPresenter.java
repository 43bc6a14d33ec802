/*
 * Reports four kinds of user action to the server. Each public method names its endpoint and one
 * parameter and hands them to upload, which sends them as a single-entry map in a POST with the
 * stored token.
 */
package com.talvalix.health.doctor.userbehavior;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.talvalix.health.doctor.api.ApiURL;
import com.talvalix.health.doctor.http.OkHttpManager;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.utils.SPUtils;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 用户行为上报: each event is POSTed once with the stored token. The answer is only logged; a
 * failed report changes nothing on screen.
 */
public class BehaviorPresenter {

    /**
     * 上报拨打电话事件
     *
     * @param phone 拨打的号码
     */
    public void uploadCallEvent(Context context, String phone) {
        upload(context, ApiURL.BEHAVIOR_UPLOAD_CALL_EVENT, "phone", phone);
    }

    /**
     * 上报进入直播间事件
     *
     * @param userNo 当前用户编号
     */
    public void uploadEnterLiveEvent(Context context, String userNo) {
        upload(context, ApiURL.BEHAVIOR_UPLOAD_ENTER_LIVE_EVENT, "userNo", userNo);
    }

    /**
     * 上报进入会诊房间事件
     *
     * @param uniqueNo 会诊编号
     */
    public void uploadEnterMeetingEvent(Context context, String uniqueNo) {
        upload(context, ApiURL.BEHAVIOR_UPLOAD_ENTER_MEETING_EVENT, "uniqueNo", uniqueNo);
    }

    /**
     * 上报IM消息事件
     *
     * @param sessionId 云信会话id
     */
    public void uploadIMEvent(Context context, String sessionId) {
        upload(context, ApiURL.BEHAVIOR_UPLOAD_IM_EVENT, "sessionId", sessionId);
    }

    /**
     * Nothing is returned and callers are not told the outcome; both callbacks only write to the
     * log.
     */
    private void upload(Context context, String url, String key, String value) {
        HashMap<String, Object> params = new HashMap<>();
        // HashMap accepts a null value, so a null argument is not rejected here.
        params.put(key, value);
        // The token is read afresh for each report, under the key "token"; when none is stored, ""
        // is sent.
        String token = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().postRequest(context, token, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.d(s);
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
            }
        });
    }
}
