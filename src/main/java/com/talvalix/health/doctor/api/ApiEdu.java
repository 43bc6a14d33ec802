/*
 * Builds requests for the online education screens: doctor and disease selection lists, the paged
 * material list, item details, video play addresses, browsing history and browse counts. Each
 * method takes an ApiURL address, appends any query values to that string, and passes it with a
 * token, a parameter map and the caller's RequestCallBack to the shared OkHttpManager instance.
 * Methods without a token argument read one on every call from SPUtils under the key "token",
 * defaulting to an empty string; the rest use the caller's token. Only updataRcord fills its map;
 * the GET methods leave theirs empty.
 */
package com.talvalix.health.doctor.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.talvalix.health.doctor.http.OkHttpManager;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class ApiEdu {

    public static void getDoctors(Context context, RequestCallBack<String> callBack) {
        HashMap params = new HashMap<>();
        String url = ApiURL.EDU_DOCTORS;
        // The cast assumes the value stored under "token" is a String; any other stored type fails
        // here with ClassCastException. The same lookup repeats in getDisease, getEduList and
        // refreshBrowse, so each request sees the token as stored at call time.
        String token = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token, url, params, callBack);
    }

    public static void getDisease(Context context, RequestCallBack<String> callBack) {
        HashMap params = new HashMap<>();
        String url = ApiURL.EDU_DISEASE;
        String token = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token, url, params, callBack);
    }

    public static void getEduList(Context context, String doctorUniqueNos, String chronicDiseaseUniqueNos, String keywords, String offset, String limit, RequestCallBack<String> callBack) {
        HashMap params = new HashMap<>();
        // Pages with page and size, unlike the history list's offset and limit. Values are joined
        // as given: offset "1", limit "10", doctorNos "D1" and empty codes and keywords yield
        // EDU_LIST + "?page=1&size=10&doctorNos=D1&diseaseCodes=&majorTitleLike=". A null argument
        // becomes the text null.
        String url = ApiURL.EDU_LIST + "?page=" + offset + "&size=" + limit + "&doctorNos=" + doctorUniqueNos + "&diseaseCodes="
                + chronicDiseaseUniqueNos + "&majorTitleLike=" + keywords;
        String token = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token, url, params, callBack);
    }

    public static void getPicTextDetails(Context context, String token, String uniqueNo, RequestCallBack<String> callBack) {
        HashMap params = new HashMap<>();
        // EDU_PICTEXT_DETAILS, EDU_AUDIO_DETAILS and EDU_VIDEO_DETAILS hold the same path, so this
        // call and the audio and video detail calls send identical requests for the same uniqueNo.
        String url = ApiURL.EDU_PICTEXT_DETAILS + "?uniqueNo=" + uniqueNo;
        OkHttpManager.getInstance().getRequest(context, token, url, params, callBack);
    }

    public static void updataRcord(Context context, String token, String majorUniqueNo, String browseTime, RequestCallBack<String> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The values go in the map handed to postRequest rather than into the URL. browseTime is
        // sent as the caller formatted it.
        params.put("majorNo", majorUniqueNo);
        params.put("browseDuration", browseTime);
        String url = ApiURL.EDU_UPDATE_RECORD;
        OkHttpManager.getInstance().postRequest(context, token, url, params, callBack);
    }

    public static void getAudioDetails(Context context, String token, String uniqueNo, RequestCallBack<String> callBack) {
        HashMap params = new HashMap<>();
        String url = ApiURL.EDU_AUDIO_DETAILS + "?uniqueNo=" + uniqueNo;
        OkHttpManager.getInstance().getRequest(context, token, url, params, callBack);
    }

    public static void getVideoDetails(Context context, String token, String uniqueNo, RequestCallBack<String> callBack) {
        HashMap params = new HashMap<>();
        String url = ApiURL.EDU_VIDEO_DETAILS + "?uniqueNo=" + uniqueNo;
        OkHttpManager.getInstance().getRequest(context, token, url, params, callBack);
    }

    public static void getVideoUrl(Context context, String token, String videoId, String uniqueNo, RequestCallBack<String> callBack) {
        HashMap params = new HashMap<>();
        // The item's uniqueNo goes out under the name majorNo, next to videoId.
        String url = ApiURL.EDU_VIDEO_PLAY_URL + "?videoId=" + videoId + "&majorNo=" + uniqueNo;
        OkHttpManager.getInstance().getRequest(context, token, url, params, callBack);
    }

    public static void getEudHistoryList(Context context, String token, String offset, String limit, RequestCallBack<String> callBack) {
        HashMap params = new HashMap<>();
        String url = ApiURL.EDU_HISTORY_LIST + "?offset=" + offset + "&limit=" + limit;
        OkHttpManager.getInstance().getRequest(context, token, url, params, callBack);
    }

    /**
     * 获取教育浏览量
     *
     * @param context
     * @param userToken
     * @param uniqueNo
     * @param callBack
     */
    public static void refreshBrowse(FragmentActivity context, String userToken, String uniqueNo, RequestCallBack<String> callBack) {
        HashMap params = new HashMap<>();
        String url = ApiURL.REFRESH_BROWSE + "?majorNo=" + uniqueNo;
        String token = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token, url, params, callBack);
    }
}
