/*
 * Lets the user pick one item per diet category (egg, staple food, meat, fish, milk, vegetables)
 * and hands the choices back to the calling screen. initViews prefills the current selections from
 * a "diet" bean passed in the intent. initData asks the presenter for dictionary lists, and
 * getCommDictionarySuccess turns each list into a single-choice popup whose listener stores the
 * chosen entry and shows its name. Tapping a row opens its popup once that popup exists. Tapping
 * save copies all six selections into a new bean, returns it as the result and closes the screen.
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
import com.talvalix.health.doctor.ui.patients.bean.DietBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IGetCommDictionaryView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.PopupWindowCheckChoose;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class AddDietActivity extends BaseActivity implements View.OnClickListener, IGetCommDictionaryView {

    @BindView(R.id.tvSelectEggs)
    TextView tvSelectEggs;
    @BindView(R.id.tvSelectStapleFood)
    TextView tvSelectStapleFood;
    @BindView(R.id.tvSelectMeat)
    TextView tvSelectMeat;
    @BindView(R.id.tvSelectFish)
    TextView tvSelectFish;
    @BindView(R.id.tvSelectMilk)
    TextView tvSelectMilk;
    @BindView(R.id.tvSelectVegetables)
    TextView tvSelectVegetables;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;

    /**
     * Dictionary entries behind each popup. A popup's picked index is looked up in the matching
     * list, so the list must be the one the popup's names were built from.
     */
    private ArrayList<CommDictionaryData> eggsDictionary = new ArrayList<>();
    private ArrayList<CommDictionaryData> stapleFoodDictionary = new ArrayList<>();
    private ArrayList<CommDictionaryData> meatDictionary = new ArrayList<>();
    private ArrayList<CommDictionaryData> fishDictionary = new ArrayList<>();
    private ArrayList<CommDictionaryData> milkDictionary = new ArrayList<>();
    private ArrayList<CommDictionaryData> vegetablesDictionary = new ArrayList<>();
    /**
     * Popups stay null until their dictionary arrives, and onClick checks for that before showing
     * one.
     */
    private PopupWindowCheckChoose mPopupEggs;
    private PopupWindowCheckChoose mPopupFood;
    private PopupWindowCheckChoose mPopupMeat;
    private PopupWindowCheckChoose mPopupFish;
    private PopupWindowCheckChoose mPopupMilk;
    private PopupWindowCheckChoose mPopupVegetables;
    private PatientsPresenter presenter;
    /**
     * Current choice per category, read by addMedical on save. Each starts as an empty entry, is
     * overwritten from the incoming bean in initViews, and is replaced by the dictionary entry
     * picked in a popup.
     */
    private CommDictionaryData currentSelectedEgg = new CommDictionaryData();
    private CommDictionaryData currentSelectedStapleFood = new CommDictionaryData();
    private CommDictionaryData currentSelectedMeat = new CommDictionaryData();
    private CommDictionaryData currentSelectedFish = new CommDictionaryData();
    private CommDictionaryData currentSelectedMilk = new CommDictionaryData();
    private CommDictionaryData currentSelectedVegetables = new CommDictionaryData();
    private ArrayList<String> arrayList;
    /**
     * Request tags: initData sends each dictionary request with one of these, and
     * getCommDictionarySuccess branches on the tag it is given to decide which popups to build.
     */
    private final Integer LIANG = 100, GE = 200, ML = 300, JIN = 400;
    private DietBean dietBean;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_out_add_diet);
    }

    @Override
    protected void initViews() {

        // Extras may be absent when the screen opens without an existing diet; then every
        // selection keeps its empty initial entry.
        Bundle bundle1 = getIntent().getExtras();
        if (null != bundle1) {
            dietBean = (DietBean) bundle1.getSerializable("diet");
            if (dietBean != null) {
                // Copying both code and name up front means that saving without opening any popup
                // returns the incoming values unchanged.
                currentSelectedEgg.setDictionaryContentCode(dietBean.getEggCode());
                currentSelectedEgg.setDictionaryContentName(dietBean.getEggName());
                currentSelectedStapleFood.setDictionaryContentCode(dietBean.getFoodCode());
                currentSelectedStapleFood.setDictionaryContentName(dietBean.getFoodName());
                currentSelectedMeat.setDictionaryContentCode(dietBean.getMeatCode());
                currentSelectedMeat.setDictionaryContentName(dietBean.getMeatName());
                currentSelectedFish.setDictionaryContentCode(dietBean.getFishCode());
                currentSelectedFish.setDictionaryContentName(dietBean.getFishName());
                currentSelectedMilk.setDictionaryContentCode(dietBean.getMilkCode());
                currentSelectedMilk.setDictionaryContentName(dietBean.getMilkName());
                currentSelectedVegetables.setDictionaryContentCode(dietBean.getVegCode());
                currentSelectedVegetables.setDictionaryContentName(dietBean.getVegName());

                String eggNameStr = dietBean.getEggName();    //名称
                String foodNameStr = dietBean.getFoodName();
                String meatNameStr = dietBean.getMeatName();
                String fishNameStr = dietBean.getFishName();
                String milkNameStr = dietBean.getMilkName();
                String vegNameStr = dietBean.getVegName();
                // Only non-empty names replace the row text, so a missing name leaves the layout's
                // own label in place.
                if (!TextUtils.isEmpty(eggNameStr)) {
                    tvSelectEggs.setText(eggNameStr);
                }

                if (!TextUtils.isEmpty(foodNameStr)) {
                    tvSelectStapleFood.setText(foodNameStr);
                }

                if (!TextUtils.isEmpty(meatNameStr)) {
                    tvSelectMeat.setText(meatNameStr);
                }

                if (!TextUtils.isEmpty(fishNameStr)) {
                    tvSelectFish.setText(fishNameStr);
                }

                if (!TextUtils.isEmpty(milkNameStr)) {
                    tvSelectMilk.setText(milkNameStr);
                }

                if (!TextUtils.isEmpty(vegNameStr)) {
                    tvSelectVegetables.setText(vegNameStr);
                }

            }
            // Logs the bean whenever extras exist, even when no "diet" entry was found and the
            // bean is null.
            Logger.d(dietBean);
        }

        // initData sends its requests through this presenter, so it has to be created before
        // initData runs.
        presenter = new PatientsPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The token is read from SPUtils with an empty default and is sent with every dictionary
        // request below.
        String   token = (String) SPUtils.get(this, "token", "");
        // Responses come back through getCommDictionarySuccess or getCommTypeDictionaryFiled.
        // Until a response is handled, the rows whose popups it builds ignore taps.
        presenter.getCommDictionaryTable(this, token, "EGG_FOOD_ITEM", GE);
        presenter.getCommDictionaryTable(this, token, "STAPLE_FOOD_ITEM", LIANG);
        presenter.getCommDictionaryTable(this, token, "MILK_FOOD_ITEM", ML);
        presenter.getCommDictionaryTable(this, token, "VEGETABLE_ITEM", JIN);
    }


    @OnClick({R.id.iv_back_common, R.id.reSelectEgg, R.id.reSelectFood, R.id.reSelectFish, R.id.reSelectMeat, R.id.reSelectMilk, R.id.reSelectVegetables, R.id.tvSave})
    @Override
    public void onClick(View view) {
        // A select row opens its popup only if that popup has already been built from a loaded
        // dictionary; otherwise the tap does nothing. The row's text view is passed to showPop.
        switch (view.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.reSelectEgg:
                if (mPopupEggs != null) {
                    mPopupEggs.showPop(tvSelectEggs);
                }
                break;
            case R.id.reSelectFood:
                if (mPopupFood != null) {
                    mPopupFood.showPop(tvSelectStapleFood);
                }
                break;
            case R.id.reSelectMeat:
                if (mPopupMeat != null) {
                    mPopupMeat.showPop(tvSelectMeat);
                }
                break;
            case R.id.reSelectFish:
                if (mPopupFish != null) {
                    mPopupFish.showPop(tvSelectFish);
                }
                break;
            case R.id.reSelectMilk:
                if (mPopupMilk != null) {
                    mPopupMilk.showPop(tvSelectMilk);
                }
                break;
            case R.id.reSelectVegetables:
                if (mPopupVegetables != null) {
                    mPopupVegetables.showPop(tvSelectVegetables);
                }
                break;
            case R.id.tvSave:
                addMedical();
                break;


        }

    }

    /**
     * Builds a fresh bean from the six current selections rather than editing the incoming one. It
     * puts the bean under the same "diet" key that initViews reads, sets it as this screen's
     * result, and finishes.
     */
    private void addMedical() {

        DietBean dietBean = new DietBean();
        dietBean.setEggCode(currentSelectedEgg.getDictionaryContentCode());
        dietBean.setEggName(currentSelectedEgg.getDictionaryContentName());
        dietBean.setFoodCode(currentSelectedStapleFood.getDictionaryContentCode());
        dietBean.setFoodName(currentSelectedStapleFood.getDictionaryContentName());
        dietBean.setMeatCode(currentSelectedMeat.getDictionaryContentCode());
        dietBean.setMeatName(currentSelectedMeat.getDictionaryContentName());
        dietBean.setMilkCode(currentSelectedMilk.getDictionaryContentCode());
        dietBean.setMilkName(currentSelectedMilk.getDictionaryContentName());
        dietBean.setVegCode(currentSelectedVegetables.getDictionaryContentCode());
        dietBean.setVegName(currentSelectedVegetables.getDictionaryContentName());
        dietBean.setFishCode(currentSelectedFish.getDictionaryContentCode());
        dietBean.setFishName(currentSelectedFish.getDictionaryContentName());

        Intent intent = new Intent();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("diet", dietBean);
        intent.putExtras(bundle2);
        setResult(400, intent);
        finish();  //结束当前的activity的生命周期


    }

    /**
     * Names are added in list order, so position i of the result names entry i of the dictionary,
     * for example index 2 names the third entry. The popup listeners rely on this to map a picked
     * index back to an entry. An empty dictionary yields an empty list.
     */
    private ArrayList<String> getStringList(ArrayList<CommDictionaryData> list) {
        ArrayList<String> dictionaries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            dictionaries.add(list.get(i).getDictionaryContentName());
        }
        return dictionaries;
    }

    private ArrayList<String> getStringList2(ArrayList<CommDictionaryData> list) {
        ArrayList<String> dictionaries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            dictionaries.add(list.get(i).getMedicineTypeName());
        }
        return dictionaries;
    }

    private ArrayList<String> getStringList3(ArrayList<CommDictionaryData> list) {
        ArrayList<String> dictionaries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            dictionaries.add(list.get(i).getMedicineName());
        }
        return dictionaries;
    }

    @Override
    public void getCommDictionarySuccess(ArrayList<CommDictionaryData> dictionaryDataList, Integer integer) {


        if (LIANG == integer) {
            // This branch keeps the staple-food response and its name list, and also uses them for
            // the meat and fish popups below.
            stapleFoodDictionary = dictionaryDataList; //主食
            ArrayList<String> typeNameList3 = getStringList(dictionaryDataList);
            mPopupFood = new PopupWindowCheckChoose(AddDietActivity.this, typeNameList3);
            // The cancel text becomes the popup's bottom button label. Only the first picked index
            // is ever read by the listener.
            mPopupFood.setTagVisable(0)
                    .setButtomTxt(getString(R.string.cancel)).setChoiceMode(1);
            // The listener receives the picked indexes. The first index selects both the
            // dictionary entry and the shown name; index 0, for example, stores the first entry
            // and writes its name into the row. The popup then closes.
            mPopupFood.setOnEventLisenter((list) -> {
                currentSelectedStapleFood = stapleFoodDictionary.get(list.get(0));
                tvSelectStapleFood.setText("" + typeNameList3.get(list.get(0)));
                mPopupFood.dismiss();
            });

            meatDictionary = dictionaryDataList;  //肉类
            mPopupMeat = new PopupWindowCheckChoose(AddDietActivity.this, typeNameList3);
            mPopupMeat.setTagVisable(0)
                    .setButtomTxt(getString(R.string.cancel)).setChoiceMode(1);
            mPopupMeat.setOnEventLisenter((list) -> {
                // meatDictionary is the same list the name list came from, so indexes stay
                // aligned.
                currentSelectedMeat = meatDictionary.get(list.get(0));
                tvSelectMeat.setText("" + typeNameList3.get(list.get(0)));
                mPopupMeat.dismiss();
            });

            fishDictionary = dictionaryDataList;   //水产类
            mPopupFish = new PopupWindowCheckChoose(AddDietActivity.this, typeNameList3);
            mPopupFish.setTagVisable(0)
                    .setButtomTxt(getString(R.string.cancel)).setChoiceMode(1);
            mPopupFish.setOnEventLisenter((list) -> {
                currentSelectedFish = fishDictionary.get(list.get(0));
                tvSelectFish.setText("" + typeNameList3.get(list.get(0)));
                mPopupFish.dismiss();
            });



        } else if (GE == integer) {
            // The listener looks up picks in this field at click time, so it holds the list the
            // egg names were built from.
            eggsDictionary = dictionaryDataList;
            ArrayList<String> typeNameList2 = getStringList(eggsDictionary);
            mPopupEggs = new PopupWindowCheckChoose(AddDietActivity.this, typeNameList2);
            mPopupEggs.setTagVisable(0)
                    .setButtomTxt(getString(R.string.cancel)).setChoiceMode(1);
            mPopupEggs.setOnEventLisenter((list) -> {
                currentSelectedEgg = eggsDictionary.get(list.get(0));
                tvSelectEggs.setText("" + typeNameList2.get(list.get(0)));
                mPopupEggs.dismiss();
            });


        } else if (ML == integer) {
            // Same pattern for milk: the name list and the stored dictionary both come from this
            // response.
            milkDictionary = dictionaryDataList;  //奶制品类
            ArrayList<String> typeNameList = getStringList(milkDictionary);
            mPopupMilk = new PopupWindowCheckChoose(AddDietActivity.this, typeNameList);
            mPopupMilk.setTagVisable(0)
                    .setButtomTxt(getString(R.string.cancel)).setChoiceMode(1);
            mPopupMilk.setOnEventLisenter((list) -> {
                currentSelectedMilk = milkDictionary.get(list.get(0));
                tvSelectMilk.setText("" + typeNameList.get(list.get(0)));
                mPopupMilk.dismiss();
            });
        } else if (JIN == integer) {
            // The listener resolves the picked index against vegetablesDictionary and
            // typeNameList, both built from this response, and shows the name in the vegetables
            // row.
            vegetablesDictionary = dictionaryDataList;  //蔬菜类
            ArrayList<String> typeNameList = getStringList(vegetablesDictionary);
            mPopupVegetables = new PopupWindowCheckChoose(AddDietActivity.this, typeNameList);
            mPopupVegetables.setTagVisable(0)
                    .setButtomTxt(getString(R.string.cancel)).setChoiceMode(1);
            mPopupVegetables.setOnEventLisenter((list) -> {
                currentSelectedVegetables = vegetablesDictionary.get(list.get(0));
                tvSelectVegetables.setText("" + typeNameList.get(list.get(0)));
                mPopupVegetables.dismiss();
            });
        }
    }

    /**
     * A failure is shown as a toast. The affected popups stay null and their rows do nothing when
     * tapped.
     */
    @Override
    public void getCommTypeDictionaryFiled(String statusLogs) {
        Toast.makeText(this, statusLogs, Toast.LENGTH_SHORT).show();
    }
}
