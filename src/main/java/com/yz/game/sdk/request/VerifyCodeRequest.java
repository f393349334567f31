/*
 * Builds an AccountRequest for the verifycode path, passing uid, session id and phone number as
 * its three key-value pairs.
 */
package com.yz.game.sdk.request;

public final class VerifyCodeRequest extends AccountRequest {
	private VerifyCodeRequest(String uid, String sessionId, String phone) {
		super("verifycode", "uid", uid, "sessionid", sessionId, "phone", phone);
	}

	public static VerifyCodeRequest create(String uid, String sessionId, String phone) {
		return new VerifyCodeRequest(uid, sessionId, phone);
	}
}
