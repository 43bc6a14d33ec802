/*
 * Binds each ExaminationReportBean to a row with a type icon, the report title, the creation time
 * and an optional send button. Report type "1" shows the PDF icon and "2" the image icon. The send
 * button is visible only when isCanSendEmail is "1". Tapping it passes the row's item to the
 * onSendPdfListener set via setOnSendPdfListener.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.ExaminationReportBean;

import java.util.List;

/**
 * 检查报告
 */
public class AdapterExaminationReport extends BaseQuickAdapter<ExaminationReportBean, BaseViewHolder> {
    public AdapterExaminationReport(int layoutResId, List<ExaminationReportBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExaminationReportBean item) {
        ImageView ivImg = helper.getView(R.id.ivImg);
        TextView tvReportTitle = helper.getView(R.id.tvReportTitle);
        TextView tvReportTime = helper.getView(R.id.tvReportTime);
        ImageView ivSendPdf = helper.getView(R.id.ivSendPdf);//发送pdf
        if (item != null) {
            String createTime = item.getCreateTime();
            String reportType = item.getReportType();//1:PDF； 2：图片
            item.getExaminationOrganizationName();
            String isCanSendEmail = item.getIsCanSendEmail();//1.可发送
            String examinationReportName = item.getExaminationReportName();
            if (!TextUtils.isEmpty(createTime)) {
                tvReportTime.setText(createTime);
            }
            if (!TextUtils.isEmpty(examinationReportName)) {
                tvReportTitle.setText(examinationReportName);
            }
            // Any other report type, including null, leaves the icon currently in the view in
            // place.
            if ("1".equals(reportType)) {
                ivImg.setImageResource(R.mipmap.pdf);
            } else if ("2".equals(reportType)) {
                ivImg.setImageResource(R.mipmap.image);
            }
            // GONE also removes the button's space; the listener below is still attached but
            // cannot be tapped while the button is hidden.
            if ("1".equals(isCanSendEmail)) {
                ivSendPdf.setVisibility(View.VISIBLE);
            } else {
                ivSendPdf.setVisibility(View.GONE);
            }
            /**
             * 发送pdf
             */
            ivSendPdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called directly, so it must be set before a visible send
                    // button is tapped; the bean is captured per bind.
                    listener.sendPdf(item);
                }
            });
        }
    }

    public interface onSendPdfListener {
        void sendPdf(ExaminationReportBean item);
    }

    private onSendPdfListener listener;

    public void setOnSendPdfListener(onSendPdfListener listener) {
        this.listener = listener;
    }
}
