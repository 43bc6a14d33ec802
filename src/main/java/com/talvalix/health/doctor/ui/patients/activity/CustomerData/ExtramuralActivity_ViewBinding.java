/*
 * Binds ExtramuralActivity's views. Given the activity, or an explicit root view, it looks up
 * rvList and refreshLayout by id and stores them in the activity's fields, and sends clicks on the
 * back view to the activity's onClick. unbind undoes these steps and may run only once per
 * binding.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExtramuralActivity_ViewBinding implements Unbinder {
  private ExtramuralActivity target;

  /**
   * Keeps the back view so that unbind can remove the listener set here.
   */
  private View view2131296892;

  /**
   * The one-argument constructor searches the window's decor view, so the layout must already be
   * set when binding runs.
   */
  public ExtramuralActivity_ViewBinding(ExtramuralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtramuralActivity_ViewBinding(final ExtramuralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout; the quoted text names
    // the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view2131296892 = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExtramuralActivity target = this.target;
    // Clearing target first makes a second call throw instead of touching fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;

    view2131296892.setOnClickListener(null);
    view2131296892 = null;
  }
}
