/*
 * Looks up me_genetic and the back and add views under the given root and stores me_genetic into
 * the activity. Taps on the back and add views go through debounced listeners to the activity's
 * onClick. unbind undoes this once and throws if called again.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class PastHistoryAddGeneticActivity_ViewBinding implements Unbinder {
  private PastHistoryAddGeneticActivity target;

  private View ivBackClick;
  private View tvAddClick;

  /**
   * Binds against the window's decor view, so the layout must already be set.
   */
  public PastHistoryAddGeneticActivity_ViewBinding(PastHistoryAddGeneticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PastHistoryAddGeneticActivity_ViewBinding(final PastHistoryAddGeneticActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when me_genetic is missing or is not an MEditText.
    target.me_genetic = Utils.findRequiredViewAsType(source, R.id.me_genetic, "field 'me_genetic'", MEditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onClick'");
    tvAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PastHistoryAddGeneticActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.me_genetic = null;

    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvAddClick.setOnClickListener(null);
    tvAddClick = null;
  }
}
