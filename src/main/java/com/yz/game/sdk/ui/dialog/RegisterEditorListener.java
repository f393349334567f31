package com.yz.game.sdk.ui.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

final class RegisterEditorListener implements TextView.OnEditorActionListener {
	private final DialogRegister dialog;

	RegisterEditorListener(DialogRegister dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		dialog.onRegisterButtonClicked();
		return true;
	}
}
