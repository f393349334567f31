/*
 * Schedules a one-shot wakeup alarm at the start of the next hour, which fires
 * LaunchGameBroadcastReceiver's launch intent.
 */
package co.jaldera.game.unity.plugin.task;

import android.app.AlarmManager;
import android.content.Context;

import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.game.unity.plugin.receiver.LaunchGameBroadcastReceiver;

import java.util.Calendar;

public final class NotificationScheduleTask {
	public static NotificationScheduleTask create() {
		return new NotificationScheduleTask();
	}

	public void execute() {
		Calendar next = Calendar.getInstance();
		// Adding an hour and then zeroing minutes, seconds and milliseconds moves to the next full
		// hour: 14:37:12 becomes 15:00:00, and so does 14:00:00.
		next.add(Calendar.HOUR_OF_DAY, 1);
		next.set(Calendar.MINUTE, 0);
		next.set(Calendar.SECOND, 0);
		next.set(Calendar.MILLISECOND, 0);
		AlarmManager alarms = (AlarmManager) LDContextHelper.getContext().getSystemService(Context.ALARM_SERVICE);
		alarms.set(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), LaunchGameBroadcastReceiver.getLaunchPendingIntent());
	}
}
