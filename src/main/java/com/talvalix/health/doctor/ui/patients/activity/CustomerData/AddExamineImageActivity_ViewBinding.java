/*
 * Connects the activity to its layout for ButterKnife. The constructor looks up six required
 * views, stores them in the activity's fields, and attaches listeners to the back, date and save
 * views that forward each click to the activity's onClick. unbind undoes all of this and can run
 * only once.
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

public class AddExamineImageActivity_ViewBinding implements Unbinder {
  private AddExamineImageActivity target;

  private View ivBackCommonView;

  private View llSelectDateView;

  private View tvSaveView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be in the activity's
   * content.
   */
  public AddExamineImageActivity_ViewBinding(AddExamineImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddExamineImageActivity_ViewBinding(final AddExamineImageActivity target, View source) {
    this.target = target;

    View view;
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rvHot, "field 'rvHot'", RecyclerView.class);
    target.editHot = Utils.findRequiredViewAsType(source, R.id.editHot, "field 'editHot'", EditText.class);
    target.rvTongue = Utils.findRequiredViewAsType(source, R.id.rvTongue, "field 'rvTongue'", RecyclerView.class);
    target.editTouge = Utils.findRequiredViewAsType(source, R.id.editTouge, "field 'editTouge'", EditText.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tvSelectDate, "field 'tvSelectDate'", TextView.class);
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    ivBackCommonView = view;
    // The debouncing listener keeps rapid repeated taps from calling onClick again at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSelectDate, "method 'onClick'");
    llSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddExamineImageActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHot = null;
    target.editHot = null;
    target.rvTongue = null;
    target.editTouge = null;
    target.tvSelectDate = null;
    target.reLoading = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    ivBackCommonView.setOnClickListener(null);
    ivBackCommonView = null;
    llSelectDateView.setOnClickListener(null);
    llSelectDateView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
