package com.yz.game.sdk.ui.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * 在最后一个输入框按下键盘的完成键，等于点了提交按钮。
 */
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
