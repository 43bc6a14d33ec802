/*
 * Shows one examination record for a member, chosen by the member number and record date passed in
 * the launching intent. It lays out a horizontal strip of thermography images and a strip of
 * tongue images, each with an optional remark. initViews reads the extras and builds the adapters,
 * and initData asks PatientsPresenter for the details. The presenter answers through the
 * IExamineImageDetailsView and ICommStringView callbacks, and each of these hides the loading
 * overlay. A load supplies uniqueNo for deleting and the bean that the edit screen receives; a
 * successful delete returns refreshCode and closes, and a refreshCode result from the edit screen
 * reloads the details.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.education.bean.EaluationPicBean;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterHorizontalImg;
import com.talvalix.health.doctor.ui.patients.bean.ExamineImageDetailsBean;
import com.talvalix.health.doctor.ui.patients.bean.ImageBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.ICommStringView;
import com.talvalix.health.doctor.ui.patients.view.IExamineImageDetailsView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.dialog.DialogComm;
import com.kevin.photo_browse.PhotoBrowse;
import com.kevin.photo_browse.ShowType;

import java.util.ArrayList;
import java.util.List;

public class ExamineImageDetailsActivity extends BaseActivity implements View.OnClickListener, IExamineImageDetailsView, ICommStringView {

    @BindView(R.id.rvHotImg)
    RecyclerView rvHotImg;
    /**
     * initAdapter replaces this on every successful load, so item listeners must be attached after
     * that call or they sit on a discarded adapter.
     */
    AdapterHorizontalImg adapterHot;
    @BindView(R.id.tvThermographyRemark)
    TextView tvThermographyRemark;
    @BindView(R.id.rvTongue)
    RecyclerView rvTongue;
    AdapterHorizontalImg adapterTongue;
    @BindView(R.id.tvTongueImageRemark)
    TextView tvTongueImageRemark;
    @BindView(R.id.tvTime2)
    TextView tvRecord;

    @BindView(R.id.re_loading)
    RelativeLayout reLoading;


    /**
     * Created in initViews; it stays null until then, and every request goes through it.
     */
    PatientsPresenter presenter;

    private String memberNo;
    private String recordDate;
    /**
     * Set only from loaded details, so until a load succeeds it is null and the delete
     * confirmation returns without a request.
     */
    private String uniqueNo;

    /**
     * Backing lists for the two strips; they start empty and are replaced, not filled, when
     * details arrive.
     */
    private List<ImageBean> thermographyList = new ArrayList<>();
    private List<ImageBean> tongueImageList = new ArrayList<>();

    /**
     * Non-null only after a successful load, so the edit button does nothing until then.
     */
    private ExamineImageDetailsBean imageDetailsBean;


    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_examine_image_details);

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initViews() {

        // Extras may be absent, which leaves memberNo and recordDate null; initData then makes no
        // request and the screen stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
            recordDate = bundle.getString("recordDate");

            if (!TextUtils.isEmpty(recordDate)) {
                tvRecord.setText(recordDate);
            }

        }

        initAdapter();
        presenter = new PatientsPresenter(this);

    }

    /**
     * Builds a fresh adapter and horizontal LinearLayoutManager for each strip over the current
     * list fields; each RecyclerView needs its own layout manager instance.
     */
    private void initAdapter() {
        adapterHot = new AdapterHorizontalImg(R.layout.adapter_item_img, thermographyList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHotImg.setLayoutManager(manager);
        rvHotImg.setAdapter(adapterHot);

        adapterTongue = new AdapterHorizontalImg(R.layout.adapter_item_img, tongueImageList);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTongue.setLayoutManager(manager2);
        rvTongue.setAdapter(adapterTongue);

    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(recordDate) && !TextUtils.isEmpty(memberNo)) {
            // The stored token defaults to an empty string when none is saved; the overlay stays
            // up until a success or failure callback hides it.
            String token = (String) SPUtils.get(this, "token", "");
            presenter.memberExamineImageDetails(this, token, recordDate, memberNo);
            reLoading.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.iv_back_common, R.id.tvDel, R.id.tvEdit, R.id.tvTime2, R.id.tvTime})
    @Override
    public void onClick(View v) {
        // tvTime2 and tvTime are routed here but have no case, so clicks on them fall to default
        // and do nothing.
        switch (v.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.tvEdit:
                if (null != imageDetailsBean) {
                    Bundle bundle = new Bundle();
                    // The edit screen receives the date under the key "date", not "recordDate",
                    // together with the whole loaded bean.
                    bundle.putString("date", recordDate);
                    bundle.putString("memberNo", memberNo);
                    bundle.putSerializable("imageDetailsBean", imageDetailsBean);
                    // If the edit screen returns refreshCode, onActivityResult reloads these
                    // details.
                    jumpActivityForResult(ExamineImageDetailsActivity.this, EditExamineImageActivity.class, bundle);
                }

                break;
            case R.id.tvDel:
                // Deleting asks first in a two-button dialog (OK and Cancel, a notice title, and a
                // message asking whether to delete this record); cancelling does nothing.
                DialogComm    delDialog = new DialogComm.Build(ExamineImageDetailsActivity.this).singleBtn(false)
                        .setConfirmContent("确定").setCancelContent("取消")
                        .setTitle("提示").setMessage("确认删除此条记录？")
                        .setOnConfirmListener(new DialogComm.yyOnClickConfirmListener() {
                            @Override
                            public void confirm() {

                                if (TextUtils.isEmpty(uniqueNo)) {
                                    return;
                                }
                                // The outcome arrives in getCommStringSuccess or
                                // getCommStringFiled, and both hide the overlay again.
                                presenter.delExamineUploadRecord(ExamineImageDetailsActivity.this, uniqueNo);
                                reLoading.setVisibility(View.VISIBLE);

                            }
                        }).setOnCancelListener(new DialogComm.yyOnClickCancelListener() {
                            @Override
                            public void cancel() {

                            }
                        }).build();
                delDialog.show();

                break;
            default:
        }
    }


    @Override
    public void getExamineImageDetailsSuccess(ExamineImageDetailsBean bean) {
        // The overlay is hidden even when bean is null; in that case no field or view changes.
        reLoading.setVisibility(View.GONE);
        if (bean != null) {
            imageDetailsBean = bean;
            uniqueNo= bean.getUniqueNo();

            String thermographyRemark = bean.getThermographyRemark();
            String tongueImageRemark = bean.getTongueImageRemark();
            // The fields are reassigned to the bean's lists, or to empty lists when the bean has
            // none, and the click handlers below read these fields at click time.
            thermographyList = bean.getThermographyList() != null ? bean.getThermographyList() : new ArrayList<ImageBean>();
            tongueImageList = bean.getTongueImageList() != null ? bean.getTongueImageList() : new ArrayList<ImageBean>();


            if (!TextUtils.isEmpty(thermographyRemark)) {
                // The span covers indices 0 to 2, the two label characters before the colon; for a
                // remark "ok" the text is 备注：ok and only 备注 takes the 16dp size.
                String text = "备注：" + thermographyRemark;
                SpannableString ss = new SpannableString(text);
                // 标签两字设为 16dp
                ss.setSpan(new AbsoluteSizeSpan(16, true), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvThermographyRemark.setText(ss);
            }

            // Each remark view is written only when its remark is non-empty, so a reload that
            // brings no remark leaves the earlier text showing.
            if (!TextUtils.isEmpty(tongueImageRemark)) {
                String text = "备注：" + tongueImageRemark;
                SpannableString ss = new SpannableString(text);
                // 标签两字设为 16dp
                ss.setSpan(new AbsoluteSizeSpan(16, true), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTongueImageRemark.setText(ss);
            }


            // Each load replaces the adapters, so an empty list clears the previous items.
            initAdapter();


            // The listener goes on the adapter just made.
            adapterHot.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // URLs are rebuilt from thermographyList at click time, and position indexes
                    // that same list, because the new adapter was built over it.
                    List<String> urls = new ArrayList<>();

                    for (int i = 0; i < thermographyList.size(); i++) {
                        EaluationPicBean pictureEntiy = new EaluationPicBean();
                        pictureEntiy.imageUrl = thermographyList.get(i).getFileUrlTemp();

                        urls.add(pictureEntiy.imageUrl);
                    }


                    // Opens a multi-image browser at the tapped index with no callback.
                    PhotoBrowse.with(ExamineImageDetailsActivity.this)
                            .showType(ShowType.MULTIPLE_URL)
                            .url(urls)
                            .position(position)
                            .callback(null)
                            .show();

                }
            });


            // Works like the thermography strip, over tongueImageList.
            adapterTongue.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    List<String> urls = new ArrayList<>();

                    for (int i = 0; i < tongueImageList.size(); i++) {
                        EaluationPicBean pictureEntiy = new EaluationPicBean();
                        pictureEntiy.imageUrl = tongueImageList.get(i).getFileUrlTemp();

                        urls.add(pictureEntiy.imageUrl);
                    }

                    PhotoBrowse.with(ExamineImageDetailsActivity.this)
                            .showType(ShowType.MULTIPLE_URL)
                            .url(urls)
                            .position(position)
                            .callback(null)
                            .show();

                }
            });


        }
    }

    @Override
    public void getExamineImageDetailsFiled(String msg) {
        // A failed load only hides the overlay and shows the message if there is one; earlier
        // content stays.
        reLoading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getCommStringSuccess(String str, String url) {
        reLoading.setVisibility(View.GONE);
        // Shows a delete-succeeded toast; the refreshCode result makes the list screen, which
        // checks for it, reload, and this screen closes.
        Toast.makeText(this, "删除成功！", Toast.LENGTH_SHORT).show();
        setResult(CommConstant.refreshCode);
        ExamineImageDetailsActivity.this.finish();
    }

    @Override
    public void getCommStringFiled(String msg) {
        reLoading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }

    }

    // 返回刷新
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only refreshCode triggers a reload, and requestCode is not checked, so any child screen
        // returning that code counts.
        if (CommConstant.refreshCode == resultCode) {
            if (!TextUtils.isEmpty(recordDate) && !TextUtils.isEmpty(memberNo)) {
                String token = (String) SPUtils.get(this, "token", "");
                presenter.memberExamineImageDetails(this, token, recordDate, memberNo);
                reLoading.setVisibility(View.VISIBLE);
            }
        }

    }

}
