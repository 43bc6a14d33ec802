/*
 * Sends education-content requests through ApiEdu and turns the JSON reply into beans for listener
 * callbacks. Each public method first returns early if its listener is null. Otherwise it starts
 * one request with an anonymous RequestCallBack. In onSuccess the body is read with org.json, a
 * status of "200" counts as success, and the data part is mapped with Gson into the listener's
 * success method. Non-200 statuses, onEror and the onFailure overrides go to the listener's
 * failure method, while a JSONException is only printed and gives no callback.
 */
package com.talvalix.health.doctor.ui.education.medel;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.ApiEdu;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.IModel;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.ui.data.DataServer;
import com.talvalix.health.doctor.ui.education.bean.DiseaseBean;
import com.talvalix.health.doctor.ui.education.bean.DoctorBean;
import com.talvalix.health.doctor.ui.education.bean.EduHistoryResult;
import com.talvalix.health.doctor.ui.education.bean.EduListBean;
import com.talvalix.health.doctor.ui.education.bean.PicTextDetailsBean;
import com.talvalix.health.doctor.ui.education.bean.VideoDetailsBean;
import com.talvalix.health.doctor.ui.education.bean.VoiceDetailsBean;
import com.talvalix.health.doctor.ui.education.listener.onAudioDetailsListener;
import com.talvalix.health.doctor.ui.education.listener.onDiseaseListListener;
import com.talvalix.health.doctor.ui.education.listener.onDoctorsListListener;
import com.talvalix.health.doctor.ui.education.listener.onEduHistoryListener;
import com.talvalix.health.doctor.ui.education.listener.onEduListListener;
import com.talvalix.health.doctor.ui.education.listener.onPicTextDetailsListener;
import com.talvalix.health.doctor.ui.education.listener.onVideoDetailsListener;
import com.talvalix.health.doctor.ui.education.listener.onVideoUrlListener;
import com.talvalix.health.doctor.ui.patients.Listener.getCommStringListener;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class has no fields. Each call builds its own callback and Gson instance, so calls share no
 * state.
 */
public class EduModel implements IModel {
    /**
     * 医生列表
     *
     * @param context
     * @param listener
     */
    public void getDoctorsList(Context context, final onDoctorsListListener listener) {
        // Without a listener no result could be delivered, so the method returns before any
        // request is made.
        if (listener == null) {
            return;
        }
        // The final listener is captured by the anonymous RequestCallBack, and the overrides below
        // report the outcome of the request to it.
        ApiEdu.getDoctors(context, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws JSONException when status or message is absent. The catch
                    // below only prints the trace, so in that case the listener gets no callback
                    // at all.
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    // Only the status string "200" (compared ignoring case) is success. Any other
                    // status sends the server's message to getDoctorlistFailed.
                    if ("200".equalsIgnoreCase(status)) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // A success reply with an empty data array reaches neither
                        // getDoctorlistSuccess nor getDoctorlistFailed, so the caller hears
                        // nothing for an empty doctor list.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic List<DoctorBean>
                            // type at runtime, so Gson builds DoctorBean elements rather than
                            // generic maps.
                            List<DoctorBean> dateList = gson.fromJson(jsonArray.toString(), new TypeToken<List<DoctorBean>>() {
                            }.getType());
                            listener.getDoctorlistSuccess(dateList);
                        }
                    } else {
                        listener.getDoctorlistFailed(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
                // A callback is made only for a non-null exception. Its getMessage() value, which
                // may itself be null, becomes the failure text.
                if (e != null) {
                    listener.getDoctorlistFailed(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // The base onFailure runs first, then the listener receives the IOException
                // message.
                super.onFailure(call, e);
                if (e != null) {
                    listener.getDoctorlistFailed(e.getMessage());
                }
            }
        });
    }

