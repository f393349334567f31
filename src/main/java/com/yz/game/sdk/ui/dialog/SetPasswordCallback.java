/*
 * On a successful set-password request, reads the password typed into the pwd_et_one field and
 * closes DialogRegisterSetPassword. It then logs in through the platform SDK with the response and
 * that password. Failures are only toasted, leaving the dialog open.
 */
package com.yz.game.sdk.ui.dialog;

import android.widget.TextView;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.game.sdk.request.AccountRequest;
import com.yz.game.sdk.service.YZPlatformSDK;

import org.json.JSONObject;

final class SetPasswordCallback extends AccountRequest.Callback {
	private final DialogRegisterSetPassword dialog;

	SetPasswordCallback(DialogRegisterSetPassword dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(JSONObject json) {
		TextView password = (TextView) dialog.findViewById(LDContextHelper.getId("pwd_et_one"));
		dialog.dismiss();
		YZPlatformSDK.alloc().onLoginSuccess(json, password.getText().toString());
	}

	@Override
	public void onFail(String message) {
		dialog.showToast(message);
	}
}
