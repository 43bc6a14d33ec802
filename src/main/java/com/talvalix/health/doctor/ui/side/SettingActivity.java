/*
 * Holds no state and binds no fields. Two rows open ChangePasswordActivity and RemindActivity, and
 * the back icon finishes the screen.
 */
package com.talvalix.health.doctor.ui.side;

import android.view.View;

import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.account.ChangePasswordActivity;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void getResLayout() {
        setContentView(R.layout.settings);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    /**
     * These three ids must match the case labels, and they are the only views the binding class
     * wires to onClick.
     */
    @OnClick({R.id.re_changePwd, R.id.re_notifycation,R.id.iv_back_common})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_changePwd:
                jumpActivity(this, ChangePasswordActivity.class);
                break;
            case R.id.re_notifycation:
                jumpActivity(SettingActivity.this,RemindActivity.class);
                break;
            case R.id.iv_back_common:
                finish();
                break;
        }
    }

    @Override
    protected void initListener() {

    }
}
