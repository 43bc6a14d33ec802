/*
 * Connects MedicationSuggestDetailsDialogActivity to its layout by looking up the list and title
 * views under source into the activity's fields and routing close clicks to its onClick. unbind
 * clears these and throws if called twice.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class MedicationSuggestDetailsDialogActivity_ViewBinding implements Unbinder {
  private MedicationSuggestDetailsDialogActivity target;

  private View view7f0905f8;

  public MedicationSuggestDetailsDialogActivity_ViewBinding(
      MedicationSuggestDetailsDialogActivity target) {
    // The window's decor view is the search root when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  public MedicationSuggestDetailsDialogActivity_ViewBinding(
      final MedicationSuggestDetailsDialogActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onClick'");
    view7f0905f8 = view;
    // The debouncing listener filters rapid repeated taps before onClick sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MedicationSuggestDetailsDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvTitle = null;

    // Removing the listener lets the close view stop calling into the cleared activity.
    view7f0905f8.setOnClickListener(null);
    view7f0905f8 = null;
  }
}
