package com.talvalix.health.doctor.api.constant;

/**
 * 公共常量: tags of the string results, dictionary codes, broadcast actions and result codes.
 */
public class CommConstant {

    /** Fixed message for a request that got no answer. */
    public static final String LINK_BORKEN = "网络连接失败，请检查网络";

    /** Tags that tell the getCommStringSuccess results apart. */
    public static final String ADD = "add";
    public static final String EDIT = "edit";
    public static final String DEL = "del";
    public static final String PAST_HISTORY = "pastHistory";
    public static final String SEND_EMAIL = "sendEmail";
    public static final String openNotice = "openNotice";
    public static final String closeNotice = "closeNotice";
    public static final String delExamineRecord = "delExamineRecord";

    /** SharedPreferences file and key of the last e-mail address used. */
    public static final String EMAIL = "email";

    /** Dictionary codes. */
    public static final String ALLERGY = "ALLERGY";
    public static final String KINSHIP = "KINSHIP";

    /** Calendar mode in which the dates that already hold a record are greyed out. */
    public static final String DateGray = "dateGray";

    /** Chinese-medicine systems: 表浅系, 中系, 里系. */
    public static final String S001 = "S001";
    public static final String S002 = "S002";
    public static final String S003 = "S003";

    public static final String TEST_ACCOUT = "test";

    /** Head image of a doctor, as against a patient. */
    public static final String TYPE_DOCTOR = "doctor";

    /** View types of the course and history lists: 图文, 音频, 视频. */
    public static final int ONLINE_IMAGETEXT_CODE = 1;
    public static final int ONLINE_AUDIO_CODE = 2;
    public static final int ONLINE_VIDEO_CODE = 3;

    /** View types of the third-party report list. */
    public static final int ILLNESS_WITH_CONTENT = 1;
    public static final int ILLNESS_WITHOUT_CONTENT = 2;

    /** Result codes: the caller reloads its list, or closes too. */
    public static final int refreshCode = 1001;
    public static final int finishCode = 1002;

    public static final String BROADCAST_REFRESH = "com.talvalix.health.doctor.BROADCAST_REFRESH";
    public static final String BROADCAST_INDEX_GUIDE = "com.talvalix.health.doctor.BROADCAST_INDEX_GUIDE";
    public static final String BROADCAST_CONSULTATION_GUIDE = "com.talvalix.health.doctor.BROADCAST_CONSULTATION_GUIDE";
    public static final String BROADCAST_EDUCATION_GUIDE = "com.talvalix.health.doctor.BROADCAST_EDUCATION_GUIDE";
}
