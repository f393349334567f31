/*
 * Builds an AccountRequest for the setpassword path, passing the account name and the password as
 * its two key-value pairs.
 */
package com.yz.game.sdk.request;

public final class SetPasswordRequest extends AccountRequest {
	private SetPasswordRequest(String account, String password) {
		super("setpassword", "account", account, "password", password);
	}

	public static SetPasswordRequest create(String account, String password) {
		return new SetPasswordRequest(account, password);
	}
}
