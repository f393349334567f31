/*
 * Handles the result of a protect-answer verification for a FragSetProtect screen. On success it
 * posts a form reset to the fragment: a prompt to set a new question, the select-question hint, an
 * empty answer and a clickable question group. On failure it only toasts the server message.
 */
package com.yz.game.sdk.ui;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.game.sdk.request.VerifyAnswerRequest;

final class VerifyAnswerListener implements VerifyAnswerRequest.Callback {
	private final FragSetProtect fragment;

	VerifyAnswerListener(FragSetProtect fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccessVerifyAnswer() {
		fragment.uiPost(new Runnable() {
			@Override
			public void run() {
				fragment.selectedIndex = 0;
				fragment.hintText.setText("验证通过，请设置新的密保问题");
				fragment.questionText.setText(LDContextHelper.getString("hint_select_protect_question"));
				fragment.answerInput.setText("");
				fragment.questionGroup.setClickable(true);
			}
		});
	}

	@Override
	public void onFailVerifyAnswer(String message) {
		fragment.showToast(message);
	}
}
