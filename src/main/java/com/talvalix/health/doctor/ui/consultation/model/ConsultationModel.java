/*
 * Sends three consultation requests through ApiConsultation and turns each JSON reply into beans
 * for a listener. Each reply is parsed with org.json, its "status" field is compared with "200",
 * and the payload is deserialized with Gson. Any other status forwards the reply's "message" to
 * the listener's failure method. The three paths differ mainly in where the payload sits: a
 * top-level array, an array under data.result, or a single object under data. Transport problems
 * arrive through onEror or onFailure and are also turned into failure calls.
 */
package com.talvalix.health.doctor.ui.consultation.model;

import android.content.Context;

import com.talvalix.health.doctor.api.ApiConsultation;
import com.talvalix.health.doctor.base.IModel;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.ui.consultation.bean.ConsultationRoomBean;
import com.talvalix.health.doctor.ui.consultation.bean.ConsultationUndoneBean;
import com.talvalix.health.doctor.ui.consultation.listener.getConsultationUndoneListListener;
import com.talvalix.health.doctor.ui.consultation.listener.onRoomDetailsInfoListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConsultationModel implements IModel {

    /**
     * 未完成会诊列表
     */
    public void getMeetingUnDone(Context ctx, final getConsultationUndoneListListener listener){
        // Without a listener there is nobody to deliver the result to, so the request is never
        // sent.
        if(listener==null)return;
        ApiConsultation.getMeetingUnDone(ctx, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject json = new JSONObject(s);
                    // getString throws JSONException when the key is absent, so a reply lacking
                    // "status" or "message" ends in the catch block below.
                    String code =  json.getString("status");
                    String msg = json.getString("message");
                    // Status is compared as text, so a reply such as
                    // {"status":"200","message":"ok","data":[...]} takes the success branch.
                    if("200".equalsIgnoreCase(code)){
                        // Here "data" must itself be the array; if it is missing or not an array,
                        // getJSONArray throws and the catch block reports the failure.
                        JSONArray jsonArray = json.getJSONArray("data");
                        if(jsonArray!=null){
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic element type,
                            // which Gson needs to build ConsultationUndoneBean objects rather than
                            // untyped maps; an empty array yields an empty list.
                            List<ConsultationUndoneBean> list = gson.fromJson(jsonArray.toString(),new TypeToken<List<ConsultationUndoneBean>>(){}.getType());
                            listener.getConsultationUndoneListSuccess(list);
                        }else{
                            listener.getConsultationUndoneListFiled(msg);
                        }
                    }else{
                        listener.getConsultationUndoneListFiled(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse failures reach the listener with an empty message string.
                    listener.getConsultationUndoneListFiled("");
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
                // Only the numeric status code is passed on, as text, so 500 becomes "500"; the
                // exception itself is only logged.
                listener.getConsultationUndoneListFiled(statusCode +"");
            }

            @Override
            public void onFailure(Call call, IOException exception) {
                // The base class handling runs first; the listener is told only when an exception
                // object is present, and it receives that exception's message.
                super.onFailure(call, exception);
                if(exception!=null){
                    listener.getConsultationUndoneListFiled(exception.getMessage());
                }
            }
        });
    }
    /**
     * 已完成会诊列表
     */
    public void getMeetingAlreadyDone(Context ctx,String status,final getConsultationUndoneListListener listener){
        if(listener==null)return;
        // The status string is passed through to the API call unchanged.
        ApiConsultation.getMeetingAlreadyDone(ctx, status,new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject json = new JSONObject(s);
                    String code =  json.getString("status");
                    String msg = json.getString("message");
                    if("200".equalsIgnoreCase(code)){
                         // Here the list is wrapped in an object, so the expected reply shape is
                         // {"data":{"result":[...]}}; both levels are required or
                         // getJSONObject/getJSONArray throws.
                         JSONObject jsonData = json.getJSONObject("data");
                        if(jsonData!=null){
                            JSONArray jsonArray = jsonData.getJSONArray("result");
                            Gson gson = new Gson();
                            List<ConsultationUndoneBean> list = gson.fromJson(jsonArray.toString(),new TypeToken<List<ConsultationUndoneBean>>(){}.getType());
                            listener.getConsultationUndoneListSuccess(list);
                        }else{
                            listener.getConsultationUndoneListFiled(msg);
                        }
                    }else{
                        listener.getConsultationUndoneListFiled(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
                // Unlike the undone list, this path reports the exception message rather than the
                // status code, and it makes no call when the exception is null.
                if(e!=null) {
                    listener.getConsultationUndoneListFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException exception) {
                super.onFailure(call, exception);
                if(exception!=null) {
                    listener.getConsultationUndoneListFiled( exception.getMessage());
                }
            }
        });
    }
    /**
     * 房间详情
     */
    public void getDetailRoom(Context ctx, String roomNumber, final onRoomDetailsInfoListener listener){
        // The listener is used without a null check, so callers must pass a non-null one.
        ApiConsultation.getDetailRoom(ctx, roomNumber,new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject json = new JSONObject(s);
                    String code =  json.getString("status");
                    String msg = json.getString("message");
                    if("200".equalsIgnoreCase(code)){
                        // "data" must be a single object; Gson maps its fields onto one
                        // ConsultationRoomBean.
                        JSONObject jsonWord = json.getJSONObject("data");
                        Gson gson = new Gson();
                        ConsultationRoomBean bean = gson.fromJson(jsonWord.toString(), ConsultationRoomBean.class);
                        listener.onRoomDetailsInfoSuccess(bean);
                    }else{
                        listener.onRoomDetailsInfoFiled(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // As with the undone list, a parse failure is reported with an empty message.
                    listener.onRoomDetailsInfoFiled("");
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
                // The exception message is forwarded only when an exception is present; the status
                // code is only logged.
                if(e!=null){
                    listener.onRoomDetailsInfoFiled(e.getMessage());
                }
            }
            @Override
            public void onFailure(Call call, IOException exception) {
                super.onFailure(call, exception);
                if(exception!=null){
                    listener.onRoomDetailsInfoFiled( exception.getMessage());
                }
            }
        });
    }
}
