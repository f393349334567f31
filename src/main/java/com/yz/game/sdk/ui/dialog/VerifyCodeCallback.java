/*
 * Send-code handling for DialogBindPhone, whose countdown starts through that dialog's
 * setCountdown.
 */
package com.yz.game.sdk.ui.dialog;

final class VerifyCodeCallback extends SendCodeCallback {
	VerifyCodeCallback(final DialogBindPhone dialog) {
		super(dialog, dialog.verifyCodeButton, new Countdown() {
			@Override
			public void start(int seconds) {
				dialog.setCountdown(seconds);
			}
		});
	}
}
