/*
 * Shows the consent screen opened by LoginActivity. A sentence with three bracketed titles is
 * tinted, and each title opens the privacy policy, user agreement or disclaimer page from the
 * app's assets in WebviewActivity. Agreeing stores privacy_policy_flag = false so LoginActivity
 * stops opening this screen. Rejecting returns result code 500, which makes LoginActivity finish.
 */
package com.talvalix.health.doctor.ui.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.side.WebviewActivity;

public class PrivacyPolicyActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_privacy_policy);
    }

    @Override
    protected void initViews() {

        TextView tvContent = (TextView) findViewById(R.id.tvContent);
        SpannableStringBuilder message = new SpannableStringBuilder();
        // 在spannableString后面添加字符串
        message.append("如果您点击同意即代表您已阅读并同意《隐私政策》、《用户协议》和《免责声明》。");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                // Each span opens WebviewActivity with a title and the URL of a local asset page.
                bundle.putString("url", "file:////android_asset/privacyPolicyTerms.html");
                jumpActivity(PrivacyPolicyActivity.this, WebviewActivity.class, bundle);
            }
        };

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "file:////android_asset/usergrement.html");
                jumpActivity(PrivacyPolicyActivity.this, WebviewActivity.class, bundle);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "免责声明");
                bundle.putString("url", "file:////android_asset/disclaimer.html");
                jumpActivity(PrivacyPolicyActivity.this, WebviewActivity.class, bundle);
            }
        };

        // Offsets are character indices into the sentence, with an exclusive end. 17–23 covers the
        // first bracketed title including its brackets (characters 17 to 22), 24–30 the second and
        // 31–37 the third. Editing the sentence means recomputing all three pairs.
        message.setSpan(clickableSpan1, 24, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        message.setSpan(clickableSpan2, 31, 37, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        message.setSpan(clickableSpan, 17, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        //可以设置点击的文字颜色
        message.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_green_3)), 17, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The tints reuse the click-span ranges, so both sets must change together.
        message.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_green_3)), 24, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        message.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_green_3)), 31, 37, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tvContent.setText(message);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());//这里加上TextView的可点击事件才会有效果

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tvAgree, R.id.tvReject})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAgree:
                //存储用户的隐私政策是否同意
                SharedPreferences sharedPreferences = getSharedPreferences("privacy_policy", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // commit() writes synchronously before finish(), so the flag is stored when
                // LoginActivity next reads it.
                editor.putBoolean("privacy_policy_flag", false);
                editor.commit();
                finish();
                break;
            case R.id.tvReject:
                // 500 is the code LoginActivity.onActivityResult checks to close itself. Leaving
                // any other way keeps the flag true, so this screen appears again the next time
                // LoginActivity runs initViews.
                setResult(500);
                finish();
                break;
        }
    }
}
