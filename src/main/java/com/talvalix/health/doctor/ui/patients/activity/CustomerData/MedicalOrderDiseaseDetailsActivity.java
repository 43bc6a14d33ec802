/*
 * Lets the user view and edit a suggestion text, then send it back to the calling screen.
 * initViews fills editSuggest with the "suggest" extra when that extra is non-empty. The right
 * title button returns the trimmed text under the same key with result code 200 and closes the
 * screen; the back button closes it without setting a result.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;

/**
* 查看 详
*/
public class MedicalOrderDiseaseDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.editSuggest)
    EditText editSuggest;
    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_medical_order_disease_details);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            String  suggest = bundle.getString("suggest");
            if (!TextUtils.isEmpty(suggest)){
                editSuggest.setText(suggest);
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back_common,R.id.tv_right_common})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.tv_right_common:
                // Trimming means text made only of spaces counts as empty and triggers the toast
                // instead of a result.
                String suggest = editSuggest.getText().toString().trim();
                if (TextUtils.isEmpty(suggest)){
                    Toast.makeText(this, "请输入详细建议", Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent intent = new Intent();
                    intent.putExtra("suggest",suggest);
                    // The result code is 200, not RESULT_OK (-1), so the caller must test for 200
                    // to read the suggestion.
                    setResult(200,intent);
                    finish();
                }
                break;
        }
    }
}
