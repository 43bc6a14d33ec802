/*
 * Shows an illness row that has no content: convert binds nothing, so the row displays
 * adapter_item_illness_without exactly as laid out, and a tap runs only the base provider's
 * default click handling.
 */
package com.talvalix.health.doctor.ui.patients.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.ui.patients.bean.IllnessBean;

public class IllnessWithOutProvider extends BaseItemProvider<IllnessBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // Rows of this type come here, and rows of ILLNESS_WITH_CONTENT go to IllnessWithProvider
        // instead.
        return CommConstant.ILLNESS_WITHOUT_CONTENT;
    }

    @Override
    public void convert(BaseViewHolder helper, IllnessBean data, int position) {

    }

    @Override
    public void onClick(BaseViewHolder helper, IllnessBean data, int position) {
        super.onClick(helper, data, position);

    }

    @Override
    public int layout() {
        return R.layout.adapter_item_illness_without;
    }
}
