/*
 * Binds an EducationFragment_live instance to its layout. The constructor fills the refresh
 * layout, list and loading overlay fields and sends debounced clicks on the live consultation
 * entry to target.onClick. unbind clears these fields and removes the listener.
 */
package com.talvalix.health.doctor.ui.education.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EducationFragment_live_ViewBinding implements Unbinder {
  private EducationFragment_live target;

  private View reLiveConsultationView;

  public EducationFragment_live_ViewBinding(final EducationFragment_live target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rvLive, "field 'rvLive'", RecyclerView.class);
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    View view;
    // The consultation entry has no field on the target; it is kept here only so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.reLiveConsultation, "method 'onClick'");
    reLiveConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EducationFragment_live target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvLive = null;
    target.reLoading = null;

    reLiveConsultationView.setOnClickListener(null);
    reLiveConsultationView = null;
  }
}
