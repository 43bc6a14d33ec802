/*
 * Binds each patient message row in a RecyclerView: message time and text, an image grid, up to
 * three message voice clips, a foldable content area, and the doctor's reply with up to three
 * reply voice clips. convert reads the CommunicationBean and sorts its picture and voice
 * attachments by their file sort numbers. It then hands the voice lists to showAdioList2 and
 * showAdioList, which fill sound views that convert has just stored in fields. The fold toggle
 * uses animateOpen and animateClose, which share createDropAnimator and getTargetHeight to animate
 * a view's layout height. Tapping an image opens a multi-URL photo browser, and tapping the reply
 * area opens DoctorReplyActivity for messages not yet replied to.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.education.bean.EaluationPicBean;
import com.talvalix.health.doctor.ui.patients.activity.DoctorReplyActivity;
import com.talvalix.health.doctor.ui.patients.audio.AudioEntity;
import com.talvalix.health.doctor.ui.patients.audio.CommonSoundItemView;
import com.talvalix.health.doctor.ui.patients.bean.CommunicationBean;
import com.talvalix.health.doctor.ui.patients.bean.MessagePictureAttachment;
import com.talvalix.health.doctor.ui.patients.bean.MessageVoiceAttachment;
import com.talvalix.health.doctor.ui.patients.bean.ReplyVoiceAttachment;
import com.kevin.photo_browse.PhotoBrowse;
import com.kevin.photo_browse.ShowType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdapterForCommunicationList extends BaseQuickAdapter<CommunicationBean, BaseViewHolder> {
    private boolean isShowDoc=true;
    /**
     * The outer list that holds these rows; the fold toggle calls scrollToPosition on it with this
     * adapter's positions, so it should be the RecyclerView this adapter is attached to.
     */
    private RecyclerView rvList;
    /**
     * Every convert call reassigns these six sound view fields from the current row's holder.
     * showAdioList2 (message clips) and showAdioList (reply clips) then read them, so those
     * methods must run in the same convert call, after the assignments, or they would update
     * another row's views.
     */
    private CommonSoundItemView soundview1;
    private CommonSoundItemView soundview1doc;
    private CommonSoundItemView soundview2;
    private CommonSoundItemView soundview2doc;
    private CommonSoundItemView soundview3;
    private CommonSoundItemView soundview3doc;
    private RelativeLayout reTouchVice;
    private RelativeLayout mic_icon;

    public AdapterForCommunicationList(int layoutResId, List<CommunicationBean> data,RecyclerView rvList) {
        super(layoutResId, data);
        this.rvList=rvList;
    }

    /**
     * Most views are written in both branches of their checks, so a recycled holder gets
     * overwritten. tvTime is only written when messageTime is non-empty, and the fold state of
     * llContent and tvSampleContent is not reset here.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommunicationBean item) {

        TextView tvTime=helper.getView(R.id.tvTime);
        TextView tvSampleContent=helper.getView(R.id.tvSampleContent);
        TextView tvSampleContent2=helper.getView(R.id.tvSampleContent2);
        LinearLayout llContent=helper.getView(R.id.llContent);
        TextView tvFoldOpen=helper.getView(R.id.tvFoldOpen);
        LinearLayout llFoldOpen=helper.getView(R.id.llFoldOpen);
        ImageView ivOpenFold=helper.getView(R.id.ivOpenFold);
        RecyclerView rvImgList=helper.getView(R.id.rvImgList);
        View ivHasImg=helper.getView(R.id.ivHasImg);
        View ivHasVoice=helper.getView(R.id.ivHasVoice);
        LinearLayout llAudioAdd= helper.getView(R.id.ll_audio_add);
        soundview1 = helper.getView(R.id.soundview1);
        soundview2 = helper.getView(R.id.soundview2);
        soundview3 = helper.getView(R.id.soundview3);
        LinearLayout llReplay=helper.getView(R.id.llReplay);
        LinearLayout llDoctorReply=helper.getView(R.id.llDoctorReply);
        TextView tvReplay=helper.getView(R.id.tvReplay);
        TextView tvDoctorAdvice=helper.getView(R.id.tvDoctorAdvice);

        soundview1doc = helper.getView(R.id.soundview1doc);
        soundview2doc = helper.getView(R.id.soundview2doc);
        soundview3doc = helper.getView(R.id.soundview3doc);

        // A null item leaves every view as the recycled holder last had it.
        if(item!=null){
            String messageTime  = item.getMessageTime();
            String messageTextContent = item.getMessageTextContent();
            String isReplied    = item.getIsReplied(); //1 YES 0 NO
            final List<MessageVoiceAttachment>messageVoiceAttachmentList=item.getMessageVoiceAttachmentList();
            final List<MessagePictureAttachment>messagePictureAttachmentList=item.getMessagePictureAttachmentList();
            String replyTextContent= item.getReplyTextContent();
            item.getReplyTime();
            final List<ReplyVoiceAttachment>replyVoiceAttachmentList=item.getReplyVoiceAttachmentList();

            if(!TextUtils.isEmpty(messageTime)) {
                tvTime.setText(messageTime);
            }
            if(messagePictureAttachmentList!=null&&messagePictureAttachmentList.size()>0){
                ivHasImg.setVisibility(View.VISIBLE);

                // Sorts the bean's own picture list in place, ascending by fileSort parsed as an
                // int, so the grid and the photo browser both follow that order; for example,
                // sorts "3", "1", "2" become 1, 2, 3. A null or non-numeric fileSort makes
                // Integer.parseInt throw NumberFormatException out of the sort.
                Collections.sort(messagePictureAttachmentList, new Comparator<MessagePictureAttachment>() {
                    @Override
                    public int compare(MessagePictureAttachment o1, MessagePictureAttachment o2) {
                        if (Integer.parseInt(o1.getFileSort()) > Integer.parseInt(o2.getFileSort())) {
                            return 1;
                        } else if (Integer.parseInt(o1.getFileSort()) == Integer.parseInt(o2.getFileSort())) {
                            return 0;
                        } else {
                            return -1;
                        }
                    }
                });
            }else {
                ivHasImg.setVisibility(View.GONE);
            }
            if(messageVoiceAttachmentList!=null&&messageVoiceAttachmentList.size()>0){
                ivHasVoice.setVisibility(View.VISIBLE);
            }else {
                ivHasVoice.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(messageTextContent)){
                tvSampleContent.setText(messageTextContent);
                tvSampleContent2.setText(messageTextContent);
            }else {
                tvSampleContent.setText("");
                tvSampleContent2.setText("");
            }


            // The grid adapter receives the same list object, already sorted, and may receive null
            // when the item has no pictures; the grid uses three columns.
            AdapterForCommunicationImgs adapterForCommunicationImgs=new AdapterForCommunicationImgs(R.layout.adapter_item_communication_imgs,messagePictureAttachmentList);
            rvImgList.setLayoutManager(new GridLayoutManager(mContext,3));
            rvImgList.setAdapter(adapterForCommunicationImgs);
            adapterForCommunicationImgs.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(messagePictureAttachmentList!=null&&messagePictureAttachmentList.size()>0){
                        // Builds the URL list from every picture in sorted order, so the tapped
                        // grid position indexes the same picture in the browser.
                        List<String> url = new ArrayList<>();
                        for (int i = 0; i < messagePictureAttachmentList.size(); i++) {
                            EaluationPicBean ealuationPicBean = new EaluationPicBean();
                            ealuationPicBean.imageUrl=messagePictureAttachmentList.get(i).getFileUrl();

                            url.add(ealuationPicBean.imageUrl);
                        }
                        // mContext must be an Activity here, or the cast throws
                        // ClassCastException.
                        PhotoBrowse.with((Activity)mContext)
                                .showType(ShowType.MULTIPLE_URL)
                                .url(url)
                                .position(position)
                                .callback(null)
                                .show();

                    }
                }
            });
            AudioEntity audioEntity;
            List<AudioEntity>list =new ArrayList<>();
            list.clear();
            if(messageVoiceAttachmentList!=null&&messageVoiceAttachmentList.size()>0){
                for(int i=0;i<messageVoiceAttachmentList.size();i++){
                    MessageVoiceAttachment voiceAttachment=messageVoiceAttachmentList.get(i);
                    String url=voiceAttachment.getFileUrl();
                    String duration=voiceAttachment.getVoiceLength();
                    String fileSoft=voiceAttachment.getFileSort();
                    // A null voiceLength becomes duration 0, and a null fileSort becomes 0, which
                    // places that clip first after sorting; non-numeric strings throw
                    // NumberFormatException. For example, clips with fileSort "2", null and "1"
                    // end up ordered 0, 1, 2.
                    audioEntity=new AudioEntity(url, duration==null?0:Long.parseLong(duration),
                            fileSoft==null?0:Integer.parseInt(fileSoft));
                    list.add(audioEntity);
                }
                // Collections.sort is stable, so clips with equal fileSoft keep their attachment
                // order.
                Collections.sort(list, new Comparator<AudioEntity>() {
                    @Override
                    public int compare(AudioEntity o1, AudioEntity o2) {
                        if (o1.getFileSoft()>o2.getFileSoft()) {
                            return 1;
                        } else if (o1.getFileSoft()==o2.getFileSoft()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    }
                });
                showAdioList2(list,llAudioAdd);
            }else{
                // A null or empty attachment list still reaches showAdioList2 as the empty list,
                // which hides all three message sound views.
                showAdioList2(list,llAudioAdd);
            }
            // Toggles between the collapsed summary tvSampleContent and the expanded llContent;
            // isShown is also false when an ancestor is hidden. Each direction grows one view and
            // shrinks the other at the same time, scrolls the outer list to this row so it stays
            // in view, and swaps the label text and arrow icon.
            llFoldOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!llContent.isShown()){
                        animateOpen(llContent);
                        animateClose(tvSampleContent);
                        rvList.scrollToPosition(helper.getAdapterPosition());
                        tvFoldOpen.setText("收起");
                        ivOpenFold.setImageResource(R.mipmap.slideup);
                    }else {
                        animateOpen(tvSampleContent);
                        animateClose(llContent);
                        rvList.scrollToPosition(helper.getAdapterPosition());
                        tvFoldOpen.setText("展开");
                        ivOpenFold.setImageResource(R.mipmap.slidedown);
                    }
                }
            });

            // An isReplied equal to "1" shows the reply panel and disables the reply label; any
            // other value, including null, hides the panel and enables the label again.
            if("1".equalsIgnoreCase(isReplied)){
                llDoctorReply.setVisibility(View.VISIBLE);
                tvReplay.setText("已回复");
                tvReplay.setEnabled(false);
            }else {
                llDoctorReply.setVisibility(View.GONE);
                tvReplay.setText("回复");
                tvReplay.setEnabled(true);
            }
            // Text replies take precedence over voice replies. With both name and role present,
            // the line reads name(role)：reply, for example "Name(Role)：Rest well"; otherwise it
            // shows the reply text alone.
            if(!TextUtils.isEmpty(replyTextContent)){
                String replyUserName=item.getReplyUserName();
                String replyUserRoleName=item.getReplyUserRoleName();
                if (!TextUtils.isEmpty(replyUserName) && !TextUtils.isEmpty(replyUserRoleName)) {
                    //正常显示
                    tvDoctorAdvice.setText(item.getReplyUserName()+"("+item.getReplyUserRoleName()+")："+replyTextContent);
                } else {
                    tvDoctorAdvice.setText(replyTextContent);
                }
                tvDoctorAdvice.setVisibility(View.VISIBLE);
            }else if(replyVoiceAttachmentList!=null&&replyVoiceAttachmentList.size()>0){
                String replyUserName=item.getReplyUserName();
                String replyUserRoleName=item.getReplyUserRoleName();
                if (!TextUtils.isEmpty(replyUserName) && !TextUtils.isEmpty(replyUserRoleName)) {
                    //正常显示
                    tvDoctorAdvice.setText(item.getReplyUserName()+"("+item.getReplyUserRoleName()+") 回复");
                } else {
                    // In this branch replyTextContent is empty, so without both name and role the
                    // advice view is shown with empty text.
                    tvDoctorAdvice.setText(replyTextContent);
                }

                tvDoctorAdvice.setVisibility(View.VISIBLE);
            }else {
                // No reply text and no reply clips hides the advice line entirely.
                tvDoctorAdvice.setVisibility(View.GONE);
            }

            // getAudioEntitys returns an empty list for null input, and its entries carry fileSoft
            // equal to their index, so this sort leaves the attachment order unchanged.
            List<AudioEntity>lists = getAudioEntitys(replyVoiceAttachmentList);
            Collections.sort(lists, new Comparator<AudioEntity>() {
                @Override
                public int compare(AudioEntity o1, AudioEntity o2) {
                    if (o1.getFileSoft()>o2.getFileSoft()) {
                        return 1;
                    } else if (o1.getFileSoft()==o2.getFileSoft()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
            showAdioList(lists);

            llReplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isReplied is captured at bind time. A row bound as not replied opens
                    // DoctorReplyActivity with the item's uniqueNo under the "unique" extra, and a
                    // replied row ignores the tap.
                    if(!"1".equalsIgnoreCase(isReplied)){
                        Intent intent = new Intent(mContext, DoctorReplyActivity.class);
                        intent.putExtra("unique",item.getUniqueNo());
                        mContext.startActivity(intent);
                    }

                }
            });
        }
    }
    /**
     * ReplyVoiceAttachment 转AudioEntity
     */
    private List<AudioEntity> getAudioEntitys(List<ReplyVoiceAttachment> replyVoiceAttachmentList) {
        AudioEntity audioEntity;
        List<AudioEntity>replyVoiceEntityList =new ArrayList<>();
        // A null list yields a new empty list, never null, so callers can sort it directly.
        if (replyVoiceAttachmentList == null) {
            return replyVoiceEntityList;
        }
        for(int i=0;i<replyVoiceAttachmentList.size();i++){
            audioEntity=new AudioEntity();
            audioEntity.setUrl(replyVoiceAttachmentList.get(i).getFileUrl());
            // A null voiceLength is parsed as "0"; a non-numeric one throws NumberFormatException.
            audioEntity.setDuration(Long.parseLong
                    (replyVoiceAttachmentList.get(i).getVoiceLength()==null?"0":replyVoiceAttachmentList.get(i).getVoiceLength()));
            // fileSoft is the list index, for example 0, 1, 2 for three clips, so sorting by it
            // keeps the order the server sent.
            audioEntity.setFileSoft(i+0);
            replyVoiceEntityList.add(audioEntity);
        }
        return replyVoiceEntityList;
    }

    /**
     * 显示语音内容列表
     * @param audioEntityList
     */
    private void showAdioList2(List<AudioEntity> audioEntityList,LinearLayout ll_audio_add) {


        //音频列表
        if (audioEntityList == null||audioEntityList.size()<=0) {
            // With no clips, all three message sound views are GONE, so they take no space in the
            // row.
            soundview1.setVisibility(View.GONE);
            soundview2.setVisibility(View.GONE);
            soundview3.setVisibility(View.GONE);
        } else {
            // One to three clips fill the views in order with deletion disabled, and unused slots
            // become INVISIBLE, which keeps their space. A list of four or more matches no branch
            // and leaves the views as they were last bound.
            if (audioEntityList.size() == 1) {
                soundview1.setVisibility(View.VISIBLE);
                soundview1.setEnableDel(false);
                soundview1.setSoundData(audioEntityList.get(0));

                soundview2.setVisibility(View.INVISIBLE);
                soundview3.setVisibility(View.INVISIBLE);
            } else if (audioEntityList.size() == 2) {
                soundview1.setVisibility(View.VISIBLE);
                soundview2.setVisibility(View.VISIBLE);
                soundview1.setEnableDel(false);
                soundview1.setSoundData(audioEntityList.get(0));
                soundview2.setEnableDel(false);
                soundview2.setSoundData(audioEntityList.get(1));
                soundview3.setVisibility(View.INVISIBLE);
            } else if (audioEntityList.size() == 3) {

                soundview1.setVisibility(View.VISIBLE);
                soundview2.setVisibility(View.VISIBLE);
                soundview3.setVisibility(View.VISIBLE);

                soundview1.setEnableDel(false);
                soundview1.setSoundData(audioEntityList.get(0));
                soundview2.setEnableDel(false);
                soundview2.setSoundData(audioEntityList.get(1));
                soundview3.setEnableDel(false);
                soundview3.setSoundData(audioEntityList.get(2));
            }
        }

    }

    /**
     * 显示语音内容列表(医生回复)
     * @param audioEntityList
     */
    private void showAdioList(List<AudioEntity> audioEntityList) {


        //音频列表
        if (audioEntityList == null||audioEntityList.size()<=0) {
            // Same layout rules as showAdioList2, applied to the three reply sound views instead
            // of the message ones.
            soundview1doc.setVisibility(View.GONE);
            soundview2doc.setVisibility(View.GONE);
            soundview3doc.setVisibility(View.GONE);
        } else {
            if (audioEntityList.size() == 1) {
                soundview1doc.setVisibility(View.VISIBLE);
                soundview1doc.setEnableDel(false);
                soundview1doc.setSoundData(audioEntityList.get(0));

                soundview2doc.setVisibility(View.INVISIBLE);
                soundview3doc.setVisibility(View.INVISIBLE);
            } else if (audioEntityList.size() == 2) {
                soundview1doc.setVisibility(View.VISIBLE);
                soundview2doc.setVisibility(View.VISIBLE);
                soundview1doc.setEnableDel(false);
                soundview1doc.setSoundData(audioEntityList.get(0));
                soundview2doc.setEnableDel(false);
                soundview2doc.setSoundData(audioEntityList.get(1));
                soundview3doc.setVisibility(View.INVISIBLE);
            } else if (audioEntityList.size() == 3) {

                soundview1doc.setVisibility(View.VISIBLE);
                soundview2doc.setVisibility(View.VISIBLE);
                soundview3doc.setVisibility(View.VISIBLE);

                soundview1doc.setEnableDel(false);
                soundview1doc.setSoundData(audioEntityList.get(0));
                soundview2doc.setEnableDel(false);
                soundview2doc.setSoundData(audioEntityList.get(1));
                soundview3doc.setEnableDel(false);
                soundview3doc.setSoundData(audioEntityList.get(2));
            }
        }

    }

    /**
     * Does nothing when v is already VISIBLE; otherwise makes it visible and plays an alpha
     * animation from "from" to "to" over duration milliseconds, for example 0 to 1 over 300 to
     * fade it in.
     */
    public void fadeIn(final View v, float from, float to, long duration) {
        if (v.getVisibility() == View.VISIBLE) {
            return;
        }
        v.setVisibility(View.VISIBLE);
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration);
        v.startAnimation(animation);
    }

    public void fadeOut(final View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only acts on a VISIBLE view. It disables the view, starts a 400 ms fade from opaque to
        // transparent, and sets it GONE in the same call rather than when the fade ends.
        v.setEnabled(false);
        Animation animation = new AlphaAnimation(1, 0);//AlphaAnimation 控制渐变透明的动画效果
        animation.setDuration(400);//动画时间毫秒数

        v.startAnimation(animation);//淡出动画效果
        v.setVisibility(View.GONE);
    }
    /**
     * 带动画效果的展开
     * @param v
     */
    private void animateOpen(View v) {
        // Made VISIBLE first so the view takes part in layout while its height grows from 0 to the
        // measured target.
        v.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(v, 0, getTargetHeight(v));
        animator.start();
    }

    /**
     * 带动画效果的折叠
     * @param v
     */
    private void animateClose(final View v) {
        // Starts from the current laid-out height. GONE is set only when the animation ends, so
        // the view stays in layout while it shrinks to 0.
        int origHeight = v.getHeight();
        ValueAnimator animator = createDropAnimator(v, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
            }
        });
        animator.start();
    }
    private ValueAnimator createDropAnimator(final View v, int start, int end) {
        // Returns an unstarted 300 ms animator that writes each animated int into v's
        // layoutParams.height and reapplies the params to trigger a relayout. The final value
        // stays in the params, so after opening the view keeps a fixed pixel height rather than
        // its original height setting.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = val;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }
    /**
     * 测量待展开view的高度
     * @param view
     * @return
     */
    private int getTargetHeight(View view) {
        try {
            // getDeclaredMethod finds onMeasure only when the view's own class declares it, not
            // when it is inherited; otherwise NoSuchMethodException is thrown and caught below.
            Method m = view.getClass().getDeclaredMethod("onMeasure", int.class, int.class);

            m.setAccessible(true);
            // Width is capped at the parent's measured width with AT_MOST, and height is
            // UNSPECIFIED so the content decides its full height; for example, a parent measured
            // at 1080 px limits the width to 1080.
            m.invoke(
                    view,
                    View.MeasureSpec.makeMeasureSpec(
                            ((View)view.getParent()).getMeasuredWidth(), View.MeasureSpec.AT_MOST
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
        } catch (Exception e) {

        }
        // Any failure in the reflective call is ignored, and the view's last measured height is
        // returned, which can be 0 for a view that was never measured.
        return view.getMeasuredHeight();
    }
}
