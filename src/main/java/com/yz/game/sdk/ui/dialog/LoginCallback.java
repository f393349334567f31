/*
 * Completes a DialogLogin request. Success closes the dialog and gives the response and the typed
 * password to the platform SDK. Failure only forwards the message, so the dialog stays open for
 * another try.
 */
package com.yz.game.sdk.ui.dialog;

import com.yz.game.sdk.request.AccountRequest;
import com.yz.game.sdk.service.YZPlatformSDK;

import org.json.JSONObject;

final class LoginCallback extends AccountRequest.Callback {
	private final DialogLogin dialog;
	private final String password;

	LoginCallback(DialogLogin dialog, String password) {
		this.dialog = dialog;
		this.password = password;
	}

	@Override
	public void onSuccess(JSONObject json) {
		dialog.dismiss();
		YZPlatformSDK.alloc().onLoginSuccess(json, password);
	}

	@Override
	public void onFail(String message) {
		YZPlatformSDK.alloc().onLoginFail(message);
	}
}
