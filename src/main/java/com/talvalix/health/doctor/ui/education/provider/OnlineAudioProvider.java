/*
 * Binds one audio entry of the online education list and hands taps to a listener that the entry
 * itself carries. The host multi-type adapter matches items to this provider through viewType,
 * inflates layout(), calls convert to fill the row and calls onClick when the row is tapped.
 * convert stores the entry's listener in a field, and onClick reads that field, so a click depends
 * on convert having run at least once. The "2" sent to the listener marks audio, next to "1" for
 * image-text and "3" for video in the sibling providers.
 */
package com.talvalix.health.doctor.ui.education.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.ui.education.bean.EduListBean;
import com.talvalix.health.doctor.ui.education.listener.onItemClickJumpListener;

public class OnlineAudioProvider extends BaseItemProvider<EduListBean,BaseViewHolder> {

    /**
     * One field for the whole provider, not one per row: it holds the listener of whichever entry
     * convert bound last.
     */
    private onItemClickJumpListener jumpListener;

    @Override
    public int viewType() {
        return CommConstant.ONLINE_AUDIO_CODE;
    }

    @Override
    public void convert(BaseViewHolder helper, EduListBean item, int position) {
        // Overwritten on every bind; onClick later uses whatever value the latest bind left here.
        jumpListener  = item.getListener();
        ImageView iv_item_pic = helper.getView(R.id.iv_item_pic);
        TextView tv_item_title = helper.getView(R.id.tv_item_title);
        TextView tv_item_content = helper.getView(R.id.tv_item_content);
        TextView tvItemBrowse = helper.getView(R.id.tvItemBrowse);
        TextView tvItemIsread = helper.getView(R.id.tvItemIsread);
        TextView tvOriginalPrice = helper.getView(R.id.tvOriginalPrice);
        TextView tvPresentPrice = helper.getView(R.id.tvPresentPrice);
        TextView tvItemShoppingStatus = helper.getView(R.id.tvItemShoppingStatus);
        if(item != null){
            Glide.with(mContext).load(item.getMajorLogoFileUrlTemp()).apply(new RequestOptions().placeholder(R.mipmap.defaultimg2)).into(iv_item_pic);
            tv_item_title.setText(item.getMajorTitle());
            tv_item_content.setText(item.getMajorBriefIntroduction());
            //设置阅读状态
            String isReadStatus = item.getIsRead();
            String browseCount = item.getBrowseCount();

            // TextUtils.isEmpty treats null and "" alike, and GONE also frees the row space; e.g.
            // "12" shows as "12次浏览" (12 views).
            if (!TextUtils.isEmpty(browseCount)) {
                tvItemBrowse.setVisibility(View.VISIBLE);
                tvItemBrowse.setText(browseCount + "次浏览");
            } else {
                tvItemBrowse.setVisibility(View.GONE);
            }


            // Only "1" gives the listened label; "0", null and any other value get the
            // not-listened label, and calling equalsIgnoreCase on the literal keeps a null status
            // from throwing.
            if ("1".equalsIgnoreCase(isReadStatus)) {
                tvItemIsread.setText("已听");
            } else if ("0".equalsIgnoreCase(isReadStatus)){
                tvItemIsread.setText("未听");
            } else {
                tvItemIsread.setText("未听");
            }
        }

    }

    @Override
    public void onClick(BaseViewHolder helper, EduListBean data, int position) {
        super.onClick(helper, data, position);
        // Passes the audio type code "2", the entry's unique number and read flag, plus the holder
        // and the whole entry, so the listener can choose the screen and update the row.
        jumpListener.onClickJumpActivity("2", data.getUniqueNo(),data.getIsRead(),helper,data);
    }

    @Override
    public int layout() {
        return R.layout.layout_provider_item_online_audio;
    }
}
