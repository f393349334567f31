/*
 * Tracks unread messages as a single status-bar notification and schedules a repeating broadcast
 * that asks for a message check. One instance is kept per application context. Its Listener adds
 * up counts from incoming message lists. startCheck and stopCheck build equal broadcast
 * PendingIntents, so stopCheck cancels the alarm that startCheck set.
 */
package com.yz.aaa.util.message;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import co.jaldera.foundation.utils.extend.LDApkHelper;
import co.jaldera.foundation.utils.extend.LDNotificationHelper;

import com.yz.aaa.R;

import org.json.JSONObject;

import java.util.List;

public final class MessageManager {
	/**
	 * getInstance replaces this whenever it is called with a different application context.
	 */
	private static MessageManager instance;
	public final MessageParser parser = new MessageParser();
	private final Context context;
	public final Listener listener = new Listener();

	public final class Listener {
		/**
		 * Running total across calls to onReceiveNewMessage. It is reset only when
		 * updateUnreadCount clears the notification.
		 */
		private int unread;
		private String latest = "";

		/**
		 * Expects a non-empty list of JSONObject items, and the last item's title becomes the
		 * notification text. For example, three new messages on top of two unread give a count of
		 * 5.
		 */
		public void onReceiveNewMessage(List messages) {
			unread += messages.size();
			latest = ((JSONObject) messages.get(messages.size() - 1)).optString("title");
			updateUnreadCount(true);
		}

		public void updateUnreadCount(boolean hasUnread) {
			if (hasUnread && unread > 0) {
				// Id 2 here matches the id cancelled below, so each update replaces the same
				// single notification.
				LDNotificationHelper.show(2, context.getString(R.string.message_unread, unread), latest, R.drawable.app_icon,
						LDApkHelper.generateLaunchPendingIntent(context.getPackageName()));
			} else {
				unread = 0;
				((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(2);
			}
		}
	}

	private MessageManager(Context context) {
		this.context = context;
	}

	public static synchronized MessageManager getInstance(Context context) {
		// Keyed on the application context, so activities that pass themselves still share one
		// instance.
		Context app = context.getApplicationContext();
		if (instance == null || instance.context != app) instance = new MessageManager(app);
		return instance;
	}

	public void startCheck() {
		long every = AlarmManager.INTERVAL_FIFTEEN_MINUTES;
		// RTC does not wake the device. The first broadcast fires fifteen minutes from now and
		// then repeats at that interval.
		alarms().setRepeating(AlarmManager.RTC, System.currentTimeMillis() + every, every, checkIntent());
	}

	public void stopCheck() {
		alarms().cancel(checkIntent());
	}

	private AlarmManager alarms() {
		return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}

	private PendingIntent checkIntent() {
		// Action, package and request code are fixed, so each call yields an equal PendingIntent,
		// and the cancel in stopCheck matches the one registered by startCheck.
		Intent intent = new Intent("com.yz.aaa.ACTION.CHECK_MESSAGE").setPackage(context.getPackageName());
		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}
}
