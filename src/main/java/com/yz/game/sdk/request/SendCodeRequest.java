/*
 * Builds an AccountRequest for the sendcode path with the phone number as its only parameter.
 */
package com.yz.game.sdk.request;

public final class SendCodeRequest extends AccountRequest {
	private SendCodeRequest(String phone) {
		super("sendcode", "phone", phone);
	}

	public static SendCodeRequest create(String phone) {
		return new SendCodeRequest(phone);
	}
}
