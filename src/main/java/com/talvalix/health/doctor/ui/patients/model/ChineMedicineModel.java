/*
 * Wraps the traditional Chinese medicine endpoints of ApiChineMedicine. Each public method
 * forwards its arguments to the matching ApiChineMedicine call along with an anonymous
 * RequestCallBack, which turns the raw response string into beans or an error text for a listener
 * supplied by the caller. Every onSuccess parses the body with org.json and compares its "status"
 * field with "200". On a match, the lookup methods deserialize the "data" element with Gson, while
 * the add and modify methods report a fixed text; otherwise the "message" field is reported.
 * Transport failures and non-null errors passed to onEror reach the same failure method of the
 * listener. The model keeps no fields, so any order between calls, such as supplying a pulse
 * result id to the organ list, is up to the caller.
 */
package com.talvalix.health.doctor.ui.patients.model;

import android.content.Context;

import com.talvalix.health.doctor.api.ApiChineMedicine;
import com.talvalix.health.doctor.base.IModel;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetAddChineseMedicineListener;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetChineseMedicineDetailsListener;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetChineseMedicineDiseaseListListener;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetChineseMedicineListListener;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetChineseMedicineMemberListListener;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetChineseMedicineOrganListListener;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetChineseMedicinePrescriptionListener;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetChineseMedicinePulseResultListener;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetFixChineseMedicineListener;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.BaseXiBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineMedicineListBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineseMedicineDetailsBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineseMedicineMemberBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.DiagnosePulse;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.Disease;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.Organ;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.PrescriptionBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.PulseResultBean;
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
 * Stateless implementation of IModel: it declares no fields, and every response builds its own
 * Gson instance, so one model object can serve several requests without shared parsing state.
 */
public class ChineMedicineModel implements IModel {

