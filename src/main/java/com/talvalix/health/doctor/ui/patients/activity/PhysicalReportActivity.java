package com.talvalix.health.doctor.ui.patients.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * Shows a PDF taken from the "pdfUrl" extra, using the same layout as PdfReportActivity. Download
 * results arrive through the listener callbacks.
 */
public class PhysicalReportActivity extends BaseActivity implements DownloadFile.Listener, View.OnClickListener {

    @BindView(R.id.remote_pdf_root)
    RelativeLayout pdfRoot;
    @BindView(R.id.pb_bar)
    ProgressBar pbBar;
    @BindView(R.id.pdfViewPager)
    PDFViewPager pdfViewPager;

    private RemotePDFViewPager remotePDFViewPager;

    private PDFPagerAdapter adapter;
    private ImageView ivBack;

    private String mUrl = "http://files.example/filedata/U-20190603140052-4199/619.pdf";

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_physical_report);
    }

    @Override
    protected void initViews() {
        addActivity(PhysicalReportActivity.this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String uniqueNo = extras.getString("uniqueNo");
            String pdfUrl = extras.getString("pdfUrl");
            // Without pdfUrl, no pager is created and the progress bar stays visible.
            if (!TextUtils.isEmpty(pdfUrl)) {
                setDownloadListener();
                remotePDFViewPager = new RemotePDFViewPager(this, pdfUrl, this);
                // Takes the layout pager's id. Once updateLayout() clears the container, this
                // pager becomes the view with that id.
                remotePDFViewPager.setId(R.id.pdfViewPager);

            } else if (!TextUtils.isEmpty(uniqueNo)) {

            }
        }
    }

    protected void setDownloadListener() {

    }

    @Override
    public void onProgressUpdate(int progress, int total) {
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        if (pbBar != null) {
            pbBar.setVisibility(View.GONE);
        }
        // Only the file name taken from the URL reaches the adapter, not destinationPath. For
        // example, ".../619.pdf" gives "619.pdf".
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        // Attached only after its adapter is set.
        updateLayout();
    }

    @Override
    public void onFailure(Exception e) {
        if (pbBar != null) {
            pbBar.setVisibility(View.GONE);
        }
        Toast.makeText(this, "数据加载错误", Toast.LENGTH_SHORT).show();
    }

    private void updateLayout() {
        // Remove any previous views before adding the PDF pager again

        if (pdfRoot != null) {
            // Drops the layout's pager and progress bar before the downloaded PDF pager is added.
            pdfRoot.removeAllViewsInLayout();
            pdfRoot.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    @OnClick({R.id.iv_back_common})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter exists only after a successful download. close() releases the open PDF.
        if (adapter != null) {
            adapter.close();
        }
    }
}
