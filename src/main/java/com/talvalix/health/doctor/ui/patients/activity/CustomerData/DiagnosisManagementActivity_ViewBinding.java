/*
 * ButterKnife-style binder that fills the activity's refreshLayout and rvList fields from the view
 * tree and routes clicks on the back and add-record views to the activity's onClick. The
 * single-argument constructor uses the window's decor view as the search root. unbind clears the
 * fields and listeners once; a second call throws.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiagnosisManagementActivity_ViewBinding
  implements Unbinder
{
  private View backView;
  private View addRecordView;
  private DiagnosisManagementActivity target;
  
  public DiagnosisManagementActivity_ViewBinding(DiagnosisManagementActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public DiagnosisManagementActivity_ViewBinding(final DiagnosisManagementActivity target, View source)
  {
    this.target = target;
    target.refreshLayout = ((SmartRefreshLayout)Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class));
    target.rvList = ((RecyclerView)Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class));
    // Both click views get debouncing listeners, so rapid repeated taps are collapsed before
    // reaching onClick.
    backView = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    addRecordView = Utils.findRequiredView(source, R.id.tvAddRecord, "method 'onClick'");
    addRecordView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
  }
  
  public void unbind()
  {
    DiagnosisManagementActivity target = this.target;
    // The target is nulled first, which is what makes a repeated unbind reach the exception below.
    if (target != null)
    {
      this.target = null;
      target.refreshLayout = null;
      target.rvList = null;
      backView.setOnClickListener(null);
      backView = null;
      addRecordView.setOnClickListener(null);
      addRecordView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
