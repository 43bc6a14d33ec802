/*
 * Shows an advertisement screen for four seconds with a countdown on a button, then opens
 * MainActivity. The ad settings arrive as intent extras, and each non-empty one is written to
 * SPUtils under the same key, where WelcomeActivity's getHome reads them on a later launch.
 * initData uses the fields that initViews fills from the intent, so it must run after initViews.
 * Tapping the image opens the skip link in WebviewActivity. The jump control goes straight to
 * MainActivity. The timer is cancelled in onDestroy.
 */
package com.talvalix.health.doctor.ui.welcome;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talvalix.health.doctor.MainActivity;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.side.WebviewActivity;
import com.talvalix.health.doctor.utils.MyCountDownTimer;
import com.talvalix.health.doctor.utils.SPUtils;

public class AdvertiseActivity extends BaseActivity implements View.OnClickListener {
    /*
    每一界面停留4s中，并显示剩余时间
     */
    @BindView(R.id.ivAd)
    ImageView ivAd;
    @BindView(R.id.tvTime)
    Button tvTime;
    /**
     * Created in initViews with a 4000 ms total and a 1000 ms tick; when its over-listener runs,
     * it decides whether MainActivity is opened and then closes this screen.
     */
    private MyCountDownTimer timer;
    //判断当前页面是否还是广告页面
    private boolean jumpToMainOnTimeout = true;
    private String url = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1586413109962&di=24e55b79dde63e81a558f0877ffb6516&imgtype=0&src=http%3A%2F%2Fphoto.16pic.com%2F00%2F49%2F75%2F16pic_4975034_b.jpg";
    /**
     * Copied from the intent in initViews. The image and the link are switched on only when their
     * IsUse value equals "1", ignoring case.
     */
    private String advertisementUrl;
    private String advertisementUrlIsUse;
    private String skipUrl;
    private String skipUrlIsUse;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_ad);
        addActivity(AdvertiseActivity.this);

    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
             advertisementUrl = getIntent().getStringExtra("advertisementUrl");
             advertisementUrlIsUse = getIntent().getStringExtra("advertisementUrlIsUse");
             skipUrl = getIntent().getStringExtra("skipUrl");
             skipUrlIsUse = getIntent().getStringExtra("skipUrlIsUse");

            // An empty or missing extra leaves the stored value as it was, so a launch without ad
            // data keeps the last saved settings.
            if (!TextUtils.isEmpty(advertisementUrl)){
                SPUtils.put(this,"advertisementUrl",advertisementUrl);
            }
            if (!TextUtils.isEmpty(advertisementUrlIsUse)){
                SPUtils.put(this,"advertisementUrlIsUse",advertisementUrlIsUse);
            }
            if (!TextUtils.isEmpty(skipUrl)){
                SPUtils.put(this,"skipUrl",skipUrl);
            }
            if (!TextUtils.isEmpty(skipUrlIsUse)){
                SPUtils.put(this,"skipUrlIsUse",skipUrlIsUse);
            }


        }

        tvTime.setTextColor(getResources().getColor(R.color.black));
        //启动定时器
        timer = new MyCountDownTimer(4 * 1000, 1000, tvTime);
        timer.setCodeTimeOverListener(new MyCountDownTimer.CodeTimeOverListener() {
            @Override
            public void codeTimeOver(Button tvTime) {
                tvTime.setText("0");
                //开始app
                if (jumpToMainOnTimeout)
                    jumpActivity(AdvertiseActivity.this, MainActivity.class);
                finish();
            }
        });
        timer.start();

    }

    @Override
    protected void initData() {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.defaultimg);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Example: a non-empty URL with advertisementUrlIsUse "1" loads the image; "0", an empty
        // value or an empty URL leaves only the placeholder.
        if (!TextUtils.isEmpty(advertisementUrl)&&"1".equalsIgnoreCase(advertisementUrlIsUse)){
            Glide.with(this).load(advertisementUrl).apply(options).into(ivAd);
        }

    }

    @OnClick({R.id.ivAd, R.id.tvJump})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAd:
                // This screen is not finished here, so the countdown started in initViews is not
                // cancelled by this tap.
                if ("1".equalsIgnoreCase(skipUrlIsUse)&&!TextUtils.isEmpty(skipUrl)){
                    Intent intent=new Intent(AdvertiseActivity.this,WebviewActivity.class);
                    intent.putExtra("url",skipUrl);
                    startActivity(intent);
                }

                break;
            case R.id.tvJump:
                // Cleared before finish so that the timeout callback, if it still fires, only
                // closes the screen.
                jumpToMainOnTimeout = false;
                startActivity(new Intent(AdvertiseActivity.this, MainActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        // timer is still null if initViews never ran.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
