/*
 * Receives JPush broadcasts and branches on the intent action: registration, plain notification,
 * rich-push and connection events are only logged, custom messages update badge state, and opened
 * notifications start a screen chosen from the JSON extra. Both the custom-message path and the
 * open path read a type string from that extra ("badgeType" and "type") and share the
 * MessagePreferences member-number store. A custom message for a patient upload hands the member
 * number to MessagePreferences, and opening the matching notification deletes it again. Each of
 * these steps ends with a BROADCAST_COMMUNICATION_REFRESH broadcast so listeners redraw.
 */
package com.talvalix.health.doctor.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.talvalix.health.doctor.MainActivity;
import com.talvalix.health.doctor.api.constant.BroadcastConstant;
import com.talvalix.health.doctor.ui.education.activity.EduAudioDetailsActivity;
import com.talvalix.health.doctor.ui.education.activity.EduPicTextDetailsActivity;
import com.talvalix.health.doctor.ui.education.activity.EduVideoDetailsActivity;
import com.talvalix.health.doctor.ui.message.activity.MessageCenterActivity;
import com.talvalix.health.doctor.ui.message.utils.MessagePreferences;
import com.talvalix.health.doctor.ui.patients.activity.ExtramuralDetailsActivity;
import com.talvalix.health.doctor.ui.patients.activity.PatientDetailsActivity;
import com.talvalix.health.doctor.ui.side.WebviewActivity;
import com.orhanobut.logger.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	/**
	 * Tag for every android.util.Log call in this receiver, including the static printBundle;
	 * Logger calls do not use it.
	 */
	private static final String TAG = "JPush";

	@Override
	public void onReceive(Context context, Intent intent) {
		// The extras carry the JPush payload keys that each branch reads, such as MESSAGE, EXTRA
		// and NOTIFICATION_ID.
		Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            processCustomMessage(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // Bundle.getInt returns 0 when the key is absent, so a missing id is logged as 0.
            int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

            //open推送跳转页面
            jumpActivityMessage(context, bundle);
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the extra is missing, so an unknown state is logged as
            // disconnected.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
	}

    /**
     * 消息的跳转
     * @param context
     * @param bundle
     */
    private void jumpActivityMessage(Context context, Bundle bundle) {
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extra = bundle.getString("cn.jpush.android.EXTRA");

        // Without a non-empty extra there is no routing data, so no screen is started.
        if (!(extra != null && !TextUtils.isEmpty(extra))) {
            return;
        }
        try {
            // Malformed JSON throws JSONException, which the catch at the end handles, so nothing
            // starts.
            JSONObject json = new JSONObject(extra);
            if (json.has("type")) {//类型
                String type = json.getString("type");
                if (type == null || TextUtils.isEmpty(type)) {
                    return;
                }
                if ("todo_daily".equalsIgnoreCase(type)) {//每日计划
                    Intent intent=new Intent(context, MessageCenterActivity.class);
                    intent.putExtra("type",type);
                    // The context here is not an Activity, and Android requires
                    // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context; every
                    // branch below sets it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if ("upload_communication".equalsIgnoreCase(type)) {//健康小结
                    // getString throws if "memberNo" is missing, which skips startActivity and
                    // goes to the catch.
                    String memberNo = json.getString("memberNo");
                    Intent intent=new Intent(context,PatientDetailsActivity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("memberNo",memberNo);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if ("doctor_upload_daily_basic".equalsIgnoreCase(type) || "doctor_upload_daily_sport".equalsIgnoreCase(type) || "doctor_upload_daily_diet".equalsIgnoreCase(type)||
                        "doctor_upload_daily_medicine".equalsIgnoreCase(type) || "doctor_upload_blood_pressure".equalsIgnoreCase(type) || "doctor_upload_blood_oxygen".equalsIgnoreCase(type) ||
                        "doctor_upload_blood_sugar".equalsIgnoreCase(type) || "doctor_upload_ecg".equalsIgnoreCase(type)) {
                    //院外与家人关注用户通信内容上传
                   String memberNo = json.getString("memberNo");
                   // Both "memberNo" and "date" are required; the date travels to the details
                   // screen under the extra name "createTime".
                   String date = json.getString("date");
                    Intent intent=new Intent(context,ExtramuralDetailsActivity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("memberNo",memberNo);
                    intent.putExtra("createTime",date);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                    // This undoes what processCustomMessage recorded. For example, a custom
                    // message with badgeType "doctor_upload_ecg" and memberNo "M1" stores M1, and
                    // opening a notification of that type for M1 deletes it and broadcasts a
                    // refresh.
                    if (!TextUtils.isEmpty(memberNo)) {
                        MessagePreferences.delMemberNoFromShare(memberNo);
                        context.sendBroadcast(new Intent(BroadcastConstant.BROADCAST_COMMUNICATION_REFRESH));
                    }

                } else if ("online_education_content".equals(type)) {//教育推送
                    String majorTypeCode = json.getString("majorTypeCode");
                    String businessId = json.getString("businessId");
                    // majorTypeCode "1", "2" and "3" open the picture-text, audio and video detail
                    // screens; any other code starts nothing. businessId is always passed under
                    // "uniqueNo_back_refresh".
                    if ("1".equalsIgnoreCase(majorTypeCode)) {//图文
                        Intent intent=new Intent(context, EduPicTextDetailsActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("uniqueNo_back_refresh", businessId);
                        intent.putExtras(bundle1);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if ("2".equalsIgnoreCase(majorTypeCode)) {//语音
                        Intent intent=new Intent(context, EduAudioDetailsActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("uniqueNo_back_refresh", businessId);
                        intent.putExtras(bundle1);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if ("3".equalsIgnoreCase(majorTypeCode)) {//视频
                        Intent intent=new Intent(context, EduVideoDetailsActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("uniqueNo_back_refresh", businessId);
                        intent.putExtras(bundle1);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    }
                } else if ("user_defined".equals(type)) {//自定义网页
                    // "url" is required; the title is fixed rather than read from the payload.
                    String url = json.getString("url");
                    Intent intent = new Intent(context, WebviewActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title", "推送消息");
                    bundle1.putString("url", url);
                    intent.putExtras(bundle1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                } else if ("online_education_live".equals(type)) {//线上教育直播
                    // The three live and meeting types all open MainActivity and differ only in
                    // the "type" extra, which is copied through unchanged.
                    Intent intent = new Intent(context, MainActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("type", "online_education_live");
                    intent.putExtras(bundle1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if ("meeting_live".equals(type)) {//会议通知跳转
                    Intent intent = new Intent(context, MainActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("type", "meeting_live");
                    intent.putExtras(bundle1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if ("doctor_meeting_start".equals(type)) {//专家会议
                    Intent intent = new Intent(context, MainActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("type", "doctor_meeting_start");
                    intent.putExtras(bundle1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (JSONException e) {
            // A parse or missing-field failure is only printed; no fallback screen is opened.
            e.printStackTrace();
        }
    }

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				// An empty EXTRA adds no lines and only writes a log message.
				if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
					Log.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// Parsing stops for EXTRA only; the loop goes on with the remaining bundle
					// keys.
					Log.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	// 根据自定义消息更新角标状态并发送刷新广播
	private void processCustomMessage(Context context, Bundle bundle) {
        // The message text is not parsed; it is only logged at the end.
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        if (extra != null && !TextUtils.isEmpty(extra)) {
            try {
                JSONObject json = new JSONObject(extra);
                // Badge updates are keyed by "badgeType", separate from the "type" field used for
                // navigation when a notification is opened.
                if (json.has("badgeType")) {//类型
                    String type = json.getString("badgeType");
                    // optString returns "" when "memberNo" is absent, so the isEmpty check below
                    // skips the store instead of throwing.
                    String memberNo=json.optString("memberNo");
                    // A badgeType that matches no case changes no state and sends no broadcast.
                    switch (type){
                        case "todo_daily":
                            // The flag is set before the broadcast, so receivers that re-read
                            // MessagePreferences on the broadcast see the new value.
                            MessagePreferences.setDaily(true);
                            context.sendBroadcast(new Intent(BroadcastConstant.BROADCAST_JPUSH_RECEIVE_TODO_DAILY));
                            break;
                        case "upload_communication":
                            MessagePreferences.setCommunication(true);
                            context.sendBroadcast(new Intent(BroadcastConstant.BROADCAST_JPUSH_RECEIVE_UPLOAD_COMMUNICATION));
                            break;
                        case "doctor_upload_daily_basic":
                        case "doctor_upload_daily_sport":
                        case "doctor_upload_daily_diet":
                        case "doctor_upload_daily_medicine":
                        case "doctor_upload_blood_pressure":
                        case "doctor_upload_blood_oxygen":
                        case "doctor_upload_blood_sugar":
                        case "doctor_upload_ecg":
                            // All eight patient-upload types share this path; a payload without a
                            // member number neither stores anything nor broadcasts.
                            if (!TextUtils.isEmpty(memberNo)) {
                                MessagePreferences.setMemberNoList(memberNo);
                                context.sendBroadcast(new Intent(BroadcastConstant.BROADCAST_COMMUNICATION_REFRESH));
                            }
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Both values are logged after the try, so they are logged even when the extra is empty or
        // fails to parse.
        Logger.d(message);
        Logger.d(extra);

	}
    private void getPdfUrlAndToHealthReport(String pdfUrl) {
    }


}
