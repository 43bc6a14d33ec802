/*
 * Binds an image-text entry in the browsing-history list and opens the image-text detail screen
 * when it is tapped. convert fills the title, abstract and cover, and labels the row from its type
 * code. onClick builds an Intent from the tapped entry alone, so nothing is shared between the two
 * methods. The detail screen is chosen from the provider, not from the type code, so any entry
 * routed here opens as image-text.
 */
package com.talvalix.health.doctor.ui.education.provider;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.ui.education.activity.EduPicTextDetailsActivity;
import com.talvalix.health.doctor.ui.education.bean.EduHistoryResultInfo;

public class OnlineHistoryImageTextProvider extends BaseItemProvider<EduHistoryResultInfo,BaseViewHolder> {


    @Override
    public int viewType() {
        return CommConstant.ONLINE_IMAGETEXT_CODE;
    }

    @Override
    public void convert(BaseViewHolder helper, EduHistoryResultInfo item, int position) {

        ImageView iv_item_pic = helper.getView(R.id.iv_item_pic);
        TextView tv_item_title = helper.getView(R.id.tv_item_title);
        TextView tv_item_content = helper.getView(R.id.tv_item_content);
        TextView tv_item_type = helper.getView(R.id.tv_item_type);
        ImageView iv_item_type = helper.getView(R.id.iv_item_type);
        if(item != null){
            tv_item_title.setText(item.getMajorTitle());
            tv_item_content.setText(item.getMajorAbstract());
            // The placeholder shows while the cover loads, and also when the URL is null.
            Glide.with(mContext).load(item.getMajorLogoFileUrlTemp())
                    .apply(new RequestOptions().placeholder(R.mipmap.defaultimg2)).into(iv_item_pic);

            String majorTypeCode = item.getMajorTypeCode();
            // Only "1" (image-text) and "2" (voice) set the label and icon; any other code leaves
            // both views unchanged.
            if ("1".equalsIgnoreCase(majorTypeCode)) {
                tv_item_type.setText("图文");
                iv_item_type.setImageResource(R.mipmap.imagetext);

            } else if ("2".equalsIgnoreCase(majorTypeCode)) {

                tv_item_type.setText("语音");
                iv_item_type.setImageResource(R.mipmap.time2);
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, EduHistoryResultInfo data, int position) {
        super.onClick(helper, data, position);
        //此类默认为图文类型
        //跳转到图文详情
        //根据唯一编号
        Intent intent  = new Intent(mContext, EduPicTextDetailsActivity.class);
        Bundle bundle  = new Bundle();
        // The unique number and position travel under the same keys the other history providers
        // use; position is stringified, e.g. 0 becomes "0".
        bundle.putString("uniqueNo_back_refresh",data.getUniqueNo());
        bundle.putString("position",""+position);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public int layout() {
        return R.layout.layout_provider_history_item_online_imagetext;
    }
}
