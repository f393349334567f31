package com.yz.game.sdk.ui.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * 在最后一个输入框按下键盘的完成键，等于点了提交按钮。
 */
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
