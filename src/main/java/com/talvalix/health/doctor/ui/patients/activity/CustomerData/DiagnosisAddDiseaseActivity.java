/*
 * Lets the user pick or type a disease and a diagnosis date, then returns them to the caller as a
 * DiagnosisAddDiseaseBean under "uploadDisease" with result code 900. initData loads the disease
 * tree from PatientsPresenter using the stored token. The first popup lists the top-level
 * categories. Choosing one lets the second popup list that category's second-level diseases, and
 * choosing one of those fills the name field. The "intentList" extra holds diagnoses already
 * added, which are used to reject a duplicate name.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.DiagnosisAddDiseaseBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseTreeBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseTreeData;
import com.talvalix.health.doctor.ui.patients.bean.IntentListBean;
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

/*
 * 新增诊断中的新增疾病
 */
public class DiagnosisAddDiseaseActivity extends BaseActivity implements View.OnClickListener, IGetDiseaseTreeView {
    @BindView(R.id.tvTime)
    TextView tvTime;
    /**
     * Null until a category is chosen; while null, tapping the name row opens no popup.
     */
    DiseaseTreeBean categoryData; //疾病分类
    /**
     * Starts as an empty object, so the add button can read its code and name even before any
     * disease is picked.
     */
    private DiseaseTreeData secondLevelDisease = new DiseaseTreeData(); //疾病名称
    SimpleDateFormat dateFormat;
    SimpleDateFormat dateTimeFormat;
    Date initialDate;
    Date selectedDate;
    @BindView(R.id.ll_category)
    LinearLayout ll_category;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    /**
     * One popup for categories and one for diseases; each is rebuilt on every tap and only the
     * latest instance is dismissed by a row click.
     */
    PopupWindow windowCategory, windowCategory2;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.me_name)
    MEditText me_name;  //疾病名称
    private DateTimePicker dateTimePicker;
    private PatientsPresenter presenter;

    /**
     * Empty until getDiseaseTreeListSuccess replaces it, so a category popup opened earlier has no
     * rows.
     */
    private List<DiseaseTreeBean> trees = new ArrayList<>();