    /**
     * 医库疾病列表
     *
     * @param context
     * @param listener
     */
    public void getDiseaseList(Context context, final onDiseaseListListener listener) {
        if (listener == null) {
            return;
        }
        ApiEdu.getDisease(context, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // As with the doctor list, an empty data array ends without any callback.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            Gson gson = new Gson();
                            List<DiseaseBean> dateList = gson.fromJson(jsonArray.toString(), new TypeToken<List<DiseaseBean>>() {
                            }.getType());

                            Logger.json(s);
                            // Only entries whose diseaseType equals "1" (ignoring case) are kept.
                            // For example, types "1", "2", "1" give a two-item list. A non-empty
                            // reply with no type "1" entries still reports success, with an empty
                            // list.
                            List<DiseaseBean> disList = new ArrayList<>();

                            if (dateList != null) {
                                for (int i = 0; i < dateList.size(); i++) {
                                    if ("1".equalsIgnoreCase(dateList.get(i).getDiseaseType())) {
                                        disList.add(dateList.get(i));
                                    }
                                }
                            }
                            listener.getDiseaseListSuccess(disList);
                        }
                    } else {
                        listener.getDiseaseListFailed(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
                if (e != null) {
                    listener.getDiseaseListFailed(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                if (e != null) {
                    listener.getDiseaseListFailed(e.getMessage());
                }
            }
        });
    }

