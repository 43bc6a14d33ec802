/*
 * Connects the blood transfusion screen's date label and reason field to the activity, and gives
 * the back, calendar, add and ll_add views debounced click listeners that all forward to the
 * activity's single onClick switch. Each clickable view is kept in a field so unbind can later
 * detach its listener; unbind also nulls the bound fields and can succeed only once.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class PastHistoryAddBloodTransfusionActivity_ViewBinding implements Unbinder {
  private PastHistoryAddBloodTransfusionActivity target;

  private View view2131296849;

  private View view2131296850;

  private View view2131297750;

  private View view2131297019;

  public PastHistoryAddBloodTransfusionActivity_ViewBinding(
      PastHistoryAddBloodTransfusionActivity target) {
    // Every lookup runs under the window's decor view, so the content view has to be set before
    // this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public PastHistoryAddBloodTransfusionActivity_ViewBinding(
      final PastHistoryAddBloodTransfusionActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here, naming the field in the message, so each id
    // must exist in the inflated layout.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tv_trauma_name=Utils.findRequiredViewAsType(source, R.id.tv_trauma_name,
            "field 'tv_trauma_name'", MEditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view2131296849 = view;
    // ButterKnife's debouncing listener ignores a click that comes before clicks are re-enabled
    // after the previous one, and that holds across all four listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCalendar, "method 'onClick'");
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onClick'");
    view2131297750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onClick'");
    view2131297019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PastHistoryAddBloodTransfusionActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tv_trauma_name=null;

    // Removing each listener before dropping the reference stops the views from calling back into
    // an unbound activity.
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131297750.setOnClickListener(null);
    view2131297750 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
  }
}
