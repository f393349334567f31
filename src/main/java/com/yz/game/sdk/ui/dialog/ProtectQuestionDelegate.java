package com.yz.game.sdk.ui.dialog;

import com.yz.game.sdk.model.ProtectQuestion;

public interface ProtectQuestionDelegate {
	public void onPickedQuestion(ProtectQuestion question);

	public static final ProtectQuestionDelegate NO_OP = new ProtectQuestionDelegate() {

		@Override
		public void onPickedQuestion(ProtectQuestion question) {
		}
	};
}
