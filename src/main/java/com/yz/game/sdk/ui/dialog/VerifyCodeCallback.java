package com.yz.game.sdk.ui.dialog;

import com.yz.game.sdk.request.AccountRequest;

import org.json.JSONObject;

final class VerifyCodeCallback extends AccountRequest.Callback {
	private final DialogBindPhone dialog;

	VerifyCodeCallback(DialogBindPhone dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(JSONObject json) {
		dialog.showToast("验证码已发送");
		dialog.setCountdown(60);
	}

	@Override
	public void onFail(String message) {
		dialog.showToast(message);
		CountdownTask.reset(dialog.verifyCodeButton);
	}
}
