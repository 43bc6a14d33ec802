/*
 * Holds the server addresses that the doctor app's request helpers use, as static strings built
 * once when the class initializes. BASE_URL comes from the system property doctor.api.url, or from
 * the built-in default when that property is unset. Every other field appends a fixed path to
 * BASE_URL. Helpers such as ApiEdu, ApiLive and ApiMessage read these fields and add their own
 * query strings. The joined fields are computed at class initialization, so the property must be
 * set before the first access to any field; a later change to BASE_URL leaves them pointing at the
 * old host.
 */
package com.talvalix.health.doctor.api;

/**
 * Some fields share one path. The three education detail constants share one, the dictionary list
 * constants share one, and GET_HISTORY shares one with GET_MEMBER_HISTORY. Editing one of these
 * fields does not change its twins.
 */
public class ApiURL {

    /*** APP-医生端 URLs; the system property doctor.api.url, when set before this class loads, replaces the address****/
    public static String BASE_URL = System.getProperty("doctor.api.url", "https://doctor.api.example");
    /**
     * BASE_URL is read at run time, so no field built from it is a compile-time constant, whether
     * or not it is final. Callers therefore read the value set at initialization and never a copy
     * inlined at build time. Non-final fields such as this one can also be reassigned while the
     * app runs.
     */
    public static String LOGIN = BASE_URL + "/app/doctor/login/login";
    public static String LOGOUT = BASE_URL + "/app/doctor/logout";
    public static String GET_USER_INFO = BASE_URL + "/app/doctor/basic/detail";
    /**
     * This address and RESETPWD both serve the forgotten-password path. This one sits under
     * /common/public rather than /app/doctor, so a change to the doctor prefix does not move it.
     */
    public static String GET_VERIFICATIONCODE_FORGETPWD = BASE_URL + "/common/public/sms/confirmUserVerificationCode";
    public static String RESETPWD = BASE_URL + "/app/doctor/login/forgetPassword";
    public static String CHANGE_PASSWORD = BASE_URL + "/app/doctor/basic/resetPassword";
    /**
     * MEMBER_STATISTICS, DONOT_HANDLE_NUMBER, MEMBER_LIST and the later homepage fields share the
     * /app/doctor/homepage prefix. Moving that prefix means editing each field.
     */
    public static String MEMBER_STATISTICS = BASE_URL + "/app/doctor/homepage/memberStatistics";
    public static String DONOT_HANDLE_NUMBER = BASE_URL + "/app/doctor/homepage/workStatistics";
    public static String MEMBER_LIST = BASE_URL + "/app/doctor/homepage/memberPage";
    /**
     * The education addresses from here to EDU_VIDEO_PLAY_URL are used by ApiEdu, which appends
     * strings that begin with "?". These addresses must therefore carry no query of their own, or
     * the result would hold two question marks.
     */
    public static String EDU_DOCTORS = BASE_URL + "/app/doctor/onlineEducation/doctorSelectionList";
    public static String EDU_DISEASE = BASE_URL + "/app/doctor/onlineEducation/diseaseSelectionList";
    /**
     * ApiEdu.getEduList pages this address with page and size, plus the doctorNos, diseaseCodes
     * and majorTitleLike filters.
     */
    public static String EDU_LIST = BASE_URL + "/app/doctor/onlineEducation/queryPage";
    public static String EDU_PICTEXT_DETAILS = BASE_URL + "/app/doctor/onlineEducation/majorDetail";
    /**
     * ApiEdu.updataRcord posts majorNo and browseDuration here in the request map rather than in a
     * query string.
     */
    public static String EDU_UPDATE_RECORD = BASE_URL + "/app/doctor/onlineEducatioHistory/update";
    /**
     * This path is the same as EDU_PICTEXT_DETAILS and EDU_VIDEO_DETAILS. The three detail calls
     * reach one endpoint and differ only by the uniqueNo they append.
     */
    public static String EDU_AUDIO_DETAILS = BASE_URL + "/app/doctor/onlineEducation/majorDetail";
    public static String EDU_VIDEO_DETAILS = BASE_URL + "/app/doctor/onlineEducation/majorDetail";
    /**
     * ApiEdu.getVideoUrl adds videoId and majorNo to this address.
     */
    public static String EDU_VIDEO_PLAY_URL = BASE_URL + "/app/doctor/onlineEducation/getVideoUrl";
    public static String MEMBER_BASIC_INFO = BASE_URL + "/app/doctor/memberBasicInfo/basicInfo";
    /**
     * This path sits under memberDailyData, unlike its memberBasicInfo neighbours. Keep it apart
     * when moving either group.
     */
    public static String MEMBER_WEIGHT_HEIGHT_TEMPERATURE = BASE_URL + "/app/doctor/memberDailyData/basicPhysicalInfo";
    public static String MEMBER_DIAGNOSED_DISEASE = BASE_URL + "/app/doctor/memberBasicInfo/diagnosedDisease";
    /**
     * Each tendency field below names one kind of measurement trend under memberBasicInfo.
     * ECG_TENDENCY further down follows the same pattern.
     */
    public static String WEIGTHT_TENDENCY = BASE_URL + "/app/doctor/memberBasicInfo/memberWeightTendency";
    public static String BP_TENDENCY = BASE_URL + "/app/doctor/memberBasicInfo/memberBloodPressureTendency";
    public static String BS_TENDENCY = BASE_URL + "/app/doctor/memberBasicInfo/memberBloodSugarTendency";
    public static String BO_TENDENCY = BASE_URL + "/app/doctor/memberBasicInfo/memberBloodOxygenTendency";
    public static String MEMBER_DAILY_DATA = BASE_URL + "/app/doctor/memberDailyData/pageList";
    /**
     * The pageList and pageListV2 variants are separate fields, so each caller picks one
     * explicitly. Changing one does not affect the other.
     */
    public static String MEMBER_DAILY_DATA2 = BASE_URL + "/app/doctor/memberDailyData/pageListV2";
    public static String MEMBER_DAILY_DETAILS = BASE_URL + "/app/doctor/memberDailyData/detail";
    /**
     * GET_DICTIONARYINFO_SYMPTOM and GET_SELECT_OPTION further down hold this same dictionary list
     * path.
     */
    public static String GET_DICTIONARY_LIST = BASE_URL + "/api/dictionaryInfo/list";
    public static String GET_CUSTOMER_SERVICE_PHONE = BASE_URL + "/p/app/doctor/runtimeConfig/getPhoneNumber";
    public static String MEMBER_CANCEL_ATTENTION = BASE_URL + "/app/doctor/memberBasicInfo/cancelAttention";
    public static String MEMBER_ATTENTION = BASE_URL + "/app/doctor/memberBasicInfo/attention";
    /**
     * ApiMessage appends "?offset=" and "&limit=" to this field and to QUERY_READ_LIST.
     */
    public static String QUERY_UNREAD_LIST = BASE_URL + "/app/doctor/message/queryUnreadListByPage";
    public static String QUERY_READ_LIST = BASE_URL + "/app/doctor/message/queryReadListByPage";
    /**
     * ApiEdu.getEudHistoryList pages this address with offset and limit, whereas EDU_LIST uses
     * page and size.
     */
    public static String EDU_HISTORY_LIST = BASE_URL + "/app/doctor/onlineEducationHistory/queryPage";
    public static String MEMBER_DAILY_DETAILS_EVALUATE = BASE_URL + "/app/doctor/memberDailyData/insertEvaluate";
    /**
     * ApiMessage.getUnreadCount calls this address with no query values, using the stored token.
     */
    public static String QUERY_UNREAD_COUNT = BASE_URL + "/app/doctor/message/getUnreadCount";
    /**
     * ApiMessage.setMessageReaded posts uniqueNo here in the request map.
     */
    public static String SET_MESSAGE_READED = BASE_URL + "/app/doctor/message/read";
    /**
     * VERSION_UPDATE, COMMUNICATION_LIST and GET_NEW_TOKEN are final, so unlike their neighbours
     * they cannot be repointed after initialization. VERSION_UPDATE also uses the /p/app/doctor
     * prefix shared by GET_CUSTOMER_SERVICE_PHONE and GET_ADVERTISE_INFO.
     */
    public static final String VERSION_UPDATE = BASE_URL + "/p/app/doctor/version/newVersion";
    public static final String COMMUNICATION_LIST = BASE_URL + "/app/doctor/memberCommunication/pageList";
    public static final String GET_NEW_TOKEN = BASE_URL + "/app/doctor/refresh";
    /**
     * UPLOAD_PIC sits under /common/fs, outside the doctor prefix. UPLOAD_MEDIA instead points at
     * the memberCommunication reply path.
     */
    public static String UPLOAD_PIC = BASE_URL + "/common/fs/upload";
    public static String UPLOAD_MEDIA = BASE_URL + "/app/doctor/memberCommunication/reply";
    public static String GET_ADVERTISE_INFO = BASE_URL + "/p/app/doctor/runtimeConfig/getDoctorAppAdvertisementUrl";
    public static String GET_DOCTORPORTRAIT_URL = BASE_URL + "/app/doctor/homepage/getDoctorPortraitUrl";
    public static String GET_DOCANDMANAGER_LIST = BASE_URL + "/app/doctor/homepage/getMemberList";
    /**
     * This field follows the same memberBasicInfo tendency pattern as the weight, blood pressure,
     * sugar and oxygen fields above.
     */
    public static String ECG_TENDENCY = BASE_URL + "/app/doctor/memberBasicInfo/memberEcgTendency";
    /**
     * DELETE_EVALUATE and MEMBER_DAILY_DETAILS_EVALUATE_FIX go with MEMBER_DAILY_DETAILS_EVALUATE.
     * All three sit under memberDailyData and cover insert, update and delete.
     */
    public static String DELETE_EVALUATE = BASE_URL + "/app/doctor/memberDailyData/deleteEvaluate";
    public static String MEMBER_DAILY_DETAILS_EVALUATE_FIX = BASE_URL + "/app/doctor/memberDailyData/updateEvaluate";
    /**
     * The ECG data path sits under ecgRecord, separate from ECG_TENDENCY under memberBasicInfo.
     * The two are edited independently.
     */
    public static String GET_ECG_DATA = BASE_URL + "/app/doctor/ecgRecord/ecgData";


