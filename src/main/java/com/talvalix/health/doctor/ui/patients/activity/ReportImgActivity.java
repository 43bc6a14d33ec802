/*
 * Lists report images from URLs passed in the launch extras, one per row in a vertical
 * RecyclerView. Tapping a row opens a photo browser over the whole list, starting at the tapped
 * image. The screen title also comes from the extras when one is given.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.education.bean.EaluationPicBean;
import com.talvalix.health.doctor.ui.patients.adapter.Adapter_Img;
import com.talvalix.health.doctor.views.CommonTitle;
import com.kevin.photo_browse.PhotoBrowse;
import com.kevin.photo_browse.ShowType;

import java.util.ArrayList;
import java.util.List;

public class ReportImgActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.title)
    CommonTitle title;
    /**
     * Replaced by the "imgList" extra when extras exist. Both the adapter and the click handler
     * read this list.
     */
    List<String> urlList = new ArrayList<>();
    Adapter_Img adapterImg;
    private String titleString;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_report_img_view);
    }

    @Override
    protected void initViews() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            urlList = bundle.getStringArrayList("imgList");
            titleString = bundle.getString("title");
            // An empty or missing title leaves the layout's default title in place.
            if (!TextUtils.isEmpty(titleString)) {
                title.setTitle(titleString);
            }
        }
        adapterImg = new Adapter_Img(R.layout.layout_item_img, urlList);
        rvList.setLayoutManager(new LinearLayoutManager(this));//创建布局管理
        rvList.setAdapter(adapterImg);
        adapterImg.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebuilds the URL list at click time, passing each URL through an
                // EaluationPicBean, so the browser gets every URL in adapter order.
                List<String> photoBeans = new ArrayList<>();
                for (int i = 0; i < urlList.size(); i++) {
                    EaluationPicBean itemBean = new EaluationPicBean();
                    itemBean.imageUrl = urlList.get(i);
                    photoBeans.add(itemBean.imageUrl);
                }

                // position is the tapped row, so the browser opens on that image. No callback is
                // registered.
                PhotoBrowse.with(ReportImgActivity.this)
                        .showType(ShowType.MULTIPLE_URL)
                        .url(photoBeans)
                        .position(position)
                        .callback(null)
                        .show();
            }

        });
    }


    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back_common})
    @Override
    public void onClick(View v) {
        // Only the back button is bound here; it closes the screen.
        switch (v.getId()) {
            case R.id.iv_back_common:
                this.finish();
                break;
        }
    }

    @Override
    protected void initListener() {

    }

}
