/*
 * Hosts the main screen after login: it checks the stored token, asks the account presenter to
 * refresh it, and only when that succeeds builds the three-tab bottom bar, registers its broadcast
 * receiver and shows the patient tab. Tab changes, push-style "type" extras and notification
 * extras all end in addOrShowFra, which hides the current fragment and adds or shows the next in
 * one container. A side drawer opens screens and starts logout through the presenter, whose
 * callbacks clear local data and return to login. Per-module guide overlays are shown on
 * broadcasts and dismissed through flags kept in the "operationGuide" preferences file.
 */
package com.talvalix.health.doctor;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.ApkUtil;
import com.talvalix.health.doctor.api.constant.BroadcastConstant;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.application.App;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.account.ChangePasswordActivity;
import com.talvalix.health.doctor.ui.account.LoginActivity;
import com.talvalix.health.doctor.ui.account.UserFileActivity;
import com.talvalix.health.doctor.ui.account.bean.ForwordListBean;
import com.talvalix.health.doctor.ui.account.presenter.AccountPresenter;
import com.talvalix.health.doctor.ui.account.view.IGetForworListView;
import com.talvalix.health.doctor.ui.account.view.IRefreshTokenView;
import com.talvalix.health.doctor.ui.account.view.LogoutView;
import com.talvalix.health.doctor.ui.consultation.ConsultationFragment;
import com.talvalix.health.doctor.ui.education.EducationFragment;
import com.talvalix.health.doctor.ui.nim.config.preference.Preferences;
import com.talvalix.health.doctor.ui.nim.login.LogoutHelper;
import com.talvalix.health.doctor.ui.nim.session.SessionHelper;
import com.talvalix.health.doctor.ui.patients.PatientFragment;
import com.talvalix.health.doctor.ui.patients.bean.GuideBean;
import com.talvalix.health.doctor.ui.side.AboutMeActivity;
import com.talvalix.health.doctor.ui.side.MyQrCodeActivity;
import com.talvalix.health.doctor.ui.side.RemindActivity;
import com.talvalix.health.doctor.ui.side.SettingActivity;
import com.talvalix.health.doctor.userbehavior.BehaviorPresenter;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.utils.UpdateSp;
import com.talvalix.health.doctor.views.MyDrawerLayout;
import com.talvalix.health.doctor.views.ResizableImageView;
import com.talvalix.health.doctor.views.dialog.DialogComm;
import com.netease.nim.uikit.business.contact.core.provider.CqUserDataProvider;
import com.netease.nim.uikit.business.contact.core.provider.CqUserInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity implements
        BottomNavigationBar.OnTabSelectedListener, View.OnClickListener,
        OnButtonClickListener, OnDownloadListener, LogoutView, IRefreshTokenView, IGetForworListView {
    /**
     * Extra key that parseIntent treats as a request to sign out of the IM service; its value is
     * never read, only its presence.
     */
    private static final String EXTRA_APP_QUIT = "APP_QUIT";

    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;
    @BindView(R.id.mDrawer)
    MyDrawerLayout mDrawer;
    @BindView(R.id.ivUserSex)
    ImageView ivUserSex;
    @BindView(R.id.tvUserName)
    TextView tvUserName;

    @BindView(R.id.ivGuide)
    ResizableImageView ivGuide;

    @BindView(R.id.ivDelGuide)
    ImageView ivDelGuide;

    @BindView(R.id.reGuide)
    RelativeLayout reGuide;

    @BindView(R.id.re_loading)
    RelativeLayout reLoading;
    /**
     * Each tab fragment is created lazily on first use and then reused, so hide/show keeps its
     * state across tab switches.
     */
    private PatientFragment patientFragment;
    private ConsultationFragment consultationFragment;
    private EducationFragment educationFragment;
    private FragmentManager fragmentManager;
    AccountPresenter accountPresenter;
    BehaviorPresenter behaviorPresenter;
    /**
     * Starts as a blank fragment that is never added, so the first addOrShowFra call always
     * differs from it and takes the add branch; afterwards it always holds the fragment last
     * shown.
     */
    private Fragment currentFragment = new Fragment();
    BottomNavigationItem patientItem;
    BottomNavigationItem consultationItem;
    BottomNavigationItem educatonItme;
    /**
     * Stays null until a token refresh succeeds, which is why onDestroy checks it before
     * unregistering.
     */
    private MyReceiver myReceiver;
    private boolean msgLoaded = false;

    /**
     * Opened in showGuide and then shared by onClick and showModulaGuide; each module guide stores
     * its own boolean here, defaulting to true (show).
     */
    private SharedPreferences guidePreferences;


    /**
     * Convenience overload with no extras to merge.
     */
    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance in the task is brought forward with
        // the screens above it removed, and it receives the intent through onNewIntent instead of
        // being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_main);
        fragmentManager = getSupportFragmentManager();
        addActivity(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent so parseIntent and the later dowihtIntent calls from onResume
        // read the new extras rather than the launch intent.
        setIntent(intent);
        parseIntent();
    }

    /**
     * Returns true when an extra was consumed. Each handled extra is removed so the same intent
     * cannot trigger a logout or open a session twice. The notification extra holds the single
     * message that WelcomeActivity picked from a tapped notification, and its session opens.
     */
    private boolean parseIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_APP_QUIT)) {
            intent.removeExtra(EXTRA_APP_QUIT);
            onLogout();
            return true;
        }

        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            // The extra is expected to be a serialized IMMessage; its session type picks a
            // one-to-one or team session, and any other type is consumed without opening anything.
            IMMessage message = (IMMessage) intent
                    .getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            switch (message.getSessionType()) {
                case P2P:
                    SessionHelper.startP2PSession(this, message.getSessionId());
                    break;
                case Team:
                    SessionHelper.startTeamSession(this, message.getSessionId());
                    break;
                default:
                    break;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews() {
        // Presenter must exist before checkToken, which calls refreshToken on it.
        accountPresenter = new AccountPresenter(this);
        // Either finishes to the login screen or starts an asynchronous refresh whose callbacks
        // build the rest of the screen.
        checkToken();
        behaviorPresenter = new BehaviorPresenter();
        showGuide();
        // Also runs from onResume and getNewTokenSuccess. The "type" extra is removed once the
        // bottom bar is set up, so later calls with the same intent do not repeat the tab switch.
        dowihtIntent();
    }


    private void dowihtIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String jpushType = extras.getString("type");
                // patientItem is set only by setBottomBar, so before the token refresh succeeds
                // the extra is kept for a later call; once the bar exists it is removed while the
                // local jpushType still holds its value.
                if (patientItem != null) {
                    intent.removeExtra("type");
                }
                // Both live types select the education tab (index 2, the third item added in
                // setBottomBar) and pass the type on to the fragment through its arguments.
                if ("online_education_live".equals(jpushType)) {
                    bottomNavigationBar.selectTab(2);
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                    if (educationFragment == null) {
                        educationFragment = new EducationFragment();
                    }

                    Bundle args = new Bundle();
                    args.putString("type", "online_education_live");
                    //传递参数
                    educationFragment.setArguments(args);

                    // If the education fragment is already current, addOrShowFra returns without a
                    // transaction and the new arguments are set but no switch happens.
                    addOrShowFra(ft, educationFragment);
                } else if ("meeting_live".equals(jpushType)) {
                    bottomNavigationBar.selectTab(2);
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                    if (educationFragment == null) {
                        educationFragment = new EducationFragment();
                    }
                    Bundle args = new Bundle();
                    args.putString("type", "meeting_live");
                    //传递参数
                    educationFragment.setArguments(args);

                    addOrShowFra(ft, educationFragment);
                } else if ("doctor_meeting_start".equals(jpushType)) {
                    // Index 1 is the consultation tab; the type string is handed to that fragment
                    // the same way.
                    bottomNavigationBar.selectTab(1);
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                    if (consultationFragment == null) {
                        consultationFragment = new ConsultationFragment();
                    }

                    Bundle args = new Bundle();
                    args.putString("type", "doctor_meeting_start");
                    //传递参数
                    consultationFragment.setArguments(args);
                    addOrShowFra(ft, consultationFragment);
                }

            }
        }
    }

    private void showGuide() {
        guidePreferences = getSharedPreferences("operationGuide", Context.MODE_PRIVATE);


        // Absent key means the guide layer stays as inflated; only a stored false hides all three
        // guide views at start.
        boolean isNeedShowGuide = guidePreferences.getBoolean("isNeedShowGuide", true);
        if (!isNeedShowGuide) {
            ivGuide.setVisibility(View.GONE);
            reGuide.setVisibility(View.GONE);
            ivDelGuide.setVisibility(View.GONE);
        }

    }

    /**
     * Compares the installed version code with the one held in App.updateBean; e.g. installed 12
     * and server 13 opens the update dialog, while 12 against 12 does nothing. A missing bean or
     * missing server code returns early.
     */
    private void updateVersion2() {
        int currentVersion = ApkUtil.getVersionCode(this);
        if (App.updateBean == null) {
            return;
        }
        Integer versionCode = App.updateBean.getVersionCode();
        if (versionCode == null) {
            return;
        }
        if (versionCode > currentVersion) {
            updateNewVersion(App.updateBean.getStorePath(), App.updateBean.getDescription(),
                    App.updateBean.getServerVersionNo(), App.updateBean.getVersionCode(),
                    App.updateBean.getAppName(), App.updateBean.isForcedUpdate());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once the user has pressed a button in the update dialog, onButtonClick stores this flag
        // and later resumes stop offering the update; nothing in this class resets it.
        if (!(boolean) UpdateSp.get(MainActivity.this, "isClickUpdate", false)) {
            updateVersion2();
        }

        // Reruns the extra check on each resume so a "type" extra kept before the bottom bar
        // existed is acted on later.
        dowihtIntent();
    }

    /**
     * Hands the download to the update library's DownloadManager singleton; the dialog,
     * notification and install page come from the configuration built here, and isForceUpdate
     * comes straight from the server bean.
     */
    private void updateNewVersion(String
                                          downloadUrl, String updateDesc, String
                                          version, Integer versionCode, String appName, boolean isForceUpdate) {
        UpdateConfiguration configuration = new UpdateConfiguration()

                // 输出日志
                .setEnableLog(true)
                .setJumpInstallPage(true)
                // 设置对话框背景图片
                .setDialogImage(R.mipmap.updateand_1)
                // 设置按钮的颜色
                .setDialogButtonColor(getResources().getColor(R.color.theme_green))
                // 设置进度条的颜色
                .setDialogProgressBarColor(getResources().getColor(R.color.theme_green))
                // 设置按钮的文字颜色
                .setDialogButtonTextColor(Color.WHITE)
                // 设置是否显示notification通知
                .setShowNotification(true)
                // 设置是否提示后台下载toast
                .setShowBgdToast(false)
                // 设置强制更新
                .setForcedUpgrade(isForceUpdate)
                // 设置按钮点击的监听
                .setButtonClickListener(this)
                // 设置下载过程的监听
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
        DownloadManager manager = DownloadManager.getInstance(this);
        // The apk file name is the server app name plus ".apk"; the version code and name let the
        // library compare against the installed build.
        manager.setApkName(appName + ".apk")
                .setApkUrl(downloadUrl)
                .setSmallIcon(R.mipmap.logo_white)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(versionCode)
                .setApkVersionName(version)
                .setApkDescription(updateDesc)
                .download();
    }


    /**
     * Token is read from SPUtils with an empty default, so a missing token and an empty one both
     * lead to login.
     */
    private void checkToken() {
        String token = (String) SPUtils.get(this, "token", "");
        //token为空跳到登录页
        if (TextUtils.isEmpty(token)) {
            jumpActivity(this, LoginActivity.class);
            finish();
            return;
        }
        // Result arrives in getNewTokenSuccess or getNewTokenFiled.
        accountPresenter.refreshToken(this);
    }


    /**
     * One receiver is registered once per action; a single unregisterReceiver call in onDestroy
     * removes all of these registrations together.
     */
    private void registerBroadCast() {
        myReceiver = new MyReceiver();
        registerReceiver(myReceiver, new IntentFilter(BroadcastConstant.BROADCAST_OPEN_LEFT_MENU));
        registerReceiver(myReceiver, new IntentFilter("nim_message_success"));
        registerReceiver(myReceiver, new IntentFilter(CommConstant.BROADCAST_INDEX_GUIDE));
        registerReceiver(myReceiver, new IntentFilter(CommConstant.BROADCAST_CONSULTATION_GUIDE));
        registerReceiver(myReceiver, new IntentFilter(CommConstant.BROADCAST_EDUCATION_GUIDE));
    }

    @Override
    protected void initData() {
        setUserInfo();
    }

    /**
     * Missing name or gender leaves the layout defaults in place; gender codes match "man" or
     * "woman" ignoring case, and any other code keeps the default icon.
     */
    private void setUserInfo() {
        String userName = (String) SPUtils.get(this, "userName", "");
        String userAvatar = (String) SPUtils.get(this, "userAvatar", "");
        String userGenderCode = (String) SPUtils.get(this, "userGenderCode", "");
        if (!TextUtils.isEmpty(userName)) {
            tvUserName.setText(userName);
        }
        if (!TextUtils.isEmpty(userGenderCode)) {
            if ("man".equalsIgnoreCase(userGenderCode)) {
                ivUserSex.setImageResource(R.mipmap.nan);
            } else if ("woman".equalsIgnoreCase(userGenderCode)) {
                ivUserSex.setImageResource(R.mipmap.nv);
            }
        }
    }

    private void setBottomBar() {
        // The listener is attached before initialise, so the first selection and every later tab
        // change go through onTabSelected.
        bottomNavigationBar.setTabSelectedListener(this);
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        patientItem = new BottomNavigationItem(R.mipmap.myusersactive, "患者信息")
                .setInActiveColorResource(R.color.black)
                .setActiveColorResource(R.color.theme_green);
        consultationItem = new BottomNavigationItem(R.mipmap.mytaskactive, "会诊任务")
                .setInActiveColorResource(R.color.black)
                .setActiveColorResource(R.color.theme_green);
        educatonItme = new BottomNavigationItem(R.mipmap.studyonlineactive, "在线学习")
                .setInActiveColorResource(R.color.black)
                .setActiveColorResource(R.color.theme_green);
        String username = (String) SPUtils.get(this, "username", "");
        boolean b = CommConstant.TEST_ACCOUT.equals(username);

        // Tab positions follow this add order: 0 patients, 1 consultation, 2 education;
        // dowihtIntent and setScrollableText rely on these indices.
        bottomNavigationBar.addItem(patientItem)
                .addItem(consultationItem)
                .addItem(educatonItme)
                .setFirstSelectedPosition(0)
                .initialise();

    }

    @OnClick({R.id.re_setting, R.id.re_quit, R.id.re_aboutMe, R.id.re_userInfo, R.id.re_remind, R.id.re_changePwd, R.id.ivDelGuide, R.id.ivQrCode})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //设置
            case R.id.re_setting:
                jumpActivity(this, SettingActivity.class);
                mDrawer.closeDrawers();
                break;
            //退出登录
            case R.id.re_quit:
                // Logout is only started from the dialog's confirm button; cancel does nothing
                // beyond closing the dialog.
                DialogComm build = new DialogComm.Build(this)
                        .singleBtn(false)
                        .setConfirmContent("退出")
                        .setCancelContent("取消")
                        .setTitle("退出登录")
                        .setMessage("是否退出登录？")
                        .setOnConfirmListener(new DialogComm.yyOnClickConfirmListener() {
                            @Override
                            public void confirm() {
                                // The loading overlay stays up until LogoutSuccess or LogoutFiled
                                // hides it.
                                reLoading.setVisibility(View.VISIBLE);
                                accountPresenter.logout(MainActivity.this);
                            }
                        })
                        .setOnCancelListener(new DialogComm.yyOnClickCancelListener() {
                            @Override
                            public void cancel() {

                            }
                        })
                        .build();
                build.show();
                mDrawer.closeDrawer(Gravity.START);
                break;
            //关于我
            case R.id.re_aboutMe:
                jumpActivity(this, AboutMeActivity.class);
                mDrawer.closeDrawers();
                break;
            //个人信息
            case R.id.re_userInfo:
                jumpActivity(this, UserFileActivity.class);
                mDrawer.closeDrawers();
                break;
            //提醒
            case R.id.re_remind:
                jumpActivity(this, RemindActivity.class);
                mDrawer.closeDrawers();
                break;
            //修改密码
            case R.id.re_changePwd:
                jumpActivity(this, ChangePasswordActivity.class);
                mDrawer.closeDrawers();
                break;
            //二维码
            case R.id.ivQrCode:
                jumpActivity(this, MyQrCodeActivity.class);
                mDrawer.closeDrawers();
                break;
            case R.id.ivDelGuide:
                // currGuideModula is null until a module guide broadcast has arrived, so closing
                // the start guide only hides the views without storing a flag.
                if (currGuideModula == null) {
                    hideGuideView();
                    break;
                }
                // Storing false for the current module makes later showModulaGuide calls for it go
                // straight to hideGuideView.
                if (currGuideModula.equalsIgnoreCase("isIndexShowGuide")) {
                    guidePreferences.edit().putBoolean("isIndexShowGuide", false).commit();
                    hideGuideView();
                } else if (currGuideModula.equalsIgnoreCase("isConsultationShowGuide")) {
                    guidePreferences.edit().putBoolean("isConsultationShowGuide", false).commit();
                    hideGuideView();
                } else if (currGuideModula.equalsIgnoreCase("isEducationShowGuide")) {
                    guidePreferences.edit().putBoolean("isEducationShowGuide", false).commit();
                    hideGuideView();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clearing the image with resource 0 drops the guide bitmap from the view while it is hidden.
     */
    private void hideGuideView() {
        ivGuide.setVisibility(View.GONE);
        ivGuide.setImageResource(0);
        ivDelGuide.setVisibility(View.GONE);
        reGuide.setVisibility(View.GONE);
    }

    /**
     * 注销
     */
    private void onLogout() {
        // 清理缓存&注销监听
        Preferences.saveUserToken("");
        LogoutHelper.logout();
        NIMClient.getService(AuthService.class).logout();
    }

    @Override
    public void onTabSelected(int position) {
        setScrollableText(position);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {
    }

    /**
     * 切换到选中选项卡对应的碎片
     */
    private void setScrollableText(int position) {
        switch (position) {
            case 0:
                FragmentTransaction ft = fragmentManager.beginTransaction();
                getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                if (patientFragment == null) {
                    patientFragment = new PatientFragment();
                }
                addOrShowFra(ft, patientFragment);

                break;
            case 1:
                FragmentTransaction ft1 = fragmentManager.beginTransaction();
                String username = (String) SPUtils.get(this, "username", "");
                boolean b = CommConstant.TEST_ACCOUT.equals(username);
                getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                if (consultationFragment == null) {
                    consultationFragment = new ConsultationFragment();
                }
                addOrShowFra(ft1, consultationFragment);
                break;
            case 2:
                FragmentTransaction ft2 = fragmentManager.beginTransaction();
                getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                if (educationFragment == null) {
                    educationFragment = new EducationFragment();
                }
                addOrShowFra(ft2, educationFragment);
                break;
            default:
                break;
        }
    }

    /**
     * 点击切换,添加或者显示碎片
     *
     * @param transaction  用于切换的事务
     * @param nextFragment 要显示的碎片
     */
    private void addOrShowFra(FragmentTransaction transaction, Fragment nextFragment) {
        // Same fragment means the tab was already showing, so no transaction is committed and
        // currentFragment stays as is.
        if (currentFragment == nextFragment) {
            return;
        }

        // A fragment is added to the container only the first time; after that it is shown again,
        // keeping its view and state.
        if (!nextFragment.isAdded()) {
            transaction
                    .hide(currentFragment)
                    .add(R.id.home_activity_frag_container, nextFragment)
                    .commitAllowingStateLoss();
        } else {
            transaction
                    .hide(currentFragment)
                    .show(nextFragment)
                    .commitAllowingStateLoss();
        }
        currentFragment = nextFragment;
    }

    /**
     * Only a result of "true", ignoring case, counts as a logout; any other value just hides the
     * overlay and keeps the user signed in.
     */
    @Override
    public void LogoutSuccess(String code, String result) {
        reLoading.setVisibility(View.GONE);
        if ("true".equalsIgnoreCase(result)) {
            onLogout();
            SPUtils.clear(this);
            jumpActivity(this, LoginActivity.class);
            finish();
        }
    }

    /**
     * The overlay is hidden on failure; a toast appears only when the server sent a description.
     */
    @Override
    public void LogoutFiled(String code, String desctipyion) {
        reLoading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(desctipyion)) {
            Toast.makeText(this, desctipyion, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any button in the update dialog sets the flag, whatever its id.
     */
    @Override
    public void onButtonClick(int id) {
        //点击更新
        UpdateSp.put(MainActivity.this, "isClickUpdate", true);
        Logger.d(UpdateSp.get(MainActivity.this, "isClickUpdate", false));
    }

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

    /**
     * The refreshed token arrives in the description parameter and replaces the stored one before
     * it is read back for the contact list request.
     */
    @Override
    public void getNewTokenSuccess(String code, String desctipyion) {
        Logger.d(desctipyion);
        requestPermissions();
        SPUtils.put(this, "token", desctipyion);
        //设置底部选项卡
        setBottomBar();
        //初始注册广播
        registerBroadCast();
        setScrollableText(0);
        String token = (String) SPUtils.get(this, "token", "");
        accountPresenter.getDoctorAndHealthManagerList(this, token);
        // Now that patientItem exists, a pending "type" extra is acted on and removed.
        dowihtIntent();
    }


    @Override
    public void getNewTokenFiled(String code, String desctipyion) {
        Logger.d(code);
        // A failed refresh sends the user to login and closes this screen, so the bar and receiver
        // are never set up.
        jumpActivity(this, LoginActivity.class);
        finish();
    }

    /**
     * Builds IM user entries from the list, skipping items with an empty infoId and using an empty
     * avatar; e.g. three items with one empty id give two users. A null or empty list leaves the
     * provider unchanged.
     */
    @Override
    public void getForwordListSuccess(List<ForwordListBean> desctipyion) {
        List<UserInfo> UserInfos = new ArrayList<>();
        if (desctipyion != null && desctipyion.size() > 0) {
            for (int i = 0; i < desctipyion.size(); i++) {
                ForwordListBean forwordListBean = desctipyion.get(i);
                if (!TextUtils.isEmpty(forwordListBean.getInfoId())) {
                    CqUserInfo cqUserInfo = new CqUserInfo(forwordListBean.getInfoId(), forwordListBean.getShowName(), "");
                    UserInfos.add(cqUserInfo);
                }
            }
            CqUserDataProvider.setUserInfos(UserInfos);
        }
    }

    @Override
    public void getForwordListFiled(String desctipyion) {
        if (!TextUtils.isEmpty(desctipyion)) {
            Logger.d(desctipyion);
        }
    }

    /**
     * Maps each guide preference key to its ordered images; the keys are the same strings stored
     * in guidePreferences and kept in currGuideModula.
     */
    Map<String, List<GuideBean>> guideMap = new HashMap<>();

    /**
     * Image lists are filled in the constructor with every item unshown: two for the index guide,
     * four for consultation and three for education.
     */
    public MainActivity() {
        List<GuideBean> index = new ArrayList<>();
        index.add(new GuideBean(false, R.mipmap.guide1));
        index.add(new GuideBean(false, R.mipmap.guide2));
        List<GuideBean> consultation = new ArrayList<>();
        consultation.add(new GuideBean(false, R.mipmap.guide3));
        consultation.add(new GuideBean(false, R.mipmap.guide4));
        consultation.add(new GuideBean(false, R.mipmap.guide5));
        consultation.add(new GuideBean(false, R.mipmap.guide6));
        List<GuideBean> education = new ArrayList<>();
        education.add(new GuideBean(false, R.mipmap.guide7));
        education.add(new GuideBean(false, R.mipmap.guide8));
        education.add(new GuideBean(false, R.mipmap.guide9));
        guideMap.put("isIndexShowGuide", index);
        guideMap.put("isConsultationShowGuide", consultation);
        guideMap.put("isEducationShowGuide", education);
    }

    private String currGuideModula;

    /**
     * Remembers the module for the close button, then shows its first image if its preference is
     * still true (the default) and the list has images; otherwise the guide layer is hidden.
     */
    private void showModulaGuide(String guideType) {
        currGuideModula = guideType;
        final boolean modulaShowGuide = guidePreferences.getBoolean(guideType, true);
        if (modulaShowGuide) {
            final List<GuideBean> imgs = guideMap.get(guideType);
            if (imgs == null || imgs.size() <= 0) {
                return;
            }
            reGuide.setVisibility(View.VISIBLE);
            ivGuide.setVisibility(View.VISIBLE);
            ivDelGuide.setVisibility(View.VISIBLE);
            GuideBean guideBean = imgs.get(0);
            guideBean.setShown(true);
            ivGuide.setImageResource(guideBean.getImgRes());

            ivGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //先储存
                    guidePreferences.edit().putBoolean(guideType, false).commit();
                    // Each tap shows the first image not yet shown; e.g. for consultation the
                    // first image is marked at display, three taps show the next three, and the
                    // fourth finds every image shown and hides the guide.
                    for (int i = 0; i < imgs.size(); i++) {
                        GuideBean imgExg = imgs.get(i);
                        if (!imgExg.isShown()) {
                            imgExg.setShown(true);
                            ivGuide.setImageResource(imgExg.getImgRes());
                            return;
                        }
                        if (imgs.get(imgs.size() - 1).isShown()) {
                            hideGuideView();
                        }
                    }
                }
            });

        } else {
            hideGuideView();
        }
    }

    /**
     * Inner class so it can reach the drawer, presenters and guide views of this activity; it only
     * receives the actions registered in registerBroadCast.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The drawer is opened only if it is not already open.
            if (BroadcastConstant.BROADCAST_OPEN_LEFT_MENU.equalsIgnoreCase(action)) {
                if (!mDrawer.isDrawerOpen(Gravity.START)) {
                    mDrawer.openDrawer(Gravity.START);
                }
            }
            //网易云信消息发送成功广播
            if ("nim_message_success".equals(action)) {
                // The session id from the broadcast is passed to the behavior presenter for
                // upload.
                String uid = intent.getStringExtra("sessionId");
                behaviorPresenter.uploadIMEvent(MainActivity.this, uid);
            }

            // Each guide broadcast maps to its preference key, which also selects the image list
            // in guideMap.
            if (CommConstant.BROADCAST_INDEX_GUIDE.equalsIgnoreCase(action)) {
                showModulaGuide("isIndexShowGuide");
            }
            if (CommConstant.BROADCAST_CONSULTATION_GUIDE.equalsIgnoreCase(action)) {
                showModulaGuide("isConsultationShowGuide");
            }
            if (CommConstant.BROADCAST_EDUCATION_GUIDE.equalsIgnoreCase(action)) {
                showModulaGuide("isEducationShowGuide");
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the token refresh never succeeded, because registerBroadCast runs only from
        // getNewTokenSuccess.
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
    }

    private void requestPermissions() {
        // Called after a successful token refresh; requestEach emits one Permission result for
        // each name listed below.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.VIBRATE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // `permission.name` is granted !
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                } else {
                    // Denied permission with ask never again
                    // Need to go to the settings
                }
            }
        });
    }
}
