package com.yz.game.sdk.request;

import co.jaldera.foundation.action.LDActionDelegate;

import org.json.JSONObject;

/**
 * 账号服务器的请求：POST 参数到 /sdk/account/{path}（见 SdkRequest），结果在主线程交给回调。
 */
public class AccountRequest extends SdkRequest<AccountRequest.Callback> {
	public static final String NETWORK_ERROR = SdkRequest.NETWORK_ERROR;

	public static abstract class Callback implements LDActionDelegate {
		public abstract void onSuccess(JSONObject json);

		public abstract void onFail(String message);
	}

	/** keyValues: 参数名和值交替排列 */
	public AccountRequest(String path, String... keyValues) {
		super("account/" + path, keyValues);
	}

	@Override
	void succeed(JSONObject json) {
		callback.onSuccess(json);
	}

	@Override
	void fail(String message) {
		callback.onFail(message);
	}
}
