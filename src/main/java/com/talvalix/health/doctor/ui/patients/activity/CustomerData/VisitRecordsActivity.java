/*
 * Shows one patient's follow-up visit records. On start it asks the presenter for the member's
 * list of visit dates, then requests the details of the last date in that list and fills the text
 * views, the disease row and the edit button's visibility from the returned record. The presenter
 * answers through the IVisitDateListView and IVisitDetailsView callbacks. The loading overlay is
 * shown before each request and hidden in each callback. Picking a date on the calendar screen
 * reloads the details for that day, and the add and edit buttons open FixVisitRecordsActivity;
 * when that screen returns result code 100, the date list is fetched again. dateRecordList and
 * beanJson are the state that the callbacks and the click handler share.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.calendar.custom.CustomActivity;
import com.talvalix.health.doctor.ui.patients.activity.FixVisitRecordsActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterVisitRecord;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanBehaviorHabitsJson;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanComplianceJson;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanDiseaseJson;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanJson;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanSymptomJson;
import com.talvalix.health.doctor.ui.patients.bean.memberVisitDiseaseBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IVisitDateListView;
import com.talvalix.health.doctor.ui.patients.view.IVisitDetailsView;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VisitRecordsActivity extends BaseActivity implements View.OnClickListener, IVisitDateListView, IVisitDetailsView {
    @BindView(R.id.rvDisease)
    RecyclerView rvDisease;
    @BindView(R.id.tvVisitDate)
    TextView tvVisitDate;
    @BindView(R.id.tvNextVisitDate)
    TextView tvNextVisitDate;
    @BindView(R.id.tvSympotom)
    TextView tvSympotom;
    @BindView(R.id.tvSympotomDescription)
    TextView tvSympotomDescription;
    @BindView(R.id.tvDiseaseDiscription)
    TextView tvDiseaseDiscription;
    @BindView(R.id.tvFollowDoctorAdvice)
    TextView tvFollowDoctorAdvice;
    @BindView(R.id.tvTakingMedicine)
    TextView tvTakingMedicine;
    @BindView(R.id.tvMedicationRegularity)
    TextView tvMedicationRegularity;
    @BindView(R.id.tvReasonsNoMedicine)
    TextView tvReasonsNoMedicine;
    @BindView(R.id.tvSmokingCount)
    TextView tvSmokingCount;
    @BindView(R.id.tvDrinkingCount)
    TextView tvDrinkingCount;
    @BindView(R.id.tvMind)
    TextView tvMind;
    @BindView(R.id.tvSleep)
    TextView tvSleep;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvFix)
    TextView tvFix;
    @BindView(R.id.re_nodata)
    LinearLayout re_nodata;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;
    @BindView(R.id.llTime)
    LinearLayout llTime;

    /**
     * Read from the "memberNo" extra in initViews and sent with every presenter request; it stays
     * null when the intent has no such extra.
     */
    private String memberNo;
    /**
     * Backing list handed to the adapter. setVisitDetails clears and refills this same instance,
     * so the adapter keeps seeing current data without being given a new list.
     */
    private List<memberVisitDiseaseBean> dataList = new ArrayList<>();
    AdapterVisitRecord adapter;
    private PatientsPresenter presenter;
    /**
     * The record currently on screen, or null before the first successful details response. It is
     * passed as "fixBean" to the add and edit screens, and it is used to restore tvTime when a
     * details request fails.
     */
    private VisitBeanJson beanJson;
    /**
     * Visit dates in the order the presenter returned them; the last entry is treated as the
     * latest visit. It holds CharSequence so it can go into a Bundle through
     * putCharSequenceArrayList.
     */
    private ArrayList<CharSequence> dateRecordList = new ArrayList<>();

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_visit_record);
    }

    /**
     * Creates the presenter that initData and every later request use, so initData must not run
     * before this method.
     */
    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            memberNo = intent.getStringExtra("memberNo");
        }

        initAdapter();

        presenter = new PatientsPresenter(this);
    }

    private void initAdapter() {
        adapter = new AdapterVisitRecord( R.layout.adapter_item_visit_record, dataList,false);
        // Span count 1 with HORIZONTAL orientation lays the disease items out in a single row that
        // scrolls sideways.
        rvDisease.setLayoutManager(new GridLayoutManager(this, 1,
                GridLayoutManager.HORIZONTAL, false));
        rvDisease.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // The overlay is hidden again in getVisitDateListSuccess or getVisitDateListFiled.
        reLoading.setVisibility(View.VISIBLE);
        presenter.getMemberVisitRecordDateList(this, memberNo);
    }

    /**
     * The binding class routes clicks on the five listed ids here; any other view falls through to
     * default and does nothing.
     */
    @OnClick({R.id.iv_back_common, R.id.tvTime, R.id.tvAddvisitRecord, R.id.tvFix, R.id.llTime})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.tvTime:
            case R.id.llTime:
                // Sends the known visit dates and the full text of tvVisitDate, label prefix
                // included, to the calendar screen. The picked date comes back in onActivityResult
                // under REQUEST_CODE.
                Bundle bundle = new Bundle();
                bundle.putCharSequenceArrayList("times", dateRecordList);

                Intent intent = new Intent(this, CustomActivity.class);
                intent.putExtra("bundle_time", bundle);
                intent.putExtra("currentTime", tvVisitDate.getText().toString());
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.tvAddvisitRecord:
                // With no known dates, the new record may fall anywhere from 1970-01-01 up to
                // today.
                if (dateRecordList.size() <= 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("memberNo", memberNo);
                    bundle1.putSerializable("fixBean", beanJson);
                    bundle1.putBoolean("isAdd", true);
                    bundle1.putBoolean("isFix", false);
                    bundle1.putString("startDate", "1970-01-01");
                    bundle1.putString("endDate", CommonUtils.getCurDayDate());
                    jumpActivityForResult(this, FixVisitRecordsActivity.class, bundle1, 100);
                } else {
                    // The last entry is taken as the latest visit. When judgeDate of that date and
                    // today is non-zero, the allowed range starts at getNextDate(lastDate) and
                    // ends today.
                    String lastDate = (String) dateRecordList.get(dateRecordList.size() - 1);
                    String curDayDate = CommonUtils.getCurDayDate();
                    if (0 != CommonUtils.judgeDate(lastDate, curDayDate)) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("memberNo", memberNo);
                        bundle1.putSerializable("fixBean", beanJson);
                        bundle1.putBoolean("isAdd", true);
                        bundle1.putBoolean("isFix", false);
                        bundle1.putString("startDate", CommonUtils.getNextDate(lastDate));
                        bundle1.putString("endDate", CommonUtils.getCurDayDate());
                        jumpActivityForResult(this, FixVisitRecordsActivity.class, bundle1, 100);
                    } else {
                        // When judgeDate returns 0, a toast appears only if today's date string is
                        // in the list; otherwise the click has no effect. contains works here
                        // because the stored entries are Strings compared by equals.
                        if (dateRecordList.contains(curDayDate)) {
                            Toast.makeText(this, "今天已添加，不可添加", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case R.id.tvFix:
                // Edit sends the shown record, with tvTime's current text as startDate and today
                // as endDate. Its result also comes back under code 100.
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("fixBean", beanJson);
                bundle2.putBoolean("isAdd", false);
                bundle2.putBoolean("isFix", true);
                bundle2.putString("startDate", tvTime.getText().toString());
                bundle2.putString("endDate", CommonUtils.getCurDayDate());
                jumpActivityForResult(this, FixVisitRecordsActivity.class, bundle2, 100);
                break;
            default:
                break;
        }

    }


    @Override
    public void getVisitDateListSuccess(List<String> strings) {
        // Clearing first means a refetch after adding a record replaces the old dates instead of
        // appending to them.
        dateRecordList.clear();
        Logger.d(strings);
        reLoading.setVisibility(View.GONE);
        // A null or empty list hides the date row and makes no details request, so the screen
        // keeps whatever it showed before.
        if (strings != null && strings.size() > 0) {
            showLastVisitDetails(strings.get(strings.size() - 1));
            for (int i = 0; i < strings.size(); i++) {
                dateRecordList.add(strings.get(i));
            }
        } else {
            llTime.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the overlay again because a second request follows the date-list response. It is
     * hidden in getVisitBeanJsonSuccess or getVisitBeanJsonFiled.
     */
    private void showLastVisitDetails(String lastDate) {
        reLoading.setVisibility(View.VISIBLE);
        presenter.getMemberVisitRecordDetails(this, memberNo, lastDate);
    }

    @Override
    public void getVisitDateListFiled(String error) {
        // With the list emptied, a later add click takes the no-dates branch and offers the range
        // from 1970-01-01.
        dateRecordList.clear();
        reLoading.setVisibility(View.GONE);
        Logger.d(error);
    }

    @Override
    public void getVisitBeanJsonSuccess(VisitBeanJson json) {
        reLoading.setVisibility(View.GONE);
        Logger.d(json);
        // A null record only hides the overlay; the previous values stay on screen.
        if (json != null) {
            setVisitDetails(json);
        }
    }


    /**
     * Stores the record as beanJson, then fills each view. Empty or missing values fall back to
     * "--" after the label or to the nodata string.
     */
    private void setVisitDetails(VisitBeanJson json) {
        beanJson = json;
        llTime.setVisibility(View.VISIBLE);
        re_nodata.setVisibility(View.GONE);
        String basicSymptomDescription = json.getBasicSymptomDescription();
        String diseaseStateDescription = json.getDiseaseStateDescription();
        List<VisitBeanSymptomJson> basicSymptomList = json.getBasicSymptomList();
        VisitBeanBehaviorHabitsJson behaviorHabits = json.getBehaviorHabits();
        VisitBeanComplianceJson compliance = json.getCompliance();
        List<VisitBeanDiseaseJson> memberVisitDiseaseVos = json.getMemberVisitDiseaseVos();
        String nextVisitDate = json.getNextVisitDate();
        String visitDate = json.getVisitDate();

        if (!TextUtils.isEmpty(visitDate)) {
            tvVisitDate.setText("随访日期:" + visitDate);
            // tvTime is updated only when visitDate is non-empty. An empty visitDate keeps the
            // previous text there, and that text is what the edit-button check below parses.
            tvTime.setText(visitDate);
        } else {
            tvVisitDate.setText("随访日期:--");
        }

        if (!TextUtils.isEmpty(nextVisitDate)) {
            tvNextVisitDate.setText("下次随访日期:" + nextVisitDate);
        } else {
            tvNextVisitDate.setText("下次随访日期:--");
        }

        if (basicSymptomList != null && basicSymptomList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < basicSymptomList.size(); i++) {
                sb.append(basicSymptomList.get(i).getBasicSymptomName());
                sb.append("、");
            }
            // Each name is followed by "、", and the last character is then cut off. For example,
            // names A and B build "A、B、", which is shown as "A、B". Cutting one character is enough
            // because the separator is one character long.
            tvSympotom.setText(sb.toString().substring(0, sb.toString().length() - 1));
        } else {
            tvSympotom.setText(R.string.nodata);
        }

        if (!TextUtils.isEmpty(basicSymptomDescription)) {
            tvSympotomDescription.setText(basicSymptomDescription);
        } else {
            tvSympotomDescription.setText(R.string.nodata);
        }

        if (!TextUtils.isEmpty(diseaseStateDescription)) {
            tvDiseaseDiscription.setText(diseaseStateDescription);
        } else {
            tvDiseaseDiscription.setText(R.string.nodata);
        }

        // Each VisitBeanDiseaseJson is copied field by field into a memberVisitDiseaseBean. When
        // the list is null, dataList stays cleared and an empty view is set instead.
        dataList.clear();
        if (memberVisitDiseaseVos != null) {
            for (int i = 0; i < memberVisitDiseaseVos.size(); i++) {
                VisitBeanDiseaseJson visitBeanDiseaseJson = memberVisitDiseaseVos.get(i);
                memberVisitDiseaseBean bean = new memberVisitDiseaseBean();
                bean.setMemberNo(visitBeanDiseaseJson.getMemberNo());
                bean.setDiseaseChangeStatusCode(visitBeanDiseaseJson.getDiseaseChangeStatusCode());
                bean.setDiseaseChangeStatusName(visitBeanDiseaseJson.getDiseaseChangeStatusName());
                bean.setDiseaseCode(visitBeanDiseaseJson.getDiseaseCode());
                bean.setDiseaseName(visitBeanDiseaseJson.getDiseaseName());
                bean.setRemark(visitBeanDiseaseJson.getRemark());
                bean.setDefineTime(visitBeanDiseaseJson.getDefineTime());
                dataList.add(bean);
            }

            adapter.notifyDataSetChanged();
        } else {
            // Inflated with a null parent because the adapter, not this layout, decides where the
            // empty view goes.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_not_data_text_view, null);
            adapter.setEmptyView(view);
        }

        if (compliance != null) {
            String medicationComplianceName = compliance.getMedicationComplianceName();
            String medicationRegularityName = compliance.getMedicationRegularityName();
            String reasonsForNotTakingMedicineName = compliance.getReasonsForNotTakingMedicineName();
            String treatementComplianceName = compliance.getTreatementComplianceName();

            if (!TextUtils.isEmpty(treatementComplianceName)) {
                tvFollowDoctorAdvice.setText("遵医依存性:" + treatementComplianceName);
            } else {
                tvFollowDoctorAdvice.setText("遵医依存性:--");
            }

            if (!TextUtils.isEmpty(medicationComplianceName)) {
                tvTakingMedicine.setText("服药依存性:" + medicationComplianceName);
            } else {
                tvTakingMedicine.setText("服药依存性:--");
            }

            if (!TextUtils.isEmpty(medicationRegularityName)) {
                tvMedicationRegularity.setText("服药规律性:" + medicationRegularityName);
            } else {
                tvMedicationRegularity.setText("服药规律性:--");
            }

            if (!TextUtils.isEmpty(reasonsForNotTakingMedicineName)) {
                tvReasonsNoMedicine.setText("不服药原因:" + reasonsForNotTakingMedicineName);
            } else {
                tvReasonsNoMedicine.setText("不服药原因:--");
            }
        } else {
            // A null compliance object still resets all four labels, so no values from a
            // previously shown record remain.
            tvFollowDoctorAdvice.setText("遵医依存性:--");
            tvTakingMedicine.setText("服药依存性:--");
            tvMedicationRegularity.setText("服药规律性:--");
            tvReasonsNoMedicine.setText("不服药原因:--");
        }

        if (behaviorHabits != null) {
            String dailyDrinkingCount = behaviorHabits.getDailyDrinkingCount();
            String dailySmokingCount = behaviorHabits.getDailySmokingCount();
            String psychologicalRecoveryName = behaviorHabits.getPsychologicalRecoveryName();
            String sleepTimeName = behaviorHabits.getSleepTimeName();
            if (!TextUtils.isEmpty(dailySmokingCount)) {
                tvSmokingCount.setText("日吸烟量:" + dailySmokingCount);
            } else {
                tvSmokingCount.setText("日吸烟量:--");
            }

            if (!TextUtils.isEmpty(dailyDrinkingCount)) {
                tvDrinkingCount.setText("日饮酒量:" + dailyDrinkingCount);
            } else {
                tvDrinkingCount.setText("日饮酒量:--");
            }

            if (!TextUtils.isEmpty(psychologicalRecoveryName)) {
                tvMind.setText("心理状态:" + psychologicalRecoveryName);
            } else {
                tvMind.setText("心理状态:--");
            }

            if (!TextUtils.isEmpty(sleepTimeName)) {
                tvSleep.setText("睡眠状态:" + sleepTimeName);
            } else {
                tvSleep.setText("睡眠状态:--");
            }
        } else {
            // Same reset for the behaviour-habit labels when that object is null.
            tvSmokingCount.setText("日吸烟量:--");
            tvDrinkingCount.setText("日饮酒量:--");
            tvMind.setText("心理状态:--");
            tvSleep.setText("睡眠状态:--");
        }

        // The edit button is hidden for records older than one day, unless the record is today's.
        String curDate = CommonUtils.getCurDayDate();
        // The age is measured from the date text in tvTime, not from visitDate. The button is
        // hidden only when visitDate is not today's date string and differenceDay is greater than
        // 1; a difference of 1 keeps it visible and 2 hides it.
        Date curDay = CommonUtils.strToDate(tvTime.getText().toString().trim());
        Date date = new Date();
        int differenceDay = CommonUtils.differentDaysByMillisecond(curDay, date);
        if (!curDate.equals(visitDate) && differenceDay > 1) {
            tvFix.setVisibility(View.GONE);
        } else {
            tvFix.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getVisitBeanJsonFiled(String code, String error) {
        reLoading.setVisibility(View.GONE);
        Logger.d(error);
        // Only code "5003" shows the no-data layout. Other failures put the shown record's date
        // back into tvTime.
        if ("5003".equals(code)) {
            re_nodata.setVisibility(View.VISIBLE);
        } else if (beanJson != null && !TextUtils.isEmpty(beanJson.getVisitDate())) {
            // onActivityResult writes the picked date into tvTime before requesting it, so on
            // failure this puts the shown record's date back.
            tvTime.setText(beanJson.getVisitDate());
        }
    }

    /**
     * Request code for the calendar screen. The add and edit screens use the literal 100 instead.
     */
    private static final int REQUEST_CODE = 164;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE:
                if (data != null) {
                    String endTime = data.getStringExtra("endTime");
                    // tvTime is set before the request so that both the edit button's startDate
                    // and the edit-button age check use the picked date.
                    if (endTime != null && !TextUtils.isEmpty(endTime)) {
                        tvTime.setText(endTime);
                        showLastVisitDetails(endTime);
                    }
                }

                break;
            case 100:
                // Refetches only when the add or edit screen returned result code 100 and memberNo
                // is non-empty. The refresh flows back through getVisitDateListSuccess, which
                // reloads the latest record.
                if (!TextUtils.isEmpty(memberNo) && 100 == resultCode) {
                    presenter.getMemberVisitRecordDateList(this, memberNo);
                }
                break;
            default:
                break;
        }
    }
}
