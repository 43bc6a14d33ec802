/*
 * Binds one row of the follow-up daily list. Each row shows the last upload time and whether the
 * daily was viewed and evaluated, each as a colored status. It also shows the uploaded categories
 * joined into one line and, when an evaluation exists, a block naming the evaluator. Every flag is
 * a string, and only "1" counts as set. Categories are collected in a StringBuilder in a fixed
 * order, and the final separator is trimmed before display. Colors come from mContext resources
 * supplied by BaseQuickAdapter.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.DailyListBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.DailyEvaluateVo;

import java.util.List;

/**
 * 功能:随访管理--列表
 */

public class AdapterForExtramuralList extends BaseQuickAdapter<DailyListBean, BaseViewHolder> {
    public AdapterForExtramuralList(int layoutResId, List<DailyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DailyListBean data) {
        TextView tvDailyItemTime = helper.getView(R.id.tvDailyItemTime);
        TextView tvDailyItemView = helper.getView(R.id.tvDailyItemView);
        TextView tvDailyItemComm = helper.getView(R.id.tvDailyItemComm);
        TextView tvContent = helper.getView(R.id.tvContent);
        TextView tvReplayUser = helper.getView(R.id.tvReplayUser);
        LinearLayout llReplayUser = helper.getView(R.id.llReplayUser);


        // A null bean skips all binding, so a recycled row keeps its previous contents.
        if (data != null) {
            StringBuilder builder = new StringBuilder();//内容区域

            String uploadDate = data.getUploadDate();
            String createTime = data.getCreateTime();
            String uploadLastTime = data.getUploadLastTime();
            String isViewedDaily = data.getIsViewedDaily();
            String isEvaluateDaily = data.getIsEvaluateDaily();
            String isUploadBasic = data.getIsUploadBasic();
            String isUploadSport = data.getIsUploadSport();
            String isUploadDiet = data.getIsUploadDiet();
            String isUploadMedicine = data.getIsUploadMedicine();
            String isUploadBloodPressure = data.getIsUploadBloodPressure();
            String isUploadBloodSugar = data.getIsUploadBloodSugar();
            String isUploadBloodOxygen = data.getIsUploadBloodOxygen();
            String isUploadEcg = data.getIsUploadEcg();

            // Decides below whether the evaluation block is shown at all.
            DailyEvaluateVo dailyEvaluateVo = data.getDailyEvaluateVo();

            // Shown only when uploadDate and createTime are both non-empty, but the text comes
            // from uploadLastTime, used only when it has at least six characters. For a value shaped
            // like yyyy-MM-dd HH:mm:ss, cutting the last six leaves yyyy-MM-dd HH, and 时 is added
            // after it.
            if (!TextUtils.isEmpty(uploadDate) && !TextUtils.isEmpty(createTime)
                    && uploadLastTime != null && uploadLastTime.length() >= 6) {
                // When the condition above fails, the time view is not written and keeps its
                // previous text.
                tvDailyItemTime.setText(uploadLastTime.substring(0, uploadLastTime.length() - 6) + "时");
            }
            // Viewed and evaluated items are grayed out, while pending ones are shown in the theme
            // green to stand out. Any value other than "1", including null, is treated as not yet
            // done.
            if ("1".equalsIgnoreCase(isViewedDaily)) {
                tvDailyItemView.setText("已查看");
                tvDailyItemView.setTextColor(mContext.getResources().getColor(R.color.gray));
            } else {
                tvDailyItemView.setText("未查看");
                tvDailyItemView.setTextColor(mContext.getResources().getColor(R.color.theme_green));
            }
            if ("1".equalsIgnoreCase(isEvaluateDaily)) {
                tvDailyItemComm.setText("已评价");
                tvDailyItemComm.setTextColor(mContext.getResources().getColor(R.color.gray));
            } else {
                tvDailyItemComm.setText("未评价");
                tvDailyItemComm.setTextColor(mContext.getResources().getColor(R.color.theme_green));
            }

            // The order of these checks fixes the order of the categories in the row. Each set
            // flag appends its name followed by 、, so the content string either is empty or ends
            // with exactly one 、.
            if ("1".equalsIgnoreCase(isUploadBasic)) {
                builder.append("基础数据、");
            }
            if ("1".equalsIgnoreCase(isUploadSport)) {
                builder.append("运动行为、");
            }
            if ("1".equalsIgnoreCase(isUploadDiet)) {
                builder.append("日常饮食、");
            }
            if ("1".equalsIgnoreCase(isUploadMedicine)) {
                builder.append("用药情况、");
            }
            if ("1".equalsIgnoreCase(isUploadBloodPressure)) {
                builder.append("血压、");
            }
            if ("1".equalsIgnoreCase(isUploadBloodSugar)) {
                builder.append("血糖、");
            }
            if ("1".equalsIgnoreCase(isUploadBloodOxygen)) {
                builder.append("血氧、");
            }
            if ("1".equalsIgnoreCase(isUploadEcg)) {
                builder.append("心电、");
            }

            String content = builder.toString();
            // Drops the final 、 added by the last category. For example, the basic and ECG flags
            // give "基础数据、心电". If no flag is set, the content text is cleared.
            if (!TextUtils.isEmpty(content)) {
                tvContent.setText(content.substring(0, content.length() - 1));
            } else {
                tvContent.setText("");
            }

            // The whole block is hidden when there is no evaluation object. When one exists the
            // block is shown, even if the evaluator line inside it is hidden.
            if (dailyEvaluateVo != null) {//评价

                String evaluateUserName = dailyEvaluateVo.getEvaluateUserName();
                String evaluateUserRoleName = dailyEvaluateVo.getEvaluateUserRoleName();

                // The evaluator line needs both a name and a role. For name Li and role 医生 it
                // reads "评价人：Li(医生)". If either is missing, only that line is hidden.
                if (!TextUtils.isEmpty(evaluateUserName) && !TextUtils.isEmpty(evaluateUserRoleName)) {
                    tvReplayUser.setText("评价人：" + evaluateUserName + "(" + evaluateUserRoleName + ")");
                    tvReplayUser.setVisibility(View.VISIBLE);
                } else {
                    tvReplayUser.setVisibility(View.GONE);
                }

                llReplayUser.setVisibility(View.VISIBLE);
            } else {
                llReplayUser.setVisibility(View.GONE);
            }

        }
    }
}
