/*
 * Lets a doctor create or edit a pulse-based Chinese-medicine record by ticking eight pulse
 * checkboxes and attaching diseases in three lists. Each checkbox toggle flips a "0"/"1" flag and
 * sends all eight flags to the presenter's calcDiagnosePulse. The result comes back through
 * getPulseResultSuccess, which stores it in previewPulse and shows its texts. Disease lists grow
 * from results returned by AddChineseDiseaseActivity and shrink through the adapters' delete
 * callbacks. Save sends flags, previewPulse fields and the lists either to
 * FixChineseMedicineRecord when uniqueNo is set or to addChineseMedicineRecord with memberNo, and
 * the matching success callback sets a result code and closes the screen.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.api.constant.ResultCode;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterChineseMedicineBJX;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterChineseMedicineLBX;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterChineseMedicineZBX;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.BaseXiBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineseMedicineDetailsBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineseMedicineMemberBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.DiagnosePulse;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.PulseResultBean;
import com.talvalix.health.doctor.ui.patients.presenter.ChineseMedicinePresenter;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetAddChineseMedicineView;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetChineseMedicineMemberView;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetFixChineseMedicineView;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetPulseResultView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.utils.dialog.DialogPrescription;
import com.talvalix.health.doctor.views.MEditText;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for four presenter callbacks (pulse result, add, fix, member lookup); each
 * network-backed action shows reLoading and the matching success or failure callback hides it
 * again, except the pulse calculation, which never touches the overlay.
 */
public class ChineMedicineEditActivity extends BaseActivity implements View.OnClickListener, IGetPulseResultView, IGetAddChineseMedicineView, IGetFixChineseMedicineView, IGetChineseMedicineMemberView {
    @BindView(R.id.tvPulseResult)
    TextView tvPulseResult;
    @BindView(R.id.tvPulseEvalue)
    TextView tvPulseEvalue;
    @BindView(R.id.tvPrescription)
    TextView tvPrescription;

    @BindView(R.id.cb_leftOverflowPulse)
    CheckBox cb_leftOverflowPulse;
    @BindView(R.id.cb_leftGatherPulse)
    CheckBox cb_leftGatherPulse;
    @BindView(R.id.cb_leftTurbulentPulse)
    CheckBox cb_leftTurbulentPulse;
    @BindView(R.id.cb_leftTenacityPulse)
    CheckBox cb_leftTenacityPulse;

    @BindView(R.id.cb_rightOverflowPulse)
    CheckBox cb_rightOverflowPulse;

    @BindView(R.id.cb_rightGatherPulse)
    CheckBox cb_rightGatherPulse;
    @BindView(R.id.cb_rightTurbulentPulse)
    CheckBox cb_rightTurbulentPulse;
    @BindView(R.id.cb_rightTenacityPulse)
    CheckBox cb_rightTenacityPulse;

    @BindView(R.id.rvbjx)
    RecyclerView rvbjx;
    @BindView(R.id.rvzbx)
    RecyclerView rvzbx;
    @BindView(R.id.rvlbx)
    RecyclerView rvlbx;

    @BindView(R.id.llSwitchSelectMember)
    LinearLayout llSwitchSelectMember;
    @BindView(R.id.tvSearchMember)
    TextView tvSearchMember;

    @BindView(R.id.meSearch_tel)
    MEditText meSearch_tel;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;

    /**
     * The three disease lists are handed to their adapters at construction; code here appends to
     * them and then calls notifyDataSetChanged on the matching adapter, and the same lists are
     * sent as-is on preview and save.
     */
    private List<BaseXiBean> dataBjxList = new ArrayList<>();
    private List<BaseXiBean> dataZbxList = new ArrayList<>();
    private List<BaseXiBean> dataLbxList = new ArrayList<>();

    AdapterChineseMedicineBJX adapter_bj;
    AdapterChineseMedicineZBX adapter_zb;
    AdapterChineseMedicineLBX adapter_lb;

