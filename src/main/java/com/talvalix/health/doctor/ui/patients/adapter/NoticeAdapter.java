/*
 * Binds notification-setting rows, each with a title and an on/off switch. convert sets the switch
 * from the item's status code. It then attaches a change listener that reports the item's type
 * code and the new checked state to the NoticeListener. The listener is kept in a static field, so
 * every NoticeAdapter instance shares it and the latest setNoticeListener call decides which one
 * is used.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.NoticeBean;
import com.talvalix.health.doctor.views.SwitchButton;

import java.util.List;

/**
 * 通知开关adapter
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    public static NoticeListener listener;

    public NoticeAdapter(int layoutResId, List<NoticeBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, NoticeBean item) {
        TextView tvNoticeTitle = helper.getView(R.id.tvNoticeTitle);
        SwitchButton switch_notice = helper.getView(R.id.switch_notice);//开关
        if (item != null) {


            String noticeStatus = item.getNoticeStatus();
            // Declared final so the anonymous change listener can capture it. Each row's listener
            // therefore reports the type code of the item it was bound with.
            final String noticeTypeCode = item.getNoticeTypeCode();
            String noticeTypeName = item.getNoticeTypeName();
            if (!TextUtils.isEmpty(noticeTypeName)) {
                tvNoticeTitle.setText(noticeTypeName);
            }
            // Status "1" checks the switch and "0" unchecks it. An empty status or any other value
            // leaves the switch as it is.
            if (!TextUtils.isEmpty(noticeStatus)) {
                if ("1".equals(noticeStatus)) {
                    switch_notice.setOncheck(true);
                } else if ("0".equals(noticeStatus)) {
                    switch_notice.setOncheck(false);

                }
            }
            // Forwards the type code captured at bind time together with the switch's new checked
            // state.
            switch_notice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {//开关
                    listener.setNoticeStatus(noticeTypeCode, isChecked);
                }
            });

        }


    }

    /**
     * Callback that receives a notification type code and whether it was switched on.
     */
    public interface NoticeListener {
        void setNoticeStatus(String noticeType, boolean status);
    }

    public void setNoticeListener(NoticeListener listener) {
        NoticeAdapter.listener = listener;
    }
}
