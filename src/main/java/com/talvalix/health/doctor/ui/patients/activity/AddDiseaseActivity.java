/*
 * Lets a doctor enter one disease for a patient visit and returns it to the calling screen as a
 * memberVisitDiseaseBean under the "disease" extra with result code 300. The caller may pass an
 * existing bean to edit and a list of names already present. initData asks PatientsPresenter for
 * the disease tree, and its success callback stores the list and arms the dropdown arrow. The
 * dropdown, the date picker and the add button all write into the shared currentbean, and the add
 * handler looks up the disease code by name in the loaded list before finishing.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.DictionaryBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseTreeBean;
import com.talvalix.health.doctor.ui.patients.bean.memberVisitDiseaseBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IDictionaryView;
import com.talvalix.health.doctor.ui.patients.view.IGetDiseaseTreeView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.MEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jsc.kit.datetimepicker.widget.DateTimePicker;

public class AddDiseaseActivity extends BaseActivity implements View.OnClickListener, IDictionaryView,IGetDiseaseTreeView {
    @BindView(R.id.tvTime)
    TextView tvTime;
    private PatientsPresenter presenter;
    @BindView(R.id.mEditTextDescribe)
    MEditText mEditTextDescribe;
    /**
     * Disease tree from the presenter; empty until getDiseaseTreeListSuccess replaces it, and both
     * the dropdown and the name-to-code lookup read from it.
     */
    private List<DiseaseTreeBean> dictionaryBeanList = new ArrayList<DiseaseTreeBean>();
    /**
     * The bean handed back on add; it starts empty unless the caller passed one under "disease",
     * in which case that bean's fields are edited in place.
     */
    private memberVisitDiseaseBean currentbean = new memberVisitDiseaseBean();
    PopupWindow window;
    @BindView(R.id.tv_sleep_type)
    MEditText meDisease;
    @BindView(R.id.iv_xiala)
    ImageView ivXiaLa;
    @BindView(R.id.re_type)
    RelativeLayout reType;
    /**
     * Names already on the record; a typed name that equals one of these exactly (case-sensitive,
     * via List.contains) is rejected as a duplicate.
     */
    private List<String> diseaseCodes =  new ArrayList<String>();
    @Override
    protected void initViews() {

        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            memberVisitDiseaseBean bean = (memberVisitDiseaseBean) extras.getSerializable("disease");
            // Replaces the empty default list with the caller's list, so whatever the caller
            // passed here is what the duplicate check in onClick uses.
            diseaseCodes = extras.getStringArrayList("diseaseCodes");
            if (bean!=null){
                currentbean = bean;
            }
            if (currentbean!=null){
                setDialog(currentbean);
            }
        }
        // Must exist before initData runs, since initData calls getDiseaseTree on it.
        presenter = new PatientsPresenter(this);


    }


    @Override
    protected void initData() {
        // The stored login token, or an empty string when none is saved, is passed through to the
        // disease tree request.
        String token = (String) SPUtils.get(this, "token", "");
        presenter.getDiseaseTree(this,token);

    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_add_disease);
    }

    @Override
    @OnClick({R.id.tvAdd, R.id.ivfinish, R.id.tvTime})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvTime:
                showTime(tvTime, "确诊时间");
                break;
            case R.id.tvAdd:
                // The name is written to the bean before any check, so a rejected duplicate or
                // empty name still leaves it there until the next tap overwrites it.
                currentbean.setDiseaseName(meDisease.getText().trim());
                String name = meDisease.getText().trim();
                if (diseaseCodes.contains(name)){
                    Toast.makeText(this, "该疾病已经添加，请勿重复添加", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a non-empty trimmed name reaches the result path; remark, a fixed status
                // text and the looked-up code are filled in first.
                if (!TextUtils.isEmpty(name)){
                    currentbean.setRemark(mEditTextDescribe.getText());
                    currentbean.setDiseaseChangeStatusName("无");
                    String code = getDiseaseNameByName(name);
                    // Once the tree is loaded the code follows the typed name, and is cleared when
                    // nothing matches. Before that the bean keeps whatever was set earlier.
                    if (!TextUtils.isEmpty(code) || (dictionaryBeanList!=null && !dictionaryBeanList.isEmpty())){
                        currentbean.setDiseaseCode(code);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("disease",currentbean);
                    // The caller reads the bean from the "disease" extra when the result code is
                    // 300.
                    setResult(300,intent);
                    finish();
                }else {
                    Toast.makeText(this, "疾病名称不能为空！", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.ivfinish:
                finish();
                break;
        }
    }
    /**
     * Compares names ignoring case and keeps scanning after a hit, so the last match wins: with
     * entries "Asthma"/A1 and "asthma"/A2, typing "ASTHMA" gives A2. Returns null for an empty
     * list or no match.
     */
    private String getDiseaseNameByName(String name){
        String code = null;
        if (dictionaryBeanList!=null&&dictionaryBeanList.size()>0){
            for (int i = 0 ; i < dictionaryBeanList.size(); i ++){
                DiseaseTreeBean diseaseTreeBean = dictionaryBeanList.get(i);
                if (diseaseTreeBean.getDiseaseName().equalsIgnoreCase(name)){
                    code = diseaseTreeBean.getDiseaseCode();
                }
            }
        }
        return code;
    }

    @Override
    public void getDictionaryListSuccess(String type, List<DictionaryBean> data, String TAG) {


    }

    @Override
    public void getDictionaryListFiled(String message, String TAG) {
    }

    private void setDialog(memberVisitDiseaseBean bean) {
    }

    /**
     * Opens a day-only picker bounded from 1930-01-01 to 2028-11-01; the chosen day goes into the
     * given TextView and into the bean's defineTime.
     */
    private void showTime(TextView tvVisitTime, String time) {
        DateTimePicker.Builder builder = new DateTimePicker.Builder(this)
                .setTitle(time)
                .setCancelTextColor(Color.GRAY)
                .setOkTextColor(getResources().getColor(R.color.theme_green))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(getResources().getColor(R.color.theme_green))
                .setKeepLastSelected(false)
                .setShowYMDHMLabel(false)
                .setShowType(DateTimePicker.ShowType.DAY);

        Calendar initDate = Calendar.getInstance();
        initDate.set(Calendar.YEAR,1930);
        initDate.set(Calendar.MONTH,0);
        initDate.set(Calendar.DATE,1);
        initDate.set(Calendar.HOUR_OF_DAY,0);
        initDate.set(Calendar.MINUTE,0);
        // The lower bound keeps the seconds and milliseconds of the moment the Calendar was
        // created, since only year through minute are set.
        Date minDate = initDate.getTime();
        initDate.set(Calendar.YEAR,initDate.get(Calendar.YEAR));
        initDate.set(Calendar.MONTH,2);
        initDate.set(Calendar.DATE,5);
        initDate.set(Calendar.HOUR_OF_DAY,0);
        initDate.set(Calendar.MINUTE,0);
        initDate.set(Calendar.YEAR,2028);
        // The month is still March (2) from the earlier set, so adding 8 gives November (10); with
        // year 2028 and day 1 the upper bound is 1 November 2028, 00:00.
        initDate.set(Calendar.MONTH,initDate.get(Calendar.MONTH)+8);
        initDate.set(Calendar.DATE,1);
        initDate.set(Calendar.HOUR_OF_DAY,0);
        initDate.set(Calendar.MINUTE,0);
        Date maxDate = initDate.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        DateTimePicker picker = new DateTimePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date date) {
                // Remembering the pick makes the next opening of the picker start on it instead of
                // today.
                currentDate = date;
                tvVisitTime.setText(format.format(new Date(date.getTime())));
                // defineTime is copied from the displayed text, so it is always in yyyy-MM-dd
                // form.
                currentbean.setDefineTime(tvVisitTime.getText().toString().trim());
            }
        }, minDate, maxDate, builder);
        picker.show(currentDate);
    }
    /**
     * Starts at the time the activity is created and is replaced by each confirmed pick.
     */
    Date currentDate = new Date();

    @Override
    public void getDiseaseTreeListSuccess(List<DiseaseTreeBean> data) {
        dictionaryBeanList = data;
        // The arrow only gets a click handler here, so it does nothing until the tree has loaded.
        ivXiaLa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap inflates a new popup and rebuilds one 100-pixel row per entry, so rows
                // always reflect the list captured by this callback.
                View popupView = LayoutInflater.from(AddDiseaseActivity.this).inflate(R.layout.popu2, null);
                LinearLayout ll = popupView.findViewById(R.id.ll_canteen);
                for (int i=0;i<data.size();i ++){
                    TextView textView = new TextView(AddDiseaseActivity.this);
                    textView.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            100));
                    textView.setPadding(50, 3, 12, 3);
                    //设置一个TextView 模拟Item
                    textView.setText(data.get(i).getDiseaseName());
                    textView.setTextColor(getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setId(i);
                    final int finalI = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The edit text shows the picked name while name and code go straight
                            // into the bean, so a later add keeps this code unless the typed text
                            // changes.
                            meDisease.setText(data.get(finalI).getDiseaseName());
                            currentbean.setDiseaseName(dictionaryBeanList.get(finalI).getDiseaseName());
                            currentbean.setDiseaseCode(dictionaryBeanList.get(finalI).getDiseaseCode());
                            if (window!=null){
                                window.dismiss();
                            }

                        }
                    });
                    ll.addView(textView);
                }
                // Width follows reType so the list lines up under the field; the last argument
                // makes the popup focusable, and the window field lets the row handler dismiss it.
                window = new PopupWindow(popupView,
                        reType.getWidth(),
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                Drawable drawable = getResources().getDrawable(R.drawable.shape_rounder_5_white);
                window.setBackgroundDrawable(drawable);
                window.setElevation(5);
                window.setOutsideTouchable(true);
                window.setTouchable(true);
                window.showAsDropDown(reType, 0,10);
            }
        });

        }
    @Override
    public void getDiseaseTreeListFiled(String message) {
        // On failure the list stays empty, so the arrow has no handler and the add path leaves the
        // bean's code as it was.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * The local list shadows the field of the same name, so the field is untouched; null or empty
     * input yields an empty list, otherwise the names of non-null entries followed by the "请选择"
     * entry.
     */
    private List<String> toStringList(List<DiseaseTreeBean> data){
        List<String> dictionaryBeanList = new ArrayList<>();

        if (data!=null&&data.size()>0){
            for (int i = 0 ; i < data.size(); i ++){
                DiseaseTreeBean diseaseTreeBean = data.get(i);
                if (diseaseTreeBean!=null){
                    dictionaryBeanList.add(diseaseTreeBean.getDiseaseName());
                }
            }
            dictionaryBeanList.add("请选择");
        }
        return dictionaryBeanList;

    }
}
