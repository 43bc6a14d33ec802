/*
 * Lets the user pick a start and an end date with two day-only pickers, type a reason and an
 * organization, and fill in a disease number that may stay empty, then returns them as a
 * FamilyBedHistoryBean to the calling screen. initViews builds the pickers first and then reads
 * the caller's existing records from the "intentList" extra. Each picker's result handler stores
 * the picked Date in date1 or date2 and writes it as yyyy-MM-dd into tvTimeStart or tvTimeEnd. The
 * add branch validates those texts, rejects a start/end pair already in intentList, and finishes
 * with result code 910.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.FamilyBedHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.IntentListBean;
import com.talvalix.health.doctor.views.MEditText;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jsc.kit.datetimepicker.widget.DateTimePicker;

public class PastHistoryAddFamilyBedActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ivCalendarStart)
    ImageView ivCalendarStart;
    @BindView(R.id.tvTimeStart)
    TextView tvTimeStart;
    @BindView(R.id.llTimeStart)
    LinearLayout llTimeStart;
    @BindView(R.id.ivCalendarEnd)
    ImageView ivCalendarEnd;
    @BindView(R.id.tvTimeEnd)
    TextView tvTimeEnd;
    @BindView(R.id.llTimeEnd)
    LinearLayout llTimeEnd;
    @BindView(R.id.meReason)
    MEditText meReason;
    @BindView(R.id.meOrganization)
    MEditText meOrganization;
    @BindView(R.id.meDiseaseNum)
    MEditText meDiseaseNum;
    private DateTimePicker dateTimePicker1;
    private DateTimePicker dateTimePicker2;
    /**
     * Last picked dates. Until a pick, they hold 1930-01-01 00:00 from initDatePicker, which is
     * why onClick checks the text views before opening a picker on them.
     */
    Date date1;
    Date date2;
    SimpleDateFormat format1;
    SimpleDateFormat format2;

    /**
     * Records the caller already has, checked here for a duplicate start/end pair. The intent's
     * list replaces this empty list when one is passed.
     */
    public List<FamilyBedHistoryBean> intentList = new ArrayList<>();

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_add_family_bed);
    }

    @Override
    protected void initViews() {
        initDatePicker();

        // The caller wraps its current list in an IntentListBean. Without the extra, the empty
        // list stays, so no duplicate can be found.
        IntentListBean intentListBean = (IntentListBean) getIntent().getSerializableExtra("intentList");
        if (intentListBean != null) {
            intentList = intentListBean.getBeans();
            Logger.d(intentList);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Every bound view sends its tap here, and the switch on the view id picks between closing,
     * opening one of the two pickers, and validating and returning a new record.
     */
    @Override
    @OnClick({R.id.ivBack, R.id.ivCalendarStart, R.id.tvTimeStart, R.id.llTimeStart, R.id.ivCalendarEnd, R.id.tvTimeEnd, R.id.llTimeEnd, R.id.tvAdd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivCalendarStart:
            case R.id.tvTimeStart:
            case R.id.llTimeStart:
                // Opens on the last pick, or on the current date before the first one.
                dateTimePicker1.show(date1);
                dateTimePicker1.setSelectedTime(TextUtils.isEmpty(tvTimeStart.getText()) ? new Date() : date1);
                break;
            case R.id.ivCalendarEnd:
            case R.id.tvTimeEnd:
            case R.id.llTimeEnd:
                // The end picker follows the same opening rule with date2 and tvTimeEnd, so it
                // does not sit on the 1930 placeholder before the first pick.
                dateTimePicker2.show(date2);
                dateTimePicker2.setSelectedTime(TextUtils.isEmpty(tvTimeEnd.getText()) ? new Date() : date2);

                break;
            case R.id.tvAdd:

                // Checks run in a fixed order and stop at the first failure with a toast: start
                // date, end date, order of the two, reason, organization, then duplicates. The
                // disease number is never checked.
                String timeStart = tvTimeStart.getText().toString().trim();
                if (TextUtils.isEmpty(timeStart)) {
                    Toast.makeText(this, "请选择建床日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                String timeEnd = tvTimeEnd.getText().toString().trim();
                if (TextUtils.isEmpty(timeEnd)) {
                    Toast.makeText(this, "请选择撤床日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Plain string comparison works because both texts come from format1 with
                // zero-padded fields, so text order is date order. For example, "2023-11-02"
                // against "2024-01-15" first differs at the year and compares lower. Equal dates
                // give 0 and pass.
                if (timeEnd.compareTo(timeStart) < 0) {
                    Toast.makeText(this, "撤床日期不能早于建床日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                String reason = meReason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    Toast.makeText(this, "原因不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                String org = meOrganization.getText().toString().trim();
                if (TextUtils.isEmpty(org)) {
                    Toast.makeText(this, "医疗机构不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                String meDiseaseNums = meDiseaseNum.getText().toString().trim();


                // A record is a duplicate when both its admission and discharge dates equal the
                // new ones. Reason, organization and number are not compared.
                if (intentList != null) {
                    for (int i = 0; i < intentList.size(); i++) {

                        FamilyBedHistoryBean bean = intentList.get(i);

                        String admissionDate = bean.getAdmissionDate();
                        String dischargeDate = bean.getDischargeDate();

                        if (admissionDate.equals(timeStart) && dischargeDate.equals(timeEnd)) {
                            Toast.makeText(this, "该记录已经添加", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                FamilyBedHistoryBean bean = new FamilyBedHistoryBean(timeStart, timeEnd, reason, org, meDiseaseNums);

                Intent intent = new Intent();
                intent.putExtra("uploadFamilyBed", bean);
                // The caller must match result code 910 and read the "uploadFamilyBed" extra to
                // get the record.
                setResult(910, intent);
                finish();
                break;
        }
    }

    /**
     * Builds both pickers over one range, from 1930-01-01 00:00 to the date computed below.
     * Calendar.getInstance starts at the current time and only the listed fields are set, so
     * seconds and milliseconds keep their current values.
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

        Date beginDate = calendar.getTime();
        date1 = calendar.getTime();
        date2 = calendar.getTime();

        // MONTH was just set to JANUARY (0), so the month becomes 0 + 8 = SEPTEMBER, giving an end
        // date of 2028-09-01 00:00.
        calendar.set(Calendar.YEAR, 2028);
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 8);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        Date endDate = calendar.getTime();

        calendar.set(Calendar.YEAR, 1970);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        calendar.getTime();

        // One builder is shared by both pickers: day-level selection (ShowType.DAY) without unit
        // labels, grey cancel text, and theme-green confirm and selected text.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(this)
                .setTitle("选择年月日")
                .setCancelTextColor(Color.GRAY)
                .setOkTextColor(getResources().getColor(R.color.theme_green))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(getResources().getColor(R.color.theme_green))
                .setKeepLastSelected(false)
                .setShowYMDHMLabel(false)
                .setKeepLastSelected(true)
                .setShowType(DateTimePicker.ShowType.DAY);

        // Runs when a date is confirmed. It keeps the Date for the next opening and writes the
        // formatted text that the add branch reads and compares.
        dateTimePicker1 = new DateTimePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date date) {
                PastHistoryAddFamilyBedActivity.this.date1 = date;
                tvTimeStart.setText(format1.format(date));
            }
        }, beginDate, endDate, builder);

        dateTimePicker2 = new DateTimePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date date) {
                PastHistoryAddFamilyBedActivity.this.date2 = date;
                tvTimeEnd.setText(format1.format(date));
            }
        }, beginDate, endDate, builder);


    }
}
