/*
 * Loads a person's QR card through PatientsPresenter and shows it. initViews creates the
 * presenter, and initData starts the request and shows the loading overlay. The presenter answers
 * through the IGetQrCodeView callbacks. On success the overlay is hidden, the card is shown and it
 * is filled with name, hospital, gender icon, head image and a QR bitmap decoded from Base64 text.
 * On failure both are hidden and the empty view's message may be set.
 */
package com.talvalix.health.doctor.ui.side;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.Listener.IGetQrCodeView;
import com.talvalix.health.doctor.ui.patients.bean.PersonQRBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.views.CommEmptyView;
import com.talvalix.health.doctor.views.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyQrCodeActivity extends BaseActivity implements View.OnClickListener, IGetQrCodeView {

    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvHospital)
    TextView tvHospital;
    @BindView(R.id.ivSex)
    ImageView ivSex;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.commEmpty)
    CommEmptyView commEmpty;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;

    /**
     * initData uses this field, so it depends on initViews having created it first.
     */
    private PatientsPresenter presenter;
    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_qrcode);
    }

    @Override
    protected void initViews() {
        presenter = new PatientsPresenter(this);
    }

    @Override
    protected void initData() {
        presenter.getPersonQRCode(this);
        // The overlay stays visible until one of the two callbacks hides it.
        reLoading.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {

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
    public void getQrCodeSuccess(PersonQRBean personQRBean) {
        reLoading.setVisibility(View.GONE);
        card.setVisibility(View.VISIBLE);
        // The card becomes visible even when the bean is null, in which case it keeps whatever the
        // layout supplies.
        if (personQRBean != null) {
            String genderCode = personQRBean.getGenderCode();
            String organizationName = personQRBean.getOrganizationName();
            String personName = personQRBean.getPersonName();
            String qrCode = personQRBean.getQrCode();
            String doctorHeadImgUrl = personQRBean.getDoctorHeadImgUrl();
            String hospitalName = personQRBean.getHospitalName();
            // A null or empty value leaves the layout's default text in place, and the same holds
            // for the hospital below.
            if(!TextUtils.isEmpty(personName)){
                tvName.setText(personName);
            }

            if(!TextUtils.isEmpty(hospitalName)){
                tvHospital.setText(hospitalName);
            }

            // Only "man" and "woman" change the icon; any other code, or none, keeps the layout's
            // default image.
            if(!TextUtils.isEmpty(genderCode)){
                if("man".equals(genderCode)){
                    ivSex.setImageResource(R.mipmap.nan);
                }else if("woman".equals(genderCode)){
                    ivSex.setImageResource(R.mipmap.nv);
                }
            }
            // Unlike the fields above, this call is made even when the URL or gender code is
            // empty.
            ViewUtils.setHeadImgae(MyQrCodeActivity.this, CommConstant.TYPE_DOCTOR,doctorHeadImgUrl,genderCode,rvHead);
            // The QR image arrives as Base64 text. It is decoded into raw image bytes, and
            // BitmapFactory builds the bitmap from all of them.
            if (qrCode != null) {
                byte[] bytes = Base64.decode(qrCode, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                ivQrCode.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void getQrCodeFiled(String str) {
        // Failure hides the card as well, unlike success; an empty message leaves commEmpty's
        // current text unchanged.
        reLoading.setVisibility(View.GONE);
        card.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(str)){
            commEmpty.setEmptyText(str);
        }
    }
}
