/*
 * Binds DiagnosisAddDiseaseActivity's five view fields and routes clicks from five views to its
 * onClick, using views found under a source view. The one-argument constructor uses the window's
 * decor view as that source. The category and name rows serve as both a field and a click source.
 * Each clickable view is kept in a field so unbind can detach its listener after clearing the
 * target's fields, and a second unbind throws.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class DiagnosisAddDiseaseActivity_ViewBinding implements Unbinder {
  private DiagnosisAddDiseaseActivity target;

  /**
   * References to the five click sources, held only so unbind can remove their listeners.
   */
  private View view2131297025;

  private View view2131296849;

  private View view2131297041;

  private View view2131297750;

  private View view2131297019;

  public DiagnosisAddDiseaseActivity_ViewBinding(DiagnosisAddDiseaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is a required one and throws if the layout lacks the id or the view has
   * another type.
   */
  public DiagnosisAddDiseaseActivity_ViewBinding(final DiagnosisAddDiseaseActivity target,
                                                 View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The row is found once and then cast, so the same view backs the ll_category field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'll_category' and method 'onClick'");
    target.ll_category = Utils.castView(view, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    view2131297025 = view;
    // Debouncing drops rapid repeat taps before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    // Like the category row, ll_name is both a bound field and a click source.
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'll_name' and method 'onClick'");
    target.ll_name = Utils.castView(view, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.me_name = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'me_name'", MEditText.class);
    // The back button, add button and date row are bound only for clicks and have no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view2131296849 = view;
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
    DiagnosisAddDiseaseActivity target = this.target;
    // Bindings can be cleared once; the target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ll_category = null;
    target.tv_category = null;
    target.ll_name = null;
    target.me_name = null;

    // Each stored view loses its listener so it no longer calls into the activity.
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131297750.setOnClickListener(null);
    view2131297750 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
  }
}
