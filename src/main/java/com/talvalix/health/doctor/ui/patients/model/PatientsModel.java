/*
 * Sends the doctor app's patient-related server requests and turns each reply into a call on a
 * listener supplied by the caller. Each public method passes its arguments to a static request
 * method on ApiPatients, or on ApiComm for one dictionary lookup, together with an anonymous
 * RequestCallBack. The success handler reads the reply as a JSON envelope with string fields
 * status and message, treats status "200" (compared ignoring case) as success, and, where the
 * method uses it, turns the data field into a bean, a list of beans, a string or a list of strings
 * with a new Gson instance. Any other status goes to the listener's failure method with the server
 * message, and transport errors arrive through onEror and, in some methods, onFailure. The class
 * has no fields, so calls share no state and can be made in any order; if the envelope cannot be
 * parsed, the JSONException is printed and no listener method is called.
 */
package com.talvalix.health.doctor.ui.patients.model;

import android.content.Context;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.ApiComm;
import com.talvalix.health.doctor.api.ApiPatients;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.IModel;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.ui.patients.Listener.AttentionListener;
import com.talvalix.health.doctor.ui.patients.Listener.BoTrendListener;
import com.talvalix.health.doctor.ui.patients.Listener.BpTrendListener;
import com.talvalix.health.doctor.ui.patients.Listener.BsTrendListener;
import com.talvalix.health.doctor.ui.patients.Listener.DailyListListener;
import com.talvalix.health.doctor.ui.patients.Listener.DeleteEvaluateListener;
import com.talvalix.health.doctor.ui.patients.Listener.ECGTrendListener;
import com.talvalix.health.doctor.ui.patients.Listener.EvalueDietListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetCommStringListListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetCustomerFamilyListListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetDiagnosisDetailsListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetDiagnosisListListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetDiseaseTreeListListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetECGDataListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetExaminationReportListListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetExamineImageDetailsListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetExamineImageListListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetMedicationOrderListListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetPastHistoryListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetPresentDiseaseListListener;
import com.talvalix.health.doctor.ui.patients.Listener.HistoryListener;
import com.talvalix.health.doctor.ui.patients.Listener.OnCommStringListListener;
import com.talvalix.health.doctor.ui.patients.Listener.WeightTrendListener;
import com.talvalix.health.doctor.ui.patients.Listener.getCommDictionaryListener;
import com.talvalix.health.doctor.ui.patients.Listener.getCommStringListener;
import com.talvalix.health.doctor.ui.patients.Listener.getCommunicationListListener;
import com.talvalix.health.doctor.ui.patients.Listener.getDictionaryListListener;
import com.talvalix.health.doctor.ui.patients.Listener.getDietDetailsListener;
import com.talvalix.health.doctor.ui.patients.Listener.getDonotHandleNumberListener;
import com.talvalix.health.doctor.ui.patients.Listener.getMemberBasicInfoListener;
import com.talvalix.health.doctor.ui.patients.Listener.getMemberDiagnosedDiseaseListener;
import com.talvalix.health.doctor.ui.patients.Listener.getMemberListListener;
import com.talvalix.health.doctor.ui.patients.Listener.getMemberStatisticsListener;
import com.talvalix.health.doctor.ui.patients.Listener.getMemberWeightHeightTemperatureListener;
import com.talvalix.health.doctor.ui.patients.Listener.getNoticeListListener;
import com.talvalix.health.doctor.ui.patients.Listener.getQrCodeListener;
import com.talvalix.health.doctor.ui.patients.Listener.getVisitBeanJsonListener;
import com.talvalix.health.doctor.ui.patients.Listener.getVisitDateListListener;
import com.talvalix.health.doctor.ui.patients.Listener.onCommDictionartyListener;
import com.talvalix.health.doctor.ui.patients.Listener.onGetDoctorSuggestListListener;
import com.talvalix.health.doctor.ui.patients.Listener.onGetMedicationOrderDetailsListener;
import com.talvalix.health.doctor.ui.patients.Listener.onGetSlowDiseaseListListener;
import com.talvalix.health.doctor.ui.patients.Listener.onGetStandarDataListener;
import com.talvalix.health.doctor.ui.patients.Listener.onIllnessListListener;
import com.talvalix.health.doctor.ui.patients.Listener.onSportTypeDictionartyListener;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.EditDiagnosisActivity;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBeanBasicSymptomList;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBeanBehaviorHabits;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBeanCompliance;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBeanMemberDiseaseRecords;
import com.talvalix.health.doctor.ui.patients.bean.AdviceEquipmentBean;
import com.talvalix.health.doctor.ui.patients.bean.BloodTransfusHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.BoTrendBean;
import com.talvalix.health.doctor.ui.patients.bean.BodyStatusBean;
import com.talvalix.health.doctor.ui.patients.bean.BpTrendBean;
import com.talvalix.health.doctor.ui.patients.bean.BsTrendBean;
import com.talvalix.health.doctor.ui.patients.bean.CommDictionaryBean;
import com.talvalix.health.doctor.ui.patients.bean.CommDictionaryData;
import com.talvalix.health.doctor.ui.patients.bean.CommunicationBean;
import com.talvalix.health.doctor.ui.patients.bean.CustomerFamliyBean;
import com.talvalix.health.doctor.ui.patients.bean.DailyListBean;
import com.talvalix.health.doctor.ui.patients.bean.DiagnosisAddDiseaseBean;
import com.talvalix.health.doctor.ui.patients.bean.DiagnosisDetailsBean;
import com.talvalix.health.doctor.ui.patients.bean.DiagnosisListBean;
import com.talvalix.health.doctor.ui.patients.bean.DictionaryBean;
import com.talvalix.health.doctor.ui.patients.bean.DietBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseExpandSuggestBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseSuggestUploadBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseTreeBean;
import com.talvalix.health.doctor.ui.patients.bean.DrugAllergyHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.DrugHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.EcgDataBean;
import com.talvalix.health.doctor.ui.patients.bean.EcgStatisticVo;
import com.talvalix.health.doctor.ui.patients.bean.ExaminationReportBean;
import com.talvalix.health.doctor.ui.patients.bean.ExamineImageBean;
import com.talvalix.health.doctor.ui.patients.bean.ExamineImageDetailsBean;
import com.talvalix.health.doctor.ui.patients.bean.FamilyBedHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.FamilyHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.GeneticHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.HistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.HospitalizationHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.IllnessBean;
import com.talvalix.health.doctor.ui.patients.bean.MedicalBeanInfo;
import com.talvalix.health.doctor.ui.patients.bean.MedicationOrderDetailsBean;
import com.talvalix.health.doctor.ui.patients.bean.MedicationOrderListBean;
import com.talvalix.health.doctor.ui.patients.bean.MemberBean;
import com.talvalix.health.doctor.ui.patients.bean.MemberStatisticsBean;
import com.talvalix.health.doctor.ui.patients.bean.NonImmunizatinoScaleVaccinationHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.NoticeBean;
import com.talvalix.health.doctor.ui.patients.bean.PastHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.PatientBean;
import com.talvalix.health.doctor.ui.patients.bean.PersonQRBean;
import com.talvalix.health.doctor.ui.patients.bean.PicFile;
import com.talvalix.health.doctor.ui.patients.bean.PresentDiseaseBean;
import com.talvalix.health.doctor.ui.patients.bean.SlowDiseaseBean;
import com.talvalix.health.doctor.ui.patients.bean.SportBean;
import com.talvalix.health.doctor.ui.patients.bean.StandardDataBean;
import com.talvalix.health.doctor.ui.patients.bean.SurgeryHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.TraumaHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanJson;
import com.talvalix.health.doctor.ui.patients.bean.WeightTrendBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralBean;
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
 * describe：患者
 */

public class PatientsModel implements IModel {

