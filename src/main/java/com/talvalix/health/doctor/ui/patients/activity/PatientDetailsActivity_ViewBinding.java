package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binds the tab strip, the pager, the new-message badge and the back button's click handler.
 */
public class PatientDetailsActivity_ViewBinding implements Unbinder {
  private PatientDetailsActivity target;

  private View ivBackCommonView;

  public PatientDetailsActivity_ViewBinding(PatientDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatientDetailsActivity_ViewBinding(final PatientDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvHasNewMsg = Utils.findRequiredViewAsType(source, R.id.tvHasNewMsg, "field 'tvHasNewMsg'", TextView.class);
    // Only the back button gets a listener. Its view is kept so unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    ivBackCommonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientDetailsActivity target = this.target;
    // A second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call is caught by the check above.
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
    target.tvHasNewMsg = null;

    ivBackCommonView.setOnClickListener(null);
    ivBackCommonView = null;
  }
}
