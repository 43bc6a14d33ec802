/*
 * Takes one genetic disease name from me_genetic and returns it as a GeneticHistoryBean to the
 * calling screen, unless the name is empty or already in the list passed through the "intentList"
 * extra. Back closes without a result. A valid add finishes with result code 905 and the bean
 * under "uploadGeneticList".
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.GeneticHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.IntentListBean;
import com.talvalix.health.doctor.views.MEditText;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class PastHistoryAddGeneticActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.me_genetic)
    MEditText me_genetic;
    /**
     * Names the caller already holds. This stays the empty list when the intent carries no
     * IntentListBean.
     */
    private List<GeneticHistoryBean> intentList = new ArrayList<>();

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_add_genetic);
    }

    @Override
    protected void initViews() {

        IntentListBean intentListBean = (IntentListBean) getIntent().getSerializableExtra("intentList");
        if (intentListBean != null) {
            intentList = intentListBean.getBeans();
            Logger.d(intentList);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    @OnClick({R.id.ivBack, R.id.tvAdd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvAdd:
                // The duplicate check compares this trimmed text with each stored name by exact,
                // case-sensitive equals, so "ABC" passes when only "abc" is stored.
                String content = me_genetic.getText().trim().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(this, "请输入遗传病名称", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (intentList != null) {
                    for (int i = 0; i < intentList.size(); i++) {
                        GeneticHistoryBean bean = intentList.get(i);
                        if (bean.getGeneticDisease().equals(content)) {
                            Toast.makeText(this, "该遗传病已经添加", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                // The text is read again and trimmed, so it equals the content checked above.
                GeneticHistoryBean history = new GeneticHistoryBean(me_genetic.getText().toString().trim());
                Intent intent = new Intent();
                intent.putExtra("uploadGeneticList", history);
                setResult(905, intent);
                finish();
                break;
        }
    }
}