    /**
     * 医库列表列表
     *
     * @param context
     * @param eduType
     * @param pageNo
     * @param pageSize
     * @param ttl
     * @param departmentId
     * @param listener
     */
    public void getEduList(Context context, String eduType, String pageNo, String pageSize, String ttl, String departmentId, final onEduListListener listener) {
        if (listener == null) {
            return;
        }
        // The type, paging, title and department arguments go to ApiEdu exactly as given. This
        // method applies no defaults or checks to them.
        ApiEdu.getEduList(context, eduType, pageNo, pageSize, ttl, departmentId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // The list sits one level deeper than in the other list calls, under
                        // data.result. A missing data object or result array makes org.json throw
                        // JSONException, which is only printed.
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data != null) {
                            JSONArray jsonArray = data.getJSONArray("result");
                            Gson gson = new Gson();
                            // Unlike the doctor and disease lists, an empty result array still
                            // reaches getEduListSuccess as an empty list.
                            List<EduListBean> dateList = gson.fromJson(jsonArray.toString(), new TypeToken<List<EduListBean>>() {
                            }.getType());

                            Logger.json(s);

                            listener.getEduListSuccess(dateList);
                        }
                    } else {
                        // A non-200 status passes the server's message, not a localized text, to
                        // the failure callback.
                        listener.getEduListFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
                if (e != null) {
                    listener.getEduListFiled(e.getMessage());
                }

                // After the error is reported (when e is non-null), the listener also receives
                // DataServer.getEduList() through the success callback. A caller can therefore see
                // a failure followed by a success carrying that list.
                listener.getEduListSuccess(DataServer.getEduList());
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // Unlike onEror, a transport failure here reports only the failure and delivers no
                // list.
                if (e != null) {
                    listener.getEduListFiled(e.getMessage());
                }
            }
        });
    }

    /**
     * 获取图文详情
     *
     * @param context
     * @param eduType
     * @param id
     * @param listener
     */
    public void getPicTextDetails(Context context, String eduType, String id, final onPicTextDetailsListener listener) {
        if (listener == null) {
            return;
        }
        // The status string goes to the listener with both success and failure, so callers can
        // branch on the server's code as well as on the bean.
        ApiEdu.getPicTextDetails(context, eduType, id, new RequestCallBack<String>() {

            @Override
            public void onSuccess(Call call, Response response, String s) {
                try {
                    Logger.json(s);
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject json = jsonObject.getJSONObject("data");
                        Gson gson = new Gson();
                        // Gson maps the data object onto PicTextDetailsBean. A missing data key
                        // throws JSONException first, which is printed and gives no callback.
                        PicTextDetailsBean data = gson.fromJson(json.toString(), PicTextDetailsBean.class);
                        if (data != null) {
                            listener.getPicTextDetailsSuccess(status, data);
                        } else {
                            // Both a null bean and a non-200 status report the status together
                            // with the localized R.string.nodata text, rather than any server
                            // message.
                            listener.getPicTextDetailsFailed(status, context.getResources().getString(R.string.nodata));
                        }
                    } else {
                        listener.getPicTextDetailsFailed(status, context.getResources().getString(R.string.nodata));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    // The callback's statusCode is turned into a string so it fills the same
                    // parameter as the JSON status. For example, 500 is passed as "500".
                    listener.getPicTextDetailsFailed(statusCode + "", e.getMessage());
                }
            }
        });
    }

    /**
     * 获取音频详情
     *
     * @param context
     * @param eduType
     * @param id
     * @param listener
     */
    public void getAudioDetails(Context context, String eduType, String id, final onAudioDetailsListener listener) {
        if (listener == null) {
            return;
        }
        // Follows the same flow as getPicTextDetails, but maps data onto VoiceDetailsBean and also
        // overrides onFailure.
        ApiEdu.getAudioDetails(context, eduType, id, new RequestCallBack<String>() {

            @Override
            public void onSuccess(Call call, Response response, String s) {
                try {
                    Logger.json(s);
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject json = jsonObject.getJSONObject("data");
                        Gson gson = new Gson();
                        VoiceDetailsBean data = gson.fromJson(json.toString(), VoiceDetailsBean.class);
                        if (data != null) {
                            listener.getAudioDetailsSuccess(status, data);
                        } else {
                            // A null bean is reported like a non-200 status: the status string
                            // plus the localized nodata text.
                            listener.getAudioDetailsFailed(status, context.getResources().getString(R.string.nodata));
                        }
                    } else {
                        listener.getAudioDetailsFailed(status, context.getResources().getString(R.string.nodata));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getAudioDetailsFailed(statusCode + "", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                if (e != null) {
                    // Transport failures report the status as "0" along with the IOException
                    // message.
                    listener.getAudioDetailsFailed("0", e.getMessage());
                }
            }
        });
    }

    /**
     * 获取视频详情
     *
     * @param context
     * @param eduType
     * @param id
     * @param listener
     */
    public void getVideoDetails(Context context, String eduType, String id, final onVideoDetailsListener listener) {
        if (listener == null) {
            return;
        }
        // Same parsing and failure rules as getAudioDetails, with data mapped onto
        // VideoDetailsBean.
        ApiEdu.getVideoDetails(context, eduType, id, new RequestCallBack<String>() {

            @Override
            public void onSuccess(Call call, Response response, String s) {
                try {
                    Logger.json(s);
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject json = jsonObject.getJSONObject("data");
                        Gson gson = new Gson();
                        VideoDetailsBean data = gson.fromJson(json.toString(), VideoDetailsBean.class);
                        if (data != null) {
                            listener.getVideoDetailsSuccess(status, data);
                        } else {
                            listener.getVideoDetailsFailed(status, context.getResources().getString(R.string.nodata));
                        }
                    } else {
                        listener.getVideoDetailsFailed(status, context.getResources().getString(R.string.nodata));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
                if (e != null) {
                    // The numeric statusCode is passed as text, e.g. 404 as "404", with the
                    // exception message.
                    listener.getVideoDetailsFailed(statusCode + "", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                Logger.d(e.getMessage());
                if (e != null) {
                    // As in getAudioDetails, an IOException is reported with status "0".
                    listener.getVideoDetailsFailed("0", e.getMessage());
                }
            }
        });
    }

    /**
     * Fetches a video URL for the item identified by eduType and id, forwarding source to
     * ApiEdu.getVideoUrl. The result is a plain string rather than a bean.
     */
    public void getVideoUrl(Context context, String eduType, String id, String source, final onVideoUrlListener listener) {
        if (listener == null) {
            return;
        }
        ApiEdu.getVideoUrl(context, eduType, id, source, new RequestCallBack<String>() {

            @Override
            public void onSuccess(Call call, Response response, String s) {
                try {
                    Logger.json(s);
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    if ("200".equalsIgnoreCase(status)) {
                        // The data value is read through CommonUtils.hasJsonKeyAndGetVal instead
                        // of getString. TextUtils.isEmpty then treats both null and "" as no URL,
                        // and that case goes to the nodata failure.
                        String url = CommonUtils.hasJsonKeyAndGetVal(jsonObject, "data");

                        if (!TextUtils.isEmpty(url)) {
                            listener.getVideoUrlSuccess(url);
                        } else {
                            listener.getVideoUrlFailed(context.getResources().getString(R.string.nodata));
                        }
                    } else {
                        listener.getVideoUrlFailed(context.getResources().getString(R.string.nodata));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
                if (e != null) {
                    // The error paths pass only the exception message, since this listener's
                    // failure method has no status parameter.
                    listener.getVideoUrlFailed(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                Logger.d(e.getMessage());
                if (e != null) {
                    listener.getVideoUrlFailed(e.getMessage());
                }
            }
        });
    }

    /**
     * 教育历史列表
     *
     * @param context
     * @param patientCode
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public void getEduHistory(Context context, String patientCode, String pageNo, String pageSize, final onEduHistoryListener listener) {
        if (listener == null) {
            return;
        }
        // pageNo and pageSize are forwarded unchanged, so paging is driven entirely by the caller.
        ApiEdu.getEudHistoryList(context, patientCode, pageNo, pageSize, new RequestCallBack<String>() {

            @Override
            public void onSuccess(Call call, Response response, String s) {
                try {
                    Logger.json(s);
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    if ("200".equalsIgnoreCase(status)) {
                        // Here data is the array itself. A missing key or a non-array value throws
                        // JSONException, which is only printed.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        Gson gson = new Gson();
                        List<EduHistoryResult> data = gson.fromJson(jsonArray.toString(), new TypeToken<List<EduHistoryResult>>() {
                        }.getType());

                        // An empty page is reported as a nodata failure, not as an empty success.
                        // A paging caller therefore sees the end of the list through
                        // getEduHistoryFailed.
                        if (data != null && data.size() > 0) {
                            listener.getEduHistorySuccess(data);
                        } else {
                            listener.getEduHistoryFailed(context.getResources().getString(R.string.nodata));
                        }
                    } else {
                        listener.getEduHistoryFailed(context.getResources().getString(R.string.nodata));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getEduHistoryFailed(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                if (e != null) {
                    listener.getEduHistoryFailed(e.getMessage());
                }
            }
        });
    }

    /**
     * 浏览量+1
     *
     * @param context
     * @param eduType
     * @param id
     * @param listener
     */
    public void refreshBrowse(FragmentActivity context, String eduType, String id, final getCommStringListener listener) {
        if (listener == null) {
            return;
        }
        ApiEdu.refreshBrowse(context, eduType, id, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // The data value is passed on as an uninterpreted string.
                        String data = CommonUtils.hasJsonKeyAndGetVal(jsonObject, "data");
                        // The first argument is "refreshBrowse&" followed by eduType, e.g.
                        // "refreshBrowse&2" for eduType "2". This lets one getCommStringListener
                        // that serves several requests tell this result apart.
                        listener.getCommStringSuccess("refreshBrowse&" + eduType, data);
                    } else {
                        listener.getCommStringFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // No exception text is used here. The failure message is the statusCode as a
                // string, and it is sent even when e is null.
                listener.getCommStringFiled(statusCode + "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // A transport failure reports the fixed CommConstant.LINK_BORKEN value instead of
                // the IOException message.
                listener.getCommStringFiled(CommConstant.LINK_BORKEN);
            }
        });
    }
}
