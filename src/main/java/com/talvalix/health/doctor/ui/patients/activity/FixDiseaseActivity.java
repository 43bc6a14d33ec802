/*
 * Screen for editing one diagnosed-disease record that a caller passes in under the "disease"
 * extra, and for returning the edited record. initViews copies the incoming bean into currentbean
 * and into the views. initData then asks the presenter for two dictionary lists, and the replies
 * arrive through getDictionaryListSuccess, which fills the disease-change spinner and preselects
 * the record's current status. The date picker and the spinner write into currentbean as the user
 * picks. The submit click adds the remark and hands the bean back, so currentbean is the state
 * that every step shares.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.Listener.OnSpinnerSelectedListener;
import com.talvalix.health.doctor.ui.patients.bean.DictionaryBean;
import com.talvalix.health.doctor.ui.patients.bean.memberVisitDiseaseBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IDictionaryView;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.views.MEditText;
import com.talvalix.health.doctor.views.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jsc.kit.datetimepicker.widget.DateTimePicker;

public class FixDiseaseActivity extends BaseActivity implements View.OnClickListener, IDictionaryView {
    @BindView(R.id.SpinnerDiseaseName)
    TextView SpinnerDiseaseName;
    @BindView(R.id.SpinnerDiseaseChange)
    Spinner SpinnerDiseaseChange;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.mEditTextDescribe)
    MEditText mEditTextDescribe;
    private PatientsPresenter presenter;
    private List<DictionaryBean> dictionaryBeanList = new ArrayList<>();
    private memberVisitDiseaseBean currentbean = new memberVisitDiseaseBean();//正在编辑的就诊
    /**
     * The date the picker opens on; showTime resets it each time the picker opens, and a confirmed
     * pick overwrites it.
     */
    Date currentDate = new Date();

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_fix_disease);
    }

    @Override
    protected void initViews() {
        //获取上个界面传递过来的参数
        Bundle extras = getIntent().getExtras();
        // Without extras, or without a "disease" entry, currentbean stays the empty bean created
        // at field initialisation and the views keep their layout text.
        if (extras != null) {
            memberVisitDiseaseBean bean = (memberVisitDiseaseBean) extras.getSerializable("disease");
            if (bean != null) {
                currentbean = bean;
            }
            if (currentbean != null)
                setDialog(currentbean);

        }
        // The presenter is created here and used by initData, so initData relies on initViews
        // having already run.
        presenter = new PatientsPresenter(this);

    }

    /**
     * Shows the bean's disease name, remark and define time in the three views; the name view is a
     * TextView, so the disease name is displayed and not chosen.
     */
    private void setDialog(memberVisitDiseaseBean currentbean) {
        this.currentbean = currentbean;
        String diseaseName = currentbean.getDiseaseName();
        SpinnerDiseaseName.setText(diseaseName);
        mEditTextDescribe.setText(this.currentbean.getRemark());
        tvTime.setText(this.currentbean.getDefineTime());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Both requests report to the same callback. The code string passed here comes back as the
        // code argument of getDictionaryListSuccess, which uses it to route each list.
        presenter.getDictionaryInfo(this, "SYMPTOM");
        presenter.getDictionaryInfo(this, "CHANGE_OF_ILLNESS");
    }

    @Override
    @OnClick({R.id.ivfinish, R.id.tvTime, R.id.tvAdd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivfinish:
                finish();
                break;
            case R.id.tvTime://选择时间
                showTime(tvTime, "确诊时间");
                break;
            case R.id.tvAdd://提交
                // Only the remark is read from the screen on submit, because the define time and
                // the change status were already written into currentbean when they were picked.
                currentbean.setRemark(mEditTextDescribe.getText());
                Intent intent = new Intent();
                intent.putExtra("disease", currentbean);
                // The caller receives result code 300 with the edited bean under the same
                // "disease" key it was sent with.
                setResult(300, intent);
                finish();
                break;
        }
    }

    /**
     * Opens a day-only picker bounded from 1 January 1930 to 1 September 2028. On confirm it
     * writes the chosen day as yyyy-MM-dd both to tvVisitTime and to currentbean's define time.
     */
    private void showTime(final TextView tvVisitTime, String title) {
        DateTimePicker.Builder builder = new DateTimePicker.Builder(this)
                .setTitle(title)
                .setCancelTextColor(Color.GRAY)
                .setOkTextColor(getResources().getColor(R.color.theme_green))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(getResources().getColor(R.color.theme_green))
                .setKeepLastSelected(false)
                .setShowYMDHMLabel(false)
                .setShowType(DateTimePicker.ShowType.DAY);
        // One Calendar is reused for all three dates. Only the year, month, day, hour and minute
        // are set, so seconds and milliseconds keep the values of the current time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 1930);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        final Date minDate = calendar.getTime();


        // The picker opens on the saved time, which each pick also updates, and on 1970-01-01
        // when no time is set.
        calendar.set(Calendar.YEAR, 1970);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        currentDate = calendar.getTime();
        String defineTime = currentbean.getDefineTime();
        if (!TextUtils.isEmpty(defineTime)) {
            try {
                // Text that does not parse as yyyy-MM-dd is ignored, and the picker keeps the 1970
                // default.
                currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(defineTime);
            } catch (ParseException ignored) {
            }
        }


        calendar.set(Calendar.YEAR, 2028);
        // The month is still January from the steps above, so get returns 0 and this sets month 8,
        // which is September, giving a maximum of 2028-09-01.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 8);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        final Date maxDate = calendar.getTime();
        final SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd", Locale.CHINA);
        DateTimePicker picker = new DateTimePicker(this,
                new DateTimePicker.ResultHandler() {
                    @Override
                    public void handle(Date date) {
                        currentDate = date;
                        tvVisitTime.setText(dateFormat.format(date));
                        // The stored time is read back from the view's text, so it has the same
                        // yyyy-MM-dd form that showTime parses when the picker is opened again.
                        currentbean.setDefineTime(tvVisitTime.getText().toString().trim());
                    }
                }, minDate, maxDate, builder);
        picker.show(currentDate);
    }

    //获取字典表 成功
    @Override
    public void getDictionaryListSuccess(String msg, List<DictionaryBean> data, String code) {
        // Replies with an empty code are dropped, and any code other than the two requested
        // matches no case and is ignored.
        if (TextUtils.isEmpty(code)) return;
        switch (code) {
            case "SYMPTOM":
                setSymptom(data);
                break;
            case "CHANGE_OF_ILLNESS":
                setChangeOfIllness(data);
                break;
        }
    }

    private void setChangeOfIllness(List<DictionaryBean> data) {
        // The spinner entries come from CommonUtils.toStringList(data), and the listener indexes
        // data by the same position, so the two lists must keep the same order.
        ViewUtils.setSpinner(this, SpinnerDiseaseChange, R.layout.spinner_item2, R.id.tvItemSpinner2, CommonUtils.toStringList(data), new OnSpinnerSelectedListener() {
            @Override
            public void spinnerItemSelected(int x) {
                currentbean.setDiseaseChangeStatusName(data.get(x).getDictionaryContentName());
                currentbean.setDiseaseChangeStatusCode(data.get(x).getDictionaryContentCode());
            }
        });
        // Preselects the record's existing status; a record whose code is not in the list gets
        // index -1.
        int spinnerIndex = getSpinnerIndex(currentbean.getDiseaseChangeStatusCode(), data);
        SpinnerDiseaseChange.setSelection(spinnerIndex, true);
    }

    /**
     * A linear search that returns the first position whose dictionary code equals the given code,
     * or -1 when data is null or nothing matches. A null code never matches, because equals is
     * called on the list item. Example: codes [A, B, C] and code B give 1.
     */
    private int getSpinnerIndex(String diseaseChangeStatusCode, List<DictionaryBean> data) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getDictionaryContentCode().equals(diseaseChangeStatusCode)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void setSymptom(List<DictionaryBean> dictionaryBeans) {

    }

    @Override
    public void getDictionaryListFiled(String msg, String code) {

    }
}
