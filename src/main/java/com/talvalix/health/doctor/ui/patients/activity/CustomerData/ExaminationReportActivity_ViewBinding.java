/*
 * Connects ExaminationReportActivity to its layout: it assigns the tab strip, the pager and the
 * new-message label from a root view and sends clicks on the right and back header icons to the
 * activity's onClick. Both click listeners debounce repeated taps before they forward the view.
 * unbind nulls the three fields, removes both listeners and throws if it is called a second time.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ExaminationReportActivity_ViewBinding implements Unbinder {
  private ExaminationReportActivity target;

  /**
   * The clickable views are held only so unbind can detach their listeners.
   */
  private View view2131296913;

  private View view2131296892;

  /**
   * Uses the window's decor view as the root when no other view is given.
   */
  public ExaminationReportActivity_ViewBinding(ExaminationReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationReportActivity_ViewBinding(final ExaminationReportActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when a view with the id is absent or has another type, so the layout
    // must define all three ids and both icons.
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvHasNewMsg = Utils.findRequiredViewAsType(source, R.id.tvHasNewMsg, "field 'tvHasNewMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_common, "method 'onClick'");
    view2131296913 = view;
    // Debouncing keeps a quick double tap from opening the history screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExaminationReportActivity target = this.target;
    // Guards against a second unbind, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
    target.tvHasNewMsg = null;

    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
  }
}
