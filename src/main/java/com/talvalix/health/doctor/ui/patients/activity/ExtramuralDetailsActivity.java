/*
 * Shows one member's daily record for a single date and lets the user add, edit or delete the
 * evaluation attached to it. initViews reads the member id and date from the launching intent,
 * puts placeholder adapters over empty lists on every RecyclerView, and creates the presenter.
 * initData asks the presenter for the day's details, which come back through
 * getDietDatilsSuccesss. That callback fills in the vitals, symptom labels, the blood pressure,
 * oxygen, sugar and ECG tables, sport, meal cards, medication lists and the evaluation panel, and
 * swaps in new adapters when a list has items. A result returned from the evaluation screen, or a
 * delete that the server reports as done, starts a fresh load, so the screen is rebuilt from the
 * server rather than patched in place.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.RequestCodeConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterBoTable;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterBpTable;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterECGTable;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterForExtramuralDetaitilsDiet;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterForExtramuralDetaitilsDrugDoc;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterForExtramuralDetaitilsNoDrugDoc;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterForExtramuralDetaitilsSport;
import com.talvalix.health.doctor.ui.patients.bean.extramural.BloodOxygenVos;
import com.talvalix.health.doctor.ui.patients.bean.extramural.BloodPressureVos;
import com.talvalix.health.doctor.ui.patients.bean.extramural.BloodSugarVos;
import com.talvalix.health.doctor.ui.patients.bean.extramural.BodyIndexVo;
import com.talvalix.health.doctor.ui.patients.bean.extramural.DietBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.DietJson;
import com.talvalix.health.doctor.ui.patients.bean.extramural.EcgRecordVos;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailyBasicBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailyBasicBodyStatusBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailyEvaluateBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailyMedicineDisrespectBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailyMedicineRespectBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailySportBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.MemberDailyDietVo;
import com.talvalix.health.doctor.ui.patients.bean.extramural.MemberDailyDietVos;
import com.talvalix.health.doctor.ui.patients.bean.extramural.MemberDailyMedicineVo;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IDeleteEvaluateView;
import com.talvalix.health.doctor.ui.patients.view.IGetDietDatilsView;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.utils.dialog.DialogDeviceState;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class ExtramuralDetailsActivity extends BaseActivity implements View.OnClickListener, IGetDietDatilsView, IDeleteEvaluateView {

    @BindView(R.id.tvExtramuralTitel)
    TextView tvExtramuralTitel;
    @BindView(R.id.tvEvaluate)
    TextView tvEvaluate;
    @BindView(R.id.tvDelEvaluate)
    TextView tvDelEvaluate;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvHeightWeight2)
    TextView tvHeightWeight;
    @BindView(R.id.tvTemperature)
    TextView tvTemperature;
    @BindView(R.id.tvSleep)
    TextView tvSleep;
    /**
     * Shows the symptom names parsed from the body status JSON; it takes turns with
     * tvBodyStatusNodata, so exactly one of the two is visible after a load that has a basic
     * record.
     */
    @BindView(R.id.labelView)
    LabelsView labelView;
    @BindView(R.id.tvBodyStatusNodata2)
    TextView tvBodyStatusNodata;
    @BindView(R.id.llSportComm)
    LinearLayout llSportComm;
    @BindView(R.id.llDietComm)
    LinearLayout llDietComm;
    @BindView(R.id.llMedicineComm)
    LinearLayout llMedicineComm;
    @BindView(R.id.llBodyComm)
    LinearLayout llBodyComm;
    @BindView(R.id.llOtherComm)
    LinearLayout llOtherComm;
    @BindView(R.id.llExtramuralComm)
    LinearLayout llExtramuralComm;
    @BindView(R.id.tvStep)
    TextView tvStep;
    @BindView(R.id.tvStepUnit)
    TextView tvStepUnit;
    @BindView(R.id.tvkcal)
    TextView tvkcal;
    @BindView(R.id.rvECG)
    RecyclerView rvECG;
    @BindView(R.id.rvBp)
    RecyclerView rvBp;
    @BindView(R.id.rvBo)
    RecyclerView rvBo;
    @BindView(R.id.tvFasting)
    TextView tvFasting;
    @BindView(R.id.tvBreakfast)
    TextView tvBreakfast;
    @BindView(R.id.tvlunch)
    TextView tvlunch;
    @BindView(R.id.tvdinner)
    TextView tvdinner;
    @BindView(R.id.tvExtramuralSportTitle)
    TextView tvExtramuralSportTitle;
    @BindView(R.id.tvExtramuralDietTile)
    TextView tvExtramuralDietTile;
    @BindView(R.id.tvExtramuralMedicineTitle)
    TextView tvExtramuralMedicineTitle;
    @BindView(R.id.tvExtramuralBodyTitle)
    TextView tvExtramuralBodyTitle;
    @BindView(R.id.tvExtramuralOtherTitle)
    TextView tvExtramuralOtherTitle;
    @BindView(R.id.tvExtramuralSportContent)
    TextView tvExtramuralSportContent;
    @BindView(R.id.tvExtramuralDietContent)
    TextView tvExtramuralDietContent;
    @BindView(R.id.tvExtramuralDietStatus)
    TextView tvExtramuralDietStatus;
    @BindView(R.id.tvExtramuralMedicineContent)
    TextView tvExtramuralMedicineContent;
    @BindView(R.id.tvExtramuralBodyContent)
    TextView tvExtramuralBodyContent;
    @BindView(R.id.tvExtramuralOtherContent)
    TextView tvExtramuralOtherContent;
    @BindView(R.id.rvSport)
    RecyclerView rvSport;
    @BindView(R.id.rvDiet)
    RecyclerView rvDiet;
    @BindView(R.id.rvDrugDoc)
    RecyclerView rvDrugDoc;
    @BindView(R.id.rvDrugNoDoc)
    RecyclerView rvDrugNoDoc;
    @BindView(R.id.tvSportNodata)
    TextView tvSportNodata;
    @BindView(R.id.tvdietNodata)
    TextView tvdietNodata;
    /**
     * Loading overlay, shown while a delete request is running; both delete callbacks hide it
     * again.
     */
    @BindView(R.id.re_loading)
    RelativeLayout re_loading;
    @BindView(R.id.tvDoctorMedineNodata)
    TextView tvDoctorMedineNodata;
    @BindView(R.id.tvNoDoctorMedineNodata)
    TextView tvNoDoctorMedineNodata;
    @BindView(R.id.tvSportCommNodata)
    TextView tvSportCommNodata;
    @BindView(R.id.tvDietCommNodata)
    TextView tvDietCommNodata;
    @BindView(R.id.tvMedicineCommNodata)
    TextView tvMedicineCommNodata;
    @BindView(R.id.tvBodyCommNodata)
    TextView tvBodyCommNodata;
    @BindView(R.id.tvOtherCommNodata)
    TextView tvOtherCommNodata;

    /**
     * Member id and record date from the launching intent. Every details request uses them, and
     * the evaluation screen receives them. They stay null if the intent carries no extras.
     */
    private String memberNo;
    private String createTime;
    /**
     * Id of the current evaluation. It is assigned only when a load returns an evaluation object.
     * A non-empty value sends the evaluate button down the edit path and is the id passed to
     * deleteEvaluate.
     */
    private String EvaluateUniqueNo;
    /**
     * Created at the end of initViews; initData, the delete dialog and onActivityResult all call
     * it, so it must exist before any of them runs.
     */
    private PatientsPresenter presenter;
    /**
     * Overwritten from the basic record on each load that contains one.
     */
    private String uniqueNo;
    private View noDataView;


    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_extramural_details);
        addActivity(this);
        noDataView = LayoutInflater.from(this).inflate(R.layout.layout_not_data_text_view, null);

    }

    @Override
    protected void initViews() {
        // When there are no extras, memberNo and createTime stay null and are passed to the
        // presenter unchanged.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            memberNo = extras.getString("memberNo");
            createTime = extras.getString("createTime");
            // The type extra only chooses a toast. It is compared case-insensitively with two
            // values, and any other value, or none, shows nothing and does not change what gets
            // loaded.
            String type = extras.getString("type");
            //从沟通那边过来
            if ("upload_communication".equalsIgnoreCase(type)) {
                Toast.makeText(this, "沟通", Toast.LENGTH_SHORT).show();
            } else if ("todo_daily".equalsIgnoreCase(type)) {
                Toast.makeText(this, "院外", Toast.LENGTH_SHORT).show();
            }
        }
        //初始化运动列表
        initSport();
        //初始化饮食列表
        initDiet();
        //初始化服药医嘱服药列表
        initDrugDoc();
        //服药非医嘱服药服药列表
        initDrugNoDoc();
        //血压列表
        initBp();
        //血氧列表
        initBo();
        //心电列表
        initECG();
        // Created after the adapters, so it is the last step; initData depends on it being set.
        presenter = new PatientsPresenter(this);
    }

    /**
     * These start empty so the placeholder adapters have a backing list. getDietDatilsSuccesss
     * later points them at the server's lists, which may be null, so they cannot be assumed
     * non-null after a load.
     */
    private List<BloodPressureVos> bloodPressureVosList = new ArrayList<>();
    private List<BloodOxygenVos> bloodOxygenVosList = new ArrayList<>();
    private List<EcgRecordVos> ecgRecordVosList = new ArrayList<>();

    /**
     * Attaches an adapter before any data arrives so that adapterECG is never null. A later load
     * with no ECG rows calls setEmptyView on this adapter instead of replacing it.
     */
    private void initECG() {
        adapterECG = new AdapterECGTable(R.layout.adapter_ecg_table, ecgRecordVosList);
        rvECG.setLayoutManager(new LinearLayoutManager(this));
        rvECG.setAdapter(adapterECG);
    }

    private AdapterECGTable adapterECG;

    /**
     * Same role as initECG for blood oxygen: adapterBo must exist before a load that returns no
     * rows, because that case calls setEmptyView on it.
     */
    private void initBo() {
        adapterBo = new AdapterBoTable(R.layout.adapter_bo_table, bloodOxygenVosList);
        rvBo.setLayoutManager(new LinearLayoutManager(this));
        rvBo.setAdapter(adapterBo);

    }

    private AdapterBoTable adapterBo;

    /**
     * Same role as initECG for blood pressure: adapterBp is the adapter that receives the no-data
     * view when the server sends no readings.
     */
    private void initBp() {
        adapterBp = new AdapterBpTable(R.layout.adapter_bp_table, bloodPressureVosList);
        rvBp.setLayoutManager(new LinearLayoutManager(this));
        rvBp.setAdapter(adapterBp);
    }

    private AdapterBpTable adapterBp;

    /**
     * Vertical list for sport entries; a load with entries replaces this adapter with one over the
     * server's list.
     */
    private void initSport() {
        adapterSport = new AdapterForExtramuralDetaitilsSport(R.layout.adapter_item_extramural_detatils_sport, dataSportList);
        rvSport.setLayoutManager(new LinearLayoutManager(this));
        rvSport.setAdapter(adapterSport);
    }

    List<ExtramuralDailySportBean> dataSportList = new ArrayList<>();

    AdapterForExtramuralDetaitilsSport adapterSport;

    /**
     * Horizontal layout, so the breakfast, lunch and dinner cards sit side by side in that order.
     */
    private void initDiet() {

        adapterDiet = new AdapterForExtramuralDetaitilsDiet(R.layout.adapter_item_extramural_detatils_diet, dataDietList);
        rvDiet.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvDiet.setAdapter(adapterDiet);
    }

    AdapterForExtramuralDetaitilsDiet adapterDiet;
    List<DietBean> dataDietList = new ArrayList<>();

    /**
     * Horizontal list for medicines taken as advised; a load with advised-medicine JSON replaces
     * this adapter.
     */
    private void initDrugDoc() {
        adapterDrugDoc = new AdapterForExtramuralDetaitilsDrugDoc(R.layout.adapter_item_extramural_detatils_drug_doc, dataDrugDocList);
        rvDrugDoc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvDrugDoc.setAdapter(adapterDrugDoc);
    }

    AdapterForExtramuralDetaitilsDrugDoc adapterDrugDoc;
    List<ExtramuralDailyMedicineRespectBean> dataDrugDocList = new ArrayList<>();

    /**
     * The placeholder uses the same item layout as the advised list. A loaded list is given the
     * drug_nodoc item layout in getDietDatilsSuccesss.
     */
    private void initDrugNoDoc() {
        adapterNoDrugDoc = new AdapterForExtramuralDetaitilsNoDrugDoc(R.layout.adapter_item_extramural_detatils_drug_doc, dataDrugNoDocList);
        rvDrugNoDoc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvDrugNoDoc.setAdapter(adapterNoDrugDoc);
    }

    AdapterForExtramuralDetaitilsNoDrugDoc adapterNoDrugDoc;
    List<ExtramuralDailyMedicineDisrespectBean> dataDrugNoDocList = new ArrayList<>();

    @Override
    protected void initData() {
        // Asks for the details of memberNo on createTime; the answer arrives in
        // getDietDatilsSuccesss, or in getDietDatilsFiled, which only logs.
        presenter.getMemberDailyDetails(this, memberNo, createTime);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back_common, R.id.tvDelEvaluate, R.id.tvEvaluate})
    @Override
    public void onClick(View v) {
        // Only these three ids are bound by @OnClick, so there is no default branch.
        switch (v.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.tvDelEvaluate:
                // Two-button confirm dialog. Cancel does nothing, so no request is sent and the
                // overlay stays hidden.
                DialogDeviceState build = new DialogDeviceState.Build(this)
                        .singleBtn(false)
                        .setMessage("确定删除此评价？")
                        .setConfirmContent("确定")
                        .setCancelContent("取消")
                        .setOnConfirmListener(new DialogDeviceState.yyOnClickConfirmListener() {
                            @Override
                            public void confirm() {
                                // The token is read from SPUtils with "" as the default, so a
                                // missing token is sent as an empty string rather than null.
                                String token = (String) SPUtils.get(ExtramuralDetailsActivity.this, "token", "");
                                presenter.deleteEvaluate(ExtramuralDetailsActivity.this, token, EvaluateUniqueNo);
                                // Shown after the request is issued; deleteEvaluateSuccess and
                                // deleteEvaluateFiled each hide it.
                                re_loading.setVisibility(View.VISIBLE);
                            }
                        })
                        .setOnCancelListener(new DialogDeviceState.yyOnClickCancelListener() {
                            @Override
                            public void cancel() {
                            }
                        })
                        .build();
                // The dialog is built on every tap but shown only when CommonUtils.isForeground
                // reports this activity as foreground; otherwise the tap has no effect.
                if (CommonUtils.isForeground(this)) {
                    build.show();
                }
                break;
            case R.id.tvEvaluate:
                //评价按钮
                Bundle bundle = new Bundle();
                // Three outcomes. With no evaluation id, only memberNo and createTime are sent
                // (add). With an id and a loaded evaluation, its sport, diet text, diet code and
                // name, medicine, body and other values plus the id are sent (edit). With an id
                // but no loaded evaluation, only memberNo and createTime are sent.
                if (!TextUtils.isEmpty(EvaluateUniqueNo)) {
                    //修改评价 跳转到评价界面，并带入 memberNo，createTime，sportValue，dietValue,durgValue,bodyValue, other，EvaluateUniqueNo
                    if (memberDailyEvaluateVo != null) {
                        bundle.putString("memberNo", memberNo);
                        bundle.putString("createTime", createTime);
                        bundle.putString("sportValue", memberDailyEvaluateVo.getSportEvaluate());
                        bundle.putString("dietValue", memberDailyEvaluateVo.getDietEvaluate());

                        bundle.putString("dietValueCode", memberDailyEvaluateVo.getDietEvaluateCode());
                        bundle.putString("dietValueName", memberDailyEvaluateVo.getDietEvaluateName());


                        bundle.putString("durgValue", memberDailyEvaluateVo.getMedicineEvaluate());
                        bundle.putString("bodyValue", memberDailyEvaluateVo.getBodyStatusEvaluate());
                        bundle.putString("other", memberDailyEvaluateVo.getOtherEvaluate());
                        bundle.putString("EvaluateUniqueNo", EvaluateUniqueNo);
                    } else {
                        // Reached when EvaluateUniqueNo still holds an id from an earlier load but
                        // the latest load had no evaluation, for example after a delete followed
                        // by a reload, because the id is only overwritten when an evaluation is
                        // present.
                        bundle.putString("memberNo", memberNo);
                        bundle.putString("createTime", createTime);
                    }
                } else {
                    //添加评价 跳转到评价界面，并带入 memberNo，createTime
                    bundle.putString("memberNo", memberNo);
                    bundle.putString("createTime", createTime);
                }
                // The request code is what onActivityResult checks before reloading the details.
                jumpActivityForResult(this, EvaluateExtramuralActivity.class, bundle, RequestCodeConstant.REQUEST_CODE_DIET_EVALUATE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whenever this request code comes back, whatever resultCode is, so cancelling the
        // evaluation screen also starts a fresh load. The constant is compared with equals against
        // the boxed requestCode.
        if (RequestCodeConstant.REQUEST_CODE_DIET_EVALUATE.equals(requestCode)) {
            presenter.getMemberDailyDetails(this, memberNo, createTime);
        }
    }

    @Override
    public void getDietDatilsSuccesss(String msg, ExtramuralBean data) {

        Logger.d(msg);
        // A null data skips this whole block, and the early return further down skips everything
        // after it, so the screen keeps its previous contents.
        if (data != null) {
            ExtramuralDailyBasicBean memberDailyBasicVo = data.getMemberDailyBasicVo();
            // Vitals, the body-index tables, the evaluate-button state and the symptom labels are
            // all nested here, so a load without a basic record leaves all of them as they were.
            if (memberDailyBasicVo != null) {
                String remark = memberDailyBasicVo.getRemark();
                if (!TextUtils.isEmpty(remark)) {
                    tvRemark.setVisibility(View.VISIBLE);
                    SpannableString s = new SpannableString("备注：" + remark);
                    //设置文字的前景色，0,2表示起始和结束的位置
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                    StyleSpan span = new StyleSpan(Typeface.BOLD);
                    // Both spans cover indices 0 and 1, the two-character label in front of the
                    // colon. Only that label is black and bold; the colon and the remark keep the
                    // view's own style.
                    s.setSpan(foregroundColorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    s.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvRemark.setText(s);
                } else {
                    tvRemark.setVisibility(View.GONE);
                }
                String walkStep = memberDailyBasicVo.getWalkStep();
                // With no step value, only the unit is hidden; tvStep keeps whatever text it
                // already had.
                if (!TextUtils.isEmpty(walkStep)) {
                    tvStep.setText(walkStep);
                    tvStepUnit.setVisibility(View.VISIBLE);
                } else {
                    tvStepUnit.setVisibility(View.GONE);
                }
                String height = memberDailyBasicVo.getHeight();
                String weight = memberDailyBasicVo.getWeight();
                String temperature = memberDailyBasicVo.getTemperature();
                String sleepDurationTypeName = memberDailyBasicVo.getSleepDurationTypeName();
                // Only the weight is shown. For example, height "170" with weight "65" gives
                // "65kg"; height "170" with an empty weight gives "--"; empty height with weight
                // "65" gives "65kg"; if both are empty, the text is left as it was.
                if (!TextUtils.isEmpty(height) && !TextUtils.isEmpty(weight)) {
                    tvHeightWeight.setText(weight + "kg");
                } else if (!TextUtils.isEmpty(height) && TextUtils.isEmpty(weight)) {
                    tvHeightWeight.setText("--");
                } else if (TextUtils.isEmpty(height) && !TextUtils.isEmpty(weight)) {
                    tvHeightWeight.setText(weight + "kg");
                }
                // An empty temperature or sleep value leaves the view's current text in place
                // instead of clearing it.
                if (!TextUtils.isEmpty(temperature)) {
                    tvTemperature.setText(temperature + "℃");
                }
                if (!TextUtils.isEmpty(sleepDurationTypeName)) {
                    tvSleep.setText(sleepDurationTypeName);
                }
                BodyIndexVo bodyIndexVo = data.getBodyIndexVo();
                // A missing body index sets all four lists to null, which sends every table below
                // to its no-data branch.
                bloodPressureVosList = bodyIndexVo != null ? bodyIndexVo.getBloodPressureVos() : null;
                bloodOxygenVosList = bodyIndexVo != null ? bodyIndexVo.getBloodOxygenVos() : null;
                List<BloodSugarVos> bloodSugarVos = bodyIndexVo != null ? bodyIndexVo.getBloodSugarVos() : null;
                ecgRecordVosList = bodyIndexVo != null ? bodyIndexVo.getEcgRecordVos() : null;
                // A non-empty list replaces the adapter. Otherwise the adapter already attached
                // gets a freshly inflated no-data view: one View can have only one parent, so each
                // adapter, and each load, needs its own instance.
                if (bloodPressureVosList != null && bloodPressureVosList.size() > 0) {
                    adapterBp = new AdapterBpTable(R.layout.adapter_bp_table, bloodPressureVosList);
                    rvBp.setLayoutManager(new LinearLayoutManager(this));
                    rvBp.setAdapter(adapterBp);
                } else {
                    View noDataView = LayoutInflater.from(this).inflate(R.layout.layout_not_data_text_view, null);
                    adapterBp.setEmptyView(noDataView);
                }

                if (bloodOxygenVosList != null && bloodOxygenVosList.size() > 0) {
                    adapterBo = new AdapterBoTable(R.layout.adapter_bo_table, bloodOxygenVosList);
                    rvBo.setLayoutManager(new LinearLayoutManager(this));
                    rvBo.setAdapter(adapterBo);
                } else {
                    View noDataView = LayoutInflater.from(this).inflate(R.layout.layout_not_data_text_view, null);
                    adapterBo.setEmptyView(noDataView);
                }

                // Each reading goes to a slot chosen by setBs. Null entries are skipped, and a
                // later reading of the same collect type overwrites an earlier one, so the last
                // one in the list wins.
                if (bloodSugarVos != null) {
                    for (int i = 0; i < bloodSugarVos.size(); i++) {
                        BloodSugarVos bloodSugarVos1 = bloodSugarVos.get(i);
                        if (bloodSugarVos1 != null) {
                            setBs(bloodSugarVos1);
                        }
                    }
                }

                if (ecgRecordVosList != null && ecgRecordVosList.size() > 0) {
                    adapterECG = new AdapterECGTable(R.layout.adapter_ecg_table, ecgRecordVosList);
                    rvECG.setLayoutManager(new LinearLayoutManager(this));
                    rvECG.setAdapter(adapterECG);
                } else {
                    View noDataView = LayoutInflater.from(this).inflate(R.layout.layout_not_data_text_view, null);
                    adapterECG.setEmptyView(noDataView);
                }
                String evaluateHandleType = data.getEvaluateHandleType();
                // "0" hides both buttons, "1" shows only the evaluate button labelled for adding,
                // and "2" shows both with the edit label. Any other value leaves both buttons'
                // visibility and text as they were.
                if ("0".equals(evaluateHandleType)) {
                    tvEvaluate.setVisibility(View.GONE);
                    tvDelEvaluate.setVisibility(View.GONE);
                } else if ("1".equals(evaluateHandleType)) {
                    tvEvaluate.setVisibility(View.VISIBLE);
                    tvDelEvaluate.setVisibility(View.GONE);
                    tvEvaluate.setText("评价");
                } else if ("2".equals(evaluateHandleType)) {
                    tvEvaluate.setVisibility(View.VISIBLE);
                    tvDelEvaluate.setVisibility(View.VISIBLE);
                    tvEvaluate.setText("修改评价");
                }
                uniqueNo = memberDailyBasicVo.getUniqueNo();

                //患者症状
                List<String> list = new ArrayList<>();
                // The JSON is parsed as a list of status beans. Null entries are skipped and each
                // remaining name is added as given, including a null name.
                String bodyStatusJson = memberDailyBasicVo.getBodyStatusJson();
                if (!TextUtils.isEmpty(bodyStatusJson)) {
                    Gson gson = new Gson();
                    List<ExtramuralDailyBasicBodyStatusBean> extramuralDailyBasicBodyStatusBeans = gson.fromJson(bodyStatusJson, new TypeToken<List<ExtramuralDailyBasicBodyStatusBean>>() {
                    }.getType());
                    if (extramuralDailyBasicBodyStatusBeans != null && extramuralDailyBasicBodyStatusBeans.size() > 0) {
                        for (int i = 0; i < extramuralDailyBasicBodyStatusBeans.size(); i++) {
                            ExtramuralDailyBasicBodyStatusBean extramuralDailyBasicBodyStatusBean = extramuralDailyBasicBodyStatusBeans.get(i);
                            if (extramuralDailyBasicBodyStatusBean != null) {
                                String bodyStatusName = extramuralDailyBasicBodyStatusBean.getBodyStatusName();
                                list.add(bodyStatusName);
                            }
                        }
                    }
                }
                // When no names were collected, including when the JSON was empty, the label view
                // is hidden and the no-data text is shown instead.
                if (list.size() > 0) {
                    labelView.setLabels(list);
                    labelView.setVisibility(View.VISIBLE);
                    tvBodyStatusNodata.setVisibility(View.GONE);
                } else {
                    labelView.setVisibility(View.GONE);
                    tvBodyStatusNodata.setVisibility(View.VISIBLE);
                }
            }
        }
        // Everything below reads from data, so a null response stops here after the basic section
        // above has already been skipped.
        if (data == null) {
            return;
        }
        //运动
        List<ExtramuralDailySportBean> memberDailySportVos = data.getMemberDailySportVos();
        // With entries, a new adapter over the server's list replaces the current one. Without
        // entries, only the no-data text is shown and the previous adapter stays attached.
        if (memberDailySportVos != null && memberDailySportVos.size() > 0) {
            adapterSport = new AdapterForExtramuralDetaitilsSport(R.layout.adapter_item_extramural_detatils_sport, memberDailySportVos);
            rvSport.setLayoutManager(new LinearLayoutManager(this));
            rvSport.setAdapter(adapterSport);
            tvSportNodata.setVisibility(View.GONE);
        } else {
            tvSportNodata.setVisibility(View.VISIBLE);
        }

        //饮食
        MemberDailyDietVo memberDailyDietVo = data.getMemberDailyDietVo();

        // Gson returns null for null input, so a meal whose JSON is missing stays null, and the
        // same is true for all three meals when there is no diet record.
        DietJson breakFast = null;
        DietJson lunch = null;
        DietJson dinner = null;
        if (memberDailyDietVo != null) {
            tvkcal.setText(memberDailyDietVo.getPlanIntakeCalories());
            String breakfastJson = memberDailyDietVo.getBreakfastJson();
            String lunchJson = memberDailyDietVo.getLunchJson();
            String dinnerJson = memberDailyDietVo.getDinnerJson();
            Gson gson = new Gson();
            breakFast = gson.fromJson(breakfastJson, DietJson.class);
            lunch = gson.fromJson(lunchJson, DietJson.class);
            dinner = gson.fromJson(dinnerJson, DietJson.class);
        }

        List<MemberDailyDietVos> memberDailyDietBreakfastVos = data.getMemberDailyDietBreakfastVos();
        List<MemberDailyDietVos> memberDailyDietLunchVos = data.getMemberDailyDietLunchVos();
        List<MemberDailyDietVos> memberDailyDietDinnerVos = data.getMemberDailyDietDinnerVos();

        String breakfastCalories = data.getBreakfastCalories();
        String lunchCalories = data.getLunchCalories();
        String dinnerCalories = data.getDinnerCalories();

        List<DietBean> dietList = new ArrayList<>();
        DietBean breakfastDiet;
        DietBean lunchDiet;
        DietBean dinnerDiet;

        // Because && binds tighter than ||, a card is added when the parsed JSON exists, or the
        // item list is non-empty, or the calories string is non-empty and not "0". For example,
        // null JSON, an empty list and calories "0" add no breakfast card, while calories "350"
        // alone adds one.
        if (breakFast != null || (memberDailyDietBreakfastVos != null && memberDailyDietBreakfastVos.size() > 0)
                || !TextUtils.isEmpty(breakfastCalories) && !breakfastCalories.equalsIgnoreCase("0")) {
            breakfastDiet = new DietBean("早餐", breakFast, memberDailyDietBreakfastVos, breakfastCalories);
            dietList.add(breakfastDiet);
        }
        if (lunch != null || (memberDailyDietLunchVos != null && memberDailyDietLunchVos.size() > 0)
                || !TextUtils.isEmpty(lunchCalories) && !lunchCalories.equalsIgnoreCase("0")) {
            lunchDiet = new DietBean("午餐", lunch, memberDailyDietLunchVos, lunchCalories);
            dietList.add(lunchDiet);
        }
        if (dinner != null || (memberDailyDietDinnerVos != null && memberDailyDietDinnerVos.size() > 0)
                || !TextUtils.isEmpty(dinnerCalories) && !dinnerCalories.equalsIgnoreCase("0")) {
            dinnerDiet = new DietBean("晚餐", dinner, memberDailyDietDinnerVos, dinnerCalories);
            dietList.add(dinnerDiet);
        }

        // The adapter is replaced on every load, even with an empty list, so cards from an earlier
        // load do not remain.
        adapterDiet = new AdapterForExtramuralDetaitilsDiet(R.layout.adapter_item_extramural_detatils_diet, dietList);
        rvDiet.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvDiet.setAdapter(adapterDiet);
        // Visibility depends on whether dietList holds any cards.
        if (dietList.size() > 0) {
            tvdietNodata.setVisibility(View.GONE);
            rvDiet.setVisibility(View.VISIBLE);
        } else {
            rvDiet.setVisibility(View.GONE);
            tvdietNodata.setVisibility(View.VISIBLE);
        }
        //服药
        MemberDailyMedicineVo memberDailyMedicineVo = data.getMemberDailyMedicineVo();
        // Each of the two JSON strings decides on its own whether its list or its no-data text is
        // shown.
        if (memberDailyMedicineVo != null) {
            String respectAdviceOralMedicationJson = memberDailyMedicineVo.getRespectAdviceOralMedicationJson();
            if (!TextUtils.isEmpty(respectAdviceOralMedicationJson)) {
                Gson gson = new Gson();
                List<ExtramuralDailyMedicineRespectBean> extramuralDailyMedicineRespectBeans = gson.fromJson(respectAdviceOralMedicationJson, new TypeToken<List<ExtramuralDailyMedicineRespectBean>>() {
                }.getType());
                adapterDrugDoc = new AdapterForExtramuralDetaitilsDrugDoc(R.layout.adapter_item_extramural_detatils_drug_doc, extramuralDailyMedicineRespectBeans);
                rvDrugDoc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                rvDrugDoc.setAdapter(adapterDrugDoc);
                tvDoctorMedineNodata.setVisibility(View.GONE);
                rvDrugDoc.setVisibility(View.VISIBLE);

            } else {
                tvDoctorMedineNodata.setVisibility(View.VISIBLE);
                rvDrugDoc.setVisibility(View.GONE);
            }
            String disrespectAdviceOralMedicationJson = memberDailyMedicineVo.getDisrespectAdviceOralMedicationJson();
            if (!TextUtils.isEmpty(disrespectAdviceOralMedicationJson)) {
                Gson gson = new Gson();
                List<ExtramuralDailyMedicineDisrespectBean> extramuralDailyMedicineDisrespectBeans = gson.fromJson(disrespectAdviceOralMedicationJson, new TypeToken<List<ExtramuralDailyMedicineDisrespectBean>>() {
                }.getType());
                // This list uses the drug_nodoc item layout, unlike its placeholder adapter.
                adapterNoDrugDoc = new AdapterForExtramuralDetaitilsNoDrugDoc(R.layout.adapter_item_extramural_detatils_drug_nodoc, extramuralDailyMedicineDisrespectBeans);
                rvDrugNoDoc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                rvDrugNoDoc.setAdapter(adapterNoDrugDoc);
                tvNoDoctorMedineNodata.setVisibility(View.GONE);
                rvDrugNoDoc.setVisibility(View.VISIBLE);

            } else {
                tvNoDoctorMedineNodata.setVisibility(View.VISIBLE);
                rvDrugNoDoc.setVisibility(View.GONE);
            }
        } else {
            // Without a medicine record, both no-data texts are shown and the two RecyclerViews
            // keep their current visibility.
            tvNoDoctorMedineNodata.setVisibility(View.VISIBLE);
            tvDoctorMedineNodata.setVisibility(View.VISIBLE);
        }
        memberDailyEvaluateVo = data.getMemberDailyEvaluateVo();
        ExtramuralDailyEvaluateBean memberDailyEvaluateVo = data.getMemberDailyEvaluateVo();
        // Stored in the field so that a later tap on the evaluate button can fill in the edit
        // screen. Inside this block the field and the local variable refer to the same object.
        this.memberDailyEvaluateVo = memberDailyEvaluateVo;
        if (memberDailyEvaluateVo != null) {
            // The only place EvaluateUniqueNo is assigned, so it keeps its old value when a load
            // returns no evaluation.
            EvaluateUniqueNo = memberDailyEvaluateVo.getUniqueNo();
            //有评价
            llExtramuralComm.setVisibility(View.VISIBLE);
            //院外沟通 运动
            String sportEvaluate = this.memberDailyEvaluateVo.getSportEvaluate();
            if (!TextUtils.isEmpty(sportEvaluate)) {
                tvExtramuralSportContent.setText(sportEvaluate);
                tvExtramuralSportContent.setVisibility(View.VISIBLE);
                tvSportCommNodata.setVisibility(View.GONE);
            } else {
                tvSportCommNodata.setVisibility(View.VISIBLE);
                tvExtramuralSportContent.setVisibility(View.GONE);
            }
            String dietEvaluate = this.memberDailyEvaluateVo.getDietEvaluate();
            String dietEvaluateName = this.memberDailyEvaluateVo.getDietEvaluateName();
            // The diet section counts as filled if either the free text or the status name is
            // present. Each of the two is then shown or hidden on its own, so a status name with
            // no text shows just the status.
            if (!TextUtils.isEmpty(dietEvaluate) || !TextUtils.isEmpty(dietEvaluateName)) {
                if (!TextUtils.isEmpty(dietEvaluate)) {
                    tvExtramuralDietContent.setText(dietEvaluate);
                    tvExtramuralDietContent.setVisibility(View.VISIBLE);
                } else {
                    tvExtramuralDietContent.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(dietEvaluateName)) {
                    tvExtramuralDietStatus.setText(dietEvaluateName);
                    tvExtramuralDietStatus.setVisibility(View.VISIBLE);
                } else {
                    tvExtramuralDietStatus.setVisibility(View.GONE);
                }
                tvDietCommNodata.setVisibility(View.GONE);
            } else {
                tvDietCommNodata.setVisibility(View.VISIBLE);
            }
            String medicineEvaluate = this.memberDailyEvaluateVo.getMedicineEvaluate();
            if (!TextUtils.isEmpty(medicineEvaluate)) {
                tvExtramuralMedicineContent.setText(medicineEvaluate);
                tvExtramuralMedicineContent.setVisibility(View.VISIBLE);
                tvMedicineCommNodata.setVisibility(View.GONE);
            } else {
                tvExtramuralMedicineContent.setVisibility(View.GONE);
                tvMedicineCommNodata.setVisibility(View.VISIBLE);
            }
            String bodyStatusEvaluate = this.memberDailyEvaluateVo.getBodyStatusEvaluate();
            if (!TextUtils.isEmpty(bodyStatusEvaluate)) {
                tvExtramuralBodyContent.setText(bodyStatusEvaluate);
                tvExtramuralBodyContent.setVisibility(View.VISIBLE);
                tvBodyCommNodata.setVisibility(View.GONE);
            } else {
                tvExtramuralBodyContent.setVisibility(View.GONE);
                tvBodyCommNodata.setVisibility(View.VISIBLE);
            }
            String otherEvaluate = this.memberDailyEvaluateVo.getOtherEvaluate();
            if (!TextUtils.isEmpty(otherEvaluate)) {
                tvExtramuralOtherContent.setText(otherEvaluate);
                tvExtramuralOtherContent.setVisibility(View.VISIBLE);
                tvOtherCommNodata.setVisibility(View.GONE);
            } else {
                tvExtramuralOtherContent.setVisibility(View.GONE);
                tvOtherCommNodata.setVisibility(View.VISIBLE);
            }
        } else {
            // With no evaluation, all five sections are reset to their no-data text and every
            // content view is hidden, so text left from a deleted evaluation disappears.
            tvSportCommNodata.setVisibility(View.VISIBLE);
            tvExtramuralSportContent.setVisibility(View.GONE);
            tvDietCommNodata.setVisibility(View.VISIBLE);
            tvExtramuralDietContent.setVisibility(View.GONE);
            tvExtramuralDietStatus.setVisibility(View.GONE);
            tvMedicineCommNodata.setVisibility(View.VISIBLE);
            tvExtramuralMedicineContent.setVisibility(View.GONE);
            tvBodyCommNodata.setVisibility(View.VISIBLE);
            tvExtramuralBodyContent.setVisibility(View.GONE);
            tvOtherCommNodata.setVisibility(View.VISIBLE);
            tvExtramuralOtherContent.setVisibility(View.GONE);
        }
    }

    /**
     * Puts one blood sugar reading into a fixed slot: collect type "1" goes to fasting, "2" to
     * breakfast, "3" to lunch and "4" to dinner. Any other type is ignored, and a slot with no
     * reading keeps its previous text.
     */
    private void setBs(BloodSugarVos vos) {
        String bloodCollectType = vos.getBloodCollectType();
        String bloodSugarValue = vos.getBloodSugarValue();
        switch (bloodCollectType) {
            case "1":
                tvFasting.setText(bloodSugarValue);
                break;
            case "2":
                tvBreakfast.setText(bloodSugarValue);
                break;
            case "3":
                tvlunch.setText(bloodSugarValue);
                break;
            case "4":
                tvdinner.setText(bloodSugarValue);
                break;
            default:
                break;
        }

    }

    /**
     * The evaluation from the latest load. onClick reads it to decide between sending the full
     * edit bundle and sending only the member id and date.
     */
    private ExtramuralDailyEvaluateBean memberDailyEvaluateVo;

    @Override
    public void getDietDatilsFiled(String msg, String data) {
        Logger.d(msg);
    }

    @Override
    public void deleteEvaluateSuccess(String msg, String data) {
        // The overlay is hidden first whatever the outcome. The details are reloaded only when
        // data is exactly "true", and that reload clears the evaluation panel through its
        // no-evaluation branch.
        re_loading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data) && "true".equals(data)) {
            presenter.getMemberDailyDetails(this, memberNo, createTime);
        }
    }

    @Override
    public void deleteEvaluateFiled(String msg) {
        // Hides the overlay and toasts the server message when there is one; the screen is not
        // reloaded, so the evaluation stays as it is.
        re_loading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
