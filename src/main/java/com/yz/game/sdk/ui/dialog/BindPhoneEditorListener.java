/*
 * Editor-action listener that calls onBindPhoneClicked on the given DialogBindPhone.
 */
package com.yz.game.sdk.ui.dialog;

final class BindPhoneEditorListener extends RegisterEditorListener {
	BindPhoneEditorListener(final DialogBindPhone dialog) {
		super(new Runnable() {
			@Override
			public void run() {
				dialog.onBindPhoneClicked();
			}
		});
	}
}
