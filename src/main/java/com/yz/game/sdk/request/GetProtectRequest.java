/*
 * Asks for the security question of the session's user and reports either the question or an error
 * message through its own callback pair.
 */
package com.yz.game.sdk.request;

import co.jaldera.foundation.action.LDActionDelegate;

import org.json.JSONObject;

public class GetProtectRequest extends SdkRequest<GetProtectRequest.Callback> {
	public interface Callback extends LDActionDelegate {
		void onSuccessGetProtect(String question);
		void onFailGetProtect(String message);
	}

	private GetProtectRequest(String sessionId) {
		super("user/protect/get", "sessionid", sessionId);
	}

	public static GetProtectRequest create(String sessionId) {
		return new GetProtectRequest(sessionId);
	}

	@Override
	void succeed(JSONObject json) {
		// optString yields an empty string when the response has no question field.
		callback.onSuccessGetProtect(json.optString("question"));
	}

	@Override
	void fail(String message) {
		callback.onFailGetProtect(message);
	}
}