    /**
     * 用户通知设置列表
     **/
    public static String USER_NITICE_SETTING = BASE_URL + "/app/doctor/userNoticeSetting/list";
    /**
     * 打开用户通知设置
     **/
    public static String USER_NITICE_OPEN = BASE_URL + "/app/doctor/userNoticeSetting/open";
    /**
     * 关闭用户通知设置
     **/
    public static String USER_NITICE_CLOSE = BASE_URL + "/app/doctor/userNoticeSetting/close";


    /**
     * @Description: 获取症状信息及治疗方案
     **/
    public static String GET_DICTIONARYINFO_SYMPTOM = BASE_URL + "/api/dictionaryInfo/list";

    /**
     * 保存就诊时间
     **/
    public static String SAVE_VISIT_RECORD = BASE_URL + "/app/doctor/memberVisitRecord/save";

    /**
     * 就诊时间日历显示
     **/
    public static String GET_VISITRECORD_DATE_LIST = BASE_URL + "/app/doctor/memberVisitRecord/statistics";
    /**
     * 获取就诊详情
     **/
    public static String GET_VISITRECORD_DETAILS = BASE_URL + "/app/doctor/memberVisitRecord/detail";
    /**
     * 获取疾病树
     **/
    public static String GET_DISEASE_TREE = BASE_URL + "/app/member/diseaseInfo/getDiseaseTree";
    /**
     * 获取会诊未处理列表
     **/
    public static String GET_MEETING_UNDONE_LIST = BASE_URL + "/app/doctor/meeting/diagnose/unDone";
    /**
     * 获取会诊已处理列表
     **/
    public static String GET_MEETING_ALREADYDONE_LIST = BASE_URL + "/app/doctor/meeting/diagnose/alreadyDone";
    /**
     * 获取会诊信息
     **/
    public static String GET_DETAILS_ROOM = BASE_URL + "/app/doctor/meeting/diagnose/detailRoom";
    /**
     * 获取中医问诊信息
     **/
    public static String GET_CHINEES_MEDICINE_LIST = BASE_URL + "/app/doctor/memberChineseMedicineDiagnose/queryPage";
    /**
     * 获取中医问诊信息详情
     **/
    public static String GET_CHINEES_MEDICINE_DETAILS = BASE_URL + "/app/member/memberChineseMedicineDiagnose/detail";
    /**
     * 获取脏腑信息集合
     **/
    public static String GET_CHINEES_MEDICINE_ORGAN_LIST = BASE_URL + "/api/memberChineseMedicineDiagnose/listOrgan";
    /**
     * 获取脏腑信息集合 以及 疾病与症状集合
     **/
    public static String GET_CHINEES_MEDICINE__DISEASE_LIST = BASE_URL + "/app/doctor/memberChineseMedicineDiagnose/listDisease";
    /**
     * 获取脏腑信息集合 及 脏腑方药模块及疾病与症状模块选中后产生的治疗方案
     **/
    public static String GET_CHINEES_MEDICINE__PRESCRIPTION = BASE_URL + "/app/doctor/memberChineseMedicineDiagnose/calcDiagnoseDisease";
    /**
     * @Description: 计算脉象
     **/
    public static String GET_CHINEES_MEDICINE_CALECULATE_PULSE = BASE_URL + "/app/doctor/memberChineseMedicineDiagnose/calcDiagnosePulse";
    /**
     * @Description: 添加中医问诊
     **/
    public static String GET_CHINEES_MEDICINE_ADD = BASE_URL + "/app/doctor/memberChineseMedicineDiagnose/insert";
    /**
     * @Description: 修改中医问诊
     **/
    public static String GET_CHINEES_MEDICINE_FIX = BASE_URL + "/api/memberChineseMedicineDiagnose/update";

