/*
 * Lets the user edit an existing imaging record, with one image grid and one remark field for
 * thermography and another pair for tongue images, prefilled from the ExamineImageDetailsBean
 * passed in the intent extras. Images picked from the gallery are added to the grid lists. On
 * save, each item not yet marked uploaded is posted on its own, and a shared countdown runs the
 * final submit once the last request ends. The final submit turns both lists into PicFile lists
 * and passes them, with the remarks and uniqueNo, to PatientsPresenter, whose answer returns
 * through getCommStringSuccess or getCommStringFiled. initListener relies on the adapters that
 * initViews creates.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.talvalix.health.doctor.ui.education.bean.EaluationPicBean;
import com.talvalix.health.doctor.ui.patients.adapter.FullyGridLayoutManager;
import com.talvalix.health.doctor.ui.patients.adapter.GridImageAdapter;
import com.talvalix.health.doctor.ui.patients.bean.ExamineImageDetailsBean;
import com.talvalix.health.doctor.ui.patients.bean.ImageBean;
import com.talvalix.health.doctor.ui.patients.bean.PicFile;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.ICommStringListView;
import com.talvalix.health.doctor.ui.patients.view.ICommStringView;
import com.talvalix.health.doctor.utils.CollectionUtil;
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

/**
 * 修改检测影像监测
 */

public class EditExamineImageActivity extends BaseActivity implements View.OnClickListener,ICommStringListView,ICommStringView {

    /**
     * Both are read from the intent extras in initViews; date is shown in tvSelectDate by
     * initData.
     */
    private String date , memberNo;

    @BindView(R.id.rvHot)
    RecyclerView rvHot;
    @BindView(R.id.editHot)
    EditText editHot;
    @BindView(R.id.rvTongue)
    RecyclerView rvTongue;
    @BindView(R.id.editTouge)
    EditText editTouge;

    @BindView(R.id.re_loading)
    RelativeLayout reLoading;

    @BindView(R.id.tvSelectDate)
    TextView tvSelectDate;

    /**
     * Backing list of the thermography grid, holding both images already on the server (marked
     * uploaded) and new picks; the grid, the photo browser and the save step all read it.
     */
    private List<LocalMedia> selectListHot=new ArrayList<>();
    /**
     * Passed to forResult for the thermography picker, while onActivityResult matches the literal
     * 100, so the two values must stay equal.
     */
    private Integer requestCodeHot = 100;
    /**
     * Replaced in initData by the bean's list, which may be null; it is only used to build
     * selectListHot.
     */
    private List<ImageBean> thermographyList=new ArrayList<>();         ///热成像图片list

    private List<LocalMedia> selectListTouge=new ArrayList<>();
    /**
     * Passed to forResult for the tongue picker and matched as the literal 200 in
     * onActivityResult, so both must change together.
     */
    private Integer requestCodeTouge = 200;
    private List<ImageBean> tongueImageList=new ArrayList<>();                  ///舌相图片list

    ExamineImageDetailsBean imageDetailsBean;

    /**
     * Matched in onActivityResult, where the returned "endTime" extra replaces the text of
     * tvSelectDate.
     */
    private static final int REQUEST_CODE = 0XA4;                            //选择时间请求码

    ArrayList<String> recordList=new ArrayList<>();

    PatientsPresenter patientsPresenter;

