/*
 * Editor-action listener that calls onEnterButtonClicked on the given DialogRegisterSetPassword
 * for any action.
 */
package com.yz.game.sdk.ui.dialog;

final class SetPasswordEditorListener extends RegisterEditorListener {
	SetPasswordEditorListener(final DialogRegisterSetPassword dialog) {
		super(new Runnable() {
			@Override
			public void run() {
				dialog.onEnterButtonClicked();
			}
		});
	}
}
