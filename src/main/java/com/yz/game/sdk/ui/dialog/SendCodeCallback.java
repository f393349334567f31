/*
 * Handles a send-verification-code response for a dialog that has a code button. Success toasts
 * that the code was sent and starts a 60-second countdown through the Countdown hook. Failure
 * toasts the message and restores the button with CountdownTask.reset. Each dialog supplies its
 * own Countdown.
 */
package com.yz.game.sdk.ui.dialog;

import android.widget.TextView;

import com.yz.game.sdk.request.AccountRequest;
import com.yz.game.sdk.ui.base.BaseAsyncDialog;

import org.json.JSONObject;

class SendCodeCallback extends AccountRequest.Callback {
	interface Countdown {
		void start(int seconds);
	}

	private final BaseAsyncDialog dialog;
	private final TextView button;
	private final Countdown countdown;

	SendCodeCallback(final DialogRegister dialog) {
		this(dialog, dialog.verifyCodeButton, new Countdown() {
			@Override
			public void start(int seconds) {
				dialog.setCountdown(seconds);
			}
		});
	}

	SendCodeCallback(BaseAsyncDialog dialog, TextView button, Countdown countdown) {
		this.dialog = dialog;
		this.button = button;
		this.countdown = countdown;
	}

	@Override
	public void onSuccess(JSONObject json) {
		dialog.showToast("验证码已发送");
		countdown.start(60);
	}

	@Override
	public void onFail(String message) {
		dialog.showToast(message);
		CountdownTask.reset(button);
	}
}
