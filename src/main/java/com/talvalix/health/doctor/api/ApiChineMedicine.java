/*
 * Sends the Chinese-medicine requests, each with a token supplied by the caller and answered
 * through a string RequestCallBack. Lookups (record lists, details, organs, diseases, member
 * searches) are GETs whose parameters are built into the URL's query string while the parameter
 * map stays empty. Calculations and record writes are POSTs whose values sit in the map, typed as
 * Object so it can hold strings, a DiagnosePulse and lists of BaseXiBean. Encoding those values is
 * left to OkHttpManager.
 */
package com.talvalix.health.doctor.api;

import android.content.Context;
import android.net.Uri;

import com.talvalix.health.doctor.http.OkHttpManager;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.BaseXiBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.DiagnosePulse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 中医模块的接口
 */

public class ApiChineMedicine {
    /**
     * 获取中医列表
     * @param context
     * @param token
     * @param memberNo      会员编号
     * @param offset        下标（分页使用）
     * @param limit         每页数量（分页使用）
     * @param backString
     */
    public static void getChineseMedicineList(
            Context context,
            String token,
            String memberNo,
            String offset,
            String limit,
            RequestCallBack<String> backString)
    {
        HashMap paramsMap=new HashMap();
        // Paging and member filter ride in the query string; for example offset "0", limit "10"
        // and memberNo "M1" give "?offset=0&limit=10&memberNo=M1" after the endpoint.
        String url=ApiURL.GET_CHINEES_MEDICINE_LIST+"?offset="+offset+"&limit="+limit+"&memberNo="+memberNo;
        OkHttpManager.getInstance().getRequest(context,token,url,paramsMap,backString);
    }

    /**
     * 获取中医详情列表
     *
     * @param context
     * @param token
     * @param uniqueNo      唯一码
     * @param backString
     */
    public static void getChineseMedicineDetails(
            Context context,
            String token,
            String uniqueNo,
            RequestCallBack<String> backString)
    {
        HashMap paramsMap=new HashMap();
        // A single record is selected by uniqueNo in the query string.
        String url=ApiURL.GET_CHINEES_MEDICINE_DETAILS+"?uniqueNo="+uniqueNo;
        OkHttpManager.getInstance().getRequest(context,token,url,paramsMap,backString);
    }



    /**
     * 获取器官列表
     *
     * @param context
     * @param token
     * @param systemType
     * @param backString
     */
    public static void getOrganList(
            Context context,
            String token,
            String systemType,
            RequestCallBack<String> backString)
    {
        HashMap paramsMap=new HashMap();
        // systemType is the only filter, sent as a query parameter.
        String url=ApiURL.GET_CHINEES_MEDICINE_ORGAN_LIST+"?systemType="+systemType;
        OkHttpManager.getInstance().getRequest(context,token,url,paramsMap,backString);
    }

    /**
     * 获取疾病列表
     *
     * @param context
     * @param token
     * @param organCode
     * @param backString
     */
    public static void getDiseaseList(
            Context context,
            String token,
            String organCode,
            RequestCallBack<String> backString)
    {
        HashMap paramsMap=new HashMap();
        // Diseases are filtered by organCode, placed in the query string the same way.
        String url= ApiURL.GET_CHINEES_MEDICINE__DISEASE_LIST+"?organCode="+organCode;
        OkHttpManager.getInstance().getRequest(context,token,url,paramsMap,backString);
    }

    /**
     * 根据疾病查询方剂列表
     *
     * @param context
     * @param token
     * @param diseaseCode
     * @param backString
     */
    public static void getCalcDiagnoseDisease(
            Context context,
            String token,
            String diseaseCode,
            RequestCallBack<String> backString)
    {
        // Unlike the lookups above, this is a POST with diseaseCode in the body.
        Map<String, Object> paramsMap=new HashMap<>();
        String url= ApiURL.GET_CHINEES_MEDICINE__PRESCRIPTION;
        paramsMap.put("diseaseCode",diseaseCode);
        OkHttpManager.getInstance().postRequest(context,token,url,paramsMap,backString);
    }


    /**
     * 根据脉象计算体质等级
     *
     * @param context
     * @param token
     * @param leftOverflowPulse
     * @param leftGatherPulse
     * @param leftTurbulentPulse
     * @param leftTenacityPulse
     * @param rightOverflowPulse
     * @param rightGatherPulse
     * @param rightTurbulentPulse
     * @param rightTenacityPulse
     * @param backString
     */
    public static void calcDiagnosePulse(
            Context context,
            String token,
            String leftOverflowPulse,
            String leftGatherPulse,
            String leftTurbulentPulse,
            String leftTenacityPulse,
            String rightOverflowPulse,
            String rightGatherPulse,
            String rightTurbulentPulse,
            String rightTenacityPulse,
            RequestCallBack<String> backString)
    {
        // Eight pulse readings, four per side, each stored as a string under a key equal to its
        // parameter name; HashMap accepts nulls, so a missing reading reaches OkHttpManager as a
        // null entry.
        Map<String, Object> paramsMap=new HashMap<>();
        String url= ApiURL.GET_CHINEES_MEDICINE_CALECULATE_PULSE;
        paramsMap.put("leftOverflowPulse",leftOverflowPulse);
        paramsMap.put("leftGatherPulse",leftGatherPulse);
        paramsMap.put("leftTurbulentPulse",leftTurbulentPulse);
        paramsMap.put("leftTenacityPulse",leftTenacityPulse);
        paramsMap.put("rightOverflowPulse",rightOverflowPulse);
        paramsMap.put("rightGatherPulse",rightGatherPulse);
        paramsMap.put("rightTurbulentPulse",rightTurbulentPulse);
        paramsMap.put("rightTenacityPulse",rightTenacityPulse);
        OkHttpManager.getInstance().postRequest(context,token,url,paramsMap,backString);
    }


