/*
 * Exercises the daily-upload screens against the test server: the list of days, the day's details
 * and the evaluation form opened from them. The list is hosted either as ExtramuralFragment in a
 * bare FragmentActivity or as ExtramuralActivity. The helpers chain: tab signs in and waits for
 * the first page of five days, and openDay clicks a row and builds the details screen from the
 * started intent. evaluate does the same for the form and waits until its diet status is filled.
 * Results are checked on screen and in the server's dailyRecords store, where a day's evaluation
 * sits under memberDailyEvaluateVo; row and pullUp are package-visible and reused by
 * PatientFragmentTest.
 */
package com.talvalix.health.doctor.ui.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.api.constant.BroadcastConstant;
import com.talvalix.health.doctor.api.constant.RequestCodeConstant;
import com.talvalix.health.doctor.ui.message.utils.MessagePreferences;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.ExtramuralActivity;
import com.talvalix.health.doctor.ui.patients.activity.EvaluateExtramuralActivity;
import com.talvalix.health.doctor.ui.patients.activity.ExtramuralDetailsActivity;
import com.talvalix.health.doctor.ui.patients.fragment.ExtramuralFragment;
import com.talvalix.health.doctor.views.MEditText;

import apiserver.Store;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * X01-X05: a member's daily uploads (the patient details' tab 2 and CustomerInfoActivity's entry), one day's data, and
 * the doctor's evaluation of it: added, changed, deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtramuralTest {

    /**
     * The Robolectric application, used to sign in, build intents and read broadcasts through its
     * shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theEntryListsTheDaysAndClearsTheMembersNewDataMark() {
        TestApp.signIn(app);
        // Marks M0001 as having new data, and opening its entry must clear that mark.
        MessagePreferences.setMemberNoList("M0001");
        // position goes in as a string and comes back in the refresh broadcast.
        Intent intent = new Intent(app, ExtramuralActivity.class).putExtra("memberNo", "M0001").putExtra("position", "3");
        ExtramuralActivity activity = Robolectric.buildActivity(ExtramuralActivity.class, intent).setup().get();
        RecyclerView rvList = activity.findViewById(R.id.rvList);
        // The entry lists six days, where the tab's first page holds five.
        TestApp.await(() -> rvList.getAdapter().getItemCount() == 6);

        assertEquals("基础数据、运动行为、日常饮食、用药情况、血压、血糖、血氧、心电", text(rvList, 0, R.id.tvContent));
        // The time reads as the ISO date plus the hour, and day(1) is yesterday.
        assertEquals(day(1) + " 21时", text(rvList, 0, R.id.tvDailyItemTime));
        assertEquals("未查看", text(rvList, 0, R.id.tvDailyItemView));
        assertEquals("已评价", text(rvList, 2, R.id.tvDailyItemComm));
        assertEquals("评价人：刘明华(主任医师)", text(rvList, 2, R.id.tvReplayUser));
        assertFalse(MessagePreferences.isContain("M0001"));
        // The first broadcast asks the list to refresh item 3, read under the key positon.
        Intent notify = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(BroadcastConstant.NOTIFY_ITEM, notify.getAction());
        assertEquals("3", notify.getStringExtra("positon"));
    }

    @Test
    public void aDayOfTheTabShowsItsDataAndIsMarkedViewed() {
        // Yesterday is seeded as record 101, which opening the day marks as viewed.
        ExtramuralDetailsActivity details = openDay(1);
        assertEquals("6523", text(details, R.id.tvStep));
        assertEquals("72.5kg", text(details, R.id.tvHeightWeight2));
        assertEquals("36.6℃", text(details, R.id.tvTemperature));
        assertEquals("备注：早上起床后头晕，休息后缓解", text(details, R.id.tvRemark));
        assertEquals("8.9", text(details, R.id.tvFasting));
        assertEquals("9.8", text(details, R.id.tvdinner));
        // Counts are adapter items, so rows off screen still count.
        assertEquals(2, count(details, R.id.rvBp));
        assertEquals(2, count(details, R.id.rvBo));
        assertEquals(1, count(details, R.id.rvECG));
        assertEquals(2, count(details, R.id.rvSport));
        assertEquals(2, count(details, R.id.rvDiet));
        assertEquals(2, count(details, R.id.rvDrugDoc));
        assertEquals(1, count(details, R.id.rvDrugNoDoc));
        // With no evaluation yet the button offers to evaluate and the delete button is hidden.
        assertEquals("评价", text(details, R.id.tvEvaluate));
        assertEquals(View.GONE, details.findViewById(R.id.tvDelEvaluate).getVisibility());
        assertEquals("1", Store.str(TestApp.server.store().find("dailyRecords", "id", "101"), "isViewedDaily"));
    }

    @Test
    public void theTabShowsFiveDaysAPageAndPagesOnFromTheLastShown() {
        RecyclerView rvList = tab();
        // Scrolls to the last of the five rows, so the pull up starts at the list's end.
        row(rvList, 4);
        // The SmartRefreshLayout is the list's parent, and pulling it up fetches the next page,
        // which adds the sixth day.
        pullUp((SmartRefreshLayout) rvList.getParent());
        TestApp.await(() -> rvList.getAdapter().getItemCount() == 6);
        assertEquals(day(6) + " 20时", text(row(rvList, 5), R.id.tvDailyItemTime));
    }

    @Test
    public void aPullUpUnderAnEmptyListEndsItsLoading() {
        TestApp.signIn(app);
        Intent intent = new Intent(app, ExtramuralActivity.class).putExtra("memberNo", "M0003");
        // M0003 serves as the member with an empty list.
        SmartRefreshLayout layout = Robolectric.buildActivity(ExtramuralActivity.class, intent).setup().get().findViewById(R.id.refreshLayout);
        // settle lets the empty first answer land before the pull, and the second settle lets the
        // load-more answer land after it.
        TestApp.settle();
        pullUp(layout);
        TestApp.settle();
        // The footer, below the list, says what a pull up does next.
        assertEquals("上拉加载更多", ((TextView) layout.getChildAt(1)).getText().toString());
    }

    @Test
    public void anEvaluationWithADietStatusFromTheDictionaryIsAddedAndShown() {
        ExtramuralDetailsActivity details = openDay(1);
        EvaluateExtramuralActivity evaluate = evaluate(details);
        ((MEditText) evaluate.findViewById(R.id.mEditTextSport)).setText("散步保持每天30分钟");
        // The diet status opens a popup of dictionary options, and child 2 is the option saved
        // below as DIET_EVALUATION_02.
        evaluate.findViewById(R.id.llDietStatus).performClick();
        LinearLayout options = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_canteen);
        options.getChildAt(2).performClick();
        assertEquals("偏咸", text(evaluate, R.id.tvDietStatus));
        confirm(evaluate);
        assertEquals("评价完成", ShadowToast.getTextOfLatestToast());
        // Only filled fields are saved with content, and the untouched medicine field is stored as
        // an empty string.
        JsonObject saved = evaluation("101");
        assertEquals("DIET_EVALUATION_02", Store.str(saved, "dietEvaluateCode"));
        assertEquals("偏咸", Store.str(saved, "dietEvaluateName"));
        assertEquals("", Store.str(saved, "medicineEvaluate"));

        // evaluate used peekNextStartedActivity, so this still returns the form's intent; handing
        // its result to the details screen makes it show the new evaluation.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivity(), RequestCodeConstant.REQUEST_CODE_DIET_EVALUATE, null);
        TestApp.await(() -> "修改评价".equals(text(details, R.id.tvEvaluate)));
        assertEquals("散步保持每天30分钟", text(details, R.id.tvExtramuralSportContent));
        assertEquals("偏咸", text(details, R.id.tvExtramuralDietStatus));
        // No medicine evaluation was given, so its no-data view shows.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tvMedicineCommNodata).getVisibility());
    }

    @Test
    public void theDoctorsOwnEvaluationOpensPrefilledAndIsChanged() {
        // Three days back holds evaluation EV0001 by the signed-in doctor, so the form opens
        // filled in.
        EvaluateExtramuralActivity evaluate = evaluate(openDay(3));
        // Waits until the saved diet status has been filled into the form.
        TestApp.await(() -> "主食过量".equals(text(evaluate, R.id.tvDietStatus)));
        assertEquals("运动量适中，继续保持", ((MEditText) evaluate.findViewById(R.id.mEditTextSport)).getText());
        ((MEditText) evaluate.findViewById(R.id.mEditTextMedicine)).setText("二甲双胍漏服一次");
        confirm(evaluate);
        JsonObject saved = evaluation("103");
        // The save keeps uniqueNo EV0001, so the existing evaluation is changed rather than
        // another added, and untouched fields keep their values.
        assertEquals("EV0001", Store.str(saved, "uniqueNo"));
        assertEquals("二甲双胍漏服一次", Store.str(saved, "medicineEvaluate"));
        assertEquals("主食过量", Store.str(saved, "dietEvaluateName"));
    }

    @Test
    public void aConfirmedDeleteRemovesTheEvaluation() {
        ExtramuralDetailsActivity details = openDay(3);
        // Delete asks first, and tv_ok below confirms it.
        details.findViewById(R.id.tvDelEvaluate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定删除此评价？", ((TextView) dialog.findViewById(R.id.tv_info)).getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();
        TestApp.await(() -> "评价".equals(text(details, R.id.tvEvaluate)));
        assertEquals(View.GONE, details.findViewById(R.id.tvDelEvaluate).getVisibility());
        // Once deleted, the day holds no evaluation key and the sport no-data view shows again.
        assertNull(evaluation("103"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tvSportCommNodata).getVisibility());
    }

    @Test
    public void anEvaluationWithNothingInItIsNotSent() {
        EvaluateExtramuralActivity evaluate = evaluate(openDay(1));
        // An empty form is stopped before any request: a toast, no loading overlay and nothing
        // stored for day 101.
        evaluate.findViewById(R.id.tvConfirm).performClick();
        assertEquals("尚未填写评价内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, evaluate.findViewById(R.id.re_loading).getVisibility());
        assertNull(evaluation("101"));
    }

    @Test
    public void anotherOnesEvaluationCanBeNeitherChangedNorDeleted() {
        TestApp.signIn(app);
        // Built directly for M0002's day one back, whose evaluation belongs to another doctor.
        Intent intent = new Intent(app, ExtramuralDetailsActivity.class).putExtra("memberNo", "M0002").putExtra("createTime", day(1));
        ExtramuralDetailsActivity details = Robolectric.buildActivity(ExtramuralDetailsActivity.class, intent).setup().get();
        // The evaluate button stays hidden here, so the wait is on the evaluation text instead of
        // openDay's button check.
        TestApp.await(() -> "服药规律".equals(text(details, R.id.tvExtramuralMedicineContent)));
        assertEquals(View.GONE, details.findViewById(R.id.tvEvaluate).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tvDelEvaluate).getVisibility());
    }

    /** The evaluation form as the day's evaluate button opens it, once its diet statuses are in. */
    private static EvaluateExtramuralActivity evaluate(ExtramuralDetailsActivity details) {
        details.findViewById(R.id.tvEvaluate).performClick();
        // Peeking leaves the intent queued, so a test can later hand it back with receiveResult.
        Intent intent = shadowOf(details).peekNextStartedActivity();
        EvaluateExtramuralActivity evaluate = Robolectric.buildActivity(EvaluateExtramuralActivity.class, intent).setup().get();
        // A non-empty diet status label is taken as the form being ready.
        TestApp.await(() -> text(evaluate, R.id.tvDietStatus).length() > 0);
        return evaluate;
    }

    /** Sends the form and waits for the answer. */
    private static void confirm(EvaluateExtramuralActivity evaluate) {
        // Idle first, so work posted during setup and input has run before the click.
        shadowOf(Looper.getMainLooper()).idle();
        evaluate.findViewById(R.id.tvConfirm).performClick();
        TestApp.await(evaluate::isFinishing);
    }

    /** The stored evaluation of a day, null when it has none. */
    private static JsonObject evaluation(String dayId) {
        JsonObject day = TestApp.server.store().find("dailyRecords", "id", dayId);
        // The has check returns null for a day that never had an evaluation or lost it to a
        // delete.
        return day.has("memberDailyEvaluateVo") ? day.getAsJsonObject("memberDailyEvaluateVo") : null;
    }

    /** The tab of M0001 in the patient details once its first page (five days) is in. */
    private RecyclerView tab() {
        TestApp.signIn(app);
        Intent hostIntent = new Intent(app, FragmentActivity.class).putExtra("memberNo", "M0001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, hostIntent).setup().get();
        ExtramuralFragment tab = new ExtramuralFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView rvList = tab.getView().findViewById(R.id.rvList);
        // Five rows is the first page of the tab.
        TestApp.await(() -> rvList.getAdapter().getItemCount() == 5);
        return rvList;
    }

    /** Opens the day daysAgo back from the tab, as its row does. */
    private ExtramuralDetailsActivity openDay(int daysAgo) {
        RecyclerView rvList = tab();
        // Days are listed newest first starting yesterday, so daysAgo n is row n−1.
        row(rvList, daysAgo - 1).performClick();
        // The row starts the details screen from the host activity, which is the list's context.
        Intent intent = shadowOf((Activity) rvList.getContext()).getNextStartedActivity();
        assertEquals(day(daysAgo), intent.getStringExtra("createTime"));
        ExtramuralDetailsActivity details = Robolectric.buildActivity(ExtramuralDetailsActivity.class, intent).setup().get();
        // The evaluate button shows once the day has loaded, and callers read the details only
        // after that.
        TestApp.await(() -> details.findViewById(R.id.tvEvaluate).getVisibility() == View.VISIBLE);
        return details;
    }

    /** The row at position, scrolled into the list's view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        TestApp.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drawing the list up from its end, far enough to load more. */
    static void pullUp(SmartRefreshLayout layout) {
        // Every event shares one timestamp, and y goes 600 → 300 → 0 at x 100, a 600-pixel upward
        // drag in two moves before lifting.
        long t = SystemClock.uptimeMillis();
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) step[0], 100, step[1], 0));
        }
    }

    private static String day(int daysAgo) {
        // LocalDate.toString gives yyyy-MM-dd, the form the rows show and the createTime extra
        // carries.
        return LocalDate.now().minusDays(daysAgo).toString();
    }

    private static String text(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static int count(Activity activity, int id) {
        // Counts adapter items rather than laid-out children.
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }
}
