/*
 * Connects EduPicTextDetailsActivity's annotated fields to views found under a root view, and
 * routes back-icon clicks to its onClick; unbind reverses both.
 */
package com.talvalix.health.doctor.ui.education.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.CommonTitle;

public class EduPicTextDetailsActivity_ViewBinding implements Unbinder {
    private EduPicTextDetailsActivity target;

    /**
     * Kept so unbind can detach the click listener from the back icon.
     */
    private View view7f09027c;

    public EduPicTextDetailsActivity_ViewBinding(EduPicTextDetailsActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public EduPicTextDetailsActivity_ViewBinding(final EduPicTextDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view has another type, naming
        // the field in the message.
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
        target.reEduOutofTime = Utils.findRequiredViewAsType(source, R.id.re_edu_outof_time, "field 'reEduOutofTime'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.commTitle, "field 'title'", CommonTitle.class);
        view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
        view7f09027c = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EduPicTextDetailsActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPic = null;
        target.reEduOutofTime = null;
        target.title = null;

        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
    }
}
