/*
 * ButterKnife-style binder that fills the activity's exListView and reLoading fields from the view
 * tree and routes clicks on the back and confirm views to the activity's onClick. The
 * single-argument constructor searches from the window's decor view. unbind clears the fields and
 * both listeners; calling it again throws.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class DiseaseSuggestActivity_ViewBinding
  implements Unbinder
{
  private View backView;
  private View rightView;
  private DiseaseSuggestActivity target;
  
  public DiseaseSuggestActivity_ViewBinding(DiseaseSuggestActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public DiseaseSuggestActivity_ViewBinding(final DiseaseSuggestActivity target, View source)
  {
    this.target = target;
    target.exListView = ((ExpandableListView)Utils.findRequiredViewAsType(source, R.id.exlistview, "field 'exListView'", ExpandableListView.class));
    target.reLoading = ((RelativeLayout)Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class));
    backView = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    // Debouncing listeners collapse rapid repeated taps, so the confirm button is not acted on
    // twice in quick succession.
    backView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    rightView = Utils.findRequiredView(source, R.id.tv_right_common, "method 'onClick'");
    rightView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
  }
  
  public void unbind()
  {
    DiseaseSuggestActivity target = this.target;
    // Nulling target first makes any later unbind fall through to the exception.
    if (target != null)
    {
      this.target = null;
      target.exListView = null;
      target.reLoading = null;
      backView.setOnClickListener(null);
      backView = null;
      rightView.setOnClickListener(null);
      rightView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
