/*
 * Connects ExamineImageDetailsActivity's ButterKnife-annotated fields and click method to its
 * views. The constructor looks up each view in the source view, which is the window's decor view
 * by default, and assigns the annotated fields. It then routes clicks on five views to
 * target.onClick. The click views are kept in fields so that unbind can later remove their
 * listeners and drop every reference, and unbind may run only once.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class ExamineImageDetailsActivity_ViewBinding implements Unbinder {
    private ExamineImageDetailsActivity target;

    private View view7f09027c;
    private View view7f090628;
    private View view7f0906f5;
    private View view7f090602;
    private View view7f0906f6;

    public ExamineImageDetailsActivity_ViewBinding(ExamineImageDetailsActivity target) {
        // Uses the activity's whole decor view as the search root, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ExamineImageDetailsActivity_ViewBinding(final ExamineImageDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail at bind time if an id is absent or the view has the wrong type,
        // rather than leaving a null field.
        target.rvHotImg = Utils.findRequiredViewAsType(source, R.id.rvHotImg, "field 'rvHotImg'", RecyclerView.class);
        target.tvThermographyRemark = Utils.findRequiredViewAsType(source, R.id.tvThermographyRemark, "field 'tvThermographyRemark'", TextView.class);
        target.rvTongue = Utils.findRequiredViewAsType(source, R.id.rvTongue, "field 'rvTongue'", RecyclerView.class);
        target.tvTongueImageRemark = Utils.findRequiredViewAsType(source, R.id.tvTongueImageRemark, "field 'tvTongueImageRemark'", TextView.class);
        target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
        // tvTime2 is both the tvRecord field and a click source, so it is looked up once, cast,
        // and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tvTime2, "field 'tvRecord' and method 'onClick'");
        target.tvRecord = Utils.castView(view, R.id.tvTime2, "field 'tvRecord'", TextView.class);
        view7f0906f6 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onClick, so a
        // quick double tap on delete or edit acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
        view7f09027c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvTime is bound only for clicks; no activity field holds it.
        view = Utils.findRequiredView(source, R.id.tvTime, "method 'onClick'");
        view7f0906f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDel, "method 'onClick'");
        view7f090602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEdit, "method 'onClick'");
        view7f090628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExamineImageDetailsActivity target = this.target;
        // A second unbind throws rather than silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it no longer holds the views.
        target.rvHotImg = null;
        target.tvThermographyRemark = null;
        target.rvTongue = null;
        target.tvTongueImageRemark = null;
        target.reLoading = null;
        target.tvRecord = null;

        // Each listener is removed before its reference is dropped, so the views no longer point
        // back at the activity.
        view7f0906f6.setOnClickListener(null);
        view7f0906f6 = null;
        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
        view7f0906f5.setOnClickListener(null);
        view7f0906f5 = null;
        view7f090602.setOnClickListener(null);
        view7f090602 = null;
        view7f090628.setOnClickListener(null);
        view7f090628 = null;
    }
}
