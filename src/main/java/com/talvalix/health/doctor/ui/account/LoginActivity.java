/*
 * Drives the doctor login screen. initViews opens the privacy-policy screen while consent has not
 * been given. Each time the screen resumes, it may offer an app update, then clears the stored
 * token and logs out of NIM. initData gathers device details and asks the presenter for the
 * customer-service phone, which is shown as tappable text that dials once CALL_PHONE is granted.
 * The login button validates input, shows the loading overlay and calls the presenter, which
 * answers through LogingSuccess or LoginFiled. On success the user's details go to SPUtils, the
 * push alias and NIM login are set up, and MainActivity replaces this screen.
 */
package com.talvalix.health.doctor.ui.account;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.ApkUtil;
import com.talvalix.health.doctor.MainActivity;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.application.App;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.account.bean.LoginBean;
import com.talvalix.health.doctor.ui.account.presenter.AccountPresenter;
import com.talvalix.health.doctor.ui.account.view.GetCustomerServicePhoneView;
import com.talvalix.health.doctor.ui.account.view.LoginView;
import com.talvalix.health.doctor.ui.nim.DemoCache;
import com.talvalix.health.doctor.ui.nim.config.preference.Preferences;
import com.talvalix.health.doctor.ui.nim.config.preference.UserPreferences;
import com.talvalix.health.doctor.ui.nim.login.LogoutHelper;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.DeviceInfoUtils;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.utils.UpdateSp;
import com.talvalix.health.doctor.views.MEditText;
import com.jaychang.st.OnTextClickListener;
import com.jaychang.st.Range;
import com.jaychang.st.SimpleText;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * description：登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginView, GetCustomerServicePhoneView,
        OnDownloadListener, OnButtonClickListener {


    /**
     * Bound by LoginActivity_ViewBinding, which also routes clicks on tvLogin and tvForgetPassword
     * to onClick.
     */
    @BindView(R.id.meAccount)
    MEditText meAccount;
    @BindView(R.id.mePassword)
    MEditText mePassword;
    /**
     * Loading overlay, made visible when a login request starts and hidden again by LogingSuccess
     * or LoginFiled.
     */
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;
    /**
     * 权限获取
     */
    private final int BASIC_PERMISSION_REQUEST_CODE = 110;
    /**
     * Intent extra key under which start() stores the kick-out flag.
     */
    private static final String KICK_OUT = "KICK_OUT";

    /**
     * Storage permissions requested by requestBasicPermission under request code 110.
     */
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    AccountPresenter presenter;

    /**
     * Filled in initData; systemVersion, deviceVeresion, deviceBrand and appVersion are passed to
     * presenter.login.
     */
    String deviceDevice;
    String systemVersion;//设备系统版本
    String deviceVeresion;//设备型号
    String deviceBrand;//设备品牌
    String appVersion;//应用版本

    @BindView(R.id.tvLoginConsiderations)
    TextView tvLoginConsiderations;
    /**
     * Pending NIM login, set in nimLogin and reset to null by onLoginDone on every callback path.
     */
    private AbortableFuture<LoginInfo> loginRequest;//nim登录


    /**
     * Opens the login screen with the kick-out flag set to false.
     */
    public static void start(Context context) {
        start(context, false);
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, a LoginActivity already in the task is brought forward and
     * the activities above it are finished, rather than a second login screen being stacked.
     */
    public static void start(Context context, boolean kickOut) {
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KICK_OUT, kickOut);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {

        finishAll();
        //存储用户的隐私政策是否同意
        SharedPreferences sharedPreferences = getSharedPreferences("privacy_policy", Context.MODE_PRIVATE);
        // The flag defaults to true, so on a fresh install the policy screen opens.
        // PrivacyPolicyActivity writes false only when the user agrees; rejecting returns result
        // code 500, which onActivityResult turns into finishing this screen.
        Boolean privacyPolicy = sharedPreferences.getBoolean("privacy_policy_flag", true);
        if (privacyPolicy) {
            Bundle bundle = new Bundle();
            this.jumpActivityForResult(LoginActivity.this, PrivacyPolicyActivity.class, bundle);
        }

    }


    /**
     * 基本权限管理
     */
    private void requestBasicPermission() {
        MPermission.with(this)
                .setRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(BASIC_PERMISSIONS)
                .request();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The update check repeats on every resume until a dialog button press makes onButtonClick
        // store isClickUpdate = true.
        if (!(boolean) UpdateSp.get(LoginActivity.this, "isClickUpdate", false)) {
            updateVersion2();//版本更新
        }
        // Showing the login screen ends any earlier session: the saved NIM token is blanked, and
        // both LogoutHelper and the NIM AuthService log out.
        Preferences.saveUserToken("");//清除保存的token
        LogoutHelper.logout();
        NIMClient.getService(AuthService.class).logout();
    }

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_login);
        // The presenter reports back through the LoginView and GetCustomerServicePhoneView methods
        // this activity implements.
        presenter = new AccountPresenter(this);
    }

    @Override
    protected void initListener() {
    }

    /**
     * A failed phone lookup is ignored and leaves tvLoginConsiderations unchanged.
     */
    @Override
    public void getCustomerServicePhoneFiled(String code, String msg) {

    }

    @Override
    protected void initData() {
        deviceDevice = DeviceInfoUtils.getDeviceDevice();
        systemVersion = DeviceInfoUtils.getSystemVersion();
        deviceVeresion = DeviceInfoUtils.getSystemModel();
        deviceBrand = DeviceInfoUtils.getDeviceBrand();
        appVersion = ApkUtil.getVersionName(this);
        // The reply arrives in getCustomerServicePhoneSuccess, which builds the tappable phone
        // text.
        presenter.getCustomerServicePhone(this);
    }

    @OnClick({R.id.tvLogin, R.id.tvForgetPassword})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLogin:

                String account = meAccount.getText();
                String password = mePassword.getText();

                // TextUtils.isEmpty is true for both null and "", so an empty field stops here
                // with a toast and no request is sent.
                if (TextUtils.isEmpty(account) || account == null) {
                    Toast.makeText(this, "帐户不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(password) || password == null) {
                    Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The overlay stays up until the presenter calls LogingSuccess or LoginFiled.
                reLoading.setVisibility(View.VISIBLE);
                presenter.login(this, account, password, deviceVeresion, appVersion, deviceBrand, systemVersion);
                break;
            case R.id.tvForgetPassword:
                jumpActivity(this, ForgetPasswordActivity.class);
                break;
        }
    }


    /**
     * 设置点击事件
     */
    private class TextClick extends ClickableSpan {
        /**
         * Clickable span that shows a toast when tapped and draws its text in R.color.blue.
         */
        @Override
        public void onClick(View view) {
            Toast.makeText(LoginActivity.this, "我要打电话", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Replaces the default link color set by super.updateDrawState.
            ds.setColor(getResources().getColor(R.color.blue));//设置文字颜色
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted. 500 is the result PrivacyPolicyActivity sets on reject, so
        // the login screen closes.
        if (500 == resultCode) {
            finish();//结束程序退出APP
        }
    }

    @Override
    public void LogingSuccess(String str, LoginBean bean, String token) {

        Logger.d(str);
        reLoading.setVisibility(View.GONE);
        // Proceeds only for status "200" (case ignored), a non-null bean and a non-empty token.
        // Any other answer just hides the overlay and stays here with no message.
        if ("200".equalsIgnoreCase(str) && bean != null) {
            if (!TextUtils.isEmpty(token)) {
                String userNo = bean.getUserNo();
                if (!TextUtils.isEmpty(userNo)) {
                    //设置极光推送Alias
                    setAlias(userNo);
                }
                // Null bean fields are stored as "", so later SPUtils reads get a string rather
                // than null.
                SPUtils.put(LoginActivity.this, "userNo", bean.getUserNo() == null ? "" : bean.getUserNo());
                SPUtils.put(LoginActivity.this, "userName", bean.getPersonName() == null ? "" : bean.getPersonName());
                SPUtils.put(LoginActivity.this, "username", bean.getUsername() == null ? "" : bean.getUsername());
                SPUtils.put(LoginActivity.this, "userAvatar", bean.getDoctorHeadImgUrl() == null ? "" : bean.getDoctorHeadImgUrl());
                SPUtils.put(LoginActivity.this, "userGenderCode", bean.getGenderCode() == null ? "" : bean.getGenderCode());
                SPUtils.put(LoginActivity.this, "token", token == null ? "" : token);//用户登录后获取，请求其他协邏需要

                String clientId = bean.getClientId();
                String clientToken = bean.getClientToken();
                // NIM login starts only when both client credentials are non-empty. In either
                // branch MainActivity opens and this screen finishes at once, without waiting for
                // the NIM callback.
                if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(clientToken)) {
                    SPUtils.put(LoginActivity.this, "clientId", clientId);
                    SPUtils.put(LoginActivity.this, "clientToken", clientToken);

                    //登录NIM
                    nimLogin(clientId, clientToken);
                    jumpActivity(LoginActivity.this, MainActivity.class);
                    finish();
                } else {
                    jumpActivity(LoginActivity.this, MainActivity.class);
                    finish();
                }
            }
        }
    }

    /**
     * 登录成功后集成NIM
     *
     * @param clientId
     * @param clientToken
     */
    private void nimLogin(final String clientId, final String clientToken) {
        // 登录
        LoginInfo info = new LoginInfo(clientId, clientToken);
        // The callbacks may run after this screen has finished in LogingSuccess. Each path sets
        // NimLogin to true and calls onLoginDone.
        loginRequest = NimUIKit.login(info, new RequestCallback<LoginInfo>() {

            @Override
            public void onSuccess(LoginInfo param) {
                SPUtils.put(LoginActivity.this, "NimLogin", true);
                onLoginDone();
                // Only on success is the account cached, saved to Preferences and the notification
                // settings applied.
                DemoCache.setAccount(clientId);
                saveLoginInfo(clientId, clientToken);
                initNotificationConfig();
            }

            @Override
            public void onFailed(int code) {
                SPUtils.put(LoginActivity.this, "NimLogin", true);
                onLoginDone();
            }

            @Override
            public void onException(Throwable exception) {
                SPUtils.put(LoginActivity.this, "NimLogin", true);
                ToastHelper.showToast(LoginActivity.this, "无效输入");
                onLoginDone();
            }
        });
    }

    /**
     * Clears the pending request and closes any progress dialog; called from all three callback
     * paths.
     */
    private void onLoginDone() {
        loginRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        // Stores the NIM token under the same preference that onResume blanks when the login
        // screen is shown again.
        Preferences.saveUserToken(token);
    }

    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // On first use no status-bar config is stored, so DemoCache's config is taken and saved.
        // Later logins reuse the saved one.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }


    /**
     * 设置极光推送Alias
     *
     * @param alias
     */
    private void setAlias(String alias) {
        //alias 必须是英文或数字，其他字符会出错
        alias = alias.replaceAll("-", "");
        // Hyphens are removed first, e.g. userNo "D-01-7" becomes alias "D017". The 1 is the
        // sequence number passed to JPush with the request.
        JPushInterface.setAlias(LoginActivity.this, 1, alias);
    }

    @Override
    public void LoginFiled(final String code, final String errMsg) {
        // Posted to the UI thread because it touches views, whichever thread the presenter reports
        // on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                reLoading.setVisibility(View.GONE);
                // The toast shows the message followed directly by the code, e.g. "Wrong password"
                // with code "401" reads "Wrong password401". An empty message shows nothing.
                if (!TextUtils.isEmpty(errMsg))
                    Toast.makeText(LoginActivity.this, errMsg + code, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 版本更新
     */
    private void updateVersion2() {

        //获取当前版本号 versionCode
        int versionCode = ApkUtil.getVersionCode(this);

        // The server's version info is read from App.updateBean.
        Integer versionCodeServer = App.updateBean.getVersionCode();


        //判断是否需要升级
        if (versionCodeServer != null && versionCodeServer > versionCode) {

            // An update is offered only when the server code is present and higher. For example,
            // local 12 against server 13 opens the update, while 13 against 13 or a null server
            // code does nothing.
            updateNewVersion(App.updateBean.getStorePath(), App.updateBean.getDescription(),
                    App.updateBean.getServerVersionNo(), App.updateBean.getVersionCode(),
                    App.updateBean.getAppName(), App.updateBean.isForcedUpdate());
        }
    }

    private void updateNewVersion(String storePath, String description, String serverVersionNo, Integer versionCode, String appName, boolean forcedUpdate) {
        // forcedUpdate makes the dialog a forced upgrade. Button presses go to this activity's
        // onButtonClick, while download events go to the empty anonymous listener below, not to
        // this activity's own OnDownloadListener methods.
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                //设置对话框背景图片
                .setDialogImage(R.mipmap.updateand_1)
                //设置按钮的颜色
                .setDialogButtonColor(getResources().getColor(R.color.theme_green))
                //设置对话框强制更新时进度条和文字的颜色
                .setDialogProgressBarColor(getResources().getColor(R.color.theme_green))
                //设置按钮的文字颜色
                .setDialogButtonTextColor(Color.WHITE)
                //设置是否显示通知栏进度
                .setShowNotification(true)
                //设置是否提示后台下载toast
                .setShowBgdToast(false)
                //设置强制更新
                .setForcedUpgrade(forcedUpdate)
                //设置对话框按钮的点击监听
                .setButtonClickListener(this)
                //设置下载过程的监听
                .setOnDownloadListener(new OnDownloadListener() {
                    @Override
                    public void start() {

                    }

                    @Override
                    public void downloading(int max, int progress) {

                    }

                    @Override
                    public void done(File apk) {

                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void error(Exception e) {

                    }
                });
        // The APK name is appName plus ".apk", downloaded from storePath; download() hands these
        // settings and the configuration to the library.
        DownloadManager manager = DownloadManager.getInstance(this);
        manager.setApkName(appName + ".apk")
                .setApkUrl(storePath)
                .setSmallIcon(R.mipmap.logo_white)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(versionCode)
                .setApkVersionName(serverVersionNo)
                .setApkDescription(description)
                .download();
    }


    @Override
    public void getCustomerServicePhoneSuccess(String code, String phone) {
        // The phone is appended after a space to the login_considerations text. Offsets 45 up to
        // length - 1 are styled blue, underlined, bold and size 15, and a tap passes the clicked
        // text to callPhone.
        String string = getResources().getString(R.string.login_considerations) + " " + phone;
        SimpleText simpleText = SimpleText.from(string).range(45, string.length() - 1)
                .textColor(R.color.blue2)
                .underline()
                .bold()
                .size(15);
        simpleText.onClick(tvLoginConsiderations, new OnTextClickListener() {
            @Override
            public void onClicked(CharSequence text, Range range, Object data) {
                callPhone(text);
            }
        });
        tvLoginConsiderations.setText(simpleText);

    }

    private void callPhone(final CharSequence phoneNumber) {
        // CALL_PHONE is requested on every tap. The dial happens only when the permission is
        // granted; both denial branches do nothing.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            if (phoneNumber != null)
                                CommonUtils.callPhone(LoginActivity.this, phoneNumber.toString());
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                        } else {
                            // Denied permission with ask never again
                        }
                    }
                });

    }

    @Override
    public void onButtonClick(int id) {
        Logger.d(id);
        // Any dialog button press sets isClickUpdate, so onResume stops offering the update
        // afterwards.
        UpdateSp.put(LoginActivity.this, "isClickUpdate", true);
    }


    /**
     * This activity's download callbacks are no-ops; updateNewVersion registers its own listener
     * instead.
     */
    @Override
    public void start() {
    }

    @Override
    public void downloading(int max, int progress) {

    }

    @Override
    public void done(File apk) {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void error(Exception e) {

    }


}
