/*
 * On a successful registration, stores the returned account name on DialogRegister, opens
 * DialogRegisterSetPassword for that account, then closes the register dialog. On failure it only
 * toasts the message.
 */
package com.yz.game.sdk.ui.dialog;

import com.yz.game.sdk.request.AccountRequest;

import org.json.JSONObject;

final class RegisterCallback extends AccountRequest.Callback {
	private final DialogRegister dialog;

	RegisterCallback(DialogRegister dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(JSONObject json) {
		dialog.accountName = json.optString("account");
		new DialogRegisterSetPassword(dialog.activity, dialog.accountName).show();
		dialog.dismiss();
	}

	@Override
	public void onFail(String message) {
		dialog.showToast(message);
	}
}
