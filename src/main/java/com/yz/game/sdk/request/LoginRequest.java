/*
 * Sends an account login request with the account and password as its two parameters.
 */
package com.yz.game.sdk.request;

public final class LoginRequest extends AccountRequest {
	private LoginRequest(String account, String password) {
		super("login", "account", account, "password", password);
	}

	public static LoginRequest create(String account, String password) {
		return new LoginRequest(account, password);
	}
}
