/*
 * Callback for opening a screen from a tapped list item; it receives the item's id,
 * learning-record click value, type, view holder and bean.
 */
package com.talvalix.health.doctor.ui.education.listener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.ui.education.bean.EduListBean;

public interface onItemClickJumpListener {
    //模块的类型、id、对应学习记录的click、对应的viewHolder
    void onClickJumpActivity(String id, String learnClick, String type, BaseViewHolder eduListBean, EduListBean itemBean);
}
