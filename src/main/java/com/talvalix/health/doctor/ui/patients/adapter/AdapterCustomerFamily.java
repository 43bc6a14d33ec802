/*
 * Binds one family-member row per CustomerFamliyBean: each text field shows its value or "--" when
 * null or empty, the certificate type falls back to "身份证", and an emergency icon appears only when
 * the emergency code is "1". Tapping the phone number asks for CALL_PHONE through RxPermissions.
 * Once that is granted, it places the call with CommonUtils and reports it through
 * BehaviorPresenter. The adapter's context is cast to Activity for both the permission request and
 * the call, so the list must be hosted by an Activity.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.CustomerFamliyBean;
import com.talvalix.health.doctor.userbehavior.BehaviorPresenter;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 家庭成员
 */
public class AdapterCustomerFamily extends BaseQuickAdapter<CustomerFamliyBean, BaseViewHolder> {
    public AdapterCustomerFamily(int layoutResId, List<CustomerFamliyBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CustomerFamliyBean item) {
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvSex = helper.getView(R.id.tvSex);
        TextView tvPhone = helper.getView(R.id.tvPhone);
        TextView tvRelations = helper.getView(R.id.tvRelations);
        TextView tvBirthday = helper.getView(R.id.tvBirthday);
        TextView tvCertificateNum = helper.getView(R.id.tvCertificateNum);
        ImageView ivEmergency = helper.getView(R.id.ivEmergency);
        TextView tvCertificateType = helper.getView(R.id.tvCertificateType);
        // Every view below gets a value on both branches of its check, so a recycled row never
        // keeps the previous member's text.
        if (item != null) {
            String familyName = item.getFamilyName();
            String genderName = item.getGenderName();
            final String phoneNum = item.getPhoneNum();
            String relationshipTypeName = item.getRelationshipTypeName();
            String birthday = item.getBirthday();
            String certificateNum = item.getCertificateNum();
            String isEmergencyCode = item.getIsEmergencyCode();
            String certificateTypeName = item.getCertificateTypeName();
            if (!TextUtils.isEmpty(familyName)) {
                tvName.setText(familyName);
            } else {
                tvName.setText("--");
            }
            if (!TextUtils.isEmpty(genderName)) {
                tvSex.setText(genderName);
            } else {
                tvSex.setText("--");
            }
            if (!TextUtils.isEmpty(phoneNum)) {
                tvPhone.setText(phoneNum);
            } else {
                tvPhone.setText("--");
            }
            if (!TextUtils.isEmpty(relationshipTypeName)) {
                tvRelations.setText(relationshipTypeName);
            } else {
                tvRelations.setText("--");
            }
            if (!TextUtils.isEmpty(birthday)) {
                tvBirthday.setText(birthday);
            } else {
                tvBirthday.setText("--");
            }
            if (!TextUtils.isEmpty(certificateNum)) {
                tvCertificateNum.setText(certificateNum);
            } else {
                tvCertificateNum.setText("--");
            }
            // Unlike the other fields, a missing certificate type falls back to a real label
            // rather than "--".
            if (!TextUtils.isEmpty(certificateTypeName)) {
                tvCertificateType.setText(certificateTypeName);
            } else {
                tvCertificateType.setText("身份证");
            }


            // Any code other than "1", including null, hides the icon with GONE so it takes no
            // space in the row.
            if ("1".equals(isEmergencyCode)) {
                ivEmergency.setVisibility(View.VISIBLE);
            } else {
                ivEmergency.setVisibility(View.GONE);
            }

            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new RxPermissions is built on each tap from the adapter's context, which
                    // must be an Activity for the cast to succeed; requestEach emits one
                    // Permission per requested name, here only CALL_PHONE.
                    RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
                    rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    // The call and the behavior upload run only when the
                                    // permission was granted and the number captured at bind time
                                    // is non-null.
                                    if (permission.granted) {
                                        if (phoneNum != null) {
                                            CommonUtils.callPhone((Activity) mContext, phoneNum.toString());
                                            // The call event is uploaded after the dial request,
                                            // with the same number.
                                            new BehaviorPresenter().uploadCallEvent(mContext, phoneNum.toString());
                                        }
                                    } else {
                                        boolean shouldShowRequestPermissionRationale = permission.shouldShowRequestPermissionRationale;
                                    }
                                }
                            });
                }
            });
        }
    }
}
