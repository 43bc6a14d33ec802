/*
 * Binds AddDiseaseActivity's views by id and routes clicks on tvTime, tvAdd and ivfinish to its
 * onClick through debouncing listeners. The three view fields keep the clicked views so that
 * unbind can detach their listeners and clear every reference it set.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class AddDiseaseActivity_ViewBinding implements Unbinder {
  private AddDiseaseActivity target;

  /**
   * Each of these holds one clicked view until unbind removes its listener.
   */
  private View view2131298037;

  private View view2131297750;

  private View view2131296920;

  @UiThread
  public AddDiseaseActivity_ViewBinding(AddDiseaseActivity target) {
    // Binds against the activity's whole window, so every id must be present in the layout that is
    // set by then.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDiseaseActivity_ViewBinding(final AddDiseaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any bound view fails here,
    // not at the first use.
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    view2131298037 = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables, so a quick
    // double tap on add runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditTextDescribe = Utils.findRequiredViewAsType(source, R.id.mEditTextDescribe, "field 'mEditTextDescribe'", MEditText.class);
    target.reType = Utils.findRequiredViewAsType(source, R.id.re_type, "field 'reType'", RelativeLayout.class);
    target.meDisease = Utils.findRequiredViewAsType(source, R.id.tv_sleep_type, "field 'meDisease'", MEditText.class);
    // The arrow is bound as a field only; its click handler is attached by the activity once the
    // disease tree arrives.
    target.ivXiaLa = Utils.findRequiredViewAsType(source, R.id.iv_xiala, "field 'ivXiaLa'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onClick'");
    view2131297750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivfinish, "method 'onClick'");
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDiseaseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.mEditTextDescribe = null;
    target.reType = null;
    target.meDisease = null;
    target.ivXiaLa = null;

    view2131298037.setOnClickListener(null);
    view2131298037 = null;
    view2131297750.setOnClickListener(null);
    view2131297750 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
  }
}
