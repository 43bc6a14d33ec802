/*
 * Fetches one record's ECG data by its uniqueNo through the presenter and draws the decoded
 * samples in EcgView. The request starts only when the intent carries a non-empty uniqueNo;
 * otherwise a toast says 该患者不存在 ("this patient does not exist"). The payload is decoded on a
 * worker thread and handed back to the UI thread for drawing. The re_loading overlay covers the
 * screen from the request until either callback fires.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.EcgDataBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.EcgView;
import com.talvalix.health.doctor.ui.patients.view.IGetECGDataView;
import com.talvalix.health.doctor.utils.common.EcgParser;
import com.orhanobut.logger.Logger;

public class ShowECGViewActivity extends BaseActivity implements IGetECGDataView, View.OnClickListener {


    @BindView(R.id.ecgView)
    EcgView ecgView;//wave graphics
    @BindView(R.id.tvProgress)
    TextView tvProgress;//Reminder label

    @BindView(R.id.re_loading)//Load layout
            RelativeLayout reLoading;
    private PatientsPresenter patientsPresenter;

    private String uniqueNo;//only identification


    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_show_ecg_view);
    }


    @Override
    protected void initViews() {

        uniqueNo = getIntent().getStringExtra("uniqueNo");

        // Created in initViews, so it must exist before initData sends the request.
        patientsPresenter = new PatientsPresenter(this);
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initData() {

        // A null or empty uniqueNo skips the request, so the overlay is never shown.
        if (!TextUtils.isEmpty(uniqueNo)) {
            //Get the current patient's ECG data
            patientsPresenter.getEcgData(this, uniqueNo);
            //load
            reLoading.setVisibility(View.VISIBLE);

        } else {
            Toast.makeText(this, "该患者不存在！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getECGDataSuccess(EcgDataBean data) {

        reLoading.setVisibility(View.GONE);

        // A null bean or an empty payload leaves the view blank, with the overlay already hidden.
        if (null != data) {
            String base64ECGData = data.getEcgData();

            if (!TextUtils.isEmpty(base64ECGData)) {
                refreshUI(base64ECGData);
            }
        }
    }


    private void refreshUI(final String base64ECGData) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Decoding runs off the UI thread; views are only touched inside runOnUiThread
                // below.
                final int[] decodedData = EcgParser.uncompressA12bEcgData(base64ECGData);
                // An empty result ends the thread without drawing or changing the reminder label.
                if (decodedData.length == 0) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ecgView.redrawEcg(decodedData);
                        // Clears the reminder label once the waveform has been drawn.
                        tvProgress.setText("");
                    }
                });
            }
        }).start();
    }


    @Override
    public void getECGDataFiled(String msg) {
        Logger.d(msg);
        // Failure only logs the message and hides the overlay.
        reLoading.setVisibility(View.GONE);
    }

    @OnClick({R.id.back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Sets the label text before finish is called.
                tvProgress.setText("正在退出...");
                this.finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
