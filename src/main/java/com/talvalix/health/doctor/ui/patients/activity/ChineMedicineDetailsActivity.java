/*
 * Shows one Chinese-medicine diagnosis record, identified by uniqueNo, and lets its owner edit it.
 * initData asks ChineseMedicinePresenter for the details behind a loading overlay, and the success
 * callback stores the bean and fills the header text and three RecyclerViews through setUI. The
 * edit button opens ChineMedicineEditActivity with the stored bean; a RESULT_CODE_FIX_SUCCESS
 * result reloads the record and marks the list as changed, so the back button later returns
 * RESULT_CODE_UPDATE_LIST to the caller.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.ResultCode;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterChineseMedicineBJX;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterChineseMedicineLBX;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterChineseMedicineZBX;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.BaseXiBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineseMedicineDetailsBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.DiagnosePulse;
import com.talvalix.health.doctor.ui.patients.presenter.ChineseMedicinePresenter;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetChineseMedicineDetailsView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.utils.dialog.DialogPrescription;
import com.orhanobut.logger.Logger;

import java.util.List;

public class ChineMedicineDetailsActivity extends BaseActivity implements IGetChineseMedicineDetailsView, View.OnClickListener {
    @BindView(R.id.llInfo)
    LinearLayout llInfo;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvDoctor)
    TextView tvDoctor;
    @BindView(R.id.tvPulse)
    TextView tvPulse;
    @BindView(R.id.tvVlaue)
    TextView tvVlaue;
    @BindView(R.id.tvPrescription)
    TextView tvPrescription;
    @BindView(R.id.rvbjx)
    RecyclerView rvbjx;
    @BindView(R.id.rvlbx)
    RecyclerView rvlbx;
    @BindView(R.id.rvzbx)
    RecyclerView rvzbx;
    ChineseMedicinePresenter presenter;
    AdapterChineseMedicineBJX adapter_bj;
    AdapterChineseMedicineZBX adapter_zb;
    AdapterChineseMedicineLBX adapter_lb;
    @BindView(R.id.LinearLayoutEdit)
    LinearLayout LinearLayoutEdit;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;
    private String uniqueNo;
    private String isMyDiagnose;
    /**
     * Set only after a successful edit, and read by the back button to tell the caller to refresh.
     */
    private boolean isUpdateList = false;
    /**
     * Null until details load, and the edit button does nothing while it is null.
     */
    private ChineseMedicineDetailsBean detailsBean;
    /**
     * Filled by setUI and shown by the prescription dialog opened from tvPrescription.
     */
    private String prescripDesc;
    private String prescripName;
    private String memberNo;
    private String entryType;


    @Override
    protected void initViews() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            uniqueNo = extras.getString("uniqueNo");
            memberNo = extras.getString("memberNo");
            isMyDiagnose = extras.getString("isMyDiagnose");
            entryType = extras.getString("entryType");
        }
        // A value of "0" hides the edit bar; any other value, or none, leaves it visible.
        if ("0".equals(isMyDiagnose)) {
            LinearLayoutEdit.setVisibility(View.GONE);
        }
        // Entry type "1" hides the time and doctor block.
        if ("1".equals(entryType)) {
            llInfo.setVisibility(View.GONE);
        }
        initAdapter();
        presenter = new ChineseMedicinePresenter(this);
    }

    @Override
    protected void initData() {
        // Without a uniqueNo nothing is requested and the overlay is never shown.
        if (!TextUtils.isEmpty(uniqueNo)) {
            String token = (String) SPUtils.get(this, "token", "");
            presenter.getChineseMedicineDetails(this, token, uniqueNo);
            reLoading.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_chine_medicine_details);
    }

    @Override

    @OnClick({R.id.tvEdit, R.id.iv_back_common, R.id.tvPrescription})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_common:
                // Only the on-screen back button reports the update; it returns no result when
                // nothing was edited.
                if (isUpdateList) {
                    setResult(ResultCode.RESULT_CODE_UPDATE_LIST);
                }
                finish();
                break;
            case R.id.tvEdit:
                if (detailsBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("memberNo", memberNo);
                    bundle.putSerializable("editBean", detailsBean);
                    bundle.putString("uniqueNo", uniqueNo);
                    // The edit screen receives the loaded bean together with memberNo and
                    // uniqueNo, and its result comes back through onActivityResult.
                    jumpActivityForResult(this, ChineMedicineEditActivity.class, bundle);
                }
                break;
            case R.id.tvPrescription:
                new DialogPrescription.Build(this).setMessage(prescripDesc).setTitle("处方名：" + prescripName).setCanceledOnTouchOutside(true).setOnCancelListener(new DialogPrescription.yyOnClickCancelListener() {
                    @Override
                    public void cancel() {

                    }
                }).build().show();

                break;
        }
    }

    @Override
    public void getChineseMedicineDetailsSuccess(ChineseMedicineDetailsBean data) {
        Logger.d(data);
        // Stored even when null, which leaves the edit button inactive.
        detailsBean = data;
        reLoading.setVisibility(View.GONE);
        if (data != null) {
            setUI(data);
        }
    }


    /**
     * Fills only the text fields whose values are non-empty, so on a reload an empty value leaves
     * the earlier text in place.
     */
    private void setUI(ChineseMedicineDetailsBean data) {
        String diagnoseTime = data.getDiagnoseTime();
        String diagnoseUserName = data.getDiagnoseUserName();
        DiagnosePulse diagnosePulse = data.getDiagnosePulse();
        String resultName = diagnosePulse.getResultName();
        String evaluateName = diagnosePulse.getEvaluateName();
        // These two feed the dialog behind tvPrescription; the name is underlined below to mark it
        // as tappable.
        prescripName = diagnosePulse.getPrescriptionName();
        prescripDesc = diagnosePulse.getPrescriptionDesc();
        List<BaseXiBean> centralSystemDiseaseList = data.getCentralSystemDiseaseList();
        List<BaseXiBean> exteriorSystemDiseaseList = data.getExteriorSystemDiseaseList();
        List<BaseXiBean> innerSystemDiseaseList = data.getInnerSystemDiseaseList();
        if (!TextUtils.isEmpty(diagnoseTime)) {
            tvTime.setText("时间 " + diagnoseTime);
        }
        if (!TextUtils.isEmpty(diagnoseUserName)) {
            tvDoctor.setText("医生 " + diagnoseUserName);
        }
        if (!TextUtils.isEmpty(resultName)) {
            tvPulse.setText(resultName);
        }
        if (!TextUtils.isEmpty(evaluateName)) {
            tvVlaue.setText(evaluateName);
        }
        if (!TextUtils.isEmpty(prescripName)) {
            String s = prescripName;
            SpannableString spannableString = new SpannableString(s);
            spannableString.setSpan(new UnderlineSpan()
                    , 0
                    , s.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrescription.setText(spannableString);
        }
        if (exteriorSystemDiseaseList != null) {
            // Each list gets a new adapter and layout manager every time setUI runs, so a reload
            // after an edit replaces the earlier rows.
            adapter_bj = new AdapterChineseMedicineBJX(R.layout.adapter_item_chine_medicine_xi, exteriorSystemDiseaseList, "1");
            rvbjx.setLayoutManager(new LinearLayoutManager(this));
            rvbjx.setAdapter(adapter_bj);
            adapter_bj.setOnSoupClickListener(new AdapterChineseMedicineBJX.onSoupClickListener() {
                @Override
                public void onSoupClick(String desc, String name) {
                    // In all three listeners the first callback argument becomes the title after
                    // the prefix and the second becomes the message body.
                    new DialogPrescription.Build(ChineMedicineDetailsActivity.this).setMessage(name).setTitle("处方名：" + desc).setCanceledOnTouchOutside(true).setOnCancelListener(new DialogPrescription.yyOnClickCancelListener() {
                        @Override
                        public void cancel() {

                        }
                    }).build().show();
                }

                @Override
                public void onDelete(Integer position) {

                }
            });
        }
        if (centralSystemDiseaseList != null) {
            adapter_zb = new AdapterChineseMedicineZBX(R.layout.adapter_item_chine_medicine_xi, centralSystemDiseaseList, "1");
            rvzbx.setLayoutManager(new LinearLayoutManager(this));
            rvzbx.setAdapter(adapter_zb);
            adapter_zb.setOnSoupClickListener(new AdapterChineseMedicineZBX.onSoupClickListener() {
                @Override
                public void onSoupClick(String desc, String name) {
                    new DialogPrescription.Build(ChineMedicineDetailsActivity.this).setTitle("处方名：" + desc).setMessage(name).setCanceledOnTouchOutside(true).setOnCancelListener(new DialogPrescription.yyOnClickCancelListener() {
                        @Override
                        public void cancel() {

                        }
                    }).build().show();
                }

                @Override
                public void onDelete(Integer position) {

                }
            });
        }
        if (innerSystemDiseaseList != null) {
            adapter_lb = new AdapterChineseMedicineLBX(R.layout.adapter_item_chine_medicine_xi, innerSystemDiseaseList, "1");
            rvlbx.setLayoutManager(new LinearLayoutManager(this));
            rvlbx.setAdapter(adapter_lb);
            adapter_lb.setOnSoupClickListener(new AdapterChineseMedicineLBX.onSoupClickListener() {
                @Override
                public void onSoupClick(String desc, String name) {
                    new DialogPrescription.Build(ChineMedicineDetailsActivity.this).setTitle("处方名：" + desc).setMessage(name).setCanceledOnTouchOutside(true).setOnCancelListener(new DialogPrescription.yyOnClickCancelListener() {
                        @Override
                        public void cancel() {

                        }
                    }).build().show();
                }

                @Override
                public void onDelete(Integer position) {

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so a success code from any request triggers the reload.
        if (ResultCode.RESULT_CODE_FIX_SUCCESS == resultCode) {
            isUpdateList = true;
            if (!TextUtils.isEmpty(uniqueNo)) {
                String token = (String) SPUtils.get(this, "token", "");
                presenter.getChineseMedicineDetails(this, token, uniqueNo);
                reLoading.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void getChineseMedicineDetailsFiled(String message) {
        // A failed load only hides the overlay; the screen and detailsBean keep whatever they held
        // before.
        reLoading.setVisibility(View.GONE);
    }


    private void initAdapter() {
    }

}
