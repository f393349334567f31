/*
 * Treats any editor action from the answer field, whatever its action id, as a submit on
 * FragSetProtect and reports the action as consumed.
 */
package com.yz.game.sdk.ui;

import android.view.KeyEvent;
import android.widget.TextView;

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
