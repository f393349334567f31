/*
 * Sends the session id and a security answer to user/protect/verify through SdkRequest. Start is
 * not overridden, so Callback hears only the outcome: success, or failure with the server's
 * message or the network error text.
 */
package com.yz.game.sdk.request;

import co.jaldera.foundation.action.LDActionDelegate;

import org.json.JSONObject;

public class VerifyAnswerRequest extends SdkRequest<VerifyAnswerRequest.Callback> {
	public interface Callback extends LDActionDelegate {
		void onSuccessVerifyAnswer();
		void onFailVerifyAnswer(String message);
	}

	private VerifyAnswerRequest(String sessionId, String answer) {
		super("user/protect/verify", "sessionid", sessionId, "answer", answer);
	}

	public static VerifyAnswerRequest create(String sessionId, String answer) {
		return new VerifyAnswerRequest(sessionId, answer);
	}

	@Override
	void succeed(JSONObject json) {
		callback.onSuccessVerifyAnswer();
	}

	@Override
	void fail(String message) {
		callback.onFailVerifyAnswer(message);
	}
}
