/*
 * Robolectric tests that call the Unity-facing CallbackCenter entry points against a local stub
 * server and check the replies. Each test starts the server, clears UnityPlayer.sent and builds a
 * fresh UnityPlayerActivity. Replies to Unity are read from the newest sent entry, which holds the
 * target, the event name and the payload. Server calls are read from PluginRoutes.records.
 * TestSupport.settle runs after each asynchronous step, before anything is asserted.
 */
package co.jaldera.game.unity.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.PackageInfo;
import android.os.*;
import android.view.ViewGroup;
import android.webkit.WebView;
import co.jaldera.game.unity.plugin.ui.dialog.DialogUpdate;
import com.unity3d.player.*;
import com.yz.aaa.R;
import com.yz.game.sdk.pay.GlobalObjectHolder;
import com.yz.game.sdk.store.SessionStore;
import com.yz.game.sdk.ui.base.BaseActivity;
import com.yz.game.sdk.ui.dialog.DialogLogin_new;
import com.yz.stub.billing.SmsBilling;
import com.yz.stub.server.PluginRoutes;
import com.yz.testing.TestSupport;
import java.nio.file.Files;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CallbackCenterTest {
	/**
	 * The host activity whose started intents next() reads.
	 */
	private Activity a;

	@Before
	public void setUp() {
		TestSupport.startServer();
		// Cleared so last() sees only messages from the current test.
		UnityPlayer.sent.clear();
		a = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
	}

	/**
	 * Index 0 is the target object, 1 the event such as LoginSuccess, and 2 the payload text.
	 */
	private static String[] last() {
		return UnityPlayer.sent.get(UnityPlayer.sent.size() - 1);
	}

	/**
	 * back counts from the end of the route's list, so 1 is the newest record and 2 the one before
	 * it.
	 */
	private static Map<String, String> rec(String path, int back) {
		List<Map<String, String>> l = PluginRoutes.records.get("/plugin/" + path);
		return l.get(l.size() - back);
	}

	/**
	 * Settles first so that an activity started by asynchronous work is recorded; Robolectric
	 * returns null when none was started and removes the one it returns.
	 */
	private Intent next() {
		TestSupport.settle();
		return shadowOf(a).getNextStartedActivity();
	}

	/**
	 * Starts login for the given Unity target and returns the latest dialog the flow has shown.
	 */
	private static Dialog login(String target, boolean auto) {
		CallbackCenter.startLogin(target, auto);
		TestSupport.settle();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void loginOrADueUpdate() {
		// An advertised versionCode of 2 makes login open DialogUpdate first; cancelling it then
		// leads to DialogLogin_new.
		PluginRoutes.versions.put(a.getPackageName(), Map.of("versionCode", 2, "versionName", "1.1", "url", "u"));
		Dialog d = login("Camera", false);
		assertTrue(d instanceof DialogUpdate);
		PluginRoutes.versions.clear();
		d.findViewById(R.id.update_btn_cancel).performClick();
		TestSupport.settle();
		d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof DialogLogin_new);
		// Quick play must log in, and the LoginSuccess payload must carry the uid now saved in
		// SessionStore.
		d.findViewById(R.id.yz_quickplay).performClick();
		TestSupport.settle();
		assertEquals("LoginSuccess", last()[1]);
		assertTrue(last()[2].contains("\"uid\":\"" + SessionStore.getInstance().getSession().getUid() + "\""));
		login("Menu", true); // reuses the session
		assertEquals("Menu", last()[0]);
		CallbackCenter.changeAccount();
		// changeAccount is answered on Camera with an empty payload, even after the Menu login.
		assertArrayEquals(new String[] { "Camera", "ChangeAccount", "" }, last());
	}

	/**
	 * Order ids are echoed back: the last argument is x plus the order id, so o1 comes back in the
	 * payload as callbackInfo xo1.
	 */
	private static void pay(String mode, String order) {
		CallbackCenter.startPay(mode, "C", order, "6", "gold", "x" + order);
	}

	@Test
	public void payBySdkOrSms() {
		pay("AliPay", "o1");
		// The pay page opens in a BaseActivity built from the started intent; picking the AliPay
		// row and paying ends in PayFail here.
		BaseActivity p = Robolectric.buildActivity(BaseActivity.class, next()).setup().get();
		p.findViewById(R.id.item_alipay_label).findViewById(R.id.txt_name).performClick();
		TestSupport.settle();
		p.findViewById(R.id.btn_pay).performClick();
		TestSupport.settle();
		assertEquals("PayFail", last()[1]);
		assertTrue(last()[2].contains("\"callbackInfo\":\"xo1\""));
		// With SMS billing marked as paid, the SMS mode succeeds without starting any activity;
		// the flag is reset at once so later cases run unpaid.
		SmsBilling.setPaid(true);
		pay("SMS", "o2");
		TestSupport.settle();
		SmsBilling.setPaid(false);
		assertEquals("PaySuccess", last()[1]);
		assertNull(next());
		pay("SMS", "o3"); // unpaid: the SDK pay list
		assertNotNull(next());
		// The unpaid fallback also keeps o3 as the coop order id.
		assertEquals("o3", GlobalObjectHolder.getCoopOrderId());
		PackageInfo wx = new PackageInfo();
		wx.packageName = "com.tencent.mm";
		// Once a package with this name is installed, the unpaid SMS path starts no activity and
		// reports PayFail instead.
		shadowOf(a.getPackageManager()).installPackage(wx);
		pay("SMS", "o4"); // unpaid: on to WeChat
		assertNull(next());
		assertEquals("PayFail", last()[1]);
		CallbackCenter.startPay("SMS", "C", "o5", "0", "gold", "xo5"); // invalid request
		TestSupport.settle();
		// Even the rejected request answers with its own callback info.
		assertTrue(last()[2].contains("\"callbackInfo\":\"xo5\""));
	}

	@Test
	public void userCentreHeadGameAndFinish() throws Exception {
		// The saved session supplies user id u7, which the uploaded head path must contain.
		SessionStore.getInstance().save(new SessionStore.Session("u7", "tom", "s7", "t7"));
		CallbackCenter.startShowInfo("C");
		assertEquals(BaseActivity.class.getName(), next().getComponent().getClassName());
		// A one-byte temp file is enough to upload; the same path with x appended names no file
		// and gives EditHeadFail.
		String head = Files.write(Files.createTempFile("h", ".png"), new byte[] { 1 }).toString();
		CallbackCenter.startEditHead(head);
		TestSupport.settle();
		assertEquals("EditHeadSuccess", last()[1]);
		assertTrue(last()[2].contains("/plugin/head/u7_"));
		CallbackCenter.startEditHead(head + "x");
		TestSupport.settle();
		assertEquals("EditHeadFail", last()[1]);
		CallbackCenter.onGame(3);
		CallbackCenter.onFinish();
		TestSupport.settle();
		// onGame and onFinish each post to the game route, so rec(game, 2) is the onGame(3) record
		// and rec(game, 1) is the finish event.
		assertEquals("3", rec("game", 2).get("extent"));
		assertEquals("finish", rec("game", 1).get("event"));
		// Finish is also answered to Unity on Camera with an empty payload.
		assertArrayEquals(new String[] { "Camera", "Finish", "" }, last());
	}

	@Test
	public void gameLogAndStat() {
		// Log and stat calls post to their own routes, with the log text in info and the second
		// stat argument in proptype.
		CallbackCenter.GameLog(2, "L2");
		CallbackCenter.GameStat("gold", "buy");
		TestSupport.settle();
		assertEquals("L2", rec("log", 1).get("info"));
		assertEquals("buy", rec("stat", 1).get("proptype"));
	}

	private String url() {
		TestSupport.settle();
		// The page is read from the WebView placed as the first child of the latest dialog's
		// content view.
		var web = (WebView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
		return shadowOf(web).getLastLoadedUrl();
	}

	private String shared() {
		// Share intents are choosers, so the shared text sits inside the wrapped EXTRA_INTENT.
		return next().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void pagesIntentsAndValues() {
		CallbackCenter.openWebView("1", "t", "http://e");
		assertEquals("http://e", url());
		CallbackCenter.Notice("1", "http://n");
		assertEquals("http://n", url());
		CallbackCenter.UpDateGame("http://g");
		// The game update starts an activity whose data is the given URL.
		assertEquals("http://g", next().getDataString());
		CallbackCenter.startShare("s1");
		assertEquals("s1", shared());
		CallbackCenter.openShare("t", "l", "Play", "s2");
		// openShare joins its third and fourth arguments with a space; the first two do not appear
		// in the text.
		assertEquals("Play s2", shared());
		CallbackCenter.copyString("C9");
		TestSupport.settle();
		assertEquals("C9", a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(a.getString(R.string.app_name), CallbackCenter.getApplicationName());
		// Without CHANNEL_ID meta-data the channel is default. Once the package meta-data sets it,
		// the next call returns c1, so the value is not kept from the first call.
		assertEquals("default", CallbackCenter.getChannelId());
		Bundle m = new Bundle();
		m.putString("CHANNEL_ID", "c1");
		shadowOf(a.getPackageManager()).getInternalMutablePackageInfo(a.getPackageName()).applicationInfo.metaData = m;
		assertEquals("c1", CallbackCenter.getChannelId());
		assertEquals(Build.MODEL, CallbackCenter.getDeviceName());
	}
}
