/*
 * Lets a user pick two sets of images, each shown in its own three-column grid next to a text
 * field, choose an examination date, and save all of it for the memberNo passed in the intent
 * extras. On save, each image not yet uploaded is posted in its own xUtils multipart request. A
 * shared atomic counter tracks the requests still open, and the request that brings it to zero
 * either reports failure or calls uploadData, which validates the input and hands the date, both
 * texts and both image lists to PatientsPresenter. initListener and initData use the adapters and
 * presenter that initViews creates, so initViews must run first.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.ApiURL;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.calendar.custom.CustomActivity;
import com.talvalix.health.doctor.ui.education.bean.EaluationPicBean;
import com.talvalix.health.doctor.ui.patients.adapter.FullyGridLayoutManager;
import com.talvalix.health.doctor.ui.patients.adapter.GridImageAdapter;
import com.talvalix.health.doctor.ui.patients.bean.PicFile;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.ICommStringListView;
import com.talvalix.health.doctor.ui.patients.view.ICommStringView;
import com.talvalix.health.doctor.utils.CollectionUtil;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.SPUtils;
import com.kevin.photo_browse.PhotoBrowse;
import com.kevin.photo_browse.ShowType;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AddExamineImageActivity extends BaseActivity implements View.OnClickListener, ICommStringListView, ICommStringView {
    /**
     * Request code for the date picker; it must differ from 100 and 200, because onActivityResult
     * tells the three pickers apart by this value alone.
     */
    private static final int REQUEST_CODE = 164;
    @BindView(R.id.rvHot)
    RecyclerView rvHot;
    @BindView(R.id.editHot)
    EditText editHot;
    @BindView(R.id.rvTongue)
    RecyclerView rvTongue;
    @BindView(R.id.editTouge)
    EditText editTouge;
    @BindView(R.id.tvSelectDate)
    TextView tvSelectDate;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;
    GridImageAdapter adapterHot;
    /**
     * Current selection of the first grid. onActivityResult replaces this list with a new one
     * rather than filling it, so every place that reads it must use the field, not a saved
     * reference.
     */
    private List<LocalMedia> selectListHot = new ArrayList<>();
    /**
     * Must match the literal case 100 in onActivityResult, or picker results for this grid are
     * ignored.
     */
    private Integer requestCodeHot = 100;
    GridImageAdapter adapterTouge;
    private List<LocalMedia> selectListTouge = new ArrayList<>();
    /**
     * Must match the literal case 200 in onActivityResult.
     */
    private Integer requestCodeTouge = 200;
    PatientsPresenter patientsPresenter;
    private String memberNo;
    /**
     * Dates handed to the date picker as "times"; replaced by getCommStringListSuccess when a
     * non-empty list arrives.
     */
    ArrayList<String> recordList = new ArrayList<>();
    /**
     * Images still to upload for the current save; rebuilt from scratch on each save click.
     */
    private List<LocalMedia> uploadPics = new ArrayList<>();
    /**
     * Number of upload requests not yet finished; each finished request decrements it, and the one
     * that reaches zero decides what happens next.
     */
    private AtomicInteger uploadPicCount = new AtomicInteger(0);
    /**
     * Failures in the current batch; any value above zero stops the save.
     */
    private AtomicInteger uploadFailCount = new AtomicInteger(0);

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_add_examineimage);
    }

    @Override
    protected void initViews() {
        // memberNo stays null when the intent has no extras, and it is then passed on as null to
        // both the query and the save.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
        }
        //初始化适配器
        initAdapter();
        patientsPresenter = new PatientsPresenter(this);

    }

    private void initAdapter() {
        //热成像
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvHot.setLayoutManager(manager);
        adapterHot = new GridImageAdapter(AddExamineImageActivity.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // selectionMedia passes the current list so the picker opens with those images
                // already checked; the picked images come back to onActivityResult under
                // requestCodeHot.
                PictureSelector.create(AddExamineImageActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(100)
                        .minSelectNum(0)
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isZoomAnim(true)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(160, 160)
                        .withAspectRatio(1, 1)
                        .selectionMedia(selectListHot)
                        .previewEggs(true)
                        .cropCompressQuality(60)
                        .minimumCompressSize(100)
                        .forResult(requestCodeHot);

            }
        });
        adapterHot.setList(selectListHot);
        rvHot.setAdapter(adapterHot);
        //舌像
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvTongue.setLayoutManager(manager1);
        adapterTouge = new GridImageAdapter(AddExamineImageActivity.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Same picker settings as the first grid; only the preselected list and the
                // request code differ.
                PictureSelector.create(AddExamineImageActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(100)
                        .minSelectNum(0)
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isZoomAnim(true)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(160, 160)
                        .withAspectRatio(1, 1)
                        .selectionMedia(selectListTouge)
                        .previewEggs(true)
                        .cropCompressQuality(60)
                        .minimumCompressSize(100)
                        .forResult(requestCodeTouge);
            }
        });
        adapterTouge.setList(selectListTouge);
        rvTongue.setAdapter(adapterTouge);
    }

    @Override
    protected void initListener() {
        adapterHot.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The path list is rebuilt from the current selection at each tap, so the browser
                // can page through the whole grid and open at the tapped position;
                // EaluationPicBean only carries each path here.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < selectListHot.size(); i++) {
                    EaluationPicBean ealuationPicBean = new EaluationPicBean();
                    ealuationPicBean.imageUrl = selectListHot.get(i).getPath();
                    list.add(ealuationPicBean.imageUrl);
                }
                PhotoBrowse.with(AddExamineImageActivity.this)
                        .showType(ShowType.MULTIPLE_URL)
                        .url(list)
                        .position(position)
                        .callback(null)
                        .show();
            }
        });
        adapterTouge.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < selectListTouge.size(); i++) {
                    EaluationPicBean ealuationPicBean = new EaluationPicBean();
                    ealuationPicBean.imageUrl = selectListTouge.get(i).getPath();
                    list.add(ealuationPicBean.imageUrl);
                }
                PhotoBrowse.with(AddExamineImageActivity.this)
                        .showType(ShowType.MULTIPLE_URL)
                        .url(list)
                        .position(position)
                        .callback(null)
                        .show();
            }
        });
    }

    @Override
    protected void initData() {
        // The token falls back to an empty string when none is stored.
        String token = (String) SPUtils.get(AddExamineImageActivity.this, "token", "");
        // Queries the upload records for memberNo between a fixed start date and the current day.
        patientsPresenter.getUploadExamineImageRecord(AddExamineImageActivity.this, token, "2019-07-01", CommonUtils.getCurDay(), memberNo);
    }

    @OnClick({R.id.iv_back_common, R.id.llSelectDate, R.id.tvSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.llSelectDate:
                //体检日期选择
                Bundle params = new Bundle();
                params.putStringArrayList("times", recordList);
                params.putString("times_type", CommConstant.DateGray);
                params.putString("times_tag", "0");
                Intent intent1 = new Intent(AddExamineImageActivity.this, CustomActivity.class);
                intent1.putExtra("bundle_time", params);
                startActivityForResult(intent1, REQUEST_CODE);
                break;
            case R.id.tvSave:
                //上传数据
                uploadPics.clear();
                if (CollectionUtil.isNotEmpty(selectListHot)) {
                    for (LocalMedia lm : selectListHot) {
                        if (!lm.isUploaded()) {
                            uploadPics.add(lm);
                        }
                    }
                }
                if (CollectionUtil.isNotEmpty(selectListTouge)) {
                    for (LocalMedia lm : selectListTouge) {
                        if (!lm.isUploaded()) {
                            uploadPics.add(lm);
                        }
                    }
                }
                if (uploadPics.size() > 0) {
                    //上传图片
                    uploadPicCount = new AtomicInteger(uploadPics.size());
                    uploadFailCount = new AtomicInteger(0);
                    reLoading.setVisibility(View.VISIBLE);
                    for (final LocalMedia lm : uploadPics) {
                        uploadSinglePicture(lm, this);
                    }
                } else {
                    // Nothing is left to upload, so go straight to validation and the save.
                    uploadData();
                }
                break;
        }
    }

    /*图片上传*/
    private void uploadSinglePicture(final LocalMedia lm, final AddExamineImageActivity addExamineImageActivity) {
        // Sends the compressed file, not the original path, as multipart field "file", with the
        // token header and a 20 second connect timeout.
        String token = (String) SPUtils.get(this, "token", "");
        RequestParams params = new RequestParams(ApiURL.UPLOAD_PIC);
        params.setMultipart(true);
        params.addHeader("token", token);
        File file = new File(lm.getCompressPath());
        params.addBodyParameter("file", file);
        params.setConnectTimeout(20 * 1000);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // Only status "200" counts as success; the returned uniqueNo and fileUrl are
                    // stored on the image so getFileList can send them, and the uploaded flag
                    // makes later saves skip it.
                    if ("200".equalsIgnoreCase(jsonObject.getString("status"))) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        lm.setUniNo(dataObject.getString("uniqueNo"));
                        lm.setFileUrl(dataObject.getString("fileUrl"));
                        lm.setUploaded(true);
                    } else {
                        // Any other status, like unparseable JSON below, counts as a failure.
                        uploadFailCount.addAndGet(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    uploadFailCount.addAndGet(1);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.d(ex.getMessage());
                uploadFailCount.addAndGet(1);

            }

            @Override
            public void onCancelled(CancelledException cex) {
                // A cancelled request is logged but not added to the failure count.
                Logger.d(cex.getMessage());

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished once a request ends, whatever the outcome, so each
                // request lowers the counter once.
                addExamineImageActivity.uploadPicFinished();
            }

        });
    }

    private void uploadPicFinished() {
        int count = uploadPicCount.decrementAndGet();
        Logger.d("count:" + count);
        if (count <= 0) {
            //全部上传完毕
            if (uploadFailCount.get() > 0) {
                Toast.makeText(this, "图片上传失败,请重试", Toast.LENGTH_SHORT).show();
                reLoading.setVisibility(View.GONE);
            } else {
                uploadData();
            }
        }
    }

    private void uploadData() {
        //检测数据是否填写完整
        String checkDate = tvSelectDate.getText().toString().trim();
        // The date is checked first; the loading view is hidden here because this method can run
        // at the end of an upload batch while it is shown.
        if (TextUtils.isEmpty(checkDate)) {
            Toast.makeText(AddExamineImageActivity.this, "请选择日期！", Toast.LENGTH_SHORT).show();
            reLoading.setVisibility(View.GONE);
            return;
        }
        // At least one of the two grids must hold an image; both text fields may be empty.
        if (selectListHot.size() > 0 || selectListTouge.size() > 0) {
            String hotText = editHot.getText().toString().trim();
            String tougeText = editTouge.getText().toString().trim();
            String token = (String) SPUtils.get(AddExamineImageActivity.this, "token", "");
            reLoading.setVisibility(View.VISIBLE);
            patientsPresenter.saveExamineImage(this, token, memberNo, checkDate, hotText, tougeText, getFileList(selectListHot), getFileList(selectListTouge));
        } else {
            Toast.makeText(AddExamineImageActivity.this, "请选择热成像或者舌像图片！", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Maps each image to a PicFile with its uniNo, fileSort and fileUrl in list order; a null or
     * empty list yields an empty list, never null.
     */
    private List<PicFile> getFileList(List<LocalMedia> list) {
        List<PicFile> picFileList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                LocalMedia localMedia = list.get(i);
                PicFile picFile = new PicFile();
                picFile.setFileNo(localMedia.getUniNo());
                picFile.setFileSort(localMedia.getFileSort());
                picFile.setFileUrl(localMedia.getFileUrl());
                picFileList.add(picFile);
            }
        }
        return picFileList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and leaves all state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //热成像
                case 100:
                    // The returned list replaces the field, so it must be given to the adapter
                    // again before notifyDataSetChanged, or the grid keeps showing the old list.
                    selectListHot = PictureSelector.obtainMultipleResult(data);
                    adapterHot.setList(selectListHot);
                    adapterHot.notifyDataSetChanged();
                    break;
                case 200:
                    //舌像
                    selectListTouge = PictureSelector.obtainMultipleResult(data);
                    adapterTouge.setList(selectListTouge);
                    adapterTouge.notifyDataSetChanged();
                    break;
                case REQUEST_CODE:
                    //体检日期选择
                    if (data != null) {
                        // A null or empty endTime leaves the displayed date as it was.
                        String time = data.getStringExtra("endTime");
                        if (time == null)
                            return;
                        if (TextUtils.isEmpty(time))
                            return;
                        tvSelectDate.setText(time);
                    }
                    break;
            }
        }
    }

    @Override
    public void getCommStringListSuccess(String type, ArrayList<String> listString) {
        // A null or empty reply keeps the previous recordList.
        if (listString != null && listString.size() > 0) {
            this.recordList = listString;
        }
    }

    @Override
    public void getCommStringListFiled(String result) {
        Log.d("ss", result);
    }

    @Override
    public void getCommStringSuccess(String type, String result) {
        // The loading view is hidden first. Only a non-empty result counts as saved: it shows a
        // toast, sets refreshCode as the activity result and closes the screen, and an empty
        // result leaves the screen open.
        reLoading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(result)) {
            Toast.makeText(AddExamineImageActivity.this, "上传成功！", Toast.LENGTH_SHORT).show();
            setResult(CommConstant.refreshCode);
            finish();
        }
    }

    @Override
    public void getCommStringFiled(String message) {
        // The error text is shown only when it is non-empty.
        reLoading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(AddExamineImageActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    }
}
