/*
 * Fetches live-stream data through ApiLive: a paged live list, the details of one live lesson, and
 * a list of live consultations for a doctor. Each method starts one request with an anonymous
 * RequestCallBack. On a "200" status it maps the data part with Gson and passes the result to the
 * listener's success method, otherwise it passes the server message to the failure method. Unlike
 * EduModel, a JSONException in onSuccess is also sent to the failure method, and empty arrays are
 * delivered as successes. Listeners are used without a null check, so callers must pass a non-null
 * one.
 */
package com.talvalix.health.doctor.ui.education.medel;

import android.content.Context;

import com.talvalix.health.doctor.api.ApiLive;
import com.talvalix.health.doctor.base.IModel;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.ui.education.bean.live.LiveLessionDetailsBean;
import com.talvalix.health.doctor.ui.education.bean.live.LiveListBean;
import com.talvalix.health.doctor.ui.education.bean.live.LiveListConsultationBean;
import com.talvalix.health.doctor.ui.education.listener.live.GetLiveConsultationListListener;
import com.talvalix.health.doctor.ui.education.listener.live.GetLiveLessionDetailsListener;
import com.talvalix.health.doctor.ui.education.listener.live.GetLiveListListener;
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

/**
 * The class has no fields; each call builds its own callback and Gson instance.
 */
public class LiveModel implements IModel {
    /**
     * pageNo, pageSize and classifyId are forwarded to ApiLive.getLiveList unchanged.
     */
    public void getLiveList(Context ctx, String pageNo, String pageSize, String classifyId,
                            GetLiveListListener listener) {
        ApiLive.getLiveList(ctx, pageNo, pageSize, classifyId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // getJSONArray throws when data is missing or is not an array. The catch
                        // below turns that into a getLiveListFiled call carrying the exception
                        // message.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        Gson gson = new Gson();
                        List<LiveListBean> dateList = gson.fromJson(jsonArray.toString(), new TypeToken<List<LiveListBean>>() {
                        }.getType());
                        // The whole mapped list is delivered, including an empty one when data is
                        // [].
                        listener.getLiveListSuccess(dateList);
                    } else {
                        listener.getLiveListFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse errors are printed and then reported, so the caller is not left
                    // waiting as it would be with EduModel.
                    listener.getLiveListFiled(e.getMessage());
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    // The callback is made only for a non-null exception, and its message may
                    // itself be null.
                    listener.getLiveListFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getLiveListFiled(e.getMessage());
            }
        });
    }

    /**
     * Loads one live lesson identified by liveType and liveId and passes the Gson-mapped
     * LiveLessionDetailsBean straight to the listener.
     */
    public void getLiveLessionDetails(Context ctx, String liveType, String liveId,
                                      GetLiveLessionDetailsListener listener) {
        ApiLive.getLiveDetails(ctx, liveType, liveId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // data must be a JSON object here. A missing key or an array value throws
                        // JSONException, which reaches getLiveLessionDetailsFiled through the
                        // catch.
                        JSONObject json = jsonObject.getJSONObject("data");
                        Gson gson = new Gson();
                        LiveLessionDetailsBean data = gson.fromJson(json.toString(), LiveLessionDetailsBean.class);
                        listener.getLiveLessionDetailsSuccess(data);
                    } else {
                        listener.getLiveLessionDetailsFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.getLiveLessionDetailsFiled(e.getMessage());
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getLiveLessionDetailsFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getLiveLessionDetailsFiled(e.getMessage());
            }
        });
    }

    /**
     * Fetches consultation entries for doctorUsercode. Results come back through
     * getLiveListSuccess and getLiveListFiled, which share their names with GetLiveListListener
     * but carry LiveListConsultationBean items.
     */
    public void getLiveConsultationList(Context ctx, String doctorUsercode,
                                        GetLiveConsultationListListener listener) {
        ApiLive.getLiveConsultationList(ctx, doctorUsercode, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        Gson gson = new Gson();
                        List<LiveListConsultationBean> dateList = gson.fromJson(jsonArray.toString(), new TypeToken<List<LiveListConsultationBean>>() {
                        }.getType());
                        // As in getLiveList, an empty data array is delivered as a successful
                        // empty list.
                        listener.getLiveListSuccess(dateList);
                    } else {
                        listener.getLiveListFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed body is reported to the listener with the JSONException message
                    // instead of being dropped.
                    listener.getLiveListFiled(e.getMessage());
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getLiveListFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                Logger.d(e.getMessage());
                // The IOException message is delivered after the base onFailure has run.
                listener.getLiveListFiled(e.getMessage());
            }
        });
    }

}
