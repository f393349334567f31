package com.yz.game.sdk.ui.dialog;

final class VerifyCodeCallback extends SendCodeCallback {
	VerifyCodeCallback(DialogBindPhone dialog) {
		super(dialog, dialog.verifyCodeButton, dialog::setCountdown);
	}
}