    /**
     * @Description: 获取医生端直播界面列表数据
     **/
    public static String GET_LIVE_LIST = BASE_URL + "/app/doctor/onlineEducationLiveInfo/pageList";
    /**
     * @Description: 获取直播详情
     **/
    public static String GET_LIVE_DETAILS = BASE_URL + "/app/doctor/onlineEducationLiveInfo/liveDetail";
    /**
     * @Description: 获取视频连线列表
     **/
    public static String GET_LIVE_CONSULTATION_LIST = BASE_URL + "/app/doctor/videoLive/list";

    /**
     * @Description: 外部入口中医问诊列表信息获取
     **/
    public static String GET_CHINEES_MEDICINE_LIST_MAIN_ENTER = BASE_URL + "/app/doctor/memberChineseMedicineDiagnose/queryPageForDoctor";
    /**
     * @Description: 获取中医问诊老人列表
     **/
    public static String GET_CHINEES_MEDICINE_QUERY_MEMBER_LIST = BASE_URL + "/app/doctor/memberChineseMedicineDiagnose/queryMember";

    /**
     * @Description: 生成个人二维码
     **/
    public static String GET_PERSON_QRCODE = BASE_URL + "/app/doctor/basic/personQRCode";

    /**
     * 获取体检图片详情
     **/
    public static String GET_EXAMINE_IMAGE_DETAILS = BASE_URL + "/app/doctor/memberExamineImage/detail";

