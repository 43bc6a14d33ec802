/*
 * Lets the user pick or type a past disease and its diagnosis date and returns them to the caller.
 * On start the date picker is built, recorded diseases come in through the "intentList" extra, and
 * initData asks the presenter for the disease tree, which getDiseaseTreeListSuccess stores in
 * trees. The category dropdown lists trees and keeps the tapped entry in categoryData. The name
 * dropdown then lists that entry's second-level diseases, keeps the tapped one in
 * secondLevelDisease and copies its name into me_name. The add button merges that pick with the
 * text in me_name and finishes with result code 900.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseTreeBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseTreeData;
import com.talvalix.health.doctor.ui.patients.bean.IntentListBean;
import com.talvalix.health.doctor.ui.patients.bean.pastHistory.DiseaseUploadBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IGetDiseaseTreeView;
import com.talvalix.health.doctor.utils.SPUtils;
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
 * 既往史-添加疾病
 */

public class PastHistoryAddDiseaseActivity extends BaseActivity implements View.OnClickListener, IGetDiseaseTreeView {

    /**
     * Holds the placeholder or the picked yyyy-MM-dd day; only that exact placeholder, or empty
     * text, counts as no date.
     */
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ll_category)
    LinearLayout ll_category;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.me_name)
    MEditText me_name;
    /**
     * The add button uses this entry's code only while me_name still shows its exact name.
     */
    private DiseaseTreeData secondLevelDisease=new DiseaseTreeData();
    private DateTimePicker dateTimePicker1;
    SimpleDateFormat format1, format2;
    /**
     * Empty until the tree request succeeds; the category tap uses an empty list as its cue to
     * request again.
     */
    private List<DiseaseTreeBean> trees=new ArrayList<>();
    private List<DiseaseHistoryBean> intentList=new ArrayList<>();
    /**
     * Each dropdown call builds a new PopupWindow and overwrites its field, so a row's listener
     * dismisses the latest popup.
     */
    PopupWindow windowCategory,windowCategory2;
    private PatientsPresenter presenter;
    /**
     * Stays null until a category row is tapped, which keeps the name dropdown from opening.
     */
    DiseaseTreeBean categoryData;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_add_disease2);
    }


    @Override
    protected void initViews() {
        initDatePicker();
        presenter=new PatientsPresenter(this);

        IntentListBean serializableExtra = (IntentListBean) getIntent().getSerializableExtra("intentList");
        if (serializableExtra!=null){
            intentList=serializableExtra.getBeans();
            Logger.d(intentList);
        }
    }

    @Override
    protected void initData() {
        String token = (String) SPUtils.get(this, "token", "");
        // The tree is requested when the activity starts, and again on a category tap while it is empty.
        presenter.getDiseaseTree(this,token);
    }

    @Override
    protected void initListener() {

    }

    @Override
    @OnClick({R.id.ivBack, R.id.ll_add, R.id.tvAdd, R.id.ivCalendar
            ,R.id.ll_category,R.id.ll_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.ivCalendar:
            case R.id.ll_add:
                // Reopens on the last picked date, or on the current date before any pick.
                dateTimePicker1.show(date1);
                dateTimePicker1.setSelectedTime("请选择确诊时间".equals(tvTime.getText().toString()) ? new Date() : date1);
                break;

            case R.id.ll_category:
                // When trees is empty a new request goes out, but showCategory runs at once on the
                // current list. Unless the reply has already been delivered, the popup opens with
                // no rows and the user must tap again.
                if (trees.isEmpty()) {
                    initData();
                }
                showCategory();
                break;
            case R.id.ll_name:
                // Nothing opens until a category with at least one second-level disease has been
                // picked.
                showCategoryList();
                break;

            case R.id.tvAdd:
                String diseaseCode=secondLevelDisease.getDiseaseCode();
                String diseaseName=secondLevelDisease.getDiseaseName();
                String me_name1 = me_name.getText().toString().trim();

                if (TextUtils.isEmpty(me_name1)) {
                    Toast.makeText(this, "疾病名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Editing the name after a pick, or typing without one, makes a free-text entry.
                // Example: pick "X" with code "C1", then type "X2", and the result is name "X2"
                // with an empty code. Retyping the exact picked name keeps the code.
                if (!me_name1.equals(diseaseName)){
                    diseaseName=me_name1;
                    diseaseCode="";
                }
                String beanTime = tvTime.getText().toString().trim();

                if (intentList!=null){
                    for (int i = 0; i < intentList.size(); i++) {
                        // Exact, case-sensitive match on the name left after the free-text
                        // override, so a typed variant of a listed disease is accepted.
                        if (diseaseName.equals(intentList.get(i).getIllnessName())){
                            Toast.makeText(this, "该疾病已经添加", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                // Because this check comes after the duplicate check, a duplicate name is reported
                // even when no date has been picked.
                if (TextUtils.isEmpty(beanTime) || "请选择确诊时间".equals(beanTime)) {
                    Toast.makeText(this, "请选择确诊时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                // The code is empty for free text, and the date is the displayed day string; the
                // caller reads it under "uploadDisease" with result code 900.
                intent.putExtra("uploadDisease", new DiseaseUploadBean(diseaseCode,diseaseName,beanTime));
                setResult(900, intent);
                finish();
                break;
        }
    }

    /**
     * Each row is a TextView 100 px high whose id is its index, in a popup as wide as ll_category
     * and 500 px tall. Tapping a row sets categoryData and the category label but leaves me_name
     * and secondLevelDisease as they were, so a name picked earlier stays until another one is
     * picked.
     */
    private void showCategory(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu2, null);
        LinearLayout llContent=contentView.findViewById(R.id.ll_canteen);
        for (int i = 0; i < trees.size(); i++) {
            TextView categoryList = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
            categoryList.setLayoutParams(params);
            categoryList.setPadding(50, 3, 12, 3);
            categoryList.setText(trees.get(i).getDiseaseName());
            categoryList.setTextColor(getResources().getColor(R.color.black));
            categoryList.setGravity(Gravity.CENTER_VERTICAL);
            categoryList.setId(i);
            int finalI = i;
            categoryList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finalI is captured per row so each listener reads its own entry.
                    categoryData =trees.get(finalI);
                    String summary=trees.get(finalI).getDiseaseName();
                    tv_category.setText(summary);
                    if (windowCategory!= null)
                        windowCategory.dismiss();
                }
            });
            llContent.addView(categoryList);
        }

        // The last argument makes the popup focusable, so it takes touches and closes on an
        // outside tap.
        windowCategory = new PopupWindow(contentView, ll_category.getWidth(), 500, true);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_rounder_5_white);
        windowCategory.setBackgroundDrawable(drawable);
        windowCategory.setElevation(5f);// 对 阴 影 高 度 进 行 设 置
        windowCategory.setOutsideTouchable(true);// 设 置 触 摸 外 部 区 域 可 以 取 消window
        windowCategory.setTouchable(true);
        //设置popupWindow显示的位置，参照view
        windowCategory.showAsDropDown(ll_category, 0, 10);
    }

    /**
     * Does nothing when no category is chosen or when its second-level list is null or empty.
     */
    private void showCategoryList(){
        if (categoryData!=null){
            List<DiseaseTreeData> secondLevelDiseaseList = categoryData.getSecondLevelDiseaseList();
            if (secondLevelDiseaseList!=null && secondLevelDiseaseList.size()>0){
                showsecondLevelDisease(secondLevelDiseaseList);
            }
        }
    }

    /**
     * Uses the same row layout as showCategory, anchored under ll_name and sized to its width. The
     * tapped entry becomes secondLevelDisease so its code can go into the result.
     */
    private void showsecondLevelDisease(List<DiseaseTreeData> secondLevelDiseaseList){
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu2, null);
        LinearLayout llContent=contentView.findViewById(R.id.ll_canteen);
        for (int i = 0; i <secondLevelDiseaseList.size(); i++) {
            TextView categoryList = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
            categoryList.setLayoutParams(params);
            categoryList.setPadding(50, 3, 12, 3);
            categoryList.setText(secondLevelDiseaseList.get(i).getDiseaseName());
            categoryList.setTextColor(getResources().getColor(R.color.black));
            categoryList.setGravity(Gravity.CENTER_VERTICAL);
            categoryList.setId(i);
            int finalI = i;
            categoryList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    secondLevelDisease=secondLevelDiseaseList.get(finalI);
                    String summary= secondLevelDiseaseList.get(finalI).getDiseaseName();
                    me_name.setText(summary);
                    if (windowCategory2!= null)
                        windowCategory2.dismiss();
                }
            });
            llContent.addView(categoryList);
        }

        windowCategory2 = new PopupWindow(contentView, ll_name.getWidth(), 500, true);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_rounder_5_white);
        windowCategory2.setBackgroundDrawable(drawable);
        windowCategory2.setElevation(5f);// 对 阴 影 高 度 进 行 设 置
        windowCategory2.setOutsideTouchable(true);// 设 置 触 摸 外 部 区 域 可 以 取 消window
        windowCategory2.setTouchable(true);
        //设置popupWindow显示的位置，参照view
        windowCategory2.showAsDropDown(ll_name, 0, 10);
    }

    /**
     * date1 follows the last picked day and starts at the picker's lower bound; date2 starts the
     * same way and is not changed afterwards.
     */
    Date date1, date2;

    /**
     * The range is 1930-01-01 to 2028-09-01, because MONTH is still 0 from the start date when 8
     * is added. Seconds and milliseconds keep the values from when the Calendar was created.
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
                // Only the day is kept, in the label and so in the result.
                tvTime.setText(format1.format(dateTime));
            }
        }, date, date2, builder);
    }

    /**
     * Replaces the whole list; a category popup that is already open is not rebuilt.
     */
    @Override
    public void getDiseaseTreeListSuccess(List<DiseaseTreeBean> list) {
        Logger.d(list);
        trees=list;
    }

    @Override
    public void getDiseaseTreeListFiled(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
