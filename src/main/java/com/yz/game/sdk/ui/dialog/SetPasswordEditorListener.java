package com.yz.game.sdk.ui.dialog;

final class SetPasswordEditorListener extends RegisterEditorListener {
	SetPasswordEditorListener(DialogRegisterSetPassword dialog) {
		super(dialog::onEnterButtonClicked);
	}
}
