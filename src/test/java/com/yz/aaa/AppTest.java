/*
 * Robolectric tests that run the app's receivers, services and wallpaper code end to end. Most
 * cases fire a broadcast through send, which starts the stub server, settles and returns the next
 * started activity. Timed work is reached with idle, which advances the main looper by simulated
 * seconds. The cases cover the lock screen, mail-check alarms and notifications, download and
 * install, the recharge and update pages, a service that re-enables a disabled receiver, and live
 * wallpaper switching and preview.
 */
package com.yz.aaa;

import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;
import cn.kentson.ldengine.locker.manager.*;
import com.umeng.update.*;
import com.yz.aaa.pay.ActPayMain;
import com.yz.aaa.receiver.*;
import com.yz.aaa.service.*;
import com.yz.aaa.ui.ActLockScreen;
import com.yz.aaa.util.usersystem.LDUserInfo;
import com.yz.aaa.util.wallpaper.*;
import com.yz.aaa.wallpapernotification.BootCompletedReceiver;
import com.yz.game.sdk.model.PayType;
import com.yz.game.sdk.ui.FragRechageAmountList;
import com.yz.testing.TestSupport;
import java.io.*;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.zip.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Package name of the live wallpaper picker. Installing it lets wallpaper switching get past
	 * its support check, and a running task topped by it turns on the preview hint.
	 */
	private static final String PICKER = "com.android.wallpaper.livepicker";
	/**
	 * Set by switchTo's result receiver to the ordered broadcast's final code and data.
	 */
	private String result;

	private Intent send(Intent i) {
		TestSupport.startServer();
		app.sendBroadcast(i);
		TestSupport.settle();
		// Null when the broadcast started no activity.
		return shadowOf(app).getNextStartedActivity();
	}

	private Intent send(Class<?> r, String action) {
		return send(new Intent(action).setClass(app, r));
	}

	private static void is(Class<?> c, Intent i) {
		assertEquals(c.getName(), i.getComponent().getClassName());
	}

	private static void idle(int s) {
		// Advances the main looper's clock by s seconds, running every task that falls due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
	}

	@Test
	public void lockScreenOnBootAndScreenOn() {
		// A boot broadcast with no action both starts the lock service and opens the lock screen.
		Intent lock = send(BootCompeleteReceiver.class, null), svc = shadowOf(app).getNextStartedService();
		is(LockAndUnLockScreenService.class, svc);
		is(ActLockScreen.class, lock);
		ActLockScreen s = Robolectric.buildActivity(ActLockScreen.class, lock).setup().get();
		s.findViewById(R.id.btn_unlock).performClick();
		// Unlocking finishes the lock screen activity.
		assertTrue(s.isFinishing());
		var tm = shadowOf(Robolectric.buildService(LockAndUnLockScreenService.class, svc).create().get().getSystemService(TelephonyManager.class));
		Intent on = new Intent(Intent.ACTION_SCREEN_ON);
		// The call state is set on the service's TelephonyManager shadow: a ringing call keeps
		// screen-on from opening the lock screen, and an idle state lets it open.
		tm.setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertNull(send(on));
		tm.setCallState(TelephonyManager.CALL_STATE_IDLE);
		is(ActLockScreen.class, send(on));
	}

	/**
	 * Sends one message to the test user through the stub route, which raises the unread count by
	 * one.
	 */
	private void message() throws Exception {
		TestSupport.startServer();
		new URL("http://a.example/aaa/message/send?userName=amy").openStream().close();
	}

	private void mail(String action) {
		send(MailBoxActionReceiver.class, "com.yz.aaa." + action);
	}

	private String check() {
		mail("ACTION.CHECK_MESSAGE");
		// Title of the first notification after a check, or null when none is shown.
		return notes().isEmpty() ? null : notes().get(0).extras.getString(Notification.EXTRA_TITLE);
	}

	private List<Notification> notes() {
		return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
	}

	private boolean checking() {
		// Any scheduled alarm counts as periodic checking being on.
		return !shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty();
	}

	@Test
	public void mailChecksOnlyWhileLoggedIn() throws Exception {
		message();
		LDUserInfo amy = new LDUserInfo("amy");
		LDUserInfo.setCurrent(amy);
		amy.setLoggedOut(true);
		// A logged-out user gets no notification, even though a message is waiting.
		assertNull(check());
		amy.setLoggedOut(false);
		mail("userLoginSuccess");
		assertTrue(checking());
		// The notification title counts unread messages, 1 and then 2 after another message.
		assertEquals("1 条未读消息", check());
		message();
		assertEquals("2 条未读消息", check());
		mail("ACTION.UNREAD_MSG_COUNT_UPDATE");
		// An unread-count update clears the notification.
		assertTrue(notes().isEmpty());
		mail("userLogoutSuccess");
		// Logging out leaves no alarm scheduled.
		assertFalse(checking());
	}

	@Test
	public void downloadSavesAndInstalls() throws Exception {
		File save = new File(app.getCacheDir(), "g.apk");
		Intent install = send(new Intent().setClass(app, DownloadReceiver.class).putExtra("_savePath", save.getPath())
				.putExtra("_downUrl", "http://a.example/sdk/account/stat"));
		// The download URL is a stub route that returns {"code":1}. That body must land at the
		// save path, and the install intent's data must be the file's URI.
		assertEquals("{\"code\":1}", Files.readString(save.toPath()));
		assertEquals(Uri.fromFile(save), install.getData());
	}

	@Test
	public void turntableRechargeAndUpdate() {
		var pay = Robolectric.buildActivity(ActPayMain.class, send(TurntableGameReceiver.class, "com.yz.aaa.turntablegame.go2rechargeview")).setup().get();
		// The recharge broadcast opens ActPayMain, whose content fragment is the amount list with
		// AliPay as its type.
		assertEquals(PayType.AliPay, ((FragRechageAmountList) pay.getSupportFragmentManager().findFragmentById(android.R.id.content)).getType());
		// An update response of version 2.0 is set for the upgrade broadcast, which must then show
		// a dialog; the response is unset right after the send.
		UmengUpdateAgent.setStandInResponse(new UpdateResponse(true, "2.0", "fixes"));
		send(TurntableGameReceiver.class, "com.yz.aaa.turntablegame.go2upgradenowview");
		UmengUpdateAgent.setStandInResponse(null);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void defendServiceReEnablesReceivers() {
		// The other boot receiver starts DefendService.
		send(BootCompletedReceiver.class, null);
		Intent svc = shadowOf(app).getNextStartedService();
		is(DefendService.class, svc);
		var pm = app.getPackageManager();
		var mail = new ComponentName(app, MailBoxActionReceiver.class);
		var service = Robolectric.buildService(DefendService.class, svc);
		// In round 0 the mail receiver is disabled before create, and creating the service
		// re-enables it. In round 30 it is disabled again, and a repeated check re-enables it
		// within 30 simulated seconds.
		for (int t : new int[] { 0, 30 }) {
			pm.setComponentEnabledSetting(mail, COMPONENT_ENABLED_STATE_DISABLED, DONT_KILL_APP);
			if (t == 0) service.create();
			idle(t);
			assertEquals(COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(mail));
		}
		service.destroy(); // the check stops with the service
		pm.setComponentEnabledSetting(mail, COMPONENT_ENABLED_STATE_DISABLED, DONT_KILL_APP);
		// After destroy, 30 seconds pass and the receiver stays disabled.
		idle(30);
		assertEquals(COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(mail));
	}

	private String switchTo(String path, String id) {
		// Sends an ordered switch broadcast with a file, an id and the name Sea. It returns the
		// final result code and data joined by a space.
		Intent i = new Intent().setClass(app, LDSwitchWallpaperCommendReceiver.class).putExtra("ldFile", path).putExtra("ldId", id).putExtra("ldName", "Sea");
		app.sendOrderedBroadcast(i, null, new BroadcastReceiver() {
			public void onReceive(Context c, Intent i) {
				result = getResultCode() + " " + getResultData();
			}
		}, null, 0, null, null);
		// Idling the main looper delivers the ordered broadcast and then its result receiver.
		idle(0);
		return result;
	}

	/**
	 * Installs the picker package, writes a zip holding one manifest.xml whose name is Dunes, and
	 * returns the zip path.
	 */
	private String livePicker() throws Exception {
		PackageInfo p = new PackageInfo();
		p.packageName = PICKER;
		shadowOf(app.getPackageManager()).installPackage(p);
		File zip = new File(app.getCacheDir(), "s.zip");
		try (var out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("manifest.xml"));
			out.write("<manifest><name>Dunes</name></manifest>".getBytes());
		}
		return zip.getPath();
	}

	@Test
	public void switchWallpaper() throws Exception {
		// Code 3 carries an error text. The support check runs before the path checks: /n is
		// reported as unsupported first, and as missing only after the picker is installed.
		assertEquals("3 Your device is not support Live Wall Paper", switchTo("/n", "7"));
		String zip = livePicker();
		// A blank path, a missing path and a non-numeric id are each rejected with code 3.
		assertEquals("3 \" \" is illegal", switchTo(" ", "7"));
		assertEquals("3 \"/n\" is not exists!", switchTo("/n", "7"));
		assertEquals("3 \"x7\" is illegal", switchTo(zip, "x7"));
		// Success answers code 2 with null data. It unpacks the zip into the current locker root,
		// stores Sea under id 7 and opens the live wallpaper chooser.
		assertEquals("2 null", switchTo(zip, "7"));
		assertTrue(new File(LockerManager.ROOT_CURRENT_PATH, "manifest.xml").isFile());
		assertEquals("Sea", WallpaperPrefHelperImpl.getInstance().getName(7));
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(app).getNextStartedActivity().getAction());
		var tasks = MyApplication.instance.getDownloadManager().getTasks();
		// The download task for id 7 is absent at first and appears only after the main looper
		// runs for 4 seconds.
		assertTrue(tasks.isEmpty());
		idle(4);
		assertEquals(7L, tasks.get(0).id);
		// A null id still switches, and the wallpaper info then takes the name Dunes from the
		// zip's manifest.
		switchTo(zip, null);
		assertEquals("Dunes", LDWallpaperInfo.getInstance().getName());
	}

	@Test
	public void wallpaperEngine() {
		String dir = app.getCacheDir().getPath();
		// The engine must adopt this stored current path as the locker root.
		PrefWallpaperDate.getInstance(app).setCurrentPath(dir);
		var top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName(PICKER, "Preview");
		// With the picker on top of the running task list, becoming visible must show the preview
		// hint toast.
		shadowOf(app.getSystemService(ActivityManager.class)).setTasks(List.of(top));
		var engine = Robolectric.buildService(LDWallpaperService.class).create().get().onCreateEngine();
		engine.onCreate(null);
		engine.onVisibilityChanged(true);
		idle(0);
		assertEquals(dir, LockerManager.ROOT_CURRENT_PATH);
		assertEquals(app.getString(R.string.wallpaper_preview_hint), ((TextView) ShadowToast.getLatestToast().getView()).getText());
		// Becoming visible also logs onResume with the service class name under the MobclickAgent
		// tag.
		assertEquals("onResume " + LDWallpaperService.class.getName(), ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
	}
}
