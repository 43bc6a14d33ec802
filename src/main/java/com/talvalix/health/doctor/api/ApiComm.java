/*
 * Shared lookups: a dictionary fetch by code (POST, code in the body) and an advertisement-info
 * fetch (GET, empty map). Both send the token stored in SPUtils and answer through the string
 * callback.
 */
package com.talvalix.health.doctor.api;

import android.content.Context;

import com.talvalix.health.doctor.http.OkHttpManager;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 公共接口
 */
public class ApiComm {
    /**
     * 根据功能码获得字典信息
     *
     * @param context
     * @param dictionaryCode
     * @param backString
     */
    public static void getDictionaryInfo(Context context,
                                         String dictionaryCode,
                                         RequestCallBack<String> backString)
    {
        Map<String, Object> paramsMap=new HashMap<>();
        String url= ApiURL.GET_DICTIONARY_LIST;
        paramsMap.put("dictionaryCode",dictionaryCode);
        // The token comes from preferences, so callers need not pass it; an empty string is sent
        // when none is stored.
        String token=(String) SPUtils.get(context,"token","");
        OkHttpManager.getInstance().postRequest(context,token,url,paramsMap,backString);
    }


    /**
     *   获取app广告位信息
     *
     * @param context
     * @param backString
     */
    public static void getDoctorAppAdvertisementUrl(Context context,
                                                    RequestCallBack<String> backString)
    {
        HashMap paramsMap=new HashMap();
        // No parameters; the endpoint alone selects the data.
        String url=ApiURL.GET_ADVERTISE_INFO;
        String token=(String)SPUtils.get(context,"token","");
        OkHttpManager.getInstance().getRequest(context,token,url,paramsMap,backString);
    }
}
