/*
 * Fills one row of a patient list from a MemberBean and wires the row's two clickable views back
 * to the hosting screen. The list library calls convert for each visible row and passes a recycled
 * view holder. convert writes a value into every slot it touches, either live data or a
 * placeholder, so a reused row never keeps the previous patient's content. It covers the header
 * (name, member class, gender, age, unread count, follow button), disease labels, and readings for
 * temperature, ECG, blood pressure, the latest blood sugar and four meal-slot blood sugars. Clicks
 * go to the two listener interfaces, which the host must set through the setters before the user
 * can tap.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.ui.message.utils.MessagePreferences;
import com.talvalix.health.doctor.ui.patients.bean.BloodPressureVo;
import com.talvalix.health.doctor.ui.patients.bean.BloodSugarVo;
import com.talvalix.health.doctor.ui.patients.bean.EcgStatisticVo;
import com.talvalix.health.doctor.ui.patients.bean.LastBloodSugar;
import com.talvalix.health.doctor.ui.patients.bean.MemberBean;
import com.talvalix.health.doctor.ui.patients.bean.MemberDiseaseVos;
import com.talvalix.health.doctor.ui.patients.bean.TemperatureVo;
import com.talvalix.health.doctor.utils.SPUtils;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each readings slot follows the same pattern: show the value or a placeholder, show the relative
 * time or a placeholder, pick a trend arrow from a change-status code, and colour the value from a
 * normal flag. The codes are strings: "1" means rise and "-1" means fall for trends, and "1" means
 * normal for flags.
 */
