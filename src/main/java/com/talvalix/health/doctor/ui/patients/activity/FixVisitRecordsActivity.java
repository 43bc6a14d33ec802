/*
 * Lets a clinician create or edit a patient's follow-up visit record. It covers visit dates,
 * symptoms, diseases, compliance and habits. initViews reads the launch extras, and when a record
 * to edit is passed, setData fills the views and keeps its compliance and habit codes in the p_
 * fields. initData then asks the presenter for seven dictionary categories.
 * getDictionaryListSuccess builds the symptom grid and each spinner as its category arrives,
 * preselecting entries from those stored codes. Child screens for adding or editing a disease
 * return through onActivityResult. save copies every view into addVisitBean and submits it, and
 * getCommStringSuccess closes the screen when the server replies "200".
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.Listener.OnSpinnerSelectedListener;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterVisitRecord;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterVisitRecordSymptom;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBean;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBeanBasicSymptomList;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBeanBehaviorHabits;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBeanCompliance;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBeanMemberDiseaseRecords;
import com.talvalix.health.doctor.ui.patients.bean.DictionaryBean;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanBehaviorHabitsJson;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanComplianceJson;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanDiseaseJson;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanJson;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanSymptomJson;
import com.talvalix.health.doctor.ui.patients.bean.memberVisitDiseaseBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.ICommStringView;
import com.talvalix.health.doctor.ui.patients.view.IDictionaryView;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.DateUtils;
import com.talvalix.health.doctor.views.MEditText;
import com.talvalix.health.doctor.views.ViewUtils;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jsc.kit.datetimepicker.widget.DateTimePicker;

/**
 * Acts as its own click handler and as the view for both the dictionary callbacks and the save
 * callbacks sent by PatientsPresenter.
 */
public class FixVisitRecordsActivity extends BaseActivity implements View.OnClickListener, IDictionaryView, ICommStringView {

    @BindView(R.id.tvVisitTime)
    TextView tvVisitTime;
    @BindView(R.id.rvDisease)
    RecyclerView rvDisease;
    /**
     * Disease list adapter over dataList; setData may build one, but initAdapter always rebuilds
     * it over the same list, so entries added in setData still show.
     */
    AdapterVisitRecord adapter;
    /**
     * Diseases on this visit, in display order; disease names act as the key when a child screen
     * returns an edited or new disease.
     */
    List<memberVisitDiseaseBean> dataList = new ArrayList<>();
    /**
     * Symptom dictionary entries; their checked flags are the only record of which symptoms are
     * selected, and save reads them from here.
     */
    List<DictionaryBean> dataListSymptom = new ArrayList<>();
    AdapterVisitRecordSymptom adapterVisitRecordSymptom;
    /**
     * Symptoms of the record being edited, kept until the SYMPTOM dictionary arrives so those
     * entries can be prechecked.
     */
    List<VisitBeanSymptomJson> basicSymptomList = new ArrayList<>();

    @BindView(R.id.rvSymptom)
    RecyclerView rvSymptom;
    @BindView(R.id.SpinnerFollowDoctorAdvice)
    Spinner SpinnerFollowDoctorAdvice;
    @BindView(R.id.SpinnerTakingMedicine)
    Spinner SpinnerTakingMedicine;
    @BindView(R.id.SpinnerMedicationRegularity)
    Spinner SpinnerMedicationRegularity;
    @BindView(R.id.SpinnerReasonsNoMedicine)
    Spinner SpinnerReasonsNoMedicine;
    @BindView(R.id.SpinnerSleep)
    Spinner SpinnerSleep;
    @BindView(R.id.SpinnerMind)
    Spinner SpinnerMind;
    @BindView(R.id.MESmokingCount)
    MEditText MESmokingCount;
    @BindView(R.id.MEDrinkingCount)
    MEditText MEDrinkingCount;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;
    @BindView(R.id.tvNextVisitTime)
    TextView tvNextVisitTime;
    @BindView(R.id.editDiseaseDiscription)
    EditText editDiseaseDiscription;
    @BindView(R.id.editSymptimDiscription)
    EditText editSymptimDiscription;