    /**
     * Pulse flags hold "1" when the matching checkbox is ticked and "0" otherwise; all start at
     * "0", and setEditUi may overwrite them with whatever the edited record holds.
     */
    String leftOverflowPulse = "0";
    String leftGatherPulse = "0";
    String leftTurbulentPulse = "0";
    String leftTenacityPulse = "0";
    String rightOverflowPulse = "0";
    String rightGatherPulse = "0";
    String rightTurbulentPulse = "0";
    String rightTenacityPulse = "0";
    /**
     * Member the new record is for; filled from the intent, the search screen result or the phone
     * lookup, cleared by the search field's delete button, and required before an add is sent.
     */
    private String memberNo;
    /**
     * When non-empty, save updates the existing record with this key instead of adding a new one.
     */
    private String uniqueNo;
    /**
     * Latest calculated pulse result; seeded from the edited record, replaced on every successful
     * calculation and reset to an empty bean on failure, and its codes and names are what save
     * sends.
     */
    private PulseResultBean previewPulse = new PulseResultBean();
    ChineseMedicinePresenter presenter;
    /**
     * Only "1" shows the member selector, makes save warn about a missing member and picks the
     * main-screen success code; a null value from the intent behaves like any other non-"1" value.
     */
    private String entryType = "0";
    /**
     * Guards the phone lookup so one stretch of eleven digits triggers only one request; it is
     * reset whenever the text length moves away from eleven.
     */
    private boolean canSearchMember = true;
    private ChineseMedicineDetailsBean editBean;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_chine_medicine_edit);
    }

    /**
     * Reads the launch extras, builds the adapters before setEditUi so that filling the lists can
     * notify them, toggles the member selector and creates the presenter used by the listeners and
     * save.
     */
    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
            uniqueNo = bundle.getString("uniqueNo");
            entryType = bundle.getString("entryType");
            editBean = (ChineseMedicineDetailsBean) bundle.getSerializable("editBean");
        }
        initAdapter();
        if (editBean != null) {
            setEditUi(editBean);
        }
        if ("1".equals(entryType)) {
            llSwitchSelectMember.setVisibility(View.VISIBLE);
        } else {
            llSwitchSelectMember.setVisibility(View.GONE);
        }
        presenter = new ChineseMedicinePresenter(this);
    }

    /**
     * Copies an existing record into the screen: pulse flags, result fields into previewPulse,
     * checkbox states, the three disease lists and the three result texts. Everything, the lists
     * included, is filled only when the record has a diagnosePulse; with a null pulse the screen
     * stays at its defaults.
     */
    private void setEditUi(ChineseMedicineDetailsBean editBean) {
        List<BaseXiBean> centralSystemDiseaseList = editBean.getCentralSystemDiseaseList();
        List<BaseXiBean> exteriorSystemDiseaseList = editBean.getExteriorSystemDiseaseList();
        List<BaseXiBean> innerSystemDiseaseList = editBean.getInnerSystemDiseaseList();
        DiagnosePulse diagnosePulse = editBean.getDiagnosePulse();
        if (diagnosePulse != null) {
            leftOverflowPulse = diagnosePulse.getLeftOverflowPulse();
            leftGatherPulse = diagnosePulse.getLeftGatherPulse();
            leftTurbulentPulse = diagnosePulse.getLeftTurbulentPulse();
            leftTenacityPulse = diagnosePulse.getLeftTenacityPulse();
            rightOverflowPulse = diagnosePulse.getRightOverflowPulse();
            rightGatherPulse = diagnosePulse.getRightGatherPulse();
            rightTurbulentPulse = diagnosePulse.getRightTurbulentPulse();
            rightTenacityPulse = diagnosePulse.getRightTenacityPulse();

            // Codes as well as names are copied into previewPulse so that saving without touching
            // a checkbox resends the record's original result.
            String resultCode = diagnosePulse.getResultCode();
            String resultName = diagnosePulse.getResultName();
            String evaluateCode = diagnosePulse.getEvaluateCode();
            String evaluateName = diagnosePulse.getEvaluateName();
            String prescriptionCode = diagnosePulse.getPrescriptionCode();
            String prescriptionName = diagnosePulse.getPrescriptionName();
            String prescriptionDesc = diagnosePulse.getPrescriptionDesc();
            previewPulse.setResultCode(resultCode);
            previewPulse.setResultName(resultName);
            previewPulse.setEvaluateCode(evaluateCode);
            previewPulse.setEvaluateName(evaluateName);
            previewPulse.setPrescriptionCode(prescriptionCode);
            previewPulse.setPrescriptionName(prescriptionName);
            previewPulse.setPrescriptionDesc(prescriptionDesc);

            // Only the value "1" ticks a box; boxes are never unticked here because they start
            // unticked. Calling setChecked fires a listener only if initListener has already
            // attached one, which would start a pulse calculation.
            if ("1".equals(leftOverflowPulse)) {
                cb_leftOverflowPulse.setChecked(true);
            }
            if ("1".equals(leftGatherPulse)) {
                cb_leftGatherPulse.setChecked(true);
            }
            if ("1".equals(leftTurbulentPulse)) {
                cb_leftTurbulentPulse.setChecked(true);
            }
            if ("1".equals(leftTenacityPulse)) {
                cb_leftTenacityPulse.setChecked(true);
            }
            if ("1".equals(rightOverflowPulse)) {
                cb_rightOverflowPulse.setChecked(true);
            }
            if ("1".equals(rightGatherPulse)) {
                cb_rightGatherPulse.setChecked(true);
            }
            if ("1".equals(rightTurbulentPulse)) {
                cb_rightTurbulentPulse.setChecked(true);
            }
            if ("1".equals(rightTenacityPulse)) {
                cb_rightTenacityPulse.setChecked(true);
            }

            // Note the pairing: the exterior list feeds the Bjx list, the central list the Zbx
            // list and the inner list the Lbx list, the same mapping used when building the
            // preview bean.
            dataBjxList.addAll(exteriorSystemDiseaseList);
            dataZbxList.addAll(centralSystemDiseaseList);
            dataLbxList.addAll(innerSystemDiseaseList);
            adapter_bj.notifyDataSetChanged();
            adapter_zb.notifyDataSetChanged();
            adapter_lb.notifyDataSetChanged();

            tvPulseResult.setText(resultName);
            tvPulseEvalue.setText(evaluateName);
            tvPrescription.setText(prescriptionDesc);
        }
    }

    /**
     * Builds the three disease lists with identical wiring; each uses a one-span horizontal
     * GridLayoutManager, which lays the items out as a single row scrolling sideways.
     */
    private void initAdapter() {
        adapter_bj = new AdapterChineseMedicineBJX(R.layout.adapter_item_chinese_medicine_disease, dataBjxList, "0");
        rvbjx.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        rvbjx.setAdapter(adapter_bj);
        adapter_bj.setOnSoupClickListener(new AdapterChineseMedicineBJX.onSoupClickListener() {
            @Override
            public void onSoupClick(String sName, String sCode) {//点击「汤方」，查看详情
                new DialogPrescription.Build(ChineMedicineEditActivity.this)
                        .setMessage(sCode).setTitle("处方名：" + sName).setCanceledOnTouchOutside(true)
                        .setOnCancelListener(new DialogPrescription.yyOnClickCancelListener() {
                            @Override
                            public void cancel() {
                            }
                        }).build().show();
            }

            // Removes the item by adapter position and redraws the whole list rather than
            // animating the single removal.
            @Override
            public void onDelete(Integer position) {
                adapter_bj.remove(position);
                adapter_bj.notifyDataSetChanged();
            }
        });
        // Same wiring as the list above, for the Zbx list and its adapter.
        adapter_zb = new AdapterChineseMedicineZBX(R.layout.adapter_item_chinese_medicine_disease, dataZbxList, "0");
        rvzbx.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        rvzbx.setAdapter(adapter_zb);
        adapter_zb.setOnSoupClickListener(new AdapterChineseMedicineZBX.onSoupClickListener() {
            @Override
            public void onSoupClick(String sName, String sCode) {
                new DialogPrescription.Build(ChineMedicineEditActivity.this)
                        .setMessage(sCode).setTitle("处方名：" + sName).setCanceledOnTouchOutside(true)
                        .setOnCancelListener(new DialogPrescription.yyOnClickCancelListener() {
                            @Override
                            public void cancel() {
                            }
                        }).build().show();
            }

            @Override
            public void onDelete(Integer position) {
                adapter_zb.remove(position);
                adapter_zb.notifyDataSetChanged();
            }
        });
        // Same wiring again, for the Lbx list and its adapter.
        adapter_lb = new AdapterChineseMedicineLBX(R.layout.adapter_item_chinese_medicine_disease, dataLbxList, "0");
        rvlbx.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        rvlbx.setAdapter(adapter_lb);
        adapter_lb.setOnSoupClickListener(new AdapterChineseMedicineLBX.onSoupClickListener() {
            @Override
            public void onSoupClick(String sName, String sCode) {
                new DialogPrescription.Build(ChineMedicineEditActivity.this)
                        .setMessage(sCode).setTitle("处方名：" + sName).setCanceledOnTouchOutside(true)
                        .setOnCancelListener(new DialogPrescription.yyOnClickCancelListener() {
                            @Override
                            public void cancel() {
                            }
                        }).build().show();
            }

            @Override
            public void onDelete(Integer position) {
                adapter_lb.remove(position);
                adapter_lb.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Attaches the eight pulse checkbox listeners and the phone search field behaviour.
     */
    @Override
    protected void initListener() {
        // Each of the eight listeners first updates its own flag and then sends all eight current
        // flags, so every calculation reflects the full checkbox state, not only the box just
        // toggled. For example, ticking left overflow then right gather sends "1" and "0" on the
        // first call and "1" and "1" on the second.
        cb_leftOverflowPulse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    leftOverflowPulse = "1";
                } else {
                    leftOverflowPulse = "0";
                }
                // The token is read from preferences on every toggle with "" as the default, so a
                // missing token is still sent, as an empty string.
                String token = (String) SPUtils.get(ChineMedicineEditActivity.this, "token", "");
                presenter.calcDiagnosePulse(ChineMedicineEditActivity.this, token, leftOverflowPulse, leftGatherPulse, leftTurbulentPulse, leftTenacityPulse, rightOverflowPulse, rightGatherPulse, rightTurbulentPulse, rightTenacityPulse);
            }
        });
        cb_leftGatherPulse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    leftGatherPulse = "1";
                } else {
                    leftGatherPulse = "0";
                }
                String token = (String) SPUtils.get(ChineMedicineEditActivity.this, "token", "");
                presenter.calcDiagnosePulse(ChineMedicineEditActivity.this, token, leftOverflowPulse, leftGatherPulse, leftTurbulentPulse, leftTenacityPulse, rightOverflowPulse, rightGatherPulse, rightTurbulentPulse, rightTenacityPulse);
            }
        });
        cb_leftTurbulentPulse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    leftTurbulentPulse = "1";
                } else {
                    leftTurbulentPulse = "0";
                }
                String token = (String) SPUtils.get(ChineMedicineEditActivity.this, "token", "");
                presenter.calcDiagnosePulse(ChineMedicineEditActivity.this, token, leftOverflowPulse, leftGatherPulse, leftTurbulentPulse, leftTenacityPulse, rightOverflowPulse, rightGatherPulse, rightTurbulentPulse, rightTenacityPulse);
            }
        });
        cb_leftTenacityPulse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    leftTenacityPulse = "1";
                } else {
                    leftTenacityPulse = "0";
                }
                String token = (String) SPUtils.get(ChineMedicineEditActivity.this, "token", "");
                presenter.calcDiagnosePulse(ChineMedicineEditActivity.this, token, leftOverflowPulse, leftGatherPulse, leftTurbulentPulse, leftTenacityPulse, rightOverflowPulse, rightGatherPulse, rightTurbulentPulse, rightTenacityPulse);
            }
        });
        cb_rightOverflowPulse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rightOverflowPulse = "1";
                } else {
                    rightOverflowPulse = "0";
                }
                String token = (String) SPUtils.get(ChineMedicineEditActivity.this, "token", "");
                presenter.calcDiagnosePulse(ChineMedicineEditActivity.this, token, leftOverflowPulse, leftGatherPulse, leftTurbulentPulse, leftTenacityPulse, rightOverflowPulse, rightGatherPulse, rightTurbulentPulse, rightTenacityPulse);
            }
        });
        cb_rightGatherPulse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rightGatherPulse = "1";
                } else {
                    rightGatherPulse = "0";
                }
                String token = (String) SPUtils.get(ChineMedicineEditActivity.this, "token", "");
                presenter.calcDiagnosePulse(ChineMedicineEditActivity.this, token, leftOverflowPulse, leftGatherPulse, leftTurbulentPulse, leftTenacityPulse, rightOverflowPulse, rightGatherPulse, rightTurbulentPulse, rightTenacityPulse);
            }
        });
        cb_rightTurbulentPulse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rightTurbulentPulse = "1";
                } else {
                    rightTurbulentPulse = "0";
                }
                String token = (String) SPUtils.get(ChineMedicineEditActivity.this, "token", "");
                presenter.calcDiagnosePulse(ChineMedicineEditActivity.this, token, leftOverflowPulse, leftGatherPulse, leftTurbulentPulse, leftTenacityPulse, rightOverflowPulse, rightGatherPulse, rightTurbulentPulse, rightTenacityPulse);
            }
        });
        cb_rightTenacityPulse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rightTenacityPulse = "1";
                } else {
                    rightTenacityPulse = "0";
                }
                String token = (String) SPUtils.get(ChineMedicineEditActivity.this, "token", "");
                presenter.calcDiagnosePulse(ChineMedicineEditActivity.this, token, leftOverflowPulse, leftGatherPulse, leftTurbulentPulse, leftTenacityPulse, rightOverflowPulse, rightGatherPulse, rightTurbulentPulse, rightTenacityPulse);
            }
        });

        // The field's own delete button clears the chosen member together with the shown name and
        // the typed number; setting the text to "" also runs the watcher, which resets
        // canSearchMember.
        meSearch_tel.setActionSearch();
        meSearch_tel.findViewById(R.id.medit_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberNo = null;
                tvSearchMember.setText("");
                meSearch_tel.setText("");
            }
        });
        // Restricts the search field to digits, matching the eleven-digit phone number the watcher
        // waits for.
        meSearch_tel.setInputType(InputType.TYPE_CLASS_NUMBER);
        meSearch_tel.setTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // A lookup runs when the trimmed text reaches exactly eleven characters and the guard
            // is open; the guard then closes until the length changes. Example: typing the
            // eleventh digit sends one request; when the success callback writes the same
            // eleven-digit number back into the field, the watcher runs again but the guard is
            // closed, so no second request is made. A number written in by the search screen
            // result also sends a request if the guard is still open.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 11) {
                    if (canSearchMember) {
                        String phone = meSearch_tel.getText().toString().trim();
                        String token = (String) SPUtils.get(ChineMedicineEditActivity.this, "token", "");
                        presenter.getChineseMedicineMemberList(ChineMedicineEditActivity.this, token, "", phone);
                        reLoading.setVisibility(View.VISIBLE);
                        canSearchMember = false;
                    }
                } else {
                    // Any length other than eleven, including deleting a single digit, reopens the
                    // guard so the next eleven-digit entry searches again.
                    canSearchMember = true;
                }
            }
        });
    }

    @OnClick({R.id.iv_back_common, R.id.ivAddBjx, R.id.ivAddZbx, R.id.ivAddLbx, R.id.tvPreView, R.id.tvSave, R.id.tvSearchMember})
    @Override
    public void onClick(View v) {
        // Dispatches back, the three add buttons, preview, save and the member search button.
        switch (v.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            // Each add button passes its system type plus the disease codes already in that list
            // to the add screen, whose chosen disease comes back in onActivityResult.
            case R.id.ivAddBjx://添加表浅系
                Bundle bundle1 = new Bundle();
                bundle1.putString("systemType", CommConstant.S001);
                ArrayList<String> codes1 = getDiseaseCode(dataBjxList);
                bundle1.putStringArrayList("diseaseCodes", codes1);
                jumpActivityForResult(this, AddChineseDiseaseActivity.class, bundle1);
                break;
            case R.id.ivAddZbx://添加中系
                Bundle bundle2 = new Bundle();
                bundle2.putString("systemType", CommConstant.S002);
                ArrayList<String> codes2 = getDiseaseCode(dataZbxList);
                bundle2.putStringArrayList("diseaseCodes", codes2);
                jumpActivityForResult(this, AddChineseDiseaseActivity.class, bundle2);
                break;
            case R.id.ivAddLbx://添加里系
                Bundle bundle3 = new Bundle();
                bundle3.putString("systemType", CommConstant.S003);
                ArrayList<String> codes3 = getDiseaseCode(dataLbxList);
                bundle3.putStringArrayList("diseaseCodes", codes3);
                jumpActivityForResult(this, AddChineseDiseaseActivity.class, bundle3);
                break;
            // The preview bean carries only the result, evaluation and prescription names and
            // description plus the three lists; pulse flags and codes are not included.
            case R.id.tvPreView:
                ChineseMedicineDetailsBean detailsBean = new ChineseMedicineDetailsBean();
                DiagnosePulse diagnosePulse = new DiagnosePulse();
                diagnosePulse.setResultName(previewPulse.getResultName());
                diagnosePulse.setEvaluateName(previewPulse.getEvaluateName());
                diagnosePulse.setPrescriptionName(previewPulse.getPrescriptionName());
                diagnosePulse.setPrescriptionDesc(previewPulse.getPrescriptionDesc());
                detailsBean.setDiagnosePulse(diagnosePulse);
                detailsBean.setExteriorSystemDiseaseList(dataBjxList);
                detailsBean.setCentralSystemDiseaseList(dataZbxList);
                detailsBean.setInnerSystemDiseaseList(dataLbxList);
                Bundle bundlexx = new Bundle();
                bundlexx.putSerializable("preView", detailsBean);
                jumpActivityForResult(this, ChineMedicinePreViewActivity.class, bundlexx);
                break;
            // Builds the pulse payload from the eight flags and previewPulse, then checks that at
            // least one box is ticked before anything is sent.
            case R.id.tvSave:
                DiagnosePulse pulse = new DiagnosePulse();
                pulse.setLeftOverflowPulse(leftOverflowPulse);
                pulse.setLeftGatherPulse(leftGatherPulse);
                pulse.setLeftTurbulentPulse(leftTurbulentPulse);
                pulse.setLeftTenacityPulse(leftTenacityPulse);
                pulse.setRightOverflowPulse(rightOverflowPulse);
                pulse.setRightGatherPulse(rightGatherPulse);
                pulse.setRightTurbulentPulse(rightTurbulentPulse);
                pulse.setRightTenacityPulse(rightTenacityPulse);
                pulse.setResultCode(previewPulse.getResultCode());
                pulse.setResultName(previewPulse.getResultName());
                pulse.setEvaluateCode(previewPulse.getEvaluateCode());
                pulse.setEvaluateName(previewPulse.getEvaluateName());
                pulse.setPrescriptionCode(previewPulse.getPrescriptionCode());
                pulse.setPrescriptionName(previewPulse.getPrescriptionName());
                pulse.setPrescriptionDesc(previewPulse.getPrescriptionDesc());

                // All eight flags at "0" means no box is ticked; the user gets a toast and nothing
                // is sent.
                if (leftOverflowPulse.equals("0") && leftGatherPulse.equals("0") && leftTurbulentPulse.equals("0") && leftTenacityPulse.equals("0") && rightOverflowPulse.equals("0") && rightGatherPulse.equals("0") &&
                        rightTurbulentPulse.equals("0") && rightTenacityPulse.equals("0")) {
                    Toast.makeText(this, "请选择脉象", Toast.LENGTH_SHORT).show();
                    return;
                }
                String token = (String) SPUtils.get(this, "token", "");
                // A non-empty uniqueNo selects the update path, which needs no member; otherwise
                // an add is sent and requires memberNo.
                if (!TextUtils.isEmpty(uniqueNo)) {
                    presenter.FixChineseMedicineRecord(this, token, uniqueNo, pulse, dataBjxList, dataZbxList, dataLbxList);
                    reLoading.setVisibility(View.VISIBLE);
                } else {
                    // Without a member the add is abandoned; only entryType "1" tells the user, in
                    // every other case save simply does nothing.
                    if (TextUtils.isEmpty(memberNo)) {
                        if ("1".equals(entryType)) {
                            Toast.makeText(this, "请选择会诊对象", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    presenter.addChineseMedicineRecord(this, token, memberNo, pulse, dataBjxList, dataZbxList, dataLbxList);
                    reLoading.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tvSearchMember:
                jumpActivityForResult(this, ChineMedicineSearchActivity.class, new Bundle());
                break;
        }
    }

    /**
     * Collects the organ code of each bean in list order; a null or empty list yields an empty
     * list, and a null code is added as a null entry.
     */
    private ArrayList<String> getOrganCode(List<BaseXiBean> list) {
        ArrayList<String> codes = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                BaseXiBean bean = list.get(i);
                String organCode = bean.getOrganCode();
                codes.add(organCode);
            }
        }
        return codes;
    }

    /**
     * Collects each bean's disease code in list order, so a list of three diseases gives three
     * codes in the same order; a null or empty list yields an empty list.
     */
    private ArrayList<String> getDiseaseCode(List<BaseXiBean> list) {
        ArrayList<String> codes = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                BaseXiBean bean = list.get(i);
                String organCode = bean.getDiseaseCode();
                codes.add(organCode);
            }
        }
        return codes;
    }

    /**
     * Branches on the returned result code, not the request code, so each child screen's code
     * decides which list or field is filled; the data intent is read without a null check in every
     * branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each disease result appends one bean to its list and refreshes only that list's adapter.
        if (ResultCode.RESULT_CODE_BJX == resultCode) {//表浅系
            BaseXiBean disease = (BaseXiBean) data.getSerializableExtra("disease");
            dataBjxList.add(disease);
            adapter_bj.notifyDataSetChanged();
        } else if (ResultCode.RESULT_CODE_ZBX == resultCode) {//中系
            BaseXiBean disease = (BaseXiBean) data.getSerializableExtra("disease");
            dataZbxList.add(disease);
            adapter_zb.notifyDataSetChanged();
        } else if (ResultCode.RESULT_CODE_LBX == resultCode) {//里系
            BaseXiBean disease = (BaseXiBean) data.getSerializableExtra("disease");
            dataLbxList.add(disease);
            adapter_lb.notifyDataSetChanged();
        } else if (ResultCode.RESULT_CODE_SEARCH_MEMBER == resultCode) {
            ChineseMedicineMemberBean ChineseMedicineMemberBean = (com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineseMedicineMemberBean) data.getSerializableExtra("member");
            if (ChineseMedicineMemberBean != null) {
                String memberName = ChineseMedicineMemberBean.getPersonName();
                String mobileNum = ChineseMedicineMemberBean.getMobileNum();
                memberNo = ChineseMedicineMemberBean.getUniqueNo();
                tvSearchMember.setText(memberName);
                meSearch_tel.setText(mobileNum);
            }
        }
    }

    /**
     * Replaces previewPulse with the fresh result and clears all three texts before filling only
     * the non-empty fields. For example, if the new result has no evaluation name, the previous
     * evaluation text stays cleared instead of showing the old value.
     */
    @Override
    public void getPulseResultSuccess(PulseResultBean pulseResultBean) {
        Logger.d(pulseResultBean);
        previewPulse = pulseResultBean;
        tvPulseResult.setText("");
        tvPulseEvalue.setText("");
        tvPrescription.setText("");
        String evaluateName = pulseResultBean.getEvaluateName();
        String prescriptionDesc = pulseResultBean.getPrescriptionDesc();
        String resultName = pulseResultBean.getResultName();
        if (!TextUtils.isEmpty(resultName)) {
            tvPulseResult.setText(resultName);
        }
        if (!TextUtils.isEmpty(evaluateName)) {
            tvPulseEvalue.setText(evaluateName);
        }
        if (!TextUtils.isEmpty(prescriptionDesc)) {
            tvPrescription.setText(prescriptionDesc);
        }
    }

    /**
     * On failure the stored result is emptied too, so a save right after a failed calculation
     * sends empty result codes and names.
     */
    @Override
    public void getPulseResultFiled(String msg) {
        previewPulse = new PulseResultBean();
        tvPulseResult.setText("");
        tvPulseEvalue.setText("");
        tvPrescription.setText("");
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only a non-empty message closes the screen; entryType "1" returns the main success code and
     * any other entry type the ordinary add code, while an empty message leaves the screen open
     * with the overlay hidden.
     */
    @Override
    public void getAddChineseMedicineSuccess(String msg) {
        reLoading.setVisibility(View.GONE);
        Logger.d(msg);
        if (!TextUtils.isEmpty(msg)) {
            if ("1".equals(entryType)) {
                setResult(ResultCode.RESULT_CODE_ADD_MAIN_SUCCESS);
            } else {
                setResult(ResultCode.RESULT_CODE_ADD_SUCCESS);
            }
            finish();
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the overlay and shows the server message if one came back; the screen stays open so
     * the user can retry.
     */
    @Override
    public void getAddChineseMedicineFiled(String msg) {
        reLoading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Like the add callback, a non-empty message is needed to return the fix code and close the
     * screen.
     */
    @Override
    public void getFixChineseMedicineSuccess(String msg) {
        reLoading.setVisibility(View.GONE);
        Logger.d(msg);
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            setResult(ResultCode.RESULT_CODE_FIX_SUCCESS);
            finish();
        }
    }

    /**
     * Hides the overlay and shows any failure message; the form keeps its state for another save.
     */
    @Override
    public void getFixChineseMedicineFiled(String msg) {
        reLoading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses only the first match of the phone lookup, filling memberNo, the shown name and the
     * number.
     */
    @Override
    public void getChineseMedicineMemberListSuccess(List<ChineseMedicineMemberBean> ChineseMedicineMemberBeans) {
        reLoading.setVisibility(View.GONE);
        if (ChineseMedicineMemberBeans != null && ChineseMedicineMemberBeans.size() > 0) {
            ChineseMedicineMemberBean chineseMedicineRecordBean = ChineseMedicineMemberBeans.get(0);
            if (chineseMedicineRecordBean != null) {
                String memberName = chineseMedicineRecordBean.getPersonName();
                String mobileNum = chineseMedicineRecordBean.getMobileNum();
                memberNo = chineseMedicineRecordBean.getUniqueNo();
                tvSearchMember.setText(memberName);
                meSearch_tel.setText(mobileNum);
            }
        } else {
            // With no match the shown name is cleared, but memberNo keeps any value it already
            // held.
            tvSearchMember.setText("");
        }
    }

    /**
     * Only hides the overlay; the lookup guard stays closed, so the number must change length away
     * from eleven and back before another lookup is sent.
     */
    @Override
    public void getChineseMedicineMemberListFiled(String msg) {
        reLoading.setVisibility(View.GONE);
    }
}
