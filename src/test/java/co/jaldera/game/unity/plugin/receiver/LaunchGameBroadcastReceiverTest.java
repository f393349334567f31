/*
 * Tests the launch-game receiver. A boot broadcast fetches notification settings from the stub
 * server and schedules the launch alarm. A launch then shows a notification only when the settings
 * stored for the current hour are due.
 */
package co.jaldera.game.unity.plugin.receiver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import com.yz.stub.server.PluginRoutes;
import com.yz.testing.TestSupport;
import java.text.SimpleDateFormat;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LaunchGameBroadcastReceiverTest {
	private final Context c = RuntimeEnvironment.getApplication();

	@Test
	public void bootFetchesTheConfigAndSchedules() {
		TestSupport.startServer();
		// The settings are keyed by the current hour, because the launch reads the entry for that
		// hour.
		PluginRoutes.notifications.put(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Map.of("oper", 1, "state", 0, "title", "来玩吧", "content", "c"));
		new LaunchGameBroadcastReceiver().onReceive(c, new Intent(Intent.ACTION_BOOT_COMPLETED));
		TestSupport.settle();
		var alarm = shadowOf(c.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
		assertSame(LaunchGameBroadcastReceiver.getLaunchPendingIntent(), alarm.operation);
		long w = alarm.getTriggerAtMs() - System.currentTimeMillis();
		// The alarm must be set to go off within the next hour.
		assertTrue(w > 0 && w <= 3600000);
		LaunchGameBroadcastReceiver.sendLaunchGameBroadcast(c); // the fetched config is what the launch reads
		TestSupport.settle();
		assertEquals("来玩吧", shadowOf(c.getSystemService(NotificationManager.class)).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
	}

	@Test
	public void launchNotifiesOnlyWhenDue() {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// oper 0 never notifies here. oper 1 with state 0 notifies with no send day set. oper 1
		// with state 1 notifies only when sendtime is today.
		assertEquals(0, shown(0, 0, today));
		assertEquals(1, shown(1, 0, ""));
		assertEquals(1, shown(1, 1, today));
		assertEquals(0, shown(1, 1, ""));
	}

	/**
	 * Writes one set of values into the current hour's time preferences, fires a launch and counts
	 * notifications; earlier notifications are cancelled first so counts do not carry over.
	 */
	private int shown(int oper, int state, String day) {
		var nm = c.getSystemService(NotificationManager.class);
		nm.cancelAll();
		c.getSharedPreferences("time" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY), 0).edit().putInt("oper", oper)
				.putInt("state", state).putString("sendtime", day).putString("title", "t").putString("content", "c").commit();
		LaunchGameBroadcastReceiver.sendLaunchGameBroadcast(c);
		TestSupport.settle();
		return shadowOf(nm).getAllNotifications().size();
	}
}
