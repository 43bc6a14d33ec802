/*
 * Resets a forgotten password. It first requests a verification code for a phone number, then
 * submits the phone, the code and the new password twice through ApiAccount.resetPassword. Both
 * requests send the token saved under "token", or an empty string if none is saved. A successful
 * code request starts a 60-second countdown on the code button through MyCountDownTimer. A 200
 * status from the reset closes the screen, and other statuses show the server's message.
 */
package com.talvalix.health.doctor.ui.account;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.ApiAccount;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.utils.MyCountDownTimer;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.MEditText;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.me_phoneNum)
    MEditText mePhoneNum;
    @BindView(R.id.me_code)
    MEditText meCode;
    @BindView(R.id.me_pwd)
    MEditText mePwd;
    @BindView(R.id.me_confrim_pwd)
    MEditText meConfrimPwd;
    @BindView(R.id.btn_getConfirmCode)
    Button btnGetConfirmCode;
    /**
     * Null until the first successful code request, then replaced by a new countdown after each
     * later success.
     */
    private MyCountDownTimer timer;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_forget_password);
        addActivity(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        addActivity(this);
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.btn_getConfirmCode, R.id.tv_next, R.id.iv_back_common})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.btn_getConfirmCode:
                String phoneNum = mePhoneNum.getText().toString().trim();
                if (!TextUtils.isEmpty(phoneNum)) {
                    // Accepts exactly eleven digits: a 1, then one of 3, 4, 5, 6, 7, 8 or 9, then
                    // nine more digits. For example, 13812345678 passes, while 12812345678 or a
                    // ten-digit number shows the format toast.
                    if (phoneNum.matches("^[1][3467589][0-9]{9}$"))
                        getConfirmCode(phoneNum, btnGetConfirmCode);
                    else
                        Toast.makeText(ForgetPasswordActivity.this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();

                } else
                    Toast.makeText(ForgetPasswordActivity.this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_next://下一步
                // These values are not trimmed, unlike the phone in the code branch. The checks
                // run in field order and stop at the first empty one, so only one toast shows.
                String phone = mePhoneNum.getText();
                String code = meCode.getText();
                String pwd = mePwd.getText();
                String confrimPwd = meConfrimPwd.getText();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(confrimPwd)) {
                    Toast.makeText(this, "请确认密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Compared only once both fields are non-empty, and both copies are still sent to
                // the server.
                if (!pwd.equals(confrimPwd)) {
                    Toast.makeText(this, "两次输入不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                ApiAccount.resetPassword(this, (String) SPUtils.get(ForgetPasswordActivity.this, "token", ""), phone, code, pwd, confrimPwd, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(Call call, Response response, String data) {
                        Logger.json(data);
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(data);
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            // Status is compared as a string. A body missing status or message
                            // throws JSONException, which is only printed, so no toast appears and
                            // the screen stays open.
                            if ("200".equalsIgnoreCase(status)){
                                Toast.makeText(ForgetPasswordActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else
                                Toast.makeText(ForgetPasswordActivity.this, message, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onEror(Call call, int statusCode, Exception e) {
                        // Any error passed to onEror gives the same generic retry toast.
                        Toast.makeText(ForgetPasswordActivity.this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                });

                break;
        }
    }

    /**
     * view is the code button passed from onClick. It is cast to Button for the countdown, so it
     * must be a Button.
     */
    private void getConfirmCode(String phoneNum, final View view) {
        ApiAccount.getConfirmCode(this, (String) SPUtils.get(ForgetPasswordActivity.this, "token", ""), phoneNum, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String data) {
                JSONObject jsonObject;
                Logger.json(data);
                try {
                    jsonObject = new JSONObject(data);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        Toast.makeText(ForgetPasswordActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                        // Counts down 60000 ms in 1000 ms steps on the button passed in, which is
                        // sixty one-second ticks.
                        timer = new MyCountDownTimer(60000, 1000, (Button) view);
                        timer.start();
                    } else
                        Toast.makeText(ForgetPasswordActivity.this, message, Toast.LENGTH_SHORT).show();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                // Error details are only logged, so a failed code request shows no toast to the
                // user.
                if (e != null)
                    Log.i("ss", String.valueOf(e.getMessage()));
            }
        });


    }
}
