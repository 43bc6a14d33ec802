/*
 * Opens a calendar capped at today, preselects the passed currentTime or today, and keeps the
 * tapped day as a string in selected. The confirm button checks that string against the record
 * dates before returning it; the back button closes without a result.
 */
package com.talvalix.health.doctor.ui.calendar.custom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;
import android.widget.Toast;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择: the bundle "bundle_time" holds the dates that have a record ("times"). With
 * times_type DateGray those dates are taken (a new record needs another day); without it only
 * those dates can be chosen. The chosen day goes back as "endTime" (yyyy-MM-dd).
 */
public class CustomActivity extends BaseActivity implements View.OnClickListener {

    private CalendarView calendarView;
    private TextView tvSelected;
    /**
     * Starts empty, so with no bundle or no "times" the list stays empty and dateGray stays false.
     */
    private ArrayList<CharSequence> times = new ArrayList<>();
    private boolean dateGray;
    private String selected;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_custom_calendar);
    }

    @Override
    protected void initViews() {
        calendarView = findViewById(R.id.calendarView);
        tvSelected = findViewById(R.id.tvSelected);
        Bundle bundle = getIntent().getBundleExtra("bundle_time");
        if (bundle != null && bundle.getCharSequenceArrayList("times") != null) {
            times = bundle.getCharSequenceArrayList("times");
            dateGray = CommConstant.DateGray.equals(bundle.getString("times_type"));
        }
        ((TextView) findViewById(R.id.tvRecordDates)).setText((dateGray ? "已有记录，不可选择：" : "可选择的记录日期：")
                + (times.isEmpty() ? "无" : TextUtils.join("、", times)));
        // Days after now cannot be picked.
        calendarView.setMaxDate(System.currentTimeMillis());
        String current = getIntent().getStringExtra("currentTime");
        // Characters other than digits and '-' are stripped before parsing; with no currentTime,
        // or when strToDate yields null, today is used.
        Date date = current == null ? null : CommonUtils.strToDate(current.replaceAll("[^0-9-]", ""));
        date = date == null ? new Date() : date;
        calendarView.setDate(date.getTime());
        // select is called directly because the listener is only set later in initListener, so
        // nothing else fills selected before a tap.
        select(date.getTime());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                // CalendarView months are zero-based like Calendar's, so they pass straight
                // through.
                calendar.set(year, month, dayOfMonth);
                select(calendar.getTimeInMillis());
            }
        });
        findViewById(R.id.iv_back_common).setOnClickListener(this);
        findViewById(R.id.tvSure).setOnClickListener(this);
    }

    private void select(long millis) {
        selected = CommonUtils.dateToStr(new Date(millis));
        tvSelected.setText(selected);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_common) {
            finish();
        } else if (v.getId() == R.id.tvSure) {
            // Rejects when mode and membership agree: in DateGray mode a day already in times,
            // otherwise a day not in times. With an empty times list and no DateGray, every day is
            // rejected.
            if (dateGray == times.contains(selected)) {
                Toast.makeText(this, dateGray ? "该日期已有记录" : "该日期没有记录", Toast.LENGTH_SHORT).show();
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("endTime", selected));
            finish();
        }
    }
}
