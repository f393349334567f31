package com.yz.game.sdk.request;

import co.jaldera.foundation.action.LDActionDelegate;

import org.json.JSONObject;

public class GetProtectRequest extends SdkRequest<GetProtectRequest.Callback> {

	public static interface Callback extends LDActionDelegate {
		public void onSuccessGetProtect(String question);

		public void onFailGetProtect(String message);
	}

	private GetProtectRequest(String sessionId) {
		super("user/protect/get", "sessionid", sessionId);
	}

	public static GetProtectRequest create(String sessionId) {
		return new GetProtectRequest(sessionId);
	}

	@Override
	void succeed(JSONObject json) {
		callback.onSuccessGetProtect(json.optString("question"));
	}

	@Override
	void fail(String message) {
		callback.onFailGetProtect(message);
	}
}
