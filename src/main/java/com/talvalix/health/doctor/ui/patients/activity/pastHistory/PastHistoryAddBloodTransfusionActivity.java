/*
 * Collects a blood transfusion reason and date and hands them back to the calling screen as a
 * result. initViews builds the date picker and then takes the already-recorded entries from the
 * "intentList" extra, which the add button checks for duplicates. The picker's handler writes the
 * chosen day into tvTime and date1. The add button reads tvTime back, so the label text is what
 * carries the date into the result. On success the activity finishes with result code 908 and a
 * BloodTransfusHistoryBean under "uploadBlood".
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.BloodTransfusHistoryBean;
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

/**
 * 既往史-添加输血史
 */
public class PastHistoryAddBloodTransfusionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shows either the placeholder prompt or the picked yyyy-MM-dd day; the add and calendar
     * branches treat only that exact placeholder, or empty text, as no date chosen.
     */
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tv_trauma_name)
    MEditText tv_trauma_name;
    private DateTimePicker dateTimePicker1;
    SimpleDateFormat format1, format2;
    /**
     * Starts empty and is replaced in initViews when the caller sends the extra, so without the
     * extra the duplicate loop runs zero times.
     */
    public List<BloodTransfusHistoryBean> intentList = new ArrayList<>();
    /**
     * date1 follows the last picked day and starts at the picker's lower bound; the picker's upper
     * bound comes from a local of the same name as date2 in initDatePicker.
     */
    Date date1, date2;
    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_add_blood);
    }

    @Override
    protected void initViews() {
        initDatePicker();
        IntentListBean serializableExtra = (IntentListBean) getIntent().getSerializableExtra("intentList");
        if (serializableExtra!=null){
            intentList=serializableExtra.getBeans();
            Logger.d(intentList);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    @Override
    @OnClick({R.id.ll_add, R.id.ivCalendar, R.id.tvAdd,R.id.ivBack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.ivCalendar:
            case R.id.ll_add:
                // Reopens on the last picked date, or on the current time before any pick.
                dateTimePicker1.show(date1);
                dateTimePicker1.setSelectedTime("请选择输血时间".equals(tvTime.getText().toString()) ? new Date() : date1);
                break;

            case R.id.tvAdd:
                // Checks run in a fixed order (empty reason, duplicate reason, missing date). The
                // first failure shows a toast and returns without closing the screen.
                String beanName = tv_trauma_name.getText().toString().trim();
                if (TextUtils.isEmpty(beanName)) {
                    Toast.makeText(this, "输血原因不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                String beanDate = tvTime.getText().toString().trim();
                if (intentList!=null){
                    for (int i = 0; i < intentList.size(); i++) {
                        // Exact, case-sensitive match on the trimmed input: with "Surgery" listed,
                        // "Surgery " is rejected after trimming but "surgery" passes.
                        if (intentList.get(i).getTransfusionReason().equals(beanName)){
                            Toast.makeText(this, "该输血原因已经添加", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                if (TextUtils.isEmpty(beanDate) || "请选择输血时间".equals(beanDate)) {
                    Toast.makeText(this, "请选择输血时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("uploadBlood", new BloodTransfusHistoryBean(beanName, beanDate));
                // The date travels as the displayed yyyy-MM-dd text, not as a Date.
                setResult(908, intent);
                finish();
                break;
        }
    }


    /**
     * Builds the single day-only picker used by both calendar buttons. The range starts at
     * 1930-01-01 00:00. For the end, MONTH is still 0 from the start date, so 0 + 8 gives
     * September and the bound is 2028-09-01 00:00. Seconds and milliseconds are never reset, so
     * both bounds keep those of the moment the Calendar was created.
     */
    private void initDatePicker() {
        format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA);

        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, 1930);
        instance.set(Calendar.MONTH, 0);
        instance.set(Calendar.DATE, 1);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        Date date = instance.getTime();
        date1 = date2 = instance.getTime();
        instance.set(Calendar.YEAR, 2028);
        instance.set(Calendar.MONTH, instance.get(Calendar.MONTH) + 8);
        instance.set(Calendar.DATE, 1);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        Date date2 = instance.getTime();

        instance.set(Calendar.YEAR, 1970);
        instance.set(Calendar.MONTH, 0);
        instance.set(Calendar.DATE, 1);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        Date date4 = instance.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(this)
                .setTitle("选择年月日")
                .setCancelTextColor(Color.GRAY)
                .setOkTextColor(getResources().getColor(R.color.theme_green))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(getResources().getColor(R.color.theme_green))
                .setKeepLastSelected(false)
                .setShowYMDHMLabel(false)
                .setKeepLastSelected(true)
                .setShowType(DateTimePicker.ShowType.DAY);

        dateTimePicker1 = new DateTimePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date dateTime) {
                date1 = dateTime;
                // format1 keeps only the day, so the time of day never reaches the label or the
                // result.
                tvTime.setText(format1.format(dateTime));
            }
        }, date, date2, builder);
    }
}
