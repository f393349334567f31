/*
 * Handles three broadcasts: its own launch-game action, which may show a notification, and boot
 * completion and user presence, which each start the config and schedule tasks. Notification
 * settings are stored per hour of the day in a SharedPreferences file named "time" plus the hour.
 * isNotificationDue loads the file for the current hour into the preferences field, and
 * showNotificationIfNeeded then reads the title and content from that field, so the check has to
 * run before the read.
 */
package co.jaldera.game.unity.plugin.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import co.jaldera.foundation.utils.extend.LDApkHelper;
import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.foundation.utils.extend.LDNotificationHelper;
import co.jaldera.game.unity.plugin.task.NotificationConfigTask;
import co.jaldera.game.unity.plugin.task.NotificationScheduleTask;
import co.jaldera.game.unity.plugin.util.NotificationTimeStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LaunchGameBroadcastReceiver extends BroadcastReceiver {
	private static final String ACTION_BOOT_COMPLETED="android.intent.action.BOOT_COMPLETED";
	/**
	 * One custom action is shared by the PendingIntent and the direct broadcast, and both set this
	 * app's package so the intent is delivered only to this app.
	 */
	private static final String ACTION_SEND_LAUNCH_GAME_NOTIFICATION = "action_send_launch_game_notification";
	private static final String ACTION_USER_PRESENT = "android.intent.action.USER_PRESENT";
	/**
	 * Set by each isNotificationDue call to the current hour's file, and read right after by
	 * showNotificationIfNeeded.
	 */
	private SharedPreferences preferences;
	private boolean notificationShown;
	
	public static PendingIntent getLaunchPendingIntent() {
		Intent intent = new Intent();
		intent.setAction(ACTION_SEND_LAUNCH_GAME_NOTIFICATION);
		intent.setPackage(LDContextHelper.getContext().getPackageName());
		// Request code 0 and flags 0, so this broadcast fires the same launch-game action as
		// sendLaunchGameBroadcast.
		return PendingIntent.getBroadcast(LDContextHelper.getContext(), 0, intent, 0);
	}

	public static void sendLaunchGameBroadcast(Context context) {
		Intent intent = new Intent();
		intent.setAction(ACTION_SEND_LAUNCH_GAME_NOTIFICATION);
		intent.setPackage(LDContextHelper.getContext().getPackageName());
		context.sendBroadcast(intent);
	}
	
	private void showNotificationIfNeeded() {
		// The logging call runs isNotificationDue too, so the preferences are loaded even before
		// the check on the next line.
		System.out.println("ifSendNotification--" + isNotificationDue());
		if (isNotificationDue()) {
			String title = preferences.getString("title", "");
			String content = preferences.getString("content", "");
			// Nothing is shown unless the hour's file holds both a title and a content.
			if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
				// The notify time is saved before the notification is shown.
				NotificationTimeStore.getInstance().saveNotifyTime(System.currentTimeMillis());
				PendingIntent pendingIntent = LDApkHelper.generateLaunchPendingIntent(LDContextHelper.getContext().getPackageName());
				LDNotificationHelper.show(1, title, content, LDContextHelper.getDrawable("app_icon"), pendingIntent);
			}
		}
		// The schedule task runs whether or not a notification was shown.
		NotificationScheduleTask.create().execute();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// A missing or empty action is ignored, and the action names are matched without regard to
		// case.
		if (!TextUtils.isEmpty(action)) {
			if (action.equalsIgnoreCase(ACTION_SEND_LAUNCH_GAME_NOTIFICATION)) {
				showNotificationIfNeeded();
			} else if (action.equalsIgnoreCase(ACTION_BOOT_COMPLETED)) {
				runBootTasks();
			} else if (action.equalsIgnoreCase(ACTION_USER_PRESENT)) {
				runUserPresentTasks();
			}
		}
	}

	private static void runBootTasks() {
		NotificationConfigTask.create().execute();
		NotificationScheduleTask.create().execute();
	}

	private static void runUserPresentTasks() {
		NotificationConfigTask.create().execute();
		NotificationScheduleTask.create().execute();
	}

	/**
	 * For example, at 14:00 the file "time14" is read: if "oper" is 1 and "state" is 1, the result
	 * is true only when "sendtime" equals today's yyyy-MM-dd date; if "oper" is 1 and "state" is
	 * anything else, the result is true; if "oper" is missing (-1) or any value other than 1, the
	 * result is false.
	 */
	private boolean isNotificationDue() {
		// 获取日历实例
		Calendar cal = Calendar.getInstance();
		// 设置时间
		cal.setTimeInMillis(System.currentTimeMillis());
		// 小时数
		int now = cal.get(Calendar.HOUR_OF_DAY);
		// 获取现在的时间，精确到某年某月某日
		SimpleDateFormat tempDate = new SimpleDateFormat("yyyy-MM-dd");
		String rightNow = tempDate.format(new Date());
		// 每个小时对应一份通知配置
		preferences =  LDContextHelper.getContext().getSharedPreferences("time" + now, Context.MODE_PRIVATE);
		int isShow = preferences.getInt("oper", -1);
		System.out.println("oper=" + isShow);
		boolean ifSendNotification = true;
		// 判断是否要发通知
		if (isShow == 1) {
			int status = preferences.getInt("state", -1);
			if (status == 1) {
				String sendDate = preferences.getString("sendtime", "");
				ifSendNotification = sendDate.equals(rightNow);
			}
		} else {
			ifSendNotification = false;
		}
		return ifSendNotification;
	}

}
