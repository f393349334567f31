package com.yz.game.sdk.ui.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

final class SetPasswordEditorListener implements TextView.OnEditorActionListener {
	private final DialogRegisterSetPassword dialog;

	SetPasswordEditorListener(DialogRegisterSetPassword dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		dialog.onEnterButtonClicked();
		return true;
	}
}