    private final List<String> stringList = new ArrayList<>();
    private PatientsPresenter presenter;
    /**
     * Collects the values that save sends; memberNo is set from the launch extras and may be
     * overwritten by the edited record.
     */
    private AddVisitBean addVisitBean = new AddVisitBean();
    /**
     * Filled by the compliance spinner callbacks and by the stored codes written in
     * getDictionaryListSuccess; save sends this object.
     */
    private AddVisitBeanCompliance compliance = new AddVisitBeanCompliance();
    private AddVisitBeanBehaviorHabits behaviorHabits = new AddVisitBeanBehaviorHabits();
    /**
     * Lower bound for both date pickers, as a dash-separated year-month-day string from the launch
     * extras.
     */
    private String startDate;
    /**
     * For the visit date this is the picker's upper bound; for the next visit date only whether it
     * is empty matters.
     */
    private String endDate;

    /**
     * Updated by the result handler inside showTime.
     */
    Date currentDate = new Date();

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_fix_visit_record);
    }

    @Override
    protected void initViews() {

        // Every extra is optional; without a bundle the screen opens empty for a new record.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String memberNo = bundle.getString("memberNo");
            if (!TextUtils.isEmpty(memberNo)) {
                addVisitBean.setMemberNo(memberNo);
            }
            // The record to prefill; setData only runs when one is present, so it never gets a
            // null bean.
            VisitBeanJson fixBean = (VisitBeanJson) bundle.getSerializable("fixBean");

            boolean isAdd = bundle.getBoolean("isAdd");

            boolean isFix = bundle.getBoolean("isFix");

            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");

            if (fixBean != null) {
                setData(fixBean, isAdd, isFix);
            }

        }

        // Must run after setData: it rebuilds both adapters, and the disease adapter keeps the
        // rows setData added to dataList.
        initAdapter();

        presenter = new PatientsPresenter(this);
    }

    /**
     * In edit mode (isFix) it locks the visit date, fills every view and stores the compliance and
     * habit codes. In any other mode it copies only the disease list.
     */
    private void setData(VisitBeanJson fixBean, boolean isAdd, boolean isFix) {
        if (isFix) {
            // In edit mode the visit date cannot be changed; clicks on it do nothing while it is
            // disabled.
            tvVisitTime.setEnabled(false);

            addVisitBean.setMemberNo(fixBean.getMemberNo());

            String visitDate = fixBean.getVisitDate();
            String nextVisitDate = fixBean.getNextVisitDate();
            // Kept in a field because the symptom grid does not exist yet;
            // getDictionaryListSuccess prechecks matching entries once the SYMPTOM list arrives.
            basicSymptomList = fixBean.getBasicSymptomList();
            String basicSymptomDescription = fixBean.getBasicSymptomDescription();
            List<VisitBeanDiseaseJson> memberVisitDiseaseVos = fixBean.getMemberVisitDiseaseVos();
            String diseaseStateDescription = fixBean.getDiseaseStateDescription();
            VisitBeanComplianceJson compliance = fixBean.getCompliance();
            VisitBeanBehaviorHabitsJson behaviorHabits = fixBean.getBehaviorHabits();

            // Empty values leave the layout's default text, which save would then send as is.
            if (!TextUtils.isEmpty(visitDate)) tvVisitTime.setText(visitDate);
            if (!TextUtils.isEmpty(nextVisitDate)) tvNextVisitTime.setText(nextVisitDate);
            if (!TextUtils.isEmpty(basicSymptomDescription))
                editSymptimDiscription.setText(basicSymptomDescription);
            if (!TextUtils.isEmpty(diseaseStateDescription))
                editDiseaseDiscription.setText(diseaseStateDescription);


            // Converts each server disease into the bean the adapter and child screens use; a null
            // list leaves the disease list empty.
            if (memberVisitDiseaseVos != null) {
                for (int i = 0; i < memberVisitDiseaseVos.size(); i++) {
                    VisitBeanDiseaseJson temp = memberVisitDiseaseVos.get(i);
                    memberVisitDiseaseBean add = new memberVisitDiseaseBean();

                    add.setDiseaseCode(temp.getDiseaseCode());
                    add.setDiseaseName(temp.getDiseaseName());
                    add.setDiseaseChangeStatusCode(temp.getDiseaseChangeStatusCode());
                    add.setDiseaseChangeStatusName(temp.getDiseaseChangeStatusName());
                    add.setDefineTime(temp.getDefineTime());
                    add.setRemark(temp.getRemark());
                    add.setMemberNo(temp.getMemberNo());

                    dataList.add(add);
                }

                adapter = new AdapterVisitRecord(R.layout.adapter_item_visit_record, dataList, true);
                rvDisease.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
                rvDisease.setAdapter(adapter);
            }

            // Only stored here because the spinners have no entries until their dictionaries load;
            // getDictionaryListSuccess uses these codes to preselect and to fill compliance.
            if (compliance != null) {
                p_treatementComplianceName = compliance.getTreatementComplianceName();
                p_treatementComplianceCode = compliance.getTreatementComplianceCode();
                p_medicationComplianceName = compliance.getMedicationComplianceName();
                p_medicationComplianceCode = compliance.getMedicationComplianceCode();
                p_medicationRegularityName = compliance.getMedicationRegularityName();
                p_medicationRegularityCode = compliance.getMedicationRegularityCode();
                p_reasonsForNotTakingMedicineName = compliance.getReasonsForNotTakingMedicineName();
                p_reasonsForNotTakingMedicineCode = compliance.getReasonsForNotTakingMedicineCode();
            }

            // Smoking and drinking counts go straight into their fields; the sleep and mood codes
            // wait for their dictionaries like the compliance codes.
            if (behaviorHabits != null) {
                String dailySmokingCount = behaviorHabits.getDailySmokingCount();
                String dailyDrinkingCount = behaviorHabits.getDailyDrinkingCount();
                p_sleepTimeCode = behaviorHabits.getSleepTimeCode();
                p_sleepTimeName = behaviorHabits.getSleepTimeName();
                p_psychologicalRecoveryCode = behaviorHabits.getPsychologicalRecoveryCode();
                p_psychologicalRecoveryName = behaviorHabits.getPsychologicalRecoveryName();

                if(!TextUtils.isEmpty(dailySmokingCount))MESmokingCount.setText(dailySmokingCount);
                if(!TextUtils.isEmpty(dailyDrinkingCount))MEDrinkingCount.setText(dailyDrinkingCount);
            }
        } else {
            tvVisitTime.setEnabled(true);
            // Copies only the diseases from the passed record; dates, symptoms and compliance
            // start blank.
            List<VisitBeanDiseaseJson> memberVisitDiseaseVos = fixBean.getMemberVisitDiseaseVos();
            if (memberVisitDiseaseVos != null) {
                for (int i = 0; i < memberVisitDiseaseVos.size(); i++) {
                    VisitBeanDiseaseJson temp = memberVisitDiseaseVos.get(i);
                    memberVisitDiseaseBean add = new memberVisitDiseaseBean();

                    add.setDiseaseCode(temp.getDiseaseCode());
                    add.setDiseaseName(temp.getDiseaseName());
                    add.setDiseaseChangeStatusCode(temp.getDiseaseChangeStatusCode());
                    add.setDiseaseChangeStatusName(temp.getDiseaseChangeStatusName());
                    add.setDefineTime(temp.getDefineTime());
                    add.setRemark(temp.getRemark());
                    add.setMemberNo(temp.getMemberNo());

                    dataList.add(add);
                }

                adapter = new AdapterVisitRecord(R.layout.adapter_item_visit_record, dataList, true);
                rvDisease.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
                rvDisease.setAdapter(adapter);
            }
        }

    }

    /**
     * Binds the disease list as a single-row horizontal strip and the symptoms as a three-column
     * grid. The symptom adapter is replaced once the SYMPTOM dictionary arrives, because that
     * replaces the list.
     */
    private void initAdapter() {
        adapter = new AdapterVisitRecord(R.layout.adapter_item_visit_record, dataList, true);
        rvDisease.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        rvDisease.setAdapter(adapter);

        adapterVisitRecordSymptom = new AdapterVisitRecordSymptom(R.layout.adapter_item_visit_record_symptom, dataListSymptom);
        rvSymptom.setLayoutManager(new GridLayoutManager(this, 3));
        rvSymptom.setAdapter(adapterVisitRecordSymptom);
    }

    @Override
    protected void initListener() {
        // Needs the adapter built in initViews to exist before this runs.
        adapter.setOnDiseaseEditDelListener(new AdapterVisitRecord.OnDiseaseEditDelListener() {
            @Override
            public void onEdit(memberVisitDiseaseBean m) {
                //去编辑页面
                Bundle bundle = new Bundle();
                bundle.putSerializable("disease", m);
                // The edited disease comes back through onActivityResult and replaces the row with
                // the same disease name.
                jumpActivityForResult(FixVisitRecordsActivity.this, FixDiseaseActivity.class, bundle);
            }

            @Override
            public void onDel(memberVisitDiseaseBean memberVisitDiseaseBean, int position) {
                // Deletes the row at the clicked position; save builds its disease list from
                // dataList.
                adapter.remove(position);
            }
        });
    }

    @Override
    protected void initData() {
        // Each category is requested separately, and getDictionaryListSuccess handles each
        // response by its code, so no response depends on another arriving first.
        presenter.getDictionaryInfo(this, "SYMPTOM");

        presenter.getDictionaryInfo(this, "COMPLIANCE_BEHAVIOR");

        presenter.getDictionaryInfo(this, "MEDICINE_COMPLIANCE");
        presenter.getDictionaryInfo(this, "REGULARITY_OF_TAKING_MEDICINE");
        presenter.getDictionaryInfo(this, "REASONS_FOR_NOT_TAKING_MEDICINE");

        presenter.getDictionaryInfo(this, "PSYCHOLOGICAL_ADJUSTMENT");
        presenter.getDictionaryInfo(this, "SLEEP_QUALITY");
    }


    @OnClick({R.id.iv_back_common, R.id.ivAddDisease, R.id.tvSave, R.id.tvVisitTime,R.id.tvNextVisitTime})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.ivAddDisease:
                showAddDia();
                break;
            case R.id.tvVisitTime:

                // Boxed values so an absent bound can stay null.
                Integer startY = null, startM = null, startD = null;
                Integer endY = null, endM = null, endD = null;

                // Expects three dash-separated numeric parts; a part that is not a number makes
                // Integer.parseInt throw NumberFormatException.
                if (!TextUtils.isEmpty(startDate)) {
                    String[] split = startDate.split("-");
                    startY = Integer.parseInt(split[0]);
                    startM = Integer.parseInt(split[1]);
                    startD = Integer.parseInt(split[2]);
                }

                if (!TextUtils.isEmpty(endDate)) {
                    String[] split = endDate.split("-");
                    endY = Integer.parseInt(split[0]);
                    endM = Integer.parseInt(split[1]);
                    endD = Integer.parseInt(split[2]);
                }

                // Months are passed one lower, the zero-based form java.util.Calendar uses; for
                // example, a month part of 3 is passed as 2.
                DateUtils.showTime(this, startY, startM - 1, startD, endY, endM - 1, endD
                        , "取消", "确定", "随访日期"
                        , true, true, true,
                        false, false, false, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // The text view is the only store of the chosen date; save reads
                                // it back from the view.
                                String s = CommonUtils.dateToStr(date);
                                tvVisitTime.setText(s);
                            }
                        });


                break;
            case R.id.tvNextVisitTime:
                tvVisitTime.getText().toString().trim();

                // The next visit date shares the visit date's lower bound, but its upper bound is
                // fixed constants whenever endDate is non-empty.
                Integer startY1 = null, startM1 = null, startD1 = null;
                Integer endY1 = null, endM1 = null, endD1 =null;

                if (!TextUtils.isEmpty(startDate)) {
                    String[] split = startDate.split("-");
                    startY1 = Integer.parseInt(split[0]);
                    startM1 = Integer.parseInt(split[1]);
                    startD1 = Integer.parseInt(split[2]);
                }

                if (!TextUtils.isEmpty(endDate)) {
                    endY1 = 2089;
                    endM1 = 12;
                    endD1 = 30;

                }

                DateUtils.showTime(this, startY1, startM1 - 1, startD1, endY1, endM1 - 1, endD1
                        , "取消", "确定", "随访日期"
                        , true, true, true,
                        false, false, false, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                String s = CommonUtils.dateToStr(date);
                                tvNextVisitTime.setText(s);
                            }
                        });


                break;
            case R.id.tvSave:
                // Shows the loading overlay; both getCommStringSuccess and getCommStringFiled hide
                // it again.
                reLoading.setVisibility(View.VISIBLE);
                save();
                break;

        }
    }


    private void save() {

        // Dates are sent as the text shown in the two views, so a date never picked goes out as
        // the view's current text.
        addVisitBean.setVisitDate(tvVisitTime.getText().toString());
        addVisitBean.setNextVisitDate(tvNextVisitTime.getText().toString());
        // Only checked symptom entries are sent.
        addVisitBean.setBasicSymptomList(toBasicSymptomList(dataListSymptom));
        addVisitBean.setBasicSymptomDescription(editSymptimDiscription.getText().toString().trim());
        // Diseases are sent in their display order.
        addVisitBean.setMemberDiseaseRecords(torDiseaseRecordsList(dataList));

        addVisitBean.setDiseaseStateDescription(editDiseaseDiscription.getText().toString());

        addVisitBean.setCompliance(compliance);
        // Counts are taken from the edit fields at save time, not when they are typed.
        behaviorHabits.setDailySmokingCount(MESmokingCount.getText());
        behaviorHabits.setDailyDrinkingCount(MEDrinkingCount.getText());
        addVisitBean.setBehaviorHabits(behaviorHabits);
        // Fields are passed one by one; the reply comes back through getCommStringSuccess or
        // getCommStringFiled.
        presenter.addVisitRecord(this, addVisitBean.getMemberNo(), addVisitBean.getVisitDate(), addVisitBean.getNextVisitDate(), addVisitBean.getBasicSymptomList(), addVisitBean.getBasicSymptomDescription(), addVisitBean.getDiseaseStateDescription(), addVisitBean.getCompliance(), addVisitBean.getBehaviorHabits(), addVisitBean.getMemberDiseaseRecords());
    }


    /**
     * Maps each disease to a submission record by position, so order is kept. A null or empty
     * input gives an empty list, never null.
     */
    private List<AddVisitBeanMemberDiseaseRecords> torDiseaseRecordsList(List<memberVisitDiseaseBean> diseaseBeans) {
        List<AddVisitBeanMemberDiseaseRecords> records = new ArrayList<>();
        if (diseaseBeans != null && diseaseBeans.size() > 0) {
            for (int i = 0; i < diseaseBeans.size(); i++) {
                memberVisitDiseaseBean temp = diseaseBeans.get(i);
                AddVisitBeanMemberDiseaseRecords add = new AddVisitBeanMemberDiseaseRecords(temp.getDiseaseCode(), temp.getDiseaseName(), temp.getRemark(), temp.getDiseaseChangeStatusCode(), temp.getDiseaseChangeStatusName(), temp.getDefineTime());
                records.add(add);
            }
        }
        return records;
    }


    /**
     * Keeps only non-null entries marked checked and copies their code and name. For example, with
     * three entries where only the second is checked, the result holds one item.
     */
    private List<AddVisitBeanBasicSymptomList> toBasicSymptomList(List<DictionaryBean> dataList) {

        List<AddVisitBeanBasicSymptomList> data = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                DictionaryBean bean = dataList.get(i);
                if (bean != null && bean.isChecked()) {
                    data.add(new AddVisitBeanBasicSymptomList(bean.getDictionaryContentCode(), bean.getDictionaryContentName()));
                }
            }
        }
        return data;
    }

    /**
     * Sends the names of the diseases already listed under the key "diseaseCodes"; the new disease
     * comes back through onActivityResult with result code 300.
     */
    private void showAddDia() {
        ArrayList<String> stringList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            stringList.add(dataList.get(i).getDiseaseName());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("diseaseCodes", stringList);
        jumpActivityForResult(this, AddDiseaseActivity.class, bundle);
    }

    /**
     * 时间选择器
     */
    private void showTime(TextView tvVisitTime, String title, String begin, String end) {
        SimpleDateFormat format;

        // The picker shows days only, keeps the last selection and uses the theme green for the OK
        // text and the selected value.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(this)
                .setTitle(title)
                .setCancelTextColor(Color.GRAY)
                .setOkTextColor(getResources().getColor(R.color.theme_green))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(getResources().getColor(R.color.theme_green))
                .setKeepLastSelected(true)
                .setShowYMDHMLabel(false)
                .setShowType(DateTimePicker.ShowType.DAY);

        format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);


        String[] beginS = begin.split("-");
        String[] endS = end.split("-");


        // Its lower bound, upper bound and first selection come from fixed calendar constants,
        // with hour and minute zeroed so each falls at the start of its day.
        Calendar min = Calendar.getInstance();
        min.set(Calendar.YEAR, 2020);
        min.set(Calendar.MONTH, 7 - 1);
        min.set(Calendar.DAY_OF_MONTH, 9);
        min.set(Calendar.HOUR_OF_DAY, 0);
        min.set(Calendar.MINUTE, 0);
        Date beforeM = min.getTime();

        Calendar c = Calendar.getInstance();
        int thisMonth = c.get(Calendar.MONTH);

        Calendar max = Calendar.getInstance();
        max.set(Calendar.YEAR, 2020);
        max.set(Calendar.MONTH, 7 - 1);
        max.set(Calendar.DAY_OF_MONTH, 12);
        max.set(Calendar.HOUR_OF_DAY, 0);
        max.set(Calendar.MINUTE, 0);

        Date endM = max.getTime();


        Calendar chose2 = Calendar.getInstance();


        chose2.set(Calendar.YEAR, 2020);
        chose2.set(Calendar.MONTH, 7 - 1);
        chose2.set(Calendar.DAY_OF_MONTH, 9);
        chose2.set(Calendar.HOUR_OF_DAY, 0);
        chose2.set(Calendar.MINUTE, 0);

        Date selectDate = chose2.getTime();


        // The handler stores the picked date in currentDate and writes it as year-month-day into
        // the TextView passed in, which hides the field of the same name.
        DateTimePicker dateTimePicker = new DateTimePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date date) {
                currentDate = date;
                tvVisitTime.setText(format.format(date));
            }
        }, beforeM, endM, builder);


        dateTimePicker.show(selectDate);


    }

    @Override
    public void getDictionaryListSuccess(String dictionaryCategoryCode, List<DictionaryBean> dictionaryBeans, String code) {
        Logger.d(code);
        switch (code) {
            case "SYMPTOM":
                // Replaces the list, so the grid built in initAdapter no longer shows it; a new
                // adapter is bound below.
                dataListSymptom = dictionaryBeans;
                if (dictionaryBeans != null && dictionaryBeans.size() > 0) {
                    if (basicSymptomList != null && basicSymptomList.size() > 0) {
                        for (int i = 0; i < dataListSymptom.size(); i++) {
                            for (int j = 0; j < basicSymptomList.size(); j++) {
                                // Checks every entry against every stored symptom by code. For
                                // example, dictionary codes A, B, C with stored symptoms B and C
                                // mark the second and third entries checked.
                                if (dataListSymptom.get(i).getDictionaryContentCode().equals(basicSymptomList.get(j).getBasicSymptomCode())) {
                                    dataListSymptom.get(i).setChecked(true);
                                }
                            }
                        }
                    }
                }

                adapterVisitRecordSymptom = new AdapterVisitRecordSymptom(R.layout.adapter_item_visit_record_symptom, dataListSymptom);
                rvSymptom.setLayoutManager(new GridLayoutManager(this, 3));
                rvSymptom.setAdapter(adapterVisitRecordSymptom);
                adapterVisitRecordSymptom.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Clicking toggles the entry's checked flag and resets the adapter data to
                        // redraw it; save later reads these flags.
                        DictionaryBean dictionaryBean = dataListSymptom.get(position);
                        if (dictionaryBean.isChecked()) {
                            dictionaryBean.setChecked(false);
                        } else {
                            dictionaryBean.setChecked(true);
                        }
                        adapterVisitRecordSymptom.setNewData(dataListSymptom);
                    }
                });

                break;
            case "COMPLIANCE_BEHAVIOR":
                // The spinner shows the entry names in dictionary order, so a selected position
                // also indexes dictionaryBeans for the code and name.
                ViewUtils.setSpinner(this, SpinnerFollowDoctorAdvice, R.layout.spinner_item, R.id.tvItemSpinner, CommonUtils.toStringList(dictionaryBeans), new OnSpinnerSelectedListener() {
                    @Override
                    public void spinnerItemSelected(int pos) {
                        compliance.setTreatementComplianceCode(dictionaryBeans.get(pos).getDictionaryContentCode());
                        compliance.setTreatementComplianceName(dictionaryBeans.get(pos).getDictionaryContentName());
                    }
                });

                // Preselects the entry whose code matches the edited record's. getIndex returns -1
                // when nothing matches, including a new record whose stored code is null.
                int index = getIndex(p_treatementComplianceCode, dictionaryBeans);
                SpinnerFollowDoctorAdvice.setSelection(index, true);
                // Writes the stored code and name straight into compliance, so an edited record
                // keeps its value even if the spinner callback never fires. For a new record this
                // writes null.
                compliance.setTreatementComplianceCode(p_treatementComplianceCode);
                compliance.setTreatementComplianceName(p_treatementComplianceName);

                break;
            case "MEDICINE_COMPLIANCE":
                // Same pattern as above for medication compliance: the spinner callback writes the
                // chosen entry, then the stored code picks and fills the start value.
                ViewUtils.setSpinner(this, SpinnerTakingMedicine, R.layout.spinner_item, R.id.tvItemSpinner, CommonUtils.toStringList(dictionaryBeans), new OnSpinnerSelectedListener() {
                    @Override
                    public void spinnerItemSelected(int pos) {
                        compliance.setMedicationComplianceCode(dictionaryBeans.get(pos).getDictionaryContentCode());
                        compliance.setMedicationComplianceName(dictionaryBeans.get(pos).getDictionaryContentName());
                    }
                });

                int index2 = getIndex(p_medicationComplianceCode, dictionaryBeans);
                SpinnerTakingMedicine.setSelection(index2, true);
                compliance.setMedicationComplianceCode(p_medicationComplianceCode);
                compliance.setMedicationComplianceName(p_medicationComplianceName);

                break;
            case "REGULARITY_OF_TAKING_MEDICINE":
                // Same pattern for medication regularity.
                ViewUtils.setSpinner(this, SpinnerMedicationRegularity, R.layout.spinner_item, R.id.tvItemSpinner, CommonUtils.toStringList(dictionaryBeans), new OnSpinnerSelectedListener() {
                    @Override
                    public void spinnerItemSelected(int pos) {
                        compliance.setMedicationRegularityCode(dictionaryBeans.get(pos).getDictionaryContentCode());
                        compliance.setMedicationRegularityName(dictionaryBeans.get(pos).getDictionaryContentName());
                    }
                });
                int index3 = getIndex(p_medicationRegularityCode, dictionaryBeans);
                SpinnerMedicationRegularity.setSelection(index3, true);
                compliance.setMedicationRegularityCode(p_medicationRegularityCode);
                compliance.setMedicationRegularityName(p_medicationRegularityName);

                break;
            case "REASONS_FOR_NOT_TAKING_MEDICINE":
                // Same pattern for reasons for not taking medicine.
                ViewUtils.setSpinner(this, SpinnerReasonsNoMedicine, R.layout.spinner_item, R.id.tvItemSpinner, CommonUtils.toStringList(dictionaryBeans), new OnSpinnerSelectedListener() {
                    @Override
                    public void spinnerItemSelected(int pos) {
                        compliance.setReasonsForNotTakingMedicineCode(dictionaryBeans.get(pos).getDictionaryContentCode());
                        compliance.setReasonsForNotTakingMedicineName(dictionaryBeans.get(pos).getDictionaryContentName());
                    }
                });
                int index4 = getIndex(p_reasonsForNotTakingMedicineCode, dictionaryBeans);
                SpinnerReasonsNoMedicine.setSelection(index4, true);
                compliance.setReasonsForNotTakingMedicineCode(p_reasonsForNotTakingMedicineCode);
                compliance.setReasonsForNotTakingMedicineName(p_reasonsForNotTakingMedicineName);

                break;
            case "SLEEP_QUALITY":
                // Same pattern, but the sleep choice goes into behaviorHabits.
                ViewUtils.setSpinner(this, SpinnerSleep, R.layout.spinner_item, R.id.tvItemSpinner, CommonUtils.toStringList(dictionaryBeans), new OnSpinnerSelectedListener() {
                    @Override
                    public void spinnerItemSelected(int pos) {
                        behaviorHabits.setSleepTimeCode(dictionaryBeans.get(pos).getDictionaryContentCode());
                        behaviorHabits.setSleepTimeName(dictionaryBeans.get(pos).getDictionaryContentName());
                    }
                });
                int index5 = getIndex(p_sleepTimeCode, dictionaryBeans);
                SpinnerSleep.setSelection(index5, true);
                behaviorHabits.setSleepTimeCode(p_sleepTimeCode);
                behaviorHabits.setSleepTimeName(p_sleepTimeName);

                break;
            case "PSYCHOLOGICAL_ADJUSTMENT":
                // Same pattern for psychological recovery, also stored in behaviorHabits.
                ViewUtils.setSpinner(this, SpinnerMind, R.layout.spinner_item, R.id.tvItemSpinner, CommonUtils.toStringList(dictionaryBeans), new OnSpinnerSelectedListener() {
                    @Override
                    public void spinnerItemSelected(int pos) {
                        behaviorHabits.setPsychologicalRecoveryCode(dictionaryBeans.get(pos).getDictionaryContentCode());
                        behaviorHabits.setPsychologicalRecoveryName(dictionaryBeans.get(pos).getDictionaryContentName());
                    }
                });

                int index6 = getIndex(p_psychologicalRecoveryCode, dictionaryBeans);
                SpinnerMind.setSelection(index6, true);
                behaviorHabits.setPsychologicalRecoveryCode(p_psychologicalRecoveryCode);
                behaviorHabits.setPsychologicalRecoveryName(p_psychologicalRecoveryName);

                break;
        }

    }

    /**
     * Codes and names from the record being edited. setData fills them and
     * getDictionaryListSuccess reads them once per category, so setData must run before those
     * responses arrive.
     */
    private String p_medicationComplianceCode;
    private String p_reasonsForNotTakingMedicineCode;
    private String p_psychologicalRecoveryCode;
    private String p_sleepTimeCode;
    private String p_treatementComplianceCode;
    private String p_medicationRegularityCode;

    private String p_medicationComplianceName;
    private String p_treatementComplianceName;
    private String p_medicationRegularityName;
    private String p_reasonsForNotTakingMedicineName;
    private String p_sleepTimeName;
    private String p_psychologicalRecoveryName;

    /**
     * Linear scan that returns the position of the first entry whose code equals the given one, or
     * -1 for a null or empty list or no match. For example, codes A, B, C with B give 1.
     */
    private int getIndex(String treatementComplianceCode, List<DictionaryBean> dictionaryBeans) {

        if (dictionaryBeans != null && dictionaryBeans.size() > 0) {
            for (int i = 0; i < dictionaryBeans.size(); i++) {
                DictionaryBean temp = dictionaryBeans.get(i);
                if (temp.getDictionaryContentCode().equals(treatementComplianceCode)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void getDictionaryListFiled(String dictionaryCategoryCode, String code) {
        Logger.d(code);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both child screens return code 300 with a "disease" extra, so this handles either of
        // them whatever the request code; a result without the bean changes nothing.
        if (resultCode == 300) {
            memberVisitDiseaseBean dis = (memberVisitDiseaseBean) data.getSerializableExtra("disease");
            if (dis != null) {
                addDiseaseAndRefresh(dis);
            }
        }
    }

    /**
     * Merges by disease name: a match is replaced where it stands, and anything else is put at the
     * top. For example, with X and Y listed, an edited Y leaves X, Y', while a new Z gives Z, X,
     * Y.
     */
    private void addDiseaseAndRefresh(memberVisitDiseaseBean dis) {
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getDiseaseName().equals(dis.getDiseaseName())) {
                    dataList.remove(i);
                    dataList.add(i, dis);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
            dataList.add(0, dis);
            adapter.notifyDataSetChanged();
        } else {
            dataList.add(0, dis);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCommStringSuccess(String code, String response) {
        // Hides the overlay shown when save began.
        reLoading.setVisibility(View.GONE);

        Logger.d(response);
        // Only an exact "200" reply sets result 100 and closes the screen; any other reply leaves
        // the screen open and shows nothing.
        if ("200".equals(response)) {
            setResult(100);
            finish();
        }
    }

    @Override
    public void getCommStringFiled(String code) {
        // Shows the returned code as a short toast when it is not empty, after hiding the overlay.
        reLoading.setVisibility(View.GONE);
        Logger.d(code);
        if (!TextUtils.isEmpty(code)) Toast.makeText(this, code, Toast.LENGTH_SHORT).show();
    }
}
