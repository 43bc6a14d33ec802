/*
 * Lists illness records through a multi-type adapter with a single view type. It forwards delete
 * clicks from the item provider to the listener passed to the constructor, keyed by fileNo.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.ui.patients.bean.IllnessBean;
import com.talvalix.health.doctor.ui.patients.provider.IllnessWithProvider;

import java.util.List;

public class AdapterIllnessList extends MultipleItemRvAdapter<IllnessBean, BaseViewHolder> {
    private onDelIllnessListener delIllnessListener;

    public AdapterIllnessList(List<IllnessBean> illnessBeanList,onDelIllnessListener listener) {
        super(illnessBeanList);
        // Sets up the provider delegate, which registers the item provider. The anonymous callback
        // reads delIllnessListener only when a click happens, so assigning the field after this
        // call still takes effect.
        finishInitialize();
        this.delIllnessListener = listener;
    }

    @Override
    protected int getViewType(IllnessBean illnessBean) {
        return CommConstant.ILLNESS_WITH_CONTENT;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new IllnessWithProvider(new IllnessWithProvider.onDelIllness() {
            @Override
            public void ondelClick(String fileNo) {
                delIllnessListener.ondel(fileNo);
            }
        }));
    }


    public interface onDelIllnessListener {
        /**
         * Receives the fileNo of the record whose delete control was clicked.
         */
        void ondel(String fileNo);
    }

}