    //中医记录列表
    public void getChineseMedicineList(Context context, String tenantId, String openId, String pageindex, String pageSize, final GetChineseMedicineListListener listener) {
        // Requests one page of diagnosis records; pageindex and pageSize pass through as strings
        // and are not checked here, so a pageSize of "0" is sent exactly as given.
        ApiChineMedicine.getChineseMedicineList(context, tenantId, openId, pageindex, pageSize, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                // The raw body is logged before any parsing, so responses that later end in the
                // failure callback still show up in the log.
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws JSONException when "status" is absent, and it coerces a
                    // numeric value to text, so a body of {"status":200,...} yields "200" and
                    // takes the success branch.
                    String status = jsonObject.getString("status");
                    // The message is read before the status check. A response without a "message"
                    // key therefore throws even when status is "200", and the listener then gets
                    // the failure callback with the parse error text.
                    String message = jsonObject.getString("message");
                    // Only the exact text "200" counts as success; any other status, for example
                    // "500", sends the server's "message" to the failure callback, and the data
                    // element is never read.
                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data != null) {
                            // Records sit one level deeper, under data.result. If "result" is
                            // missing or is not an array, JSONException is thrown and the listener
                            // receives the org.json error text instead of a list.
                            JSONArray result = data.getJSONArray("result");
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic element type
                            // List<ChineMedicineListBean> at runtime; passing List.class instead
                            // would lose the element type, and Gson would build maps rather than
                            // beans.
                            List<ChineMedicineListBean> result1 = gson.fromJson(result.toString(), new TypeToken<List<ChineMedicineListBean>>() {
                            }.getType());
                            // An empty "result" array still reaches the success callback, as an
                            // empty list, so the listener has to tell "no records" apart from a
                            // failure itself.
                            listener.getChineseMedicineListSuccess(result1);
                        }
                    } else {
                        listener.getChineseMedicineListFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The failure text here is the org.json parser message, not a server message,
                    // so screens that show the text directly will display parser wording.
                    listener.getChineseMedicineListFiled(e.getMessage());
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // statusCode is not forwarded, and when e is null no callback is made at all, so a
                // listener waiting for either callback gets neither for that request.
                if (e != null) {
                    listener.getChineseMedicineListFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // The base class handling runs first and the listener is told second;
                // e.getMessage() can be null for an IOException without detail, so the listener
                // may receive null as its text.
                super.onFailure(call, e);
                listener.getChineseMedicineListFiled(e.getMessage());
            }
        });
    }

    //中医诊断详情
    public void getChineseMedicineDetails(Context context, String memberId, String id, final GetChineseMedicineDetailsListener listener) {
        // Fetches a single diagnosis record, identified by both the member and the record id.
        ApiChineMedicine.getChineseMedicineDetails(context, memberId, id, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // Here "data" must be a JSON object. An array or a missing key throws
                        // JSONException, so the listener gets the failure callback rather than a
                        // half-filled bean.
                        JSONObject data = jsonObject.getJSONObject("data");
                        Gson gson = new Gson();
                        // The org.json object is turned back into a string and re-parsed by Gson,
                        // which fills ChineseMedicineDetailsBean fields by matching JSON keys;
                        // keys with no matching field are ignored.
                        ChineseMedicineDetailsBean chineMedicineDetalilsBean = gson.fromJson(data.toString(), ChineseMedicineDetailsBean.class);
                        listener.getChineseMedicineDetailsSuccess(chineMedicineDetalilsBean);
                    } else {
                        listener.getChineseMedicineDetailsFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.getChineseMedicineDetailsFiled(e.getMessage());
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getChineseMedicineDetailsFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getChineseMedicineDetailsFiled(e.getMessage());
            }
        });
    }

    //诊断-脏腑位置列表
    public void getOrganList(Context context, String memberId, String pulseResultId, final GetChineseMedicineOrganListListener listener) {
        // Loads the organ positions for one member and one pulse result id; the method does
        // nothing to connect this id to calcDiagnosePulse, so the caller supplies it.
        ApiChineMedicine.getOrganList(context, memberId, pulseResultId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // Unlike the record list, the organ array is the "data" value itself, with
                        // no "result" wrapper; a body with "data" as an object throws
                        // JSONException and ends in getOrganListFiled.
                        JSONArray data = jsonObject.getJSONArray("data");
                        if (data != null) {
                            Gson gson = new Gson();
                            // The TypeToken again keeps the element type, so each array entry
                            // becomes an Organ rather than a generic map.
                            List<Organ> organList = gson.fromJson(data.toString(), new TypeToken<List<Organ>>() {
                            }.getType());
                            listener.getOrganListSuccess(organList);
                        }
                    } else {
                        listener.getOrganListFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.getOrganListFiled(e.getMessage());
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getOrganListFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getOrganListFiled(e.getMessage());
            }
        });
    }

    //诊断结果-诊断名称
    public void getDiseaseList(Context context, String memberId, String organId, final GetChineseMedicineDiseaseListListener listener) {
        // Loads the diagnosis names for one organ of a member; the response shape is the same as
        // the organ list, a bare array under "data".
        ApiChineMedicine.getDiseaseList(context, memberId, organId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        if (data != null) {
                            Gson gson = new Gson();
                            // Each array entry becomes a Disease; an empty array is reported
                            // through getDiseaseListSuccess as an empty list.
                            List<Disease> diseaseList = gson.fromJson(data.toString(), new TypeToken<List<Disease>>() {
                            }.getType());
                            listener.getDiseaseListSuccess(diseaseList);
                        }
                    } else {
                        listener.getDiseaseListFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.getDiseaseListFiled(e.getMessage());
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getDiseaseListFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getDiseaseListFiled(e.getMessage());
            }
        });
    }


    //诊断结果-推荐药方 根据诊断结果获取推荐药方
    public void getCalcDiagnoseDisease(Context context, String memberId, String diseaseCode, final GetChineseMedicinePrescriptionListener listener) {
        // Asks the server for a recommended prescription for one disease code of a member; the
        // code is forwarded as the caller gives it.
        ApiChineMedicine.getCalcDiagnoseDisease(context, memberId, diseaseCode, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // A single prescription object is expected under "data". A null JSON value
                        // or an array there makes getJSONObject throw, which routes to
                        // getPrescriptionFiled.
                        JSONObject data = jsonObject.getJSONObject("data");
                        Gson gson = new Gson();
                        PrescriptionBean prescriptionBean = gson.fromJson(data.toString(), PrescriptionBean.class);
                        listener.getPrescriptionSuccess(prescriptionBean);
                    } else {
                        listener.getPrescriptionFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.getPrescriptionFiled(e.getMessage());
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getPrescriptionFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getPrescriptionFiled(e.getMessage());
            }
        });
    }

    //诊断结果-脉象分析结果
    public void calcDiagnosePulse(Context context, String memberId, String mo, String me, String mq, String et, String ev, String eq, String l, String w, final GetChineseMedicinePulseResultListener listener) {
        // The eight measurement strings are forwarded in exactly the order received. All of them
        // are Strings, so the compiler cannot catch two arguments swapped between this signature
        // and the one in ApiChineMedicine.
        ApiChineMedicine.calcDiagnosePulse(context, memberId, mo, me, mq, et, ev, eq, l, w, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // The pulse analysis result is one object under "data", mapped to
                        // PulseResultBean in the same way as the details call.
                        JSONObject data = jsonObject.getJSONObject("data");
                        Gson gson = new Gson();
                        PulseResultBean pulseResultBean = gson.fromJson(data.toString(), PulseResultBean.class);
                        listener.getPulseResultSuccess(pulseResultBean);
                    } else {
                        // A non-200 status here carries the server's own explanation in "message",
                        // which goes to the listener unchanged.
                        listener.getPulseResultFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.getPulseResultFiled(e.getMessage());
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getPulseResultFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getPulseResultFiled(e.getMessage());
            }
        });
    }

    //创建中医诊断记录
    public void addChineseMedicineRecord(Context context, String memberId, String jkUserId, DiagnosePulse diagnosePulse, List<BaseXiBean> memberSymptomMap, List<BaseXiBean> memberSignsMap, List<BaseXiBean> memberFundusPhotoMap, final GetAddChineseMedicineListener listener) {
        // Creates a diagnosis record. The pulse data and the three BaseXiBean lists pass to
        // ApiChineMedicine as given; building the request body happens there, not here.
        ApiChineMedicine.addChineseMedicineRecord(context, memberId, jkUserId, diagnosePulse, memberSymptomMap, memberSignsMap, memberFundusPhotoMap, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    // Only the status is checked. Even a success body with no "data" counts as
                    // success, as long as "status" and "message" are present.
                    if ("200".equalsIgnoreCase(status)) {
                        // The success callback receives a fixed literal rather than the server's
                        // message, so the text the listener shows does not depend on the response.
                        listener.getAddChineseMedicineSuccess("添加成功");
                    } else {
                        // Rejected records report the server's "message", so the listener's
                        // failure text comes from the server only on this path.
                        listener.getAddChineseMedicineFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.getAddChineseMedicineFiled(e.getMessage());
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getAddChineseMedicineFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getAddChineseMedicineFiled(e.getMessage());
            }
        });
    }


    //修改中医诊断记录
    public void FixChineseMedicineRecord(Context context, String tenantId, String jkUserId, DiagnosePulse diagnosePulse, List<BaseXiBean> memberSymptomMap, List<BaseXiBean> memberSignsMap, List<BaseXiBean> memberFundusPhotoMap, final GetFixChineseMedicineListener listener) {
        // Modifies an existing record; this call takes tenantId in the position where the add call
        // takes memberId, and both values go to ApiChineMedicine unchanged.
        ApiChineMedicine.FixChineseMedicineRecord(context, tenantId, jkUserId, diagnosePulse, memberSymptomMap, memberSignsMap, memberFundusPhotoMap, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // As with the add call, success reports a fixed literal and ignores any
                        // "data" in the response.
                        listener.getFixChineseMedicineSuccess("修改成功");
                    } else {
                        listener.getFixChineseMedicineFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.getFixChineseMedicineFiled(e.getMessage());
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    // Like the other onEror handlers, a null exception produces no callback, so
                    // the modify screen gets no result in that case.
                    listener.getFixChineseMedicineFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getFixChineseMedicineFiled(e.getMessage());
            }
        });
    }

    //中医记录列表（主页进的）
    public void getChineseMedicineListMainEnter(Context context, String tenantId, String openId, String pageindex, String pageSize, final GetChineseMedicineListListener listener) {
        // Calls a separate endpoint but parses the response exactly like getChineseMedicineList,
        // data.result into ChineMedicineListBean, and reports through the same listener type, so
        // one listener implementation can handle both entry points.
        ApiChineMedicine.getChineseMedicineListMainEnter(context, tenantId, openId, pageindex, pageSize, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data != null) {
                            // The page of records again sits under data.result; a missing "result"
                            // throws JSONException and ends in getChineseMedicineListFiled.
                            JSONArray result = data.getJSONArray("result");
                            Gson gson = new Gson();
                            List<ChineMedicineListBean> result1 = gson.fromJson(result.toString(), new TypeToken<List<ChineMedicineListBean>>() {
                            }.getType());
                            // Each page arrives as its own list; this method only hands it to the
                            // listener and does not merge it with earlier pages.
                            listener.getChineseMedicineListSuccess(result1);
                        }
                    } else {
                        listener.getChineseMedicineListFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.getChineseMedicineListFiled(e.getMessage());
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getChineseMedicineListFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getChineseMedicineListFiled(e.getMessage());
            }
        });
    }

    //诊断-选择用户
    public void getChineseMedicineMemberList(Context context, String orgCode, String tenantId, String name, final GetChineseMedicineMemberListListener listener) {
        // Searches members by orgCode, tenantId and name; an empty name is passed through like any
        // other value, and how the server treats it is decided there.
        ApiChineMedicine.getChineseMedicineMemberList(context, orgCode, tenantId, name, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // Member results are a bare array under "data", with no "result" wrapper
                        // and no null branch; if "data" is missing or is an object, JSONException
                        // is thrown and the failure callback fires.
                        JSONArray result = jsonObject.getJSONArray("data");
                        Gson gson = new Gson();
                        // Gson maps every array entry to ChineseMedicineMemberBean, so an empty
                        // array gives an empty list on the success path.
                        List<ChineseMedicineMemberBean> result1 = gson.fromJson(result.toString(), new TypeToken<List<ChineseMedicineMemberBean>>() {
                        }.getType());
                        listener.getChineseMedicineMemberListSuccess(result1);
                    } else {
                        listener.getChineseMedicineMemberListFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.getChineseMedicineMemberListFiled(e.getMessage());
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    // Errors while searching members follow the same rule as every other call:
                    // only a non-null exception reaches getChineseMedicineMemberListFiled.
                    listener.getChineseMedicineMemberListFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // Network failures during the member search reach the listener after the base
                // class handling, with the IOException message as the text.
                listener.getChineseMedicineMemberListFiled(e.getMessage());
            }
        });
    }
}
