package com.yz.aaa;

import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.service.wallpaper.WallpaperService;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import cn.kentson.ldengine.locker.manager.LockerManager;
import cn.kentson.ldengine.locker.manager.PrefWallpaperDate;
import cn.zjy.framework.download.DownloadState;
import cn.zjy.framework.download.DownloadTask;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;
import com.yz.aaa.pay.ActPayMain;
import com.yz.aaa.receiver.*;
import com.yz.aaa.service.*;
import com.yz.aaa.ui.ActLockScreen;
import com.yz.aaa.util.usersystem.LDUserInfo;
import com.yz.aaa.util.wallpaper.*;
import com.yz.aaa.wallpapernotification.BootCompletedReceiver;
import com.yz.game.sdk.model.PayType;
import com.yz.game.sdk.ui.FragRechageAmountList;
import com.yz.stub.server.StubServer;
import com.yz.testing.TestSupport;

import java.io.*;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.zip.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private int code;
	private String data;

	private Intent send(Intent intent) {
		TestSupport.startServer();
		app.sendBroadcast(intent);
		TestSupport.settle();
		return shadowOf(app).getNextStartedActivity();
	}

	private Intent send(Class<?> receiver, String action) {
		return send(new Intent(action).setClass(app, receiver));
	}

	@Test
	public void bootShowsLockScreenUnlessTurnedOffAndItUnlocksByButton() {
		Intent lock = send(BootCompeleteReceiver.class, null);
		assertEquals(LockAndUnLockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertEquals(app.getFilesDir() + "/ldengine/locker/resource", lock.getStringExtra("unlockResFilePath"));
		ActLockScreen screen = Robolectric.buildActivity(ActLockScreen.class, lock).setup().get();
		screen.findViewById(R.id.btn_unlock).performClick();
		assertTrue(screen.isFinishing());

		app.getSharedPreferences("app_settings", 0).edit().putBoolean("lock_screen_enabled", false).commit();
		assertNull(send(BootCompeleteReceiver.class, null));
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void screenOnShowsLockScreenButNotWhileRinging() {
		LockAndUnLockScreenService service = Robolectric.buildService(LockAndUnLockScreenService.class).create().get();
		TelephonyManager tm = service.getSystemService(TelephonyManager.class);
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertNull(send(new Intent(Intent.ACTION_SCREEN_ON)));
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertEquals(ActLockScreen.class.getName(), send(new Intent(Intent.ACTION_SCREEN_ON)).getComponent().getClassName());
	}

	private void message(String user) throws Exception {
		TestSupport.startServer();
		new URL("http://app.api.example/aaa/message/send?title=t&content=c&userName=" + user).openStream().close();
	}

	private String check() {
		send(MailBoxActionReceiver.class, "com.yz.aaa.ACTION.CHECK_MESSAGE");
		List<Notification> all = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
		return all.isEmpty() ? null : all.get(0).extras.getString(Notification.EXTRA_TITLE);
	}

	private boolean checking() {
		return shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream().anyMatch(a -> a.operation != null
				&& "com.yz.aaa.ACTION.CHECK_MESSAGE".equals(shadowOf(a.operation).getSavedIntent().getAction()));
	}

	@Test
	public void checkDeliversEachMessageOnceFromTheLastTime() throws Exception {
		message("amy");
		message("amy");
		LDUserInfo.setCurrent(new LDUserInfo("amy"));
		assertEquals("2 条未读消息", check());
		assertEquals("2 条未读消息", check());
		message("amy");
		assertEquals("3 条未读消息", check());
		send(MailBoxActionReceiver.class, "com.yz.aaa.ACTION.UNREAD_MSG_COUNT_UPDATE");
		assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
	}

	@Test
	public void loggedOutOrMessageDisabledUserFetchesNothingAndLogoutStopsTheCheck() throws Exception {
		message("bob");
		LDUserInfo bob = new LDUserInfo("bob");
		LDUserInfo.setCurrent(bob);
		bob.setLoggedOut(true);
		int requests = StubServer.requests.size();
		assertNull(check());
		Parcel parcel = Parcel.obtain();
		parcel.writeString("bob");
		parcel.writeInt(0);
		parcel.writeInt(0); // messages disabled
		parcel.setDataPosition(0);
		LDUserInfo.setCurrent(LDUserInfo.CREATOR.createFromParcel(parcel));
		send(MailBoxActionReceiver.class, "com.yz.aaa.userLoginSuccess");
		assertTrue(checking());
		assertNull(check());
		assertFalse(checking());
		assertEquals(requests, StubServer.requests.size());

		send(MailBoxActionReceiver.class, Intent.ACTION_USER_PRESENT);
		assertTrue(checking());
		send(MailBoxActionReceiver.class, "com.yz.aaa.userLogoutSuccess");
		assertFalse(checking());
	}

	private Intent download(String url, File save) {
		return send(new Intent().setClass(app, DownloadReceiver.class).putExtra("_displayName", "Game")
				.putExtra("_downUrl", url).putExtra("_savePath", save.getPath()));
	}

	@Test
	public void downloadSavesTheUrlAndOpensTheInstallerOrSaysItFailed() throws Exception {
		File save = new File(app.getCacheDir(), "dl/game.apk");
		Intent install = download("http://app.api.example/aaa/message/list?userName=nobody&since=0", save);
		assertEquals("{\"code\":1,\"messages\":[]}", new String(Files.readAllBytes(save.toPath()), "UTF-8"));
		assertEquals(Uri.fromFile(save), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());

		assertNull(download("http://app.api.example/aaa/none.apk", save));
		assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void turntableOpensAlipayRechargeAndShowsAReportedUpdate() {
		Intent pay = send(TurntableGameReceiver.class, "com.yz.aaa.turntablegame.go2rechargeview");
		ActPayMain act = Robolectric.buildActivity(ActPayMain.class, pay).setup().get();
		assertEquals(PayType.AliPay, ((FragRechageAmountList) act.getSupportFragmentManager().findFragmentById(android.R.id.content)).getType());

		send(TurntableGameReceiver.class, "com.yz.aaa.turntablegame.go2upgradenowview");
		assertNull(ShadowDialog.getLatestDialog());
		UmengUpdateAgent.setStandInResponse(new UpdateResponse(true, "2.0", "fixes"));
		try {
			send(TurntableGameReceiver.class, "com.yz.aaa.turntablegame.go2upgradenowview");
		} finally {
			UmengUpdateAgent.setStandInResponse(null);
		}
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void bootStartsDefendServiceWhichReEnablesReceiversNowAndEvery30s() {
		send(BootCompletedReceiver.class, null);
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(DefendService.class.getName(), started.getComponent().getClassName());

		PackageManager pm = app.getPackageManager();
		ComponentName mail = new ComponentName(app, MailBoxActionReceiver.class);
		ComponentName boot = new ComponentName(app, BootCompletedReceiver.class);
		pm.setComponentEnabledSetting(mail, COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
		Robolectric.buildService(DefendService.class, started).create();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(mail));

		pm.setComponentEnabledSetting(boot, COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals(COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(boot));
	}

	private void switchTo(String path, String id) {
		Intent intent = new Intent().setClass(app, LDSwitchWallpaperCommendReceiver.class)
				.putExtra("ldFile", path).putExtra("ldId", id).putExtra("ldName", "Sea");
		app.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
			public void onReceive(Context c, Intent i) {
				code = getResultCode();
				data = getResultData();
			}
		}, null, 0, null, null);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String livePicker() throws Exception {
		PackageInfo picker = new PackageInfo();
		picker.packageName = "com.android.wallpaper.livepicker";
		shadowOf(app.getPackageManager()).installPackage(picker);
		File zip = new File(app.getCacheDir(), "scene.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("manifest.xml"));
			out.write("<manifest><name>Dunes</name><author>Ann</author></manifest>".getBytes("UTF-8"));
		}
		return zip.getPath();
	}

	@Test
	public void switchRefusalsAnswerCodeThreeWithTheReason() throws Exception {
		switchTo("/none.zip", "7");
		assertEquals(3, code);
		assertEquals("Your device is not support Live Wall Paper", data);
		String zip = livePicker();
		switchTo(" ", "7");
		assertEquals("\" \" is illegal", data);
		switchTo("/none.zip", "7");
		assertEquals("\"/none.zip\" is not exists!", data);
		switchTo(zip, "x7");
		assertEquals(3, code);
		assertEquals("\"x7\" is illegal", data);
	}

	@Test
	public void switchUnpacksRecordsPicksAndSavesTheTaskAfterFourSeconds() throws Exception {
		switchTo(livePicker(), "7");
		assertEquals(2, code);
		assertTrue(new File(LockerManager.ROOT_CURRENT_PATH, "manifest.xml").isFile());
		assertEquals(LockerManager.ROOT_CURRENT_PATH, PrefWallpaperDate.getInstance(app).getCurrentPath());
		assertEquals("Sea", WallpaperPrefHelperImpl.getInstance().getName(7));
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(app).getNextStartedActivity().getAction());

		List<DownloadTask> tasks = MyApplication.instance.getDownloadManager().getTasks();
		assertTrue(tasks.isEmpty());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(7L, tasks.get(0).id);
		assertEquals(DownloadState.Complete, tasks.get(0).state);
	}

	@Test
	public void switchToTheLocalWallpaperReadsItsManifest() throws Exception {
		switchTo(livePicker(), null);
		assertEquals("Dunes", LDWallpaperInfo.getInstance().getName());
	}

	@Test
	public void wallpaperEngineLoadsTheCurrentSceneReportsAndHintsInThePicker() {
		String scene = LockerManager.ROOT_WALLPAPER_PATH2;
		new File(scene).mkdirs();
		PrefWallpaperDate.getInstance(app).setCurrentPath(scene);
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName("com.android.wallpaper.livepicker", "Preview");
		shadowOf(app.getSystemService(ActivityManager.class)).setTasks(List.of(top));

		LDWallpaperService service = Robolectric.buildService(LDWallpaperService.class).create().get();
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onCreate(null);
		engine.onVisibilityChanged(true);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(scene, LockerManager.ROOT_CURRENT_PATH);
		TextView hint = (TextView) ShadowToast.getLatestToast().getView();
		assertEquals(app.getString(R.string.wallpaper_preview_hint), hint.getText());
		assertEquals("onResume " + LDWallpaperService.class.getName(), ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
	}
}
