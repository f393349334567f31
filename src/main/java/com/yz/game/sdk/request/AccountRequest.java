/*
 * Sends an SDK request under the account path with alternating key and value strings, and turns
 * the result into one of two callback calls.
 */
package com.yz.game.sdk.request;

import co.jaldera.foundation.action.LDActionDelegate;

import org.json.JSONObject;

public class AccountRequest extends SdkRequest<AccountRequest.Callback> {
	public static final String NETWORK_ERROR = SdkRequest.NETWORK_ERROR;
	public static abstract class Callback implements LDActionDelegate {
		public abstract void onSuccess(JSONObject json);
		public abstract void onFail(String message);
	}

	public AccountRequest(String path, String... keyValues) {
		// For example, "login" becomes "account/login". keyValues run key, value, key, value, as
		// in LoginRequest.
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