    /**
     * 获取患者统计
     */
    public void getMemberStatistics(Context context, final getMemberStatisticsListener listener) {
        // The method returns nothing itself; the caller learns the result only through
        // getMemberStatisticsSuccess or getMemberStatisticsFiled, called from inside this callback
        // when the request completes.
        ApiPatients.getMemberStatistics(context, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    // Both status and message are read with getString before the status check, so
                    // a reply that lacks either key throws JSONException here and neither listener
                    // method runs, even if the request itself went through.
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    // Status is a string, so the check is a text comparison with "200" and not an
                    // HTTP code check; a reply with status "500" and message "error" goes to the
                    // else branch and the message is passed on as it is.
                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject jdata = jo.getJSONObject("data");
                        // The data object is turned back into JSON text with toString and handed
                        // to Gson, which fills a MemberStatisticsBean; keys in the reply that have
                        // no matching field are skipped, and fields with no matching key keep
                        // their default values.
                        MemberStatisticsBean data = new Gson().fromJson(jdata.toString(), MemberStatisticsBean.class);
                        listener.getMemberStatisticsSuccess(status, data);
                    } else {
                        // A non-200 status keeps the server's own status string, so the listener
                        // gets, for example, "401" and the server message, not a status code from
                        // the transport layer.
                        listener.getMemberStatisticsFiled(status, message);
                    }
                } catch (JSONException e) {
                    // A malformed envelope ends here; the stack trace is printed and the listener
                    // gets neither success nor failure, so any loading state in the caller stays
                    // as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // When onEror runs with a null exception, no callback is made; otherwise the int
                // statusCode is turned into text, so 500 reaches the listener as "500" together
                // with the exception message.
                if (e != null) {
                    listener.getMemberStatisticsFiled(statusCode + "", e.getMessage());
                }

            }
        });
    }


    /**
     * 待处理统计
     */
    public void getDonotHandleStatistics(Context context, final getDonotHandleNumberListener listener) {
        // The pending-count request takes only the context; the listener receives the data field
        // as a string, not as a parsed bean.
        ApiPatients.getDonotHandleStatistics(context, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // data is read with getString and passed through without parsing, so the
                        // listener gets whatever text the server put there and must convert it to
                        // a number itself if needed.
                        String data = jo.getString("data");
                        listener.getDonotHandleNumberSuccess(status, data);
                    } else {
                        listener.getDonotHandleNumberFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    // As in the other handlers, a null exception produces no callback; only a
                    // non-null exception reports the numeric status as a string with its message.
                    listener.getDonotHandleNumberFiled(statusCode + "", e.getMessage());
                }
            }
        });
    }

    /**
     * 医生辖内患者
     */
    public void getMemberList(Context context, String name, String group, String pageSize, String pageIndex, final getMemberListListener listener) {

        // name, group, pageSize and pageIndex are all strings and are passed on unchanged and in
        // this order; because every one is a String, swapping two of them still compiles, so
        // argument order must match ApiPatients.getMemberList exactly.
        ApiPatients.getMemberList(context, name, group, pageSize, pageIndex, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    // The raw reply is logged before parsing, so it appears in the log even when
                    // the envelope later proves malformed and no listener method is called.
                    Logger.d(result);
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // Here data must be a JSON array; if the server sends an object or leaves
                        // the key out, getJSONArray throws JSONException and the listener is never
                        // called.
                        JSONArray jArray = jo.getJSONArray("data");
                        // The anonymous TypeToken subclass keeps the full generic type
                        // List<MemberBean>, which Gson needs in order to build MemberBean
                        // elements; without it the generic type would be erased and Gson could not
                        // tell what element type to build.
                        List<MemberBean> memberBeanList = new Gson().fromJson(jArray.toString(), new TypeToken<List<MemberBean>>() {
                        }.getType());
                        listener.getMemberListSuccess(status, memberBeanList);
                    } else {
                        listener.getMemberListFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getMemberListFiled(statusCode + "", e.getMessage());
                }
            }
        });
    }

    /**
     * 患者基本信息
     */
    public void getPatientsBasicInfo(Context context, String memberId, final getMemberBasicInfoListener listener) {
        // The method is exposed as getPatientsBasicInfo but sends ApiPatients.getMemberBasicInfo,
        // with memberId passed through unchanged.
        ApiPatients.getMemberBasicInfo(context, memberId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    Logger.d(result);
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject jObject = jo.getJSONObject("data");
                        // The data object becomes a PatientBean; the same bean type is used by
                        // getMemberWeightHeightTemperature, so callers should expect each reply to
                        // fill only the fields that reply carries.
                        PatientBean data = new Gson().fromJson(jObject.toString(), PatientBean.class);
                        listener.getMemberBasicInfoSuccess(status, data);
                    } else {
                        listener.getMemberBasicInfoFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getMemberBasicInfoFiled(statusCode + "", e.getMessage());
                }
            }
        });
    }

    /**
     * 获取体重、身高、体温
     */
    public void getMemberWeightHeightTemperature(Context context, String memberId, final getMemberWeightHeightTemperatureListener listener) {
        // Uses its own listener type but parses into the same PatientBean as the basic-info call;
        // fields that this reply does not contain stay at their default values in the new bean.
        ApiPatients.getMemberWeightHeightTemperature(context, memberId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject jObject = jo.getJSONObject("data");
                        // A new PatientBean is built for each reply, so this result does not
                        // update the bean from an earlier basic-info call; the caller must merge
                        // the two if it needs both.
                        PatientBean data = new Gson().fromJson(jObject.toString(), PatientBean.class);
                        listener.getMemberWeightHeightTemperatureSuccess(status, data);
                    } else {
                        listener.getMemberWeightHeightTemperatureFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getMemberWeightHeightTemperatureFiled(statusCode + "", e.getMessage());
                }
            }
        });
    }

    /**
     * 获取体征、疾病体征
     */
    public void getMemberDiagnosedDisease(Context context, String memberId, final getMemberDiagnosedDiseaseListener listener) {
        // The reply's data array is read as a list of BodyStatusBean and handed on with the status
        // string.
        ApiPatients.getMemberDiagnosedDisease(context, memberId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONArray jArray = jo.getJSONArray("data");
                        // The TypeToken gives Gson the element type BodyStatusBean; an empty data
                        // array gives an empty list, which is still reported as success.
                        List<BodyStatusBean> memberBeanList = new Gson().fromJson(jArray.toString(), new TypeToken<List<BodyStatusBean>>() {
                        }.getType());
                        listener.getMemberDiagnosedDiseaseSuccess(status, memberBeanList);
                    } else {
                        listener.getMemberDiagnosedDiseaseFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getMemberDiagnosedDiseaseFiled(statusCode + "", e.getMessage());
                }
            }
        });
    }

    /**
     * 体重趋势
     */
    public void memberWeightTendency(Context context, String memberId, final String startDate, String endDate, final WeightTrendListener listener) {
        // Sends memberId with the date range; the listener's success method takes the range from
        // the reply, not from these arguments.
        ApiPatients.memberWeightTendency(context, memberId, startDate, endDate, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                // Logger.json pretty-prints the reply, which is only readable when the body is
                // valid JSON; logging happens before the try block, so it runs whatever happens
                // later.
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // For the weight trend, data is an object, not an array; it holds
                        // startDate, endDate and weightList, and a missing key among the three
                        // throws JSONException, so no listener method is called.
                        JSONObject jo2 = jo.getJSONObject("data");
                        // The dates sent back by the server are passed to getWeightTrendSuccess,
                        // so the listener gets the server's range, which may differ from the
                        // startDate and endDate that were asked for.
                        String start = jo2.getString("startDate");
                        String end = jo2.getString("endDate");
                        JSONArray jArray = jo2.getJSONArray("weightList");
                        List<WeightTrendBean> memberBeanList = new Gson().fromJson(jArray.toString(), new TypeToken<List<WeightTrendBean>>() {
                        }.getType());
                        listener.getWeightTrendSuccess(start, end, memberBeanList);
                    } else {
                        // The failure method of this listener takes only a message, so the non-200
                        // status itself is dropped here.
                        listener.getWeightTrendFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // The exception is logged before the null check, so a null exception is also
                // logged, although only a non-null one reaches the listener.
                Logger.d(e);
                if (e != null) {
                    listener.getWeightTrendFiled(e.getMessage());
                }
            }

            // This override only calls the parent, so a transport failure on this request makes no
            // listener call from this method, unlike getMemberDailyData, which reports
            // CommConstant.LINK_BORKEN.
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }
        });
    }

    /**
     * 血压趋势图
     */
    public void memberBloodPressureTendency(Context context, String memberId, String startDate, String endDate, final BpTrendListener listener) {
        // Has the same shape as the weight trend: memberId and both dates are forwarded, and the
        // success method gets the range from the reply.
        ApiPatients.memberBloodPressureTendency(context, memberId, startDate, endDate, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject jo2 = jo.getJSONObject("data");
                        String start = jo2.getString("startDate");
                        String end = jo2.getString("endDate");
                        // The blood pressure readings are under bloodPressureList inside data;
                        // only the array key differs from the weight and oxygen trend handlers.
                        JSONArray jArray = jo2.getJSONArray("bloodPressureList");
                        List<BpTrendBean> memberBeanList = new Gson().fromJson(jArray.toString(), new TypeToken<List<BpTrendBean>>() {
                        }.getType());
                        listener.getBpTrendSuccess(start, end, memberBeanList);
                    } else {
                        // As with the other trend listeners, a non-200 reply reaches the listener
                        // as the message only.
                        listener.getBpTrendFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
                if (e != null) {
                    listener.getBpTrendFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Only the parent's onFailure runs; this method gives its listener no separate
                // notice of a transport failure.
                super.onFailure(call, e);
            }
        });
    }

    /**
     * 血糖趋势图
     */
    public void memberBloodSugarTendency(Context context, String memberId, String startDate, String endDate, final BsTrendListener listener) {
        // Unlike the weight, pressure and oxygen trends, the blood sugar reply carries no range;
        // data is read straight as an array.
        ApiPatients.memberBloodSugarTendency(context, memberId, startDate, endDate, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // Because data is an array here, getBsTrendSuccess gets only the list; a
                        // caller that needs the date range must keep the startDate and endDate it
                        // sent.
                        JSONArray jArray = jo.getJSONArray("data");
                        List<BsTrendBean> bsList = new Gson().fromJson(jArray.toString(), new TypeToken<List<BsTrendBean>>() {
                        }.getType());
                        // An empty array still counts as success, so the listener must handle an
                        // empty list and not expect a failure call.
                        listener.getBsTrendSuccess(bsList);
                    } else {
                        listener.getBsTrendFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // The exception is logged first; the listener hears about the error only when the
                // exception is non-null.
                Logger.d(e);
                if (e != null) {
                    listener.getBsTrendFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }
        });
    }

    /**
     * 血氧趋势图
     */
    public void memberBoTendency(Context context, String memberId, String startDate, String endDate, final BoTrendListener listener) {
        // Forwards the same four request values as the other trend calls, this time to the oxygen
        // endpoint.
        ApiPatients.memberBoTendency(context, memberId, startDate, endDate, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject jo2 = jo.getJSONObject("data");
                        String start = jo2.getString("startDate");
                        String end = jo2.getString("endDate");
                        // The oxygen readings are under bloodOxygenList inside data, alongside
                        // startDate and endDate.
                        JSONArray jArray = jo2.getJSONArray("bloodOxygenList");
                        List<BoTrendBean> memberBeanList = new Gson().fromJson(jArray.toString(), new TypeToken<List<BoTrendBean>>() {
                        }.getType());
                        // The start and end strings from the reply go first, then the parsed list,
                        // matching the argument order of the weight and pressure success calls.
                        listener.getBoTrendSuccess(start, end, memberBeanList);
                    } else {
                        listener.getBoTrendFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
                if (e != null) {
                    listener.getBoTrendFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // As in the other trend methods, a transport failure goes no further than the
                // parent's handler.
                super.onFailure(call, e);
            }
        });
    }

    /**
     * 每日数据
     */
    public void getMemberDailyData(Context context, String memberId, String startDate, String endDate, final DailyListListener listener) {
        // Daily data needs memberId and a date range; all three are strings forwarded in this
        // order.
        ApiPatients.getMemberDailyData(context, memberId, startDate, endDate, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // data is a flat array of daily records; each element becomes a
                        // DailyListBean.
                        JSONArray jArray = jo.getJSONArray("data");
                        List<DailyListBean> dailyList = new Gson().fromJson(jArray.toString(), new TypeToken<List<DailyListBean>>() {
                        }.getType());
                        // The status string is passed with the list, so the listener can see the
                        // "200" even though it is always the same on this path.
                        listener.getDailyListSuccess(status, dailyList);
                    } else {
                        listener.getDailyListFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    // The int code is turned into text for the status argument, so a 404 reaches
                    // getDailyListFiled as "404".
                    listener.getDailyListFiled(statusCode + "", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // After the parent's handler, the listener gets an empty status and
                // CommConstant.LINK_BORKEN as the message, so even a transport failure ends in a
                // failure callback for this request.
                listener.getDailyListFiled("", CommConstant.LINK_BORKEN);
            }
        });
    }

    /**
     * 饮食详情
     */
    public void getMemberDailyDetails(Context context, String memberId, String date, final getDietDetailsListener listener) {
        // Asks for one day's details for a member; date is a string passed through unchanged.
        ApiPatients.getMemberDailyDetails(context, memberId, date, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    Logger.d(result);
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject jObject = jo.getJSONObject("data");
                        // The data object becomes an ExtramuralBean, not a type under the diet
                        // name, so the listener's success method must accept ExtramuralBean.
                        ExtramuralBean data = new Gson().fromJson(jObject.toString(), ExtramuralBean.class);
                        // The listener method names getDietDatilsSuccesss and getDietDatilsFiled
                        // are spelled this way in the listener type, so calls must match those
                        // spellings exactly.
                        listener.getDietDatilsSuccesss(status, data);
                    } else {
                        listener.getDietDatilsFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getDietDatilsFiled(statusCode + "", e.getMessage());
                }
            }
        });
    }

    /**
     * 饮食-评审
     */
    public void evalueDietDaily(Context context, String memberId, String date, String mill, String dishs,
                                String todayFoodHeat, String standardFoodHeat, String IntakeEnergy, String nutrition,
                                String dishsOtherName, final EvalueDietListener listener) {
        // Ten string values are forwarded in a fixed order to ApiPatients.evalueDietDaily; since
        // they are all strings, the compiler cannot catch a swap, for example todayFoodHeat and
        // standardFoodHeat swapped, so the order must match the API method.
        ApiPatients.evalueDietDaily(context, memberId, date, mill, dishs, todayFoodHeat, standardFoodHeat, IntakeEnergy,
                nutrition, dishsOtherName, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(Call call, Response response, String result) {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String status = jo.getString("status");
                            String message = jo.getString("message");
                            if ("200".equalsIgnoreCase(status)) {
                                // The data field is passed on as a string; the listener gets it
                                // together with the "200" status.
                                String data = jo.getString("data");
                                listener.evalueDietSuccesss(status, data);
                            } else {
                                // A non-200 reply passes both the server status and message to
                                // evalueDietFiled, which evalueFixDietDaily also uses.
                                listener.evalueDietFiled(status, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onEror(Call call, int statusCode, Exception e) {
                        if (e != null) {
                            // Only a non-null exception produces a failure call; statusCode is
                            // sent as text before the message.
                            listener.evalueDietFiled(statusCode + "", e.getMessage());
                        }
                    }
                });
    }

    /**
     * 字典项表
     */
    public void getDictionaryInfo(Context context, String dicCode, final getDictionaryListListener listener) {
        // This lookup goes through ApiComm rather than ApiPatients, with the dictionary code
        // passed unchanged.
        ApiComm.getDictionaryInfo(context, dicCode, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONArray jArray = jo.getJSONArray("data");
                        // The data array becomes a list of DictionaryBean; the first entry then
                        // supplies an extra value for the listener.
                        List<DictionaryBean> dictionaryList = new Gson().fromJson(jArray.toString(), new TypeToken<List<DictionaryBean>>() {
                        }.getType());
                        // The check covers both a null result and an empty array; with two entries
                        // the first one's dictionary code is passed, and with an empty array the
                        // listener gets the empty list and null.
                        if (dictionaryList != null && dictionaryList.size() > 0) {
                            String symptomCode = dictionaryList.get(0).getDictionaryCode();
                            listener.getDictionaryListSuccess(status, dictionaryList, symptomCode);
                        } else {
                            // An empty dictionary is still reported as success, so the listener
                            // must allow a null third argument.
                            listener.getDictionaryListSuccess(status, dictionaryList, null);
                        }


                    } else {
                        listener.getDictionaryListFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // The exception is logged before the null check; only a non-null exception reaches
                // getDictionaryListFiled.
                Logger.d(e);
                if (e != null) {
                    listener.getDictionaryListFiled(statusCode + "", e.getMessage());
                }
            }
        });
    }

    /**
     * 取消关注
     */
    public void memberCancelAttention(Context context, String memberId, final AttentionListener listener) {
        // Cancelling attention and setting attention share AttentionListener but report through
        // separate method pairs, so one listener object can handle both.
        ApiPatients.memberCancelAttention(context, memberId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // data is read as a string and passed to cancelAttentionSuccess with the
                        // status.
                        String data = jo.getString("data");
                        listener.cancelAttentionSuccess(status, data);
                    } else {
                        listener.cancelAttentionFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
                if (e != null) {
                    listener.cancelAttentionFiled(statusCode + "", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // The parent's handler runs first, then the listener gets an empty status and
                // CommConstant.LINK_BORKEN, so a transport failure still ends in
                // cancelAttentionFiled.
                listener.cancelAttentionFiled("", CommConstant.LINK_BORKEN);
            }
        });
    }

    /**
     * 关注
     */
    public void memberAttention(Context context, String memberId, final AttentionListener listener) {
        // Has the same flow as memberCancelAttention, but success and failure go to
        // attentionSuccess and attentionFiled.
        ApiPatients.memberAttention(context, memberId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        String data = jo.getString("data");
                        listener.attentionSuccess(status, data);
                    } else {
                        listener.attentionFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
                if (e != null) {
                    listener.attentionFiled(statusCode + "", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // As in the cancel case, a transport failure reaches attentionFiled with an empty
                // status and CommConstant.LINK_BORKEN.
                listener.attentionFiled("", CommConstant.LINK_BORKEN);
            }
        });
    }

    /**
     * 获取沟通记录
     */
    public void memberCommunication(Context context, String memberId, String pageSize, String pageIndex, final getCommunicationListListener listener) {
        // Communication records are paged; pageSize and pageIndex are strings sent in that order
        // after memberId.
        ApiPatients.memberCommunication(context, memberId, pageSize, pageIndex, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // data is a flat array; each element becomes a CommunicationBean, and an
                        // empty page gives an empty list reported as success.
                        JSONArray jArray = jo.getJSONArray("data");
                        List<CommunicationBean> dataList = new Gson().fromJson(jArray.toString(), new TypeToken<List<CommunicationBean>>() {
                        }.getType());
                        listener.getCommunicationListSuccess(status, dataList);
                    } else {
                        listener.getCommunicationListFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getCommunicationListFiled(statusCode + "", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // After the parent's handler, the listener is told of the transport failure with
                // an empty status and CommConstant.LINK_BORKEN.
                listener.getCommunicationListFiled("", CommConstant.LINK_BORKEN);
            }
        });
    }

    /**
     * 心电趋势图
     */
    public void memberECGTendency(Context context, String memberId, String startDate, String endDate, final ECGTrendListener listener) {
        // Asks for ECG trend statistics over a date range; the reply's data is read as an array of
        // EcgStatisticVo with no range fields.
        ApiPatients.memberECGTendency(context, memberId, startDate, endDate, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONArray jArray = jo.getJSONArray("data");
                        List<EcgStatisticVo> bsList = new Gson().fromJson(jArray.toString(), new TypeToken<List<EcgStatisticVo>>() {
                        }.getType());
                        // Only the list is passed; the status is not, which matches the list-only
                        // trend listeners.
                        listener.getECGTrendSuccess(bsList);
                    } else {
                        listener.getECGTrendFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
                if (e != null) {
                    // Only a non-null exception reaches getECGTrendFiled, and only its message.
                    listener.getECGTrendFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // This override does no more than the parent, so the ECG listener gets no separate
                // notice of a transport failure.
                super.onFailure(call, e);
            }
        });
    }


    /**
     * 删除
     */
    public void deleteEvaluate(Context context, String memberId, String dietDate, final DeleteEvaluateListener listener) {
        // Deletes the evaluation identified by memberId and dietDate; the reply's data string is
        // passed on with the status.
        ApiPatients.deleteEvaluate(context, memberId, dietDate, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        String data = jo.getString("data");
                        listener.deleteEvaluateSuccess(status, data);
                    } else {
                        // The failure method takes one string, so a non-200 reply sends only the
                        // message.
                        listener.deleteEvaluateFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
                // If the exception is null, the status code text is sent instead, so onEror always
                // ends in a failure callback for this request: a 403 with no exception arrives as
                // "403".
                if (e != null) {
                    listener.deleteEvaluateFiled(e.getMessage());
                } else {
                    listener.deleteEvaluateFiled(statusCode + "");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // The IOException's own message is passed here, not CommConstant.LINK_BORKEN as
                // some other handlers in this class do.
                listener.deleteEvaluateFiled(e.getMessage());
            }
        });
    }

    /**
     * 更新餐饮
     */
    public void evalueFixDietDaily(Context context, String memberId, String maxDate, String mill, String dishsName, String dishsEnergy, String dishDiet, String eatadvise, String diseaseId, final EvalueDietListener listener) {
        // Forwards nine strings to evalueFixDietDaily; as with evalueDietDaily, they all have the
        // same type, so the order must match the API method.
        ApiPatients.evalueFixDietDaily(context, memberId, maxDate, mill, dishsName, dishsEnergy, dishDiet, eatadvise, diseaseId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        String data = jo.getString("data");
                        // Reports through the same evalueDietSuccesss and evalueDietFiled pair as
                        // evalueDietDaily, so a listener used for both gets the same kind of
                        // callback from either call.
                        listener.evalueDietSuccesss(status, data);
                    } else {
                        listener.evalueDietFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.evalueDietFiled(statusCode + "", e.getMessage());
                }
            }
        });
    }


    /**
     * 查询详细的心电图json数据
     */
    public void getEcgData(Context context, String recordId, final GetECGDataListener listener) {
        // Fetches detailed ECG data for one recordId; the data object becomes an EcgDataBean.
        ApiPatients.getEcgData(context, recordId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject jo2 = jo.getJSONObject("data");
                        EcgDataBean data = new Gson().fromJson(jo2.toString(), EcgDataBean.class);
                        // Only the bean is passed, with no status, so the listener cannot see the
                        // status value on the success path.
                        listener.getECGDataSuccess(data);
                    } else {
                        listener.getECGDataFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    // A null exception produces no callback; otherwise only the message is sent.
                    listener.getECGDataFiled(e.getMessage());
                }
            }
        });
    }

    /**
     * 查询通知
     */
    public void userNoticeSetting(Context context, final getNoticeListListener listener) {
        // Asks for the notice settings; the request takes no arguments besides the context.
        ApiPatients.userNoticeSetting(context, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONArray jArray = jo.getJSONArray("data");
                        // data becomes a list of NoticeBean; an empty array is reported as success
                        // with an empty list.
                        List<NoticeBean> data = new Gson().fromJson(jArray.toString(), new TypeToken<List<NoticeBean>>() {
                        }.getType());
                        listener.getNoticeListSuccess(data);
                    } else {
                        listener.getNoticeListFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getNoticeListFiled(e.getMessage());
                }
            }
        });
    }

    /**
     * 推送开启
     */
    public void userNoticeOpen(Context context, String memberId, final getCommStringListener listener) {
        // memberId is forwarded to the open request; success and failure go through the shared
        // getCommStringListener.
        ApiPatients.userNoticeOpen(context, memberId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        String data = jo.getString("data");
                        // CommConstant.openNotice is the first argument, so a listener shared with
                        // userNoticeClose can tell from that argument which request succeeded; the
                        // data string comes second.
                        listener.getCommStringSuccess(CommConstant.openNotice, data);
                    } else {
                        listener.getCommStringFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getCommStringFiled(e.getMessage());
                }
            }
        });
    }

    /**
     * 推送关闭
     */
    public void userNoticeClose(Context context, String memberId, final getCommStringListener listener) {
        // Mirrors userNoticeOpen against the close endpoint, with the same listener type.
        ApiPatients.userNoticeClose(context, memberId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        String data = jo.getString("data");
                        // CommConstant.closeNotice is passed as the tag so the shared listener can
                        // tell this result from the open result.
                        listener.getCommStringSuccess(CommConstant.closeNotice, data);
                    } else {
                        listener.getCommStringFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    // Only a non-null exception produces a failure call, and only its message.
                    listener.getCommStringFiled(e.getMessage());
                }
            }
        });
    }

    /**
     * 获取各类症状
     */
    public void getDictionaryInfoForSymptom(Context context, String dicCode, final getCommDictionaryListener listener) {
        // Fetches symptom entries for dicCode; data is read as a list of CommDictionaryData, the
        // same element type used by the dictionary-table calls below.
        ApiPatients.getDictionaryInfoForSymptom(context, dicCode, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONArray jr = jo.getJSONArray("data");
                        List<CommDictionaryData> dataList = new Gson().fromJson(jr.toString(), new TypeToken<List<CommDictionaryData>>() {
                        }.getType());
                        // The list goes to getCommDictionaryCodeListSuccess unchanged; an empty
                        // array still counts as success.
                        listener.getCommDictionaryCodeListSuccess(dataList);
                    } else {
                        listener.getCommDictionaryCodeListFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getCommDictionaryCodeListFiled(e.getMessage());
                }
            }
        });
    }

    /**
     * 添加诊疗记录
     */
    public void addVisitRecord(Context context, String memberId, String visitDate, String complainDesc,
                               List<AddVisitBeanBasicSymptomList> basicSymptomList, String historyDesc,
                               String physicalDesc, AddVisitBeanCompliance compliance,
                               AddVisitBeanBehaviorHabits behaviorHabits,
                               List<AddVisitBeanMemberDiseaseRecords> memberDiseaseRecords,
                               final getCommStringListener listener) {
        // Forwards the visit fields and the nested symptom, compliance, habit and disease-record
        // objects in the order ApiPatients.addVisitRecord declares; the list and object arguments
        // differ in type, so swapping them will not compile, but the string arguments can be
        // swapped without a compile error.
        ApiPatients.addVisitRecord(context, memberId, visitDate, complainDesc,
                basicSymptomList, historyDesc, physicalDesc, compliance,
                behaviorHabits, memberDiseaseRecords, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(Call call, Response response, String result) {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String status = jo.getString("status");
                            String message = jo.getString("message");
                            if ("200".equalsIgnoreCase(status)) {
                                // The data field is not read; the listener gets an empty tag and
                                // the status text, which on this path is always a string equal to
                                // "200" ignoring case.
                                listener.getCommStringSuccess("", status);
                            } else {
                                listener.getCommStringFiled(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEror(Call call, int statusCode, Exception e) {
                        if (e != null) {
                            // Only a non-null exception produces getCommStringFiled; the status
                            // code is not passed.
                            listener.getCommStringFiled(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询患者所有的复诊日期列表
     */
    public void getMemberVisitRecordDateList(Context context, String memberId, final getVisitDateListListener listener) {
        // Returns the member's visit dates as plain strings, in the order the server sends them.
        ApiPatients.getMemberVisitRecordDateList(context, memberId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.d(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONArray jr = jo.getJSONArray("data");
                        // The TypeToken for List<String> lets Gson read the array of dates
                        // directly; an empty array gives an empty list, which is passed to the
                        // success method.
                        List<String> dataList = new Gson().fromJson(jr.toString(), new TypeToken<List<String>>() {
                        }.getType());
                        listener.getVisitDateListSuccess(dataList);
                    } else {
                        listener.getVisitDateListFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getVisitDateListFiled(e.getMessage());
                }
            }
        });
    }

    /**
     * 查询患者对应日期的复诊详情
     */
    public void getMemberVisitRecordDetails(Context context, String memberId, String visitDate, final getVisitBeanJsonListener listener) {
        // memberId and visitDate together choose one visit; the data object becomes a
        // VisitBeanJson.
        ApiPatients.getMemberVisitRecordDetails(context, memberId, visitDate, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.d(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject jdata = jo.getJSONObject("data");
                        VisitBeanJson visitBean = new Gson().fromJson(jdata.toString(), VisitBeanJson.class);
                        listener.getVisitBeanJsonSuccess(visitBean);
                    } else {
                        // Unlike the success path, the failure passes both status and message, so
                        // the listener can tell a server error status from a transport error.
                        listener.getVisitBeanJsonFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    // statusCode is turned into text for the first argument, followed by the
                    // exception message.
                    listener.getVisitBeanJsonFiled(statusCode + "", e.getMessage());
                }
            }
        });
    }

    /**
     * 疾病树
     */
    public void getDiseaseTree(Context context, String param, final GetDiseaseTreeListListener listener) {
        // param is forwarded as one string; the reply's data array becomes a list of
        // DiseaseTreeBean.
        ApiPatients.getDiseaseTree(context, param, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONArray jArray = jo.getJSONArray("data");
                        List<DiseaseTreeBean> data = new Gson().fromJson(jArray.toString(), new TypeToken<List<DiseaseTreeBean>>() {
                        }.getType());
                        // The tree comes back as a list of top-level beans; any nesting is
                        // whatever DiseaseTreeBean holds after Gson fills it.
                        listener.getDiseaseTreeListSuccess(data);
                    } else {
                        listener.getDiseaseTreeListFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getDiseaseTreeListFiled(e.getMessage());
                }
            }
        });
    }

    /**
     * 获取二维码
     */
    public void getPersonQRCode(Context context, final getQrCodeListener listener) {
        // Fetches the QR code data for the current account; the request takes only the context.
        ApiPatients.getPersonQRCode(context, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject jo2 = jo.getJSONObject("data");
                        // The data object becomes a PersonQRBean and is passed on without the
                        // status.
                        PersonQRBean data = new Gson().fromJson(jo2.toString(), PersonQRBean.class);
                        listener.getQrCodeSuccess(data);
                    } else {
                        listener.getQrCodeFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    // When the exception is null, the status code text is sent instead, so every
                    // onEror call reaches getQrCodeFiled.
                    listener.getQrCodeFiled(e.getMessage());
                } else {
                    listener.getQrCodeFiled(statusCode + "");
                }
            }
        });
    }

    /**
     * ↓医院相关
     **/

    /**
     * 查询上传的图片表列表
     */

    public void memberExamineImageDetails(Context context, String memberId, String eiId, String imageSourceType, final GetExamineImageDetailsListener listener) {
        // memberId, eiId and imageSourceType together select one set of uploaded examine images;
        // all three are strings forwarded in this order.
        ApiPatients.memberExamineImageDetails(context, memberId, eiId, imageSourceType, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // A "200" reply without a data key still goes to the failure method,
                        // carrying the server's own message, which is then the message of a
                        // successful reply.
                        if (jo.has("data")) {
                            JSONObject data = jo.getJSONObject("data");
                            if (data != null) {
                                // The data object becomes an ExamineImageDetailsBean; if data
                                // holds something other than an object, getJSONObject throws and
                                // no listener method runs.
                                ExamineImageDetailsBean examineImageDetailsBean = new Gson().fromJson(data.toString(), ExamineImageDetailsBean.class);
                                listener.getExamineImageDetailsSuccess(examineImageDetailsBean);

                            } else {
                                listener.getExamineImageDetailsFiled(message);
                            }
                        } else {
                            listener.getExamineImageDetailsFiled(message);
                        }
                    } else {
                        listener.getExamineImageDetailsFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getExamineImageDetailsFiled(e.getMessage());
                } else {
                    // A null exception falls back to the status code text, so onEror always
                    // reports to the listener here.
                    listener.getExamineImageDetailsFiled(statusCode + "");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Only the parent's handler runs for a transport failure; the listener gets no
                // call from this override.
                super.onFailure(call, e);
            }
        });
    }

    /**
     * 查询上传的图片列表
     */

    public void memberExamineImage(Context context, String memberId, String beginDate, String endDate, String imageSourceType, final GetExamineImageListListener listener) {
        // The list of examine images is filtered by member, a begin and end date and
        // imageSourceType, all passed as strings in this order.
        ApiPatients.getMemberExamineImage(context, memberId, beginDate, endDate, imageSourceType, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        if (jo.has("data")) {
                            JSONObject data = jo.getJSONObject("data");
                            if (data != null) {
                                // The images are nested one level deeper than in most replies:
                                // data is an object and the list is under its result key.
                                JSONArray jArray = data.getJSONArray("result");
                                List<ExamineImageBean> imageBeanList0 = new Gson().fromJson(jArray.toString(), new TypeToken<List<ExamineImageBean>>() {
                                }.getType());
                                // The list is passed without the status; an empty result array
                                // still counts as success.
                                listener.getExamineImageListSuccess(imageBeanList0);

                            } else {
                                listener.getExamineImageListFiled(message);
                            }
                        } else {
                            listener.getExamineImageListFiled(message);
                        }
                    } else {
                        listener.getExamineImageListFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getExamineImageListFiled(e.getMessage());
                } else {
                    // When there is no exception, the status code text is sent, so the listener is
                    // told of every onEror.
                    listener.getExamineImageListFiled(statusCode + "");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }
        });
    }

    /**
     * 家庭关系
     */
    public void memberFamilyRelationship(Context context, String memberId, String beginIndex, String pageSize, String cardId, final GetCustomerFamilyListListener listener) {
        // Family relations are paged by beginIndex and pageSize and can also be filtered by
        // cardId; all are strings, so the order must match
        // ApiPatients.getMemberFamilyRelationship.
        ApiPatients.getMemberFamilyRelationship(context, memberId, beginIndex, pageSize, cardId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        if (jo.has("data")) {
                            JSONObject data = jo.getJSONObject("data");
                            if (data != null) {
                                // As with the examine image list, the entries are under
                                // data.result, and each becomes a CustomerFamliyBean.
                                JSONArray jArray = data.getJSONArray("result");
                                List<CustomerFamliyBean> dataList = new Gson().fromJson(jArray.toString(), new TypeToken<List<CustomerFamliyBean>>() {
                                }.getType());
                                listener.getCustomerFamilyListSuccess(dataList);

                            } else {
                                listener.getCustomerFamilyListFiled(message);
                            }
                        } else {
                            listener.getCustomerFamilyListFiled(message);
                        }
                    } else {
                        listener.getCustomerFamilyListFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getCustomerFamilyListFiled(e.getMessage());
                } else {
                    // A null exception falls back to the status code text, so a 500 with no
                    // exception reaches the listener as "500".
                    listener.getCustomerFamilyListFiled(statusCode + "");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }
        });
    }


    /**
     * 查询现病史上传记录时间列表
     */
    public void getMemberPresentDiseaseHistoryUploadDate(Context context, String memberId, String recordType, final GetCommStringListListener listener) {
        // Returns the dates on which present-disease records were uploaded for this member and
        // recordType.
        ApiPatients.getMemberPresentDiseaseHistoryUploadDate(context, memberId, recordType, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        if (jo.has("data")) {
                            JSONArray data = jo.getJSONArray("data");
                            // The variable is an ArrayList while the TypeToken names List<String>;
                            // the assignment works because Gson builds an ArrayList for a List
                            // type by default.
                            ArrayList<String> uploadDateList = new Gson().fromJson(data.toString(), new TypeToken<List<String>>() {
                            }.getType());
                            listener.getCommStringListSuccess(uploadDateList);
                        } else {
                            // A "200" reply without data is reported as a failure with the server
                            // message, not as an empty list.
                            listener.getCommStringListFiled(message);
                        }
                    } else {
                        listener.getCommStringListFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getCommStringListFiled(e.getMessage());
                } else {
                    // The code is turned into text with the empty string placed first, which gives
                    // the same result as statusCode + "", for example "404".
                    listener.getCommStringListFiled("" + statusCode);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }
        });
    }

    /**
     * 查询当日现病史上传记录(可查询最近)
     */
    public void memberPresentDiseaseHistory(Context context, String memberId, String recordType, String uploadDate, String keyValue, final GetPresentDiseaseListListener listener) {
        // uploadDate picks the day and keyValue narrows the records within it; recordType and
        // memberId are forwarded as well, all as strings.
        ApiPatients.getMemberPresentDiseaseHistory(context, memberId, recordType, uploadDate, keyValue, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        if (jo.has("data")) {
                            JSONArray data = jo.getJSONArray("data");
                            // data is read as an array, and each element becomes a
                            // PresentDiseaseBean.
                            List<PresentDiseaseBean> presentDiseaseList = new Gson().fromJson(data.toString(), new TypeToken<List<PresentDiseaseBean>>() {
                            }.getType());
                            listener.getPresentDiseaseListSuccess(presentDiseaseList);
                        } else {
                            listener.getPresentDiseaseListFiled(message);
                        }
                    } else {
                        listener.getPresentDiseaseListFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getPresentDiseaseListFiled(e.getMessage());
                } else {
                    listener.getPresentDiseaseListFiled(statusCode + "");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }
        });
    }

    /**
     * 添加当日现病史上传记录
     */

    public void addMemberPresentDiseaseHistory(Context context, String memberId, String recordType, String keyName, String keyActName, final getCommStringListener listener) {
        // Adds one present-disease record; keyName and keyActName are forwarded after memberId and
        // recordType.
        ApiPatients.addMemberPresentDiseaseHistory(context, memberId, recordType, keyName, keyActName, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {

                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        String data = jo.getString("data");
                        // CommConstant.ADD tags this success so a getCommStringListener shared
                        // with the edit and delete methods can tell which operation finished.
                        listener.getCommStringSuccess(CommConstant.ADD, data);

                    } else {
                        listener.getCommStringFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getCommStringFiled(e.getMessage());
                } else {
                    // If there is no exception, the status code text is sent, so every onEror
                    // reaches the listener.
                    listener.getCommStringFiled(statusCode + "");
                }
            }
        });
    }

    /**
     * 修改
     */
    public void editMemberPresentDiseaseHistory(Context context, String memberId, String recordId, String keyActName, final getCommStringListener listener) {
        // Changes keyActName on the record given by recordId for this member.
        ApiPatients.editMemberPresentDiseaseHistory(context, memberId, recordId, keyActName, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        String data = jo.getString("data");
                        // CommConstant.EDIT marks the result as an edit for a listener shared with
                        // add and delete.
                        listener.getCommStringSuccess(CommConstant.EDIT, data);

                    } else {
                        listener.getCommStringFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getCommStringFiled(e.getMessage());
                } else {
                    listener.getCommStringFiled(statusCode + "");
                }
            }
        });
    }

    /**
     * 删除
     */
    public void delMemberPresentDiseaseHistory(Context context, String memberId, String recordId, final getCommStringListener listener) {
        // Removes the record given by recordId; the data string from the reply is passed with the
        // tag.
        ApiPatients.delMemberPresentDiseaseHistory(context, memberId, recordId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        String data = jo.getString("data");
                        // CommConstant.DEL marks this success; together with ADD and EDIT it lets
                        // a single listener route all three results.
                        listener.getCommStringSuccess(CommConstant.DEL, data);

                    } else {
                        listener.getCommStringFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getCommStringFiled(e.getMessage());
                } else {
                    listener.getCommStringFiled(statusCode + "");
                }
            }
        });
    }

    /**
     * 查询体检报告list列表
     */

    public void examinationReport(Context context, String memberId, String beginIndex, String pageSize, String hospitalRecordCardNo, final GetExaminationReportListListener listener) {
        // Pages exam reports with beginIndex and pageSize and filters by hospitalRecordCardNo, all
        // passed as strings.
        ApiPatients.examinationReport(context, memberId, beginIndex, pageSize, hospitalRecordCardNo, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        if (jo.has("data")) {
                            // Unlike the image and family lists, the reports are a flat array
                            // directly under data, not under a result key.
                            JSONArray dataArray = jo.getJSONArray("data");
                            if (dataArray != null) {
                                List<ExaminationReportBean> reportBeanList = new Gson().fromJson(dataArray.toString(), new TypeToken<List<ExaminationReportBean>>() {
                                }.getType());
                                listener.getExaminationReportListSuccess(reportBeanList);
                            } else {
                                listener.getExaminationReportListFiled(message);
                            }
                        } else {
                            listener.getExaminationReportListFiled(message);
                        }
                    } else {
                        listener.getExaminationReportListFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getExaminationReportListFiled(e.getMessage());
                } else {
                    listener.getExaminationReportListFiled(statusCode + "");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Only the parent's handler runs; the report listener gets no call for a transport
                // failure.
                super.onFailure(call, e);

            }
        });
    }

    /*
    发送体检报告
     */
    public void sendEmail(Context context, String recordId, String toEmail, final getCommStringListener listener) {
        // Sends the report given by recordId to toEmail; both are forwarded as given, and no
        // format check is done in this method.
        ApiPatients.sendEmail(context, recordId, toEmail, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        String data = jo.getString("data");
                        // CommConstant.SEND_EMAIL tags the success so a shared
                        // getCommStringListener can tell this result from the other tagged
                        // operations.
                        listener.getCommStringSuccess(CommConstant.SEND_EMAIL, data);
                    } else {
                        listener.getCommStringFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getCommStringFiled(e.getMessage());
                } else {
                    listener.getCommStringFiled(statusCode + "");
                }
            }
        });

    }

    /**
     * 既往史
     */

    public void memberPastHistory(Context context, String memberId, String type, final HistoryListener listener) {
        // type is forwarded to ApiPatients.getMemberHistory to choose which history is returned;
        // the reply becomes one HistoryBean.
        ApiPatients.getMemberHistory(context, memberId, type, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jObject = new JSONObject(result);
                    String status = jObject.getString("status");
                    String message = jObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // When a "200" reply lacks data, the listener still gets success with a
                        // new empty HistoryBean, so callers never get a null bean from this path.
                        if (jObject.has("data")) {
                            JSONObject jo = jObject.getJSONObject("data");
                            if (jo != null) {
                                HistoryBean data = new Gson().fromJson(jo.toString(), HistoryBean.class);
                                listener.getHistoryBeanSuccess(status, data);
                            } else {
                                listener.getHistoryBeanSuccess(status, new HistoryBean());
                            }
                        } else {
                            listener.getHistoryBeanSuccess(status, new HistoryBean());
                        }
                    } else {
                        // Only a non-200 status reaches getHistoryBeanFiled; a missing data key is
                        // handled as an empty success.
                        listener.getHistoryBeanFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    // A null exception produces no callback; otherwise the status code text and
                    // message are passed.
                    listener.getHistoryBeanFiled(statusCode + "", e.getMessage());
                }
            }
        });
    }

    /**
     * 患者：获取症状列表
     */
    public void getIllnessList(
            Context context,
            String memberId,
            String beginDate,
            String endDate,
            String pageSize,
            final onIllnessListListener listener) {

        // When there is no listener to report to, the request is not sent at all; this guard
        // appears in no other method of the class.
        if (listener == null) {
            return;
        }

        // memberId, beginDate, endDate and pageSize are forwarded as strings in this order; there
        // is no page index argument, only a size.
        ApiPatients.getIllnessList(context, memberId, beginDate, endDate, pageSize, new RequestCallBack<String>() {

            @Override
            public void onSuccess(Call call, Response response, String result) {

                Logger.json(result);

                try {

                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");

                    if ("200".equalsIgnoreCase(status)) {

                        // The CommonUtils helper gives back the array for the data key or null;
                        // the null case is handled below instead of letting an exception end the
                        // callback.
                        JSONArray jr = CommonUtils.hasJsonKeyAndGetValForJsonArray(jo, "data");

                        if (jr != null) {

                            List<IllnessBean> dataList = new Gson().fromJson(jr.toString(), new TypeToken<List<IllnessBean>>() {
                            }.getType());

                            listener.getIllnessListSuccess(dataList);

                        } else {

                            // A null from the helper is turned into an empty list reported as
                            // success, so the listener always gets a non-null list on a "200"
                            // reply.
                            ArrayList<IllnessBean> dataList = new ArrayList<>();

                            listener.getIllnessListSuccess(dataList);
                        }

                    } else {

                        // A non-200 status goes to getIllnessListFiled with only the server
                        // message.
                        listener.getIllnessListFiled(message);
                    }

                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {

                if (e != null) {

                    listener.getIllnessListFiled(e.getMessage());
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);

                // A transport failure is passed on with its exception message after the parent's
                // handler has run, as long as the exception is present.
                if (e != null) {

                    listener.getIllnessListFiled(e.getMessage());
                }
            }
        });
    }

    /*
        获取患者既往史
     */
    public void getPastHistoryByDoctor(Context context, String visitRecordId, String illnessRecordId, final GetPastHistoryListener listener) {

        // visitRecordId and illnessRecordId are forwarded to ApiPatients.getPastHistoryByManager;
        // the reply becomes a PastHistoryBean.
        ApiPatients.getPastHistoryByManager(context, visitRecordId, illnessRecordId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        if (jo.has("data")) {
                            JSONObject jObject = jo.getJSONObject("data");
                            // data is read as an object; if it is absent the method reports
                            // failure, unlike memberPastHistory, which gives an empty bean.
                            PastHistoryBean data = new Gson().fromJson(jObject.toString(), PastHistoryBean.class);
                            listener.getPastHistorySuccess(data);
                        } else {
                            listener.getPastHistoryFiled(message);
                        }
                    } else {
                        listener.getPastHistoryFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // The exception is logged first, and the listener is called only when the
                // exception is non-null.
                Logger.d(e);
                if (e != null) {
                    listener.getPastHistoryFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }
        });
    }

    /*
     * 保存一个既往史
     */
    public void savePastHistory(Context context, String pastHisId, String recordId,
                                List<DiseaseHistoryBean> jpsList, List<HospitalizationHistoryBean> hhList,
                                List<DrugHistoryBean> dhList, List<BloodTransfusHistoryBean> bthList,
                                List<DrugAllergyHistoryBean> dahList, List<FamilyHistoryBean> fhList,
                                List<FamilyBedHistoryBean> fhsList, List<GeneticHistoryBean> ghList,
                                List<SurgeryHistoryBean> shList, List<TraumaHistoryBean> thList,
                                List<NonImmunizatinoScaleVaccinationHistoryBean> ihList,
                                final getCommStringListener listener) {
        // Eleven typed lists follow pastHisId and recordId; because each list has a different
        // element type, the compiler rejects a call that puts two of them in the wrong places.
        ApiPatients.savePastHistory(context, pastHisId, recordId,
                jpsList, hhList,
                dhList, bthList,
                dahList, fhList,
                fhsList, ghList,
                shList, thList,
                ihList, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(Call call, Response response, String result) {
                        Logger.json(result);
                        try {
                            JSONObject jo = new JSONObject(result);
                            String status = jo.getString("status");
                            String message = jo.getString("message");
                            if ("200".equalsIgnoreCase(status)) {
                                // The success tag CommConstant.PAST_HISTORY is also used by
                                // fixSaveExamineImage and saveExamineImage, so a listener shared
                                // with them cannot tell these results apart by the tag alone.
                                listener.getCommStringSuccess(CommConstant.PAST_HISTORY, status + "");
                            } else {
                                listener.getCommStringFiled(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEror(Call call, int statusCode, Exception e) {
                        if (e != null) {
                            // Only a non-null exception produces a failure call.
                            listener.getCommStringFiled(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // The transport failure stops at the parent's handler; the listener gets
                        // no call here.
                        super.onFailure(call, e);
                    }
                });
    }

    /*
     * 医生端：查询上传的所有检验单记录时间列表
     */
    public void getUploadExamineImageRecord(Context context, String memberId, String recordType, String visitRecordId, String imageSourceType, final OnCommStringListListener listener) {
        // Returns the record times for uploaded examine images, selected by member, recordType,
        // visitRecordId and imageSourceType.
        ApiPatients.getExamineImageRecordList(context, memberId, recordType, visitRecordId, imageSourceType, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        if (jo.has("data")) {
                            JSONArray jArray = jo.getJSONArray("data");
                            // The ArrayList variable takes Gson's result for List<String>, which
                            // works because Gson builds an ArrayList by default.
                            ArrayList<String> recordList = new Gson().fromJson(jArray.toString(), new TypeToken<List<String>>() {
                            }.getType());
                            listener.getOnCommStringListSuccess(recordList);
                        } else {
                            listener.getOnCommStringListFiled(message);
                        }
                    } else {
                        listener.getOnCommStringListFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // The exception is ignored here; the listener always gets the status code text, so
                // a 500 arrives as "500" whether or not an exception is present.
                listener.getOnCommStringListFiled(statusCode + "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // After the parent's handler, the listener is told of the failure with
                // CommConstant.LINK_BORKEN.
                listener.getOnCommStringListFiled(CommConstant.LINK_BORKEN);
            }
        });
    }
     /*
     * 医生端：修改保存上传的多张检验单图片
     */

    public void fixSaveExamineImage(Context context, String memberId, String visitRecordId, String examineImageId, String imageSourceType, List<PicFile> picFileList, List<PicFile> delPicFileList, final getCommStringListener listener) {
        // The API method is named fixSveExamineImage; it receives both the pictures to keep or add
        // and the pictures to delete, as two separate lists.
        ApiPatients.fixSveExamineImage(context, memberId, visitRecordId, examineImageId, imageSourceType, picFileList, delPicFileList, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jObject = new JSONObject(result);
                    String status = jObject.getString("status");
                    String message = jObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        // The reply's data is not read; the listener gets the PAST_HISTORY tag and
                        // the status text.
                        listener.getCommStringSuccess(CommConstant.PAST_HISTORY, status + "");

                    } else {
                        listener.getCommStringFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // Only the status code text is sent; any exception message is dropped.
                listener.getCommStringFiled(statusCode + "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getCommStringFiled(CommConstant.LINK_BORKEN);
            }
        });
    }

    /**
     * Deletes the examine-image upload record given by examineImageRecordId; success carries the
     * tag CommConstant.delExamineRecord and the reply's data string.
     */
    public void delExamineUploadRecord(Context context, String examineImageRecordId, final getCommStringListener listener) {
        ApiPatients.delExamineUploadRecord(context, examineImageRecordId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {

                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        String data = jo.getString("data");
                        listener.getCommStringSuccess(CommConstant.delExamineRecord, data);
                    } else {
                        listener.getCommStringFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // onEror always calls the listener with the code as text, whatever the exception.
                listener.getCommStringFiled(statusCode + "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // The empty string in front makes no difference to a string constant; the listener
                // gets CommConstant.LINK_BORKEN.
                listener.getCommStringFiled("" + CommConstant.LINK_BORKEN);
            }
        });
    }

    /*
     * 保存上传的检验单图片
     */
    public void saveExamineImage(Context context, String memberId, String recordType,
                                 String visitRecordId, String examineReportTime, String imageSourceType,
                                 List<PicFile> picFileList, List<PicFile> delPicFileList, final getCommStringListener listener) {
        // Forwards member, recordType, visit, report time and image source as strings, then the
        // lists of pictures to add and to delete.
        ApiPatients.saveExamineImage(context, memberId, recordType, visitRecordId, examineReportTime, imageSourceType,
                picFileList, delPicFileList, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(Call call, Response response, String result) {
                        Logger.json(result);

                        try {
                            JSONObject jo = new JSONObject(result);

                            String status = jo.getString("status");
                            String message = jo.getString("message");

                            if ("200".equalsIgnoreCase(status)) {

                                // Like savePastHistory and fixSaveExamineImage, success is tagged
                                // PAST_HISTORY with the status text, and the data field is not
                                // read.
                                listener.getCommStringSuccess(CommConstant.PAST_HISTORY, status + "");

                            } else {
                                listener.getCommStringFiled(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEror(Call call, int statusCode, Exception e) {
                        // The status code text is the only detail the listener gets for an onEror.
                        listener.getCommStringFiled(statusCode + "");
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        super.onFailure(call, e);
                        listener.getCommStringFiled(CommConstant.LINK_BORKEN);
                    }
                });
    }

    /**
     * Diagnoses are paged with pageNo and pageSize for one member and visit; all four are strings,
     * so their order must match the API method.
     */
    public void getDiagnosisList(Context context, String memberId,
                                 String visitRecordId, String pageNo, String pageSize, final GetDiagnosisListListener listener) {
        ApiPatients.getDiagnosisList(context, memberId, visitRecordId, pageNo, pageSize,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(Call call, Response response, String result) {
                        Logger.json(result);

                        try {

                            JSONObject jo = new JSONObject(result);

                            String status = jo.getString("status");
                            String message = jo.getString("message");

                            if ("200".equalsIgnoreCase(status)) {

                                // A "200" reply without data is reported as a failure carrying the
                                // server message.
                                if (jo.has("data")) {

                                    JSONObject jo_data = jo.getJSONObject("data");

                                    if (jo_data != null) {

                                        // The diagnosis list is under data.result, as with the
                                        // other paged replies that wrap their rows in an object.
                                        JSONArray jArray = jo_data.getJSONArray("result");
                                        List<DiagnosisListBean> dataList = new Gson().fromJson(jArray.toString(), new TypeToken<List<DiagnosisListBean>>() {
                                        }.getType());

                                        listener.getDiagnosisListSuccess(dataList);
                                    } else {
                                        listener.getDiagnosisListFiled(message);
                                    }

                                } else {
                                    listener.getDiagnosisListFiled(message);
                                }
                            } else {
                                listener.getDiagnosisListFiled(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEror(Call call, int statusCode, Exception e) {
                        if (e != null) {
                            listener.getDiagnosisListFiled(e.getMessage());
                        } else {
                            // With no exception, the status code text is sent, so every onEror
                            // ends in a failure callback.
                            listener.getDiagnosisListFiled(statusCode + "");
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        super.onFailure(call, e);
                        // A transport failure reaches the listener as CommConstant.LINK_BORKEN
                        // after the parent's handler.
                        listener.getDiagnosisListFiled(CommConstant.LINK_BORKEN);
                    }
                });
    }

    /**
     * Has the same request shape as getDiagnosisList, with the same four string arguments, against
     * the medication order endpoint.
     */
    public void getMedicationOrderList(Context context, String memberId,
                                       String visitRecordId, String pageNo, String pageSize, final GetMedicationOrderListListener listener) {
        ApiPatients.getMedicationOrderList(context, memberId, visitRecordId, pageNo, pageSize,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(Call call, Response response, String result) {
                        Logger.json(result);

                        try {

                            JSONObject jo = new JSONObject(result);

                            String status = jo.getString("status");
                            String message = jo.getString("message");

                            if ("200".equalsIgnoreCase(status)) {

                                if (jo.has("data")) {

                                    JSONObject jo_data = jo.getJSONObject("data");

                                    if (jo_data != null) {

                                        // Orders are read from data.result, and each element
                                        // becomes a MedicationOrderListBean.
                                        JSONArray jArray = jo_data.getJSONArray("result");
                                        List<MedicationOrderListBean> dataList = new Gson().fromJson(jArray.toString(), new TypeToken<List<MedicationOrderListBean>>() {
                                        }.getType());

                                        listener.getMedicationOrderListSuccess(dataList);
                                    } else {
                                        listener.getMedicationOrderListFiled(message);
                                    }

                                } else {
                                    listener.getMedicationOrderListFiled(message);
                                }
                            } else {
                                listener.getMedicationOrderListFiled(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEror(Call call, int statusCode, Exception e) {
                        if (e != null) {
                            listener.getMedicationOrderListFiled(e.getMessage());
                        } else {
                            listener.getMedicationOrderListFiled(statusCode + "");
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        super.onFailure(call, e);
                        // A transport failure is reported with CommConstant.LINK_BORKEN, as in
                        // getDiagnosisList.
                        listener.getMedicationOrderListFiled(CommConstant.LINK_BORKEN);
                    }
                });
    }

    /*
     * 查询诊断上传记录时间列表
     */
    public void getDiagnosisUploadDateList(Context context, String memberId, String visitRecordId,
                                           final GetCommStringListListener listener) {
        // Returns the dates on which diagnoses were uploaded for one member and visit.
        ApiPatients.getDiagnosisUploadDateList(context, memberId, visitRecordId,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(Call call, Response response, String result) {
                        Logger.json(result);
                        try {
                            JSONObject jo = new JSONObject(result);
                            String status = jo.getString("status");
                            String message = jo.getString("message");
                            if ("200".equalsIgnoreCase(status)) {
                                if (jo.has("data")) {
                                    JSONArray data = jo.getJSONArray("data");
                                    // An ArrayList is assigned from Gson's List<String> result,
                                    // which works because Gson builds an ArrayList for that type.
                                    ArrayList<String> uploadDateList = new Gson().fromJson(data.toString(), new TypeToken<List<String>>() {
                                    }.getType());
                                    listener.getCommStringListSuccess(uploadDateList);
                                } else {
                                    listener.getCommStringListFiled(message);
                                }
                            } else {
                                listener.getCommStringListFiled(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEror(Call call, int statusCode, Exception e) {
                        if (e != null) {
                            listener.getCommStringListFiled(e.getMessage());
                        } else {
                            listener.getCommStringListFiled(statusCode + "");
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Only the parent's handler runs for a transport failure; this listener
                        // hears nothing from this override.
                        super.onFailure(call, e);
                    }
                });
    }

    /**
     * A diagnosis is sent with its date, a remark and a typed list of diseases; the strings come
     * first and must be in the order the API method declares.
     */
    public void addDiagnosis(Context context,
                             String memberId, String visitRecordId, String diagnosisDate,
                             String remark, List<DiagnosisAddDiseaseBean> diagnosisBeanList,
                             final getCommStringListener listener) {
        ApiPatients.addDiagnosis(context, memberId, visitRecordId, diagnosisDate, remark, diagnosisBeanList,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(Call call, Response response, String result) {

                        try {
                            JSONObject jo = new JSONObject(result);

                            String status = jo.getString("status");
                            String message = jo.getString("message");

                            if ("200".equalsIgnoreCase(status)) {
                                // Success passes an empty tag and the server's message, not the
                                // data field.
                                listener.getCommStringSuccess("", message);

                            } else {
                                listener.getCommStringFiled(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEror(Call call, int statusCode, Exception e) {
                        if (e != null) {
                            // Only a non-null exception reaches the listener.
                            listener.getCommStringFiled(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        super.onFailure(call, e);
                        // After the parent's handler, the listener gets CommConstant.LINK_BORKEN.
                        listener.getCommStringFiled(CommConstant.LINK_BORKEN);
                    }
                });
    }

    /**
     * Fetches one diagnosis by memberId and diagnosisId; the data object becomes a
     * DiagnosisDetailsBean.
     */
    public void getDiagnosisDetails(Context context, String memberId, String diagnosisId, final GetDiagnosisDetailsListener listener) {
        ApiPatients.getDiagnosisDetails(context, memberId, diagnosisId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        if (jo.has("data")) {
                            JSONObject data = jo.getJSONObject("data");

                            // Gson reads the data object into the details bean; if data holds
                            // something other than an object, getJSONObject throws and nothing is
                            // reported.
                            DiagnosisDetailsBean detailsBean = new Gson().fromJson(data.toString(), DiagnosisDetailsBean.class);

                            listener.getDiagnosisDetailsSuccess(detailsBean);
                        } else {
                            listener.getDiagnosisDetailsFiled(message);
                        }
                    } else {
                        listener.getDiagnosisDetailsFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
                // The exception is logged but not passed on; the listener always gets the status
                // code as text.
                listener.getDiagnosisDetailsFiled(statusCode + "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getDiagnosisDetailsFiled(CommConstant.LINK_BORKEN);
            }
        });

    }

    //修改诊断

    public void editDiagnosis(Context context, String memberId, String detailsId, String remark, List<DiagnosisAddDiseaseBean> diseaseBeanList, final getCommStringListener listener) {
        // Changes the remark and disease list of the diagnosis given by detailsId; memberId is
        // forwarded too.
        ApiPatients.editDiagnosis(context, memberId, detailsId, remark, diseaseBeanList, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    JSONObject jo = new JSONObject(result);

                    String status = jo.getString("status");
                    String message = jo.getString("message");

                    if ("200".equalsIgnoreCase(status)) {

                        // The literal tag "diagnosis_edit" lets a shared getCommStringListener
                        // tell this result apart; the value passed is the server message.
                        listener.getCommStringSuccess("diagnosis_edit", message);

                    } else {
                        listener.getCommStringFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    // A null exception produces no callback.
                    listener.getCommStringFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getCommStringFiled(CommConstant.LINK_BORKEN);
            }
        });
    }

    //删除诊断

    public void delDiagnosis(EditDiagnosisActivity edit, String memberId, String diagnosisId, final getCommStringListener listener) {
        // The activity argument is passed on as the request context, so this method can only be
        // called with an EditDiagnosisActivity.
        ApiPatients.delDiagnosis(edit, memberId, diagnosisId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {
                    JSONObject jo = new JSONObject(result);

                    String status = jo.getString("status");
                    String message = jo.getString("message");

                    if ("200".equalsIgnoreCase(status)) {

                        // Success is tagged "diagnosis_del", matching the literal-tag style of
                        // editDiagnosis, with the server message as the value.
                        listener.getCommStringSuccess("diagnosis_del", message);

                    } else {
                        listener.getCommStringFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    listener.getCommStringFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // A transport failure reaches the listener as CommConstant.LINK_BORKEN.
                listener.getCommStringFiled(CommConstant.LINK_BORKEN);
            }
        });
    }

    //查询所有字典，根据字典名和父级字典名
    public void getCommDictionaryTable(Context context, String left, String dictionaryParentCode, final Integer dictionaryType, final onCommDictionartyListener listener) {
        // left and dictionaryParentCode choose the dictionary entries; dictionaryType is not sent
        // but is handed back unchanged with the result, so the caller gets back the value it
        // passed in.
        ApiPatients.getDictionaryTable(context, left, dictionaryParentCode, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {

                    JSONObject jo = new JSONObject(result);

                    String status = jo.getString("status");
                    String message = jo.getString("message");

                    if ("200".equalsIgnoreCase(status)) {

                        // Unlike most handlers, the whole reply text, envelope included, is read
                        // by Gson into CommDictionaryBean, whose data list is then taken from the
                        // bean.
                        CommDictionaryBean commDictionaryBean = new Gson().fromJson(result, CommDictionaryBean.class);

                        if (commDictionaryBean != null) {

                            // The cast works only if CommDictionaryBean.getData returns an
                            // ArrayList at run time; any other List type would throw
                            // ClassCastException here.
                            ArrayList<CommDictionaryData> dataList = (ArrayList<CommDictionaryData>) commDictionaryBean.getData();

                            listener.getCommDictionartySuccess(dataList, dictionaryType);

                        } else {
                            listener.getCommDictionartyFiled(message);
                        }
                    } else {
                        listener.getCommDictionartyFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // The exception is ignored; the listener gets the status code as text, for example
                // "502".
                listener.getCommDictionartyFiled(statusCode + "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getCommDictionartyFiled(CommConstant.LINK_BORKEN);
            }
        });
    }

    /**
     * 获取全部药品的类型
     */
    public void getMedicAllType(final Context context, String code, final Integer dictionaryType,
                                final onCommDictionartyListener listener) {
        // Fetches all medicine types for code; context is final because the callback reads it for
        // the no-data text.
        ApiPatients.getMedicAllType(context, code, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {

                Logger.json(result);

                try {

                    JSONObject jo = new JSONObject(result);

                    String status = jo.getString("status");
                    String message = jo.getString("message");

                    if ("200".equalsIgnoreCase(status)) {

                        JSONArray jData = jo.getJSONArray("data");

                        // An empty data array counts as a failure: the listener gets the app's
                        // R.string.nodata text, not the server message.
                        if (jData != null && jData.length() > 0) {

                            // The cast to ArrayList works because Gson builds an ArrayList for a
                            // List type by default.
                            ArrayList<CommDictionaryData> dataList =
                                    (ArrayList<CommDictionaryData>) new Gson().fromJson(jData.toString(), new TypeToken<List<CommDictionaryData>>() {
                                    }.getType());

                            // dictionaryType is passed back unchanged, so one
                            // onCommDictionartyListener can serve this call and
                            // getCommDictionaryTable.
                            listener.getCommDictionartySuccess(dataList, dictionaryType);

                        } else {

                            listener.getCommDictionartyFiled(context.getString(R.string.nodata));
                        }

                    } else {

                        listener.getCommDictionartyFiled(message);
                    }

                } catch (JSONException e) {

                    e.printStackTrace();
                }

            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                listener.getCommDictionartyFiled(statusCode + "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getCommDictionartyFiled(CommConstant.LINK_BORKEN);
            }
        });

    }

    //根据药品类型获取药品名称

    public void getMedicNameByCategory(final Context context, String parentCode, String commonName,
                                       final Integer dictionaryType, final onCommDictionartyListener listener) {
        // parentCode picks the medicine type and commonName narrows by name; both are forwarded as
        // strings.
        ApiPatients.getMedicNameUnderType(context, parentCode, commonName, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {

                Logger.json(result);

                try {

                    JSONObject jo = new JSONObject(result);

                    String status = jo.getString("status");
                    String message = jo.getString("message");

                    if ("200".equalsIgnoreCase(status)) {

                        JSONArray jData = jo.getJSONArray("data");

                        // An empty array is a failure here too, but the listener gets the server
                        // message, not the R.string.nodata text that getMedicAllType uses.
                        if (jData != null && jData.length() > 0) {

                            // As in getMedicAllType, the cast depends on Gson building an
                            // ArrayList for the List type.
                            ArrayList<CommDictionaryData> dataList = (ArrayList<CommDictionaryData>) new Gson().fromJson(jData.toString(),
                                    new TypeToken<List<CommDictionaryData>>() {
                                    }.getType());

                            listener.getCommDictionartySuccess(dataList, dictionaryType);

                        } else {
                            listener.getCommDictionartyFiled(message);
                        }

                    } else {
                        listener.getCommDictionartyFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                listener.getCommDictionartyFiled(statusCode + "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getCommDictionartyFiled(CommConstant.LINK_BORKEN);
            }
        });
    }

    //运动类型获取
    public void getSportType(final Context context, String left, String dictionaryParentCode, final onSportTypeDictionartyListener listener) {
        // Uses the same getDictionaryTable request as getCommDictionaryTable, but reports to a
        // listener without a dictionaryType.
        ApiPatients.getDictionaryTable(context, left, dictionaryParentCode, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {

                Logger.json(result);

                try {

                    JSONObject jo = new JSONObject(result);

                    String status = jo.getString("status");
                    String message = jo.getString("message");

                    if ("200".equalsIgnoreCase(status)) {

                        // The full reply is read into CommDictionaryBean, the same way
                        // getCommDictionaryTable does it.
                        CommDictionaryBean commDictionaryBean = new Gson().fromJson(result, CommDictionaryBean.class);

                        if (commDictionaryBean != null) {

                            // The cast works only if getData returns an ArrayList at run time.
                            ArrayList<CommDictionaryData> dataList = (ArrayList<CommDictionaryData>) commDictionaryBean.getData();

                            listener.getSportTypeDictionartySuccess(dataList);

                        } else {
                            listener.getSportTypeDictionartyFiled(message);
                        }
                    } else {
                        listener.getSportTypeDictionartyFiled(message);
                    }

                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // The listener gets only the status code text.
                listener.getSportTypeDictionartyFiled(statusCode + "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getSportTypeDictionartyFiled(CommConstant.LINK_BORKEN);
            }
        });
    }

    /**
     * Sends the same dictionary-table request and calls the same listener methods as getSportType;
     * only the caller's choice of left and dictionaryParentCode decides which entries come back.
     */
    public void getSportTime(final Context context, String left, String dictionaryParentCode, final onSportTypeDictionartyListener listener) {
        ApiPatients.getDictionaryTable(context, left, dictionaryParentCode, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {

                Logger.json(result);

                try {

                    JSONObject jo = new JSONObject(result);

                    String status = jo.getString("status");
                    String message = jo.getString("message");

                    if ("200".equalsIgnoreCase(status)) {

                        // The full envelope is read into CommDictionaryBean, and its data list
                        // goes to getSportTypeDictionartySuccess.
                        CommDictionaryBean commDictionaryBean = new Gson().fromJson(result, CommDictionaryBean.class);

                        if (commDictionaryBean != null) {

                            ArrayList<CommDictionaryData> dataList = (ArrayList<CommDictionaryData>) commDictionaryBean.getData();

                            listener.getSportTypeDictionartySuccess(dataList);

                        } else {
                            listener.getSportTypeDictionartyFiled(message);
                        }
                    } else {
                        listener.getSportTypeDictionartyFiled(message);
                    }

                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                if (e != null) {
                    // Here onFailure passes the exception's own message, where getSportType sends
                    // CommConstant.LINK_BORKEN.
                    listener.getSportTypeDictionartyFiled(e.getMessage());
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                listener.getSportTypeDictionartyFiled(statusCode + "");
            }

        });
    }

    //根据体重和职业获取能量值和标准体重

    public void getStandardCalorieAndWeight(Context context, String memberId, String weightSportCode, final onGetStandarDataListener listener) {
        // memberId and weightSportCode are forwarded; the data object becomes a StandardDataBean
        // with the server's standard values.
        ApiPatients.getStandardCalorieAndWeight(context, memberId, weightSportCode, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");

                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject jData = jo.getJSONObject("data");
                        if (jData != null) {
                            StandardDataBean standardDataBean = new Gson().fromJson(jData.toString(), StandardDataBean.class);
                            // Only the bean is passed, with no status.
                            listener.getStandarDataSuccess(standardDataBean);
                        } else {
                            listener.getStandarDataFiled(message);
                        }
                    } else {
                        listener.getStandarDataFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // onEror sends the status code text regardless of the exception.
                listener.getStandarDataFiled(statusCode + "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // A transport failure is reported as CommConstant.LINK_BORKEN.
                listener.getStandarDataFiled(CommConstant.LINK_BORKEN);
            }
        });
    }

    /**
     * Fetches the suggestion entries for memberId; each data element becomes a
     * DiseaseExpandSuggestBean.
     */
    public void getSuggestList(Context context, String memberId, final onGetDoctorSuggestListListener listener) {
        ApiPatients.getSuggestList(context, memberId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");

                    if ("200".equalsIgnoreCase(status)) {
                        JSONArray jData = jo.getJSONArray("data");
                        // A "200" reply with an empty array goes to the failure method with the
                        // server message, so the listener never gets an empty list as success.
                        if (jData != null && jData.length() > 0) {
                            // The cast to ArrayList depends on Gson's default of building an
                            // ArrayList for a List type.
                            ArrayList<DiseaseExpandSuggestBean> suggestList = (ArrayList<DiseaseExpandSuggestBean>) new Gson().fromJson(jData.toString(), new TypeToken<List<DiseaseExpandSuggestBean>>() {
                            }.getType());
                            listener.getDoctorSuggestListSuccess(suggestList);
                        } else {
                            listener.getDoctorSuggestListFiled(message);
                        }
                    } else {
                        listener.getDoctorSuggestListFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                listener.getDoctorSuggestListFiled(statusCode + "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getDoctorSuggestListFiled(CommConstant.LINK_BORKEN);
            }
        });
    }

    /**
     * Gathers the whole order in one call: description and date, risk factor and risk lists,
     * medicines, equipment text and id, diet, sport and equipment lists, a risk-factor string and
     * requestId, all forwarded in the order ApiPatients.publishOrder declares.
     */
    public void publishOrder(Context context, String memberId, String adviceDesc, String adviceDate,
                             ArrayList<DiseaseSuggestUploadBean> adviceDiseaseRiskFactorList,
                             List<SlowDiseaseBean> adviceDiseaseRiskList,
                             ArrayList<MedicalBeanInfo> adviceMedicineList, String equipmentAdviceDesc,
                             String equipmentAdviceId, DietBean dietBean, ArrayList<SportBean> sportList,
                             ArrayList<AdviceEquipmentBean> equipmentList, String adviceDiseaseRiskFactorStr,
                             String requestId, final getCommStringListener listener) {
        ApiPatients.publishOrder(context, memberId, adviceDesc, adviceDate, adviceDiseaseRiskFactorList,
                adviceDiseaseRiskList, adviceMedicineList, equipmentAdviceDesc, equipmentAdviceId,
                dietBean, sportList, equipmentList, adviceDiseaseRiskFactorStr, requestId, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(Call call, Response response, String result) {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String status = jo.getString("status");
                            String message = jo.getString("message");
                            if ("200".equalsIgnoreCase(status)) {
                                // Success is tagged "publish_medication_order" and carries the
                                // server message; the data field is not read.
                                listener.getCommStringSuccess("publish_medication_order", message);
                            } else {
                                listener.getCommStringFiled(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onEror(Call call, int statusCode, Exception e) {
                        // onEror passes only the status code text.
                        listener.getCommStringFiled(statusCode + "");
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        super.onFailure(call, e);
                        // A transport failure reaches the listener as CommConstant.LINK_BORKEN.
                        listener.getCommStringFiled(CommConstant.LINK_BORKEN);
                    }
                });
    }

    /**
     * memberId and medID select one order; the data object becomes a MedicationOrderDetailsBean.
     */
    public void getMedicationOrderDetails(Context context, String memberId, String medID, final onGetMedicationOrderDetailsListener listener) {
        ApiPatients.getMedicationOrderDetails(context, memberId, medID, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");

                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject jdata = jo.getJSONObject("data");

                        if (jdata != null) {

                            // Gson fills the details bean from the data object; if data is not an
                            // object, getJSONObject throws and no listener method runs.
                            MedicationOrderDetailsBean orderDetailsbean =
                                    new Gson().fromJson(jdata.toString(), MedicationOrderDetailsBean.class);
                            listener.getMedicationOrderDetailsSuccess(orderDetailsbean);
                        } else {
                            listener.getMedicationOrderDetailsFiled(message);
                        }

                    } else {
                        listener.getMedicationOrderDetailsFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // The listener gets the status code as text for any onEror.
                listener.getMedicationOrderDetailsFiled(statusCode + "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getMedicationOrderDetailsFiled(CommConstant.LINK_BORKEN);
            }
        });
    }

    /**
     * Counts orders between startDate and endDate; both are forwarded as strings, and no memberId
     * is sent.
     */
    public void getTadayMedicationOrderNumber(Context context, String startDate, String endDate, final getCommStringListener listener) {
        ApiPatients.getTadayMedicationOrderNumber(context, startDate, endDate, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                try {

                    JSONObject jo = new JSONObject(result);

                    String status = jo.getString("status");
                    String message = jo.getString("message");

                    if ("200".equalsIgnoreCase(status)) {

                        // A "200" reply without data is reported as a failure with the server
                        // message.
                        if (jo.has("data")) {

                            String data = jo.getString("data");
                            // The count is read as a string and tagged
                            // "medication_order_today_number", so the listener must convert it to
                            // a number itself if it needs one.
                            listener.getCommStringSuccess("medication_order_today_number", data);

                        } else {
                            listener.getCommStringFiled(message);
                        }

                    } else {

                        listener.getCommStringFiled(message);
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // onEror always sends the status code text.
                listener.getCommStringFiled(statusCode + "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                listener.getCommStringFiled(CommConstant.LINK_BORKEN);
            }
        });
    }

    /**
     * patientId is forwarded as the member id; each element of the data array becomes a
     * SlowDiseaseBean.
     */
    public void getSlowDisease(Context context, String patientId, final onGetSlowDiseaseListListener listener) {
        ApiPatients.getSlowDisease(context, patientId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                Logger.json(result);
                try {
                    JSONObject jo = new JSONObject(result);
                    String status = jo.getString("status");
                    String message = jo.getString("message");

                    if ("200".equalsIgnoreCase(status)) {


                        JSONArray jData = jo.getJSONArray("data");

                        // An empty array is a failure here, so the listener gets the server
                        // message instead of an empty list.
                        if (jData != null && jData.length() > 0) {

                            // The cast depends on Gson building an ArrayList for the List type.
                            ArrayList<SlowDiseaseBean> slowDiseaseList = (ArrayList<SlowDiseaseBean>) new Gson().fromJson(jData.toString(), new TypeToken<List<SlowDiseaseBean>>() {
                            }.getType());
                            listener.getSlowDiseaseListSuccess(slowDiseaseList);

                        } else {
                            listener.getSlowDiseaseListFiled(message);
                        }
                    } else {
                        listener.getSlowDiseaseListFiled(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // The listener gets only the status code text; any exception is not passed on.
                listener.getSlowDiseaseListFiled(statusCode + "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // After the parent's handler, the listener is told of the transport failure with
                // CommConstant.LINK_BORKEN.
                listener.getSlowDiseaseListFiled(CommConstant.LINK_BORKEN);
            }
        });
    }
}
