/*
 * Runs the account-related server requests through ApiAccount and turns each JSON reply into a
 * call on the matching listener. Each method hands ApiAccount an anonymous RequestCallBack. Its
 * onSuccess parses the body as a JSONObject, reads status and message, and treats only the status
 * "200" as success, passing data or token on to the listener; other statuses go to the failure
 * callback with the server's message. Transport errors arrive through onEror or onFailure, and
 * each method decides separately whether the listener hears about them. The class keeps no state
 * between calls.
 */
package com.talvalix.health.doctor.ui.account.model;

import android.content.Context;

import com.talvalix.health.doctor.api.ApiAccount;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.IModel;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.ui.account.Listener.GetForwordListListener;
import com.talvalix.health.doctor.ui.account.Listener.LoginListener;
import com.talvalix.health.doctor.ui.account.Listener.LogoutListener;
import com.talvalix.health.doctor.ui.account.Listener.UpdateVersionListener;
import com.talvalix.health.doctor.ui.account.Listener.getCustomerServicePhoneListener;
import com.talvalix.health.doctor.ui.account.Listener.getDoctorHeadUrlListener;
import com.talvalix.health.doctor.ui.account.Listener.getNewTokenListener;
import com.talvalix.health.doctor.ui.account.Listener.getUserInfoListener;
import com.talvalix.health.doctor.ui.account.bean.ForwordListBean;
import com.talvalix.health.doctor.ui.account.bean.LoginBean;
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

public class AccountModel implements IModel {

    /**
     * 登录
     *
     * @param context    上下文
     * @param userName   账号
     * @param paa        密码
     * @param deviceId   机器唯一标识
     * @param deviceName 机器名字
     * @param deviceType 机器型号
     * @param listener   登录监听
     */
    public void login(Context context, String userName, String paa, String deviceId, String deviceName, String deviceType, String version, final LoginListener listener) {

        ApiAccount.login(context, userName, paa, deviceId, deviceName, deviceType, version, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String body) {
                try {
                    // Both status and message are read before the status check, so a reply without
                    // a message key throws JSONException even when status is 200, and the catch
                    // then calls neither listener method.
                    JSONObject object = new JSONObject(body);
                    String status = object.getString("status");
                    String message = object.getString("message");
                    // Status is compared as text; a numeric 200 in the JSON still matches, because
                    // getString coerces it to "200".
                    if (("200").equalsIgnoreCase(status)) {
                        // The token sits at the top level of the reply beside data, not inside it;
                        // a success reply missing either key ends in the catch without a callback.
                        String token = object.getString("token");
                        JSONObject dataObject = object.getJSONObject("data");
                        // Gson maps the data object onto LoginBean by field name and ignores keys
                        // that have no matching field.
                        LoginBean mLoginBean = new Gson().fromJson(dataObject.toString(), LoginBean.class);
                        listener.LogingSuccess(status, mLoginBean, token);
                    } else {
                        listener.LoginFiled(status, message);
                    }
                } catch (JSONException e) {
                    // Parse failures are only printed here, so the LoginListener gets no call for
                    // them.
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // Errors report the numeric code as text with an empty message; for example, 500
                // becomes status "500".
                listener.LoginFiled(statusCode + "", "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // After the base handling, the listener gets an empty status and the
                // CommConstant.LINK_BORKEN message, which lets the caller tell a failed connection
                // from a server error status.
                super.onFailure(call, e);
                Logger.d("");
                listener.LoginFiled("", CommConstant.LINK_BORKEN);
            }
        });

    }

