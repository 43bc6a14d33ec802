/*
 * Attaches an AddSportActivity to its layout by filling five view fields by id. It also sends
 * clicks from the back button, the two selection rows and the save button to the activity's
 * onClick through debouncing listeners. unbind clears those fields and listeners, and it may be
 * called only once.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class AddSportActivity_ViewBinding implements Unbinder {
  private AddSportActivity target;

  private View view7f09027c;

  private View view7f090477;

  private View view7f090476;

  private View view7f0906be;

  /**
   * Searches the whole window's decor view, so the activity's content must be set before this
   * runs.
   */
  public AddSportActivity_ViewBinding(AddSportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view class throws at once, with the quoted text naming the field or
   * method in the message; the four click sources have no activity field, so only this binding
   * keeps them for unbind.
   */
  public AddSportActivity_ViewBinding(AddSportActivity target, View source) {
    this.target = target;

    View view;
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tvSelectType, "field 'tvSelectType'", TextView.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tvSelectTime, "field 'tvSelectTime'", TextView.class);
    target.editCountOfWeek = Utils.findRequiredViewAsType(source, R.id.editCountOfWeek, "field 'editCountOfWeek'", EditText.class);
    target.editCountOfDay = Utils.findRequiredViewAsType(source, R.id.editCountOfDay, "field 'editCountOfDay'", EditText.class);
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view7f09027c = view;
    // The listener captures target, which ties the view to the activity until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSelectSportType, "method 'onClick'");
    view7f090477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSelectSportTime, "method 'onClick'");
    view7f090476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    view7f0906be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a second unbind call finds null and throws.
    this.target = null;

    target.tvSelectType = null;
    target.tvSelectTime = null;
    target.editCountOfWeek = null;
    target.editCountOfDay = null;
    target.reLoading = null;

    // Detaching each listener drops the captured activity reference before the binding lets go of
    // the view itself.
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
    view7f090477.setOnClickListener(null);
    view7f090477 = null;
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
    view7f0906be.setOnClickListener(null);
    view7f0906be = null;
  }
}
