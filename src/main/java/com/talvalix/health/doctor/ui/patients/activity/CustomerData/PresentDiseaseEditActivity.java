/*
 * Lets a user add a new present-illness record or change the text of an existing one. initViews
 * reads the launching extras, fills the date and content fields and picks ADD or EDIT mode.
 * onClick opens a date picker (ADD only), closes the screen, or checks the fields and sends the
 * save through PatientsPresenter while a loading overlay shows. The presenter answers through the
 * ICommStringView callbacks, which hide the overlay and, on a "true" reply, set a result code for
 * the caller and finish.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.calendar.custom.CustomActivity;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.ICommStringView;
import com.talvalix.health.doctor.utils.SPUtils;

import java.util.ArrayList;

/**
 * 添加/修改现病史
 */
public class PresentDiseaseEditActivity extends BaseActivity implements View.OnClickListener, ICommStringView {
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.editContent)
    EditText editContent;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;

    private ArrayList<CharSequence> dateRecordList = new ArrayList<>();
    /**
     * Request code that onActivityResult matches to recognise the date picker's reply.
     */
    private static final int REQUEST_CODE = 0xa4;
    /**
     * Starts as ADD; initViews overwrites it whenever the launching intent carries extras.
     */
    private String type = CommConstant.ADD;
    private String memberNo;
    private String uniqueNo;
    PatientsPresenter presenter;
    private ArrayList<String> dateList = new ArrayList<>();

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_present_disease_edit);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
            String date = bundle.getString("date");
            String content = bundle.getString("content");
            uniqueNo = bundle.getString("uniqueNo");
            // Any non-null "type" extra selects EDIT, whatever its value, and a missing one
            // selects ADD; PresentDiseaseLookActivity passes CommConstant.EDIT, so opening from
            // there edits.
            type = bundle.getString("type") == null ? CommConstant.ADD : CommConstant.EDIT;
            // Replaces the initial empty list with the caller's list; Bundle returns null when the
            // key is absent.
            dateList = bundle.getStringArrayList("dateList");
            if (!TextUtils.isEmpty(date))
                tvDate.setText(date);
            if (!TextUtils.isEmpty(content))
                editContent.setText(content);
        }
        // The presenter gets this activity as its view, so its replies arrive in
        // getCommStringSuccess and getCommStringFiled.
        presenter = new PatientsPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.iv_back_common, R.id.tvSave, R.id.ll_select_date})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_date:
                // In EDIT mode the date stays fixed, in line with the edit request, which sends
                // only uniqueNo and content.
                if (CommConstant.EDIT.equals(type)) {
                    return;
                }
                Bundle bundle_time = new Bundle();
                bundle_time.putCharSequenceArrayList("times", dateRecordList);
                bundle_time.putStringArrayList("times", dateList);
                // These options are read by CustomActivity, whose reply comes back to
                // onActivityResult under REQUEST_CODE.
                bundle_time.putString("times_type", CommConstant.DateGray);
                bundle_time.putString("times_tag", "0");
                Intent intent = new Intent(PresentDiseaseEditActivity.this, CustomActivity.class);
                intent.putExtra("bundle_time", bundle_time);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.tvSave:
                // Both fields are trimmed first, so text made only of spaces counts as empty and
                // is rejected with a toast before any request.
                String date = tvDate.getText().toString().trim();
                String content = editContent.getText().toString().trim();
                if (TextUtils.isEmpty(date)) {
                    Toast.makeText(this, "日期不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                String token = (String) SPUtils.get(PresentDiseaseEditActivity.this, "token", "");
                // The mode chooses the request: ADD sends memberNo and date to create a record,
                // EDIT sends uniqueNo to update an existing one.
                if (CommConstant.ADD.equals(type)) {
                    presenter.addMemberPresentDiseaseHistory(PresentDiseaseEditActivity.this, token, memberNo, date, content);
                } else if (CommConstant.EDIT.equals(type)) {
                    presenter.eidtMemberPresentDiseaseHistory(PresentDiseaseEditActivity.this, token, uniqueNo, content);
                }
                // The overlay stays visible until one of the two presenter callbacks hides it.
                reLoading.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and the presence of data are tested, so any reply carrying a
        // non-empty "endTime" extra replaces the shown date, and an empty or missing one leaves it
        // unchanged.
        if (REQUEST_CODE == requestCode && data != null) {
            String date = data.getStringExtra("endTime");
            if (date == null || TextUtils.isEmpty(date))
                return;
            tvDate.setText(date);
        }
    }


    @Override
    public void getCommStringSuccess(String key, String str) {
        reLoading.setVisibility(View.GONE);
        if (CommConstant.EDIT.equals(key)) {
            if ("true".equals(str)) {
                Toast.makeText(this, "编辑成功", Toast.LENGTH_SHORT).show();
                setResult(CommConstant.finishCode);
                finish();
            }
        } else if (CommConstant.ADD.equals(key)) {
            if ("true".equals(str)) {
                Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
                setResult(CommConstant.refreshCode);
                finish();
            }
        }
    }

    @Override
    public void getCommStringFiled(String failedMsg) {
        reLoading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(failedMsg)) {
            Toast.makeText(this, failedMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
