/*
 * Shows one present-illness record and lets the user edit or delete it. initViews fills the date
 * and content from the launching extras and keeps uniqueNo, the key that both edit and delete rely
 * on. Edit opens PresentDiseaseEditActivity in EDIT mode and waits for its result; delete asks for
 * confirmation and then calls PatientsPresenter, whose reply arrives in getCommStringSuccess or
 * getCommStringFiled. Each successful path hands refreshCode to this screen's caller before
 * finishing.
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
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.ICommStringView;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.utils.dialog.DialogDeviceState;

/**
 * 现病史
 */
public class PresentDiseaseLookActivity extends BaseActivity implements View.OnClickListener, ICommStringView {
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;


    /**
     * Record key passed on to the edit screen and to the delete request.
     */
    private String uniqueNo;
    private PatientsPresenter presenter;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_present_disease_look);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            uniqueNo = bundle.getString("uniqueNo");
            String date = bundle.getString("date");
            String content = bundle.getString("content");
            if (!TextUtils.isEmpty(date)) {
                // Only the part before the first space is shown, so a value like "<day> <time>"
                // shows "<day>"; text without a space is shown whole.
                String[] strDate = date.split(" ");
                tvDate.setText(strDate[0]);
            }

            if (!TextUtils.isEmpty(content))
                tvContent.setText(content);
        }
        presenter = new PatientsPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.iv_back_common, R.id.tvDel, R.id.tvEdit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.tvEdit:

                Bundle bundle = new Bundle();
                // The edit screen gets the trimmed texts shown here, so its date is the shortened
                // one; its date row is locked in EDIT mode and the edit request does not send the
                // date.
                bundle.putString("date", tvDate.getText().toString().trim());
                bundle.putString("content", tvContent.getText().toString().trim());
                bundle.putString("uniqueNo", uniqueNo);
                // Any non-null "type" makes the edit screen open in EDIT mode.
                bundle.putString("type", CommConstant.EDIT);
                jumpActivityForResult(PresentDiseaseLookActivity.this, PresentDiseaseEditActivity.class, bundle);
                break;
            case R.id.tvDel:
                del();
                break;
        }
    }

    private void del(){
        // A two-button dialog without a title; the delete request is sent only from its confirm
        // callback, and cancelling does nothing.
        DialogDeviceState dialog = new DialogDeviceState.Build(PresentDiseaseLookActivity.this)
                .singleBtn(false)
                .setMessage("确定删除?")
                .setConfirmContent("确定")
                .setCancelContent("取消")
                .showTitle(false)
                .setOnConfirmListener(new DialogDeviceState.yyOnClickConfirmListener() {
                    @Override
                    public void confirm() {
                        String token = (String) SPUtils.get(PresentDiseaseLookActivity.this, "token", "");
                        presenter.delMemberPresentDiseaseHistory(PresentDiseaseLookActivity.this, token, uniqueNo);
                        // The overlay stays until a presenter callback hides it.
                        reLoading.setVisibility(View.VISIBLE);
                    }
                })
                .setOnCancelListener(new DialogDeviceState.yyOnClickCancelListener() {
                    @Override
                    public void cancel() {
                    }
                }).build();
        // The dialog is shown only while CommonUtils.isForeground reports this activity in front;
        // otherwise nothing is shown and nothing is deleted.
        if (CommonUtils.isForeground(PresentDiseaseLookActivity.this)) {
            dialog.show();
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // finishCode comes back from a successful edit; it is passed up as refreshCode and this
        // screen closes, so the caller reloads instead of showing the old text. Other results
        // leave the screen open.
        if (CommConstant.finishCode == resultCode) {
            setResult(CommConstant.refreshCode);
            finish();
        }
    }


    @Override
    public void getCommStringSuccess(String key, String str) {
        reLoading.setVisibility(View.GONE);
        if (CommConstant.DEL.equals(key)) {
            if ("true".equals(str)) {
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                setResult(CommConstant.refreshCode);
                finish();
            }
        }
    }

    @Override
    public void getCommStringFiled(String failedMsg) {
        // Hides the overlay so delete can be tried again, and shows the message only when it is
        // non-empty.
        reLoading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(failedMsg)) {
            Toast.makeText(this, failedMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
