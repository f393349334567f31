/*
 * Sends the session id with the old and new passwords to the user/modifypwd path through
 * SdkRequest, which does the HTTP post and reply parsing, and forwards the outcome to the nested
 * Callback on the main thread. A successful reply body is not read.
 */
package com.yz.game.sdk.request;

import co.jaldera.foundation.action.LDActionDelegate;

import org.json.JSONObject;

public class ModifyPwdRequest extends SdkRequest<ModifyPwdRequest.Callback> {
	public interface Callback extends LDActionDelegate {
		void onSuccessModifyPwd();
		void onFailModifyPwd(String message);
	}

	private ModifyPwdRequest(String sessionId, String oldPwd, String newPwd) {
		super("user/modifypwd", "sessionid", sessionId, "oldpwd", oldPwd, "newpwd", newPwd);
	}

	public static ModifyPwdRequest create(String sessionId, String oldPwd, String newPwd) {
		return new ModifyPwdRequest(sessionId, oldPwd, newPwd);
	}

	@Override
	void succeed(JSONObject json) {
		callback.onSuccessModifyPwd();
	}

	@Override
	void fail(String message) {
		callback.onFailModifyPwd(message);
	}
}
