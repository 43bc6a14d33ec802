/*
 * Binds each item of the message list to one shared row layout, which holds both a date line and a
 * message block. The caller supplies the layout id and the items, and BaseQuickAdapter calls
 * convert for every row it shows.
 */
package com.talvalix.health.doctor.ui.message.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.message.bean.MsgSction;
import com.talvalix.health.doctor.ui.message.bean.MsgSectionBean;

import java.util.List;

/**
 * 消息列表adapter: a header row shows the day, a message row its type, content and time.
 */
public class MsgSectionAdapter extends BaseQuickAdapter<MsgSction, BaseViewHolder> {

    public MsgSectionAdapter(int layoutResId, List<MsgSction> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgSction item) {
        TextView tvDate = helper.getView(R.id.tvDate);
        View llMsg = helper.getView(R.id.llMsg);
        // Both visibilities are set on every bind because recycled rows keep the previous item's
        // state; otherwise a reused row could show a stale date over a message.
        tvDate.setVisibility(item.isHeader() ? View.VISIBLE : View.GONE);
        llMsg.setVisibility(item.isHeader() ? View.GONE : View.VISIBLE);
        if (item.isHeader()) {
            tvDate.setText(item.getHeader());
        } else {
            // Needs a message: an item made with the two-argument constructor and false carries
            // none, so getMsg would return null.
            MsgSectionBean msg = item.getMsg();
            ((TextView) helper.getView(R.id.tvType)).setText(msg.getMessageTypeName());
            ((TextView) helper.getView(R.id.tvContent)).setText(msg.getMessageContent());
            ((TextView) helper.getView(R.id.tvTime)).setText(msg.getCreateTime());
        }
    }
}