    /**
     * 查询体检图片列表
     **/
    public static String GET_EXAMINE_IMAGE = BASE_URL + "/app/doctor/memberExamineImage/selectPage";

    /**
     * 查询老人家属关系列表
     **/
    public static String GET_MEMBER_FAMILY = BASE_URL + "/app/doctor/memberFamilyRelationship/queryPage";

    /**
     * 现病史记录日期
     **/
    public static String PRESENT_DISEASE_UPLOAD_DATE_LISTV = BASE_URL + "/app/doctor/memberPresentDiseaseHistory/statistics";
    /**
     * 现病史列表
     **/
    public static String PRESENT_DISEASE_LIST = BASE_URL + "/app/doctor/memberPresentDiseaseHistory/pageList";
    /**
     * 添加现病史
     **/
    public static String ADD_PRESENT_DISEASE = BASE_URL + "/app/doctor/memberPresentDiseaseHistory/add";
    /**
     * 修改现病史
     **/
    public static String EDIT_PRESENT_DISEASE = BASE_URL + "/app/doctor/memberPresentDiseaseHistory/edit";
    /**
     * 删除现病史
     **/
    public static String DEL_PRESENT_DISEASE = BASE_URL + "/app/doctor/memberPresentDiseaseHistory/delete";
    /**
     * 分页查询老人体检报告列表
     **/
    public static String EXAMINATION_LIST = BASE_URL + "/app/doctor/examinationReport/pageList";
    /**
     * 发送体检报告邮件
     **/
    public static String SEND_EMAIL = BASE_URL + "/app/doctor/mailMessageLog/sendExaminationReportEmail";
    /**
     * 获取老人历史信息
     **/
    public static String GET_HISTORY = BASE_URL + "/app/doctor/memberPastHistory/detailByMember";

