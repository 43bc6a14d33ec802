package com.talvalix.health.doctor.api.constant;

/**
 * Result codes of the Chinese-medicine screens.
 */
public class ResultCode {

    public static final Integer RESULT_CODE_ADD_SUCCESS = 2001;
    public static final Integer RESULT_CODE_ADD_MAIN_SUCCESS = 2002;
    public static final Integer RESULT_CODE_FIX_SUCCESS = 2003;
    public static final Integer RESULT_CODE_UPDATE_LIST = 2004;
    public static final Integer RESULT_CODE_SEARCH_MEMBER = 2005;
    /** A disease added to 表浅系, 中系 or 里系. */
    public static final Integer RESULT_CODE_BJX = 2006;
    public static final Integer RESULT_CODE_ZBX = 2007;
    public static final Integer RESULT_CODE_LBX = 2008;
}
