/*
 * Connects a ChineMedicinePreViewActivity to the views of its layout. The constructor looks up
 * each required view by id and type and stores it in the activity's fields. It gives the
 * prescription text and the back button debounced listeners that forward to the activity's
 * onClick. unbind, allowed once, nulls those fields and detaches both listeners.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class ChineMedicinePreViewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private ChineMedicinePreViewActivity target;

  /**
   * This field and the next exist only so unbind can remove their click listeners.
   */
  private View view7f0906a5;

  private View view7f09027c;

  public ChineMedicinePreViewActivity_ViewBinding(ChineMedicinePreViewActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChineMedicinePreViewActivity_ViewBinding(final ChineMedicinePreViewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if its id is missing or the view has the wrong
    // type.
    target.rvbjx = Utils.findRequiredViewAsType(source, R.id.rvbjx, "field 'rvbjx'", RecyclerView.class);
    target.rvzbx = Utils.findRequiredViewAsType(source, R.id.rvzbx, "field 'rvzbx'", RecyclerView.class);
    target.rvlbx = Utils.findRequiredViewAsType(source, R.id.rvlbx, "field 'rvlbx'", RecyclerView.class);
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    target.tvPulse = Utils.findRequiredViewAsType(source, R.id.tvPulse, "field 'tvPulse'", TextView.class);
    target.tvVlaue = Utils.findRequiredViewAsType(source, R.id.tvVlaue, "field 'tvVlaue'", TextView.class);
    // One lookup supplies both the tvPrescription field and its click binding.
    view = Utils.findRequiredView(source, R.id.tvPrescription, "field 'tvPrescription' and method 'onClick'");
    target.tvPrescription = Utils.castView(view, R.id.tvPrescription, "field 'tvPrescription'", TextView.class);
    view7f0906a5 = view;
    // Drops further clicks until a re-enable posted to the main thread has run, so a double tap
    // opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is bound for its click only.
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view7f09027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChineMedicinePreViewActivity target = this.target;
    // A second unbind throws here instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvbjx = null;
    target.rvzbx = null;
    target.rvlbx = null;
    target.reLoading = null;
    target.tvPulse = null;
    target.tvVlaue = null;
    target.tvPrescription = null;

    // Removing the listeners drops the views' references to the activity.
    view7f0906a5.setOnClickListener(null);
    view7f0906a5 = null;
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
  }
}
