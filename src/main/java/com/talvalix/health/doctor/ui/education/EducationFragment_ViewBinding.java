/*
 * Binds the fragment's view fields and its header button click by view id, and clears them again
 * on unbind. The constructor fills the target's fields from the inflated view. It also routes
 * clicks on iv_right_common to the fragment's onClick through a debouncing listener. unbind nulls
 * the same fields and detaches that listener, and it must be called at most once.
 */
package com.talvalix.health.doctor.ui.education;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class EducationFragment_ViewBinding implements Unbinder {
  private EducationFragment target;

  private View ivRightCommonView;

  public EducationFragment_ViewBinding(final EducationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvHasNewMsg = Utils.findRequiredViewAsType(source, R.id.tvHasNewMsg, "field 'tvHasNewMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_common, "method 'onClick'");
    // The button is kept so that unbind can detach its listener later.
    ivRightCommonView = view;
    // The debouncing listener ignores clicks that follow too closely after another, so rapid
    // repeated taps lead to one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EducationFragment target = this.target;
    // A second unbind fails fast, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
    target.tvHasNewMsg = null;

    // Detaching the listener drops its reference to the fragment.
    ivRightCommonView.setOnClickListener(null);
    ivRightCommonView = null;
  }
}
