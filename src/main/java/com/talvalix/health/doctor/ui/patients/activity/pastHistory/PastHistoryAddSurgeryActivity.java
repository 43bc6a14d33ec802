/*
 * Lets the user enter a surgery name and pick a day, then returns both to the calling screen. The
 * result is a SurgeryHistoryBean under the extra "uploadSurgery" with result code 906. initViews
 * first builds the day picker, then reads the caller's existing entries from the "intentList"
 * extra. onClick handles going back, opening the picker, and the add button. The picker's handler
 * is the only code here that writes date1 and the day text in tvTime.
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
import com.talvalix.health.doctor.ui.patients.bean.SurgeryHistoryBean;
import com.talvalix.health.doctor.views.MEditText;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jsc.kit.datetimepicker.widget.DateTimePicker;

public class PastHistoryAddSurgeryActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_trauma_name)
    MEditText tv_trauma_name;
    /**
     * date1 holds the most recently picked day and starts at the picker's lower bound until a pick
     * replaces it.
     */
    Date date1, date2;
    @BindView(R.id.tvTime)
    TextView tvTime;
    SimpleDateFormat format1, format2;
    /**
     * Created once in initDatePicker, so onClick relies on initViews having run before any click
     * arrives.
     */
    private DateTimePicker dateTimePicker1;
    /**
     * Entries the caller already has. It stays an empty list when no "intentList" extra is sent,
     * and tvAdd refuses any name already in it.
     */
    public List<SurgeryHistoryBean>  intentList=new ArrayList<>();
    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_add_surgery);
    }

    @Override
    protected void initViews() {
        initDatePicker();
        // The result of getBeans is assigned without a check; if it is null, the null test in
        // tvAdd skips the duplicate scan entirely.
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
                // Opens at date1, the last pick, or at today's date before any pick.
                dateTimePicker1.show(date1);
                dateTimePicker1.setSelectedTime("请选择手术时间".equals(tvTime.getText().toString()) ? new Date() : date1);
                break;
            case R.id.tvAdd:
                String traumaName = tv_trauma_name.getText().toString().trim();
                if (TextUtils.isEmpty(traumaName)){
                    Toast.makeText(this, "手术名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                String traumaTime = tvTime.getText().toString().trim();
                // The match is exact and case-sensitive against the trimmed input. For example, "
                // Appendectomy " matches an entry "Appendectomy", but "appendectomy" does not.
                if (intentList!=null) {
                for (int i = 0; i < intentList.size(); i++) {
                    if (intentList.get(i).getSurgeryName().equals(traumaName)){
                        Toast.makeText(this, "该手术已经添加", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                }
                // This check runs after the duplicate scan, so a repeated name is reported even
                // when no day has been picked. The prompt string compared here is the same one
                // tested in the picker branch.
                if (TextUtils.isEmpty(traumaTime)||"请选择手术时间".equals(traumaTime)){
                    Toast.makeText(this, "请选择手术时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                SurgeryHistoryBean traumaHistoryBean = new SurgeryHistoryBean(traumaName, traumaTime);
                intent.putExtra("uploadSurgery", traumaHistoryBean);
                // The caller tells this result apart by code 906 and reads the bean back from the
                // "uploadSurgery" extra.
                setResult(906, intent);
                finish();
                break;
        }
    }

    /**
     * 初始化选择时间的控件
     */
    private void initDatePicker() {
        // Only format1 is used for output, in the picker handler, which writes the day as
        // yyyy-MM-dd.
        format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA);

        // One Calendar produces three values. Each block sets year, month, day, hour and minute,
        // so only the seconds and milliseconds come from the current time.
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 1930);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date startDate1 = c.getTime();
        // date1 starts at the same lower bound as startDate1, which is the earliest day the picker
        // offers.
        date1 = c.getTime();
        date2 = date1;

        c.set(Calendar.YEAR, 2028);
        // The month read here is still the JANUARY index 0 set above, so 0 + 8 = 8, which is
        // September; the upper bound is day 1 of that month in 2028 at 00:00.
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
        // The picker is limited to the range from startDate1 to endDate1. On confirm, the handler
        // stores the day and writes it into tvTime, and tvAdd later returns that text unchanged.
        dateTimePicker1 = new DateTimePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date date) {
                date1 = date;
                tvTime.setText(format1.format(date1));
            }
        }, startDate1, endDate1, builder);
    }
}
