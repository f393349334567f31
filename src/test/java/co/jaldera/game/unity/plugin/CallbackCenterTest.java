package co.jaldera.game.unity.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;

import co.jaldera.game.unity.plugin.ui.dialog.DialogUpdate;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.yz.aaa.R;
import com.yz.game.sdk.pay.GlobalObjectHolder;
import com.yz.game.sdk.store.SessionStore;
import com.yz.game.sdk.ui.base.BaseActivity;
import com.yz.game.sdk.ui.dialog.DialogLogin_new;
import com.yz.stub.billing.SmsBilling;
import com.yz.stub.server.PluginRoutes;
import com.yz.testing.TestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CallbackCenterTest {
	private Activity activity;

	@Before
	public void setUp() {
		TestSupport.startServer();
		UnityPlayer.sent.clear();
		PluginRoutes.versions.clear();
		activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
	}

	private static String[] lastSent() {
		return UnityPlayer.sent.get(UnityPlayer.sent.size() - 1);
	}

	private Intent nextStarted() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startLoginShowsTheUpdateDialogWhenANewerVersionIsPublished() {
		Map<String, Object> version = new HashMap<String, Object>();
		version.put("versionCode", 2);
		version.put("versionName", "1.1");
		version.put("url", "http://dl.example/game.apk");
		PluginRoutes.versions.put(activity.getPackageName(), version);
		CallbackCenter.startLogin("Camera", false);
		TestSupport.settle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof DialogUpdate);
		dialog.findViewById(R.id.update_btn_download).performClick();
		assertEquals("http://dl.example/game.apk", nextStarted().getDataString());
	}

	@Test
	public void startLoginLogsInThroughTheSdkAndAnswersUnity() {
		CallbackCenter.startLogin("Camera", false);
		TestSupport.settle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof DialogLogin_new);
		dialog.findViewById(R.id.yz_quickplay).performClick();
		TestSupport.settle();
		assertEquals("LoginSuccess", lastSent()[1]);
		String uid = SessionStore.getInstance().getSession().getUid();
		assertTrue(lastSent()[2].contains("\"uid\":\"" + uid + "\""));
		// a default login reuses the stored session without a dialog
		CallbackCenter.startLogin("Menu", true);
		TestSupport.settle();
		assertEquals("Menu", lastSent()[0]);
		CallbackCenter.changeAccount();
		assertArrayEquals(new String[] { "Camera", "ChangeAccount", "" }, lastSent());
	}

	@Test
	public void sdkPayOpensThePayListAndTheUnpaidAnswerReachesUnity() {
		CallbackCenter.startPay("AliPay", "Camera", "order-1", "6", "60金币", "extra-1");
		TestSupport.settle();
		BaseActivity payPage = Robolectric.buildActivity(BaseActivity.class, nextStarted()).setup().get();
		payPage.findViewById(R.id.item_alipay_label).findViewById(R.id.txt_name).performClick();
		TestSupport.settle();
		payPage.findViewById(R.id.btn_pay).performClick();
		TestSupport.settle();
		assertEquals("PayFail", lastSent()[1]);
		assertTrue(lastSent()[2].contains("\"callbackInfo\":\"extra-1\""));
	}

	@Test
	public void smsPayAnswersWhenPaidAndFallsBackToTheSdkPayListWhenUnpaid() {
		SmsBilling.setPaid(true);
		CallbackCenter.startPay("SMS", "Camera", "order-2", "6", "60金币", "extra-2");
		TestSupport.settle();
		SmsBilling.setPaid(false);
		assertEquals("PaySuccess", lastSent()[1]);
		assertEquals(null, nextStarted());
		CallbackCenter.startPay("SMS", "Camera", "order-3", "6", "60金币", "extra-3");
		TestSupport.settle();
		assertEquals(BaseActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertEquals("order-3", GlobalObjectHolder.getCoopOrderId());
		assertEquals(6f, GlobalObjectHolder.getPreferRechargeAmount(), 0f);
	}

	@Test
	public void userCentreEditHeadGameAndFinishReachTheirResults() throws Exception {
		SessionStore.getInstance().save(new SessionStore.Session("u7", "tom", "s7", "t7"));
		CallbackCenter.startShowInfo("Camera");
		TestSupport.settle();
		assertEquals(BaseActivity.class.getName(), nextStarted().getComponent().getClassName());
		File head = File.createTempFile("head", ".png");
		Files.write(head.toPath(), new byte[] { 1, 2, 3 });
		CallbackCenter.startEditHead(head.getPath());
		TestSupport.settle();
		assertEquals("EditHeadSuccess", lastSent()[1]);
		assertTrue(lastSent()[2].startsWith("http://plugin.api.example/plugin/head/u7_"));
		CallbackCenter.startEditHead(new File(head.getParent(), "missing.png").getPath());
		TestSupport.settle();
		assertEquals("EditHeadFail", lastSent()[1]);
		CallbackCenter.onGame(3);
		CallbackCenter.onFinish();
		TestSupport.settle();
		List<Map<String, String>> events = PluginRoutes.records.get("/plugin/game");
		assertEquals("3", events.get(events.size() - 2).get("extent"));
		assertEquals("finish", events.get(events.size() - 1).get("event"));
		assertArrayEquals(new String[] { "Camera", "Finish", "" }, lastSent());
	}

	@Test
	public void gameLogAndGameStatReachTheServer() {
		CallbackCenter.GameLog(2, "level-2");
		CallbackCenter.GameStat("gold", "buy");
		TestSupport.settle();
		List<Map<String, String>> logs = PluginRoutes.records.get("/plugin/log");
		assertEquals("level-2", logs.get(logs.size() - 1).get("info"));
		List<Map<String, String>> stats = PluginRoutes.records.get("/plugin/stat");
		assertEquals("buy", stats.get(stats.size() - 1).get("proptype"));
	}

	@Test
	public void pagesIntentsClipboardAndDeviceValues() {
		CallbackCenter.openWebView("1", "活动", "http://web.example/event");
		TestSupport.settle();
		assertEquals("http://web.example/event", loadedUrl(ShadowDialog.getLatestDialog()));
		CallbackCenter.Notice("1", "http://web.example/notice");
		TestSupport.settle();
		assertEquals("http://web.example/notice", loadedUrl(ShadowDialog.getLatestDialog()));
		CallbackCenter.UpDateGame("http://dl.example/game.apk");
		assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
		CallbackCenter.startShare("http://share.example/1");
		assertEquals("http://share.example/1", nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
		CallbackCenter.openShare("标题", "分享到", "快来玩", "http://share.example/2");
		TestSupport.settle();
		assertEquals("快来玩 http://share.example/2", nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
		CallbackCenter.copyString("CODE-9");
		TestSupport.settle();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("CODE-9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(activity.getString(R.string.app_name), CallbackCenter.getApplicationName());
		assertEquals("default", CallbackCenter.getChannelId());
		assertEquals(Build.MODEL, CallbackCenter.getDeviceName());
	}

	private static String loadedUrl(Dialog dialog) {
		WebView webView = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		return shadowOf(webView).getLastLoadedUrl();
	}
}
