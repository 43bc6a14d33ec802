/*
 * Shows report pages in a ViewPager whose tabs come from a SmartTabLayout, with page content
 * supplied by AdapterReportSmartTabPage. The back icon closes the screen and the right header icon
 * opens EduHistoryActivity. The data and listener hooks are left empty, because clicks arrive
 * through the binding's onClick.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.education.activity.EduHistoryActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterReportSmartTabPage;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * 检测报告
 */

public class ExaminationReportActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tvHasNewMsg)
    TextView tvHasNewMsg;

    private String memberNo;

    private AdapterReportSmartTabPage adapter;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_examination_report);
    }

    @Override
    protected void initViews() {
        // The adapter gets the support fragment manager and this activity, and it must be set on
        // the pager before the tab strip is attached to it.
        adapter = new AdapterReportSmartTabPage(getSupportFragmentManager(),this);
        //设置适配器
        viewpager.setAdapter(adapter);
        // 给ViewPager设置好PagerAdapter后
        viewpagertab.setViewPager(viewpager);
        // Each tab uses the smart_tab layout, with the tt view inside it as the tab's text view.
        viewpagertab.setCustomTabView(R.layout.smart_tab, R.id.tt);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    /**
     * The back icon finishes the activity, while the right icon opens the history screen through
     * BaseActivity's jumpActivity.
     */
    @OnClick({R.id.iv_right_common, R.id.iv_back_common})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common:
                ExaminationReportActivity.this.finish();
                break;
            case R.id.iv_right_common:
                jumpActivity(this, EduHistoryActivity.class);
                break;
        }
    }

}
