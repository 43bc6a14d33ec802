/*
 * Wraps the message center requests: the unread count, paged unread and read lists, and marking
 * one message read. Every method reads the token stored under "token" through SPUtils at call
 * time, defaulting to an empty string. It passes that token with the address and a parameter map
 * to the shared OkHttpManager instance. The three queries are GETs with an empty map;
 * setMessageReaded is the only POST and puts its value in the map.
 */
package com.talvalix.health.doctor.api;

import android.content.Context;

import com.talvalix.health.doctor.http.OkHttpManager;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class ApiMessage {
    public static void getUnreadCount(Context context, RequestCallBack<String> callBack){
        HashMap param=new HashMap<>();
        String url= ApiURL.QUERY_UNREAD_COUNT;
        String token =(String) SPUtils.get(context,"token", "");
        OkHttpManager.getInstance().getRequest(context,token,url,param,callBack);
    }
    /**
     * 查询未读消息列表
     * @param context
     * @param offset
     * @param limit
     * @param callBack
     */
    public static void queryUnreadListByPage(Context context, String offset,String limit, RequestCallBack<String> callBack){
        HashMap param=new HashMap<>();
        // Offset "0" and limit "10" yield QUERY_UNREAD_LIST + "?offset=0&limit=10".
        // queryReadListByPage builds the same query on QUERY_READ_LIST.
        String url= ApiURL.QUERY_UNREAD_LIST+"?offset="+offset+"&limit="+limit;
        String token =(String) SPUtils.get(context,"token", "");
        OkHttpManager.getInstance().getRequest(context,token,url,param,callBack);
    }

    /**
     * 查询已读消息列表
     * @param context
     * @param offset
     * @param limit
     * @param callBack
     */
    public static void queryReadListByPage(Context context, String offset,String limit, RequestCallBack<String> callBack){
        HashMap param=new HashMap<>();
        String url= ApiURL.QUERY_READ_LIST+"?offset="+offset+"&limit="+limit;
        String token =(String) SPUtils.get(context,"token", "");
        OkHttpManager.getInstance().getRequest(context,token,url,param,callBack);
    }
    public static void setMessageReaded(Context context,String uniqueNo, RequestCallBack<String> callBack){

        Map<String,Object> param=new HashMap<>();
        String url = ApiURL.SET_MESSAGE_READED;
        // The message is named in the body as uniqueNo, not in the URL.
        param.put("uniqueNo",uniqueNo);
        String token =(String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().postRequest(context, token,url,param, callBack);
    }

}
