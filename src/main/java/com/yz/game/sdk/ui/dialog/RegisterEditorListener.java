package com.yz.game.sdk.ui.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

class RegisterEditorListener implements TextView.OnEditorActionListener {
	private final Runnable action;

	RegisterEditorListener(DialogRegister dialog) {
		this(dialog::onRegisterButtonClicked);
	}

	RegisterEditorListener(Runnable action) {
		this.action = action;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		action.run();
		return true;
	}
}
