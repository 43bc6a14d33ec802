/*
 * Lets a doctor reply to a patient thread with typed text and up to three recorded voice clips,
 * then submits the reply. Pressing the voice button starts recording and a chronometer. Dragging
 * upward arms cancel, and releasing either discards the clip or stores it in audioMap and adds a
 * playable row for it. Pressing send uploads each stored clip separately and collects the results
 * in returnList. When the last upload answers, upLoadPics posts the text plus the uploaded files,
 * broadcasts a refresh and closes the screen; with no clips, the text is posted straight away.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.ApiPatients;
import com.talvalix.health.doctor.api.ApiURL;
import com.talvalix.health.doctor.api.constant.BroadcastConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.ui.patients.audio.AudioEntity;
import com.talvalix.health.doctor.ui.patients.audio.CommonSoundItemView;
import com.talvalix.health.doctor.ui.patients.bean.LocalMedia;
import com.talvalix.health.doctor.ui.patients.bean.MediaBen;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.MediaUtils;
import com.talvalix.health.doctor.utils.SPUtils;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DoctorReplyActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tvVoice)
    TextView tvVoice;
    @BindView(R.id.tv_info)
    TextView info;
    @BindView(R.id.mic_icon)
    ImageView micIcon;
    @BindView(R.id.time_display)
    Chronometer chronometer;
    @BindView(R.id.audio_layout)
    RelativeLayout audioLayout;
    @BindView(R.id.audio_bg)
    RelativeLayout audioBg;
    @BindView(R.id.ll_audio_add)
    LinearLayout llAudioAdd;
    @BindView(R.id.editContent)
    EditText editContent;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;

    /**
     * Clips waiting to be sent, keyed by a random UUID. Insertion order is kept, so each clip's
     * position becomes its fileSort index in uploadMedia. Rows are removed here when their delete
     * button is pressed.
     */
    private Map<String, AudioEntity> audioMap = new LinkedHashMap<>();
    private MediaUtils mediaUtils;
    /**
     * Set by ACTION_MOVE when the finger is dragged above the button, and read and reset on
     * release to discard the recording instead of saving it.
     */
    private boolean isCancel;
    private String duration;
    /**
     * Lets the limit toast show only once per press; the release and move branches set it back to
     * true.
     */
    private boolean onlyToast = true;
    /**
     * One upload descriptor per clip for the current send, built by uploadMedia in audioMap order.
     */
    private List<MediaBen> sendList = new ArrayList<>();
    /**
     * Filled by the upload callbacks as each clip's server reply arrives. A Vector is used because
     * several uploads can complete independently, and its size is compared with sendList to detect
     * the last one.
     */
    private Vector<MediaBen> returnList = new Vector<>();
    /**
     * Identifier read from the launching Intent and passed to the reply API to say which thread
     * the reply belongs to.
     */
    private String unique;
    List<LocalMedia> selectList = new ArrayList<>();
    private String content;


    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_doctor_reply);
        addActivity(this);
    }

    @Override
    protected void initViews() {
        // A missing extra leaves unique null, and that null is what gets sent in upLoadPics.
        unique = getIntent().getStringExtra("unique");
        mediaUtils = new MediaUtils(this);
        mediaUtils.setRecorderType(MediaRecorder.AudioSource.DEFAULT);
        // Recordings are written into the shared public Music directory; MediaUtils decides the
        // file name, which is read back through getTargetFilePath after saving.
        File fileAudio = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MUSIC);
        mediaUtils.setTargetDir(fileAudio);
        tvVoice.setOnTouchListener(touchListener);
        chronometer.setOnChronometerTickListener(tickListener);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * Shows the recording overlay with the microphone icon. Passing true also resets the
     * chronometer base to now, so it counts from 00:00. Passing false only restores the icon, as
     * when the finger moves back out of the cancel zone.
     */
    private void startAnim(boolean working) {
        audioLayout.setVisibility(View.VISIBLE);
        audioBg.setVisibility(View.VISIBLE);
        info.setText("");
        micIcon.setBackground(null);
        micIcon.setBackground(getResources().getDrawable(R.mipmap.ic_mic_white_24dp));
        if (working) {
            chronometer.setBase(SystemClock.elapsedRealtime());
            // %S is filled with the elapsed time text, for example 00:07. getDuration relies on
            // that five-character MM:SS layout.
            chronometer.setFormat("%S");
            chronometer.start();

        }
    }

    private void stopAnim() {
        audioLayout.setVisibility(View.GONE);
        audioBg.setVisibility(View.GONE);
        chronometer.stop();
    }

    /**
     * Switches the overlay to the undo icon and a release-to-cancel prompt while the finger is in
     * the cancel zone.
     */
    private void moveAnim() {
        info.setText("松手取消");
        micIcon.setBackground(null);
        micIcon.setBackground(getResources().getDrawable(R.mipmap.ic_undo_black_24dp));
    }

    Chronometer.OnChronometerTickListener tickListener = new Chronometer.OnChronometerTickListener() {
        @Override
        public void onChronometerTick(Chronometer chronometer) {
            // Stop and keep the recording once it reaches 60 seconds
            if (SystemClock.elapsedRealtime() - chronometer.getBase() > 60 * 1000) {
                stopAnim();
                mediaUtils.stopRecordSave();
                String path = mediaUtils.getTargetFilePath();
                // false marks the entry as not yet shown, so showAdioList will create a row for
                // it.
                audioMap.put(UUID.randomUUID().toString(), new AudioEntity(path, 60, false));
                showAdioList(audioMap);
            }
        }
    };

    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            int id = v.getId();
            switch (id) {
                case R.id.tvVoice:
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // Recording only starts when permission is already held. Otherwise
                            // this press only asks for permissions, and the user has to press
                            // again.
                            if (CommonUtils.getRecordAudoPermission(DoctorReplyActivity.this)) {
                                // With three clips already stored, returning false on ACTION_DOWN
                                // turns down this press, so the view gets no move or up events for
                                // it.
                                if (audioMap != null && audioMap.size() >= 3) {
                                    if (onlyToast) {
                                        Toast.makeText(DoctorReplyActivity.this, "每天最多可上传3条语音", Toast.LENGTH_SHORT).show();
                                        onlyToast = false;
                                    }
                                    return false;
                                } else {
                                    startAnim(true);
                                    mediaUtils.record();
                                    //开始录制
                                }
                            } else {
                                RxPermissions rxPermissions = new RxPermissions(DoctorReplyActivity.this);
                                // requestEach emits one Permission per requested name. Any
                                // permission that is denied with never-ask-again closes the
                                // activity; other outcomes do nothing further.
                                rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Permission>() {
                                            @Override
                                            public void accept(Permission permission) throws Exception {
                                                if (permission.granted) {
                                                    // 用户已经同意该权限

                                                } else if (permission.shouldShowRequestPermissionRationale) {
                                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）

                                                } else {
                                                    // 用户拒绝了该权限，并且选中『不再询问』
                                                    DoctorReplyActivity.this.finish();
                                                }
                                            }
                                        });

                            }

                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (CommonUtils.getRecordAudoPermission(DoctorReplyActivity.this)) {
                                if (audioMap != null && audioMap.size() >= 3) {
                                    onlyToast = true;
                                    return false;
                                } else {
                                    stopAnim();
                                    // The cancel flag comes from the last ACTION_MOVE. The
                                    // recording is stopped without being saved, and the flag is
                                    // cleared for the next press.
                                    if (isCancel) {
                                        isCancel = false;
                                        mediaUtils.stopRecordUnSave();
                                    } else {
                                        // The clip length is taken from the chronometer's
                                        // displayed text, not from the recorder, so it is in whole
                                        // seconds.
                                        int maxLength = getDuration(chronometer.getText().toString());
                                        //录音大于1秒
                                        if (maxLength != -2) {
                                            if (maxLength != -1) {
                                                //录音不超过60秒
                                                mediaUtils.stopRecordSave();
                                                String path = mediaUtils.getTargetFilePath();
                                                // maxLength is the parsed seconds, for example 7 for
                                                // a displayed 00:07.
                                                audioMap.put(UUID.randomUUID().toString(), new AudioEntity(path, maxLength, false));
                                                showAdioList(audioMap);
                                            }
                                        } else {
                                            // -2 means the display still read 00:00, so the file
                                            // is discarded and a too-short message is shown.
                                            mediaUtils.stopRecordUnSave();
                                            Toast.makeText(DoctorReplyActivity.this, "时间太短", Toast.LENGTH_SHORT).show();

                                        }
                                    }
                                }
                            }

                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (CommonUtils.getRecordAudoPermission(DoctorReplyActivity.this)) {


                                if (audioMap != null && audioMap.size() >= 3) {
                                    onlyToast = true;
                                    return false;
                                } else {
                                    // Touch coordinates are relative to the button, so a negative
                                    // y means the finger is above its top edge. More than 10 px
                                    // above arms cancel; anything else disarms it.
                                    float ry = event.getY();
                                    float rx = event.getX();
                                    if (0 - ry > 10) {
                                        isCancel = true;
                                        moveAnim();
                                        Logger.d("if" + ry);
                                    } else {
                                        isCancel = false;
                                        startAnim(false);
                                    }
                                }
                            }

                            break;
                    }
            }

            // Returning true keeps later move and up events of the same press coming to this
            // listener.
            return true;
        }
    };

    // Parses the chronometer text; -2 means too short, -1 means 60 seconds or more
    private int getDuration(String startTime) {
        // The text is taken as MM:SS: characters 0 and 1 are minutes, 3 is the tens of seconds and
        // 4 onward the units. Traces: 00:00 gives -2; 00:01 falls to the last branch as 01, giving
        // 1; 00:15 gives 15; 01:00 gives -1. duration keeps the same value as a string, or 60 for
        // a minute or more.
        String s = startTime.substring(0, 1);
        String s2 = startTime.substring(1, 2);
        String s2ss = startTime.substring(3, 4);
        String s3 = startTime.substring(4);

        if ("0".equals(s) && "0".equals(s2)) {
            if ("0".equals(s2ss) && Integer.valueOf(s3) < 1) {
                return -2;
            } else if ("0".equals(s2ss) && Integer.valueOf(s3) > 1) {
                duration = s3;
                return Integer.valueOf(s3);
            } else {
                duration = s2ss + s3;
                return Integer.valueOf(s2ss + s3);
            }
        } else {
            duration = "60";
            return -1;
        }
    }

    /**
     * Adds a row only for entries whose showing flag is still false and then sets the flag. This
     * is why calling it again after each new clip never duplicates existing rows.
     */
    private void showAdioList(Map<String, AudioEntity> audioMap) {
        if (audioMap != null && audioMap.size() > 0) {
            for (final Map.Entry<String, AudioEntity> entry : audioMap.entrySet()) {
                if (!entry.getValue().isShowIng()) {
                    entry.getValue().setShowIng(true);
                    final CommonSoundItemView soundItemView = new CommonSoundItemView(DoctorReplyActivity.this);
                    soundItemView.setSoundData(entry.getValue());
                    soundItemView.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    llAudioAdd.addView(soundItemView);
                    // Deleting clears the row's data and hides it, and drops the clip from
                    // audioMap by the key captured here. The view itself stays in the layout.
                    soundItemView.setOnAudoDelListener(new CommonSoundItemView.onAudioDelListener() {
                        @Override
                        public void delAudio(View view) {
                            soundItemView.clearData();
                            soundItemView.setVisibility(View.GONE);
                            audioMap.remove(entry.getKey());
                        }
                    });
                }
            }
        }
    }

    @OnClick({R.id.tv_back_common, R.id.tv_right_common})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_common://返回
                finish();
                break;
            case R.id.tv_right_common:
                content = editContent.getText().toString().trim();
                // A reply needs either non-blank text or at least one clip. content is stored in
                // the field because upLoadPics reads it later.
                if (TextUtils.isEmpty(content) && audioMap.size() <= 0) {
                    Toast.makeText(this, "请输入回复内容！", Toast.LENGTH_SHORT).show();
                } else {
                    uploadMedia(content, getAudioList(audioMap));
                }
                break;
        }
    }

    private List<AudioEntity> getAudioList(Map<String, AudioEntity> audioMap) {
        List<AudioEntity> list = new ArrayList<>();
        for (final Map.Entry<String, AudioEntity> entry : audioMap.entrySet()) {
            list.add(entry.getValue());
        }
        return list;
    }

    private void uploadMedia(String str, List<AudioEntity> audioEntities) {
        // A new try uploads each clip once, whatever an earlier failed try left.
        sendList.clear();
        returnList.clear();
        if (audioEntities != null && audioEntities.size() > 0) {
            for (int i = 0; i < audioEntities.size(); i++) {
                MediaBen mediaBen = new MediaBen();
                // Each clip is described as attachment type 2. Its duration is written into both
                // duration fields, and its index is used as fileSort.
                mediaBen.setAttachmentType("2");
                mediaBen.setDuration(audioEntities.get(i).getDuration() + "");
                mediaBen.setVoiceLength(audioEntities.get(i).getDuration() + "");
                mediaBen.setFileSort(String.valueOf(i));
                mediaBen.setLocalPath(audioEntities.get(i).getUrl());
                sendList.add(mediaBen);
            }
        }
        // All uploads start at once; their order of completion decides the order of returnList.
        // The final submit sends sendList instead, so the list keeps the index order.
        if (sendList != null && sendList.size() > 0) {
            for (int a = 0; a < sendList.size(); a++) {
                MediaBen mediaBen = sendList.get(a);
                uploadPic(mediaBen.getLocalPath(), mediaBen);
            }
        } else {
            // No clips: a non-empty text is submitted at once with a null media list. onClick
            // guarantees that text exists in this case.
            if (sendList == null || sendList.size() <= 0) {
                if (!TextUtils.isEmpty(str)) {
                    upLoadPics(null);
                }
            }
        }
    }

    private void uploadPic(String locPath, final MediaBen mediaBen) {
        // The login token saved in preferences is sent as a header; it falls back to an empty
        // string when none is stored.
        String token = (String) SPUtils.get(this, "token", "");
        final RequestParams reqPar = new RequestParams(ApiURL.UPLOAD_PIC);
        reqPar.setMultipart(true);
        File file = new File(locPath);
        reqPar.addBodyParameter("file", file, "multipart/form-data");
        reqPar.addHeader("token", token);
        // Each file gets a 20-second connection timeout. The loading overlay is shown here and
        // hidden by the error paths or by the final submit.
        reqPar.setConnectTimeout(20 * 1000);
        reLoading.setVisibility(View.VISIBLE);
        x.http().post(reqPar, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("status");//200成功
                    String message = jsonObject.getString("message");
                    // Only a status of 200 records the server's fileUrl and uniqueNo on this
                    // clip's descriptor. Any other status hides the overlay and shows the server
                    // message, and that clip is never counted.
                    if ("200".equalsIgnoreCase(code)) {
                        JSONObject jsonObj = jsonObject.getJSONObject("data");
                        if (jsonObj != null) {
                            String uniqueNo = jsonObj.getString("uniqueNo");
                            String fileUrl = jsonObj.getString("fileUrl");
                            mediaBen.setFileUrl(fileUrl);
                            mediaBen.setFileNo(uniqueNo);
                            returnList.add(mediaBen);
                            // Submit the reply once every file has been uploaded
                            if (sendList.size() == returnList.size()) {
                                Logger.d("完成单个上传======");
                                upLoadPics(sendList);
                            }
                        }

                    } else {
                        reLoading.setVisibility(View.GONE);
                        Toast.makeText(DoctorReplyActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    reLoading.setVisibility(View.GONE);
                    Toast.makeText(DoctorReplyActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.d(ex.getMessage());
                reLoading.setVisibility(View.GONE);

            }

            @Override
            public void onCancelled(CancelledException cex) {
                Logger.d(cex.getMessage());
                reLoading.setVisibility(View.GONE);
            }

            @Override
            public void onFinished() {

            }

        });
    }

    /**
     * Posts the reply text from the content field for the thread in unique, along with the given
     * file descriptors, which may be null for a text-only reply.
     */
    private void upLoadPics(List<MediaBen> returnList) {
        String token = (String) SPUtils.get(this, "token", "");
        ApiPatients.uploadMedia(this, token, unique, content, returnList, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String result) {
                reLoading.setVisibility(View.GONE);
                Logger.json(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("status");//200成功
                    String message = jsonObject.getString("message");
                    // Only status 200 tells the list screens to refresh and closes this screen.
                    // Any other status leaves the user here with the overlay already hidden, so
                    // they can retry.
                    if ("200".equalsIgnoreCase(code)) {
                        DoctorReplyActivity.this.sendBroadcast(new Intent(BroadcastConstant.BROADCAST_COMMUNICATION_REFRESH));
                        DoctorReplyActivity.this.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                reLoading.setVisibility(View.GONE);
                Logger.d(e);

            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }

        });


    }

}
