/*
 * ButterKnife binding for EduHistoryActivity. It assigns rvList and swipeRefreshLayout from the
 * window's decor view and routes clicks on the back icon to the activity's onClick through a
 * debouncing listener. unbind clears both fields and detaches that listener, and it throws when
 * called a second time.
 */
package com.talvalix.health.doctor.ui.education.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class EduHistoryActivity_ViewBinding implements Unbinder {
  private EduHistoryActivity target;

  /**
   * Holds the back-icon view so that unbind can remove its click listener.
   */
  private View view2131296892;

  public EduHistoryActivity_ViewBinding(EduHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EduHistoryActivity_ViewBinding(final EduHistoryActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, so the layout must keep these ids.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sfl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view2131296892 = view;
    // Repeat clicks are ignored until the listener re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EduHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeRefreshLayout = null;

    view2131296892.setOnClickListener(null);
    view2131296892 = null;
  }
}
