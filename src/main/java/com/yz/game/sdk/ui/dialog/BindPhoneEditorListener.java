package com.yz.game.sdk.ui.dialog;

final class BindPhoneEditorListener extends RegisterEditorListener {
	BindPhoneEditorListener(DialogBindPhone dialog) {
		super(dialog::onBindPhoneClicked);
	}
}
