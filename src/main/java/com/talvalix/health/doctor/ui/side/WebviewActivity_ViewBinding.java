/*
 * Binds WebviewActivity's title bar, WebView and progress bar from a root view and sends back-icon
 * clicks to onClick. unbind may run only once; it nulls the three fields and removes the listener.
 */
package com.talvalix.health.doctor.ui.side;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.CommonTitle;

public class WebviewActivity_ViewBinding implements Unbinder {
    private WebviewActivity target;

    private View view7f09027c;

    public WebviewActivity_ViewBinding(WebviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebviewActivity_ViewBinding(final WebviewActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws on a missing id or a wrong view type, so the layout must define all
        // three with these types.
        target.commonTitle = Utils.findRequiredViewAsType(source, R.id.commTitle, "field 'commonTitle'", CommonTitle.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'webView'", WebView.class);
        target.pbWebview = Utils.findRequiredViewAsType(source, R.id.pb_webview, "field 'pbWebview'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
        view7f09027c = view;
        // Debounced, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WebviewActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitle = null;
        target.webView = null;
        // After this, pbWebview is null, which is why the progress callback checks it before use.
        target.pbWebview = null;

        // Removing the listener drops the anonymous object that holds the activity.
        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
    }
}
