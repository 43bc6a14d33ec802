/*
 * Covers the medical-order screens: the order list, the add-order form and each sub-form it opens
 * (advice text, advice groups, drug, diet, sport, check), plus the published-order view and its
 * advice dialog. Screens open through DiagnosisTest's shared helpers, with the extras their
 * callers set. Each sub-form is tested on its own through the result code and extra it finishes
 * with. The add-order form is fed those same codes (200, 600) as faked results. The store's
 * medicalOrders records confirm what a publish wrote.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import static com.talvalix.health.doctor.ui.patients.activity.CustomerData.DiagnosisTest.click;
import static com.talvalix.health.doctor.ui.patients.activity.CustomerData.DiagnosisTest.extras;
import static com.talvalix.health.doctor.ui.patients.activity.CustomerData.DiagnosisTest.findText;
import static com.talvalix.health.doctor.ui.patients.activity.CustomerData.DiagnosisTest.open;
import static com.talvalix.health.doctor.ui.patients.activity.CustomerData.DiagnosisTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.ui.patients.Listener.getCommStringListener;
import com.talvalix.health.doctor.ui.patients.bean.AdviceEquipmentBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseExpandSuggestBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseSuggestUploadItemBean;
import com.talvalix.health.doctor.ui.patients.bean.DietBean;
import com.talvalix.health.doctor.ui.patients.bean.MedicalBeanInfo;
import com.talvalix.health.doctor.ui.patients.bean.SportBean;
import com.talvalix.health.doctor.ui.patients.model.PatientsModel;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Medical orders (M01-M10), opened with the extras their callers set. */
@RunWith(RobolectricTestRunner.class)
public class MedicalOrderTest {

    @Before
    public void signIn() {
        // Every screen here needs a session; the publish test also reads the stored token for its
        // direct count request.
        TestApp.signIn(RuntimeEnvironment.getApplication());
    }

