/*
 * Finishes a visitor login for DialogLogin_new. Success saves the returned uid under "uuid" and
 * the value "yk" under "yazhai" in the dialog's preferences. It then closes the dialog and reports
 * the login to the SDK with a null password. Failure forwards the message to the SDK.
 */
package com.yz.game.sdk.ui.dialog;

import com.yz.game.sdk.request.AccountRequest;
import com.yz.game.sdk.service.YZPlatformSDK;

import org.json.JSONObject;

final class VisitorLoginCallback extends AccountRequest.Callback {
	private final DialogLogin_new dialog;

	VisitorLoginCallback(DialogLogin_new dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(JSONObject json) {
		dialog.preferences.edit().putString("uuid", json.optString("uid"))
				.putString("yazhai", "yk").apply();
		dialog.dismiss();
		YZPlatformSDK.alloc().onLoginSuccess(json, null);
	}

	@Override
	public void onFail(String message) {
		YZPlatformSDK.alloc().onLoginFail(message);
	}
}
