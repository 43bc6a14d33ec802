/*
 * Lets the user pick one allergy drug from a dictionary list and hands it back to the calling
 * screen, refusing a drug that is already listed. The caller may pass its current entries as an
 * IntentListBean under "intentList". initViews reads them and creates the presenter, then initData
 * asks the presenter for the ALLERGY dictionary. The success callback fills the spinner and keeps
 * the returned list, so the spinner listener can map a position to a DictionaryBean. Pressing add
 * checks the choice against the passed entries by name and, if it is new, returns a
 * DrugAllergyHistoryBean under "uploadDrugAllergyList" with result code 904.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.Listener.OnSpinnerSelectedListener;
import com.talvalix.health.doctor.ui.patients.bean.DictionaryBean;
import com.talvalix.health.doctor.ui.patients.bean.DrugAllergyHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.IntentListBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IDictionaryView;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.views.ViewUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加药物过敏史
 */
public class PastHistoryAddDrugAllergyActivity extends BaseActivity implements IDictionaryView, View.OnClickListener {
    @BindView(R.id.SpinnerDrug)
    Spinner SpinnerDrug;
    private PatientsPresenter presenter;
    /**
     * Stays null until the spinner reports a selection, and the add button refuses to continue
     * while it is null.
     */
    private DictionaryBean dictionaryBean;
    /**
     * Starts empty so the duplicate loop still runs when the caller passed nothing; initViews
     * replaces it with the caller's list when one is given.
     */
    private List<DrugAllergyHistoryBean> intentList=new ArrayList<>();

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_add_drug_allergy);
    }

    @Override
    protected void initViews() {
        // When the extra is absent the cast yields null, and the empty default list is kept.
        IntentListBean bean = (IntentListBean) getIntent().getSerializableExtra("intentList");
        if (bean!=null){
            intentList = bean.getBeans();
            Logger.d(intentList);
        }
        presenter = new PatientsPresenter(this);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The request is asynchronous, so the spinner stays empty until getDictionaryListSuccess
        // runs.
        presenter.getDictionaryInfo(this, CommConstant.ALLERGY);

    }

    List<DictionaryBean> drugAllergyList = new ArrayList<>();

    @Override
    public void getDictionaryListSuccess(String businessType, List<DictionaryBean> beans, String message) {
        // Kept in a field so the spinner listener indexes into the same list whose names were
        // handed to the spinner.
        drugAllergyList = beans;
        // The spinner rows come from CommonUtils.toStringList over beans, given a prompt text. The
        // position the listener receives is used directly as an index into drugAllergyList.
        ViewUtils.setSpinner(this, SpinnerDrug,R.layout.spinner_item ,R.id.tvItemSpinner, CommonUtils.<DictionaryBean>toStringList(beans, "请选择过敏药物名称"), new OnSpinnerSelectedListener() {
            @Override
            public void spinnerItemSelected(int position) {
                dictionaryBean = drugAllergyList.get(position);
            }
        });

    }

    @Override
    public void getDictionaryListFiled(String businessType, String message) {

    }

    @OnClick({R.id.ivBack, R.id.tvAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvAdd:
                if (dictionaryBean == null) {
                    Toast.makeText(this, "请选择过敏药品", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Entries are matched by drug name with equals, so a name that differs in case or
                // spacing counts as new.
                if (intentList!=null){
                    for (int i = 0; i < intentList.size(); i++) {
                        DrugAllergyHistoryBean bean = intentList.get(i);
                        bean.getDrugAllergyName();
                        if (bean.getDrugAllergyName().equals(dictionaryBean.getDictionaryContentName())){
                            Toast.makeText(this, "该过敏药物已经添加", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                }
                Intent intent = new Intent();
                // Only the new entry is returned, holding the dictionary code and name; merging it
                // into the caller's list is left to the caller.
                DrugAllergyHistoryBean historyBean = new DrugAllergyHistoryBean(dictionaryBean.getDictionaryContentCode(), dictionaryBean.getDictionaryContentName());
                intent.putExtra("uploadDrugAllergyList", historyBean);
                // 904 is the result code the caller receives along with the intent.
                setResult(904, intent);
                finish();
                break;
        }
    }
}
