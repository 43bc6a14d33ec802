/*
 * Shows two layouts, records which one is tapped, and closes at once, handing the choice to the
 * screen that started it for a result. The BaseActivity hooks only set the layout here. Clicks
 * reach onClick through the @OnClick annotation rather than through initListener.
 */
package com.talvalix.health.doctor.ui.live.entertainment.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;

/**
 * 选择直播方式: video or audio. The choice goes back to the caller as RESULT_OK with the extra
 * "liveMode" ("video" or "audio").
 */
public class LiveModeChooseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Public so the starting screen can read the returned extra with the same key and compare it
     * with these two values.
     */
    public static final String LIVE_MODE = "liveMode";
    public static final String LIVE_MODE_VIDEO = "video";
    public static final String LIVE_MODE_AUDIO = "audio";

    @BindView(R.id.video_live_layout)
    RelativeLayout videoLiveLayout;
    @BindView(R.id.audio_live_layout)
    RelativeLayout audioLiveLayout;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_live_mode_choose);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.video_live_layout, R.id.audio_live_layout})
    @Override
    public void onClick(View v) {
        // With the ids listed in @OnClick, one case always matches and puts the extra; the switch
        // has no default.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.video_live_layout:
                intent.putExtra(LIVE_MODE, LIVE_MODE_VIDEO);
                break;
            case R.id.audio_live_layout:
                intent.putExtra(LIVE_MODE, LIVE_MODE_AUDIO);
                break;
        }
        // The result has to be set before finish, so that it is the one delivered when this screen
        // closes.
        setResult(RESULT_OK, intent);
        finish();
    }
}
