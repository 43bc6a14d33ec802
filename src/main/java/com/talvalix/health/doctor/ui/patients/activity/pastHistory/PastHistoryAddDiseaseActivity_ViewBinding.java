/*
 * Binds the disease screen's views and click handlers to the activity. ll_category and ll_name are
 * both stored as fields and made clickable, so they are looked up once and then cast. The back,
 * calendar, add and ll_add views are only clickable. Every listener forwards to the activity's
 * onClick. Each clickable view is kept in a field so that unbind can detach its listener.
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

public class PastHistoryAddDiseaseActivity_ViewBinding implements Unbinder {
  private PastHistoryAddDiseaseActivity target;

  private View view2131296849;

  private View view2131296850;

  private View view2131297025;

  private View view2131297041;

  private View view2131297750;

  private View view2131297019;

  public PastHistoryAddDiseaseActivity_ViewBinding(PastHistoryAddDiseaseActivity target) {
    // All lookups run under the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PastHistoryAddDiseaseActivity_ViewBinding(final PastHistoryAddDiseaseActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The description names both the field and the method, so an error for a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'll_category' and method 'onClick'");
    // castView throws if the view found is not a LinearLayout, naming the field in the message.
    target.ll_category = Utils.castView(view, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    view2131297025 = view;
    // A click that comes before ButterKnife re-enables clicks after the previous one is ignored,
    // across all six listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view2131296849 = view;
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
    PastHistoryAddDiseaseActivity target = this.target;
    // Bindings can be cleared once; a second call throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so it must not run once the
    // binding is cleared.
    target.tvTime = null;
    target.ll_category = null;
    target.tv_category = null;
    target.ll_name = null;
    target.me_name = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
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