public class AdapterForIndexPatientList extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

    /**
     * Receives taps on the follow / unfollow button. The click handler calls it without a null
     * check, so it has to be set before a row with a non-empty follow status can be tapped.
     */
    private ConcernMemberListener listener;
    /**
     * Receives taps on the message icon. Every non-null row attaches a handler that calls it, so
     * it has to be set before any row can be tapped.
     */
    private onChartListener chartListener;

    /**
     * The layout id has to inflate a view that contains every id that convert looks up. The data
     * list is handed to BaseQuickAdapter, which owns it from then on.
     */
    public AdapterForIndexPatientList(int layoutResId, List<MemberBean> data) {
        super(layoutResId, data);
    }

    /**
     * Replaces any earlier listener. Handlers already attached to rows read the field at click
     * time, so they pick up the new listener without a rebind.
     */
    public void setConcernMemberListener(ConcernMemberListener listener) {
        this.listener = listener;
    }
    /**
     * Handlers read this field when the tap happens, not when the row is bound, so a listener set
     * after binding still receives the taps.
     */
    public void setOnChartListener(onChartListener chartListener) {
        this.chartListener = chartListener;
    }

    /**
     * Called by BaseQuickAdapter to bind one position. The method only looks up the row's views
     * and writes to them, and it does nothing further when the item is null. Views are fetched
     * once at the top so that every section below can reset them.
     */
    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {

        final TextView tvHasNewMsgView = helper.getView(R.id.tvHasNewMsg);
        final TextView tvItemPatientNameView = helper.getView(R.id.tvItemPatientName);
        final ImageView ivItemPatientClassView = helper.getView(R.id.ivItemPatientClass);
        final TextView tvItemPatientGenderView = helper.getView(R.id.tvItemPatientGender);
        final TextView tvItemPatientAgeView = helper.getView(R.id.tvItemPatientAge);
        final LabelsView labelView = helper.getView(R.id.labelView);
        final ImageView ivNimMsgView = helper.getView(R.id.ivNimMsg);
        final TextView tvItemPatientAttentionView = helper.getView(R.id.tvItemPatientAttention);
        final TextView tvNimUnReadNumView = helper.getView(R.id.tvNimUnReadNum);
        //体温
        final TextView tvItemTemperatureTimeView = helper.getView(R.id.tvItemTemperatureTime);
        final TextView tvItemTemperatureValueView = helper.getView(R.id.tvItemTemperatureValue);
        final ImageView ivItemTemperatureStatusView = helper.getView(R.id.ivItemTemperatureStatus);
        //血压
        final TextView tvItemBpTimeView = helper.getView(R.id.tvItemBpTime);
        final TextView tvItemBphValueView = helper.getView(R.id.tvItemBphValue);
        final TextView tvItemBplValueView = helper.getView(R.id.tvItemBplValue);
        final ImageView ivItemBphStatusView = helper.getView(R.id.ivItemBphStatus);
        final ImageView ivItemBplStatusView = helper.getView(R.id.ivItemBplStatus);
        //血糖
        final TextView tvItemBsFastingTimeView = helper.getView(R.id.tvItemBsFastingTime);
        final TextView tvItemBsFastingValueView = helper.getView(R.id.tvItemBsFastingValue);
        final ImageView ivItemBsFastingStatusView = helper.getView(R.id.ivItemBsFastingStatus);
        final TextView tvItemBsBreakfastTimeView = helper.getView(R.id.tvItemBsBreakfastTime);
        final TextView tvItemBsBreakfastValueView = helper.getView(R.id.tvItemBsBreakfastValue);
        final ImageView ivItemBsBreakfastStatusView = helper.getView(R.id.ivItemBsBreakfastStatus);
        final TextView tvItemBsLunchTimeView = helper.getView(R.id.tvItemBsLunchTime);
        final TextView tvItemBsLunchValueView = helper.getView(R.id.tvItemBsLunchValue);
        final ImageView ivItemBsLunchStatusView = helper.getView(R.id.ivItemBsLunchStatus);
        final TextView tvItemBsDinnerTimeView = helper.getView(R.id.tvItemBsDinnerTime);
        final TextView tvItemBsDinnerValueView = helper.getView(R.id.tvItemBsDinnerValue);
        final ImageView ivItemBsDinnerStatusView = helper.getView(R.id.ivItemBsDinnerStatus);
        //心电
        final TextView tvItemECGTimeView = helper.getView(R.id.tvItemECGTime);
        final TextView tvItemECGValueView = helper.getView(R.id.tvItemECGValue);
        //随机血糖
        final TextView tvItemBsTimeView = helper.getView(R.id.tvItemBsTime);
        final TextView tvItemBsValueView = helper.getView(R.id.tvItemBsValue);
        final TextView tvItemBsIntervalView = helper.getView(R.id.tvItemBsInterval);
        final ImageView ivItemBslStatusView = helper.getView(R.id.ivItemBslStatus);
        String doctorName = (String) SPUtils.get(mContext, "username", "");
        CommConstant.TEST_ACCOUT.equals(doctorName);
        // A null item leaves every view as the recycled row last had it. Everything that follows
        // runs only for a real member.
        if (null != item) {
            helper.getAdapterPosition();
            final String memberName = item.getMemberName();
            final String memberTypeCode = item.getMemberTypeCode();
            final String memberAge = item.getMemberAge();
            final String genderCode = item.getGenderCode();
            //关注状态 1-已关注 0-未关注
            final String isConcernMember = item.getIsConcernMember();
            final List<MemberDiseaseVos> memberDiseaseVos = item.getMemberDiseaseVos();
            //体温
            final TemperatureVo temperatureVo = item.getTemperatureVo();
            //血压
            final BloodPressureVo bloodPressureVo = item.getBloodPressureVo();
            //血糖
            final BloodSugarVo bloodSugarVo = item.getBloodSugarVo();
            //新消息提醒
            final String memberNo = item.getMemberNo();
            // The new-message marker is driven by a member-number list held in MessagePreferences,
            // not by this item. The marker shows when this row's memberNo is in the list.
            List<String> memberNoList = MessagePreferences.getMemberNoList();
            if (memberNoList != null) {
                if (memberNoList.contains(memberNo)) {
                    tvHasNewMsgView.setVisibility(View.VISIBLE);
                } else {
                    tvHasNewMsgView.setVisibility(View.GONE);
                }
            }
            //随机血糖
            LastBloodSugar latestBloodSugarVo = item.getLatestBloodSugarVo();
            // Handles the single latest reading. Its meal type comes from a code, and that code is
            // turned into a label by getSugarType. Example: value "7.8", normal flag "0", type "3"
            // gives red "7.8" with the interval label "(午餐后)".
            if (latestBloodSugarVo != null) {
                String bloodSugarTimeBeforeNow = latestBloodSugarVo.getBloodSugarTimeBeforeNow();//时间
                String bloodSugarChangeStatus = latestBloodSugarVo.getBloodSugarChangeStatus();//状态与上一次对比1.变高，0.持平，-1.变低
                String bloodSugarIsNormal = latestBloodSugarVo.getBloodSugarIsNormal();//测量结果是否正常 1.正常 0.异常
                latestBloodSugarVo.getBloodSugarEvaluate();//健康建议
                String lastBloodSugarType = latestBloodSugarVo.getLastBloodSugarType();//血糖状态(空腹,餐后,随机)
                String bloodSugarValue = latestBloodSugarVo.getBloodSugarValue();//血糖值
                // The type code is mapped before the normal-flag check. A null code therefore
                // fails here even when the reading would otherwise be shown.
                String sugarType = getSugarType(lastBloodSugarType);
                if (!TextUtils.isEmpty(bloodSugarTimeBeforeNow)) {
                    tvItemBsTimeView.setText(bloodSugarTimeBeforeNow + " 血糖");
                } else {
                    tvItemBsTimeView.setText("--");
                }
                // The value and the interval label start as "--" and "" in black. Only the exact
                // strings "0" and "1" then update this reading: red marks abnormal and black marks
                // normal. In both cases the value and the interval label are written only when
                // they are non-empty.
                tvItemBsValueView.setText("--");
                tvItemBsIntervalView.setText("");
                tvItemBsValueView.setTextColor(mContext.getResources().getColor(R.color.black));
                if ("0".equals(bloodSugarIsNormal)) {//异常
                    if (!TextUtils.isEmpty(bloodSugarValue)) {
                        tvItemBsValueView.setText(bloodSugarValue);
                    }
                    if (!TextUtils.isEmpty(sugarType)) {
                        tvItemBsIntervalView.setText("(" + sugarType + ")");
                    }
                    tvItemBsValueView.setTextColor(mContext.getResources().getColor(R.color.red));
                } else if ("1".equals(bloodSugarIsNormal)) {//正常
                    if (!TextUtils.isEmpty(bloodSugarValue)) {
                        tvItemBsValueView.setText(bloodSugarValue);
                    }
                    if (!TextUtils.isEmpty(sugarType)) {
                        tvItemBsIntervalView.setText("(" + sugarType + ")");
                    }
                    tvItemBsValueView.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                // Trend arrows use the same rule in every section: "1" shows rise, "-1" shows
                // decline, and an empty value or any other value (including "0", unchanged) hides
                // the arrow. The comparison ignores case, which has no effect on these numeric
                // codes.
                if (!TextUtils.isEmpty(bloodSugarChangeStatus)) {
                    if ("1".equalsIgnoreCase(bloodSugarChangeStatus)) {//1.变高
                        ivItemBslStatusView.setVisibility(View.VISIBLE);
                        ivItemBslStatusView.setImageResource(R.mipmap.rise);
                    } else if ("-1".equalsIgnoreCase(bloodSugarChangeStatus)) {//-1.变低
                        ivItemBslStatusView.setVisibility(View.VISIBLE);
                        ivItemBslStatusView.setImageResource(R.mipmap.decline);
                    } else {//持平等其他状态不显示箭头
                        ivItemBslStatusView.setVisibility(View.GONE);
                    }
                } else {//当无上一次数据时，就不显示箭头；
                    ivItemBslStatusView.setVisibility(View.GONE);
                }
            } else {
                tvItemBsTimeView.setText("--");
                tvItemBsValueView.setText("--");
                tvItemBsIntervalView.setText("");
                tvItemBsValueView.setTextColor(mContext.getResources().getColor(R.color.black));
                ivItemBslStatusView.setVisibility(View.GONE);
            }
            //新消息显示
            String unReadNum = item.getUnReadNum();
            // Integer.valueOf throws NumberFormatException for text that is not an integer. A
            // count of "3" shows the badge with "3", while "0" or a negative count hides it.
            if (!TextUtils.isEmpty(unReadNum)) {
                Integer integer = Integer.valueOf(unReadNum);
                if (integer > 0) {
                    tvNimUnReadNumView.setText("" + integer);
                    tvNimUnReadNumView.setVisibility(View.VISIBLE);
                } else {
                    tvNimUnReadNumView.setVisibility(View.GONE);
                }
            } else {
                tvNimUnReadNumView.setVisibility(View.GONE);
            }
            // An empty or null name is written as "" rather than skipped. This overwrites the text
            // left behind by a recycled row.
            if (!TextUtils.isEmpty(memberName)) {
                tvItemPatientNameView.setText(memberName);
            } else {
                tvItemPatientNameView.setText("");
            }
            // The class icon is hidden first, because codes other than "1" and "9" leave it
            // untouched. Only "9" ends with the icon visible.
            ivItemPatientClassView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(memberTypeCode)) {
                if ("1".equalsIgnoreCase(memberTypeCode)) {//1：普通会员
                    ivItemPatientClassView.setImageResource(R.mipmap.vip);
                    ivItemPatientClassView.setVisibility(View.GONE);
                } else if ("9".equalsIgnoreCase(memberTypeCode)) {//9：VVIP会员
                    ivItemPatientClassView.setImageResource(R.mipmap.vvip);
                    ivItemPatientClassView.setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(memberAge)) {
                tvItemPatientAgeView.setText(memberAge);
            } else {
                tvItemPatientAgeView.setText("");
            }
            // Gender matching ignores case, so "MAN" and "Man" both show 男. Any other non-empty
            // code, as well as an empty or null code, shows 未知.
            if (!TextUtils.isEmpty(genderCode)) {
                if ("man".equalsIgnoreCase(genderCode)) {
                    tvItemPatientGenderView.setText("男");
                } else if ("woman".equalsIgnoreCase(genderCode)) {
                    tvItemPatientGenderView.setText("女");
                } else {
                    tvItemPatientGenderView.setText("未知");
                }
            } else {
                tvItemPatientGenderView.setText("未知");
            }
            // Any non-empty value other than "1" counts as not followed. An empty value clears the
            // text and removes the click handler, so a recycled row cannot fire a tap for the
            // wrong member.
            if (!TextUtils.isEmpty(isConcernMember)) {
                if ("1".equalsIgnoreCase(isConcernMember)) {//1-已关注
                    tvItemPatientAttentionView.setText("取消关注");
                    tvItemPatientAttentionView.setBackgroundResource(R.drawable.shape_attention_no_selected);
                    tvItemPatientAttentionView.setTextColor(mContext.getResources().getColor(R.color.black));
                } else {//0-未关注
                    tvItemPatientAttentionView.setText("关注");
                    tvItemPatientAttentionView.setBackgroundResource(R.drawable.shape_attention_selected);
                    tvItemPatientAttentionView.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                tvItemPatientAttentionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The handler passes the MemberBean bound when it was attached together
                        // with the button view itself. The receiver therefore knows which member
                        // was tapped and which view belongs to that row.
                        listener.setMemberConcern(item, tvItemPatientAttentionView);
                    }
                });
            } else {
                tvItemPatientAttentionView.setText("");
                tvItemPatientAttentionView.setOnClickListener(null);
            }
            // Attached on every bind, so the handler always carries the current item. Earlier
            // handlers on the reused view are replaced.
            ivNimMsgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chartListener.chart(item,ivNimMsgView);
                }
            });
            /**
             *疾病标签
             */
            List<String> arrayList = new ArrayList<>();
            // Disease names are copied in list order, and a null name is added as it is. When the
            // list is missing or empty, an empty list is passed so that the labels from a recycled
            // row are cleared.
            if (null != memberDiseaseVos && memberDiseaseVos.size() > 0) {
                for (MemberDiseaseVos model : memberDiseaseVos) {
                    arrayList.add(model.getDiseaseName());

                }
                labelView.setLabels(arrayList);
            } else {
                labelView.setLabels(arrayList);
            }
            /**
             *体温处理
             */
            String temperatureValue = "";
            String tpStatus = "";
            String tpIsNormal = "";
            String tpTime = "";
            // The locals start as "" and are overwritten only when a temperature object exists. A
            // missing object and null getters both end up in the placeholder branches below,
            // because TextUtils.isEmpty treats null as empty.
            if (null != temperatureVo) {
                temperatureValue = temperatureVo.getTemperature();
                tpStatus = temperatureVo.getTemperatureChangeStatus();
                tpIsNormal = temperatureVo.getTemperatureIsNormal();
                tpTime = temperatureVo.getTemperatureTimeBeforeNow();
            }
            // Time and value fall back to two different string resources, centerline and
            // centerline2. The same pairing is used for blood pressure and for the meal blood
            // sugars.
            if (!TextUtils.isEmpty(tpTime)) {
                tvItemTemperatureTimeView.setText(tpTime);
            } else {
                tvItemTemperatureTimeView.setText(R.string.centerline);
            }
            if (!TextUtils.isEmpty(temperatureValue)) {
                tvItemTemperatureValueView.setText(temperatureValue);
            } else {
                tvItemTemperatureValueView.setText(R.string.centerline2);
            }
            if (!TextUtils.isEmpty(tpStatus)) {
                if ("1".equalsIgnoreCase(tpStatus)) {
                    ivItemTemperatureStatusView.setVisibility(View.VISIBLE);
                    ivItemTemperatureStatusView.setImageResource(R.mipmap.rise);
                } else if ("-1".equalsIgnoreCase(tpStatus)) {
                    ivItemTemperatureStatusView.setVisibility(View.VISIBLE);
                    ivItemTemperatureStatusView.setImageResource(R.mipmap.decline);
                } else {
                    ivItemTemperatureStatusView.setVisibility(View.GONE);
                }
            } else {
                ivItemTemperatureStatusView.setVisibility(View.GONE);
            }
            // This rule is not the same as the one for the latest blood sugar. Here any non-empty
            // flag other than "1" turns the value red, while an empty flag leaves it black. The
            // blood pressure and meal blood sugar sections follow this rule.
            if (!TextUtils.isEmpty(tpIsNormal)) {
                if ("1".equalsIgnoreCase(tpIsNormal)) {
                    tvItemTemperatureValueView.setTextColor(mContext.getResources().getColor(R.color.black));
                } else {
                    tvItemTemperatureValueView.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            } else {
                tvItemTemperatureValueView.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            /**
             *心电
             */
            EcgStatisticVo ecgStatisticVo = item.getEcgStatisticVo();
            // The ECG text is built from the normal flag. Only "0" and "1" replace the "--"
            // placeholder written first, so any other flag leaves "--" in place.
            if (ecgStatisticVo != null) {
                String ecgUploadTimeBeforeNow = ecgStatisticVo.getEcgUploadTimeBeforeNow();//时间
                String heartRate = ecgStatisticVo.getHeartRate();//心率
                String isNormal = ecgStatisticVo.getIsNormal();//判断当前的心电测量结果是否异常,0表示异常次,1表示正常次
                ecgStatisticVo.getStatusCode();//心电波形类型
                String statusName = ecgStatisticVo.getStatusName();//心电波形类型名称
                ecgStatisticVo.getUploadTime();//上传时间
                if (!TextUtils.isEmpty(ecgUploadTimeBeforeNow)) {
                    tvItemECGTimeView.setText(ecgUploadTimeBeforeNow);
                } else {
                    tvItemECGTimeView.setText("--");
                }
                tvItemECGValueView.setText("--");
                // An abnormal result shows the waveform type name and appends the heart rate when
                // there is one. For example, status name "X" and rate "72" give "X，心率72次/分".
                if ("0".equals(isNormal)) {//异常
                    if (!TextUtils.isEmpty(heartRate)) {
                        tvItemECGValueView.setText(statusName + "，心率" + heartRate + "次/分");
                    } else {
                        tvItemECGValueView.setText(statusName);
                    }
                } else if ("1".equals(isNormal)) {//正常
                    if (!TextUtils.isEmpty(heartRate)) {
                        tvItemECGValueView.setText("心电测量结果正常，心率" + heartRate + "次/分");
                    } else {
                        tvItemECGValueView.setText("心电测量结果正常");
                    }
                }
            } else {
                tvItemECGTimeView.setText("--");
                tvItemECGValueView.setText("--");
            }

            /**
             *血压
             */
            String bpTime = "";
            // Systolic and diastolic values share one time stamp but each has its own value, trend
            // code and normal flag. The two halves are processed independently below.
            String bphValue = "";
            String bphStatus = "";
            String bphIsNormal = "";
            String bplValue = "";
            String bplStatus = "";
            String bplIsNormal = "";
            if (null != bloodPressureVo) {
                bpTime = bloodPressureVo.getBloodPressureBeforeNow();
                bphValue = bloodPressureVo.getSystolicPressure();
                bphStatus = bloodPressureVo.getSystolicPressureChangeStatus();
                bphIsNormal = bloodPressureVo.getSystolicPressureIsNormal();
                bplValue = bloodPressureVo.getDiastolicPressure();
                bplStatus = bloodPressureVo.getDiastolicPressureChangeStatus();
                bplIsNormal = bloodPressureVo.getDiastolicPressureIsNormal();
            }
            // Only one time view exists for blood pressure, so an empty bpTime shows the
            // placeholder for both readings.
            if (!TextUtils.isEmpty(bpTime)) {
                tvItemBpTimeView.setText(bpTime);
            } else {
                tvItemBpTimeView.setText(R.string.centerline);
            }
            if (!TextUtils.isEmpty(bphValue)) {
                tvItemBphValueView.setText(bphValue);
            } else {
                tvItemBphValueView.setText(R.string.centerline2);
            }
            if (!TextUtils.isEmpty(bphStatus)) {
                if ("1".equalsIgnoreCase(bphStatus)) {
                    ivItemBphStatusView.setVisibility(View.VISIBLE);
                    ivItemBphStatusView.setImageResource(R.mipmap.rise);
                } else if ("-1".equalsIgnoreCase(bphStatus)) {
                    ivItemBphStatusView.setVisibility(View.VISIBLE);
                    ivItemBphStatusView.setImageResource(R.mipmap.decline);
                } else {
                    ivItemBphStatusView.setVisibility(View.GONE);
                }
            } else {
                ivItemBphStatusView.setVisibility(View.GONE);
            }
            // Systolic colour: a flag of "1" or an empty flag gives black, and any other non-empty
            // flag gives red.
            if (!TextUtils.isEmpty(bphIsNormal)) {
                if ("1".equalsIgnoreCase(bphIsNormal)) {
                    tvItemBphValueView.setTextColor(mContext.getResources().getColor(R.color.black));
                } else {
                    tvItemBphValueView.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            } else {
                tvItemBphValueView.setTextColor(mContext.getResources().getColor(R.color.black));
            }

            // Diastolic handling repeats the systolic steps on its own views. A change to one half
            // has to be mirrored in the other.
            if (!TextUtils.isEmpty(bplValue)) {
                tvItemBplValueView.setText(bplValue);
            } else {
                tvItemBplValueView.setText(R.string.centerline2);
            }
            if (!TextUtils.isEmpty(bplStatus)) {
                if ("1".equalsIgnoreCase(bplStatus)) {
                    ivItemBplStatusView.setVisibility(View.VISIBLE);
                    ivItemBplStatusView.setImageResource(R.mipmap.rise);
                } else if ("-1".equalsIgnoreCase(bplStatus)) {
                    ivItemBplStatusView.setVisibility(View.VISIBLE);
                    ivItemBplStatusView.setImageResource(R.mipmap.decline);
                } else {
                    ivItemBplStatusView.setVisibility(View.GONE);
                }
            } else {
                ivItemBplStatusView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bplIsNormal)) {
                if ("1".equalsIgnoreCase(bplIsNormal)) {
                    tvItemBplValueView.setTextColor(mContext.getResources().getColor(R.color.black));
                } else {
                    tvItemBplValueView.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            } else {
                tvItemBplValueView.setTextColor(mContext.getResources().getColor(R.color.black));
            }


            /**
             * 血糖
             */
            String fastingBloodSugarTimeBeforeNow = "";
            // Each of the four meal slots (fasting, after breakfast, after lunch, after dinner)
            // has a value, a relative time, a trend code and a normal flag. All four start as ""
            // so that a missing BloodSugarVo shows placeholders.
            String fastingBloodSugarValue = "";
            String fastingBloodSugarChangeStatus = "";
            String fastingBloodSugarIsNormal = "";

            String breakfastBloodSugarTimeBeforeNow = "";
            String breakfastBloodSugarValue = "";
            String breakfastBloodSugarChangeStatus = "";
            String breakfastBloodSugarIsNormal = "";

            String lunchBloodSugarTimeBeforeNow = "";
            String lunchBloodSugarValue = "";
            String lunchBloodSugarChangeStatus = "";
            String lunchBloodSugarIsNormal = "";

            String dinnerBloodSugarTimeBeforeNow = "";
            String dinnerBloodSugarValue = "";
            String dinnerBloodSugarChangeStatus = "";
            String dinnerBloodSugarIsNormal = "";

            // The lunch and dinner values come from getters named without the "Value" suffix. They
            // still hold the same kind of data as the fasting and breakfast values.
            if (null != bloodSugarVo) {
                fastingBloodSugarValue = bloodSugarVo.getFastingBloodSugarValue();//空腹-血糖
                fastingBloodSugarChangeStatus = bloodSugarVo.getFastingBloodSugarChangeStatus();
                fastingBloodSugarIsNormal = bloodSugarVo.getFastingBloodSugarIsNormal();
                fastingBloodSugarTimeBeforeNow = bloodSugarVo.getFastingBloodSugarTimeBeforeNow();

                breakfastBloodSugarValue = bloodSugarVo.getBreakfastBloodSugarValue();//早餐后-血糖
                breakfastBloodSugarChangeStatus = bloodSugarVo.getBreakfastBloodSugarChangeStatus();
                breakfastBloodSugarIsNormal = bloodSugarVo.getBreakfastBloodSugarIsNormal();
                breakfastBloodSugarTimeBeforeNow = bloodSugarVo.getBreakfastBloodSugarTimeBeforeNow();

                lunchBloodSugarValue = bloodSugarVo.getLunchBloodSugar();//午餐后-血糖
                lunchBloodSugarChangeStatus = bloodSugarVo.getLunchBloodSugarChangeStatus();
                lunchBloodSugarIsNormal = bloodSugarVo.getLunchBloodSugarIsNormal();
                lunchBloodSugarTimeBeforeNow = bloodSugarVo.getLunchBloodSugarTimeBeforeNow();

                dinnerBloodSugarValue = bloodSugarVo.getDinnerBloodSugar();//晚餐后-血糖
                dinnerBloodSugarChangeStatus = bloodSugarVo.getDinnerBloodSugarChangeStatus();
                dinnerBloodSugarIsNormal = bloodSugarVo.getDinnerBloodSugarIsNormal();
                dinnerBloodSugarTimeBeforeNow = bloodSugarVo.getDinnerBloodSugarTimeBeforeNow();
            }

            // The fasting slot sets its value, time, arrow and colour in that order. The three
            // slots after it repeat the same four steps on their own views.
            if (!TextUtils.isEmpty(fastingBloodSugarValue)) {
                tvItemBsFastingValueView.setText(fastingBloodSugarValue);
            } else {
                tvItemBsFastingValueView.setText(R.string.centerline2);
            }
            if (!TextUtils.isEmpty(fastingBloodSugarTimeBeforeNow)) {
                tvItemBsFastingTimeView.setText(fastingBloodSugarTimeBeforeNow);
            } else {
                tvItemBsFastingTimeView.setText(R.string.centerline);
            }
            if (!TextUtils.isEmpty(fastingBloodSugarChangeStatus)) {
                if ("1".equalsIgnoreCase(fastingBloodSugarChangeStatus)) {
                    ivItemBsFastingStatusView.setVisibility(View.VISIBLE);
                    ivItemBsFastingStatusView.setImageResource(R.mipmap.rise);
                } else if ("-1".equalsIgnoreCase(fastingBloodSugarChangeStatus)) {
                    ivItemBsFastingStatusView.setVisibility(View.VISIBLE);
                    ivItemBsFastingStatusView.setImageResource(R.mipmap.decline);
                } else {
                    ivItemBsFastingStatusView.setVisibility(View.GONE);
                }
            } else {
                ivItemBsFastingStatusView.setVisibility(View.GONE);
            }

            // A normal flag of "1" or an empty flag gives black, and any other non-empty flag
            // gives red.
            if (!TextUtils.isEmpty(fastingBloodSugarIsNormal)) {
                if ("1".equalsIgnoreCase(fastingBloodSugarIsNormal)) {
                    tvItemBsFastingValueView.setTextColor(mContext.getResources().getColor(R.color.black));
                } else {
                    tvItemBsFastingValueView.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            } else {
                tvItemBsFastingValueView.setTextColor(mContext.getResources().getColor(R.color.black));
            }

            // After-breakfast slot, with the same four steps and the same fallbacks as the fasting
            // slot.
            if (!TextUtils.isEmpty(breakfastBloodSugarValue)) {
                tvItemBsBreakfastValueView.setText(breakfastBloodSugarValue);
            } else {
                tvItemBsBreakfastValueView.setText(R.string.centerline2);
            }
            if (!TextUtils.isEmpty(breakfastBloodSugarTimeBeforeNow)) {
                tvItemBsBreakfastTimeView.setText(breakfastBloodSugarTimeBeforeNow);
            } else {
                tvItemBsBreakfastTimeView.setText(R.string.centerline);
            }
            if (!TextUtils.isEmpty(breakfastBloodSugarChangeStatus)) {
                if ("1".equalsIgnoreCase(breakfastBloodSugarChangeStatus)) {
                    ivItemBsBreakfastStatusView.setVisibility(View.VISIBLE);
                    ivItemBsBreakfastStatusView.setImageResource(R.mipmap.rise);
                } else if ("-1".equalsIgnoreCase(breakfastBloodSugarChangeStatus)) {
                    ivItemBsBreakfastStatusView.setVisibility(View.VISIBLE);
                    ivItemBsBreakfastStatusView.setImageResource(R.mipmap.decline);
                } else {
                    ivItemBsBreakfastStatusView.setVisibility(View.GONE);
                }
            } else {
                ivItemBsBreakfastStatusView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(breakfastBloodSugarIsNormal)) {
                if ("1".equalsIgnoreCase(breakfastBloodSugarIsNormal)) {
                    tvItemBsBreakfastValueView.setTextColor(mContext.getResources().getColor(R.color.black));
                } else {
                    tvItemBsBreakfastValueView.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            } else {
                tvItemBsBreakfastValueView.setTextColor(mContext.getResources().getColor(R.color.black));
            }


            // After-lunch slot, handled like the others. Its value comes from getLunchBloodSugar.
            if (!TextUtils.isEmpty(lunchBloodSugarValue)) {
                tvItemBsLunchValueView.setText(lunchBloodSugarValue);
            } else {
                tvItemBsLunchValueView.setText(R.string.centerline2);
            }
            if (!TextUtils.isEmpty(lunchBloodSugarTimeBeforeNow)) {
                tvItemBsLunchTimeView.setText(lunchBloodSugarTimeBeforeNow);
            } else {
                tvItemBsLunchTimeView.setText(R.string.centerline);
            }
            if (!TextUtils.isEmpty(lunchBloodSugarChangeStatus)) {
                if ("1".equalsIgnoreCase(lunchBloodSugarChangeStatus)) {
                    ivItemBsLunchStatusView.setVisibility(View.VISIBLE);
                    ivItemBsLunchStatusView.setImageResource(R.mipmap.rise);
                } else if ("-1".equalsIgnoreCase(lunchBloodSugarChangeStatus)) {
                    ivItemBsLunchStatusView.setVisibility(View.VISIBLE);
                    ivItemBsLunchStatusView.setImageResource(R.mipmap.decline);
                } else {
                    ivItemBsLunchStatusView.setVisibility(View.GONE);
                }
            } else {
                ivItemBsLunchStatusView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(lunchBloodSugarIsNormal)) {
                if ("1".equalsIgnoreCase(lunchBloodSugarIsNormal)) {
                    tvItemBsLunchValueView.setTextColor(mContext.getResources().getColor(R.color.black));
                } else {
                    tvItemBsLunchValueView.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            } else {
                tvItemBsLunchValueView.setTextColor(mContext.getResources().getColor(R.color.black));
            }


            // After-dinner slot, the last of the four. Its value comes from getDinnerBloodSugar,
            // and it uses the same placeholder and colour rules.
            if (!TextUtils.isEmpty(dinnerBloodSugarValue)) {
                tvItemBsDinnerValueView.setText(dinnerBloodSugarValue);
            } else {
                tvItemBsDinnerValueView.setText(R.string.centerline2);
            }
            if (!TextUtils.isEmpty(dinnerBloodSugarTimeBeforeNow)) {
                tvItemBsDinnerTimeView.setText(dinnerBloodSugarTimeBeforeNow);
            } else {
                tvItemBsDinnerTimeView.setText(R.string.centerline);
            }
            if (!TextUtils.isEmpty(dinnerBloodSugarChangeStatus)) {
                if ("1".equalsIgnoreCase(dinnerBloodSugarChangeStatus)) {
                    ivItemBsDinnerStatusView.setVisibility(View.VISIBLE);
                    ivItemBsDinnerStatusView.setImageResource(R.mipmap.rise);
                } else if ("-1".equalsIgnoreCase(dinnerBloodSugarChangeStatus)) {
                    ivItemBsDinnerStatusView.setVisibility(View.VISIBLE);
                    ivItemBsDinnerStatusView.setImageResource(R.mipmap.decline);
                } else {
                    ivItemBsDinnerStatusView.setVisibility(View.GONE);
                }
            } else {
                ivItemBsDinnerStatusView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(dinnerBloodSugarIsNormal)) {
                if ("1".equalsIgnoreCase(dinnerBloodSugarIsNormal)) {
                    tvItemBsDinnerValueView.setTextColor(mContext.getResources().getColor(R.color.black));
                } else {
                    tvItemBsDinnerValueView.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            } else {
                tvItemBsDinnerValueView.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * Maps a meal-type code to its label: "1" gives 空腹, "2" 早餐后, "3" 午餐后 and "4" 晚餐后. Any other
     * non-null code returns "", so the caller leaves the interval label blank.
     */
    private String getSugarType(String bloodSugarType) {
        String sugarType = "";
        // The argument must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (bloodSugarType) {
            case "1":
                sugarType = "空腹";
                break;
            case "2":
                sugarType = "早餐后";
                break;
            case "3":
                sugarType = "午餐后";
                break;
            case "4":
                sugarType = "晚餐后";
                break;
        }
        return sugarType;
    }

    /**
     * Implemented by the host to handle follow and unfollow taps. It receives the row's member and
     * the button that was tapped.
     */
    public interface ConcernMemberListener {
        void setMemberConcern(MemberBean item, TextView tvItemPatientAttentionView);
    }
    /**
     * Implemented by the host to handle taps on a row's message icon. It receives the member and
     * the icon view.
     */
    public interface onChartListener {
        void chart(MemberBean item, View chartView);
    }
}
