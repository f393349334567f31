/*
 * Sends the session id, the chosen question and its answer to user/protect/set through SdkRequest.
 * Its start, success and fail hooks are mapped one-to-one onto SetProtectCallback, and the success
 * body is not read.
 */
package com.yz.game.sdk.request;

import org.json.JSONObject;

public class SetProtectionRequest extends SdkRequest<SetProtectCallback> {
	private SetProtectionRequest(String sessionId, String question, String answer) {
		super("user/protect/set", "sessionid", sessionId, "question", question, "answer", answer);
	}

	public static SetProtectionRequest create(String sessionId, String question, String answer) {
		return new SetProtectionRequest(sessionId, question, answer);
	}

	@Override
	void start() {
		callback.onStartSetProtection();
	}

	@Override
	void succeed(JSONObject json) {
		callback.onSuccessSetProtection();
	}

	@Override
	void fail(String message) {
		callback.onFailSetProtection(message);
	}
}
