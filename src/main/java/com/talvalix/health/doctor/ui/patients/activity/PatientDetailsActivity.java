package com.talvalix.health.doctor.ui.patients.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.BroadcastConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.UiUtils;
import com.talvalix.health.doctor.ui.message.utils.MessagePreferences;
import com.talvalix.health.doctor.ui.patients.fragment.BasicInfoFragment;
import com.talvalix.health.doctor.ui.patients.fragment.CommunicationFragment;
import com.talvalix.health.doctor.ui.patients.fragment.ExtramuralFragment;
import com.talvalix.health.doctor.ui.patients.fragment.VisitRecordsFragment;
import com.talvalix.health.doctor.views.DragView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

/**
 * Tabbed patient detail screen. The patient is identified by the "memberNo" intent extra, which
 * may be absent.
 */
public class PatientDetailsActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tvHasNewMsg)
    TextView tvHasNewMsg;
    FragmentPagerItemAdapter adapter;
    private String memberNo;


    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_patient_details);
        addActivity(this);
    }

    @Override
    protected void initViews() {
        // Tab order sets the page indices: 0 BasicInfo, 1 Communication, 2 Extramural, 3
        // VisitRecords. The setCurrentItem calls below depend on these positions.
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("基本信息", BasicInfoFragment.class)
                .add("每日一诊", CommunicationFragment.class)
                .add("院外数据", ExtramuralFragment.class)
                .add("随访记录", VisitRecordsFragment.class)
                .create());

        viewpager.setAdapter(adapter);
        // The pager must have its adapter before the tab strip is attached to it.
        viewpagertab.setViewPager(viewpager);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String type = extras.getString("type");
            memberNo = extras.getString("memberNo");
            if (type != null) {
                if ("upload_communication".equalsIgnoreCase(type)) {
                    viewpager.setCurrentItem(1);
                } else if ("todo_daily".equalsIgnoreCase(type)) {
                    viewpager.setCurrentItem(2);
                }
            }
        }
        List<String> memberList = MessagePreferences.getMemberNoList();
        // With a null list the badge keeps its layout visibility and setup continues.
        if (memberList != null) {
            // This return also skips registering the tab-click and drag listeners below.
            if (TextUtils.isEmpty(memberNo)) {
                return;
            }
            if (memberList.contains(memberNo)) {
                tvHasNewMsg.setVisibility(View.VISIBLE);
            } else {
                tvHasNewMsg.setVisibility(View.GONE);
            }
        }
        viewpagertab.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                // Any tab click clears this member's unread mark, broadcasts a refresh and
                // re-evaluates the badge.
                if (!TextUtils.isEmpty(memberNo)) {
                    MessagePreferences.delMemberNoFromShare(memberNo);
                    sendBroadcast(new Intent(BroadcastConstant.BROADCAST_COMMUNICATION_REFRESH));
                    //刷新小红点
                    UiUtils.showIndecater(memberNo, tvHasNewMsg);
                }
            }
        });
        DragView dragView = findViewById(R.id.DragView);
        dragView.SetClickListener(new DragView.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String flag, String memberNo) {
                // Only the "pic" flag is handled. It uses the activity's memberNo, not the
                // callback's memberNo parameter.
                if (flag.equals("pic")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("memberNo", PatientDetailsActivity.this.memberNo);
                    jumpActivity(PatientDetailsActivity.this, ChineseMedicineListActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    @OnClick({R.id.iv_back_common})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

}
