/*
 * Collects one medication entry for a patient's past history (drug name, dosage, usage, one or
 * more medication times, compliance, and start and end dates) and returns it to the calling
 * activity as a MedicaluploadBean. initViews creates the presenter and two date pickers. initData
 * then requests two dictionaries, and getDictionaryListSuccess turns each reply into a dropdown
 * popup wired onto its row. The choices live in shared fields (wayDataList, ComplianceData, date1,
 * date2): the popups and picker handlers write them and addMedical reads them. addMedical checks
 * every field in a fixed order, stops at the first gap with a toast, and otherwise finishes with
 * result code 902.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.DictionaryBean;
import com.talvalix.health.doctor.ui.patients.bean.MedicalWayData;
import com.talvalix.health.doctor.ui.patients.bean.MedicaluploadBean;
import com.talvalix.health.doctor.ui.patients.bean.MedicaluploadTimeBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IDictionaryView;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.MEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jsc.kit.datetimepicker.widget.DateTimePicker;

public class AddMedicalActivity extends BaseActivity implements View.OnClickListener, IDictionaryView {

    @BindView(R.id.meMedicalName)
    MEditText meMedicalName;
    @BindView(R.id.meMedicalNum)
    MEditText meMedicalNum;
    @BindView(R.id.meMedicalWay)
    MEditText meMedicalWay;
    @BindView(R.id.llMedicalTime)
    LinearLayout llMedicalTime;
    @BindView(R.id.tvMedicalTime)
    TextView tvMedicalTime;
    @BindView(R.id.llMedicalCompliance)
    LinearLayout llMedicalCompliance;
    @BindView(R.id.tvMedicalCompliance)
    TextView tvMedicalCompliance;
    @BindView(R.id.tvMedicalStartTime)
    TextView tvMedicalStartTime;
    @BindView(R.id.tvMedicalEndTime)
    TextView tvMedicalEndTime;
    /**
     * One slot per MEDICATION_TIME dictionary entry, at the same index as its checkbox; a slot
     * holds the checked time or null. It stays null until that dictionary arrives.
     */
    List<MedicalWayData> wayDataList;
    PopupWindow windowWay;
    PopupWindow windowCompliance;
    /**
     * The compliance entry last tapped in the compliance popup; addMedical refuses to save while
     * it is null.
     */
    DictionaryBean ComplianceData;
    SimpleDateFormat format1;
    SimpleDateFormat format2;
    /**
     * Start and end dates as picked. Both begin as the same 1930-01-01 00:00 instance; the picker
     * handlers replace them rather than mutate them, and addMedical compares them.
     */
    Date date1;
    Date date2;
    private DateTimePicker dateTimePicker1;
    private DateTimePicker dateTimePicker2;
    private PatientsPresenter presenter;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_add_medical);
    }

    @Override
    protected void initViews() {
        presenter = new PatientsPresenter(AddMedicalActivity.this);
        initDatePicker();
    }

    /**
     * Both pickers share one range, from a minimum of 1930-01-01 00:00 to the maximum worked out
     * below.
     */
    private void initDatePicker() {
        format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 1930);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date date = calendar.getTime();
        date2 = date1 = calendar.getTime();
        calendar.set(Calendar.YEAR, 2028);
        // The month is still January from the lines above, so January plus 8 gives September, and
        // maxDate becomes 2028-09-01 00:00.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 8);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date maxDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 1970);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date curDate = calendar.getTime();

        // One builder configures both pickers: selection to the day, no year/month/day/hour/minute
        // labels, and keep-last-selected turned off.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(AddMedicalActivity.this)
                .setTitle("选择年月日")
                .setCancelTextColor(Color.GRAY)
                .setOkTextColor(getResources().getColor(R.color.theme_green))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(getResources().getColor(R.color.theme_green))
                .setKeepLastSelected(false)
                .setShowYMDHMLabel(false)
                .setShowType(DateTimePicker.ShowType.DAY);

        // The start picker stores its choice in date1 and writes it as yyyy-MM-dd; that label text
        // is also what addMedical sends as the start time.
        dateTimePicker1 = new DateTimePicker(AddMedicalActivity.this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date selectedDate) {
                date1 = selectedDate;
                tvMedicalStartTime.setText(format1.format(selectedDate));
            }
        }, date, maxDate, builder);

        // The end picker works the same way for date2 and the end label.
        dateTimePicker2 = new DateTimePicker(AddMedicalActivity.this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date selectedDate) {
                date2 = selectedDate;
                tvMedicalEndTime.setText(format1.format(selectedDate));
            }
        }, date, maxDate, builder);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        String token = (String) SPUtils.get(this, "token", "");
        // Both replies come back through getDictionaryListSuccess, which tells them apart by
        // paramName, so the order of the replies does not matter.
        presenter.getDictionaryInfo(AddMedicalActivity.this, "MEDICINE_COMPLIANCE");
        presenter.getDictionaryInfo(AddMedicalActivity.this, "MEDICATION_TIME");
    }

    @Override
    @OnClick({R.id.tvAdd, R.id.llMedicalCompliance, R.id.ivBack, R.id.llMedicalTime, R.id.ll_medicalEndTime, R.id.ll_medicalStartTime, R.id.ivstartTime, R.id.ivEndTime})
    public void onClick(View view) {
        // llMedicalTime and llMedicalCompliance are routed here as well. Once their dictionaries
        // arrive, setMedicalWayPopu and getDictionaryListSuccess replace those click listeners
        // with popup listeners.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvAdd:
                addMedical();
                break;
            case R.id.llMedicalCompliance:
                showCompliance();
                break;
            case R.id.ll_medicalStartTime:
            case R.id.ivstartTime:
                // The picker opens on date1, or on today while no start date has been picked.
                dateTimePicker1.show(date1);
                dateTimePicker1.setSelectedTime("选择服药开始时间".equals(tvMedicalStartTime.getText().toString()) ? new Date() : date1);
                break;
            case R.id.ll_medicalEndTime:
            case R.id.ivEndTime:
                // The end picker opens with the start date preselected, not the previous end date.
                dateTimePicker2.show(date2);
                dateTimePicker2.setSelectedTime(date1);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order, each stopping with a toast: name, dosage, usage, medication time
     * (label still the placeholder), compliance, start date, end date, then date order. The date
     * labels are compared with their placeholder text because the pickers write them only after a
     * pick.
     */
    private void addMedical() {
        String name = meMedicalName.getText();
        String num = meMedicalNum.getText();
        String way = meMedicalWay.getText();
        String startTIme = tvMedicalStartTime.getText().toString().trim();
        String endTime = tvMedicalEndTime.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(AddMedicalActivity.this, "请填写药品名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(num)) {
            Toast.makeText(AddMedicalActivity.this, "请填写用量", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(way)) {
            Toast.makeText(AddMedicalActivity.this, "请填写用法", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("请选择用药时间".equals(tvMedicalTime.getText().toString().trim())) {
            Toast.makeText(AddMedicalActivity.this, "请选择用药时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ComplianceData == null) {
            Toast.makeText(AddMedicalActivity.this, "请选择依从性", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(startTIme) || "选择服药开始时间".equals(startTIme)) {
            Toast.makeText(AddMedicalActivity.this, "请填写服药开始时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(endTime) || "选择服药结束时间".equals(endTime)) {
            Toast.makeText(AddMedicalActivity.this, "请填写服药结束时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // Date order is checked on the picked Date fields, not on the label text. A judgeDate
        // result of 1 is treated as the end coming before the start, and saving is blocked.
        int signal = CommonUtils.judgeDate(CommonUtils.getStringDate(date1), CommonUtils.getStringDate(date2));
        if (signal == 1) {
            Toast.makeText(AddMedicalActivity.this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
            return;
        }

        // Result code 902 carries the bean under the "uploadMedical" key; the caller must match
        // both.
        Intent intent = new Intent();
        MedicaluploadBean medicaluploadBean = new MedicaluploadBean();

        medicaluploadBean.setPharmacyName(name);

        medicaluploadBean.setDosage(num);

        medicaluploadBean.setUsage(way);

        medicaluploadBean.setPharmacyComplianceCode(ComplianceData.getDictionaryContentCode());
        medicaluploadBean.setPharmacyComplianceName(ComplianceData.getDictionaryContentName());

        medicaluploadBean.setPharmacyStartTime(startTIme);

        medicaluploadBean.setPharmacyEndTime(endTime);

        // Only checked time slots go into the list; unchecked ones are null and are skipped by
        // getList.
        medicaluploadBean.setPharmacyTimeList(getList(wayDataList));

        intent.putExtra("uploadMedical", medicaluploadBean);
        setResult(902, intent);
        finish();
    }

    /**
     * Converts the non-null slots, in order, into code/name pairs; slots [A, null, B] give two
     * beans, A then B. It expects the list built by setMedicalWayPopu.
     */
    private List<MedicaluploadTimeBean> getList(List<MedicalWayData> wayDataList) {
        List<MedicaluploadTimeBean> charts = new ArrayList<>();
        for (int i = 0; i < wayDataList.size(); i++) {
            MedicalWayData bean = wayDataList.get(i);
            if (bean != null) {
                MedicaluploadTimeBean header = new MedicaluploadTimeBean(bean.getCode(), bean.getName());
                charts.add(header);
            }
        }
        return charts;
    }

    /*用药时间*/
    private void setMedicalWayPopu(final List<DictionaryBean> dictionaryMedicalWaysList) {
        //初始化用药时间
        wayDataList = Arrays.asList(new MedicalWayData[dictionaryMedicalWaysList.size()]);
        // Arrays.asList over a new array gives a fixed-size list of nulls, one per entry. set by
        // checkbox tag works on it, but add or remove would throw. Each tap on the row rebuilds
        // the popup from scratch.
        llMedicalTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = LayoutInflater.from(AddMedicalActivity.this).inflate(R.layout.popu2, null);
                LinearLayout llCanteen = view.findViewById(R.id.ll_canteen);
                // Each checkbox gets its list index as id and tag, which ties it to the matching
                // wayDataList slot.
                for (int i = 0; i < dictionaryMedicalWaysList.size(); i++) {
                    //动态添加方式
                    CheckBox view1 = new CheckBox(AddMedicalActivity.this);
                    view1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100));
                    view1.setPadding(50, 3, 12, 3);
                    String name = dictionaryMedicalWaysList.get(i).getDictionaryContentName();
                    view1.setText(name);
                    view1.setTextColor(getResources().getColor(R.color.black));
                    view1.setGravity(Gravity.CENTER_VERTICAL);
                    view1.setId(i);
                    view1.setTag(i);
                    llCanteen.addView(view1);
                    // Restores earlier selections by case-insensitive name match. This runs before
                    // the listener is attached, so restoring a check does not fire it.
                    if (wayDataList != null && wayDataList.size() > 0) {
                        for (int m = 0; m < wayDataList.size(); m++) {
                            if (wayDataList.get(m) != null && wayDataList.get(m).getName().equalsIgnoreCase(dictionaryMedicalWaysList.get(i).getDictionaryContentName())) {
                                view1.setChecked(true);
                            }
                        }
                    }

                    final int finalI = i;
                    view1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Checking fills the slot with a checked MedicalWayData and unchecking
                            // nulls it; the label is then rebuilt from all slots.
                            if (isChecked) {
                                Integer idx = (Integer) buttonView.getTag();
                                wayDataList.set(idx, new MedicalWayData(
                                        dictionaryMedicalWaysList.get(finalI).getDictionaryContentCode(),
                                        dictionaryMedicalWaysList.get(finalI).getDictionaryContentName(), true));
                            } else {
                                Integer idx = (Integer) buttonView.getTag();
                                wayDataList.set(idx, null);
                            }
                            // The list here always has one slot per entry, so this branch always
                            // runs. getWayText2 returns the placeholder when nothing is checked,
                            // and that placeholder is what addMedical looks for.
                            if (wayDataList != null && wayDataList.size() > 0) {
                                String wayText = getWayText2(wayDataList);
                                tvMedicalTime.setText(wayText);
                            } else {
                                tvMedicalTime.setText("请选择用药时间");
                            }
                        }
                    });
                }
                // The popup matches the row's width, is 500 px tall and focusable, and drops 10 px
                // below the row. A new window is made on every tap.
                windowWay = new PopupWindow(view, llMedicalTime.getWidth(), 500, true);
                Drawable drawable = getResources().getDrawable(R.drawable.shape_rounder_5_white);
                windowWay.setBackgroundDrawable(drawable);
                windowWay.setElevation(5);
                windowWay.setOutsideTouchable(true);
                windowWay.setTouchable(true);
                windowWay.showAsDropDown(llMedicalTime, 0, 10);
            }
        });
    }

    /**
     * Joins checked names with "、" and drops the final separator, so checked A and C give "A、C".
     * Null and unchecked entries are skipped, and an empty or all-null list gives the placeholder.
     */
    private String getWayText2(List<MedicalWayData> list) {
        StringBuilder builder = new StringBuilder();
        if (list == null || list.size() <= 0) {
            return "请选择用药时间";
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == null || !list.get(i).isChecked())
                    continue;
                builder.append(list.get(i).getName());
                builder.append("、");
            }
            if (builder.length() > 0)
                return builder.toString().substring(0, builder.toString().length() - 1);
            else
                return "请选择用药时间";
        }
    }

    private void showCompliance() {
    }

    @Override
    public void getDictionaryListSuccess(String rid, List<DictionaryBean> dictionaryDataList, String paramName) {
        // MEDICINE_COMPLIANCE arms the compliance row with a single-choice popup. MEDICATION_TIME
        // builds the multi-choice time popup, but only for a non-empty list.
        if ("MEDICINE_COMPLIANCE".equals(paramName)) {
            //用药依从性
            llMedicalCompliance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View view = LayoutInflater.from(AddMedicalActivity.this).inflate(R.layout.popu2, null);
                    LinearLayout llCanteen = view.findViewById(R.id.ll_canteen);
                    for (int i = 0; i < dictionaryDataList.size(); i++) {
                        //动态添加方式
                        TextView view1 = new TextView(AddMedicalActivity.this);
                        view1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100));
                        view1.setPadding(50, 3, 12, 3);
                        String name = dictionaryDataList.get(i).getDictionaryContentName();
                        view1.setText(name);
                        view1.setTextColor(getResources().getColor(R.color.black));
                        view1.setGravity(Gravity.CENTER_VERTICAL);
                        view1.setId(i);
                        final int finalI1 = i;
                        // Tapping an option records it as ComplianceData, shows its name, and
                        // closes the open popup. windowCompliance is reassigned on each open, so
                        // it always refers to the current one.
                        view1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ComplianceData = dictionaryDataList.get(finalI1);
                                tvMedicalCompliance.setText(dictionaryDataList.get(finalI1).getDictionaryContentName());
                                if (windowCompliance != null) {
                                    windowCompliance.dismiss();
                                }
                            }
                        });
                        llCanteen.addView(view1);
                    }
                    // Same size and placement as the time popup; a fresh window is built on each
                    // tap of the row.
                    windowCompliance = new PopupWindow(view, llMedicalCompliance.getWidth(), 500, true);
                    Drawable drawable = getResources().getDrawable(R.drawable.shape_rounder_5_white);
                    windowCompliance.setBackgroundDrawable(drawable);
                    windowCompliance.setElevation(5);

                    windowCompliance.setOutsideTouchable(true);
                    windowCompliance.setTouchable(true);
                    windowCompliance.showAsDropDown(llMedicalCompliance, 0, 10);
                }
            });
        } else if ("MEDICATION_TIME".equals(paramName)) {
            if (dictionaryDataList != null && dictionaryDataList.size() > 0)
                setMedicalWayPopu(dictionaryDataList);
        }
    }

    @Override
    public void getDictionaryListFiled(String rid, String errorMsg) {

    }
}
