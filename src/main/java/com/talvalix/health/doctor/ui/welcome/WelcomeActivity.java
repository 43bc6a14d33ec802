/*
 * Runs a splash screen that fetches advertisement settings while it is shown and, after two
 * seconds, opens either AdvertiseActivity or MainActivity. The request callback fills four fields.
 * getHome, which the delayed handler message triggers, prefers those fields and falls back to the
 * values AdvertiseActivity saved in SPUtils on an earlier launch. On starts after the first in the
 * same process, onIntent also runs at once and can send a notification tap to MainActivity with
 * its message attached. onDestroy removes pending handler messages so getHome is not left queued.
 */
package com.talvalix.health.doctor.ui.welcome;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talvalix.health.doctor.MainActivity;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.ApiComm;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.ui.nim.DemoCache;
import com.talvalix.health.doctor.ui.nim.common.util.sys.SysInfoUtil;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.utils.UpdateSp;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends BaseActivity {

    /**
     * This flag is static, so it lasts as long as the process. initViews clears it on the first
     * start; on a later start it also runs onIntent, alongside the delayed getHome.
     */
    private static boolean firstEnter = true; // 是否首次进入

    /**
     * Filled by the request in initData. They stay null if the request fails, returns a status
     * other than 200, or has not answered by the time getHome runs.
     */
    private String advertisementUrl;
    private String advertisementUrlIsUse;
    private String skipUrl;
    private String skipUrlIsUse;



    /**
     * 等待Splash界面隐藏后再进入主界面
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message on this handler leads to getHome; initViews sends one with what set to
            // 0.
            getHome();


            super.handleMessage(msg);
        }
    };


    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_welcome);
        addActivity(WelcomeActivity.this);
    }

    @Override
    protected void initViews() {
        // 2 * 1000 = 2000 ms before getHome runs, which is the time the request in initData has to
        // fill the fields.
        handler.sendEmptyMessageDelayed(0, 2 * 1000);
        DemoCache.setMainTaskLaunching(true);
        if (!firstEnter) {
            // onIntent may finish this screen; the delayed message stays queued until onDestroy
            // removes it.
            onIntent();
        }
        firstEnter = false;
    }

    @Override
    protected void initData() {
        // Resets the stored isClickUpdate flag to false each time this screen is created.
        UpdateSp.put(this,"isClickUpdate",false);

        ApiComm.getDoctorAppAdvertisementUrl( this, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String jsonObject) {
                Logger.d(jsonObject);
                try {
                    JSONObject jsonResult = new JSONObject(jsonObject);
                    // getString throws JSONException if status or message is missing; the catch
                    // below then leaves the fields unchanged.
                    String status = jsonResult.getString("status");
                    String message = jsonResult.getString("message");

                    if ("200".equalsIgnoreCase(status)) {
                        // getJSONObject throws JSONException when data is missing or is not an
                        // object. If a later key is missing, the fields assigned before it keep
                        // their new values and the rest stay as they were.
                        JSONObject jsonObject2 = jsonResult.getJSONObject("data");
                        if (jsonObject2 != null) {
                            advertisementUrl = jsonObject2.getString("advertisementUrl");
                            advertisementUrlIsUse = jsonObject2.getString("advertisementUrlIsUse");
                            skipUrl = jsonObject2.getString("skipUrl");
                            skipUrlIsUse = jsonObject2.getString("skipUrlIsUse");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {


            }

        });

    }



    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending message, including the delayed one for getHome.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



    private void onIntent() {
        // With no logged-in account, this screen closes onto the screens below it; as the task's
        // root it stays, and the delayed getHome picks the next screen.
        if (TextUtils.isEmpty(DemoCache.getAccount())) {
            if (SysInfoUtil.stackResumed(WelcomeActivity.this)) {
                finish();
            }
        } else {
            Intent intent = getIntent();

            if (intent != null) {
                // 点击通知需要跳转到指定界面
                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    parseNotifyIntent(intent);
                    return;
                } else if (NIMClient.getService(MixPushService.class).isFCMIntent(intent)) {
                    parseFCMNotifyIntent(NIMClient.getService(MixPushService.class).parseFCMPayload(intent));
                }
            }

            // onIntent runs only after firstEnter has been cleared, so here the outcome depends
            // only on whether the intent is null.
            if (!firstEnter && intent == null) {
                finish();
            } else {
                showMainActivity();
            }
        }
    }

    private void parseFCMNotifyIntent(String payload) {
        // Example: a payload with sessionType "0" goes through Integer.valueOf to
        // SessionTypeEnum.typeOfValue. A sessionType that is not a whole number makes
        // Integer.valueOf throw NumberFormatException.
        Map<String, Object> map = JSON.parseObject(payload, Map.class);
        String sessionID = (String) map.get("sessionID");
        String sessionType = (String) map.get("sessionType");

        // If either key is absent, MainActivity opens with no target session.
        if (sessionID == null || sessionType == null) {
            showMainActivity(null);
        } else {
            IMMessage message = MessageBuilder.createEmptyMessage(sessionID, SessionTypeEnum.typeOfValue(Integer.valueOf(sessionType)), 0);
            showMainActivity(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", message));
        }
    }

    private void parseNormalIntent(Intent intent) {
        showMainActivity(intent);
    }

    private void parseNotifyIntent(Intent intent) {
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        // Only a single notified message is forwarded. A null list or one with several messages
        // opens MainActivity with no target.
        if (messages == null || messages.size() > 1) {
            showMainActivity(null);
        } else {
            showMainActivity(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages.get(0)));
        }
    }

    private void showMainActivity() {
        showMainActivity(null);
    }

    private void showMainActivity(Intent extras) {
        // extras may be null, which opens MainActivity with no target. This screen is finished in
        // both cases.
        MainActivity.start(this, extras);
        finish();
    }

    /**
     * The fields from the request take precedence over the stored values; only the stored branch
     * also requires a non-empty switch value. Example: if the request answered in time, its values
     * are sent; if it has not answered, the values saved by AdvertiseActivity are used; with
     * neither, MainActivity opens directly.
     */
    public void getHome() {
        // An empty-string default lets the casts and isEmpty checks work when nothing was saved.
        String advertisementUrl2 = (String) SPUtils.get(this, "advertisementUrl", "");
        String advertisementUrlIsUse2 = (String) SPUtils.get( this, "advertisementUrlIsUse", "");
        String skipUrl2= (String) SPUtils.get(this, "skipUrl", "");
        String skipUrlIsUse2 = (String) SPUtils.get(this, "skipUrlIsUse", "");

        if (!TextUtils.isEmpty(advertisementUrl)){
            Intent intent = new Intent(WelcomeActivity.this, AdvertiseActivity.class);
            intent.putExtra("advertisementUrl",advertisementUrl);
            intent.putExtra("advertisementUrlIsUse",advertisementUrlIsUse);
            intent.putExtra("skipUrl",skipUrl);
            intent.putExtra("skipUrlIsUse",skipUrlIsUse);

            startActivity(intent);
            finish();
        }else if (!TextUtils.isEmpty(advertisementUrl2)&&!TextUtils.isEmpty(advertisementUrlIsUse2)){
            Intent intent = new Intent(WelcomeActivity.this, AdvertiseActivity.class);
            intent.putExtra("advertisementUrl",advertisementUrl2);
            intent.putExtra("advertisementUrlIsUse",advertisementUrlIsUse2);
            intent.putExtra("skipUrl",skipUrl2);
            intent.putExtra("skipUrlIsUse",skipUrlIsUse2);
            startActivity(intent);
            finish();
        }else {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();

        }

    }


}
