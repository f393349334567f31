/*
 * Editor-action listener that runs a fixed action on every editor action and returns true to
 * report it handled. The DialogRegister constructor uses the register click as the action;
 * subclasses pass their own.
 */
package com.yz.game.sdk.ui.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

class RegisterEditorListener implements TextView.OnEditorActionListener {
	private final Runnable action;

	RegisterEditorListener(final DialogRegister dialog) {
		this(new Runnable() {
			@Override
			public void run() {
				dialog.onRegisterButtonClicked();
			}
		});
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
