package com.talvalix.health.doctor.api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.talvalix.health.doctor.http.OkHttpManager;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBeanBasicSymptomList;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBeanBehaviorHabits;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBeanCompliance;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBeanMemberDiseaseRecords;
import com.talvalix.health.doctor.ui.patients.bean.AdviceEquipmentBean;
import com.talvalix.health.doctor.ui.patients.bean.BloodTransfusHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.DiagnosisAddDiseaseBean;
import com.talvalix.health.doctor.ui.patients.bean.DietBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseSuggestUploadBean;
import com.talvalix.health.doctor.ui.patients.bean.DrugAllergyHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.DrugHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.FamilyBedHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.FamilyHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.GeneticHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.HospitalizationHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.MedicalBeanInfo;
import com.talvalix.health.doctor.ui.patients.bean.NonImmunizatinoScaleVaccinationHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.PicFile;
import com.talvalix.health.doctor.ui.patients.bean.SlowDiseaseBean;
import com.talvalix.health.doctor.ui.patients.bean.SportBean;
import com.talvalix.health.doctor.ui.patients.bean.SurgeryHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.TraumaHistoryBean;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static request helpers for the patient screens. Nothing is returned; every result reaches the
 * caller only through requestCallBack. GET helpers put all their fields into the query string and
 * pass an empty map. POST helpers put their fields into the map and use the bare endpoint URL.
 * Helpers without a token_info parameter read the token under the key "token". The others send
 * whatever token the caller hands in.
 */
public class ApiPatients {

