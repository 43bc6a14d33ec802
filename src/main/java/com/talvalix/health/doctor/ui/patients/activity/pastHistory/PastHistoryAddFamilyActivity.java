/*
 * Builds one family-history entry, made of a disease and a relation to the patient, and returns it
 * to the caller, refusing a disease already in the caller's list. initViews reads the existing
 * entries from "intentList". initData then sends two requests, one for the disease tree using the
 * saved token and one for the KINSHIP dictionary; their success callbacks only store trees and
 * familyShip. Three tap targets open popup lists built from that data: a top-level category, a
 * relation, and a second-level disease taken from the chosen category, which also fills the name
 * field. On add, the typed name is checked against the picked disease and relation, and a
 * FamilyHistoryBean is returned under "uploadFamilyList" with result code 903.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.content.Intent;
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
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.DictionaryBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseTreeBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseTreeData;
import com.talvalix.health.doctor.ui.patients.bean.FamilyHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.IntentListBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IDictionaryView;
import com.talvalix.health.doctor.ui.patients.view.IGetDiseaseTreeView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.MEditText;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import jsc.kit.datetimepicker.widget.DateTimePicker;

/**
 * 添加家族史
 */
public class PastHistoryAddFamilyActivity extends BaseActivity implements View.OnClickListener, IGetDiseaseTreeView, IDictionaryView {
    @BindView(R.id.ll_category)
    LinearLayout ll_category;
    @BindView(R.id.ll_family)
    LinearLayout ll_family;
    @BindView(R.id.tv_family)
    TextView tvFamilyName;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.me_name)
    MEditText me_name;
    private DateTimePicker dateTimePicker1;
    private PatientsPresenter presenter;
    /**
     * Holds the top-level entry picked in the category popup. It is null until then, and taps on
     * ll_name do nothing while it is null.
     */
    DiseaseTreeBean categoryData;
    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_add_family);
    }

    @Override
    protected void initViews() {
        presenter = new PatientsPresenter(this);
        // When the extra is absent, the empty default list declared at the bottom of the class is
        // kept.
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
        // Reads the token from SPUtils with an empty-string default and passes it to the disease
        // tree request.
        String token = (String) SPUtils.get(this, "token", "");
        // The two requests are independent and asynchronous. A popup opened before its data
        // arrives shows no rows, because trees and familyShip start empty.
        presenter.getDiseaseTree(this, token);
        presenter.getDictionaryInfo(this, CommConstant.KINSHIP);
    }

    @OnClick({R.id.ivBack, R.id.ll_category, R.id.ll_family, R.id.tvAdd, R.id.ll_name})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ll_category:
                //显示类别
                showCategory();
                break;
            case R.id.ll_family:
                showFamily();
                break;
            case R.id.ll_name:
                showCategoryList();
                break;
            case R.id.tvAdd:
                // secondLevelDisease starts as a new DiseaseTreeData, so it is not null here even
                // if no disease was picked from the popup.
                DiseaseTreeData diseaseTreeData = this.secondLevelDisease;
                String diseaseCode = diseaseTreeData.getDiseaseCode();
                String diseaseName = diseaseTreeData.getDiseaseName();
                String trim = me_name.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    Toast.makeText(this, "疾病名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The typed text wins. For example, if the user picks "X" and then edits the field
                // to "X2", the entry is sent with name "X2" and an empty code.
                if (!trim.equals(diseaseName)) {
                    diseaseName = trim;
                    diseaseCode = "";
                }
                // The relation code is set only by tapping a row in the showFamily popup.
                if (TextUtils.isEmpty(familyRelationShipCode)) {
                    Toast.makeText(this, "请选择家族关系", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Duplicates are matched on illness name alone, whatever the relation, so the same
                // disease cannot be added for two relatives.
                if (intentList != null) {
                    for (int i = 0; i < intentList.size(); i++) {
                        if (diseaseName.equals(intentList.get(i).getIllnessName())) {
                            Toast.makeText(this, "该疾病已经添加", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                Intent intent = new Intent();
                // Only the new entry is returned; the caller merges it into its own list.
                FamilyHistoryBean historyBean = new FamilyHistoryBean(diseaseCode, diseaseName, familyRelationShipCode
                        , familyRelationShipName);
                intent.putExtra("uploadFamilyList", historyBean);
                setResult(903, intent);
                finish();
                break;
        }
    }

    /**
     * Kept in a field so a row's listener can dismiss it; each showFamily call replaces it with a
     * new window.
     */
    PopupWindow windowShip;
    /**
     * Replaced by the dictionary success callback and empty until then.
     */
    List<DictionaryBean> familyShip = new ArrayList<>();

    private void showFamily() {
        // The popup content is inflated fresh on each call, with one TextView row per relation
        // whose view id is set to its index.
        View view = LayoutInflater.from(this).inflate(R.layout.popu2, null);
        LinearLayout ll_canteen = view.findViewById(R.id.ll_canteen);
        for (int i = 0; i < familyShip.size(); i++) {
            TextView textView = new TextView(this);
            // Rows are 100 px tall, so the 300 px popup below has room for three rows.
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            textView.setPadding(50, 3, 12, 3);
            textView.setText(familyShip.get(i).getDictionaryContentName());
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setId(i);
            // The index is copied into a final local so the anonymous listener can use it to read
            // familyShip when the row is tapped.
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    familyRelationShipName = familyShip.get(finalI).getDictionaryContentName();
                    familyRelationShipCode = familyShip.get(finalI).getDictionaryContentCode();
                    tvFamilyName.setText(familyRelationShipName);
                    if (windowShip != null) {
                        windowShip.dismiss();
                    }
                }
            });
            ll_canteen.addView(textView);
        }
        // The popup takes the width of ll_category, not ll_family, is 300 px tall and focusable,
        // and is anchored 10 px below ll_family.
        windowShip = new PopupWindow(view, ll_category.getWidth(), 300, true);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_rounder_5_white);
        windowShip.setBackgroundDrawable(drawable);
        windowShip.setElevation(5);
        // Together with the background drawable, this lets a touch outside the popup dismiss it.
        windowShip.setOutsideTouchable(true);
        windowShip.setTouchable(true);
        windowShip.showAsDropDown(ll_family, 0, 10);
    }

    PopupWindow windowCategory;

    /**
     * Works like showFamily, but over trees and with a 500 px popup. A tap stores the whole
     * DiseaseTreeBean so that showCategoryList can read its second-level list.
     */
    private void showCategory() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu2, null);
        LinearLayout ll_canteen = view.findViewById(R.id.ll_canteen);
        for (int i = 0; i < trees.size(); i++) {
            TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            textView.setPadding(50, 3, 12, 3);
            textView.setText(trees.get(i).getDiseaseName());
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setId(i);
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Changing the category clears neither secondLevelDisease nor the name field,
                    // so an earlier disease pick stays until a new one is made.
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
        windowCategory = new PopupWindow(view, ll_category.getWidth(), 500, true);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_rounder_5_white);
        windowCategory.setBackgroundDrawable(drawable);
        windowCategory.setElevation(5);
        windowCategory.setOutsideTouchable(true);
        windowCategory.setTouchable(true);
        windowCategory.showAsDropDown(ll_category, 0, 10);
    }

    /**
     * The default object lets add read a code and name without a null check; a popup row tap
     * replaces it.
     */
    private DiseaseTreeData secondLevelDisease = new DiseaseTreeData();

    /**
     * Shows nothing, and no message, when no category is chosen or the chosen category has no
     * second-level diseases.
     */
    private void showCategoryList() {
        if (categoryData != null) {
            List<DiseaseTreeData> secondLevelDiseaseList = categoryData.getSecondLevelDiseaseList();
            if (secondLevelDiseaseList != null && secondLevelDiseaseList.size() > 0) {
                showsecondLevelDisease(secondLevelDiseaseList);
            }
        }

    }

    PopupWindow windowCategory2;

    private void showsecondLevelDisease(final List<DiseaseTreeData> secondLevelDiseaseList) {
        View view = LayoutInflater.from(this).inflate(R.layout.popu2, null);
        LinearLayout ll_canteen = view.findViewById(R.id.ll_canteen);
        for (int i = 0; i < secondLevelDiseaseList.size(); i++) {
            TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            textView.setPadding(50, 3, 12, 3);
            textView.setText(secondLevelDiseaseList.get(i).getDiseaseName());
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setId(i);
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the pick and writes its name into me_name, so the text matches at add
                    // time and the disease code is kept.
                    secondLevelDisease = secondLevelDiseaseList.get(finalI);
                    String name = secondLevelDiseaseList.get(finalI).getDiseaseName();
                    me_name.setText(name);
                    if (windowCategory2 != null) {
                        windowCategory2.dismiss();
                    }
                }
            });
            ll_canteen.addView(textView);
        }
        // Sized to ll_name's width and anchored below it, unlike the other two popups.
        windowCategory2 = new PopupWindow(view, ll_name.getWidth(), 500, true);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_rounder_5_white);
        windowCategory2.setBackgroundDrawable(drawable);
        windowCategory2.setElevation(5);
        windowCategory2.setOutsideTouchable(true);
        windowCategory2.setTouchable(true);
        windowCategory2.showAsDropDown(ll_name, 0, 10);
    }

    List<DiseaseTreeBean> trees = new ArrayList<>();

    @Override
    public void getDiseaseTreeListSuccess(List<DiseaseTreeBean> beans) {
        Logger.d(beans);
        // Replaces the list, so only category popups opened after this show the categories.
        trees = beans;
    }

    @Override
    public void getDiseaseTreeListFiled(String message) {
        // The failure message is shown as a toast, and trees keeps whatever it held before.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getDictionaryListSuccess(String businessType, List<DictionaryBean> beans, String message) {
        Logger.d(beans);
        // Replaces familyShip, so only relation popups opened after this show the relations.
        familyShip = beans;
    }

    @Override
    public void getDictionaryListFiled(String businessType, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The code and name are set together in the relation popup. The name is shown in tvFamilyName,
     * and both are returned in the bean.
     */
    private String familyRelationShipCode;
    private String familyRelationShipName;
    /**
     * Starts empty so the duplicate loop runs without the extra.
     */
    private List<FamilyHistoryBean> intentList=new ArrayList<>();
}
