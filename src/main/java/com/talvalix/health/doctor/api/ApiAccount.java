/*
 * Sends the account requests: login, logout, password changes, profile and version lookups. Each
 * static method fills a parameter map, picks an ApiURL endpoint and hands both to the shared
 * OkHttpManager instance along with the caller's RequestCallBack, which receives the response as a
 * string. The methods differ in whether they POST or GET and whether a token goes with the
 * request. When a token is sent, it either comes from the caller or is read from SPUtils under
 * "token", with an empty-string default. No method returns a value, so results arrive only through
 * the callback.
 */
package com.talvalix.health.doctor.api;

import android.content.Context;

import com.talvalix.health.doctor.http.OkHttpManager;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 用户访问接口
 */
public class ApiAccount {
    /**
     * 登陆
     *
     * @param context
     * @param deviceVersion
     * @param backString           登陆回调
     */
    public static void login(Context context,
                             String userAccount,
                             String password,
                             String deviceVersion,
                             String appVersion,
                             String deviceBrand,
                             String deviceSystemVersion,
                             RequestCallBack<String> backString)
    {
        // Login values travel as string-to-string entries through the POST overload that takes no
        // token argument.
        Map<String, String> paramsMap=new HashMap<>();
        String url=ApiURL.LOGIN;

        paramsMap.put("userAccount",userAccount);
        paramsMap.put("password",password);
        // osType is a fixed value, so every login sent by this method reports Android.
        paramsMap.put("osType","Android");
        paramsMap.put("deviceVersion",deviceVersion);
        paramsMap.put("appVersion",appVersion);
        paramsMap.put("deviceBrand",deviceBrand);
        paramsMap.put("deviceSystemVersion",deviceSystemVersion);
        OkHttpManager.getInstance().postRequest(context,url,paramsMap,backString);
    }

    /**
     *  用户注销登陆
     *
     * @param context
     * @param backString
     */
    public static void logout(Context context, RequestCallBack<String> backString)
    {
        HashMap<String, Object> paramsMap=new HashMap<>();
        String url=ApiURL.LOGOUT;
        // Token read from shared preferences; if none is stored, the default empty string is sent.
        String token=(String) SPUtils.get(context,"token","");
        OkHttpManager.getInstance().postRequest(context,token,url,paramsMap,backString);
    }

    /**
     * 获取用户信息
     *
     * @param context
     * @param backString
     */
    public static void getUserInfo(Context context, RequestCallBack<String> backString)
    {
        // Empty map: the request carries only the stored token.
        HashMap paramsMap=new HashMap();
        String url=ApiURL.GET_USER_INFO;
        String token=(String) SPUtils.get(context,"token","");
        OkHttpManager.getInstance().getRequest(context,token,url,paramsMap,backString);
    }

    /**
     * 获取验证码
     *
     * @param context
     * @param token
     * @param telephoneNo
     * @param backString
     */
    public static void getConfirmCode(Context context,
                                      String token,
                                      String telephoneNo,
                                      RequestCallBack<String> backString)
    {
        // Here the caller supplies the token, unlike logout or getUserInfo, which read the stored
        // one.
        Map<String, Object> paramsMap=new HashMap<>();
        String url=ApiURL.GET_VERIFICATIONCODE_FORGETPWD;
        paramsMap.put("telephoneNo",telephoneNo);
        OkHttpManager.getInstance().postRequest(context,token,url,paramsMap,backString);

    }

    /**
     * 重设密码
     *
     * @param context
     * @param token
     * @param userAccount
     * @param verificationCode
     * @param password
     * @param confirmPassword
     * @param backString
     */
    public static void resetPassword(    Context context,
                                         String token,
                                         String userAccount,
                                         String verificationCode,
                                         String password,
                                         String confirmPassword,
                                         RequestCallBack<String> backString)
    {
        // Both password and confirmPassword are sent exactly as given, along with the account and
        // verification code.
        Map<String, Object> paramsMap=new HashMap<>();
        String url=ApiURL.RESETPWD;
        paramsMap.put("password",password);
        paramsMap.put("confirmPassword",confirmPassword);
        paramsMap.put("userAccount",userAccount);
        paramsMap.put("verificationCode",verificationCode);
        OkHttpManager.getInstance().postRequest(context,token,url,paramsMap,backString);
    }

    /**
     * 修改登陆密码
     *
     * @param context
     * @param token
     * @param password              原密码
     * @param passwordNew           新密码
     * @param backString
     */
    public static void changePassword( Context context,
                                       String token,
                                       String password,
                                       String passwordNew,
                                       RequestCallBack<String> backString)
    {
        // The body holds just the two passwords; the token argument is the only other data passed
        // on.
        Map<String, Object> paramsMap=new HashMap<>();

        String url=ApiURL.CHANGE_PASSWORD;
        paramsMap.put("password",password);
        paramsMap.put("passwordNew",passwordNew);
        OkHttpManager.getInstance().postRequest(context,token,url,paramsMap,backString);
    }


    /**
     * 获取客服电话
     *
     * @param context
     * @param backString
     */
    public static void getCustomerServicePhone(Context context, RequestCallBack<String> backString)
    {
        // GET with neither token nor parameters, through the overload that takes no token
        // argument.
        HashMap paramsMap=new HashMap();
        String url=ApiURL.GET_CUSTOMER_SERVICE_PHONE;
        OkHttpManager.getInstance().getRequest(context,url,paramsMap,backString);
    }


    /**
     * 获取最新版本号
     *
     * @param context
     * @param oldVersion
     * @param osType
     * @param callBack
     */
    public static void getNewVersion(Context context,
                                     String token,
                                     String oldVersion,
                                     String osType,
                                     final RequestCallBack<String> callBack)
    {
        HashMap paramsMap = new HashMap();
        // osType goes into the query string while the map stays empty; for example osType
        // "Android" yields VERSION_UPDATE followed by "?osType=Android".
        String url = ApiURL.VERSION_UPDATE+"?osType="+osType;
        OkHttpManager.getInstance().getRequest(context,token,url,paramsMap,callBack);
    }

    /**
     * 获取新的token
     *
     * @param context
     * @param backString
     */
    public static void getNewToken(Context context, RequestCallBack<String> backString)
    {
        // POSTs the currently stored token with an empty body; the new token arrives through
        // backString, and this method does not store it.
        HashMap<String, Object> paramsMap=new HashMap<>();
        String url= ApiURL.GET_NEW_TOKEN;
        String token=(String) SPUtils.get(context,"token","");
        OkHttpManager.getInstance().postRequest(context,token,url,paramsMap,backString);
    }


    /**
     *  获取医生头像地址
     *
     * @param context
     * @param backString
     */
    public static void getDoctorPortraitUrl(Context context, RequestCallBack<String> backString)
    {
        HashMap paramsMap=new HashMap();
        String url=ApiURL.GET_DOCTORPORTRAIT_URL;
        // GET with the stored token and no parameters.
        String token=(String)SPUtils.get(context,"token","");
        OkHttpManager.getInstance().getRequest(context,token,url,paramsMap,backString);
    }


    /**
     *  团队成员---医生和管理师
     *  查询医生管理列表
     * @param context
     * @param token
     * @param backString
     */
    public static void getDoctorAndHealthManagerList(Context context,String token , final RequestCallBack<String> backString)
    {
        HashMap paramsMap=new HashMap<>();
        String url=ApiURL.GET_DOCANDMANAGER_LIST;
        // Uses the token passed in by the caller rather than the one in SPUtils.
        OkHttpManager.getInstance().getRequest(context,token,url,paramsMap,backString);
    }

}
