/*
 * Connects EditDiagnosisActivity's annotated fields and click handler to views found in a layout,
 * using ButterKnife. The constructor looks up each required view, stores the four widget fields on
 * the activity, and routes the five clickable views to the activity's onClick through debouncing
 * listeners. It keeps those clickable views so that unbind can detach their listeners and clear
 * every reference.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class EditDiagnosisActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private EditDiagnosisActivity target;

  /**
   * Held only so that unbind can remove the listener from this view.
   */
  private View tvSelectDateClick;
  private View ivBackCommonClick;
  private View tvAddClick;
  private View tvSaveClick;
  private View tvDelClick;

  public EditDiagnosisActivity_ViewBinding(EditDiagnosisActivity target) {
    // Binds against the window's decor view, so every id must be present in the layout that was
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public EditDiagnosisActivity_ViewBinding(final EditDiagnosisActivity target, View source) {
    this.target = target;

    View view;
    // tvSelectDate is both a bound field and a click source, so the description names both uses
    // for the failure message.
    view = Utils.findRequiredView(source, R.id.tvSelectDate, "field 'tvSelectDate' and method 'onClick'");
    target.tvSelectDate = Utils.castView(view, R.id.tvSelectDate, "field 'tvSelectDate'", TextView.class);
    tvSelectDateClick = view;
    // DebouncingOnClickListener passes the click to doClick only when ButterKnife's debounce
    // allows it, which limits repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvDisease = Utils.findRequiredViewAsType(source, R.id.rvDisease, "field 'rvDisease'", RecyclerView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.editRemark, "field 'editRemark'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'loading'", RelativeLayout.class);
    // The back, add, save and delete views are not stored on the activity. They are only wired to
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    ivBackCommonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onClick'");
    tvAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    tvSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDel, "method 'onClick'");
    tvDelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditDiagnosisActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectDate = null;
    target.rvDisease = null;
    target.editRemark = null;
    target.loading = null;

    tvSelectDateClick.setOnClickListener(null);
    tvSelectDateClick = null;
    ivBackCommonClick.setOnClickListener(null);
    ivBackCommonClick = null;
    tvAddClick.setOnClickListener(null);
    tvAddClick = null;
    tvSaveClick.setOnClickListener(null);
    tvSaveClick = null;
    tvDelClick.setOnClickListener(null);
    tvDelClick = null;
  }
}
