/*
 * Connects FamliyActivity to its layout. The constructor finds rvList and refreshLayout by id,
 * assigns them to the activity, and routes clicks on the back view through a debouncing listener
 * to the activity's onClick. unbind clears those fields and that listener, and throws if it is
 * called a second time.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamliyActivity_ViewBinding implements Unbinder {
  private FamliyActivity target;

  /**
   * Holds the back view so that unbind can detach its click listener.
   */
  private View view2131296892;

  public FamliyActivity_ViewBinding(FamliyActivity target) {
    // Binding against the decor view needs the content view already set, otherwise the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FamliyActivity_ViewBinding(final FamliyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes this lookup fail, and the quoted field name appears in the error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
    FamliyActivity target = this.target;
    // The null check guards against a second unbind, which would otherwise act on fields already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;

    view2131296892.setOnClickListener(null);
    view2131296892 = null;
  }
}
