/*
 * Builds an AccountRequest for the register path, passing the phone number and verification code
 * as its key-value pairs.
 */
package com.yz.game.sdk.request;

public final class RegisterRequest extends AccountRequest {
	private RegisterRequest(String phone, String code) {
		super("register", "phone", phone, "code", code);
	}

	public static RegisterRequest create(String phone, String code) {
		return new RegisterRequest(phone, code);
	}
}
