/*
 * Collects one medication entry through popup pickers and returns it to the calling screen.
 * initData fires dictionary requests through PatientsPresenter, each tagged with a request code.
 * getCommDictionarySuccess routes every response by that code, stores the list, and builds a
 * PopupWindowCheckChoose whose listener records the picked item and updates the matching TextView.
 * Choosing a category triggers a second request for the medicine names of that category. On save,
 * addMedical checks every choice, rejects a name already in the list passed in under "res", and
 * hands back a MedicalBeanInfo through setResult before finishing.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.CommDictionaryData;
import com.talvalix.health.doctor.ui.patients.bean.MedicalBeanInfo;
import com.talvalix.health.doctor.ui.patients.bean.UseWayBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IGetCommDictionaryView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.PopupWindowCheckChoose;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class AddMedicalActivity extends BaseActivity implements View.OnClickListener, IGetCommDictionaryView {

    @BindView(R.id.tvSelectCategory)
    TextView tvSelectCategory;
    @BindView(R.id.tvSelectName)
    TextView tvSelectName;
    @BindView(R.id.edSelectDose)
    TextView edSelectDose;
    @BindView(R.id.tvSelectForm)
    TextView tvSelectForm;
    @BindView(R.id.tvSelectUnit)
    TextView tvSelectUnit;
    @BindView(R.id.tvSelectUseWay)
    TextView tvSelectUseWay;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;
    /**
     * Created in initViews, then used by initData and by the category listener to issue the
     * dictionary requests.
     */
    private PatientsPresenter presenter;
    /**
     * Each popup stays null until its dictionary response arrives, which is why onClick checks for
     * null; tapping a row before that response does nothing.
     */
    private PopupWindowCheckChoose mPopupCategory;
    private PopupWindowCheckChoose mPopupName;
    private PopupWindowCheckChoose mPopupDose;
    private PopupWindowCheckChoose mPopupForm;
    private PopupWindowCheckChoose mPopupUnit;
    private PopupWindowCheckChoose mPopupUseWay;
    private ArrayList<String> arrayList;
    /**
     * Each dictionary list is replaced by its response list, kept in the same order as the labels
     * shown in its popup, so a selected popup index reads the matching entry.
     */
    private ArrayList<CommDictionaryData> medicalCategorysDictionary = new ArrayList<>();
    private ArrayList<CommDictionaryData> medicalNamesDictionary = new ArrayList<>();
    private ArrayList<CommDictionaryData> medicalDoseDictionary = new ArrayList<>();
    private ArrayList<CommDictionaryData> medicalFormDictionary = new ArrayList<>();
    private ArrayList<CommDictionaryData> medicalUnitDictionary = new ArrayList<>();
    private ArrayList<CommDictionaryData> medicalUserWayDictionary = new ArrayList<>();
    /**
     * Selections start as empty objects rather than null, so addMedical can call their getters
     * before anything is picked and find empty codes.
     */
    private CommDictionaryData currentSelectedMedicalCategory = new CommDictionaryData();
    private CommDictionaryData currentSelectedMedicalName = new CommDictionaryData();
    private CommDictionaryData currentSelectedMedicalForm = new CommDictionaryData();
    private CommDictionaryData currentSelectedMedicalUnit = new CommDictionaryData();
    /**
     * Filled by the use-way popup listener and stored as-is in the saved entry; it must stay an
     * ArrayList because addMedical casts it to one.
     */
    private List<UseWayBean> useWayBeans = new ArrayList<>();
    //获取药品分类
    private final Integer MY_MEDICAL_CATEGORY = 100;
    //获取药品名称
    private final Integer MY_MEDICAL_NAME = 200;
    //获取用药剂量
    private final Integer MY_MEDICAL_DOSE = 300;
    //用药剂型
    private final Integer MY_MEDICAL_FORM = 400;
    //用药单位
    private final Integer MY_MEDICAL_UNIT = 500;
    //用药方法
    private final Integer MY_MEDICAL_USE_WAY = 600;
    /**
     * Existing entries received from the caller; only this first list is checked for duplicate
     * names in addMedical.
     */
    private ArrayList<MedicalBeanInfo> respectOralMedicationList = new ArrayList<>();
    private ArrayList<MedicalBeanInfo> disrespectOralMedicationList = new ArrayList<>();

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_out_add_medical);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Both lists are optional extras; a missing key leaves the matching field list empty.
            ArrayList<MedicalBeanInfo> res = bundle.getParcelableArrayList("res");
            ArrayList<MedicalBeanInfo> dis = bundle.getParcelableArrayList("dis");
            if (res != null) {
                respectOralMedicationList.addAll(res);
            }
            if (dis != null) {
                disrespectOralMedicationList.addAll(dis);
            }
            Logger.d(respectOralMedicationList);
        }
        presenter = new PatientsPresenter(this);
    }

    /**
     * Starts one category request and four dictionary requests, each with its own request code;
     * medicine names are not requested here because they depend on the chosen category.
     */
    @Override
    protected void initData() {
        // The stored token defaults to an empty string when none is saved, and is still sent with
        // every request.
        String token = (String) SPUtils.get(this, "token", "");
        //获取药品分类
        presenter.getMedicAllType(AddMedicalActivity.this, token, MY_MEDICAL_CATEGORY);
        //获取药品剂量
        presenter.getCommDictionaryTable(AddMedicalActivity.this, token, "SPORT_TYPE", MY_MEDICAL_DOSE);
        //获取药品剂形
        presenter.getCommDictionaryTable(AddMedicalActivity.this, token, "DOSAGE_FORM", MY_MEDICAL_FORM);
        //获取药品单位
        presenter.getCommDictionaryTable(AddMedicalActivity.this, token, "PHARMACEUTICAL_UNITS", MY_MEDICAL_UNIT);
        //获取用药方法
        presenter.getCommDictionaryTable(AddMedicalActivity.this, token, "MEDICATION_TIME", MY_MEDICAL_USE_WAY);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void getCommTypeDictionaryFiled(String errMsg) {
        // Shows the presenter's error text when a dictionary load fails.
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.iv_back_common, R.id.reSelectCategory, R.id.reSelectName, R.id.reSelectDose, R.id.reSelectForm, R.id.reSelectUnit, R.id.reSelectUseWay, R.id.tvSave})
    @Override
    public void onClick(View view) {
        // Each picker row opens its popup anchored under its TextView; a clicked id with no case
        // here does nothing.
        switch (view.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.reSelectCategory:
                if (mPopupCategory != null) {
                    mPopupCategory.showPop(tvSelectCategory);
                }
                break;
            case R.id.reSelectName:
                if (mPopupName != null) {
                    mPopupName.showPop(tvSelectName);
                }
                break;
            case R.id.reSelectUnit:
                if (mPopupUnit != null) {
                    mPopupUnit.showPop(tvSelectUnit);
                }
                break;
            case R.id.reSelectForm:
                if (mPopupForm != null) {
                    mPopupForm.showPop(tvSelectForm);
                }
                break;
            case R.id.reSelectUseWay:
                if (mPopupUseWay != null) {
                    mPopupUseWay.showPop(tvSelectUseWay);
                }
                break;
            case R.id.tvSave:
                addMedical();
                break;
        }
    }

    /**
     * Checks the choices in the order category, name, dose, form, unit, use way, and stops at the
     * first gap with a toast. Category and name are judged by their unique number, form and unit
     * by their dictionary code, and dose by its trimmed text, so input of only spaces counts as
     * empty.
     */
    private void addMedical() {
        if (TextUtils.isEmpty(currentSelectedMedicalCategory.getUniqueNo())) {
            Toast.makeText(this, "请选择药品分类", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(currentSelectedMedicalName.getUniqueNo())) {
            Toast.makeText(this, "请选择药品名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(edSelectDose.getText().toString().trim())) {
            Toast.makeText(this, "请输入药品剂量", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(currentSelectedMedicalForm.getDictionaryContentCode())) {
            Toast.makeText(this, "请选择药品剂行", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(currentSelectedMedicalUnit.getDictionaryContentCode())) {
            Toast.makeText(this, "请选择药品单位", Toast.LENGTH_SHORT).show();
            return;
        }
        if (useWayBeans.size() <= 0) {
            Toast.makeText(this, "请选择药品用法", Toast.LENGTH_SHORT).show();
            return;
        }
        // Copies display names and codes from each selection into the entry; the dose is the
        // trimmed text of edSelectDose, whether it was typed or set by the dose popup.
        MedicalBeanInfo medicalBeanInfo = new MedicalBeanInfo();
        medicalBeanInfo.setMedicineTypeName(currentSelectedMedicalCategory.getMedicineTypeName());
        medicalBeanInfo.setMedicineTypeCode(currentSelectedMedicalCategory.getUniqueNo());
        medicalBeanInfo.setMedicineName(currentSelectedMedicalName.getMedicineName());
        medicalBeanInfo.setMedicineCode(currentSelectedMedicalName.getUniqueNo());
        medicalBeanInfo.setDosage(edSelectDose.getText().toString().trim());
        medicalBeanInfo.setDosageFormName(currentSelectedMedicalForm.getDictionaryContentName());
        medicalBeanInfo.setDosageFormCode(currentSelectedMedicalForm.getDictionaryContentCode());
        medicalBeanInfo.setUnitName(currentSelectedMedicalUnit.getDictionaryContentName());
        medicalBeanInfo.setUnitCode(currentSelectedMedicalUnit.getDictionaryContentCode());
        // The same list instance is stored in the entry, not a copy.
        medicalBeanInfo.setUsageList((ArrayList<UseWayBean>) useWayBeans);
        // Duplicates are matched by exact medicine name against the "res" list only. For example,
        // if that list holds an entry with the chosen name, the toast shows and the screen stays
        // open.
        for (MedicalBeanInfo info : respectOralMedicationList) {
            String medicineName = info.getMedicineName();
            if (medicalBeanInfo.getMedicineName().equals(medicineName)) {
                Toast.makeText(AddMedicalActivity.this, "该类药物已经添加，不可重复添加", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Returns the entry under the key "medication" with result code 300 and closes the screen.
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("medication", medicalBeanInfo);
        data.putExtras(bundle);
        setResult(300, data);
        finish();
    }

    private void save(MedicalBeanInfo medicalBeanInfo) {
    }

    /**
     * Builds popup labels from the dictionary content names in list order, so label i belongs to
     * entry i.
     */
    private ArrayList<String> getStringList(ArrayList<CommDictionaryData> medicalCategorysDictionary) {
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (int i = 0; i < medicalCategorysDictionary.size(); i++) {
            stringArrayList.add(medicalCategorysDictionary.get(i).getDictionaryContentName());
        }
        return stringArrayList;
    }

    /**
     * Same as getStringList but labels each entry by medicine type name; used for the category
     * list.
     */
    private ArrayList<String> getStringList2(ArrayList<CommDictionaryData> medicalCategorysDictionary) {
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (int i = 0; i < medicalCategorysDictionary.size(); i++) {
            stringArrayList.add(medicalCategorysDictionary.get(i).getMedicineTypeName());
        }
        return stringArrayList;
    }

    /**
     * Same as getStringList but labels each entry by medicine name; used for the name list.
     */
    private ArrayList<String> getStringList3(ArrayList<CommDictionaryData> medicalCategorysDictionary) {
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (int i = 0; i < medicalCategorysDictionary.size(); i++) {
            stringArrayList.add(medicalCategorysDictionary.get(i).getMedicineName());
        }
        return stringArrayList;
    }

    /**
     * Routes a response by the request code it was sent with. For each code it stores the list,
     * builds labels in the same order, and creates a fresh popup whose listener maps the selected
     * index back into the stored list. A later response with the same code replaces both the list
     * and the popup.
     */
    @Override
    public void getCommDictionarySuccess(ArrayList<CommDictionaryData> list, Integer requestCode) {
        if (MY_MEDICAL_NAME == requestCode) {
            medicalNamesDictionary = list;
            ArrayList<String> stringList = getStringList3(list);
            /**
             * activity上点击出现弹框
             */
            mPopupName = new PopupWindowCheckChoose(this, stringList);
            mPopupName.setTagTxt("选择药品名称").setButtomTxt(this.getString(R.string.cancel)).setChoiceMode(1);
            mPopupName.setOnEventLisenter(selectList -> {
                // Only the first selected index is read. For example, index 0 picks the first
                // entry in medicalNamesDictionary and shows its label.
                currentSelectedMedicalName = medicalNamesDictionary.get((Integer) selectList.get(0));
                tvSelectName.setText("" + stringList.get((Integer) selectList.get(0)));
                mPopupName.dismiss();
            });
        } else if (MY_MEDICAL_DOSE == requestCode) {
            medicalDoseDictionary = list;
            ArrayList<String> stringList = getStringList(list);
            /**
             * activity上点击出现弹框
             */
            mPopupDose = new PopupWindowCheckChoose(this, stringList);
            mPopupDose.setTagTxt("选择药品剂量").setButtomTxt(this.getString(R.string.cancel)).setChoiceMode(1);
            mPopupDose.setOnEventLisenter(selectList -> {
                // The dose popup only fills the text field and stores nothing else, so the saved
                // dose is always read from the field.
                CommDictionaryData commDictionaryData = medicalDoseDictionary.get((Integer) selectList.get(0));
                edSelectDose.setText("" + stringList.get((Integer) selectList.get(0)));
                mPopupDose.dismiss();
            });
        } else if (MY_MEDICAL_FORM == requestCode) {
            medicalFormDictionary = list;
            ArrayList<String> stringList = getStringList(list);
            /**
             * activity上点击出现弹框
             */
            mPopupForm = new PopupWindowCheckChoose(this, stringList);
            mPopupForm.setTagTxt("选择用药剂形").setButtomTxt(this.getString(R.string.cancel)).setChoiceMode(1);
            mPopupForm.setOnEventLisenter(selectList -> {
                currentSelectedMedicalForm = medicalFormDictionary.get((Integer) selectList.get(0));
                tvSelectForm.setText("" + stringList.get((Integer) selectList.get(0)));
                mPopupForm.dismiss();
            });
        } else if (MY_MEDICAL_UNIT == requestCode) {
            medicalUnitDictionary = list;
            ArrayList<String> stringList = getStringList(list);
            /**
             * activity上点击出现弹框
             */
            mPopupUnit = new PopupWindowCheckChoose(this, stringList);
            mPopupUnit.setTagTxt("选择用药单位").setButtomTxt(this.getString(R.string.cancel)).setChoiceMode(1);
            mPopupUnit.setOnEventLisenter(selectList -> {
                currentSelectedMedicalUnit = medicalUnitDictionary.get((Integer) selectList.get(0));
                tvSelectUnit.setText("" + stringList.get((Integer) selectList.get(0)));
                mPopupUnit.dismiss();
            });
        } else if (MY_MEDICAL_USE_WAY == requestCode) {
            medicalUserWayDictionary = list;
            ArrayList<String> stringList = getStringList(list);
            /**
             * activity上点击出现弹框
             */
            mPopupUseWay = new PopupWindowCheckChoose(this, stringList);
            // Choice mode 2 is used only here, and this listener reads every selected index;
            // unlike the other popups, it does not dismiss itself.
            mPopupUseWay.setTagTxt("选择用药方法").setButtomTxt(this.getString(R.string.cancel)).setChoiceMode(2);
            mPopupUseWay.setOnEventLisenter(selectList -> {
                StringBuffer stringBuffer = new StringBuffer();
                // The bean list is rebuilt from scratch on each callback. For example, with labels
                // A, B and C, selecting indices 0 and 2 shows "A,C," with a trailing comma and
                // stores two UseWayBeans.
                useWayBeans.clear();
                for (int i = 0; i < selectList.size(); i++) {
                    CommDictionaryData commDictionaryData = medicalUserWayDictionary.get((Integer) selectList.get(i));
                    Logger.d(commDictionaryData);
                    stringBuffer.append(stringList.get((Integer) selectList.get(i)) + ",");
                    useWayBeans.add(new UseWayBean(commDictionaryData.getDictionaryContentName(), commDictionaryData.getDictionaryContentCode()));
                }
                tvSelectUseWay.setText(stringBuffer.toString());
            });
        } else if (MY_MEDICAL_CATEGORY == requestCode) {
            medicalCategorysDictionary = list;
            ArrayList<String> stringList = getStringList2(list);
            /**
             * activity上点击出现弹框
             */
            mPopupCategory = new PopupWindowCheckChoose(this, stringList);
            mPopupCategory.setTagTxt("选择用药类型").setButtomTxt(this.getString(R.string.cancel)).setChoiceMode(1);
            mPopupCategory.setOnEventLisenter(selectList -> {
                // Picking a category drops the old name popup and name selection, then asks for
                // the names of this category by its unique number, so a name from an earlier
                // category can't be saved. Until the new names arrive, the name row does nothing.
                currentSelectedMedicalCategory = medicalCategorysDictionary.get((Integer) selectList.get(0));
                tvSelectCategory.setText("" + stringList.get((Integer) selectList.get(0)));
                String token = (String) SPUtils.get(AddMedicalActivity.this, "token", "");
                mPopupName = null;
                presenter.getMedicNameByCategory(AddMedicalActivity.this, token, currentSelectedMedicalCategory.getUniqueNo(), MY_MEDICAL_NAME);
                mPopupCategory.dismiss();
                tvSelectName.setText("");
                currentSelectedMedicalName = new CommDictionaryData();
            });
        }
    }
}
