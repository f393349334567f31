/*
 * Callback that receives a picked ProtectQuestion; NO_OP is a shared do-nothing instance that can
 * be passed where no reaction is wanted.
 */
package com.yz.game.sdk.ui.dialog;

import com.yz.game.sdk.model.ProtectQuestion;

public interface ProtectQuestionDelegate {
	void onPickedQuestion(ProtectQuestion question);

	ProtectQuestionDelegate NO_OP = new ProtectQuestionDelegate() {
		@Override
		public void onPickedQuestion(ProtectQuestion question) {
		}
	};
}
