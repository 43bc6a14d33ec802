/*
 * Connects AddHospotailActivity to its layout: it finds each view by id under a root view, fills
 * the activity's view fields, and attaches click listeners that all forward to the activity's
 * single onClick. Views bound for clicks are also kept in private fields so unbind can detach
 * their listeners. unbind clears the activity's fields and those listeners, and it may run only
 * once.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class AddHospotailActivity_ViewBinding implements Unbinder {
  private AddHospotailActivity target;

  private View ivStartView;
  private View ivEndView;
  private View ivBackView;
  private View tvAddView;
  private View llEndTimeView;
  private View llStartTimeView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public AddHospotailActivity_ViewBinding(AddHospotailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddHospotailActivity_ViewBinding(final AddHospotailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, when the id is missing,
    // so each id listed here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.ivStart, "field 'ivStart' and method 'onClick'");
    target.ivStart = Utils.castView(view, R.id.ivStart, "field 'ivStart'", ImageView.class);
    ivStartView = view;
    // DebouncingOnClickListener drops clicks that come before the previous click has been
    // re-enabled on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivEnd, "field 'ivEnd' and method 'onClick'");
    target.ivEnd = Utils.castView(view, R.id.ivEnd, "field 'ivEnd'", ImageView.class);
    ivEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.meReason = Utils.findRequiredViewAsType(source, R.id.meReason, "field 'meReason'", MEditText.class);
    target.meOrganization = Utils.findRequiredViewAsType(source, R.id.meOrganization, "field 'meOrganization'", MEditText.class);
    target.meOrder = Utils.findRequiredViewAsType(source, R.id.meOrder, "field 'meOrder'", MEditText.class);
    // ivBack, tvAdd, ll_endTime and ll_startTime are bound only for clicks and never assigned to
    // activity fields.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_endTime, "method 'onClick'");
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_startTime, "method 'onClick'");
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddHospotailActivity target = this.target;
    // A null target marks bindings that are already cleared, so a second unbind throws instead of
    // failing on the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStart = null;
    target.tvStartTime = null;
    target.ivEnd = null;
    target.tvEndTime = null;
    target.meReason = null;
    target.meOrganization = null;
    target.meOrder = null;

    // Removing the listeners stops these views from still pointing at the activity through the
    // forwarding callbacks.
    ivStartView.setOnClickListener(null);
    ivStartView = null;
    ivEndView.setOnClickListener(null);
    ivEndView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
  }
}