    /** Taps row id until its option popup shows (its dictionary has come), then the option at index. */
    private static void pick(Activity activity, int id, int index) {
        PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Remembers a popup that is already showing, so one left open by an earlier pick is not
        // taken for the new one.
        PopupWindow before = latest != null && latest.isShowing() ? latest : null;
        // The tap is repeated until a new popup shows, since a row's options are only available
        // once its dictionary has arrived.
        TestApp.await(() -> {
            click(activity, id);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup != before && popup.isShowing();
        });
        ListView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lvChoose);
        // Clicks the option at index, passing index as both its position and its id.
        choices.performItemClick(null, index, index);
    }

    /** Taps save; the toast it shows, if any. */
    private static String save(Activity activity) {
        click(activity, R.id.tvSave);
        // Reads the toast straight after the tap, so only checks that run on the tap itself show
        // up; if the save showed none, an older toast is returned.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen, opened as the order screen opens it: with the list it already holds, here of one item. */
    private static <T extends Activity> T openWith(Class<T> screen, String key, Parcelable item) {
        Bundle bundle = new Bundle();
        // The sub-screens get the parent's list under key; here it holds the one item that is
        // already present.
        bundle.putParcelableArrayList(key, new ArrayList<>(List.of(item)));
        return open(screen, bundle);
    }

    @Test
    public void theListShowsThePatientsOrdersAndARowOpensItsOrder() {
        MedicalOrderManagementActivity activity = open(MedicalOrderManagementActivity.class, extras("memberNo", "M0001"));
        // M0001 has one order, MO0001.
        TestApp.await(() -> activity.adapter.getData().size() == 1);
        RecyclerView list = activity.findViewById(R.id.rvList);
        // The row shows the order's time, 2020-05-12 09:30:00, behind its label.
        assertEquals("医嘱日期：2020-05-12 09:30:00", text(activity, R.id.tvDate));
        list.getChildAt(0).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckMedicationOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("MO0001 M0001", order.getStringExtra("uniqueNo") + " " + order.getStringExtra("memberNo"));
    }

    @Test
    public void aSecondOrderOnTheSameDayIsRefused() {
        // Moving the stored order's time to today makes it count as today's order, so adding is
        // refused before any screen starts.
        TestApp.server.store().find("medicalOrders", "uniqueNo", "MO0001").addProperty("createTime", CommonUtils.getCurDayDate() + " 09:30:00");
        MedicalOrderManagementActivity activity = open(MedicalOrderManagementActivity.class, extras("memberNo", "M0001"));
        TestApp.settle();
        click(activity, R.id.tvAddRecord);
        assertEquals("今天已添加，不可添加", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPublishedOrderCarriesTheChoicesAndTheStandardValuesForWhatIsLeftEmpty() {
        AddMedicalOrderActivity activity = open(AddMedicalOrderActivity.class, extras("memberNo", "M0001"));
        // The standard weight shows only after the member's data has arrived; the 1260~1575
        // calorie range is shown with it.
        TestApp.await(() -> text(activity, R.id.tvStandarWeight).equals("63kg"));
        assertEquals("1260~1575cal", text(activity, R.id.tvCalorie));
        // Option 0 of llGXY's popup is 高危.
        pick(activity, R.id.llGXY, 0);
        assertEquals("高危", text(activity, R.id.tvGXY));
        click(activity, R.id.tvEditSuggest);
        // 200 with the suggest extra is what the advice-text screen finishes with, as its own test
        // checks.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 200, new Intent().putExtra("suggest", "注意休息"));
        click(activity, R.id.tvAddCheck);
        // 600 with the check extra is what the check screen finishes with.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 600,
                new Intent().putExtra("check", new AdviceEquipmentBean("FREQUENCY_01", "每天一次", "EQUIPMENT_02", "血糖仪")));
        click(activity, R.id.tvFZ);
        // Confirming the date dialog unchanged fills tvFZ, and tvTJ is set to the same value.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals(text(activity, R.id.tvFZ), text(activity, R.id.tvTJ));
        click(activity, R.id.tvSave);
        TestApp.await(activity::isFinishing);

        assertEquals("医嘱下发成功", ShadowToast.getTextOfLatestToast());
        assertEquals(CommConstant.refreshCode, shadowOf(activity).getResultCode());
        List<JsonObject> orders = TestApp.server.store().where("medicalOrders", "memberNo", "M0001");
        JsonObject order = orders.get(orders.size() - 1);
        // The weight and calories were left alone, so the order carries the standard values shown:
        // 63 and 1260~1575.
        assertEquals("高危 63 1260~1575 注意休息 血糖仪", order.getAsJsonArray("slowDiseaseScreening").get(0).getAsJsonObject().get("diseaseStateName").getAsString()
                + " " + order.get("adviceWeight").getAsString() + " " + order.get("dietCalories").getAsString() + " " + order.get("adviceContentText").getAsString()
                + " " + order.getAsJsonArray("adviceEquipmentList").get(0).getAsJsonObject().get("adviceEquipmentTypeName").getAsString());
        assertEquals(text(activity, R.id.tvFZ), order.get("nextDiagnoseTime").getAsString());

        // Reopening the new order by its stored uniqueNo shows what was saved; the weight appears
        // as "63 kg".
        Bundle bundle = extras("uniqueNo", order.get("uniqueNo").getAsString());
        bundle.putString("memberNo", "M0001");
        CheckMedicationOrderActivity view = open(CheckMedicationOrderActivity.class, bundle);
        TestApp.await(() -> text(view, R.id.tvSuggestDetails).equals("注意休息"));
        assertEquals("63 kg", text(view, R.id.tvSuggestWeight));

        // The list screen's count of today's orders now counts it.
        String[] today = new String[1];
        // Calls the model directly with the stored token. Either callback fills today[0], so the
        // wait also ends on failure, and the assertion tells a count apart from a message.
        new PatientsModel().getTadayMedicationOrderNumber(view, (String) SPUtils.get(view, "token", ""), "M0001", new getCommStringListener() {
            @Override
            public void getCommStringSuccess(String tag, String count) {
                today[0] = count;
            }

            @Override
            public void getCommStringFiled(String msg) {
                today[0] = msg;
            }
        });
        TestApp.await(() -> today[0] != null);
        // Only the new order counts as today's, because MO0001 keeps its 2020 date in this test.
        assertEquals("1", today[0]);
    }

    @Test
    public void anOrderNeedsTheNextFollowUpTime() {
        AddMedicalOrderActivity activity = open(AddMedicalOrderActivity.class, extras("memberNo", "M0001"));
        TestApp.await(() -> text(activity, R.id.tvStandarWeight).equals("63kg"));
        // With no next follow-up time chosen, the save is refused at once.
        assertEquals("请选择下次复诊时间", save(activity));
        // The refused save wrote nothing, so M0001 still has its one order.
        assertEquals(1, TestApp.server.store().where("medicalOrders", "memberNo", "M0001").size());
    }

    @Test
    public void theAdviceTextIsHandedBackOnceWritten() {
        // An empty suggest is passed so that the first tap meets an empty field.
        MedicalOrderDiseaseDetailsActivity activity = open(MedicalOrderDiseaseDetailsActivity.class, extras("suggest", ""));
        click(activity, R.id.tv_right_common);
        assertEquals("请输入详细建议", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.editSuggest)).setText(" 低盐饮食 ");
        click(activity, R.id.tv_right_common);
        assertEquals(200, shadowOf(activity).getResultCode());
        // The text is trimmed before being handed back: " 低盐饮食 " returns as "低盐饮食".
        assertEquals("低盐饮食", shadowOf(activity).getResultIntent().getStringExtra("suggest"));
    }

    @Test
    public void tickingAnAdviceItemTicksItsGroup() {
        Bundle bundle = new Bundle();
        // An empty list means no group has been ticked yet.
        bundle.putParcelableArrayList("diseaseSuggest", new ArrayList<DiseaseExpandSuggestBean>());
        DiseaseSuggestActivity activity = open(DiseaseSuggestActivity.class, bundle);
        ExpandableListView list = activity.findViewById(R.id.exlistview);
        // The screen has three groups once its data has arrived.
        TestApp.await(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 3);
        list.expandGroup(1);
        // With only group 1 expanded, the flat positions are group 0 at 0, group 1 at 1, and its
        // items at 2 and 3; position 3 is its second item.
        list.performItemClick(null, 3, 0);
        click(activity, R.id.tv_right_common);

        assertEquals(700, shadowOf(activity).getResultCode());
        ArrayList<DiseaseExpandSuggestBean> groups = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("diseaseSuggest");
        assertEquals("糖尿病 true 每日监测空腹及餐后血糖 true", groups.get(1).getDictionaryName() + " " + groups.get(1).isCheck() + " "
                + groups.get(1).getAdviceList().get(1).getDictionaryName() + " " + groups.get(1).getAdviceList().get(1).isCheck());
        // Group 0 stays unticked, because ticking an item marks only its own group.
        assertFalse(groups.get(0).isCheck());
    }

    @Test
    public void aDrugIsPickedByCategoryAndNameAndADrugTheOrderHasIsRefused() {
        MedicalBeanInfo had = new MedicalBeanInfo();
        had.setMedicineName("硝苯地平控释片");
        // The order already holds 硝苯地平控释片, which is name option 0 of category 0, so that pick is
        // refused.
        AddMedicalActivity activity = openWith(AddMedicalActivity.class, "res", had);
        pick(activity, R.id.reSelectCategory, 0);
        pick(activity, R.id.reSelectName, 0);
        ((EditText) activity.findViewById(R.id.edSelectDose)).setText("5");
        pick(activity, R.id.reSelectForm, 0);
        pick(activity, R.id.reSelectUnit, 0);
        pick(activity, R.id.reSelectUseWay, 0);
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lvChoose)).performItemClick(null, 2, 2);
        assertEquals("该类药物已经添加，不可重复添加", save(activity));

        // Name option 1 is 氨氯地平片; the dose, form, unit and usages chosen earlier are kept.
        pick(activity, R.id.reSelectName, 1);
        click(activity, R.id.tvSave);
        // 300 with the medication extra is what the drug screen finishes with.
        assertEquals(300, shadowOf(activity).getResultCode());
        MedicalBeanInfo drug = (MedicalBeanInfo) shadowOf(activity).getResultIntent().getSerializableExtra("medication");
        assertEquals("MT01 氨氯地平片 5 片剂 mg 每日一次 每日三次", drug.getMedicineTypeCode() + " " + drug.getMedicineName() + " " + drug.getDosage() + " "
                + drug.getDosageFormName() + " " + drug.getUnitName() + " " + drug.getUsageList().get(0).getName() + " " + drug.getUsageList().get(1).getName());
    }

    @Test
    public void theDietTakesOneAmountPerFoodGroup() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("diet", new DietBean());
        // Starts from an empty DietBean, so every amount begins unset.
        AddDietActivity activity = open(AddDietActivity.class, bundle);
        pick(activity, R.id.reSelectEgg, 1);
        pick(activity, R.id.reSelectFood, 3);
        pick(activity, R.id.reSelectFish, 1);
        pick(activity, R.id.reSelectVegetables, 2);
        click(activity, R.id.tvSave);
        assertEquals(400, shadowOf(activity).getResultCode());
        DietBean diet = (DietBean) shadowOf(activity).getResultIntent().getSerializableExtra("diet");
        // Milk is never picked, so its name comes back null.
        assertEquals("每天1个 3两 1两 1斤 null", diet.getEggName() + " " + diet.getFoodName() + " " + diet.getFishName() + " " + diet.getVegName() + " " + diet.getMilkName());
    }

    @Test
    public void aSportNeedsANewTypeAndADuration() {
        SportBean had = new SportBean();
        had.setTypeName("快走");
        // The order already has 快走, which is option 0, so that choice is refused as a duplicate
        // type.
        AddSportActivity activity = openWith(AddSportActivity.class, "sports", had);
        pick(activity, R.id.reSelectSportType, 0);
        assertEquals("请添加不同类型", save(activity));
        // Option 2 is 游泳; the save then asks for a duration, and duration option 1 is 30分钟.
        pick(activity, R.id.reSelectSportType, 2);
        assertEquals("请选择运动时长", save(activity));
        pick(activity, R.id.reSelectSportTime, 1);
        ((EditText) activity.findViewById(R.id.editCountOfWeek)).setText("5");
        click(activity, R.id.tvSave);

        assertEquals(500, shadowOf(activity).getResultCode());
        SportBean sport = shadowOf(activity).getResultIntent().getParcelableExtra("sport");
        assertEquals("游泳 30分钟 5", sport.getTypeName() + " " + sport.getMinutePerTimeName() + " " + sport.getCountOfWeek());
    }

    @Test
    public void aCheckNeedsANewEquipmentTypeAndAFrequency() {
        // The order already checks with 血压计; with nothing picked, the save first asks for a type.
        AddCheckActivity activity = openWith(AddCheckActivity.class, "check", new AdviceEquipmentBean("FREQUENCY_02", "每天两次", "EQUIPMENT_01", "血压计"));
        assertEquals("请选择设备类型", save(activity));
        // Option 0 is 血压计, so that pick is refused as already added.
        pick(activity, R.id.reSelectCheckType, 0);
        assertEquals("该设备已经添加", save(activity));
        // Option 1 is 血糖仪; the save then asks for a frequency, and frequency option 2 is 每周一次.
        pick(activity, R.id.reSelectCheckType, 1);
        assertEquals("请选择检查频率", save(activity));
        pick(activity, R.id.reSelectFrequency, 2);
        click(activity, R.id.tvSave);

        assertEquals(600, shadowOf(activity).getResultCode());
        AdviceEquipmentBean check = shadowOf(activity).getResultIntent().getParcelableExtra("check");
        assertEquals("EQUIPMENT_02 血糖仪 FREQUENCY_03 每周一次", check.getAdviceEquipmentTypeCode() + " " + check.getAdviceEquipmentTypeName()
                + " " + check.getFrequencyCode() + " " + check.getFrequencyName());
    }

    @Test
    public void aPublishedOrderShowsItsAdviceLevelsDietAndTimesAndAnAdviceRowOpensItsItems() {
        Bundle bundle = extras("uniqueNo", "MO0001");
        bundle.putString("memberNo", "M0001");
        CheckMedicationOrderActivity activity = open(CheckMedicationOrderActivity.class, bundle);
        // Continues only once both the follow-up time and the standard weight are shown.
        TestApp.await(() -> text(activity, R.id.tvFZ).equals("2020-06-12  09:00") && text(activity, R.id.tvStandarWeight).equals("63kg"));
        assertEquals("高危 中危 低危", text(activity, R.id.tvStatusGXY) + " " + text(activity, R.id.tvStatusTNB) + " " + text(activity, R.id.tvStatusNXGB));
        // The stored advice, 65 kg and 1300, is shown in place of the standard values.
        assertEquals("65 kg 1300 卡路里 每天1个", text(activity, R.id.tvSuggestWeight) + " " + text(activity, R.id.tvSuggestCalorie) + " " + text(activity, R.id.tvEgg));
        // MO0001 holds one drug.
        assertEquals(1, activity.medicalBeanInfos.size());

        RecyclerView advice = activity.findViewById(R.id.rvSuggest);
        // The first advice row is the 高血压 group with two items; its details button starts the
        // dialog with them as title and list.
        advice.getChildAt(0).findViewById(R.id.tvDetails).performClick();
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedicationSuggestDetailsDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("高血压", dialog.getStringExtra("title"));
        assertEquals(2, dialog.getParcelableArrayListExtra("list").size());
    }

    @Test
    public void theAdviceDialogListsTheGroupsItemsAndCloses() {
        Bundle bundle = extras("title", "高血压");
        bundle.putParcelableArrayList("list", new ArrayList<>(List.of(new DiseaseSuggestUploadItemBean("ADV_GXY_01", "每日食盐摄入不超过5克"),
                new DiseaseSuggestUploadItemBean("ADV_GXY_03", "每日早晚各测一次血压并记录"))));
        MedicationSuggestDetailsDialogActivity activity = open(MedicationSuggestDetailsDialogActivity.class, bundle);
        assertEquals("高血压", text(activity, R.id.tvTitle));
        // Each row is a bare TextView; row 1 is the second item.
        assertEquals("每日早晚各测一次血压并记录", ((TextView) activity.rvList.getChildAt(1)).getText().toString());
        click(activity, R.id.tvClose);
        // tvClose only finishes the dialog; no result code is checked.
        assertTrue(activity.isFinishing());
    }
}
