/*
 * Shows a list of dictionary entries as check rows, each with its content name and a checked or
 * unchecked icon. The icon comes from the bean's own checked flag; the adapter keeps no selection
 * of its own, so toggling an entry means changing its flag and rebinding that row.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.DictionaryBean;

import java.util.List;

/**
 * Function: 随访症状多选适配器
 */

public class AdapterVisitRecordSymptom extends BaseQuickAdapter<DictionaryBean, BaseViewHolder> {

   private onSymptomSelectedListener listener;
    public AdapterVisitRecordSymptom(int layoutResId, List<DictionaryBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final DictionaryBean item) {
        final ImageView iv = helper.getView(R.id.iv_check);
        final TextView tv = helper.getView(R.id.tv_check);
        if (item != null) {
            tv.setText(item.getDictionaryContentName());
            // For each non-null entry one of the two icons is set on every bind, so a recycled row
            // never keeps the previous entry's mark.
            if (item.isChecked()) {
                iv.setImageResource(R.mipmap.ischeck);
            }else if (!item.isChecked()){
                iv.setImageResource(R.mipmap.notcheck);
            }
        }
    }
    //接口回调
    public  interface onSymptomSelectedListener{
        void checkedSymptom (boolean isCheck, int position, String symptomName,String symptomCode);
    }
    //设置监听的方法
    public void setSymptomSelectedListener (onSymptomSelectedListener listener){
        this.listener= listener;
    }



}
