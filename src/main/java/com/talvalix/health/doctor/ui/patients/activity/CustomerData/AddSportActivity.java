/*
 * Lets the user pick a sport type and a time option from two server-provided dictionaries, enter
 * counts per week and per day, and return the result as a SportBean to the screen that opened it.
 * initViews creates the presenter and reads the sports the caller already has. initData then uses
 * that presenter to request both dictionaries, and each success callback builds the popup that the
 * matching row opens. The choices made in those popups are held in two fields that addSport checks
 * before it builds the result.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.CommDictionaryData;
import com.talvalix.health.doctor.ui.patients.bean.SportBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IGetSportTimeDictionaryView;
import com.talvalix.health.doctor.ui.patients.view.IGetSportTypeDictionaryView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.PopupWindowCheckChoose;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * Acts as its own click handler and as the callback target for both dictionary requests made
 * through PatientsPresenter.
 */
public class AddSportActivity extends BaseActivity implements View.OnClickListener,
        IGetSportTypeDictionaryView, IGetSportTimeDictionaryView {


    @BindView(R.id.tvSelectType)
    TextView tvSelectType;
    @BindView(R.id.tvSelectTime)
    TextView tvSelectTime;
    @BindView(R.id.editCountOfWeek)
    EditText editCountOfWeek;
    @BindView(R.id.editCountOfDay)
    EditText editCountOfDay;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;

    /**
     * Created in initViews and used in initData, so initViews must run first or initData
     * dereferences null.
     */
    private PatientsPresenter presenter;

    /**
     * These stay null until the matching dictionary request succeeds; the click handler skips a
     * null popup, so tapping a row before then, or after a failed request, does nothing.
     */
    private PopupWindowCheckChoose mPopupCategory;
    private PopupWindowCheckChoose mPopupTims;

    /**
     * Replaced by the lists passed to the success callbacks; the popup indexes into these lists in
     * the same order as the names it shows.
     */
    private ArrayList<CommDictionaryData> sportTpyeDictionary = new ArrayList<>();
    private ArrayList<CommDictionaryData> sportTimeDictionary = new ArrayList<>();
    private final Integer MY_SPORT_CATEGORY = 100;
    private final Integer MY_SPORT_TIME = 200;

    /**
     * Null until a popup item is chosen; addSport refuses to save while either one is null.
     */
    private CommDictionaryData selectSportTypeData;
    private CommDictionaryData selectSportTimeData;

    /**
     * Sports the caller already has, used by addSport only to reject a second entry of the same
     * type.
     */
    private ArrayList<SportBean> listMySport= new ArrayList<>();
    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_out_add_sport);
    }

    @Override
    protected void initViews() {
        presenter = new PatientsPresenter(this);

        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // getParcelableArrayList returns null when the extras lack a "sports" entry, which
            // replaces the empty default; addSport checks for null before looping.
            listMySport = extras.getParcelableArrayList("sports");
            Logger.d(listMySport);
        }

    }

    @Override
    protected void initData() {
        // The saved token is sent with both requests, and each request reports back through its
        // own success or failure callback.
        String token = (String) SPUtils.get(this, "token", "");
        presenter.getSportType(this, token, "SPORT_TYPE");
        presenter.getSportTime(this, token, "WEEK_SPORT");

    }

    @Override
    protected void initListener() {


    }

    /**
     * One handler serves the four ids listed in the annotation, and the clicked view's id decides
     * the action.
     */
    @OnClick({R.id.iv_back_common, R.id.reSelectSportType, R.id.reSelectSportTime,R.id.tvSave})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            //运动类型
            case R.id.reSelectSportType:
                //展开
                if (mPopupCategory != null) {
                    mPopupCategory.showPop(tvSelectType);
                }
                break;
            case R.id.reSelectSportTime:
                //展开时间
                if (mPopupTims != null) {
                    mPopupTims.showPop(tvSelectTime);
                }

                break;
            case R.id.tvSave:
                addSport();
                break;
            default:
                break;
        }

    }

    /**
     * 添加运动，结果返回上一页
     */
    private void addSport() {

        // The checks run in this order: a type must be chosen, its name must not match an existing
        // sport's type name ignoring case, and then a time must be chosen. The first failure shows
        // a toast and returns without setting a result. For example, with an existing sport named
        // "Running", choosing "running" is rejected.
        if (selectSportTypeData == null) {
            Toast.makeText(this, "请选择运动类型", Toast.LENGTH_SHORT).show();
            return;
        }
        String dictionaryContentName = selectSportTypeData.getDictionaryContentName();
        if (listMySport != null && listMySport.size() > 0) {
            for (int i = 0; i < listMySport.size(); i++) {
                if (dictionaryContentName.equalsIgnoreCase(listMySport.get(i).getTypeName())) {
                    Toast.makeText(this, "请添加不同类型", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        if (selectSportTimeData == null) {
            Toast.makeText(this, "请选择运动时长", Toast.LENGTH_SHORT).show();
            return;
        }

        String sportTypeCode = selectSportTypeData.getDictionaryContentCode();
        String sportTypeName = selectSportTypeData.getDictionaryContentName();
        String sportTimeUnitName = selectSportTimeData.getDictionaryContentName();
        String sportTimeUnitCode =selectSportTimeData.getDictionaryContentCode();
        // Both counts are taken as trimmed text with no check, so empty or non-numeric input is
        // passed on as it is.
        String sportCountOfWeekName = editCountOfWeek.getText().toString().trim();
        String sportCountOfDay =editCountOfDay.getText().toString().trim();
        SportBean sportBean = new SportBean();
        sportBean.setTypeCode(sportTypeCode);
        sportBean.setTypeName(sportTypeName);
        sportBean.setMinutePerTimeCode(sportTimeUnitCode);
        sportBean.setMinutePerTimeName(sportTimeUnitName);
        sportBean.setCountOfWeek(sportCountOfWeekName);
        sportBean.setCountOfDay(sportCountOfDay);
        // The caller must check for result code 500 and read the SportBean under the key "sport";
        // finish then returns control to the caller.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("sport", sportBean);
        intent.putExtras(bundle);
        setResult(500, intent);
        finish();

    }

    /**
     * On failure only the message is shown, and mPopupTims stays as it was, so the time row keeps
     * doing nothing if no popup was built.
     */
    @Override
    public void getSportTimeDictionaryFiled(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getSportTimeDictionarySuccess(ArrayList<CommDictionaryData> sportTimeDictionary) {
        // Each success rebuilds the popup from the given list, and the names come from that list
        // in the same order. As a result, the index the popup reports selects both the shown text
        // and the stored entry: for example, index 2 shows the third name and stores the third
        // entry.
        this.sportTimeDictionary = sportTimeDictionary;
        ArrayList<String> sportTime = getStringList(sportTimeDictionary);
        mPopupTims = new PopupWindowCheckChoose(this, sportTime);
        mPopupTims.setTagTxt("选择时长").setButtomTxt(getString(R.string.cancel)).setChoiceMode(1);
        // The popup reports the chosen positions as a list, and its first item is cast to Integer
        // and used as the index; the popup is dismissed once the choice is stored.
        mPopupTims.setOnEventLisenter(list -> {
            tvSelectTime.setText(sportTime.get((Integer) list.get(0)) + "");
            selectSportTimeData = sportTimeDictionary.get((Integer) list.get(0));
            mPopupTims.dismiss();

        });

    }


    @Override
    public void getSportTypeDictionaryFiled(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getSportTypeDictionarySuccess(ArrayList<CommDictionaryData> sportTpyeDictionary) {
        this.sportTpyeDictionary = sportTpyeDictionary;
        ArrayList<String> sportCategory = getStringList(sportTpyeDictionary);
        mPopupCategory = new PopupWindowCheckChoose(this, sportCategory);
        mPopupCategory.setTagTxt("选择类型").setButtomTxt(getString(R.string.cancel)).setChoiceMode(1);
        // Works like the time popup: the selected position indexes both the names list and the
        // type list, which fills selectSportTypeData for addSport's checks.
        mPopupCategory.setOnEventLisenter(list -> {
            tvSelectType.setText(sportCategory.get((Integer) list.get(0)) + "");
            selectSportTypeData = sportTpyeDictionary.get((Integer) list.get(0));
            mPopupCategory.dismiss();
        });
    }

    /**
     * 转成String
     */
    private ArrayList<String> getStringList(ArrayList<CommDictionaryData> dictionaryData) {
        // Copies each entry's display name in the same order so positions line up with the
        // dictionary list; an empty dictionary gives an empty list and so an empty popup.
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i < dictionaryData.size(); i++) {

            values.add(dictionaryData.get(i).getDictionaryContentName());

        }
        return values;
    }


}
