/*
 * Collects one vaccination entry, made of a name, a date from a day-only picker and an
 * organization, and returns it as a NonImmunizatinoScaleVaccinationHistoryBean with result code
 * 909 under "uploadVaccination". initViews builds the picker and then loads the caller's existing
 * records from the "intentList" extra. The picker's handler stores the Date in date1 and writes it
 * as yyyy-MM-dd into tvTime. The add branch rejects an empty name, a name already in the list, a
 * missing date and an empty organization, in that order.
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
import com.talvalix.health.doctor.ui.patients.bean.NonImmunizatinoScaleVaccinationHistoryBean;
import com.talvalix.health.doctor.views.MEditText;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jsc.kit.datetimepicker.widget.DateTimePicker;

public class PastHistoryAddNonImmunizationScaleVaccinationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.meName)
    MEditText meName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.meOrg)
    MEditText meOrg;
    /**
     * Picker whose handler keeps date1 and the text in tvTime in step.
     */
    private DateTimePicker dateTimePicker1;
    /**
     * date1 holds 1930-01-01 00:00 from initDatePicker until the first pick. That is why onClick
     * opens the picker on today while tvTime shows no real date.
     */
    Date date1;
    Date date2;
    SimpleDateFormat format1;
    SimpleDateFormat format2;
    /**
     * Existing records, compared by vaccination name. This stays the empty list when the intent
     * has no IntentListBean.
     */
    public List<NonImmunizatinoScaleVaccinationHistoryBean> intentList = new ArrayList<>();

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_add_nonimmunization);
    }

    @Override
    protected void initViews() {
        initDatePicker();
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

    @Override
    @OnClick({R.id.ivBack, R.id.tvAdd, R.id.ll_add, R.id.ivCalendar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivCalendar:
            case R.id.ll_add:
                // ivCalendar and ll_add open the same picker, which starts on the last pick, or on
                // the current date while nothing has been picked yet.
                dateTimePicker1.show(date1);
                String shownTime = tvTime.getText().toString().trim();
                boolean timePicked = !TextUtils.isEmpty(shownTime) && !"请选择接种时间".equals(shownTime);
                dateTimePicker1.setSelectedTime(timePicked ? date1 : new Date());
                break;
            case R.id.tvAdd:
                String name = meName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "接种名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Read before the duplicate check but validated after it, so a repeated name is
                // reported even when no date has been chosen.
                String timeStart = tvTime.getText().toString().trim();

                if (intentList != null) {
                    for (int i = 0; i < intentList.size(); i++) {
                        NonImmunizatinoScaleVaccinationHistoryBean bean = intentList.get(i);
                        // Exact, case-sensitive match on the name alone. Date and organization are
                        // ignored, so the same name with a different date is still rejected.
                        if (bean.getVaccinationName().equals(name)) {
                            Toast.makeText(this, "该接种已经添加", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                // The hint text counts as no time selected
                if (TextUtils.isEmpty(timeStart) || "请选择接种时间".equals(timeStart)) {
                    Toast.makeText(this, "请选择接种时间", Toast.LENGTH_SHORT).show();
                    return;
                }

                String org = meOrg.getText().toString().trim();
                if (TextUtils.isEmpty(org)) {
                    Toast.makeText(this, "接种机构不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Constructor order is name, date text, then organization. The date is the
                // yyyy-MM-dd text written by format1.
                NonImmunizatinoScaleVaccinationHistoryBean bean = new NonImmunizatinoScaleVaccinationHistoryBean(name, timeStart, org);
                Intent intent = new Intent();
                intent.putExtra("uploadVaccination", bean);
                setResult(909, intent);
                finish();
                break;
        }
    }

    /**
     * Sets the picker range from 1930-01-01 00:00 to 2028-09-01 00:00. The Calendar is not
     * cleared, so seconds and milliseconds carry the current time's values.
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

        calendar.set(Calendar.YEAR, 2028);
        // MONTH is JANUARY (0) here, so this sets 0 + 8 = SEPTEMBER.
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

        // Day-level picker without unit labels, with grey cancel text and theme-green confirm and
        // selected text.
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

        // On confirm, keeps the Date so the next opening starts there, and shows it as yyyy-MM-dd,
        // the text the add branch validates and stores.
        dateTimePicker1 = new DateTimePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date date) {
                PastHistoryAddNonImmunizationScaleVaccinationActivity.this.date1 = date;
                tvTime.setText(format1.format(date));
            }
        }, beginDate, endDate, builder);


    }
}
