package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

/**
 * Binds the PDF container, progress bar and layout pager, plus the back button's click.
 */
public class PdfReportActivity_ViewBinding implements Unbinder {
  private PdfReportActivity target;

  private View ivBackCommonView;

  public PdfReportActivity_ViewBinding(PdfReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdfReportActivity_ViewBinding(final PdfReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout.
    target.pdfRoot = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'pdfRoot'", RelativeLayout.class);
    target.pbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pbBar'", ProgressBar.class);
    target.pdfViewPager = Utils.findRequiredViewAsType(source, R.id.pdfViewPager, "field 'pdfViewPager'", PDFViewPager.class);
    // Only the back button gets a listener. Its view is kept so unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    ivBackCommonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PdfReportActivity target = this.target;
    // A second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call is caught by the check above.
    this.target = null;

    target.pdfRoot = null;
    target.pbBar = null;
    target.pdfViewPager = null;

    ivBackCommonView.setOnClickListener(null);
    ivBackCommonView = null;
  }
}
