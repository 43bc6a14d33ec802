/*
 * Shows one education video. On start it reads an item key from the launching extras and asks
 * EduPresenter for the details. The success callback fills the title, tags, doctor card and cover,
 * then asks for the real play address by video id, and that second callback sets the player
 * source. The resume point from the details drives the centre start button, and onPause saves the
 * current position through ApiEdu. Leaving by the back icon or the back key finishes with result
 * code 800, carrying the list position, the key and an isRead flag.
 */
package com.talvalix.health.doctor.ui.education.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.ApiEdu;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.ui.education.bean.DetailsDoctorBean;
import com.talvalix.health.doctor.ui.education.bean.HospitalRelation;
import com.talvalix.health.doctor.ui.education.bean.VideoDetailsBean;
import com.talvalix.health.doctor.ui.education.presenter.EduPresenter;
import com.talvalix.health.doctor.ui.education.view.IVideoView;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.utils.ShareUtils;
import com.talvalix.health.doctor.views.CommonTitle;
import com.talvalix.health.doctor.views.RoundImageView;
import com.donkingliang.labels.LabelsView;
import com.orhanobut.logger.Logger;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EduVideoDetailsActivity extends BaseActivity implements View.OnClickListener, IVideoView {

    /**
     * Created in initViews and used again when details arrive, to set the cover image and length,
     * so details must not be delivered before initViews.
     */
    private TxVideoPlayerController controller;
    @BindView(R.id.labels)
    LabelsView labelsView;
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.tv_article_title)
    TextView tvArticleTitle;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_chief)
    TextView tvDoctorChief;
    @BindView(R.id.rv_doctor_head)
    RoundImageView rvDoctorHead;
    @BindView(R.id.tv_chief)
    TextView tvChief;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_abstract)
    TextView tvAbstract;
    @BindView(R.id.re_edu_outof_time)
    RelativeLayout reEduOutofTime;
    @BindView(R.id.title)
    CommonTitle title;
    private EduPresenter presenter;
    /**
     * Resume position from the details response, kept as text. The start button parses it with
     * Long.valueOf, so it must hold digits only.
     */
    private String videoBrowseDuration;
    /**
     * Set from the details' video info. It is sent with the play address request and with every
     * position update in onPause, and stays null until details load.
     */
    private String majorNo;
    /**
     * Both come from the launching extras and are only handed back in the result Intent on exit.
     */
    private String position;
    private String uniqueNo_back_refresh;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_edu_video_details);
        addActivity(this);
    }

    @Override
    protected void initViews() {
        // Also called in getResLayout, so the activity is passed to addActivity twice.
        addActivity(this);
        List<String> list = new ArrayList<>();
        // Starts the tag view with no labels until the details supply tag names.
        labelsView.setLabels(list);
        mNiceVideoPlayer = findViewById(R.id.nice_video_player);
        mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        mNiceVideoPlayer.continueFromLastPosition(false);
        // url is still its initial empty string here, because field initializers run before
        // initViews. The real address is set later in onObtatinEduVideoUrlSuccess.
        mNiceVideoPlayer.setUp(url, null);
        controller = new TxVideoPlayerController(this);
        controller.setImage(R.mipmap.defaultimg);
        controller.setTitle("");
        mNiceVideoPlayer.setController(controller);
        // The controller's own share button is hidden; sharing goes through the title bar icon
        // instead.
        TextView shareTxv = controller.findViewById(R.id.share);
        shareTxv.setVisibility(View.GONE);
        controller.findViewById(R.id.center_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no saved position, playback starts at 0. Otherwise it resumes at the parsed
                // value, so "15000" calls start(15000).
                if (videoBrowseDuration == null || TextUtils.isEmpty(videoBrowseDuration)) {
                    mNiceVideoPlayer.start(0);
                } else mNiceVideoPlayer.start(Long.valueOf(videoBrowseDuration));

            }
        });
        presenter = new EduPresenter(this);
        Bundle extras = getIntent().getExtras();
        // Without extras no details request is made, so the screen keeps its empty views.
        if (extras != null) {
            position = extras.getString("position");
            uniqueNo_back_refresh = extras.getString("uniqueNo_back_refresh");
            String token = (String) SPUtils.get(this, "token", "");
            presenter.getVideoDetails(this, token, uniqueNo_back_refresh);
        }
        title.findViewById(R.id.iv_right_common).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onStop() {
        // onPause has already run and saved the position, so releasing the player here does not
        // lose it.
        super.onStop();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // If the player manager consumes the back press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override//获取视频详情
    public void onObtainEduVideoDetailsSuccess(String code, VideoDetailsBean bean) {
        Logger.d(bean);
        // This code only reveals the out-of-time layout and skips the rest of the screen. The
        // failure callback checks the same code.
        if ("7504".equalsIgnoreCase(code)) {
            reEduOutofTime.setVisibility(View.VISIBLE);
            return;
        }
        if (bean != null) {
            shareUrl = bean.getShareUrl();
            // The share icon is shown only when the response has a share address, which share()
            // then extends.
            if (TextUtils.isEmpty(shareUrl)) {
                title.findViewById(R.id.iv_right_common).setVisibility(View.GONE);
            } else {
                title.findViewById(R.id.iv_right_common).setVisibility(View.VISIBLE);
            }
            String createTime = bean.getCreateTime();
            String majorTitle = bean.getMajorTitle();
            String majorBriefIntroduction = bean.getMajorBriefIntroduction();  //主编导语
            String majorAbstract = bean.getMajorAbstract(); //摘要
            bean.getMajorLogoFileUrlTemp();

            List<DetailsDoctorBean> doctorDetails = bean.getDoctorDetails();
            String tagNames = bean.getTagNames();
            VideoDetailsBean.VideoInfo videoInfo = bean.getVideoInfoVo();
            if (videoInfo != null) {
                majorNo = videoInfo.getMajorNo();
                videoBrowseDuration = videoInfo.getVideoBrowseDuration();   //断点播放时长
            }
            tvArticleTitle.setText(majorTitle);
            tvAbstract.setText(majorAbstract);
            // Keeps the text before the first space, so "A B" becomes "A". createTime must not be
            // null.
            tvCreateTime.setText(createTime.split(" ")[0]);
            tvChief.setText(majorBriefIntroduction);
            if (tagNames != null && !TextUtils.isEmpty(tagNames)) {
                // Each comma-separated name gets a "#" prefix, so "a,b" becomes "#a","#b". split
                // drops trailing empty entries, so "a," gives only "#a".
                String[] arr_tagNames = tagNames.split(",");
                List<String> list_tagNames = new ArrayList<>();
                if (arr_tagNames.length > 0) {
                    for (int i = 0; i < arr_tagNames.length; i++) {
                        list_tagNames.add("#" + arr_tagNames[i]);
                    }
                    labelsView.setLabels(list_tagNames);
                }
            }
            shareUlr = bean.getMajorLogoFileUrlTemp();
            // Only the first doctor and that doctor's first hospital relation are shown. The card
            // line is "hospital dept title", joined by spaces.
            if (null != doctorDetails && doctorDetails.size() > 0) {
                DetailsDoctorBean doctorDetailsBean = doctorDetails.get(0);
                if (doctorDetailsBean != null) {
                    tvDoctorName.setText(doctorDetailsBean.getDoctorName());
                    String professionalTitleName = doctorDetailsBean.getProfessionalTitleName();
                    Glide.with(this).load(doctorDetailsBean.getPortraitUrlTemp())
                            .apply(new RequestOptions().placeholder(R.mipmap.defaultdoctorimg))
                            .into(rvDoctorHead);
                    List<HospitalRelation> hospitalRelationVos = doctorDetailsBean.getHospitalRelationVos();
                    if (null != hospitalRelationVos && hospitalRelationVos.size() > 0) {
                        HospitalRelation hospitalRelation = hospitalRelationVos.get(0);
                        String deptName = hospitalRelation.getDeptName();
                        String hospitalName = hospitalRelation.getHospitalName();
                        tvDoctorChief.setText(hospitalName + " " + deptName + " " + professionalTitleName);
                    }
                }
            }
            controller.setImage(R.mipmap.defaultimg);
            // Loads the top image into the controller's cover view, keeping the default image as a
            // placeholder while it loads.
            Glide.with(this).load(bean.getMajorContentTopFileUrlTemp())
                    .apply(new RequestOptions().placeholder(R.mipmap.defaultimg)).into(controller.imageView());
            if (videoInfo != null) {
                String videoDuration = videoInfo.getVideoDuration();
                controller.setLenght(CommonUtils.getMillisecond(videoDuration));
                //获取真实链接
                String videoId = videoInfo.getVideoId();
                //如果有视频id 获取视频地址
                if (!TextUtils.isEmpty(videoId)) {
                    String token = (String) SPUtils.get(this, "token", "");
                    // majorNo was just set from the same video info, so the address request always
                    // carries this item's number.
                    presenter.getVideoUrl(this, token, videoId, majorNo);
                }
            }
        }
    }

    private String shareUrl;

    @Override
    public void onObtainEduVideoDetailsFailed(String code, String info) {
        Logger.d(info);
        if ("7504".equalsIgnoreCase(code)) {
            reEduOutofTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onObtatinEduVideoUrlSuccess(String videoUrl) {
        // A null or empty address leaves the player on its empty initial source.
        if (videoUrl == null || TextUtils.isEmpty(videoUrl)) return;
        Logger.d(videoUrl);
        // 去掉地址中下标为4的字符
        String urlfinal = videoUrl.substring(0, 4) + videoUrl.substring(5, videoUrl.length());
        Logger.d("urlfinal" + urlfinal);
        mNiceVideoPlayer.setUp(urlfinal, null);

    }

    @Override
    public void onObtatinEduVideoUrlFailed(String videoUrl) {
        Logger.json(videoUrl);
        // Posts the toast to the UI thread, because the callback may arrive on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(EduVideoDetailsActivity.this, "啊，视频丢了...", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.iv_back_common)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_common:
                Intent i = new Intent();
                i.putExtra("position", position);
                i.putExtra("uniqueNo_back_refresh", uniqueNo_back_refresh);
                i.putExtra("isRead", "1");
                // Result code 800 with these three extras lets the caller find and mark the item
                // it opened. onKeyDown returns the same result.
                setResult(800, i);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with the same result as the back icon, unless the player manager
        // handles it first, in which case the method returns true. Otherwise it returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (NiceVideoPlayerManager.instance().onBackPressd()) return true;
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("isRead", "1");
            intent.putExtra("uniqueNo_back_refresh", uniqueNo_back_refresh);
            setResult(800, intent);
            finish();
        }
        return false;
    }


    private String shareUlr;

    public void share() {
        // shareUrl must already contain a query string, since the user number, the current time
        // and client type 1 are added with "&". The same link is built twice, once for each
        // argument.
        ShareUtils.initShareDialog(this, tvArticleTitle.getText().toString().trim(), tvChief.getText().toString().trim(), R.mipmap.logo108s, null, shareUrl + "&shareUserNo=" + SPUtils.get(this, "userNo", "") + "&shareTime=" + System.currentTimeMillis() + "&shareClientTypeCode=1", shareUrl + "&shareUserNo=" + SPUtils.get(this, "userNo", "") + "&shareTime=" + System.currentTimeMillis() + "&shareClientTypeCode=1");
    }

    private String url = "";

    @Override
    protected void onPause() {
        super.onPause();
        // Position is read before onStop releases the player, then sent as text with majorNo.
        long currentPosition = mNiceVideoPlayer.getCurrentPosition();
        updateRecord(majorNo, currentPosition + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void updateRecord(String majorNo, String playPosition) {
        String token = (String) SPUtils.get(this, "token", "");
        // The response is parsed but its status and message are not used. A JSON error only prints
        // a stack trace, and onEror does nothing, so a failed save is silent.
        ApiEdu.updataRcord(this, token, majorNo, playPosition, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String response1) {
                try {
                    JSONObject jsonObject = new JSONObject(response1);
                    jsonObject.getString("status");
                    jsonObject.getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
            }
        });
    }
}