    /**
     * 查询老人门诊报告列表
     **/
    public static String ILLNESS_LIST = BASE_URL + "/app/doctor/thirdExaminationReport/pageList";
    /**
     * @Description: 获取非老人自己的老人史
     **/
    public static String GET_PAST_HISTORY_BY_MANAGER = BASE_URL + "/app/doctor/memberPastHistory/detailByOther";
    /**
     * @Description: 保存老人史
     **/
    public static String SAVE_PAST_HISTORY = BASE_URL + "/app/doctor/memberPastHistory/save";
    /**
     * @Description: 获取自己的老人史
     **/
    public static String GET_MEMBER_HISTORY = BASE_URL + "/app/doctor/memberPastHistory/detailByMember";
    /**
     * @Description: 上传IM事件收集
     **/
    public static String BEHAVIOR_UPLOAD_IM_EVENT = BASE_URL + "/app/doctor/userEvent/uploadIMEvent";

    /**
     * @Description: 上传视频通话事件收集
     **/
    public static String BEHAVIOR_UPLOAD_CALL_EVENT = BASE_URL + "/app/doctor/userEvent/uploadCallEvent";

    /**
     * @Description: 上传进入会诊房间 事件收集
     **/
    public static String BEHAVIOR_UPLOAD_ENTER_MEETING_EVENT = BASE_URL + "/app/doctor/userEvent/uploadEnterMeetingEvent";

    /**
     * @Description: 上传进入直播间 事件收集
     **/
    public static String BEHAVIOR_UPLOAD_ENTER_LIVE_EVENT = BASE_URL + "/app/doctor/userEvent/uploadEnterLiveEvent";

