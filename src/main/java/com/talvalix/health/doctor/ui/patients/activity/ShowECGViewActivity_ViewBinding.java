/*
 * Connects ShowECGViewActivity's waveform view, reminder label and loading layout to the layout,
 * and sends back-button clicks to onClick through a debouncing listener; unbind clears all of
 * them. Each lookup throws if the id is missing or the view has another type.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.view.EcgView;

public class ShowECGViewActivity_ViewBinding implements Unbinder {
  private ShowECGViewActivity target;

  /**
   * Kept so that unbind can detach the back-button listener.
   */
  private View view2131296428;

  @UiThread
  public ShowECGViewActivity_ViewBinding(ShowECGViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowECGViewActivity_ViewBinding(final ShowECGViewActivity target, View source) {
    this.target = target;

    View view;
    target.ecgView = Utils.findRequiredViewAsType(source, R.id.ecgView, "field 'ecgView'", EcgView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowECGViewActivity target = this.target;
    // unbind works only once. After it, target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ecgView = null;
    target.tvProgress = null;
    target.reLoading = null;

    view2131296428.setOnClickListener(null);
    view2131296428 = null;
  }
}
