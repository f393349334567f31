/*
 * Singleton facade over the YZ platform SDK and the plugin's stat server. It posts analytics
 * events and runs login, reusing the current session if asked. It sends payments through global
 * SDK state and the pay list page, and uploads an avatar as Base64. Upload outcomes never return
 * directly: they travel as broadcasts through UploadHeadEventReceiver, so a receiver must be
 * registered before uploadHead runs.
 */
package co.jaldera.game.unity.plugin.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import co.jaldera.foundation.utils.net.LDResponseHandle;
import co.jaldera.game.unity.plugin.StatRequestCallback;
import co.jaldera.game.unity.plugin.WxPaymentEventDelegate;
import co.jaldera.game.unity.plugin.net.StatRequest;
import co.jaldera.game.unity.plugin.receiver.UploadHeadEventReceiver;

import com.yz.game.plugin.open.delegate.LDLoginEventDelegate;
import com.yz.game.plugin.open.delegate.LDPaymentEventDelegate;
import com.yz.game.sdk.pay.GlobalObjectHolder;
import com.yz.game.sdk.service.YZPlatformSDK;
import com.yz.game.sdk.service.protocol.YZLoginEventDelegate;
import com.yz.game.sdk.store.SessionStore;
import com.yz.game.sdk.ui.PageLauncher;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public final class GameSdkManager {
	private static final GameSdkManager instance = new GameSdkManager();

	public static GameSdkManager getInstance() {
		return instance;
	}

	public String getUUID() {
		return YZPlatformSDK.alloc().getUUID();
	}

	private static StatRequest stat(String uuid, String path, String key, String value) {
		// Builds a request to the plugin server under the given path, e.g. "log" or "head", with
		// one extra key/value pair beside the base uid, channel and device.
		return StatRequest.create(uuid, "http://plugin.api.example/plugin/" + path).put(key, value);
	}

	private static void send(StatRequest request) {
		request.send(new StatRequestCallback(GlobalObjectHolder.getApplicationContext()));
	}

	public void GameLog(int nStep, String strInfo, String uuid) {
		// The step is sent as decimal text, e.g. 3 becomes "3".
		send(stat(uuid, "log", "step", "" + nStep).put("info", strInfo));
	}

	public void TaskGame(String propName, String propType) {
		send(stat(getUUID(), "stat", "propname", propName).put("proptype", propType));
	}

	public void onGame(Activity activity, int nExtent) {
		send(stat(getUUID(), "game", "event", "game").put("extent", "" + nExtent));
	}

	/**
	 * Unlike the other events, the caller's own handler receives the reply instead of the logging
	 * handler.
	 */
	public void onFinish(Activity activity, LDResponseHandle callback) {
		stat(getUUID(), "game", "event", "finish").send(callback);
	}

	public void login(Activity activity, final LDLoginEventDelegate delegate, boolean isDefaultLogin) {
		YZPlatformSDK sdk = YZPlatformSDK.alloc();
		// When the default-login flag is set and the SDK already has a session, the stored session
		// is returned at once and no login UI opens.
		if (isDefaultLogin && sdk.isLogin()) {
			delegate.onLoginSuccess(SessionStore.getInstance().getSession());
			return;
		}
		sdk.login(activity, new YZLoginEventDelegate() {
			@Override
			public void onLoginSuccess(SessionStore.Session session) {
				delegate.onLoginSuccess(session);
			}

			@Override
			public void onLoginFail(String message) {
				delegate.onLoginFail(message);
			}
		});
	}

	public void pay(Activity activity, float amount, String orderId, LDPaymentEventDelegate delegate) {
		// The order id, amount and wrapped delegate are stored in GlobalObjectHolder before the
		// pay list opens; a later pay call overwrites them.
		GlobalObjectHolder.setCoopOrderId(orderId);
		GlobalObjectHolder.setPreferRechargeAmount(amount);
		GlobalObjectHolder.setPaymentEventDelegate(new WxPaymentEventDelegate(delegate));
		PageLauncher.showPayList(activity);
	}

	public void uploadHead(final Context context, String path) {
		String data;
		try {
			InputStream in = new FileInputStream(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				byte[] buf = new byte[8192];
				// Reads the whole file in 8 KB chunks; the loop stops when read returns 0 or -1.
				for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
			} finally {
				in.close();
			}
			// NO_WRAP keeps the Base64 text on one line, so it posts as a single form value.
			data = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
		} catch (Exception e) {
			// Any read failure, such as a missing path, is broadcast as a failure with a fixed
			// message, and no request is sent.
			UploadHeadEventReceiver.sendEvent(context, null, "头像文件读取失败");
			return;
		}
		stat(getUUID(), "head", "data", data).send(new LDResponseHandle() {
			@Override
			public void onCallback(String text) {
				try {
					JSONObject json = new JSONObject(text);
					// Only code 1 counts as success, and then url is sent; otherwise the server's
					// msg is sent. Bad JSON or a missing code falls to onFail.
					boolean ok = json.getInt("code") == 1;
					UploadHeadEventReceiver.sendEvent(context, ok ? json.getString("url") : null, ok ? null : json.optString("msg"));
				} catch (Exception e) {
					onFail();
				}
			}

			@Override
			public void onFail() {
				UploadHeadEventReceiver.sendEvent(context, null, "头像上传失败");
			}
		});
	}
}
