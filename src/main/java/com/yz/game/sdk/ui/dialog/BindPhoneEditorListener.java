package com.yz.game.sdk.ui.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

final class BindPhoneEditorListener implements TextView.OnEditorActionListener {
	private final DialogBindPhone dialog;

	BindPhoneEditorListener(DialogBindPhone dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		dialog.onBindPhoneClicked();
		return true;
	}
}
