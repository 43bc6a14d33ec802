/*
 * Connects a ChineMedicineDetailsActivity to the views of its layout. The constructor looks up
 * each required view by id, stores it in the activity's matching field, and gives three views a
 * debounced click listener that forwards to the activity's onClick. Those three clickable views
 * are also kept in private fields so that unbind can remove their listeners. unbind may run only
 * once after construction: it nulls the activity's view fields and detaches the listeners, so the
 * views stop holding the activity.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class ChineMedicineDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a second unbind is
   * detected.
   */
  private ChineMedicineDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener that was attached to this view.
   */
  private View view7f0906a5;

  private View view7f09027c;

  private View view7f090628;

  public ChineMedicineDetailsActivity_ViewBinding(ChineMedicineDetailsActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public ChineMedicineDetailsActivity_ViewBinding(final ChineMedicineDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type; the quoted string names the field in that error.
    target.rvbjx = Utils.findRequiredViewAsType(source, R.id.rvbjx, "field 'rvbjx'", RecyclerView.class);
    target.rvzbx = Utils.findRequiredViewAsType(source, R.id.rvzbx, "field 'rvzbx'", RecyclerView.class);
    target.rvlbx = Utils.findRequiredViewAsType(source, R.id.rvlbx, "field 'rvlbx'", RecyclerView.class);
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tvDoctor, "field 'tvDoctor'", TextView.class);
    target.tvPulse = Utils.findRequiredViewAsType(source, R.id.tvPulse, "field 'tvPulse'", TextView.class);
    target.tvVlaue = Utils.findRequiredViewAsType(source, R.id.tvVlaue, "field 'tvVlaue'", TextView.class);
    // One lookup serves both the field and the click binding; castView then applies the same type
    // check as the field-only lookups.
    view = Utils.findRequiredView(source, R.id.tvPrescription, "field 'tvPrescription' and method 'onClick'");
    target.tvPrescription = Utils.castView(view, R.id.tvPrescription, "field 'tvPrescription'", TextView.class);
    view7f0906a5 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until a re-enable posted to the
    // main thread has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.LinearLayoutEdit = Utils.findRequiredViewAsType(source, R.id.LinearLayoutEdit, "field 'LinearLayoutEdit'", LinearLayout.class);
    // This view is needed only for its click, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view7f09027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEdit, "method 'onClick'");
    view7f090628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChineMedicineDetailsActivity target = this.target;
    // Calling unbind twice fails here instead of clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated call hits the guard above.
    this.target = null;

    target.rvbjx = null;
    target.rvzbx = null;
    target.rvlbx = null;
    target.reLoading = null;
    target.llInfo = null;
    target.tvTime = null;
    target.tvDoctor = null;
    target.tvPulse = null;
    target.tvVlaue = null;
    target.tvPrescription = null;
    target.LinearLayoutEdit = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    view7f0906a5.setOnClickListener(null);
    view7f0906a5 = null;
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
    view7f090628.setOnClickListener(null);
    view7f090628 = null;
  }
}
