/*
 * Shows a read-only preview of a record passed in the launching intent as a serialized
 * ChineseMedicineDetailsBean under the "preView" key. initViews reads that bean and, only when it
 * is present, setUI fills the pulse result and evaluation texts, shows the prescription name
 * underlined, and gives each of three RecyclerViews an adapter built from one of the bean's three
 * disease lists. Tapping a soup entry in any list, or the prescription name, opens a
 * DialogPrescription with a name and description; the back button finishes the activity. setUI
 * stores the prescription name and description in fields that onClick later reads.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterChineseMedicineBJX;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterChineseMedicineLBX;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterChineseMedicineZBX;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.BaseXiBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineseMedicineDetailsBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.DiagnosePulse;
import com.talvalix.health.doctor.ui.patients.presenter.ChineseMedicinePresenter;
import com.talvalix.health.doctor.utils.dialog.DialogPrescription;

import java.util.List;

/**
 * 中医文档预览
 */
public class ChineMedicinePreViewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled by ButterKnife from R.id.rvbjx; shows the bean's exterior system disease list.
     */
    @BindView(R.id.rvbjx)
    RecyclerView rvbjx;


    /**
     * Shows the bean's central system disease list.
     */
    @BindView(R.id.rvzbx)
    RecyclerView rvzbx;

    /**
     * Shows the bean's inner system disease list.
     */
    @BindView(R.id.rvlbx)
    RecyclerView rvlbx;


    ChineseMedicinePresenter presenter;

    /**
     * Bound from R.id.re_loading.
     */
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;

    @BindView(R.id.tvPulse)
    TextView tvPulse;
    @BindView(R.id.tvVlaue)
    TextView tvVlaue;
    @BindView(R.id.tvPrescription)
    TextView tvPrescription;

    /**
     * Null when the intent carries no extras or no "preView" entry; setUI then never runs.
     */
    private ChineseMedicineDetailsBean preViewBean;

    /**
     * prescripName and prescripDesc are written by setUI and read by onClick to fill the
     * prescription dialog.
     */
    private String uniqueNo,prescripName,prescripDesc;

    /**
     * Created only when the matching list in the bean is non-null.
     */
    AdapterChineseMedicineBJX adapter_bj;
    AdapterChineseMedicineZBX adapter_zb;
    AdapterChineseMedicineLBX adapter_lb;


    @Override
    protected void getResLayout() {
        // Sets the layout that the @BindView ids above refer to.
        setContentView(R.layout.activity_chine_medicine_preview);
    }

    @Override
    protected void initViews() {
        // The bean must be read before the null check below, since setUI is skipped when it is
        // absent.
        getNecessaryParameters();
        if (preViewBean!=null){
            setUI(preViewBean);
        }

    }



    private void getNecessaryParameters() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getSerializable yields null for a missing key; a value of another class would make
            // this cast throw ClassCastException.
            preViewBean = (ChineseMedicineDetailsBean) bundle.getSerializable("preView");
        }
    }

    private void setUI(ChineseMedicineDetailsBean bean){
        // The bean must carry a DiagnosePulse, since it is dereferenced with no null check.
        DiagnosePulse diagnosePulse = bean.getDiagnosePulse();
        String resultName = diagnosePulse.getResultName();
        String evaluateName = diagnosePulse.getEvaluateName();
        prescripName = diagnosePulse.getPrescriptionName();
        prescripDesc = diagnosePulse.getPrescriptionDesc();
        List<BaseXiBean> baseXiBeanListBJ = bean.getExteriorSystemDiseaseList();
        List<BaseXiBean> baseXiBeanListZB = bean.getCentralSystemDiseaseList();
        List<BaseXiBean> baseXiBeanListLB = bean.getInnerSystemDiseaseList();
        // A null or empty value leaves the text from the layout in place.
        if (!TextUtils.isEmpty(resultName)){
            tvPulse.setText(resultName);
        }
        if (!TextUtils.isEmpty(evaluateName)) {
            tvVlaue.setText(evaluateName);
        }
        if (!TextUtils.isEmpty(prescripName)) {
            // The underline covers the whole name; for a four-character name the span runs from
            // index 0 to 4.
            SpannableString content = new SpannableString(prescripName);
            content.setSpan(new UnderlineSpan(), 0, prescripName.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
            tvPrescription.setText(content);
        }

        // A null list leaves this RecyclerView with no layout manager or adapter, so it shows
        // nothing; an empty list gets an adapter with no rows.
        if (baseXiBeanListBJ != null) {
            // All three adapters use the same item layout and the same "1" argument.
            adapter_bj = new AdapterChineseMedicineBJX(R.layout.adapter_item_chine_medicine_xi, baseXiBeanListBJ,"1");
            rvbjx.setLayoutManager(new LinearLayoutManager(this));
            rvbjx.setAdapter(adapter_bj);
            adapter_bj.setOnSoupClickListener(new AdapterChineseMedicineBJX.onSoupClickListener() {
                @Override
                public void onSoupClick(String soupName, String soupInfo) {
                    // The dialog title is the fixed prefix followed by the tapped soup's name, the
                    // message is its info, and a touch outside closes it.
                    new DialogPrescription.Build(ChineMedicinePreViewActivity.this).setMessage(soupInfo)
                            .setTitle("处方名：" + soupName)
                            .setCanceledOnTouchOutside(true)
                            .setOnCancelListener(new DialogPrescription.yyOnClickCancelListener() {
                                // Cancelling the dialog triggers no extra work.
                                @Override
                                public void cancel() {

                                }
                            }).build().show();
                }

                // Delete callbacks change nothing in this preview.
                @Override
                public void onDelete(Integer childBasePosition) {

                }
            });
        }
        // Same setup as the list above, using the central system list and its own adapter type.
        if (baseXiBeanListZB != null) {
            adapter_zb = new AdapterChineseMedicineZBX(R.layout.adapter_item_chine_medicine_xi, baseXiBeanListZB, "1");
            rvzbx.setLayoutManager(new LinearLayoutManager(this));
            rvzbx.setAdapter(adapter_zb);
            adapter_zb.setOnSoupClickListener(new AdapterChineseMedicineZBX.onSoupClickListener() {
                @Override
                public void onSoupClick(String soupName, String soupInfo) {
                    new DialogPrescription.Build(ChineMedicinePreViewActivity.this).setTitle("处方名：" + soupName)
                            .setMessage(soupInfo)
                            .setCanceledOnTouchOutside(true)
                            .setOnCancelListener(new DialogPrescription.yyOnClickCancelListener() {
                                @Override
                                public void cancel() {

                                }
                            }).build().show();
                }

                @Override
                public void onDelete(Integer childBasePosition) {

                }
            });
        }

        // Same setup again, using the inner system list.
        if (baseXiBeanListLB != null) {
            adapter_lb = new AdapterChineseMedicineLBX(R.layout.adapter_item_chine_medicine_xi, baseXiBeanListLB, "1");
            rvlbx.setLayoutManager(new LinearLayoutManager(this));
            rvlbx.setAdapter(adapter_lb);
            adapter_lb.setOnSoupClickListener(new AdapterChineseMedicineLBX.onSoupClickListener() {
                @Override
                public void onSoupClick(String soupName, String soupInfo) {
                    new DialogPrescription.Build(ChineMedicinePreViewActivity.this).setTitle("处方名：" + soupName)
                            .setMessage(soupInfo)
                            .setCanceledOnTouchOutside(true)
                            .setOnCancelListener(new DialogPrescription.yyOnClickCancelListener() {
                                @Override
                                public void cancel() {

                                }
                            }).build().show();

                }

                @Override
                public void onDelete(Integer childBasePosition) {

                }
            });
        }



    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The binding class attaches this method to both ids through debounced listeners.
     */
    @OnClick({R.id.iv_back_common, R.id.tvPrescription})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_common:
                // Closes the preview and returns to the previous screen.
                finish();
                break;
            case R.id.tvPrescription:
                // If setUI never ran, both fields are null, and string concatenation makes the
                // title the prefix followed by the text "null".
                new DialogPrescription.Build(this).setMessage(prescripDesc)
                        .setTitle("处方名：" + prescripName)
                        .setCanceledOnTouchOutside(true)
                        .setOnCancelListener(new DialogPrescription.yyOnClickCancelListener() {
                            @Override
                            public void cancel() {

                            }
                        }).build().show();
                break;
        }
    }
}
