/*
 * Collects an evaluation made of five free-text fields plus a diet status picked from a dictionary
 * list, then sends it through PatientsPresenter. initViews fills the form from the launching
 * Intent and creates the presenter, and initData asks for the DIET_EVALUATION list. That list
 * arrives in getDictionaryListSuccess, which preselects the entry matching the passed-in code.
 * Confirm either edits an existing evaluation, when an evaluation number was passed in, or creates
 * one from member number and creation time. The presenter answers through evalueDietSuccesss or
 * evalueDietFiled, and both hide the loading overlay that Confirm showed.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.BroadcastConstant;
import com.talvalix.health.doctor.api.constant.RequestCodeConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.DictionaryBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IDictionaryView;
import com.talvalix.health.doctor.ui.patients.view.IEvalueDietView;
import com.talvalix.health.doctor.views.MEditText;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class EvaluateExtramuralActivity extends BaseActivity implements View.OnClickListener, IDictionaryView, IEvalueDietView {

    @BindView(R.id.mEditTextSport)
    MEditText mEditTextSport;
    @BindView(R.id.tvDietStatus)
    TextView tvDietStatus;
    @BindView(R.id.mEditTextDiet)
    MEditText mEditTextDiet;
    @BindView(R.id.mEditTextMedicine)
    MEditText mEditTextMedicine;
    @BindView(R.id.mEditTextBody)
    MEditText mEditTextBody;
    @BindView(R.id.mEditTextOther)
    MEditText mEditTextOther;
    @BindView(R.id.llDietStatus)
    LinearLayout llDietStatus;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;
    /**
     * These hold values from the launching Intent. A non-empty evaluateUniqueNo decides whether
     * Confirm edits an existing evaluation or creates a new one from memberNo and createTime.
     */
    private String memberNo, createTime, sportValue, dietValue, dietValueCode, dietValueName, durgValue, bodyValue, other,evaluateUniqueNo;
    String uniqueNo;

    PatientsPresenter presenter;
    /**
     * The list starts empty, so the popup shows no rows until the dictionary arrives. It is then
     * replaced by the presenter's list, with a placeholder entry of code "-1" inserted at index 0.
     */
    private List<DictionaryBean> dictionaryBeans=new ArrayList<>();
    private PopupWindow window;
    /**
     * The chosen diet entry is null until the dictionary loads or a row is picked; while it is
     * null, Confirm sends an empty code and name.
     */
    private DictionaryBean selectedDietbean;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_evaluate_extramural);
        addActivity(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        // Extras are optional. With no bundle every value stays null, so evaluateUniqueNo is empty
        // and Confirm takes the create path.
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
            createTime = bundle.getString("createTime");
            sportValue = bundle.getString("sportValue");
            dietValue = bundle.getString("dietValue");
            dietValueCode = bundle.getString("dietValueCode");
            dietValueName = bundle.getString("dietValueName");
            durgValue = bundle.getString("durgValue");
            bodyValue = bundle.getString("bodyValue");
            other = bundle.getString("other");
            evaluateUniqueNo = bundle.getString("EvaluateUniqueNo");
            setData(sportValue, dietValue, dietValueCode, dietValueName, durgValue, other);
        }

        presenter = new PatientsPresenter(this);

    }

    /**
     * Each field is filled only when its value is non-empty, so otherwise the field keeps its
     * hint. The diet status label is not set here; getDictionaryListSuccess sets it once the list
     * arrives, by matching dietValueCode.
     */
    private void setData(String sport, String dietStatus, String dietStatusCode, String dietStatusName, String pharmacy, String other) {
        if (!TextUtils.isEmpty(sport)) {
            mEditTextSport.setText(sport);
        }
        if (!TextUtils.isEmpty(dietStatus)) {
            mEditTextDiet.setText(dietStatus);
        }
        if (!TextUtils.isEmpty(pharmacy)) {
            mEditTextMedicine.setText(pharmacy);
        }
        if (!TextUtils.isEmpty(bodyValue)) {
            mEditTextBody.setText(bodyValue);
        }
        if (!TextUtils.isEmpty(other)) {
            mEditTextOther.setText(other);
        }
    }

    @Override
    protected void initData() {


        // Requests the diet status list, which comes back through getDictionaryListSuccess or
        // getDictionaryListFiled.
        presenter.getDictionaryInfo(this,"DIET_EVALUATION");
    }


    @OnClick({R.id.ivBack, R.id.llDietStatus, R.id.tvConfirm})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvConfirm:
                String sport = mEditTextSport.getText();
                String dietStatus = mEditTextDiet.getText();
                String pharmacy = mEditTextMedicine.getText();
                String other = mEditTextOther.getText();
                String body = mEditTextBody.getText();
                // A passed-in evaluation number means an edit, and evalueFixDietDaily is keyed by
                // that number. evalueDietDaily below is keyed by memberNo and createTime instead.
                if (!TextUtils.isEmpty(evaluateUniqueNo)){
                    if (checkDataEmpty(sport, dietStatus, pharmacy, other, body, selectedDietbean)) {
                        presenter.evalueFixDietDaily(this, sport, dietStatus,
                                selectedDietbean==null? "" :selectedDietbean.getDictionaryContentCode() ,
                                selectedDietbean == null ? "" : selectedDietbean.getDictionaryContentName(),
                                pharmacy, body, other, this.evaluateUniqueNo);
                        // The overlay stays up until evalueDietSuccesss or evalueDietFiled hides
                        // it.
                        reLoading.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(this,"尚未填写评价内容",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    if (checkDataEmpty(sport, dietStatus, pharmacy, other, body, selectedDietbean)) {
                        presenter.evalueDietDaily(this, sport, dietStatus,
                                selectedDietbean==null? "":selectedDietbean.getDictionaryContentCode() ,
                                selectedDietbean == null ? "" : selectedDietbean.getDictionaryContentName(),
                                pharmacy, body, other, this.memberNo, this.createTime);
                        reLoading.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(this,"尚未填写评价内容",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.llDietStatus:
                // The popup is rebuilt on each tap, with one row per dictionary entry including
                // the placeholder at index 0. If the list never loaded, the popup has no rows.
                View contentView = LayoutInflater.from(this).inflate(R.layout.popu2, null);
                final LinearLayout canteen = contentView.findViewById(R.id.ll_canteen);
                for (int i = 0; i < dictionaryBeans.size(); i++) {
                    final TextView view1 = new TextView(this);
                    //设置布局语句
                    view1.setLayoutParams(new LinearLayout.LayoutParams(-1, 100));
                    view1.setPadding(50, 3, 12, 3);
                    view1.setText(dictionaryBeans.get(i).getDictionaryContentName());
                    //设置显示的字体的颜色
                    view1.setTextColor(getResources().getColor(R.color.black));
                    //设置垂直居中
                    view1.setGravity(Gravity.CENTER_VERTICAL);
                    // Row ids are list indexes, the same index that finalI captures for the click.
                    view1.setId(i);
                    final int finalI = i;
                    view1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Picking a row replaces selectedDietbean and the label, then closes
                            // the popup held in window.
                            selectedDietbean = dictionaryBeans.get(finalI);
                            tvDietStatus.setText(dictionaryBeans.get(finalI).getDictionaryContentName());
                            if (window!=null){
                                window.dismiss();
                            }

                        }
                    });
                    //将view1加入到canteen中
                    canteen.addView(view1);
                }
                // The popup matches the width of the row that opened it, and -2 is a WRAP_CONTENT
                // height. The last argument makes it focusable, which lets outside taps close it.
                window = new PopupWindow(contentView, llDietStatus.getWidth(), -2, true);

                Drawable drawable = this.getResources().getDrawable(R.drawable.shape_rounder_5_white);
                window.setBackgroundDrawable(drawable);
                window.setElevation(5);
                //设置点击空白处窗口消失
                window.setOutsideTouchable(true);
                window.setTouchable(true);
                // The popup opens 10 pixels below llDietStatus.
                window.showAsDropDown(llDietStatus,0,10);
                break;
        }
    }

    /**
     * Returns true when any text field is non-empty, or else when the chosen diet entry is
     * anything but the "-1" placeholder. Example: all fields empty with the placeholder chosen
     * gives false, so Confirm shows a toast and sends nothing. The same empty fields with a real
     * diet entry chosen give true.
     */
    private boolean checkDataEmpty(String sport, String dietStatus, String pharmacy, String other, String body, DictionaryBean dictionaryBean){
        if (!TextUtils.isEmpty(sport) || !TextUtils.isEmpty(dietStatus) || !TextUtils.isEmpty(pharmacy) || !TextUtils.isEmpty(other) || !TextUtils.isEmpty(body)){
            return true;
        }
        if (dictionaryBean!=null){
            if (!dictionaryBean.getDictionaryContentCode().equals("-1")){
                return true;
            }
        }
        return false;
    }

    @Override
    public void getDictionaryListSuccess(String url, List<DictionaryBean> dictionaryBeans, String msg) {
        Logger.d(url);
        // The presenter's own list is kept, so inserting the placeholder at index 0 also changes
        // this.dictionaryBeans.
        this.dictionaryBeans =dictionaryBeans;
        DictionaryBean dictionaryBean=new DictionaryBean("-1","请选择");
        dictionaryBeans.add(0,dictionaryBean);
        // Selection defaults to the placeholder, then the loop switches to the entry whose code
        // equals dietValueCode from the Intent. With no match, or a null dietValueCode, the
        // placeholder stays; if several entries match, the last one wins.
        selectedDietbean=this.dictionaryBeans.get(0);
        tvDietStatus.setText(selectedDietbean.getDictionaryContentName());
        if (dictionaryBeans!=null&&dictionaryBeans.size()>0){
            for (int i = 0; i < dictionaryBeans.size(); i++) {
                if (dictionaryBeans.get(i).getDictionaryContentCode().equals(dietValueCode)){
                    selectedDietbean=dictionaryBeans.get(i);
                    tvDietStatus.setText(selectedDietbean.getDictionaryContentName());
                }
            }
        }
    }

    @Override
    public void getDictionaryListFiled(String s, String msg) {
        // On failure the code only logs, so dictionaryBeans stays empty, selectedDietbean stays
        // null and the popup has no rows.
        Logger.d(s);
    }

    @Override
    public void evalueDietSuccesss(String code, String data) {
        reLoading.setVisibility(View.GONE);
        // The screen closes only when code is "200" and data is "true", both compared ignoring
        // case. Any other reply just hides the overlay and leaves the form open for another try.
        if ("200".equalsIgnoreCase(code)) {
            if ("true".equalsIgnoreCase(data)) {
                Toast.makeText(this, "评价完成", Toast.LENGTH_SHORT).show();
                // The broadcast lets receivers registered for this action refresh. setResult
                // passes REQUEST_CODE_DIET_EVALUATE back as the result code.
                Intent recordIntent = new Intent(BroadcastConstant.BROADCAST_EXTRAMURAL_DETAILS_REFRESH);
                sendBroadcast(recordIntent);
                setResult(RequestCodeConstant.REQUEST_CODE_DIET_EVALUATE);
                finish();
            }
        }
    }

    @Override
    public void evalueDietFiled(String code, String errro) {
        reLoading.setVisibility(View.GONE);
        // When the error text is empty, the overlay is hidden and nothing is shown.
        if (!TextUtils.isEmpty(errro)) {
            Toast.makeText(this, errro, Toast.LENGTH_SHORT).show();
        }
    }
}
