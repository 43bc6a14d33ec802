/*
 * Shows one page in a WebView under a title, both taken from the launching Intent's extras under
 * "title" and "url". getResLayout sets the layout. initViews reads the extras, configures the
 * WebView through WebviewUtil and starts the load. initData installs a WebChromeClient that moves
 * the progress bar and hides it at 100, and the back icon finishes the screen.
 */
package com.talvalix.health.doctor.ui.side;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.utils.WebviewUtil;
import com.talvalix.health.doctor.views.CommonTitle;

public class WebviewActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.commTitle)
    CommonTitle commonTitle;
    @BindView(R.id.wv_webview)
    WebView webView;
    @BindView(R.id.pb_webview)
    ProgressBar pbWebview;
    private WebSettings webSettings;

    @Override
    protected void initViews() {
        addActivity(this);
        Intent intent = getIntent();
        // With no Intent or no extras, nothing is configured or loaded, and the title stays as the
        // layout sets it.
        if(intent != null){
            Bundle bundle = intent.getExtras();
            if(bundle != null){
                String title = bundle.getString("title");
                String url = bundle.getString("url");
                commonTitle.setTitle(title);

                // The settings are applied before loadUrl, so the first load already uses them.
                webSettings = webView.getSettings();
                WebviewUtil.setWebview(webView,webSettings);

                webView.loadUrl(url);
            }
        }

        activityList.add(this);
    }

    @Override
    protected void initData() {
        loadingWebview();
    }


    private void loadingWebview() {
        // Progress reports reach the bar only after this client has been set.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // pbWebview is checked because unbind sets it to null, and progress callbacks can
                // still arrive after that.
                if (pbWebview != null) {
                    pbWebview.setProgress(newProgress);
                    // Only an exact 100 hides the bar. Nothing here makes it visible again, so a
                    // later load in the same view shows no progress.
                    if(newProgress == 100){
                        pbWebview.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_webview);
        addActivity(this);
    }

    @OnClick({R.id.iv_back_common})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back_common:
                finish();
                break;
        }
    }

    @Override
    protected void initListener() {

    }
}
