package com.yz.game.sdk.ui;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * 密保页：在答案输入框按下键盘的完成键即提交。
 */
final class AnswerEditorActionListener implements TextView.OnEditorActionListener {
	private final FragSetProtect fragment;

	AnswerEditorActionListener(FragSetProtect fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		fragment.onSubmitButtonClicked();
		return true;
	}
}
