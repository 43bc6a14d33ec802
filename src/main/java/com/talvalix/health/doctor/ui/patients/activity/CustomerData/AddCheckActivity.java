/*
 * Asks for two dictionary tables at start, tagging each with its own request code (100 for types,
 * 200 for frequencies). getCommDictionarySuccess uses that code to build the matching
 * single-choice popup, and a pick in it sets selectTypeData or selectFrequencyData. A popup exists
 * only once its table has arrived, so tapping its row earlier does nothing. Saving checks the
 * picks against the earlier checks and returns the new one.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.AdviceEquipmentBean;
import com.talvalix.health.doctor.ui.patients.bean.CommDictionaryData;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IGetCommDictionaryView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.PopupWindowCheckChoose;

import java.util.ArrayList;

/**
 * 设备就检: picks one equipment type and how often to check with it, from two server dictionaries.
 * The checks already on the order come in under "check"; a type already there is refused. The new
 * check goes back as an AdviceEquipmentBean under "check" with result code 600.
 */
public class AddCheckActivity extends BaseActivity implements View.OnClickListener, IGetCommDictionaryView {

    @BindView(R.id.tvSelectCheckType)
    TextView tvSelectCheckType;
    @BindView(R.id.tvSelectFrequency)
    TextView tvSelectFrequency;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;

    private PatientsPresenter presenter;
    private PopupWindowCheckChoose mPopupType;
    private PopupWindowCheckChoose mPopupFrequency;
    /**
     * Replaced by the reply's list. The popup's chosen index points into it, in the same order as
     * the names shown.
     */
    private ArrayList<CommDictionaryData> typeDictionary = new ArrayList<>();
    private ArrayList<CommDictionaryData> frequencyDictionary = new ArrayList<>();
    private CommDictionaryData selectTypeData;
    private CommDictionaryData selectFrequencyData;
    //设备类型
    private final Integer MY_CHECK_TYPE = 100;
    //检查频率
    private final Integer MY_CHECK_FREQUENCY = 200;
    /**
     * Left empty when no "check" extra comes in, and read only to refuse duplicates.
     */
    private ArrayList<AdviceEquipmentBean> listCheck = new ArrayList<>();

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_out_add_check);
    }

    @Override
    protected void initViews() {
        presenter = new PatientsPresenter(this);
        Bundle extras = getIntent().getExtras();
        // Replaced only when the extra is present, so listCheck is never null.
        if (extras != null && extras.getParcelableArrayList("check") != null) {
            listCheck = extras.getParcelableArrayList("check");
        }
    }

    @Override
    protected void initData() {
        String token = (String) SPUtils.get(this, "token", "");
        // The request code travels with each call and comes back in getCommDictionarySuccess,
        // which tells the two replies apart.
        presenter.getCommDictionaryTable(this, token, "ADVICE_EQUIPMENT_TYPE", MY_CHECK_TYPE);
        presenter.getCommDictionaryTable(this, token, "EQUIPMENT_FREQUENCY", MY_CHECK_FREQUENCY);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back_common, R.id.reSelectCheckType, R.id.reSelectFrequency, R.id.tvSave})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.reSelectCheckType:
                // Still null until its dictionary reply has arrived.
                if (mPopupType != null) {
                    mPopupType.showPop(tvSelectCheckType);
                }
                break;
            case R.id.reSelectFrequency:
                if (mPopupFrequency != null) {
                    mPopupFrequency.showPop(tvSelectFrequency);
                }
                break;
            case R.id.tvSave:
                addCheck();
                break;
            default:
                break;
        }
    }

    /**
     * 添加检查，结果返回上一页
     */
    private void addCheck() {
        // The type is checked first, so a duplicate type is reported before a missing frequency.
        if (selectTypeData == null) {
            Toast.makeText(this, "请选择设备类型", Toast.LENGTH_SHORT).show();
            return;
        }
        for (AdviceEquipmentBean bean : listCheck) {
            // Duplicates are matched by name, not by code. For example, a picked type whose name
            // equals an existing check's type name is refused.
            if (selectTypeData.getDictionaryContentName().equals(bean.getAdviceEquipmentTypeName())) {
                Toast.makeText(this, "该设备已经添加", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (selectFrequencyData == null) {
            Toast.makeText(this, "请选择检查频率", Toast.LENGTH_SHORT).show();
            return;
        }
        // The constructor takes the frequency code and name first, then the type code and name.
        AdviceEquipmentBean adviceEquipmentBean = new AdviceEquipmentBean(selectFrequencyData.getDictionaryContentCode(),
                selectFrequencyData.getDictionaryContentName(), selectTypeData.getDictionaryContentCode(), selectTypeData.getDictionaryContentName());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("check", adviceEquipmentBean);
        intent.putExtras(bundle);
        // The caller tells this result apart by code 600 and reads the bean from the "check"
        // extra.
        setResult(600, intent);
        finish();
    }

    @Override
    public void getCommDictionarySuccess(ArrayList<CommDictionaryData> list, Integer requestCode) {
        ArrayList<String> names = new ArrayList<>();
        for (CommDictionaryData data : list) {
            names.add(data.getDictionaryContentName());
        }
        // equals compares the Integer values of the two request codes.
        if (MY_CHECK_TYPE.equals(requestCode)) {
            typeDictionary = list;
            mPopupType = new PopupWindowCheckChoose(this, names);
            mPopupType.setTagTxt("选择设备类型").setButtomTxt(getString(R.string.cancel)).setChoiceMode(1);
            mPopupType.setOnEventLisenter(selectList -> {
                // With choice mode 1, only the first index matters. It picks from typeDictionary
                // and names, which share one order.
                selectTypeData = typeDictionary.get(selectList.get(0));
                tvSelectCheckType.setText(names.get(selectList.get(0)));
                mPopupType.dismiss();
            });
        } else if (MY_CHECK_FREQUENCY.equals(requestCode)) {
            frequencyDictionary = list;
            mPopupFrequency = new PopupWindowCheckChoose(this, names);
            mPopupFrequency.setTagTxt("选择检查频率").setButtomTxt(getString(R.string.cancel)).setChoiceMode(1);
            mPopupFrequency.setOnEventLisenter(selectList -> {
                // The same as the type popup, but it fills selectFrequencyData from the frequency
                // list.
                selectFrequencyData = frequencyDictionary.get(selectList.get(0));
                tvSelectFrequency.setText(names.get(selectList.get(0)));
                mPopupFrequency.dismiss();
            });
        }
    }

    @Override
    public void getCommTypeDictionaryFiled(String message) {
        // On failure the popup stays null, so its row does nothing when tapped.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
