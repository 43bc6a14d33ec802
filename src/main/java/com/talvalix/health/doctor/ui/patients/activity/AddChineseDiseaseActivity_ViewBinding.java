/*
 * Connects AddChineseDiseaseActivity to its layout. The constructor finds the six annotated views
 * by id, stores them in the activity's fields, and routes taps on tvAdd and ivfinish to the
 * activity's onClick through debouncing listeners. unbind reverses this by clearing the fields and
 * detaching both listeners, and it can run only once per binding.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class AddChineseDiseaseActivity_ViewBinding implements Unbinder {
  private AddChineseDiseaseActivity target;

  /**
   * Kept so that unbind can detach the tvAdd listener.
   */
  private View view7f0905d6;

  /**
   * Kept so that unbind can detach the ivfinish listener.
   */
  private View view7f090298;

  public AddChineseDiseaseActivity_ViewBinding(AddChineseDiseaseActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddChineseDiseaseActivity_ViewBinding(final AddChineseDiseaseActivity target,
      View source) {
    this.target = target;

    View view;
    // These lookups are required: a missing id or a wrong view type fails here instead of leaving
    // a null field.
    target.SpinnerOrgan = Utils.findRequiredViewAsType(source, R.id.SpinnerOrgan, "field 'SpinnerOrgan'", Spinner.class);
    target.SpinnerDisease = Utils.findRequiredViewAsType(source, R.id.SpinnerDisease, "field 'SpinnerDisease'", Spinner.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    target.llPrescription = Utils.findRequiredViewAsType(source, R.id.llPrescription, "field 'llPrescription'", LinearLayout.class);
    target.tvPrescriptionName = Utils.findRequiredViewAsType(source, R.id.tvPrescriptionName, "field 'tvPrescriptionName'", TextView.class);
    target.tvPrescriptionContent = Utils.findRequiredViewAsType(source, R.id.tvPrescriptionContent, "field 'tvPrescriptionContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onClick'");
    view7f0905d6 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivfinish, "method 'onClick'");
    view7f090298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddChineseDiseaseActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of touching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SpinnerOrgan = null;
    target.SpinnerDisease = null;
    target.tvRemarks = null;
    target.llPrescription = null;
    target.tvPrescriptionName = null;
    target.tvPrescriptionContent = null;

    view7f0905d6.setOnClickListener(null);
    view7f0905d6 = null;
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
  }
}