    /**
     * @Description: 查询体检图片记录日期列表
     **/
    public static String UPLOAD_EXAMINEIMAGE_RECORD_LIST = BASE_URL + "/app/doctor/memberExamineImage/listDate";
    /**
     * @Description: 保存体检图片数据
     **/
    public static String SAVE_EXAMINE_TOUGE_DATA = BASE_URL + "/app/doctor/memberExamineImage/insert";
    /**
     * @Description: 修改体检图片数据
     **/
    public static String FIX_SAVE_EXAMINE_TOUGE_DATA = BASE_URL + "/app/doctor/memberExamineImage/update";
    /**
     * @Description: 删除体检数据
     **/
    public static String DEL_EXAMINE_RECORD = BASE_URL + "/app/doctor/memberExamineImage/delete";
    /**
     * @Description: 获取教育浏览量
     **/
    public static final String REFRESH_BROWSE = BASE_URL + "/app/doctor/onlineEducationHistory/getBrowseCount";
    /**
     * 诊断列表
     **/
    public static String GET_DIAGNOSIS_LIST = BASE_URL + "/app/doctor/memberDiagnose/queryPage";
    /**
     * @Description: 获取个人医嘱列表
     **/
    public static String GET_MEDICATION_ORDER_LIST = BASE_URL + "/app/doctor/doctorDiagnoseAdvice/queryPage";

    /**
     * @Description: app慢性病治疗记录查询
     **/
    public static final String GET_DIAGNOSIS_UNLOAD_DATE = BASE_URL + "/app/doctor/memberDiagnose/listDate";
    /**
     * @Description: app慢性病治疗新增
     **/
    public static final String ADD_DIAGNOSIS = BASE_URL + "/app/doctor/memberDiagnose/insert";
    /**
     * @Description: app慢性病治疗记录查询详情
     **/
    public static String GET_DIAGNOSIS_DETAILS = BASE_URL + "/app/doctor/memberDiagnose/detail";
    /**
     * @Description: app慢性病治疗记录修改
     **/
    public static final String EDIT_DIAGNOSIS = BASE_URL + "/app/doctor/memberDiagnose/update";

    /**
     * @Description: app慢性病治疗记录删除
     **/
    public static final String DEL_DIAGNOSIS = BASE_URL + "/app/doctor/memberDiagnose/delete";
    /**
     * @Description: 获取开药页面选项信息
     **/
    public static String GET_SELECT_OPTION = BASE_URL + "/api/dictionaryInfo/list";

    /**
     * @Description: 获取开药页面药品分类数据
     **/
    public static String GET_MEDIC_ALL_CATEGORE = BASE_URL + "/api/medicineInfo/getMedicineType";
    /**
     * @Description: 获取药品分类下的具体品种
     **/
    public static String GET_MEDIC_NAME_UNDER_TYPE = BASE_URL + "/api/medicineInfo/getMedicine";
    /**
     * @Description: 根据身高高标准体重、标准卡路里
     **/
    public static String GET_STANDAR_DATA = BASE_URL + "/app/doctor/doctorDiagnoseAdvice/getStandardCalorieAndWeight";
    /**
     * @Description: app综合数据指导建议，所有疾病建议
     **/
    public static final String GET_DOCTOR_SUGGESTS = BASE_URL + "/app/doctor/dictionaryTreeInfo/getAllDiseaseAdvice ";
    /**
     * @Description: 发布医嘱
     **/
    public static String PUBLISH_MEDICATION_ORDER = BASE_URL + "/app/doctor/doctorDiagnoseAdvice/insert";

    /**
     * @Description: 获取个人医嘱详情
     **/
    public static String GET_MEDICATION_ORDER_DETAILS = BASE_URL + "/app/doctor/doctorDiagnoseAdvice/detail";
    /**
     * @Description: app今日医嘱数量获取
     **/
    public static final String GET_MEDICATION_ORDER_NUMBER = BASE_URL + "/app/doctor/doctorDiagnoseAdvice/getTodayCount";
    /**
     * @Description: 查询慢性疾病记录配置表
     **/
    public static final String GET_SLOW_DISEASE_LIST = BASE_URL + "/app/doctor/diseaseInfo/getSlowDisease";


}
