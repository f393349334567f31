package com.yz.game.sdk.request;

import android.os.Handler;
import android.os.Looper;

import co.jaldera.foundation.action.LDAction;
import co.jaldera.foundation.action.LDActionDelegate;
import co.jaldera.foundation.action.LDNetworkAction;
import co.jaldera.foundation.utils.net.LDHttpClient;
import co.jaldera.foundation.utils.net.LDResponseHandle;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号服务器的请求：POST 参数到 /sdk/account/{path}，"code" 为 1 时成功。结果在主线程交给回调。
 */
public class AccountRequest extends LDNetworkAction<AccountRequest.Callback> {
	public static final String NETWORK_ERROR = "网络连接失败，请稍后再试";
	private static final String URL = "http://sdk.api.example/sdk/account/";

	public static abstract class Callback implements LDActionDelegate {
		public abstract void onSuccess(JSONObject json);

		public abstract void onFail(String message);
	}

	private final String path;
	private final Map<String, String> params = new HashMap<String, String>();
	private Callback callback;

	/** keyValues: 参数名和值交替排列 */
	public AccountRequest(String path, String... keyValues) {
		this.path = path;
		for (int i = 0; i < keyValues.length; i += 2) {
			params.put(keyValues[i], keyValues[i + 1]);
		}
	}

	public AccountRequest setCallback(Callback callback) {
		this.callback = callback;
		return this;
	}

	@Override
	public LDAction setDelegate(Callback delegate) {
		return setCallback(delegate);
	}

	@Override
	protected void runCore() {
		LDHttpClient.post(URL + path, params, new LDResponseHandle() {
			@Override
			public void onCallback(String text) {
				try {
					JSONObject json = new JSONObject(text);
					if (json.optInt("code") == 1) {
						deliver(json, null);
					} else {
						deliver(null, json.optString("msg", NETWORK_ERROR));
					}
				} catch (Exception e) {
					onFail();
				}
			}

			@Override
			public void onFail() {
				deliver(null, NETWORK_ERROR);
			}
		});
	}

	private void deliver(final JSONObject json, final String message) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					if (json != null) callback.onSuccess(json);
					else callback.onFail(message);
				}
				dispatchOnExecuteCompleteEvent();
			}
		});
	}
}
