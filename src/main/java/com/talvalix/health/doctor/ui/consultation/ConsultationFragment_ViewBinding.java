/*
 * Connects ConsultationFragment's tab strip and pager fields to views in an inflated layout, and
 * nulls them on unbind; unbind works once, and a second call throws.
 */
package com.talvalix.health.doctor.ui.consultation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ConsultationFragment_ViewBinding implements Unbinder {
  private ConsultationFragment target;

  public ConsultationFragment_ViewBinding(ConsultationFragment target, View source) {
    this.target = target;

    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ConsultationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat unbind reaches the throw above.
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
  }
}
