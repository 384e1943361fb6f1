/*
 * Handles the broadcasts that the JPush SDK sends, logging each intent's extras through
 * printBundle and then branching on the action string. When a notification arrives, it posts an
 * EventBus event tagged "New_Message_Notice". When the user opens a notification, it parses the
 * EXTRA JSON and starts either the message centre or the live-watch screen. Everything runs inside
 * one try-catch that only logs, so a missing bundle or malformed JSON ends in a log line instead
 * of a crash.
 */
package com.evdarex.jadeArticleMarket.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.tools.AppManager;
import com.evdarex.jadeArticleMarket.MyApp;
import com.evdarex.jadeArticleMarket.live.WatchLiveActivity;
import com.evdarex.jadeArticleMarket.main.MessageCenterActivity;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JIGUANG-Example";
	

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			Bundle bundle = intent.getExtras();
			// printBundle runs before the action check, so it runs for every action; a null extras
			// bundle already fails here, inside printBundle, and the catch at the bottom takes it.
			LogUtils.e(">>>>>>[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				LogUtils.e(">>>>>>>[MyReceiver] 接收Registration Id : " + regId);

			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				LogUtils.e(">>>>>[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				LogUtils.e(">>>>>[MyReceiver] 接收到推送下来的通知");
				// Bundle.getInt returns 0 when the key is absent, so a notification without an ID
				// logs 0 rather than failing.
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				LogUtils.e(">>>>>[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

				// Only the tag and the Integer payload 1 reach subscribers; the notification ID
				// read above is not passed on.
				EventBus.getDefault().post(Integer.valueOf(1), "New_Message_Notice");

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				LogUtils.e(">>>>>[Myeiver] 用户点击打开了通知");

				// The JSONObject constructor throws when EXTRA is missing or is not valid JSON;
				// the catch then logs it and no screen opens.
				JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
				// optString gives "" for a missing "type", which sends the flow to the plain
				// MessageCenterActivity.start branch below.
				String type = json.optString("type");

				LogUtils.e(">>>" + type);

				// Prefer the foreground activity as the launch context and fall back to the
				// application when AppManager tracks none; a screen started from there needs a
				// new task.
				ContextWrapper activity = null;
				if (AppManager.getInstance().currentActivity() != null) {
					activity = AppManager.getInstance().currentActivity();
				} else {
					activity = new ContextWrapper(MyApp.getApp()) {
						@Override
						public void startActivity(Intent intent) {
							super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
						}
					};
				}

				// An empty type opens the message centre, "1" opens it with argument 2, and "2"
				// opens the live room. Any other non-empty type starts nothing.
				if (!TextUtils.isEmpty(type)) {
					if (TextNullUtils.judgeEqual("1", type)) {
						MessageCenterActivity.start(activity, 2);
					} else if (TextNullUtils.judgeEqual("2", type)) {
						String chatRoomId = json.optString("chatRoomId");
						String coverPic = json.optString("coverPic");
						String getUrl = json.optString("getUrl");
						json.optString("grade");
						json.optString("isRent");
						json.optString("liveId");
						json.optString("lookNum");
						String storeId = json.optString("storeId");
						String storeName = json.optString("storeName");
						String storePortrait = json.optString("storePortrait");
						json.optString("title");

						// Fields missing from the JSON reach WatchLiveActivity as "" because of
						// optString.
						WatchLiveActivity.start(activity, getUrl, chatRoomId, storeId, storeName, storePortrait, coverPic);
					}
				} else {
					MessageCenterActivity.start(activity);
				}

			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				LogUtils.e(">>>>>[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

			} else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				// getBooleanExtra falls back to false when the SDK leaves out the connection flag.
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				LogUtils.e(">>>>>[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				LogUtils.e(">>>>>[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e){
			LogUtils.e(">>>>>[MyReceiver] "+e.toString());

		}

	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// Builds one "\nkey:..., value:..." line per extra. The notification ID and connection
		// flag are read with getInt and getBoolean, because getString would return null for those
		// typed values. EXTRA is expanded into one line per JSON field. An empty EXTRA is skipped
		// with an info log, and EXTRA that fails to parse is logged and left out of the result.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					LogUtils.i(TAG, "This message has no Extra data");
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
					LogUtils.e(">>>>>Get message extra JSON error!");
				}
				
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}



}
