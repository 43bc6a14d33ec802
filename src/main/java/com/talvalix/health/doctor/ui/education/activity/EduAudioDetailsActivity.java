/*
 * Shows the details of one education audio item and plays its audio in a MiniMusicView. initViews
 * inflates the player's controls into mMusicView, reads "position" and "uniqueNo_back_refresh"
 * from the intent extras and asks EduPresenter for the details. The presenter answers through
 * onObtainEduAudioDetailsSuccess or onObtainEduAudioDetailsFailed, which fill the texts, labels,
 * images, share icon and voiceUrl. The play button, the seek bar and the player's progress
 * callback all share isPlay, isPlayIng and seekCurrent. initListener uses start and seekbar, which
 * initViews assigns, so initViews must run first. Each onPause sends seekCurrent as the playback
 * record for majorNo, and leaving through the back icon or back key returns result code 800 to the
 * caller.
 */
package com.talvalix.health.doctor.ui.education.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.ApiEdu;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.ui.education.adapter.AdapterEduPics;
import com.talvalix.health.doctor.ui.education.adapter.AdapterEduTexts;
import com.talvalix.health.doctor.ui.education.bean.DetailsDoctorBean;
import com.talvalix.health.doctor.ui.education.bean.HospitalRelation;
import com.talvalix.health.doctor.ui.education.bean.VoiceBean;
import com.talvalix.health.doctor.ui.education.bean.VoiceDetailsBean;
import com.talvalix.health.doctor.ui.education.presenter.EduPresenter;
import com.talvalix.health.doctor.ui.education.view.IAudioView;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.utils.ShareUtils;
import com.talvalix.health.doctor.views.CommonTitle;
import com.talvalix.health.doctor.views.RoundImageView;
import com.donkingliang.labels.LabelsView;
import com.hrb.library.MiniMusicView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EduAudioDetailsActivity extends BaseActivity implements View.OnClickListener, IAudioView {

    @BindView(R.id.mmv_music)
    MiniMusicView mMusicView;
    @BindView(R.id.tv_audio_time)
    TextView tvAudioTime;
    @BindView(R.id.tv_chief)
    TextView tvChief;
    @BindView(R.id.rd_cover)
    RoundedImageView rdCover;
    @BindView(R.id.labels)
    LabelsView labelsView;
    @BindView(R.id.re_edu_outof_time)
    RelativeLayout reEduOutofTime;
    @BindView(R.id.title)
    CommonTitle title;
    /**
     * These four controls come from the inflated activity_minimusic layout rather than the
     * activity layout, so initViews looks them up in that view instead of binding them.
     */
    private ImageView start;
    private SeekBar seekbar;
    private TextView tvDuration;
    private TextView tvCurrent;

    AdapterEduPics adapterDduPics;
    AdapterEduTexts adapterDduTexts;
    private List<Integer> pics = new ArrayList<>();
    private List<String> texts = new ArrayList<>();
    /**
     * Stays true until the first click on start begins playback from voiceUrl; after that, clicks
     * only pause or resume.
     */
    private boolean isPlay = true;//尚未开始过播放

    private TextView tvArticleTitle;
    private RoundImageView rvDoctorHead;
    private TextView tvDoctorName;
    private TextView tvDoctorSubName;
    private TextView tvDoctorChief;
    private TextView tvAbstract;
    private RecyclerView rvText;
    private EduPresenter presenter;
    /**
     * Taken from the details' uniqueNo and sent by onPause as the record's id; it is null until a
     * successful details response arrives.
     */
    private String majorNo;
    /**
     * Read from the intent extras; it is used to request the details and is handed back to the
     * caller on exit.
     */
    private String uniqueNo_back_refresh;
    private String voiceUrl;
    /**
     * Last position reported by the player or picked on the seek bar, in the seek bar's progress
     * units; pause, resume and onPause all use it.
     */
    private int seekCurrent;
    /**
     * True while audio is playing; it decides whether start pauses or resumes, and whether
     * onDestroy stops the player.
     */
    private boolean isPlayIng = false;
    /**
     * Shown after "00:00/" until the first progress update replaces the duration text.
     */
    private String voiceDuration;
    private String shareUrl, shareImgUrl, shareTitle, shareContent;
    /**
     * Taken unchanged from the extras and returned to the caller in the result intent.
     */
    private String position;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_edu_audio_detail);
        addActivity(this);
    }


    @Override
    protected void initViews() {
        addActivity(this);
        // The player controls are inflated from their own layout, added as a child of mMusicView,
        // and then looked up inside that inflated view.
        View view = View.inflate(EduAudioDetailsActivity.this, R.layout.activity_minimusic, null);
        mMusicView.addView(view);
        start = view.findViewById(R.id.iv_start);
        seekbar = view.findViewById(R.id.seekbar);
        tvDuration = view.findViewById(R.id.tv_duration);
        tvCurrent = view.findViewById(R.id.tv_current);
        // The labels start empty and are filled only when the details carry tags.
        List<String> strings = new ArrayList<>();
        labelsView.setLabels(strings);

        tvArticleTitle = findViewById(R.id.tv_article_title);
        tvDoctorName = findViewById(R.id.tv_doctor_name);
        tvDoctorSubName = findViewById(R.id.tv_doctor_subName);
        tvDoctorChief = findViewById(R.id.tv_doctor_chief);
        rvDoctorHead = findViewById(R.id.rv_doctor_head);
        tvAbstract = findViewById(R.id.tv_abstract);
        tvChief = findViewById(R.id.tv_chief);

        presenter = new EduPresenter(this);
        // Without extras no request is sent, so the texts stay empty and voiceUrl stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getString("position");
            uniqueNo_back_refresh = extras.getString("uniqueNo_back_refresh");
            // The token is stored under the "token" key, with "" as the default when none is
            // saved.
            String token = (String) SPUtils.get(this, "token", "");
            presenter.getAudioDetails(this, token, uniqueNo_back_refresh);
        }
        // Clicking the title's right icon shares the item; onObtainEduAudioDetailsSuccess shows or
        // hides that icon.
        title.findViewById(R.id.iv_right_common).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }


    @Override
    public void onObtainEduAudioDetailsSuccess(String status, VoiceDetailsBean detailsBean) {
        // Status 7504 shows reEduOutofTime and returns before any field is filled, so voiceUrl,
        // majorNo and shareUrl keep their earlier values.
        if ("7504".equalsIgnoreCase(status)) {
            reEduOutofTime.setVisibility(View.VISIBLE);
            return;
        }
        if (detailsBean != null) {
            shareUrl = detailsBean.getShareUrl();
            // The share icon is hidden when the details have no share URL.
            if (!TextUtils.isEmpty(shareUrl)) {
                title.findViewById(R.id.iv_right_common).setVisibility(View.VISIBLE);
            } else {
                title.findViewById(R.id.iv_right_common).setVisibility(View.GONE);
            }
            majorNo = detailsBean.getUniqueNo();
            String majorTitle = detailsBean.getMajorTitle();
            String majorBriefIntroduction = detailsBean.getMajorBriefIntroduction();
            List<DetailsDoctorBean> doctorDetails = detailsBean.getDoctorDetails();
            VoiceBean voiceInfoVo = detailsBean.getVoiceInfoVo();
            String majorAbstract = detailsBean.getMajorAbstract();

            tvArticleTitle.setText(majorTitle);
            tvAbstract.setText(majorAbstract);
            tvAudioTime.setText(detailsBean.getCreateTime());
            tvChief.setText(majorBriefIntroduction);


            String tagNames = detailsBean.getTagNames();
            // Tags arrive comma-separated and each one gets a "#" prefix, so "a,b" becomes "#a"
            // and "#b". A string such as "," splits into zero parts, and the labels then stay
            // empty.
            if (tagNames != null && !TextUtils.isEmpty(tagNames)) {
                String[] split = tagNames.split(",");
                List<String> strings = new ArrayList<>();
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        strings.add("#" + split[i]);
                    }
                    labelsView.setLabels(strings);
                }
            }
            shareImgUrl = detailsBean.getMajorLogoFileUrlTemp();


            Glide.with(EduAudioDetailsActivity.this)
                    .load(detailsBean.getMajorContentTopFileUrlTemp())
                    .apply(new RequestOptions().placeholder(R.mipmap.defaultimg))
                    .into(rdCover);
            // Only the first doctor is shown. The chief line is built from that doctor's first
            // hospital relation as "hospital dept title", and it is left unchanged when there is
            // no relation.
            if (doctorDetails != null && doctorDetails.size() > 0) {
                DetailsDoctorBean detailsDoctorBean = doctorDetails.get(0);
                if (detailsDoctorBean != null) {
                    tvDoctorName.setText(detailsDoctorBean.getDoctorName());
                    String professionalTitleName = detailsDoctorBean.getProfessionalTitleName();
                    Glide.with(EduAudioDetailsActivity.this)
                            .load(detailsDoctorBean.getPortraitUrlTemp())
                            .apply(new RequestOptions().placeholder(R.mipmap.defaultdoctorimg))
                            .into(rvDoctorHead);
                    List<HospitalRelation> hospitalRelationVos = detailsDoctorBean.getHospitalRelationVos();
                    if (hospitalRelationVos != null && hospitalRelationVos.size() > 0) {
                        HospitalRelation hospitalRelation = hospitalRelationVos.get(0);
                        String deptName = hospitalRelation.getDeptName();
                        String hospitalName = hospitalRelation.getHospitalName();
                        tvDoctorChief.setText(hospitalName + " " + deptName + " " + professionalTitleName);
                    }
                }
            }
            // voiceUrl is kept for the first play click. If voiceDuration is "03:20", the duration
            // text reads "00:00/03:20".
            if (voiceInfoVo != null) {
                voiceUrl = voiceInfoVo.getFileUrlTemp();
                voiceDuration = voiceInfoVo.getVoiceDuration();
                if (voiceDuration != null && !TextUtils.isEmpty(voiceDuration)) {
                    tvDuration.setText("00:00/" + voiceDuration);
                }
            }
        }
    }

    @Override
    public void onObtainEduAudioDetailsFailed(String code, String message) {
        if ("7504".equalsIgnoreCase(code)) {
            reEduOutofTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The button has three paths: the first click starts playback from voiceUrl, and later
        // clicks pause or resume depending on isPlayIng. Pause and resume both set the player's
        // progress to seekCurrent first.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlay) {//第一次开始播放
                    mMusicView.startPlayMusic(voiceUrl);
                    isPlay = false;
                    isPlayIng = true;
                    start.setImageResource(R.mipmap.pause);
                } else {
                    if (isPlayIng) {
                        mMusicView.setProgress(seekCurrent);
                        mMusicView.pausePlayMusic();
                        start.setImageResource(R.mipmap.play);
                        isPlayIng = false;
                    } else {
                        mMusicView.setProgress(seekCurrent);
                        mMusicView.resumePlayMusic();
                        start.setImageResource(R.mipmap.pause);
                        isPlayIng = true;
                    }
                }
            }
        });
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A user drag resumes playback, seeks to the chosen progress and records it in
                // seekCurrent. updateProgress calls setProgress with fromUser false, so player
                // updates don't feed back into a seek.
                if (fromUser) {//是手动滑动
                    mMusicView.resumePlayMusic();
                    mMusicView.seekToMusic(progress);//更新进度
                    start.setImageResource(R.mipmap.pause);
                    seekCurrent = progress;
                    isPlayIng = true;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Of the player callbacks, only onProgressUpdate does anything; it forwards to
        // updateProgress.
        mMusicView.setOnMusicStateListener(new MiniMusicView.OnMusicStateListener() {
            @Override
            public void onPrepared(int duration) {

            }

            @Override
            public void onProgressUpdate(int progress, int second1) {
                Logger.d(progress);
                updateProgress(progress, second1);
            }

            @Override
            public void onSeekComplete() {

            }

            @Override
            public void onMusicPlayComplete() {

            }

            @Override
            public void onError(int what, int extra) {

            }

            @Override
            public void onInfo(int what, int extra) {

            }

            @Override
            public void onHeadsetPullOut() {

            }
        });
    }

    /**
     * The first argument serves as the total and the second as the current position. Both are
     * formatted with msecToTime; the total becomes tvDuration ("/" plus the time) and the seek
     * bar's max, and the current position becomes tvCurrent, the bar's progress and seekCurrent.
     */
    private void updateProgress(int progress, int second) {
        String durationTime = CommonUtils.msecToTime(progress);
        String currentTime = CommonUtils.msecToTime(second);
        tvDuration.setText("/" + durationTime);
        tvCurrent.setText(currentTime);
        seekbar.setProgress(second);
        seekbar.setMax(progress);
        seekCurrent = second;
    }

    @OnClick({R.id.iv_back_common})
    @Override
    public void onClick(View v) {
        // The back icon returns result 800 with position, uniqueNo_back_refresh and isRead "1",
        // then finishes the activity.
        if (v.getId() == R.id.iv_back_common) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("uniqueNo_back_refresh", uniqueNo_back_refresh);
            intent.putExtra("isRead", "1");
            setResult(800, intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sends the same result as the back icon before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("isRead", "1");
            intent.putExtra("uniqueNo_back_refresh", uniqueNo_back_refresh);
            setResult(800, intent);
            finish();
        }
        // Returns false for every key, including back.
        return false;
    }


    /**
     * Shares the trimmed title and tvChief texts. The link adds shareUserNo, the current time in
     * milliseconds as shareTime, and shareClientTypeCode=1 to shareUrl, and it is passed as both
     * URL arguments. Each added parameter starts with "&", so shareUrl is expected to already
     * contain a query string.
     */
    public void share() {
        ShareUtils.initShareDialog(this, tvArticleTitle.getText().toString().trim(), tvChief.getText().toString().trim(), R.mipmap.logo108s, null,
                shareUrl + "&shareUserNo=" + SPUtils.get(this, "userNo", "") + "&shareTime=" + System.currentTimeMillis() + "&shareClientTypeCode=1"
                , shareUrl + "&shareUserNo=" + SPUtils.get(this, "userNo", "") + "&shareTime=" + System.currentTimeMillis() + "&shareClientTypeCode=1"
        );
    }

    @Override
    protected void onDestroy() {
        if (mMusicView != null) {
            // The player is stopped only when isPlayIng is true.
            if (isPlayIng) {
                mMusicView.stopPlayMusic();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This runs on every pause, even before the details arrive, when majorNo is still null.
        // The position is sent as text, so 42000 becomes "42000".
        updateRecord(majorNo, seekCurrent + "");
    }

    /**
     * 更新播放记录
     *
     * @param uniqueNo 文章id
     * @param rcord    播放记录
     */
    private void updateRecord(String uniqueNo, String rcord) {
        String token = (String) SPUtils.get(this, "token", "");
        ApiEdu.updataRcord(this, token, uniqueNo, rcord, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String data) {
                // The reply is parsed for status and message, but neither outcome changes the
                // screen; a JSON parse error is only printed.
                try {
                    JSONObject json = new JSONObject(data);
                    boolean flag = false;
                    String status = json.getString("status");
                    String message = json.getString("message");
                    if ("200".equalsIgnoreCase(status)) {
                        flag = true;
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
}
