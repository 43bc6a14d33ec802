/*
 * Course section screen that builds a two-tab pager with one child fragment per tab and links it
 * to the tab strip. It can switch to a tab named in its launch arguments, and its header button
 * opens the history screen. initData moves the pager, so the adapter set in initViews must already
 * be in place. Clicks reach onClick through the matching view binding class, which also fills the
 * annotated view fields.
 */
package com.talvalix.health.doctor.ui.education;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.education.activity.EduHistoryActivity;
import com.talvalix.health.doctor.ui.education.adapter.SmartTabPageAdapter;
import com.talvalix.health.doctor.ui.education.fragment.EducationFragment_edu;
import com.talvalix.health.doctor.ui.education.fragment.EducationFragment_live;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * description：课程模块
 */
public class EducationFragment extends BaseFragment implements View.OnClickListener {

    private SmartTabPageAdapter adapter;
    View view;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.tvHasNewMsg)
    TextView tvHasNewMsg;

    private String memberNo;

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so the container does not apply the layout root's layout
        // params.
        view = inflater.inflate(R.layout.edu_main_fragment, null);
        return view;
    }

    @Override
    protected void initViews() {
        // The tab order fixes the page indexes: the course fragment is page 0 and the live
        // fragment is page 1.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getActivity())
                .add("课程", EducationFragment_edu.class)
                .add("直播", EducationFragment_live.class)
                .create());

        viewpager.setAdapter(adapter);
        // Must follow setAdapter, because the tab strip builds its tabs from the pager's adapter.
        viewpagertab.setViewPager(viewpager);

        // The education guide broadcast is sent every time the views are initialized.
        getActivity().sendBroadcast(new Intent(CommConstant.BROADCAST_EDUCATION_GUIDE));
    }

    @Override
    protected void initData() {

        //type 判断是否是点击直播消息 以此判断跳首页直播
        Bundle bundle = getArguments();
        // Without arguments the pager stays on its first page.
        if (bundle != null) {
            String type = bundle.getString("type");
            if ("online_education_live".equals(type)) {
                // A live-lesson message type opens page 1, the live tab, with a smooth scroll.
                viewpager.setCurrentItem(1, true);

            } else if ("meeting_live".equals(type)) {
                viewpager.setCurrentItem(2, true);
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_right_common})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The header's right icon is the only click target bound to this handler.
            case R.id.iv_right_common:
                // 点击时跳转至历史页面
                jumpActivity(getActivity(), EduHistoryActivity.class);
                break;
        }
    }


}
