package co.jaldera.game.unity.plugin.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.yz.stub.server.PluginRoutes;
import com.yz.testing.TestSupport;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class LaunchGameBroadcastReceiverTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void bootFetchesTheConfigAndSchedulesTheNextLaunchNotification() {
		TestSupport.startServer();
		Map<String, Object> config = new HashMap<String, Object>();
		config.put("oper", 1);
		config.put("state", 0);
		config.put("title", "来玩吧");
		config.put("content", "新活动开始了");
		PluginRoutes.notifications.put(20, config);
		new LaunchGameBroadcastReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
		TestSupport.settle();
		assertEquals("来玩吧", context.getSharedPreferences("time20", 0).getString("title", ""));
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		assertSame(LaunchGameBroadcastReceiver.getLaunchPendingIntent(), alarm.operation);
		long wait = alarm.getTriggerAtMs() - System.currentTimeMillis();
		assertTrue(wait > 0 && wait <= 3600000);
	}

	@Test
	public void launchNotificationIsShownOnlyWhenTheHourIsDue() {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		assertEquals(0, notifiedAfter(0, 0, today));
		assertEquals(1, notifiedAfter(1, 0, "2000-01-01"));
		assertEquals(1, notifiedAfter(1, 1, today));
		assertEquals(0, notifiedAfter(1, 1, "2000-01-01"));
	}

	private int notifiedAfter(int oper, int state, String sendtime) {
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancelAll();
		context.getSharedPreferences("time" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY), 0).edit().putInt("oper", oper)
				.putInt("state", state).putString("sendtime", sendtime).putString("title", "来玩吧").putString("content", "新活动").commit();
		LaunchGameBroadcastReceiver.sendLaunchGameBroadcast(context);
		TestSupport.settle();
		return shadowOf(nm).getAllNotifications().size();
	}
}
