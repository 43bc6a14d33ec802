/*
 * Binds an audio entry in the browsing-history list and opens the audio detail screen when it is
 * tapped. convert fills the title, abstract and cover, then picks a type label and icon from the
 * type code, and for code "2" it also shows progress as played time over total duration. onClick
 * keeps no state: it builds an Intent that carries the entry's unique number and adapter position
 * as strings. Unlike the list providers, this provider starts the activity itself instead of going
 * through a listener.
 */
package com.talvalix.health.doctor.ui.education.provider;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.ui.education.activity.EduAudioDetailsActivity;
import com.talvalix.health.doctor.ui.education.bean.EduHistoryResultInfo;
import com.talvalix.health.doctor.utils.CommonUtils;

public class OnlineHistoryAudioProvider extends BaseItemProvider<EduHistoryResultInfo,BaseViewHolder> {
    @Override
    public int viewType() {
        return CommConstant.ONLINE_AUDIO_CODE;
    }

    @Override
    public void convert(BaseViewHolder helper, EduHistoryResultInfo item, int position) {

        ImageView iv_item_pic = helper.getView(R.id.iv_item_pic);
        TextView tv_item_title = helper.getView(R.id.tv_item_title);
        TextView tv_item_content = helper.getView(R.id.tv_item_content);
        TextView tv_item_type = helper.getView(R.id.tv_item_type);
        ImageView iv_item_type = helper.getView(R.id.iv_item_type);
        TextView tv_audio_time  = helper.getView(R.id.tv_audio_time);

        if(item != null){
            tv_item_title.setText(item.getMajorTitle());
            tv_item_content.setText(item.getMajorAbstract());
            Glide.with(mContext).load(item.getMajorLogoFileUrlTemp()).apply(new RequestOptions().placeholder(R.mipmap.defaultimg2)).into(iv_item_pic);
            //设置显示播放时长
            String majorTypeCode = item.getMajorTypeCode();
            // Code "1" gives the image-text label and icon, and code "2" gives the voice label,
            // clock icon and progress text; any other code leaves the label, icon and time views
            // unchanged.
            if ("1".equalsIgnoreCase(majorTypeCode)) {
                tv_item_type.setText("图文");
                iv_item_type.setImageResource(R.mipmap.imagetext);
            }else if ("2".equalsIgnoreCase(majorTypeCode)) {
                tv_item_type.setText("语音");
                iv_item_type.setImageResource(R.mipmap.time2);
                String duration = item.getDuration();
                String browseDuration = item.getBrowseDuration();
                // browseDuration must be a plain decimal integer string, because Integer.parseInt
                // throws NumberFormatException otherwise; it is converted by
                // CommonUtils.msecToTime, while the total duration is shown exactly as the entry
                // supplies it.
                if (browseDuration != null && !TextUtils.isEmpty(browseDuration)) {
                    tv_audio_time.setText(CommonUtils.msecToTime(Integer.parseInt(browseDuration)) + "/" + item.getDuration());
                } else {
                    // With no recorded progress the played part is the fixed "00:00", e.g. a
                    // duration of "05:30" shows "00:00/05:30".
                    tv_audio_time.setText("00:00" + "/" + duration);
                }
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, EduHistoryResultInfo data, int position) {
        super.onClick(helper, data, position);
        //音频详情界面
        //根据唯一编号
        Intent intent  = new Intent(mContext, EduAudioDetailsActivity.class);
        Bundle bundle  = new Bundle();
        // These keys must match the ones EduAudioDetailsActivity reads; the position goes as a
        // string, so position 3 is sent as "3".
        bundle.putString("uniqueNo_back_refresh",data.getUniqueNo());
        bundle.putString("position",""+position);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public int layout() {
        return R.layout.layout_provider_history_item_online_audio;
    }
}