    /**
     * 中医模块添加病例接口
     *
     * @param context
     * @param token
     * @param memberNo
     * @param pulse
     * @param exteriorSystemDiseaseList
     * @param centralSystemDiseaseList
     * @param innerSystemDiseaseList
     * @param backString
     */
    public static void addChineseMedicineRecord(
            Context context,
            String token,
            String memberNo,
            DiagnosePulse pulse,
            List<BaseXiBean> exteriorSystemDiseaseList,
            List<BaseXiBean> centralSystemDiseaseList,
            List<BaseXiBean> innerSystemDiseaseList,
            RequestCallBack<String> backString)
    {
        // The body mixes types: memberNo is a string, diagnosePulse a DiagnosePulse, and the three
        // system lists are List<BaseXiBean>.
        Map<String, Object> paramsMap=new HashMap<>();
        String url= ApiURL.GET_CHINEES_MEDICINE_ADD;
        paramsMap.put("memberNo",memberNo);
        paramsMap.put("diagnosePulse",pulse);
        paramsMap.put("exteriorSystemDiseaseList",exteriorSystemDiseaseList);
        paramsMap.put("centralSystemDiseaseList",centralSystemDiseaseList);
        paramsMap.put("innerSystemDiseaseList",innerSystemDiseaseList);
        OkHttpManager.getInstance().postRequest(context,token,url,paramsMap,backString);
    }


    /**
     * 中医模块修改病例接口
     *
     * @param context
     * @param token
     * @param uniqueNo
     * @param pulse
     * @param exteriorSystemDiseaseList
     * @param centralSystemDiseaseList
     * @param innerSystemDiseaseList
     * @param backString
     */
    public static void FixChineseMedicineRecord(
            Context context,
            String token,
            String uniqueNo,
            DiagnosePulse pulse,
            List<BaseXiBean> exteriorSystemDiseaseList,
            List<BaseXiBean> centralSystemDiseaseList,
            List<BaseXiBean> innerSystemDiseaseList,
            RequestCallBack<String> backString)
    {
        // Same body as addChineseMedicineRecord except that the record is identified by uniqueNo
        // instead of memberNo; the other four keys are identical.
        Map<String, Object> paramsMap=new HashMap<>();
        String url= ApiURL.GET_CHINEES_MEDICINE_FIX;
        paramsMap.put("uniqueNo",uniqueNo);
        paramsMap.put("diagnosePulse",pulse);
        paramsMap.put("exteriorSystemDiseaseList",exteriorSystemDiseaseList);
        paramsMap.put("centralSystemDiseaseList",centralSystemDiseaseList);
        paramsMap.put("innerSystemDiseaseList",innerSystemDiseaseList);
        OkHttpManager.getInstance().postRequest(context,token,url,paramsMap,backString);
    }


    /**
     * 中医模块---获取会员信息列表
     *
     * @param context
     * @param token
     * @param memberNameLike
     * @param offset
     * @param limit
     * @param backString
     */
    public static void getChineseMedicineListMainEnter(
            Context context,
            String token,
            String memberNameLike,
            String offset,
            String limit,
            RequestCallBack<String> backString
    )
    {
        HashMap paramsMap=new HashMap();
        // memberNameLike goes through Uri.encode so spaces and non-ASCII characters survive in the
        // query; for example a space becomes %20. offset and limit are appended directly.
        String url=ApiURL.GET_CHINEES_MEDICINE_LIST_MAIN_ENTER+"?offset="+offset+"&limit="+limit+"&memberNameLike="+Uri.encode(memberNameLike);
        OkHttpManager.getInstance().getRequest(context,token,url,paramsMap,backString);
    }


    /**
     * 查询中医列表时候的会员模糊查询
     *
     * @param context
     * @param token
     * @param personNameLike
     * @param mobileNum
     * @param backString
     */
    public static void getChineseMedicineMemberList(Context context,
                                                    String token,
                                                    String personNameLike,
                                                    String mobileNum,
                                                    RequestCallBack<String> backString)
    {
        HashMap paramsMap=new HashMap();
        // personNameLike is encoded the same way; mobileNum is appended as passed.
        String url= ApiURL.GET_CHINEES_MEDICINE_QUERY_MEMBER_LIST+"?personNameLike="+Uri.encode(personNameLike)+"&mobileNum="+mobileNum;
        OkHttpManager.getInstance().getRequest(context,token,url,paramsMap,backString);
    }
}
