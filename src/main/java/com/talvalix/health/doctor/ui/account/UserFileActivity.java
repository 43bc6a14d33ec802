/*
 * Screen that shows the account profile fetched through AccountPresenter. initViews creates the
 * presenter with the activity as its DoctorInfoView, and initData shows the loading overlay and
 * asks for the user info. The outcome comes back through getDoctorInfoSuccess, which fills eight
 * text views, or through getDoctorInfoFiled, which only hides the overlay. The back arrow is the
 * only interaction, and it closes the screen.
 */
package com.talvalix.health.doctor.ui.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.account.bean.LoginBean;
import com.talvalix.health.doctor.ui.account.presenter.AccountPresenter;
import com.talvalix.health.doctor.ui.account.view.DoctorInfoView;
import com.orhanobut.logger.Logger;

/*
 *    用户资料
 * */
public class UserFileActivity extends BaseActivity implements View.OnClickListener,DoctorInfoView {


    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvHospital)
    TextView tvHospital;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvProfessional)
    TextView tvProfessional;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;

    /**
     * Created in initViews and dereferenced in initData, so initViews has to run before initData.
     */
    private AccountPresenter presenter;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_userfile);
        addActivity(this);
    }

    @Override
    protected void initViews() {

        presenter= new AccountPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The overlay stays visible until one of the two DoctorInfoView callbacks hides it; if
        // neither arrives, it is never hidden.
        reLoading.setVisibility(View.VISIBLE);
        presenter.getUserInfo(this);
    }


    /**
     * Bound only to the back arrow; any other id falls through the switch without effect.
     */
    @OnClick(R.id.iv_back_common)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
        }
    }

    @Override
    public void getDoctorInfoSuccess(String status, LoginBean accountBean) {
        Logger.d(accountBean);
        // The overlay is hidden before the null check, so even a null result clears the loading
        // state; with a null bean the text views keep whatever they showed.
        reLoading.setVisibility(View.GONE);
        if(accountBean==null){
            return;
        }
        String userAccount = accountBean.getUserAccount();//用户账号
        String personName = accountBean.getPersonName(); //用户姓名
        String genderCode = accountBean.getGenderCode(); //性别
        String birthday = accountBean.getBirthday();//生日
        String mobileNum = accountBean.getMobileNum();//手机

        String hospitalName = accountBean.getHospitalName();//医院
        String deptName = accountBean.getDeptName();//科室
        String professionalTitleName = accountBean.getProfessionalTitleName();//职称

        // Every field follows the same rule: non-empty text is shown as is, and null or "" shows
        // the R.string.centerline placeholder, so each view is always given new text.
        if(!TextUtils.isEmpty(userAccount)){
            tvAccount.setText(userAccount);
        }else{
            tvAccount.setText(R.string.centerline);
        }
        if(!TextUtils.isEmpty(personName)){
            tvName.setText(personName);
        }else{
            tvName.setText(R.string.centerline);
        }
        if(!TextUtils.isEmpty(genderCode)){
            // Gender codes match regardless of case, so "MAN" shows 男 and "Woman" shows 女; any
            // other non-empty code, such as "m", shows 未知.
            if("man".equalsIgnoreCase(genderCode)){
                tvGender.setText("男");
            }else if("woman".equalsIgnoreCase(genderCode)){
                tvGender.setText("女");
            }else{
                tvGender.setText("未知");
            }
        }else{
            tvGender.setText(R.string.centerline);
        }
        if(!TextUtils.isEmpty(birthday)){
            tvBirthday.setText(birthday);
        }else{
            tvBirthday.setText(R.string.centerline);
        }

        if(!TextUtils.isEmpty(mobileNum)){
            tvPhone.setText(mobileNum);
        }else{
            tvPhone.setText(R.string.centerline);
        }
        if(!TextUtils.isEmpty(hospitalName)){
            tvHospital.setText(hospitalName);
        }else{
            tvHospital.setText(R.string.centerline);
        }
        if(!TextUtils.isEmpty(deptName)){
            tvDepartment.setText(deptName);
        }else{
            tvDepartment.setText(R.string.centerline);
        }
        if(!TextUtils.isEmpty(professionalTitleName)){
            tvProfessional.setText(professionalTitleName);
        }else{
            tvProfessional.setText(R.string.centerline);
        }
    }

    @Override
    public void getDoctorInfoFiled(String status, String message) {
        Logger.d(message);
        // On failure the message is only logged and the overlay hidden; the text views keep their
        // current text and the user sees no message.
        reLoading.setVisibility(View.GONE);
    }
}
