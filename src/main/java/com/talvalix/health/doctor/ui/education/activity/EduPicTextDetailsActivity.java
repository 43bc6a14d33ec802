/*
 * Shows one picture-and-text education article. initViews builds a picture list whose header holds
 * the title, cover, abstract and doctor card, and whose footer holds a nested text list and tag
 * labels. It then asks EduPresenter for details, using the stored token and the id from the launch
 * intent. The presenter answers through onObtainEduPicTextDetailsSuccess or
 * onObtainEduPicTextDetailsFailed, which either fill these views or reveal the reEduOutofTime
 * layout. The loaded uniqueNo, shareUrl and pics are kept in fields that the share button, the
 * picture viewer and onDestroy read later, and both back paths finish with result code 800.
 */
package com.talvalix.health.doctor.ui.education.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.ApiEdu;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.ui.education.adapter.AdapterEduPics;
import com.talvalix.health.doctor.ui.education.adapter.AdapterEduTexts;
import com.talvalix.health.doctor.ui.education.bean.DetailsDoctorBean;
import com.talvalix.health.doctor.ui.education.bean.EaluationPicBean;
import com.talvalix.health.doctor.ui.education.bean.HospitalRelation;
import com.talvalix.health.doctor.ui.education.bean.PicTextDetailsArticleBean;
import com.talvalix.health.doctor.ui.education.bean.PicTextDetailsBean;
import com.talvalix.health.doctor.ui.education.presenter.EduPresenter;
import com.talvalix.health.doctor.ui.education.view.IPicTextView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.utils.ShareUtils;
import com.talvalix.health.doctor.views.CommonTitle;
import com.talvalix.health.doctor.views.RoundImageView;
import com.donkingliang.labels.LabelsView;
import com.kevin.photo_browse.PhotoBrowse;
import com.kevin.photo_browse.ShowType;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EduPicTextDetailsActivity extends BaseActivity implements View.OnClickListener,IPicTextView {
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    /**
     * Main list adapter; its header and footer views hold every other widget that the success
     * callback fills.
     */
    AdapterEduPics adapterDduPics;
    AdapterEduTexts adapterEduTexts;
    /**
     * Read by the picture click handler; it is reassigned to the loaded URL list, so a tap opens
     * the images currently shown.
     */
    private List<String> pics = new ArrayList<>();
    private List<String> texts = new ArrayList<>();
    /**
     * List position passed in by the caller and returned unchanged in the result intent.
     */
    private String position;
    /**
     * Set only by a successful load; otherwise it stays null, and onDestroy still sends it through
     * updateRecord.
     */
    private String uniqueNo;
    /**
     * Article id from the launch extras; it is used for the details request and echoed back on
     * exit.
     */
    private String uniqueNo_back_refresh;
    private EduPresenter presenter;
    private TextView tvArticleTime;
    private TextView tvChief;
    private RoundedImageView rdCover;
    private TextView tvAbstract;
    private RecyclerView rvText;
    private LabelsView labelsView;
    @BindView(R.id.re_edu_outof_time)
    RelativeLayout reEduOutofTime;
    private TextView tvArticleTitle;
    private TextView tvDoctorName;
    private TextView tvDoctorSubName;
    private TextView tvDoctorChief;
    private RoundImageView rvDoctorHead;
    /**
     * Base link for sharing; the share icon is made visible only when this is non-empty.
     */
    private String shareUrl;
    private String shareImgUrl;
    @BindView(R.id.commTitle)
    CommonTitle title;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_edu_pictext_detail);
        addActivity(this);
    }

    @Override
    protected void initViews() {
        presenter=new EduPresenter(this);
        // Header and footer are inflated without a parent and then attached to adapterDduPics, so
        // their child views are looked up on these roots rather than on the activity.
        View headView= LayoutInflater.from(this).inflate(R.layout.edu_detail_header,null);
        View footerView= LayoutInflater.from(this).inflate(R.layout.edu_detail_footer,null);
        adapterDduPics = new AdapterEduPics(R.layout.adapter_item_edu_pic, pics);
        rvPic.setLayoutManager(new LinearLayoutManager(this));
        rvPic.setAdapter(adapterDduPics);
        adapterDduPics.addHeaderView(headView);
        adapterDduPics.addFooterView(footerView);
        tvArticleTime=headView.findViewById(R.id.tv_article_time);
        tvChief=headView.findViewById(R.id.tv_chief);
        rdCover=headView.findViewById(R.id.rd_cover);
        tvAbstract=headView.findViewById(R.id.tv_abstract);
        // The text list sits inside the footer, so all texts appear after all pictures.
        rvText=footerView.findViewById(R.id.rv_text);
        labelsView=footerView.findViewById(R.id.labels);
        adapterEduTexts=new AdapterEduTexts(R.layout.adapter_item_edu_text,texts);
        rvText.setLayoutManager(new LinearLayoutManager(this));
        rvText.setAdapter(adapterEduTexts);
        tvArticleTitle=headView.findViewById(R.id.tv_article_title);
        tvDoctorName=headView.findViewById(R.id.tv_doctor_name);
        tvDoctorSubName=headView.findViewById(R.id.tv_doctor_subName);
        tvDoctorChief=headView.findViewById(R.id.tv_doctor_chief);
        rvDoctorHead=headView.findViewById(R.id.rv_doctor_head);
        // Without extras no request is made, position and the id stay null, and the views keep
        // their layout contents.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
             position = bundle.getString("position");
             uniqueNo_back_refresh=bundle.getString("uniqueNo_back_refresh");
            String token= (String) SPUtils.get(this,"token","");
            presenter.getPicTextDetails(this,token,uniqueNo_back_refresh);
        }

        //分享
        title.findViewById(R.id.iv_right_common).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onObtainEduPicTextDetailsSuccess(String status, PicTextDetailsBean bean) {
        // Status "7504" reveals reEduOutofTime and fills no content, whether or not bean is
        // present.
        if ("7504".equalsIgnoreCase(status)){
            reEduOutofTime.setVisibility(View.VISIBLE);
        }else{
            if (bean!=null) {
                uniqueNo = bean.getUniqueNo();
                String article = bean.getMajorTitle();
                List<PicTextDetailsArticleBean> articleInfos = bean.getArticleInfos();
                List<DetailsDoctorBean> doctorDetails = bean.getDoctorDetails();
                shareUrl=bean.getShareUrl();
                if (!TextUtils.isEmpty(shareUrl)) {
                    title.findViewById(R.id.iv_right_common).setVisibility(View.VISIBLE);
                } else {
                    title.findViewById(R.id.iv_right_common).setVisibility(View.GONE);
                }

                shareImgUrl=bean.getMajorLogoFileUrlTemp();
                tvArticleTitle.setText(article);
                tvArticleTime.setText(bean.getCreateTime());
                tvChief.setText(bean.getMajorBriefIntroduction());
                String majorAbstract = bean.getMajorAbstract();
                tvAbstract.setText(majorAbstract);
                // The cover loads from the same URL kept in shareImgUrl, showing a default image
                // while loading.
                Glide.with(this).load(bean.getMajorLogoFileUrlTemp()).apply(new RequestOptions().placeholder(R.mipmap.defaultimg))
                        .into(rdCover);

                //doctor
                if (null != doctorDetails && doctorDetails.size() > 0) {
                    DetailsDoctorBean doctorDetailsBean = doctorDetails.get(0);
                    if (null != doctorDetailsBean) {
                        tvDoctorName.setText(doctorDetailsBean.getDoctorName());
                        String professionalTitleName = doctorDetailsBean.getProfessionalTitleName();//职称
                        Glide.with(this).load(doctorDetailsBean.getPortraitUrlTemp()).apply(new RequestOptions().
                                placeholder(R.mipmap.defaultdoctorimg)).into(rvDoctorHead);

                        List<HospitalRelation> hospitalRelationVos = doctorDetailsBean.getHospitalRelationVos();
                        // The affiliation line joins the first hospital, department and title with
                        // spaces, e.g. "A", "B", "C" give "A B C"; with no hospital entries it is
                        // left untouched.
                        if (hospitalRelationVos != null && hospitalRelationVos.size() > 0) {
                            HospitalRelation hospitalRelation = hospitalRelationVos.get(0);
                            String departmentName = hospitalRelation.getDeptName();
                            String hospitalName = hospitalRelation.getHospitalName();
                            tvDoctorChief.setText(hospitalName+" "+departmentName+" "+professionalTitleName);
                        }
                    }
                }

                //标签
                String tagNames = bean.getTagNames();
                // Each comma-separated piece becomes a label prefixed with "#", e.g. "diet,sleep"
                // gives "#diet" and "#sleep"; an empty piece between two commas still yields a
                // lone "#".
                if (tagNames != null && !TextUtils.isEmpty(tagNames)) {
                    //拆分
                    String[] tagStrings = tagNames.split(",");
                    List<String> tagsList = new ArrayList<>();
                    if (tagStrings.length > 0) {
                        for (int i = 0; i < tagStrings.length; i++) {
                            String fang = "#";
                            tagsList.add(fang + tagStrings[i]);
                        }
                        labelsView.setLabels(tagsList);
                    }
                }

                //文本 文件完成初始化
                if (articleInfos != null && articleInfos.size() > 0) {
                    List<String> filesList = new ArrayList<>();
                    List<String> textsList = new ArrayList<>();
                    for (int i = 0; i < articleInfos.size(); i++) {
                        PicTextDetailsArticleBean articleInfosBean = articleInfos.get(i);
                        String fileUrl = articleInfosBean.getFileUrlTemp();
                        if (!TextUtils.isEmpty(fileUrl)) {
                            filesList.add(fileUrl);
                        }
                        String text = articleInfosBean.getTextContent();
                        if (!TextUtils.isEmpty(text)) {
                            textsList.add(text);
                        }
                    }
                    if (filesList.size() > 0) {
                        // pics is reassigned so the click handler in initListener reads the same
                        // list the adapter now shows.
                        pics=filesList;
                        adapterDduPics.setNewData(filesList);
                    }
                    if (textsList.size() > 0) {
                        texts=textsList;
                        adapterEduTexts.setNewData(textsList);
                    }
                }
            }


        }
    }

    @Override
    public void onObtainEduPicTextDetailsFailed(String status, String meg) {
        // Any other failure status is ignored, leaving the views as they are.
        if ("7504".equalsIgnoreCase(status)){
            reEduOutofTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        adapterDduPics.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                  @Override
                                                  public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {
                                                      // Each URL passes through an EaluationPicBean, but
                                                      // only imageUrl is kept, so urls ends up a copy of
                                                      // pics.
                                                      List<String> urls = new ArrayList<>();
                                                      for (int i = 0; i < pics.size(); i++) {
                                                          EaluationPicBean bean = new EaluationPicBean();
                                                          bean.imageUrl = pics.get(i);
                                                          urls.add(bean.imageUrl);
                                                      }
                                                      // Opens the multi-image browser over all pictures,
                                                      // starting at the tapped position.
                                                      PhotoBrowse.with(EduPicTextDetailsActivity.this)
                                                              .showType(ShowType.MULTIPLE_URL)//多张图片URL
                                                              .url(urls)
                                                              .position(postion)//从第几张开始看
                                                              .callback(null)
                                                              .show();
                                                  }
                                              }
        );
    }

    @Override
    @OnClick({R.id.iv_back_common})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back_common:
                Intent intent=new Intent();
                String isRead = "1";//已读
                intent.putExtra("position",position);
                intent.putExtra("uniqueNo_back_refresh",uniqueNo_back_refresh);
                intent.putExtra("isRead",isRead);
                setResult(800,intent);
                finish();
                break;
            default:break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key returns the same result as the back icon; the method returns false
        // for every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            String isRead = "1";//已读
            intent.putExtra("position", position);
            intent.putExtra("isRead", isRead);
            intent.putExtra("uniqueNo_back_refresh", uniqueNo_back_refresh);
            setResult(800, intent);
            finish();
        }
        return false;
    }

    /**
     * Title and summary are read from the views filled on success, so sharing before a load sends
     * the layout's text. Each link appends shareUserNo from preferences, the current time in
     * milliseconds and shareClientTypeCode=1 to shareUrl, reading the clock separately for each of
     * the two arguments; because the suffix starts with "&", shareUrl is expected to already carry
     * a query string.
     */
    public void share() {
        //分享
        ShareUtils.initShareDialog(this, tvArticleTitle.getText().toString().trim(), tvChief.getText().toString()
                .trim(), R.mipmap.logo108s, null,
                shareUrl+"&shareUserNo="+SPUtils.get(this,"userNo","")+"&shareTime="+System.currentTimeMillis()+"&shareClientTypeCode=1",
                shareUrl+"&shareUserNo="+SPUtils.get(this,"userNo","")+"&shareTime="+System.currentTimeMillis()+"&shareClientTypeCode=1");
    }

    @Override
    protected void onDestroy() {
        // The read record is sent after super.onDestroy, using whatever uniqueNo the last
        // successful load set.
        super.onDestroy();
        //上报阅读记录
        updateRecord(uniqueNo);
    }

    private void updateRecord(String uniqueNo) {
        String token= (String) SPUtils.get(this,"token","");
        // Sends the token, the article id and an empty string. The response only has its status
        // and message parsed, a malformed body is printed rather than thrown, and request errors
        // are ignored.
        ApiEdu.updataRcord(this, token,uniqueNo,"",new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String data) {
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("message");
                    if ("200".equalsIgnoreCase(status)){
                        //执行成功
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
            }
        });
    }
}
