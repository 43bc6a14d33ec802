/*
 * Lets the user enter a trauma name and pick a day, then returns both to the calling screen. The
 * result is a TraumaHistoryBean under the extra "uploadTrauma" with result code 907. initViews
 * builds the day picker before it reads the caller's current entries from the "intentList" extra.
 * onClick closes the screen, opens the picker, or validates and returns the entry. The picker
 * handler alone sets date1 and the day text that the add button later sends back.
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
import com.talvalix.health.doctor.ui.patients.bean.IntentListBean;
import com.talvalix.health.doctor.ui.patients.bean.TraumaHistoryBean;
import com.talvalix.health.doctor.views.MEditText;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jsc.kit.datetimepicker.widget.DateTimePicker;

public class PastHistoryAddTraumaActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_trauma_name)
    MEditText tv_trauma_name;
    /**
     * date1 is the last confirmed day; until the first pick it equals the picker's lower bound.
     */
    Date date1, date2;
    @BindView(R.id.tvTime)
    TextView tvTime;
    SimpleDateFormat format1, format2;
    /**
     * Assigned in initDatePicker during initViews; a click before that would find this field null.
     */
    private DateTimePicker dateTimePicker1;
    /**
     * Names the caller already recorded. It remains an empty list without the "intentList" extra,
     * and tvAdd refuses any name found here.
     */
    public List<TraumaHistoryBean> intentList=new ArrayList<>();
    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_add_trauma);
    }

    @Override
    protected void initViews() {
        initDatePicker();
        // The list from getBeans replaces the default unchecked; a null list makes tvAdd skip its
        // duplicate scan.
        IntentListBean intentListBean = (IntentListBean) getIntent().getSerializableExtra("intentList");
        if (intentListBean!=null) {
            intentList = intentListBean.getBeans();
            Logger.d(intentList);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.ivCalendar, R.id.ivBack, R.id.tvAdd, R.id.ll_add})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivCalendar:
            case R.id.ll_add:
                // Shows the picker at date1, the last pick, or at today before any pick.
                dateTimePicker1.show(date1);
                dateTimePicker1.setSelectedTime("请选择受伤时间".equals(tvTime.getText().toString()) ? new Date() : date1);
                break;
            case R.id.tvAdd:
                String traumaName = tv_trauma_name.getText().toString().trim();
                if (TextUtils.isEmpty(traumaName)){
                    Toast.makeText(this, "外伤名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                String traumaTime = tvTime.getText().toString().trim();
                // Uses plain equals on the trimmed input: " Burn " matches a stored "Burn", but
                // "burn" does not.
                if (intentList!=null) {
                for (int i = 0; i < intentList.size(); i++) {
                    if (intentList.get(i).getTraumaName().equals(traumaName)){
                        Toast.makeText(this, "该外伤已经添加", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                }
                // Checked after the duplicate scan, so a repeated name is reported first. The
                // prompt string is the one also tested in the picker branch.
                if (TextUtils.isEmpty(traumaTime)||"请选择受伤时间".equals(traumaTime)){
                    Toast.makeText(this, "请选择受伤时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                TraumaHistoryBean traumaHistoryBean = new TraumaHistoryBean(traumaName, traumaTime);
                intent.putExtra("uploadTrauma", traumaHistoryBean);
                // The caller picks out this result by code 907 and reads the bean from the
                // "uploadTrauma" extra.
                setResult(907, intent);
                finish();
                break;
        }
    }

    /**
     * 初始化选择时间的控件
     */
    private void initDatePicker() {
        // format1 is the pattern that the handler uses to write the chosen day as yyyy-MM-dd.
        format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA);

        // A single Calendar is reset field by field for each bound. The seconds and milliseconds
        // are never set, so they keep the values from creation time.
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 1930);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date startDate1 = c.getTime();
        // date1 begins at the lower bound, the same instant as startDate1.
        date1 = c.getTime();
        date2 = date1;

        c.set(Calendar.YEAR, 2028);
        // At this point MONTH still holds the JANUARY index 0, so 0 + 8 gives 8, which is
        // September; the end bound is day 1 of that month in 2028 at midnight.
        c.set(Calendar.MONTH, c.get(Calendar.MONTH)+8);
        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date endDate1 = c.getTime();

        c.set(Calendar.YEAR, 1970);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        final Date defaultDate = c.getTime();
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
        // The picker allows only days between startDate1 and endDate1. Confirming stores the day
        // in date1 and shows it in tvTime as the text that tvAdd returns.
        dateTimePicker1 = new DateTimePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date date) {
                date1 = date;
                tvTime.setText(format1.format(date1));
            }
        }, startDate1, endDate1, builder);
    }
}
