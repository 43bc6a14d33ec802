/*
 * Binds each ConsultationUndoneBean to a list row. It fills the name, gender, phone, time, duty
 * operator and status views, shows the remark view only when the remark is non-empty, and sets the
 * action button's label, colors and visibility from applyStatusCode. Taps on the remark, contact,
 * phone and action views pass values captured at bind time to one onOrderClickListener. That
 * listener must be supplied through setOnOrderClickListener before any tap, since the click
 * handlers call it without a null check.
 */
package com.talvalix.health.doctor.ui.consultation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.consultation.bean.ConsultationUndoneBean;

import java.util.List;

public class ConsultationAdapter extends BaseQuickAdapter<ConsultationUndoneBean, BaseViewHolder> {

    public ConsultationAdapter(int layoutResId, List<ConsultationUndoneBean> data) {
        super(layoutResId, data);
    }

    /**
     * One listener serves every row and is read only when a tap happens, so replacing it also
     * changes rows already bound.
     */
    private onOrderClickListener listener;

    @Override
    protected void convert(BaseViewHolder helper, ConsultationUndoneBean item) {

        TextView tvName = helper.getView(R.id.tvName);
        TextView tvSex = helper.getView(R.id.tvSex);
        TextView tvTel = helper.getView(R.id.tvTel);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvCharge = helper.getView(R.id.tvCharge);
        TextView tvRemark = helper.getView(R.id.tvRemark);
        TextView tvContactCharge = helper.getView(R.id.tvContactCharge);
        TextView tvReportAndJoin = helper.getView(R.id.tvReportAndJoin);

        // A null item binds nothing, so the row keeps whatever its views held before. The same is
        // true below for each empty field other than name and phone: its view keeps its earlier text.
        if (item != null) {
            String uniqueNo = item.getUniqueNo();//预约的业务流水号
            final String applyMemberName = item.getApplyMemberName();//被邀请人的姓名
            String applyMemberGenderName = item.getApplyMemberGenderName();//被邀请人的性别
            final String applyMemberMobileNum = item.getApplyMemberMobileNum();//被邀请联系电话
            final String meetingDate = item.getMeetingDate();
            String meetingPeriod = item.getMeetingPeriod();//预计什么时段参会
            String dutyOperatorUserName = item.getDutyOperatorUserName();//客服姓名
            final String remark = item.getRemark();//备注
            String applyStatusCode = item.getApplyStatusCode();
            // "ALREADY_CONFIRM" 等待会诊
            // "MEETING_IN_PROGRESS" 正在会诊
            String applyStatusName = item.getApplyStatusName();//预约的状态名称
            final String dutyOperatorMobileNum = item.getDutyOperatorMobileNum();//客服电话
            final String isUploadAttachment = item.getIsUploadAttachment();
            final String meetingReportUrl = item.getMeetingReportUrl();

            //Remark 不为空，即显示
            if (TextUtils.isEmpty(remark)) {
                tvRemark.setVisibility(View.GONE);
            } else {
                tvRemark.setVisibility(View.VISIBLE);
            }

            // Name and phone are cleared when empty, so a reused row never shows the previous
            // item's name or number.
            if (!TextUtils.isEmpty(applyMemberName)) {
                tvName.setText(applyMemberName);
            } else {
                tvName.setText("");
            }
            if (!TextUtils.isEmpty(applyMemberGenderName)) {
                tvSex.setText(applyMemberGenderName);
            }
            //联系人电话
            if (!TextUtils.isEmpty(applyMemberMobileNum)) {
                tvTel.setText(applyMemberMobileNum);
            } else {
                tvTel.setText("");
            }
            // The time text comes from three checks that can overwrite each other: with only date
            // D it shows "D", with only period P it shows "P", and with both it ends as "D P".
            if (!TextUtils.isEmpty(meetingDate)) {
                tvTime.setText(meetingDate);
            }

            if (!TextUtils.isEmpty(meetingPeriod)) {
                tvTime.setText(meetingPeriod);
            }
            if (!TextUtils.isEmpty(meetingDate) && !TextUtils.isEmpty(meetingPeriod)) {
                tvTime.setText(meetingDate + " " + meetingPeriod);
            }
            //客服姓名
            if (!TextUtils.isEmpty(dutyOperatorUserName)) {
                tvCharge.setText(dutyOperatorUserName);
            }
            //会诊状态
            if (!TextUtils.isEmpty(applyStatusName)) {
                // Only the in-progress case keeps this status name; the two later branches
                // overwrite it with fixed labels.
                tvStatus.setText(applyStatusName);
            }

            // The four click listeners are set again on each bind, replacing those from the row's
            // earlier item, so each tap sends the current item's values.
            tvRemark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.remark(remark);
                }
            });
            //联系值班客服
            tvContactCharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The number comes from getDutyOperatorMobileNum, which reads the
                    // dutyOperatorUserMobileNum field.
                    listener.contactCharge(dutyOperatorMobileNum);
                }
            });
            //联系人电话
            tvTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.contactMember(applyMemberMobileNum);
                }
            });
            //进入视频通话 查看报告
            tvReportAndJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When isUploadAttachment is "1" and the meeting is not in progress, joinRoom
                    // receives the report URL instead of uniqueNo. The receiver gets one or the
                    // other in the same parameter.
                    if ("1".equals(isUploadAttachment) && !"MEETING_IN_PROGRESS".equals(applyStatusCode)) {
                        listener.joinRoom(meetingReportUrl);
                    } else {
                        // When the appointment is in progress, or the attachment flag is not "1",
                        // the appointment number uniqueNo goes to joinRoom.
                        listener.joinRoom(uniqueNo);
                    }
                }
            });

            // 会诊状态
            if ("MEETING_IN_PROGRESS".equals(applyStatusCode)) {
                //正在会诊中，显示进入会诊的按钮
                tvReportAndJoin.setText("进入会诊");
                // In progress, the button is shown with its join label, white text and green
                // background, and the status text turns red.
                tvReportAndJoin.setTextColor(mContext.getResources().getColor(R.color.white));
                tvReportAndJoin.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                tvReportAndJoin.setBackgroundResource(R.drawable.shape_rounder_20_green);
            } else if ("ALREADY_CONFIRM".equals(applyStatusCode)) {
                tvReportAndJoin.setVisibility(View.GONE);
                tvStatus.setText("待会诊");
                tvReportAndJoin.setTextColor(mContext.getResources().getColor(R.color.white));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.theme_green));
                tvReportAndJoin.setBackgroundResource(R.drawable.shape_rounder_20_green);
            } else {
                //其他状态颜色变为绿色并显示为已完成，
                // 如果有上传报告，可查看上传的报告
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.theme_green));
                // Any code other than the two above, null included, is shown as finished with a
                // green status.
                tvStatus.setText("已完成");
                // The button shows only when isUploadAttachment is exactly "1"; this branch sets
                // the button's text but not its color or background, so those keep whatever an
                // earlier bind of this row left.
                if ("1".equals(isUploadAttachment)) {
                    tvReportAndJoin.setVisibility(View.VISIBLE);
                    tvReportAndJoin.setText("查看报告");
                } else {
                    tvReportAndJoin.setVisibility(View.GONE);
                }
            }
        }

    }

    public void setOnOrderClickListener(onOrderClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives a string taken from the bound item, which may be null or empty when
     * the item lacks that field.
     */
    public interface onOrderClickListener {
        void remark(String remark);

        void contactMember(String applyMemberMobileNum);//联系被邀请人

        void contactCharge(String memberMobileNum);//联系值班客服

        void joinRoom(String uniqueNo);//进入房间
    }
}
