/*
 * Shows the installed app's version name and handles taps on four views. The back icon closes the
 * screen, and each of three rows opens WebviewActivity with its own title and a packaged asset
 * page, passed in a Bundle under the keys "title" and "url". Only getResLayout, initData and
 * onClick do work here; the other hooks are empty.
 */
package com.talvalix.health.doctor.ui.side;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.utils.ApkUtil;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;

public class AboutMeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_version_info)
    TextView tvVersionInfo;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_about_me);
        addActivity(this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The version name is read from the installed package at run time, so the label follows
        // each build with no edit here.
        String versionName = ApkUtil.getVersionName(AboutMeActivity.this);
        tvVersionInfo.setText("版本号:"+versionName);
    }

    /**
     * The ids listed here must match the case labels below, because a listed id with no case is a
     * click that does nothing.
     */
    @OnClick({R.id.iv_back_common,R.id.re_privacyPolicy,R.id.re_useraGreement,R.id.re_disclaimer})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.re_privacyPolicy:
                // Each row builds its own Bundle, and WebviewActivity reads exactly these two
                // keys, so renaming either key means changing it there as well.
                Bundle bundle = new Bundle();
                bundle.putString("title","隐私政策");
                bundle.putString("url","file:////android_asset/privacyPolicyTerms.html");
                jumpActivity(AboutMeActivity.this, WebviewActivity.class,bundle);
                break;
            case R.id.re_useraGreement:
                Bundle userBundle = new Bundle();
                userBundle.putString("title","用户协议");
                userBundle.putString("url","file:////android_asset/userAgreement.html");
                jumpActivity(AboutMeActivity.this, WebviewActivity.class,userBundle);
                break;
            case R.id.re_disclaimer:
                Bundle disBundle = new Bundle();
                disBundle.putString("title","免责声明");
                disBundle.putString("url","file:////android_asset/disclaimer.html");
                jumpActivity(AboutMeActivity.this, WebviewActivity.class,disBundle);
                break;
        }
    }

    @Override
    protected void initListener() {

    }
}