    /**
     * 成员统计
     *
     * @param context
     * @param requestCallBack
     */
    public static void getMemberStatistics(Context context, RequestCallBack<String> requestCallBack) {
        // The field map stays empty because this endpoint takes no arguments. It is still passed,
        // since getRequest always expects one.
        HashMap<String, Object> params = new HashMap<>();
        String url = ApiURL.MEMBER_STATISTICS;
        // The token is read from SPUtils on every call rather than kept in a field. A token
        // replaced after login is used by the very next request. When nothing is stored, the
        // default "" is sent as the token.
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 未处理成员数量
     *
     * @param context
     * @param requestCallBack
     */
    public static void getDonotHandleStatistics(Context context, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        String url = ApiURL.DONOT_HANDLE_NUMBER;
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 根据类型查询成员列表（分页）
     *
     * @param context
     * @param type            (0,低warnSituation；1,中等warnSituation；2，高warnSituation；4，成员) 成员传空字符串
     * @param memberNameLike
     * @param page
     * @param size
     * @param requestCallBack
     */
    public static void getMemberList(Context context, String type, String memberNameLike, String page, String size, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // Java string concatenation turns a null argument into the text "null" inside the query.
        // Callers therefore pass "" for a blank field, as the Javadoc asks for type. memberNameLike
        // is percent-encoded; the other values go into the URL exactly as given, so page and size
        // arrive as the strings the caller built.
        String url = ApiURL.MEMBER_LIST + "?type=" + type + "&memberNameLike=" + Uri.encode(memberNameLike) + "&page=" + page + "&size=" + size;
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }


    /**
     * 成员基础信息
     *
     * @param context
     * @param memberNos       用户编号
     * @param requestCallBack
     */
    public static void getMemberBasicInfo(Context context, String memberNos, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // memberNos holds a single member number here, sent as memberNo.
        String url = ApiURL.MEMBER_BASIC_INFO + "?memberNo=" + memberNos;
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }


    /**
     * @param context
     * @param memberNos       用户编号
     * @param requestCallBack
     */
    public static void getMemberWeightHeightTemperature(Context context, String memberNos, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // One member number per call, sent as memberNo.
        String url = ApiURL.MEMBER_WEIGHT_HEIGHT_TEMPERATURE + "?memberNo=" + memberNos;
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }


    /**
     * 成员确认诊断疾病  【ICD表里面的code】
     *
     * @param context
     * @param memberNos       用户编号
     * @param requestCallBack
     */
    public static void getMemberDiagnosedDisease(Context context, String memberNos, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // One member number per call, sent as memberNo.
        String url = ApiURL.MEMBER_DIAGNOSED_DISEASE + "?memberNo=" + memberNos;
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 体重趋势接口
     *
     * @param context
     * @param token_info
     * @param memberNo
     * @param intervalTypeCode
     * @param requestCallBack
     */
    public static void memberWeightTendency(Context context, String token_info, String memberNo, String intervalTypeCode, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        String url = "";
        // TextUtils.isEmpty is true for both null and "". Either one leaves intervalTypeCode out
        // of the URL entirely, so the query carries only memberNo. Any non-empty code is appended
        // as given.
        if (!TextUtils.isEmpty(intervalTypeCode)) {
            url = ApiURL.WEIGTHT_TENDENCY + "?memberNo=" + memberNo + "&intervalTypeCode=" + intervalTypeCode; //0,7d 1,30d 2 三个月 3，半年 4，一 5，年  6 趋势列表
        } else {
            url = ApiURL.WEIGTHT_TENDENCY + "?memberNo=" + memberNo;
        }
        // This helper uses the caller's token_info and does not read the stored token. A caller
        // holding an outdated token gets the request sent with it.
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 血压趋势接口
     *
     * @param context
     * @param token_info
     * @param memberNo
     * @param intervalTypeCode
     * @param requestCallBack
     */
    public static void memberBloodPressureTendency(Context context, String token_info, String memberNo, String intervalTypeCode, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        String url = "";
        // Same rule as the weight trend: a null or empty intervalTypeCode drops the field and
        // sends only memberNo.
        if (!TextUtils.isEmpty(intervalTypeCode)) {
            url = ApiURL.BP_TENDENCY + "?memberNo=" + memberNo + "&intervalTypeCode=" + intervalTypeCode; //0,7d 1,30d 2 三个月 3，半年 4，一   6 趋势列表
        } else {
            url = ApiURL.BP_TENDENCY + "?memberNo=" + memberNo;
        }
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 血糖趋势接口
     *
     * @param context
     * @param token_info
     * @param memberNo
     * @param intervalTypeCode
     * @param requestCallBack
     */
    public static void memberBloodSugarTendency(Context context, String token_info, String memberNo, String intervalTypeCode, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        String url = "";
        // Same rule as the weight trend: a null or empty intervalTypeCode drops the field and
        // sends only memberNo.
        if (!TextUtils.isEmpty(intervalTypeCode)) {
            url = ApiURL.BS_TENDENCY + "?memberNo=" + memberNo + "&intervalTypeCode=" + intervalTypeCode; //0,7d 1,30d 2 三个月 3，半年 4，一   6 趋势列表
        } else {
            url = ApiURL.BS_TENDENCY + "?memberNo=" + memberNo;
        }
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 血氧趋势接口
     *
     * @param context
     * @param token_info
     * @param memberNo
     * @param intervalTypeCode
     * @param requestCallBack
     */
    public static void memberBoTendency(Context context, String token_info, String memberNo, String intervalTypeCode, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        String url = "";
        // Same rule as the weight trend: a null or empty intervalTypeCode drops the field and
        // sends only memberNo.
        if (!TextUtils.isEmpty(intervalTypeCode)) {
            url = ApiURL.BO_TENDENCY + "?memberNo=" + memberNo + "&intervalTypeCode=" + intervalTypeCode; //0,7d 1,30d 2 三个月 3，半年 4，一   6 趋势列表
        } else {
            url = ApiURL.BO_TENDENCY + "?memberNo=" + memberNo;
        }
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 生活日志列表（分页）
     *
     * @param context
     * @param memberNos
     * @param offset
     * @param limit
     * @param requestCallBack
     */
    public static void getMemberDailyData(Context context, String memberNos, String offset, String limit, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // This endpoint pages by offset and limit, while getMemberList pages by page and size.
        // Each endpoint expects its own pair of names.
        String url = ApiURL.MEMBER_DAILY_DATA2 + "?memberNo=" + memberNos + "&offset=" + offset + "&limit=" + limit;
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * @param context
     * @param memberNos
     * @param createDate      查询日期yyyy-mm-dd
     * @param requestCallBack
     */
    public static void getMemberDailyDetails(Context context, String memberNos, String createDate, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // createDate is a day in the yyyy-mm-dd form the Javadoc gives. The value is appended to
        // the URL without any reformatting here.
        String url = ApiURL.MEMBER_DAILY_DETAILS + "?memberNo=" + memberNos + "&createDate=" + createDate;
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }


    /**
     * @param context
     * @param sportEvaluate    运动评价
     * @param dietEvaluate     饮食评价
     * @param dietEvaluateCode 饮食评价code
     * @param dietEvaluateName 饮食评价name
     * @param medicineEvaluate 用药评价
     * @param otherEvaluate    其他评价
     * @param memberNo         用户编号
     * @param createDate       查询日期yyyy-mm-dd
     * @param requestCallBack
     */
    public static void evalueDietDaily(Context context, String sportEvaluate, String dietEvaluate, String dietEvaluateCode, String dietEvaluateName, String medicineEvaluate, String bodyStatusEvaluate, String otherEvaluate, String memberNo, String createDate, RequestCallBack<String> requestCallBack) {

        Map<String, Object> params = new HashMap<>();
        // A new evaluation is identified by memberNo together with createDate. The matching edit
        // call sends uniqueNo instead, and sends neither memberNo nor a date.
        String url = ApiURL.MEMBER_DAILY_DETAILS_EVALUATE;
        // HashMap keeps null values, so a null argument is still stored under its key rather than
        // left out. All nine keys are always present in the body, null or not.
        params.put("sportEvaluate", sportEvaluate);
        params.put("dietEvaluate", dietEvaluate);
        params.put("dietEvaluateCode", dietEvaluateCode);
        params.put("dietEvaluateName", dietEvaluateName);
        params.put("medicineEvaluate", medicineEvaluate);
        params.put("bodyStatusEvaluate", bodyStatusEvaluate);// 体征评价
        params.put("otherEvaluate", otherEvaluate);
        params.put("memberNo", memberNo);
        params.put("createDate", createDate);
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);

    }


    /**
     * 取消关注
     *
     * @param context
     * @param memberNo
     * @param requestCallBack
     */
    public static void memberCancelAttention(Context context, String memberNo, RequestCallBack<String> requestCallBack) {
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.MEMBER_CANCEL_ATTENTION;
        // Cancelling and adding attention send the same single memberNo field to different
        // endpoints. Repeating a call asks for the same state again instead of toggling it.
        params.put("memberNo", memberNo);
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 关注
     *
     * @param context
     * @param memberNo
     * @param requestCallBack
     */
    public static void memberAttention(Context context, String memberNo, RequestCallBack<String> requestCallBack) {

        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.MEMBER_ATTENTION;
        // Same body as memberCancelAttention; only the endpoint differs.
        params.put("memberNo", memberNo);
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);

    }

    /**
     * @param context
     * @param memberNos       成员编号
     * @param offset          页数
     * @param limit           每页条数
     * @param requestCallBack
     */
    public static void memberCommunication(Context context, String memberNos, String offset, String limit, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // Same offset and limit pairing as the daily data list. The Javadoc treats offset as a
        // page number here rather than a row count.
        String url = ApiURL.COMMUNICATION_LIST + "?memberNo=" + memberNos + "&offset=" + offset + "&limit=" + limit;
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 回复留言 ，上传图片
     *
     * @param context
     * @param token_info          token
     * @param uniqueNo            留言唯一编号
     * @param replyTextContent    回复内容
     * @param replyAttachmentList 主键编号List
     * @param requestCallBack
     */
    public static void uploadMedia(Context context, String token_info, String uniqueNo, String
            replyTextContent, List replyAttachmentList, RequestCallBack<String> requestCallBack) {

        // This helper takes token_info from the caller instead of reading the stored token.
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.UPLOAD_MEDIA;
        params.put("uniqueNo", uniqueNo);
        params.put("replyTextContent", replyTextContent);
        // The attachment list goes into the map as an object, not as a string, and is typed only
        // as a raw List. Nothing here checks what its elements are. Whatever the caller puts in is
        // handed to postRequest unchanged.
        params.put("replyAttachmentList", replyAttachmentList);
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 心电趋势
     *
     * @param context
     * @param token_info
     * @param memberNo
     * @param intervalTypeCode 0,7d 1,30d 2 三个月 3，半年 4，一   6 趋势列表
     * @param requestCallBack
     */
    public static void memberECGTendency(Context context, String token_info, String memberNo, String intervalTypeCode, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        String url = "";
        // Same rule as the weight trend: a null or empty intervalTypeCode drops the field and
        // sends only memberNo.
        if (!TextUtils.isEmpty(intervalTypeCode)) {
            url = ApiURL.ECG_TENDENCY + "?memberNo=" + memberNo + "&intervalTypeCode=" + intervalTypeCode; //0,7d 1,30d 2 三个月 3，半年 4，一   6 趋势列表
        } else {
            url = ApiURL.ECG_TENDENCY + "?memberNo=" + memberNo;
        }
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }
    //======================== 生活日志评价删除接口begin===============================

    /**
     * 删除生活日志评论
     *
     * @param context
     * @param token_info
     * @param uniqueNo
     * @param requestCallBack
     */
    public static void deleteEvaluate(Context context, String
            token_info, String uniqueNo, RequestCallBack<String> requestCallBack) {
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.DELETE_EVALUATE;
        // Deletion sends only uniqueNo and the caller's token; nothing else in the body identifies
        // the member.
        params.put("uniqueNo", uniqueNo);
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }
    //======================== 生活日志评价删除接口end===============================

    /**
     * 修改评论
     *
     * @param context
     * @param sportEvaluate
     * @param dietEvaluate
     * @param dietEvaluateCode
     * @param dietEvaluateName
     * @param medicineEvaluate
     * @param bodyStatusEvaluate
     * @param otherEvaluate
     * @param uniqueNo
     * @param requestCallBack
     */
    public static void evalueFixDietDaily(Context context, String sportEvaluate, String
            dietEvaluate, String dietEvaluateCode, String dietEvaluateName, String
                                                  medicineEvaluate, String bodyStatusEvaluate, String otherEvaluate, String uniqueNo, RequestCallBack<String> requestCallBack) {

        Map<String, Object> params = new HashMap<>();
        // An edit is identified only by uniqueNo. No memberNo or createDate is sent, so the record
        // the server changes depends on that number alone.
        String url = ApiURL.MEMBER_DAILY_DETAILS_EVALUATE_FIX;
        params.put("sportEvaluate", sportEvaluate);
        params.put("dietEvaluate", dietEvaluate);
        params.put("dietEvaluateCode", dietEvaluateCode);
        params.put("dietEvaluateName", dietEvaluateName);
        params.put("medicineEvaluate", medicineEvaluate);
        params.put("bodyStatusEvaluate", bodyStatusEvaluate);// 体征评价
        params.put("otherEvaluate", otherEvaluate);
        params.put("uniqueNo", uniqueNo);
        // The edit reads the stored token, while deleteEvaluate for the same records takes
        // token_info from the caller.
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 获取单个心电详情（平台与云医院）
     *
     * @param memberno
     * @param requestCallBack
     */
    public static void getEcgData(Context context, String memberno, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // The argument is sent as the uniqueNo query field, whatever its parameter name says.
        // Callers must pass the number that identifies the single ECG record, not a member number.
        String url = ApiURL.GET_ECG_DATA + "?uniqueNo=" + memberno;
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

//====================设置通知begin====================

    /**
     * 查询通知设置
     *
     * @param context
     * @param requestCallBack
     */
    public static void userNoticeSetting(Context context, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        String url = ApiURL.USER_NITICE_SETTING;
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 打开通知
     *
     * @param context
     * @param noticeTypeCode
     * @param requestCallBack
     */
    public static void userNoticeOpen(Context context, String noticeTypeCode, RequestCallBack<String> requestCallBack) {
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.USER_NITICE_OPEN;
        // Opening and closing a notice send the same single field to different endpoints. The
        // state is therefore set explicitly, not toggled.
        params.put("noticeTypeCode", noticeTypeCode);
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 关闭通知
     *
     * @param context
     * @param noticeTypeCode
     * @param requestCallBack
     */
    public static void userNoticeClose(Context context, String noticeTypeCode, RequestCallBack<String> requestCallBack) {
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.USER_NITICE_CLOSE;
        // Same body as userNoticeOpen; only the endpoint differs.
        params.put("noticeTypeCode", noticeTypeCode);
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }
//====================设置通知end====================

    /**
     * 获取症状根据字典code
     *
     * @param context
     * @param dictionaryCode  DictionaryInfo  WRK006
     * @param requestCallBack
     */
    public static void getDictionaryInfoForSymptom(Context context, String dictionaryCode, RequestCallBack<String> requestCallBack) {
        Map<String, Object> params = new HashMap<>();
        // dictionaryCode travels in the POST body, not in the URL. The token is read from storage
        // here.
        String url = ApiURL.GET_DICTIONARYINFO_SYMPTOM;
        params.put("dictionaryCode", dictionaryCode);
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 保存回访时的跟踪单
     *
     * @param context
     * @param requestCallBack
     */
    public static void addVisitRecord(Context context, String memberNo, String visitDate, String nextVisitDate,
                                      List<AddVisitBeanBasicSymptomList> basicSymptomList,
                                      String basicSymptomDescription,
                                      String diseaseStateDescription,
                                      AddVisitBeanCompliance compliance,
                                      AddVisitBeanBehaviorHabits behaviorHabits,
                                      List<AddVisitBeanMemberDiseaseRecords> memberDiseaseRecords,
                                      RequestCallBack<String> requestCallBack
    ) {
        // All nine fields go into one request. A visit record is saved whole or not at all from
        // this side; there is no separate call per section.
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.SAVE_VISIT_RECORD;
        params.put("memberNo", memberNo);
        params.put("visitDate", visitDate);
        params.put("nextVisitDate", nextVisitDate);
        // The lists and beans are placed into the map as objects, not flattened into separate
        // fields. Each keeps its own nested structure under a single key. A null list is still
        // sent under its key.
        params.put("basicSymptomList", basicSymptomList);
        params.put("basicSymptomDescription", basicSymptomDescription);
        params.put("diseaseStateDescription", diseaseStateDescription);
        // compliance and behaviorHabits are single beans, not lists, so each occupies exactly one
        // key.
        params.put("compliance", compliance);
        params.put("behaviorHabits", behaviorHabits);
        params.put("memberDiseaseRecords", memberDiseaseRecords);
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 查看跟踪单，跟踪单时间
     *
     * @param context
     * @param memberNo
     * @param requestCallBack
     */
    public static void getMemberVisitRecordDateList(Context context, String memberNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        String url = ApiURL.GET_VISITRECORD_DATE_LIST + "?memberNo=" + memberNo;
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 查看跟踪单，跟踪单详情
     *
     * @param context
     * @param memberNo
     * @param visitDate
     * @param requestCallBack
     */
    public static void getMemberVisitRecordDetails(Context context, String memberNo, String visitDate, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // visitDate selects one record from the dates returned by getMemberVisitRecordDateList, so
        // callers normally pass one of those values unchanged.
        String url = ApiURL.GET_VISITRECORD_DETAILS + "?memberNo=" + memberNo + "&visitDate=" + visitDate;
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 获取疾病树
     *
     * @param context
     * @param token_info
     * @param requestCallBack
     */
    public static void getDiseaseTree(Context context, String token_info, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // This helper takes no member argument and uses the caller's token, with an empty query.
        String url = ApiURL.GET_DISEASE_TREE;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 获取医生个人二维码
     *
     * @param context
     * @param requestCallBack
     */
    public static void getPersonQRCode(Context context, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // The QR code belongs to the signed-in doctor. It is identified only by the stored token,
        // with no other field sent.
        String url = ApiURL.GET_PERSON_QRCODE;
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 会员-查看图片
     *
     * @param context
     * @param token_info      登录信息
     * @param recordDate      录入时间(年月日)
     * @param memberNo        会员编号
     * @param requestCallBack
     */
    public static void memberExamineImageDetails(Context context, String token_info, String recordDate, String memberNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // recordDate is a day, not a timestamp. The call returns the images recorded on that day
        // for memberNo.
        String url = ApiURL.GET_EXAMINE_IMAGE_DETAILS + "?recordDate=" + recordDate + "&memberNo=" + memberNo;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 会员-查看图片列表
     *
     * @param context
     * @param token_info      登录信息
     * @param offset          页数，默认1
     * @param limit           页量，默认10
     * @param memberNo        会员编号
     * @param requestCallBack
     */
    public static void getMemberExamineImage(Context context, String token_info, String offset, String limit, String memberNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // Paged by offset and limit, with the Javadoc defaults of 1 and 10. Those defaults are not
        // applied here; the caller must supply both values.
        String url = ApiURL.GET_EXAMINE_IMAGE + "?offset=" + offset + "&limit=" + limit + "&memberNo=" + memberNo;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 会员-查看家庭关系
     *
     * @param context
     * @param token_info      登录信息
     * @param page            页数，默认1
     * @param size            页量，默认10
     * @param memberNo        会员编号
     * @param requestCallBack
     */
    public static void getMemberFamilyRelationship(Context context, String token_info, String page, String size, String memberNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // This one pages by page and size instead of offset and limit, even though its Javadoc
        // lists the same defaults of 1 and 10.
        String url = ApiURL.GET_MEMBER_FAMILY + "?page=" + page + "&size=" + size + "&memberNo=" + memberNo;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 查看现病史可填补时间
     *
     * @param context
     * @param token_info      登录信息
     * @param memberNo        会员编号
     * @param requestCallBack
     */
    public static void getMemberPresentDiseaseHistoryUploadDate(Context context, String token_info, String memberNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // This helper takes only memberNo. The dates it returns are the ones later passed as
        // diseaseDate to addMemberPresentDiseaseHistory.
        String url = ApiURL.PRESENT_DISEASE_UPLOAD_DATE_LISTV + "?memberNo=" + memberNo;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);

    }

    /**
     * 查看现病史
     *
     * @param context
     * @param token_info      登录信息
     * @param offset          页数，默认1
     * @param limit           页量，默认10
     * @param memberNo        会员编号
     * @param requestCallBack
     */
    public static void getMemberPresentDiseaseHistory(Context context, String token_info, String offset, String limit, String memberNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // Paged by offset and limit, with memberNo last in the query.
        String url = ApiURL.PRESENT_DISEASE_LIST + "?offset=" + offset + "&limit=" + limit + "&memberNo=" + memberNo;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 添加现病史
     *
     * @param context
     * @param token_info      登录信息
     * @param memberNo        会员编号
     * @param diseaseDate     疾病时间
     * @param diseaseContent  疾病内容
     * @param requestCallBack
     */
    public static void addMemberPresentDiseaseHistory(Context context, String token_info, String memberNo, String diseaseDate, String diseaseContent, RequestCallBack<String> requestCallBack) {
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.ADD_PRESENT_DISEASE;
        // A new entry is identified by memberNo and diseaseDate. An edit later changes only
        // diseaseContent, through uniqueNo.
        params.put("memberNo", memberNo);
        params.put("diseaseDate", diseaseDate);
        params.put("diseaseContent", diseaseContent);
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 编辑挡现病史
     *
     * @param context
     * @param token_info      登录信息
     * @param uniqueNo        现病史唯一编号
     * @param diseaseContent  疾病内容
     * @param requestCallBack
     */
    public static void editMemberPresentDiseaseHistory(Context context, String token_info, String uniqueNo, String diseaseContent, RequestCallBack<String> requestCallBack) {
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.EDIT_PRESENT_DISEASE;
        // Only the content can change. The member and the date set at creation are not sent again.
        params.put("uniqueNo", uniqueNo);
        params.put("diseaseContent", diseaseContent);
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 删除现病史
     *
     * @param context
     * @param token_info      登录信息
     * @param uniqueNo        现病史唯一编号
     * @param requestCallBack
     */
    public static void delMemberPresentDiseaseHistory(Context context, String token_info, String uniqueNo, RequestCallBack<String> requestCallBack) {
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.DEL_PRESENT_DISEASE;
        params.put("uniqueNo", uniqueNo);
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 查看健康评估检查报告详情接口
     *
     * @param context
     * @param token_info      登录信息
     * @param offset          页数，默认1
     * @param limit           页量，默认10
     * @param memberNo        会员编号
     * @param requestCallBack
     */
    public static void examinationReport(Context context, String token_info, String offset, String limit, String memberNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // Paged by offset and limit, like the present illness list.
        String url = ApiURL.EXAMINATION_LIST + "?offset=" + offset + "&limit=" + limit + "&memberNo=" + memberNo;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 邮件方式查看检查报告
     *
     * @param context
     * @param toMail          目标邮箱
     * @param uniqueNo        报告编号
     * @param requestCallBack
     */
    public static void sendEmail(Context context, String toMail, String uniqueNo, RequestCallBack<String> requestCallBack) {
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.SEND_EMAIL;
        // Both the address and the report number go in the POST body, and the token is read from
        // storage. The address is not checked before sending.
        params.put("toMail", toMail);
        params.put("uniqueNo", uniqueNo);
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 获取病史标头
     *
     * @param context
     * @param token_info      登录信息
     * @param requestCallBack
     */
    public static void getHistory(Context context, String token_info, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        String url = ApiURL.GET_HISTORY;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 查看既往史
     *
     * @param context
     * @param token_info      登录信息
     * @param offset          页码
     * @param limit           页量
     * @param memberNo        会员编号
     * @param requestCallBack
     */
    public static void getIllnessList(Context context, String token_info, String offset, String limit, String memberNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // Paged by offset and limit, like the examination report list.
        String url = ApiURL.ILLNESS_LIST + "?offset=" + offset + "&limit=" + limit + "&memberNo=" + memberNo;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 平台管理员查会员病史
     *
     * @param context
     * @param token_info      登录信息
     * @param memberNo        会员编号
     * @param requestCallBack
     */
    public static void getPastHistoryByManager(Context context, String token_info, String memberNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // This variant is for platform managers and sends memberNo only. The caller's token
        // decides whether access is granted.
        String url = ApiURL.GET_PAST_HISTORY_BY_MANAGER + "?memberNo=" + memberNo;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 会员添加新的病史
     *
     * @param context
     * @param token_info                   登录信息
     * @param memberNo                     会员编号
     * @param diseaseList                  疾病史
     * @param hospitalizationList          入院史
     * @param drugUseList                  用药史
     * @param bloodTransfusionList         输血史
     * @param drugAllergyList              药物过敏史
     * @param familyList                   本人直系亲属疾病表
     * @param familySickbedList            运送老人床位表
     * @param inheritedDiseaseList         遗传病史
     * @param operationList                手术史
     * @param traumaList                   外伤史
     * @param vaccinationList              接种史
     * @param requestCallBack
     */
    public static void savePastHistory(Context context, String token_info, String
            memberNo,
                                       List<DiseaseHistoryBean> diseaseList,
                                       List<HospitalizationHistoryBean> hospitalizationList,
                                       List<DrugHistoryBean> drugUseList,
                                       List<BloodTransfusHistoryBean> bloodTransfusionList,
                                       List<DrugAllergyHistoryBean> drugAllergyList,
                                       List<FamilyHistoryBean> familyList,
                                       List<FamilyBedHistoryBean> familySickbedList,
                                       List<GeneticHistoryBean> inheritedDiseaseList,
                                       List<SurgeryHistoryBean> operationList,
                                       List<TraumaHistoryBean> traumaList,
                                       List<NonImmunizatinoScaleVaccinationHistoryBean> vaccinationList, RequestCallBack<String> requestCallBack) {
        // All twelve history lists travel in one request under fixed keys. An empty list and a
        // null list both stay in the map under their key. Adding a history section means adding
        // both a parameter and a put here.
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.SAVE_PAST_HISTORY;
        params.put("memberNo", memberNo);
        params.put("diseaseList", diseaseList);
        params.put("hospitalizationList", hospitalizationList);
        params.put("drugUseList", drugUseList);
        params.put("bloodTransfusionList", bloodTransfusionList);
        params.put("drugAllergyList", drugAllergyList);

        // The family lists follow the same rule as the ones above, each under its own key.
        params.put("familyList", familyList);
        params.put("familySickbedList", familySickbedList);
        params.put("inheritedDiseaseList", inheritedDiseaseList);
        params.put("operationList", operationList);
        params.put("traumaList", traumaList);
        params.put("vaccinationList", vaccinationList);


        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 查看会员病史
     *
     * @param context
     * @param token_info      登录信息
     * @param memberNo        会员编号
     * @param requestCallBack
     */
    public static void getMemberHistory(Context context, String token_info, String memberNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // Same single-field query as getPastHistoryByManager, sent to a different endpoint.
        String url = ApiURL.GET_MEMBER_HISTORY + "?memberNo=" + memberNo;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 查看体温和舌质图片的上传时间列表
     *
     * @param context
     * @param token_info      登录信息
     * @param recordDateBegin 录入时间开始
     * @param recordDateEnd   录入时间结束
     * @param memberNo        会员编号
     * @param requestCallBack
     */
    public static void getExamineImageRecordList(Context context, String token_info, String recordDateBegin, String recordDateEnd, String memberNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // Both dates go into the query exactly as given. A null bound becomes the text "null", so
        // callers pass real dates for both ends.
        String url = ApiURL.UPLOAD_EXAMINEIMAGE_RECORD_LIST + "?recordDateBegin=" + recordDateBegin + "&recordDateEnd=" + recordDateEnd + "&memberNo=" + memberNo;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 添加复查项目
     *
     * @param context
     * @param token_info           登录信息
     * @param memberNo             会员编号
     * @param recordDate           报告期
     * @param thermographyRemark   体温备注
     * @param tongueImageRemark    舌质图片备注
     * @param thermographyList     单个体温对象{pictureNo单个图片编号;characteristicCode温度编号；pictureOrder顺序；pictureTypeCode图片分类编号（体温）；} pictureTypeCode（1,左前 2，右前 3,正面  4 左后 5右后 6 背后）
     * @param tongueImageList      单个舌质对象{pictureNo单个图片编号;characteristicCode图片分类编号，1,左侧 2,右侧 3 正面  4 舌面 5 耳部}
     * @param requestCallBack
     */
    public static void saveExamineImage(Context context, String token_info, String memberNo, String recordDate, String thermographyRemark, String tongueImageRemark, List<PicFile> thermographyList, List<PicFile> tongueImageList, RequestCallBack<String> requestCallBack) {
        // A new examination image record is identified by memberNo together with recordDate. Both
        // picture lists go in as objects under their own keys.
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.SAVE_EXAMINE_TOUGE_DATA;
        params.put("memberNo", memberNo);
        params.put("recordDate", recordDate);
        params.put("thermographyRemark", thermographyRemark);
        params.put("tongueImageRemark", tongueImageRemark);
        params.put("thermographyList", thermographyList);
        params.put("tongueImageList", tongueImageList);
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 修改检查项目
     *
     * @param context
     * @param token_info           登录信息
     * @param uniqueNo             唯一编号
     * @param thermographyRemark   体温备注
     * @param tongueImageRemark    舌质备注
     * @param thermographyList     单个体温对象{pictureNo单个图片编号;characteristicCode温度编号；pictureOrder顺序；pictureTypeCode图片分类编号（体温）；} pictureTypeCode（1,左前 2，右前 3,正面  4 左后 5右后 6 背后）
     * @param tongueImageList      单个舌质对象{pictureNo单个图片编号;characteristicCode图片分类编号，1,左侧 2,右侧 3 正面  4 舌面 5 耳部}
     * @param requestCallBack
     */
    public static void fixSveExamineImage(Context context, String token_info, String uniqueNo, String thermographyRemark, String tongueImageRemark, List<PicFile> thermographyList, List<PicFile> tongueImageList, RequestCallBack<String> requestCallBack) {
        // An edit identifies the record by uniqueNo only. memberNo and recordDate are not sent, so
        // they cannot be changed through this call.
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.FIX_SAVE_EXAMINE_TOUGE_DATA;
        params.put("uniqueNo", uniqueNo);
        params.put("thermographyRemark", thermographyRemark);
        params.put("tongueImageRemark", tongueImageRemark);
        params.put("thermographyList", thermographyList);
        params.put("tongueImageList", tongueImageList);
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }


    /**
     * 删除检查项目
     *
     * @param context
     * @param uniqueNo        唯一编号
     * @param requestCallBack
     */
    public static void delExamineUploadRecord(Context context, String uniqueNo, RequestCallBack<String> requestCallBack) {
        // Unlike the save and edit calls above, deletion reads the stored token instead of taking
        // token_info from the caller.
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.DEL_EXAMINE_RECORD;
        params.put("uniqueNo", uniqueNo);
        String token_info = (String) SPUtils.get(context, "token", "");
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 查看诊断书详情列表（分页）
     *
     * @param context
     * @param token_info      登录信息
     * @param page            页码
     * @param size            页量
     * @param memberNo        会员编号
     * @param requestCallBack
     */
    public static void getDiagnosisList(Context context, String token_info, String page, String size, String memberNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // Diagnosis lists page by page and size, not offset and limit.
        String url = ApiURL.GET_DIAGNOSIS_LIST + "?page=" + page + "&size=" + size + "&memberNo=" + memberNo;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 查看用药单（分页）
     *
     * @param context
     * @param token_info      登录信息
     * @param page            页码
     * @param size            页量
     * @param memberNo        会员编号
     * @param requestCallBack
     */
    public static void getMedicationOrderList(Context context, String token_info, String page, String size, String memberNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // Medication orders page by page and size, like the diagnosis list.
        String url = ApiURL.GET_MEDICATION_ORDER_LIST + "?page=" + page + "&size=" + size + "&memberNo=" + memberNo;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 查询诊断单可填补时间列表（上传过的时间）
     *
     * @param context
     * @param token_info      登录信息
     * @param memberNo        会员编号
     * @param requestCallBack
     */
    public static void getDiagnosisUploadDateList(Context context, String token_info, String memberNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // The date window is fixed. It starts at 1970 and ends on the device's current day from
        // CommonUtils.getCurDayDate. Every upload dated up to today falls inside it, but a device
        // clock set wrong moves the end of the window too. The URL reads
        // memberNo=<no>&dateBegin=1970&dateEnd=<today>.
        String url = ApiURL.GET_DIAGNOSIS_UNLOAD_DATE + "?memberNo=" + memberNo + "&dateBegin=1970&dateEnd=" + CommonUtils.getCurDayDate();
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 增加诊断单
     *
     * @param context
     * @param token_info      登录信息
     * @param memberNo        用户编号
     * @param diagnoseDate    填写时间（yyyy-mm-dd）
     * @param remark          备注
     * @param diseaseList     诊断疾病信息
     * @param requestCallBack
     */
    public static void addDiagnosis(Context context, String token_info, String memberNo, String diagnoseDate, String remark, List<DiagnosisAddDiseaseBean> diseaseList, RequestCallBack<String> requestCallBack) {
        // A new diagnosis is identified by memberNo and diagnoseDate. diseaseList goes in as a
        // list object under one key.
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.ADD_DIAGNOSIS;
        params.put("memberNo", memberNo);
        params.put("diagnoseDate", diagnoseDate);
        params.put("remark", remark);
        params.put("diseaseList", diseaseList);
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 查看诊断书详情
     *
     * @param context
     * @param token_info      登录信息
     * @param uniqueNo        诊断书编号
     * @param requestCallBack
     */
    public static void getDiagnosisDetails(Context context, String token_info, String uniqueNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // The diagnosis is looked up by uniqueNo alone, with no memberNo sent.
        String url = ApiURL.GET_DIAGNOSIS_DETAILS + "?uniqueNo=" + uniqueNo;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 编辑诊断单
     *
     * @param context
     * @param token_info      登录信息
     * @param uniqueNo        唯一编号
     * @param remark          备注
     * @param diseaseList     诊断疾病信息
     * @param requestCallBack
     */
    public static void editDiagnosis(Context context, String token_info, String uniqueNo, String remark, List<DiagnosisAddDiseaseBean> diseaseList, RequestCallBack<String> requestCallBack) {
        // An edit sends uniqueNo, remark and diseaseList only. The diagnosis date set at creation
        // is not sent again, so it cannot be changed here.
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.EDIT_DIAGNOSIS;
        params.put("uniqueNo", uniqueNo);
        params.put("remark", remark);
        params.put("diseaseList", diseaseList);
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 删除诊断单
     *
     * @param context
     * @param token_info      登录信息
     * @param uniqueNo        唯一编号
     * @param requestCallBack
     */
    public static void delDiagnosis(Context context, String token_info, String uniqueNo, RequestCallBack<String> requestCallBack) {
        // Deletion sends only uniqueNo and relies on the caller's token.
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.DEL_DIAGNOSIS;
        params.put("uniqueNo", uniqueNo);
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 获取字典分类表信息
     *
     * @param context
     * @param token_info      登录信息
     * @param dictionaryCode  字典code
     * @param requestCallBack
     */
    public static void getDictionaryTable(Context context, String token_info, String dictionaryCode, RequestCallBack<String> requestCallBack) {
        Map<String, Object> params = new HashMap<>();
        // Same kind of dictionary lookup as the symptom call, but the token comes from the caller
        // rather than from storage.
        String url = ApiURL.GET_SELECT_OPTION;
        params.put("dictionaryCode", dictionaryCode);
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 医生查看全部药品分类
     *
     * @param context
     * @param token_info      登录信息
     * @param requestCallBack
     */
    public static void getMedicAllType(Context context, String token_info, RequestCallBack<String> requestCallBack) {
        // The declared type is HashMap here, while the other POST helpers use Map. Only the
        // contents matter to postRequest, and that contents is empty.
        HashMap<String, Object> params = new HashMap<>();
        String url = ApiURL.GET_MEDIC_ALL_CATEGORE;
        // Unlike the other argument-free lookups, this one goes out through postRequest, with an
        // empty field map as its body.
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 根据药品分类查看医生药品目录
     *
     * @param context
     * @param token_info       登录信息
     * @param medicineTypeCode 分类编号
     * @param requestCallBack
     */
    public static void getMedicNameUnderType(Context context, String token_info, String medicineTypeCode, RequestCallBack<String> requestCallBack) {
        Map<String, Object> params = new HashMap<>();
        // medicineTypeCode is sent in the POST body. It is normally taken from the categories that
        // getMedicAllType returns.
        String url = ApiURL.GET_MEDIC_NAME_UNDER_TYPE;
        params.put("medicineTypeCode", medicineTypeCode);
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 获取标准体重和标准热量
     *
     * @param context
     * @param token_info      登录信息
     * @param memberNo        会员编号
     * @param requestCallBack
     */
    public static void getStandardCalorieAndWeight(Context context, String token_info, String memberNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // Only memberNo is sent. Any height or weight the calculation needs is not supplied by
        // this call.
        String url = ApiURL.GET_STANDAR_DATA + "?memberNo=" + memberNo;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 获取字典类别对应的建议
     *
     * @param context
     * @param token_info      登录信息
     * @param requestCallBack
     */
    public static void getSuggestList(Context context, String token_info, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // This helper takes no arguments besides the token; the suggestions are not narrowed by
        // member.
        String url = ApiURL.GET_DOCTOR_SUGGESTS;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 发布处方
     *
     * @param context
     * @param token_info                 登录信息
     * @param memberNo                   会员编号
     * @param adviceContentText          文字医嘱建议
     * @param adviceContentList          模板医嘱
     * @param slowDiseaseScreening       筛查是否患有慢性病
     * @param adviceMedicationList       医维
     * @param adviceWeight               建议标准体重
     * @param dietCalories               建议热量摄入
     * @param adviceDietList             饮食单
     * @param adviceSportList            运动单
     * @param adviceEquipmentList        设备建议单
     * @param nextDiagnoseTime           下次复查诊断时间
     * @param nextExamTime               下次检查时间
     * @param requestCallBack
     */
    public static void publishOrder(Context context, String token_info, String memberNo,
                                    String adviceContentText,
                                    ArrayList<DiseaseSuggestUploadBean> adviceContentList,
                                    List<SlowDiseaseBean> slowDiseaseScreening,
                                    ArrayList<MedicalBeanInfo> adviceMedicationList,
                                    String adviceWeight,
                                    String dietCalories,
                                    DietBean adviceDietList,
                                    ArrayList<SportBean> adviceSportList,
                                    ArrayList<AdviceEquipmentBean> adviceEquipmentList,
                                    String nextDiagnoseTime,
                                    String nextExamTime,
                                    RequestCallBack<String> requestCallBack) {
        // Eleven caller values plus a createDate generated here make up the order body.
        // adviceDietList is a single DietBean, while the other advice fields are lists.
        Map<String, Object> params = new HashMap<>();
        String url = ApiURL.PUBLISH_MEDICATION_ORDER;
        params.put("memberNo", memberNo);
        params.put("adviceContentText", adviceContentText);
        params.put("adviceContentList", adviceContentList);
        params.put("slowDiseaseScreening", slowDiseaseScreening);
        params.put("adviceMedicationList", adviceMedicationList);
        // adviceWeight and dietCalories are sent as strings exactly as the caller formatted them.
        // Nothing here converts or checks them as numbers.
        params.put("adviceWeight", adviceWeight);
        params.put("dietCalories", dietCalories);
        params.put("adviceDietList", adviceDietList);
        params.put("adviceSportList", adviceSportList);
        params.put("adviceEquipmentList", adviceEquipmentList);
        params.put("nextDiagnoseTime", nextDiagnoseTime);
        params.put("nextExamTime", nextExamTime);
        // createDate is not a parameter. It is taken from CommonUtils.getCurDay at the moment the
        // map is built, so callers cannot choose the prescription day. A call repeated after
        // midnight carries the new day.
        params.put("createDate", CommonUtils.getCurDay());// 开处方时间
        OkHttpManager.getInstance().postRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 查看用药单详情
     *
     * @param context
     * @param token_info      登录信息
     * @param uniqueNo        唯一编号
     * @param requestCallBack
     */
    public static void getMedicationOrderDetails(Context context, String token_info, String uniqueNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // The medication order is looked up by uniqueNo alone, with no memberNo sent.
        String url = ApiURL.GET_MEDICATION_ORDER_DETAILS + "?uniqueNo=" + uniqueNo;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 查询当天发布医嘱次数
     *
     * @param context
     * @param token_info      登录信息
     * @param requestCallBack
     */
    public static void getTadayMedicationOrderNumber(Context context, String token_info, String memberNo, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // The count is asked per member through memberNo. "Today" is whatever day the endpoint
        // counts; the day is not sent.
        String url = ApiURL.GET_MEDICATION_ORDER_NUMBER + "?memberNo=" + memberNo;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }

    /**
     * 查看所有慢性病列表
     *
     * @param context
     * @param token_info      登录信息
     * @param requestCallBack
     */
    public static void getSlowDisease(Context context, String token_info, RequestCallBack<String> requestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // This helper takes no arguments besides the token; the full list comes back in one
        // response, with no paging fields.
        String url = ApiURL.GET_SLOW_DISEASE_LIST;
        OkHttpManager.getInstance().getRequest(context, token_info, url, params, requestCallBack);
    }


}
