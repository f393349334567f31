package co.jaldera.game.unity.plugin.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import co.jaldera.foundation.utils.net.LDResponseHandle;
import co.jaldera.game.unity.plugin.StatRequestCallback;
import co.jaldera.game.unity.plugin.net.StatRequest;
import co.jaldera.game.unity.plugin.receiver.UploadHeadEventReceiver;

import com.yz.game.plugin.open.delegate.LDLoginEventDelegate;
import com.yz.game.plugin.open.delegate.LDPaymentEventDelegate;
import com.yz.game.sdk.pay.GlobalObjectHolder;
import com.yz.game.sdk.service.YZPlatformSDK;
import com.yz.game.sdk.service.protocol.YZLoginEventDelegate;
import com.yz.game.sdk.service.protocol.YZPaymentEventDelegate;
import com.yz.game.sdk.store.SessionStore;
import com.yz.game.sdk.ui.PageLauncher;

import org.json.JSONObject;

import java.io.File;
import java.nio.file.Files;

public final class GameSdkManager {
	private static final String URL = "http://plugin.api.example/plugin/";
	private static final GameSdkManager instance = new GameSdkManager();

	public static GameSdkManager getInstance() {
		return instance;
	}

	public String getUUID() {
		return YZPlatformSDK.alloc().getUUID();
	}

	public void GameLog(int nStep, String strInfo, String uuid) {
		StatRequest.create(uuid, URL + "log").put("step", String.valueOf(nStep)).put("info", strInfo)
				.send(new StatRequestCallback(GlobalObjectHolder.getApplicationContext()));
	}

	public void TaskGame(String propName, String propType) {
		StatRequest.create(getUUID(), URL + "stat").put("propname", propName).put("proptype", propType)
				.send(new StatRequestCallback(GlobalObjectHolder.getApplicationContext()));
	}

	public void onGame(Activity activity, int nExtent) {
		StatRequest.create(getUUID(), URL + "game").put("event", "game").put("extent", String.valueOf(nExtent))
				.send(new StatRequestCallback(activity));
	}

	public void onFinish(Activity activity, LDResponseHandle callback) {
		StatRequest.create(getUUID(), URL + "game").put("event", "finish").send(callback);
	}

	public void login(Activity activity, final LDLoginEventDelegate delegate, boolean isDefaultLogin) {
		YZPlatformSDK sdk = YZPlatformSDK.alloc();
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

	public void pay(Activity activity, float amount, String orderId, final LDPaymentEventDelegate delegate) {
		GlobalObjectHolder.setCoopOrderId(orderId);
		GlobalObjectHolder.setPreferRecharageAmount(amount);
		GlobalObjectHolder.setPaymentEventDelegate(new YZPaymentEventDelegate() {
			@Override
			public void onPaymentSuccess(String orderId) {
				delegate.onPaymentSuccess(orderId);
			}

			@Override
			public void onPaymentFail(String orderId, String message) {
				delegate.onPaymentFail(orderId, message);
			}
		});
		PageLauncher.showPayList(activity);
	}

	public void uploadHead(final Context context, String path) {
		byte[] data;
		try {
			data = Files.readAllBytes(new File(path).toPath());
		} catch (Exception e) {
			UploadHeadEventReceiver.sendEvent(context, null, "头像文件读取失败");
			return;
		}
		StatRequest.create(getUUID(), URL + "head").put("data", Base64.encodeToString(data, Base64.NO_WRAP))
				.send(new LDResponseHandle() {
					@Override
					public void onCallback(String text) {
						try {
							JSONObject json = new JSONObject(text);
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
