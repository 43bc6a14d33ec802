/*
 * Lets a signed-in user change their password. It checks the old, new and confirmation fields
 * locally, then sends the old and new password with the stored token through
 * ApiAccount.changePassword. The binding class fills the view fields and routes the confirm and
 * back taps to onClick. A loading overlay is shown while the request runs. A server status of 200
 * closes the screen, and any other status shows the server's message.
 */
package com.talvalix.health.doctor.ui.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.ApiAccount;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.MEditText;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.me_old_pwd)
    MEditText meOldPwd;
    @BindView(R.id.me_new_pwd)
    MEditText meNewPwd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;
    @BindView(R.id.me_new_pwd_confirm)
    MEditText meNewPwdConfirm;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_changepwd);
        addActivity(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.tv_confirm, R.id.iv_back_common})
    public void onClick(View view) {
        // Ids other than confirm and back do nothing.
        switch (view.getId()) {
            case R.id.tv_confirm:
                changePassword();
                break;
            case R.id.iv_back_common:
                finish();
                break;
        }
    }

    private void changePassword() {
        String oldPwd = meOldPwd.getText();
        if (null == oldPwd || TextUtils.isEmpty(oldPwd)) {
            Toast.makeText(this, "请输入原密码", Toast.LENGTH_SHORT).show();
            return;
        }
        String newPwd = meNewPwd.getText();
        if (null == newPwd || TextUtils.isEmpty(newPwd)) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        String setPwdConfirm = meNewPwdConfirm.getText().trim();
        // An empty confirmation is reported before the mismatch check, so at most one of these two
        // toasts appears per tap.
        if (TextUtils.isEmpty(setPwdConfirm)) {
            Toast.makeText(ChangePasswordActivity.this, "请确认新密码", Toast.LENGTH_SHORT).show();
            return;
        } else if (!setPwdConfirm.equals(newPwd)) {
            Toast.makeText(ChangePasswordActivity.this, "两次密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // If no token is stored, the method returns without a toast and without sending a request.
        String token = (String) SPUtils.get(this, "token", "");
        if (null == token || TextUtils.isEmpty(token)) {
            return;
        }
        // Shown just before the call; onSuccess and onEror both hide it again.
        reLoading.setVisibility(View.VISIBLE);
        ApiAccount.changePassword(this, token, oldPwd, newPwd, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String data) {
                reLoading.setVisibility(View.GONE);
                Logger.d(data);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(data);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    // Status is compared as a string, so "200" matches. A body without a status or
                    // message key throws JSONException, which is only printed, so the screen stays
                    // open with no toast.
                    if ("200".equalsIgnoreCase(status)){
                        Toast.makeText(ChangePasswordActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }else
                        Toast.makeText(ChangePasswordActivity.this, message, Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                reLoading.setVisibility(View.GONE);
            }
        });
    }

}
