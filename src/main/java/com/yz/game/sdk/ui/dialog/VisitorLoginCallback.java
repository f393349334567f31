package com.yz.game.sdk.ui.dialog;

import com.yz.game.sdk.request.AccountRequest;
import com.yz.game.sdk.service.YZPlatformSDK;

import org.json.JSONObject;

/**
 * 游客登录成功后记下游客 uuid 和 "yk"，下次打开登录入口时自动以游客登录。
 */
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
