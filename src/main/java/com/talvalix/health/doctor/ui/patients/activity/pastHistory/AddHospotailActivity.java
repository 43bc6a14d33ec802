/*
 * Collects one past hospital stay (admission reason, admission and discharge dates, institution
 * and record number) and hands it back to the screen that opened this one. initDatePicker builds
 * two day-only pickers, and their callbacks store the chosen Date in date1 or date2 and write it
 * as yyyy-MM-dd into the matching label. onClick opens those pickers and sends the add button to
 * add(), which checks the field texts in order. On success add() returns a HospitalUploadBean
 * under "uploadHospital" with result code 901 and finishes. initViews calls initDatePicker first,
 * because onClick uses both pickers.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.HospitalUploadBean;
import com.talvalix.health.doctor.ui.patients.bean.IntentListBean;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.views.MEditText;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jsc.kit.datetimepicker.widget.DateTimePicker;

public class AddHospotailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivStart)
    ImageView ivStart;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.ivEnd)
    ImageView ivEnd;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.meReason)
    MEditText meReason;
    @BindView(R.id.meOrganization)
    MEditText meOrganization;
    @BindView(R.id.meOrder)
    MEditText meOrder;

    /**
     * Replaced in initViews by the list carried in the "intentList" extra when that extra is
     * present; otherwise it stays an empty list.
     */
    private List<HospitalUploadBean> trees = new ArrayList<>();

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_add_hospotail);
    }

    @Override
    protected void initViews() {
        initDatePicker();
        // getSerializableExtra returns null when the extra is absent, and the null check then
        // leaves trees as its empty list.
        IntentListBean data = (IntentListBean) getIntent().getSerializableExtra("intentList");
        if (data != null) {
            trees = data.getBeans();
            Logger.d(trees);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    //详解：使用两个DateTimePicker分别选择起始与结束时间
    private DateTimePicker dateTimePicker1;
    private DateTimePicker dateTimePicker2;
    /**
     * format1 formats every picker result for the labels, e.g. 5 March 2020 becomes "2020-03-05";
     * add() passes those label strings unchanged to the date check and the bean.
     */
    SimpleDateFormat format1;
    SimpleDateFormat format2;
    /**
     * Last date chosen in each picker; both start at the 1930 lower bound and are passed to show()
     * when a picker reopens.
     */
    Date date1;
    Date date2;

    private void initDatePicker() {

        format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA);

        // Only year through minute are set below, so the bounds keep the current second and
        // millisecond of this instance.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 1930);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date date = calendar.getTime();
        // Lower picker bound 1930-01-01 00:00, also the starting value of date1 and date2.
        date2 = date1 = calendar.getTime();

        calendar.set(Calendar.YEAR, 2028);
        // MONTH was set to 0 above, so this gives 8, which is September because months are
        // zero-based; the upper bound is therefore 2028-09-01 00:00.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 8);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date date3 = calendar.getTime();

        calendar.set(Calendar.YEAR, 1970);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.getTime();

        // One builder is shared by both pickers, so they get the same title, colours and day-only
        // display.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(this)
                .setTitle("选择年月日")
                .setCancelTextColor(Color.GRAY)
                .setOkTextColor(getResources().getColor(R.color.theme_green))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(getResources().getColor(R.color.theme_green))
                .setKeepLastSelected(false)
                .setShowYMDHMLabel(false)
                .setShowType(DateTimePicker.ShowType.DAY);
        // Each picker is limited to the range from date to date3, and its callback updates both
        // the stored Date and the visible label.
        dateTimePicker1 = new DateTimePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date date) {
                date1 = date;
                tvStartTime.setText(format1.format(date));
            }
        }, date, date3, builder);
        dateTimePicker2 = new DateTimePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date date) {
                date2 = date;
                tvEndTime.setText(format1.format(date));
            }
        }, date, date3, builder);
    }

    @Override
    @OnClick({R.id.ivBack, R.id.ivStart, R.id.tvAdd, R.id.ll_endTime, R.id.ll_startTime, R.id.ivEnd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回
                finish();
                break;
            case R.id.ivStart:
            case R.id.ll_startTime://选择入院时间
                // setSelectedTime overrides the date given to show(): today while the label still
                // shows the prompt, otherwise the last choice. On a first open the picker
                // therefore highlights today rather than the 1930 value in date1.
                dateTimePicker1.show(date1);
                dateTimePicker1.setSelectedTime("请选择入院时间".equals(tvStartTime.getText().toString()) ? new Date() : date1);
                break;

            case R.id.ivEnd:
            case R.id.ll_endTime://选择出院时间
                dateTimePicker2.show(date2);
                dateTimePicker2.setSelectedTime("请选择出院时间".equals(tvEndTime.getText().toString()) ? new Date() : date2);
                break;

            case R.id.tvAdd:
                add();
                break;
            default:

                break;
        }
    }


    /**
     * Each failed check shows a toast and stops, and the checks run in the order of the statements
     * below; the record number from meOrder is never checked, so it may be empty.
     */
    private void add() {
        // The discharge date is not trimmed.
        String reason = meReason.getText().toString().trim();
        String startTime = tvStartTime.getText().toString().trim();
        String endTime = tvEndTime.getText().toString();
        String organzation = meOrganization.getText().toString().trim();
        String order = meOrder.getText().toString().trim();

        if (TextUtils.isEmpty(reason)) {
            Toast.makeText(this, "请填写住院原因", Toast.LENGTH_SHORT).show();
            return;
        }
        // The prompt text counts as no date chosen, so a date label that still shows it fails the
        // same way as an empty one.
        if (TextUtils.isEmpty(startTime) || "请选择入院时间".equals(startTime)) {
            Toast.makeText(this, "请选择入院时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(endTime) || "请选择出院时间".equals(endTime)) {
            Toast.makeText(this, "请选择出院时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both yyyy-MM-dd strings go to CommonUtils.judgeDate; a result of exactly 1 blocks
        // saving, and any other result lets add() continue.
        if (CommonUtils.judgeDate(startTime, endTime) == 1) {
            Toast.makeText(this, "出院时间不能大于入院时间", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(organzation)) {
            Toast.makeText(this, "请填写医疗机构", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        HospitalUploadBean bean = new HospitalUploadBean();
        bean.setAdmissionDate(startTime);
        bean.setDischargeDate(endTime);
        bean.setAdmissionReason(reason);
        bean.setHospitalName(organzation);
        bean.setMedicalRecordNum(order);
        intent.putExtra("uploadHospital", bean);
        // Android delivers result code 901 and this intent to the launching activity's
        // onActivityResult once finish() closes this screen.
        setResult(901, intent);
        finish();

    }
}