    GridImageAdapter adapterHot;
    GridImageAdapter adapterTouge;



    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_edit_examineimage);
    }

    @Override
    protected void initViews() {
        // With no extras, date, memberNo and imageDetailsBean stay null, and initData then fills
        // nothing in.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            date=bundle.getString("date");
            memberNo=bundle.getString("memberNo");
            imageDetailsBean=(ExamineImageDetailsBean) bundle.getSerializable("imageDetailsBean");
        }
        initAdapter();

        patientsPresenter=new PatientsPresenter(this);
    }

    private void initAdapter() {

        // Three-column vertical grid; the tongue grid below gets its own manager because a layout
        // manager can serve only one RecyclerView.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(EditExamineImageActivity.this, 3, GridLayoutManager.VERTICAL, false);
        rvHot.setLayoutManager(manager);
        // The add tile opens a multi-select gallery limited to images, and its result arrives in
        // onActivityResult under requestCodeHot.
        adapterHot = new GridImageAdapter(EditExamineImageActivity.this,  new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(EditExamineImageActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(100)// 最大图片选择数量
                        .minSelectNum(0)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .cropCompressQuality(60)// 裁剪压缩质量 默认90 int
                        .minimumCompressSize(100)// 小于100kb的图片不压缩不挂翻转
                        .forResult(requestCodeHot);
            }
        });
        adapterHot.setList(selectListHot);
        rvHot.setAdapter(adapterHot);

        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(EditExamineImageActivity.this, 3, GridLayoutManager.VERTICAL, false);
        rvTongue.setLayoutManager(manager2);
        adapterTouge = new GridImageAdapter(EditExamineImageActivity.this,  new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(EditExamineImageActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(100)// 最大图片选择数量
                        .minSelectNum(0)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .cropCompressQuality(60)// 裁剪压缩质量 默认90 int
                        .minimumCompressSize(100)// 小于100kb的图片不压缩不挂翻转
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
                // Builds the browser's URL list from each item's path, which is the server URL for
                // items loaded from the bean and the local path for new picks, so the tapped
                // position indexes the same order the grid shows.
                List<String> urlList = new ArrayList<>();
                for (int i = 0; i < selectListHot.size(); i++) {
                    EaluationPicBean app = new EaluationPicBean();
                    app.imageUrl = selectListHot.get(i).getPath();
                    urlList.add(app.imageUrl);
                }
                PhotoBrowse.with(EditExamineImageActivity.this)
                        .showType(ShowType.MULTIPLE_URL)
                        .url(urlList)
                        .position(position)//可选，默认为0
                        .callback(null)//长按回调,不需要可以不传,eg: new IPhotoCustomLongClick()
                        .show();
            }
        });

        adapterTouge.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                List<String> urlList = new ArrayList<>();
                for (int i = 0; i < selectListTouge.size(); i++) {
                    EaluationPicBean app = new EaluationPicBean();
                    app.imageUrl = selectListTouge.get(i).getPath();
                    urlList.add(app.imageUrl);
                }
                PhotoBrowse.with(EditExamineImageActivity.this)
                        .showType(ShowType.MULTIPLE_URL)
                        .url(urlList)
                        .position(position)//可选，默认为0
                        .callback(null)//长按回调,不需要可以不传,eg: new IPhotoCustomLongClick()
                        .show();
            }
        });
    }

    @Override
    protected void initData() {

        if (!TextUtils.isEmpty(date)){
            tvSelectDate.setText(date);
        }

        if (imageDetailsBean!=null) {
            String thermographyRemark=imageDetailsBean.getThermographyRemark();
            String tongueImageRemark=imageDetailsBean.getTongueImageRemark();
            // The bean's lists replace the field lists and may be null, which the checks below
            // handle.
            thermographyList=imageDetailsBean.getThermographyList();
            tongueImageList=imageDetailsBean.getTongueImageList();

            // Identifies the record being edited and is sent back unchanged by uploadData.
            uniqueNo=imageDetailsBean.getUniqueNo();

            if (!TextUtils.isEmpty(thermographyRemark)){

                // The span covers indices 0 to 2, the two characters before the colon, at 16 dp
                // (true means dip). The prefix is part of the editable text, so uploadData drops
                // it again before sending the remark.
                String sourceString = "备注：" + thermographyRemark;
                SpannableString ss = new SpannableString(sourceString);
                ss.setSpan(new AbsoluteSizeSpan(16, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                editHot.setText(ss);
            }
            if (!TextUtils.isEmpty(tongueImageRemark)){

                String sourceString = "备注：" + tongueImageRemark;
                SpannableString ss = new SpannableString(sourceString);
                ss.setSpan(new AbsoluteSizeSpan(16, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                editTouge.setText(ss);
            }

            // Each server image becomes a LocalMedia whose path, compress path and file URL are
            // all fileUrlTemp and whose uploaded flag is set, so save does not post it again,
            // while getFileList still reports its fileNo and URL.
            if(thermographyList!=null&&thermographyList.size()>0){
                selectListHot.clear();
                for (int i = 0; i <thermographyList.size() ; i++) {
                    ImageBean imageBean=thermographyList.get(i);
                    LocalMedia localMedia=new LocalMedia();
                    localMedia.setUniNo(imageBean.getFileNo());
                    localMedia.setFileUrl(imageBean.getFileUrlTemp());
                    localMedia.setPath(imageBean.getFileUrlTemp());
                    localMedia.setCompressPath(imageBean.getFileUrlTemp());
                    localMedia.setUploaded(true);
                    selectListHot.add(localMedia);
                }
                adapterHot.notifyDataSetChanged();
            }

            if(tongueImageList!=null&&tongueImageList.size()>0){
                selectListTouge.clear();
                for (int i = 0; i <tongueImageList.size() ; i++) {
                    ImageBean imageBean=tongueImageList.get(i);
                    LocalMedia localMedia=new LocalMedia();
                    localMedia.setUniNo(imageBean.getFileNo());
                    localMedia.setFileUrl(imageBean.getFileUrlTemp());
                    localMedia.setPath(imageBean.getFileUrlTemp());
                    localMedia.setCompressPath(imageBean.getFileUrlTemp());
                    localMedia.setUploaded(true);
                    selectListTouge.add(localMedia);
                }
                adapterTouge.notifyDataSetChanged();
            }
        }
    }

    private String uniqueNo;

    @OnClick({R.id.iv_back_common, R.id.tvSave})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common:
                EditExamineImageActivity.this.finish();
                break;
            case R.id.tvSave:
                // The pending list is rebuilt on each save press; items that a previous attempt
                // uploaded are already flagged, so a retry posts only the ones that failed and any
                // new picks.
                uploadPics.clear();
                if(CollectionUtil.isNotEmpty(selectListHot)){
                    for (LocalMedia localMedia : selectListHot) {
                        if(!localMedia.isUploaded()){
                            uploadPics.add(localMedia);
                        }
                    }
                }
                if(CollectionUtil.isNotEmpty(selectListTouge)){
                    for (LocalMedia localMedia : selectListTouge) {
                        if(!localMedia.isUploaded()){
                            uploadPics.add(localMedia);
                        }
                    }
                }
                if(uploadPics.size()>0){
                    // Fresh counters for this round: with 3 pending images the count starts at 3,
                    // each finished request lowers it, and the third brings it to 0 and triggers
                    // the submit or the failure message.
                    uploadPicCount = new AtomicInteger(uploadPics.size());
                    uploadFailCount = new AtomicInteger(0);
                    reLoading.setVisibility(View.VISIBLE);
                    for (LocalMedia localMedia : uploadPics) {
                        uploadSinglePicture(localMedia,this);
                    }
                }else{
                    // Nothing new to upload, so the record is submitted at once.
                    uploadData();
                }
                break;
        }
    }

    /**
     * Posts the compressed file as multipart form data, with the stored token as a header and a 20
     * second connect timeout. A status of "200" stores the returned uniqueNo and fileUrl on the
     * item and flags it uploaded. Any other status, a JSON parse error or onError adds to the
     * failure count. onFinished reports each ended request to uploadPicFinished.
     */
    private void uploadSinglePicture(final LocalMedia localMedia, final EditExamineImageActivity activity) {
        String token = (String) SPUtils.get(this, "token", "");
        RequestParams params = new RequestParams(ApiURL.UPLOAD_PIC);
        params.setMultipart(true);         // 有上传文件时使用multipart表单, 否则上传原始文件流.
        params.addHeader("token", token);
        params.addBodyParameter("file", new File(localMedia.getCompressPath()));
        params.setConnectTimeout(20000);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {

                Logger.json(result);

                try {
                    JSONObject json = new JSONObject(result);
                    String status = json.getString("status");
                    // The status is read as a string and compared without regard to case.
                    if ("200".equalsIgnoreCase(status)) {
                        JSONObject jsonObject = json.getJSONObject("data");
                        localMedia.setUniNo(jsonObject.getString("uniqueNo"));
                        localMedia.setFileUrl(jsonObject.getString("fileUrl"));
                        localMedia.setUploaded(true);
                    } else {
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

            // A cancellation is logged only and does not add to the failure count.
            @Override
            public void onCancelled(CancelledException cex) {
                Logger.d(cex.getMessage());
            }

            @Override
            public void onFinished() {
                activity.uploadPicFinished();
            }
        });
    }

    private AtomicInteger uploadPicCount = new AtomicInteger(0);
    private AtomicInteger uploadFailCount = new AtomicInteger(0);        /// 失败图片个数

    private List<LocalMedia> uploadPics = new ArrayList<>();     ///，拍摄或相册选择的没有上传的图片

    /**
     * Runs once per ended request. When the countdown reaches zero, any failure shows a retry
     * message and hides the overlay, leaving the images that did succeed flagged as uploaded. With
     * no failures it submits the record.
     */
    private void uploadPicFinished() {
        int count = uploadPicCount.decrementAndGet();
        Logger.d("count:" + count);
        if (count <= 0) {
            if (uploadFailCount.get() > 0) {
                Toast.makeText(this, "图片上传失败,请重试", Toast.LENGTH_SHORT).show();
                reLoading.setVisibility(View.GONE);
            } else {
                uploadData();
            }
        }
    }

    /* 获取照片list，传后台网络路径 */
    private void uploadData() {

        // Stops with a message when both grids are empty, so a record is never sent without
        // images.
        if(selectListHot.size()<=0&&selectListTouge.size()<=0){
            Toast.makeText(this, "请选择热成像或者舌像图片！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Trims first and then removes the anchored prefix that initData put in front, so
        // "备注：clear" becomes "clear"; if the user deleted the prefix, the text is sent as typed.
        String hotRemark=editHot.getText().toString().trim().replaceFirst("^备注：", "");
        String tongueRemark=editTouge.getText().toString().trim().replaceFirst("^备注：", "");

        String token = (String) SPUtils.get(this, "token", "");
        reLoading.setVisibility(View.VISIBLE);

        // Both lists go to the server in full, old and new images alike, so an image removed from
        // a grid is left out of the saved record.
        patientsPresenter.fixSaveExamineImage(this,token,uniqueNo,hotRemark,tongueRemark,getFileList(selectListHot),getFileList(selectListTouge));

    }

    /**
     * Maps each item to a PicFile carrying its uniNo, fileSort and fileUrl; a null or empty list
     * gives an empty list rather than null.
     */
    private List<PicFile> getFileList(List<LocalMedia> list){

        List<PicFile> fileList=new ArrayList<>();

        if(list!=null&&list.size()>0){

            for (int i = 0; i <list.size() ; i++) {
                LocalMedia localMedia=list.get(i);
                PicFile picFile=new PicFile();
                picFile.setFileNo(localMedia.getUniNo());
                picFile.setFileSort(localMedia.getFileSort());
                picFile.setFileUrl(localMedia.getFileUrl());
                fileList.add(picFile);
            }
        }

        return fileList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 100:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // New picks are added after the existing entries, and save posts every one of
                    // them not flagged as uploaded.
                    selectListHot.addAll(selectList);
                    adapterHot.setList(selectListHot);
                    adapterHot.notifyDataSetChanged();
                    break;
                case 200:
                    // 图片选择结果回调
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    selectListTouge.addAll(selectList2);
                    adapterTouge.setList(selectListTouge);
                    adapterTouge.notifyDataSetChanged();
                    break;

                case REQUEST_CODE:
                    if (data!=null){
                        String selectDate=data.getStringExtra("endTime");
                        if (selectDate!=null&&!TextUtils.isEmpty(selectDate)){
                            tvSelectDate.setText(selectDate);
                        }
                    }
                    break;

                default:
                    break;
            }

        }
    }

    @Override
    public void getCommStringListSuccess(String status, ArrayList<String> result) {

    }

    @Override
    public void getCommStringListFiled(String error) {
        Log.d("ss",error);
    }

    /**
     * Only a non-empty msg counts as success: it hides the overlay, sets the refresh result code
     * for the caller and closes the screen; an empty msg only hides the overlay.
     */
    @Override
    public void getCommStringSuccess(String status, String msg) {
        reLoading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(msg)){
            Toast.makeText(this, "上传成功！", Toast.LENGTH_SHORT).show();
            setResult(CommConstant.refreshCode);
            EditExamineImageActivity.this.finish();
        }
    }

    /**
     * Hides the overlay so the user can try again, and shows the error text if there is any.
     */
    @Override
    public void getCommStringFiled(String error) {
        reLoading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(error)){
            Toast.makeText(EditExamineImageActivity.this, error, Toast.LENGTH_SHORT).show();
        }
    }
}