//存放当前已经存在的诊断
    private List<DiagnosisAddDiseaseBean> intentList = new ArrayList<>();


    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_add_disease_diagnosis);
    }

    @Override
    protected void initViews() {
        initDatePicker();
        presenter = new PatientsPresenter(this);
        // Without the extra, intentList stays empty and no duplicate check can match.
        IntentListBean bean = (IntentListBean) getIntent().getSerializableExtra("intentList");
        if (bean != null) {
            intentList = bean.getBeans();
            Logger.d(intentList);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Token read from shared preferences, defaulting to the empty string.
        String token = (String) SPUtils.get(this, "token", "");
        presenter.getDiseaseTree(this, token);
    }

    @OnClick({R.id.ivBack, R.id.ll_add, R.id.ll_category, R.id.tvAdd, R.id.ll_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_category:
                showCategory(); //疾病分类
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.ll_name:
                showCategoryList(); //疾病名称
                break;
            case R.id.ll_add:
                // The picker opens at the current date.
                dateTimePicker.show(new Date());
                break;
            case R.id.tvAdd:
                //回传数据到上一个页面
                String diseaseCode = secondLevelDisease.getDiseaseCode(); //疾病code
                String diseaseName = secondLevelDisease.getDiseaseName(); //疾病名称
                String typeName = me_name.getText().toString().trim(); //关键字
                if (TextUtils.isEmpty(typeName)) {
                    Toast.makeText(this, "疾病名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A name that differs from the picked disease is kept as free text with an empty
                // code: picking "A" and then editing it to "A2" sends code "" and name "A2".
                if (!typeName.equals(diseaseName)){

                    diseaseCode = "";
                    diseaseName = typeName;
                }
                String visitTime = tvTime.getText().toString().trim();

                // Duplicates are found by exact, case-sensitive name equality with any diagnosis
                // already passed in.
                if (intentList != null) {
                    for (int i = 0; i < intentList.size(); i++) {
                        String preDiseaseName = intentList.get(i).getDiseaseName();
                        if (diseaseName.equals(preDiseaseName)) {
                            Toast.makeText(this, "该疾病已经添加", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                }

                // Rejected while tvTime is empty or still shows the prompt string that stands
                // there before a date is chosen.
                if (TextUtils.isEmpty(visitTime) || "请选择确诊时间".equals(visitTime)) {
                    Toast.makeText(this, "诊断内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent();
                DiagnosisAddDiseaseBean bean = new DiagnosisAddDiseaseBean(diseaseCode, diseaseName, visitTime);
                intent.putExtra("uploadDisease", bean); // 传递实体类
                // The caller has to check for result code 900 to read the returned bean.
                setResult(900, intent);
                finish();
                break;
        }
    }

    private void showCategory() {
        // A fresh popup view is inflated each time, so the rows are always rebuilt from the
        // current trees list.
        View popupView = LayoutInflater.from(this).inflate(
                R.layout.popu2, null);
        LinearLayout ll_canteen = ((LinearLayout) popupView.findViewById(R.id.ll_canteen));

        for (int i = 0; i < trees.size(); i++) {
            TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    100));
            textView.setPadding(50, 3, 12, 3);
            textView.setText(trees.get(i).getDiseaseName());
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // The index is captured for the click handler; the row ids run from 0 to size-1.
            final int finalI = i;
            textView.setId(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Stores the chosen category, which showCategoryList reads to list its
                    // diseases.
                    categoryData = trees.get(finalI);
                    String name = trees.get(finalI).getDiseaseName();
                    tv_category.setText(name);

                    if (windowCategory != null) {
                        windowCategory.dismiss();
                    }
                }
            });
            ll_canteen.addView(textView);
        }
        // The popup is as wide as the category row, 500 px tall and focusable.
        windowCategory = new PopupWindow(popupView, ll_category.getWidth(), 500, true);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_rounder_5_white);
        windowCategory.setBackgroundDrawable(drawable);
        windowCategory.setElevation(5);
        // Touching outside the popup closes it.
        windowCategory.setOutsideTouchable(true);
        windowCategory.setTouchable(true);
        windowCategory.showAsDropDown(ll_category, 0, 10);
    }


    private void showCategoryList() {

        if (categoryData != null) {
            List<DiseaseTreeData> list = categoryData.getSecondLevelDiseaseList();
            // A category with no second-level diseases opens no popup.
            if (list != null && list.size() > 0) {
                showsecondLevelDisease(list);
            }

        }

    }

    private void showsecondLevelDisease(List<DiseaseTreeData> list) {
        View popupView = LayoutInflater.from(this).inflate(
                R.layout.popu2, null);
        LinearLayout ll_canteen = ((LinearLayout) popupView.findViewById(R.id.ll_canteen));

        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    100));
            textView.setPadding(50, 3, 12, 3);
            textView.setText(list.get(i).getDiseaseName());
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            final int finalI = i;
            textView.setId(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Remembered so the add button can send this disease's code, as long as the
                    // name field still matches its name.
                    secondLevelDisease = list.get(finalI);
                    String name = list.get(finalI).getDiseaseName();
                    me_name.setText(name);

                    if (windowCategory2 != null) {
                        windowCategory2.dismiss();
                    }
                }
            });
            ll_canteen.addView(textView);
        }
        windowCategory2 = new PopupWindow(popupView, ll_name.getWidth(), 500, true);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_rounder_5_white);
        windowCategory2.setBackgroundDrawable(drawable);
        windowCategory2.setElevation(5);
        windowCategory2.setOutsideTouchable(true);
        windowCategory2.setTouchable(true);
        windowCategory2.showAsDropDown(ll_name, 0, 10);
    }


    private void initDatePicker() {
        // Only dateFormat (year-month-day) is used to write the chosen date into tvTime.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA);


        // The lower bound is 1 January 1930 at 00:00; seconds and milliseconds keep their current
        // values.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 1930);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date dateMin = calendar.getTime();

        initialDate = calendar.getTime();
        selectedDate = initialDate;

        calendar.set(Calendar.YEAR, 2028);
        // MONTH was set to 0 above, so this sets 8 and the upper bound is 1 September 2028 at
        // 00:00.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 8);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date dateMax = calendar.getTime();


        calendar.set(Calendar.YEAR, 1970);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date dateiIncrement = calendar.getTime();


        final DateTimePicker.Builder builder = new DateTimePicker.Builder(this)
                .setTitle("选择年月日")
                .setCancelTextColor(Color.GRAY)
                .setOkTextColor(getResources().getColor(R.color.theme_green))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(getResources().getColor(R.color.theme_green))
                .setKeepLastSelected(false)
                .setShowYMDHMLabel(false)
                .setKeepLastSelected(true)
                .setShowType(DateTimePicker.ShowType.DAY);


        // Picking a date stores it and shows it as yyyy-MM-dd in tvTime, which the add button then
        // checks.
        dateTimePicker = new DateTimePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date date) {
                selectedDate = date;
                tvTime.setText(dateFormat.format(date));
            }
        }, dateMin, dateMax, builder);
    }

    @Override
    public void getDiseaseTreeListSuccess(List<DiseaseTreeBean> beans) {
        Logger.d(beans);
        // Replaces the whole list; the category popup reads it on its next opening.
        trees = beans;
    }

    @Override
    public void getDiseaseTreeListFiled(String Message) {

    }

}
