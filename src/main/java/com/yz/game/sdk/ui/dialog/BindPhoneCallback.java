/*
 * Handles the bind-phone result for DialogBindPhone. On success it toasts a bind-success message,
 * closes the dialog and passes the dialog's phone to the global bind-mobile delegate. On failure
 * it toasts the message and reports it to that same delegate.
 */
package com.yz.game.sdk.ui.dialog;

import com.yz.game.sdk.pay.GlobalObjectHolder;
import com.yz.game.sdk.request.AccountRequest;

import org.json.JSONObject;

final class BindPhoneCallback extends AccountRequest.Callback {
	private final DialogBindPhone dialog;

	BindPhoneCallback(DialogBindPhone dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(JSONObject json) {
		dialog.showToast("绑定成功");
		dialog.dismiss();
		GlobalObjectHolder.getBindMobileDelegate().onBindMobileSuccess(dialog.phone);
	}

	@Override
	public void onFail(String message) {
		dialog.showToast(message);
		GlobalObjectHolder.getBindMobileDelegate().onBindMobileFail(message);
	}
}