    /**
     * 注销登录
     *
     * @param context
     * @param listener
     */
    public void logout(Context context, final LogoutListener listener) {
        ApiAccount.logout(context, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String body) {

                try {
                    JSONObject object = new JSONObject(body);
                    String status = object.getString("status");
                    String message = object.getString("message");
                    if (("200").equalsIgnoreCase(status)) {
                        // Success always reports the literal "true" as isSuccess; the server
                        // message is passed on only for statuses other than 200.
                        listener.LogoutSuccess(status, "true");
                    } else {
                        listener.LogoutFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // The failure callback fires only when an exception comes with the error, so an
                // onEror with a null exception leaves the LogoutListener uncalled.
                if (e != null) {
                    listener.LogoutFiled(statusCode + "", e.getMessage());
                }
            }
        });
    }

    /**
     * 获取用户信息
     *
     * @param context
     */
    public void getUserInfo(Context context, final getUserInfoListener listener) {
        ApiAccount.getUserInfo(context, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String body) {

                try {
                    JSONObject object = new JSONObject(body);
                    String status = object.getString("status");
                    String message = object.getString("message");
                    if (("200").equalsIgnoreCase(status)) {//数据响应正常
                        JSONObject data = object.getJSONObject("data");
                        // The data object is mapped onto LoginBean, the same type that the login
                        // reply uses.
                        LoginBean mLoginBean = new Gson().fromJson(data.toString(), LoginBean.class);
                        listener.getUserInfoSuccess(status, mLoginBean);
                    } else {
                        listener.getUserInfoFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {

                // Errors reach the listener only with a non-null exception, and the exception text
                // becomes the message.
                if (e != null) {
                    listener.getUserInfoFiled(statusCode + "", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // This handler calls no getUserInfoListener method itself; it only runs the base
                // handling and logs.
                super.onFailure(call, e);
                Logger.d("");
            }
        });
    }

    /**
     * 获取客服电话
     *
     * @param context
     * @param listener
     */
    public void getCustomerServicePhone(Context context, final getCustomerServicePhoneListener listener) {
        ApiAccount.getCustomerServicePhone(context, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String body) {
                try {
                    JSONObject object = new JSONObject(body);
                    String status = object.getString("status");
                    String message = object.getString("message");
                    if (("200").equalsIgnoreCase(status)) {//数据响应正常
                        // The phone number is the data value itself, so a numeric value arrives in
                        // its string form from getString.
                        String phone = object.getString("data");
                        listener.getCustomerServicePhoneSuccess(status, phone);
                    } else {
                        listener.getCustomerServicePhoneFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // Always reports the code as text with an empty message, whether or not an
                // exception came with it.
                listener.getCustomerServicePhoneFiled(statusCode + "", "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                Logger.d("e");
            }
        });
    }

    /**
     * 获取某个应用最新版本信息
     *
     * @param context
     * @param clientCode
     */
    public void updataVerson(Context context, String clientCode, String clientName, String versionNo, final UpdateVersionListener listener) {
        ApiAccount.getNewVersion(context, clientCode, clientName, versionNo, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String body) {
                try {
                    Logger.json(body);
                    JSONObject object = new JSONObject(body);
                    String status = object.getString("status");
                    String message = object.getString("message");

                    if (("200").equalsIgnoreCase(status)) {//数据响应正常
                        JSONObject data = object.getJSONObject("data");
                        if (data != null) {
                            // This local versionNo shadows the method parameter of the same name,
                            // so the listener receives the server's version string, not the one
                            // sent in the request.
                            String versionNo = data.getString("versionNo");
                            String versionCode = data.getString("versionCode");
                            String storePath = data.getString("storePath");
                            String appName = data.getString("appName");
                            String description = data.getString("description");
                            // osType is read and discarded, but getString still throws when the
                            // key is absent, and that ends in the JSONException handler below.
                            data.getString("osType");
                            String isForcedUpdate = data.getString("isForcedUpdate");
                            // A versionCode that is not a whole number, such as "1.2", throws
                            // NumberFormatException; the generic catch only prints it, so the
                            // listener is not called.
                            int newVersionCode = Integer.parseInt(versionCode);
                            // Only the exact text "1" marks a forced update and gives the flag
                            // true; "0", "true" and any other value give false.
                            if ("1".equalsIgnoreCase(isForcedUpdate)) {//强制更新
                                listener.getUpdateVersionInfoSuccess(storePath, description, versionNo, newVersionCode, appName, true);
                            } else {//提示更新
                                listener.getUpdateVersionInfoSuccess(storePath, description, versionNo, newVersionCode, appName, false);
                            }
                        }
                    } else {
                        listener.getUpdateVersionInfoFiled(message);
                    }
                } catch (JSONException e) {
                    // A malformed reply here does reach the listener, with an empty message.
                    listener.getUpdateVersionInfoFiled("");
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                Logger.d(e);
                if (e != null) {
                    // The exception text becomes the failure message; with a null exception the
                    // listener is not called.
                    listener.getUpdateVersionInfoFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                Logger.d(e);
            }
        });
    }

    /**
     * 刷新token
     *
     * @param context
     * @param listener
     */
    public void refreshToken(Context context, final getNewTokenListener listener) {
        ApiAccount.getNewToken(context, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String body) {
                try {
                    JSONObject object = new JSONObject(body);
                    String status = object.getString("status");
                    String message = object.getString("message");
                    if (("200").equalsIgnoreCase(status)) {//数据响应正常
                        // data is read only to require that it is present; the token itself comes
                        // from the top-level token key.
                        object.getString("data");
                        //取出返回的token
                        String token = object.getString("token");
                        listener.getNewTokenSuccess(status, token);
                    } else {
                        listener.getNewTokenFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    // The code becomes the status text and the exception text the message, but
                    // only when an exception is present.
                    listener.getNewTokenFiled(statusCode + "", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                Logger.d("e");
            }
        });
    }

    /**
     * 获取医生头像地址
     *
     * @param context
     * @param listener
     */
    public void getDoctorPortraitUrl(Context context, final getDoctorHeadUrlListener listener) {
        ApiAccount.getDoctorPortraitUrl(context, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String body) {
                Logger.d(body);
                try {
                    JSONObject object = new JSONObject(body);
                    String status = object.getString("status");
                    String message = object.getString("message");
                    if (("200").equalsIgnoreCase(status)) {//数据响应正常
                        String data = object.getString("data");
                        listener.getDoctorHeadUrlSuccess(status, data);
                    } else {
                        listener.getDoctorHeadUrlFiled(status, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                if (e != null) {
                    Logger.d(e.getMessage());
                }
                // The failure callback runs whether or not an exception is present, with the code
                // as text and an empty message; the exception text is only logged.
                listener.getDoctorHeadUrlFiled(statusCode + "", "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }
        });
    }


    /**
     * 获取转发列表
     *
     * @param context
     * @param listener
     */
    public void getDoctorAndHealthManagerList(Context context, String customerId, final GetForwordListListener listener) {
        ApiAccount.getDoctorAndHealthManagerList(context, customerId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String body) {
                Logger.json(body);
                try {
                    JSONObject object = new JSONObject(body);
                    String status = object.getString("status");
                    String message = object.getString("message");
                    if (("200").equalsIgnoreCase(status)) {//数据响应正常
                        // data must be a JSON array here; an object or a missing key throws
                        // JSONException, and no callback follows.
                        JSONArray jsonArray = object.getJSONArray("data");
                        // The anonymous TypeToken subclass carries the generic element type, so
                        // Gson builds ForwordListBean items rather than maps; an empty array gives
                        // an empty list.
                        List<ForwordListBean> list = (List<ForwordListBean>) new Gson().fromJson(jsonArray.toString(),
                                new TypeToken<List<ForwordListBean>>() {
                                }.getType());
                        listener.getForwordListSuccess(list);
                    } else {
                        listener.getForwordListFiled(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // The exception is logged before the null check, and its text is passed on as the
                // message only when an exception exists.
                Logger.d(e);
                if (e != null) {
                    listener.getForwordListFiled(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }
        });
    }
}
