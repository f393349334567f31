/*
 * Sends a bind-phone account request with the user id, session id, phone number and code as four
 * key-value pairs.
 */
package com.yz.game.sdk.request;

public final class BindPhoneRequest extends AccountRequest {
	private BindPhoneRequest(String uid, String sessionId, String phone, String code) {
		super("bindphone", "uid", uid, "sessionid", sessionId, "phone", phone, "code", code);
	}

	public static BindPhoneRequest create(String uid, String sessionId, String phone, String code) {
		return new BindPhoneRequest(uid, sessionId, phone, code);
	}
}
