/*
 * Connects the family-history screen's views for ButterKnife. The three rows ll_category,
 * ll_family and ll_name are stored in the activity's fields and also get click listeners.
 * tv_category, me_name and the tv_family text view (stored as tvFamilyName) are only stored, while
 * ivBack and tvAdd only get listeners. Every listener forwards to the activity's single onClick,
 * which switches on the view id. The one-argument constructor binds against the window's decor
 * view, so setContentView must already have run.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class PastHistoryAddFamilyActivity_ViewBinding implements Unbinder {
  private PastHistoryAddFamilyActivity target;

  /**
   * Each of these fields keeps a clickable view so that unbind can detach its listener.
   */
  private View view7f090311;

  private View view7f090301;

  private View view7f090309;

  private View view7f090251;

  private View view7f0905d6;

  public PastHistoryAddFamilyActivity_ViewBinding(PastHistoryAddFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PastHistoryAddFamilyActivity_ViewBinding(final PastHistoryAddFamilyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, with a message naming the
    // field and method. castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'll_category' and method 'onClick'");
    target.ll_category = Utils.castView(view, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    view7f090301 = view;
    // The debouncing listener drops repeat taps that come before its reset is posted, so a quick
    // double tap on a row opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family, "field 'll_family' and method 'onClick'");
    target.ll_family = Utils.castView(view, R.id.ll_family, "field 'll_family'", LinearLayout.class);
    view7f090309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up with a type check and given no listener.
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'll_name' and method 'onClick'");
    target.ll_name = Utils.castView(view, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    view7f090311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.me_name = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'me_name'", MEditText.class);
    // The view with id tv_family is stored in the field tvFamilyName; the id and the field name
    // differ.
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family, "field 'tvFamilyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f090251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onClick'");
    view7f0905d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PastHistoryAddFamilyActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    target.ll_category = null;
    target.ll_family = null;
    target.tv_category = null;
    target.ll_name = null;
    target.me_name = null;
    target.tvFamilyName = null;

    // Removing the listeners drops the closures that capture target, so the views no longer
    // reference the activity.
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f090311.setOnClickListener(null);
    view7f090311 = null;
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f0905d6.setOnClickListener(null);
    view7f0905d6 = null;
  }
}
