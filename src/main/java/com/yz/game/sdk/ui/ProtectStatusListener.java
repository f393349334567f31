/*
 * Callback for GetProtectRequest that updates FragSetProtect on the UI thread through uiPost. A
 * non-empty question means protection is already set: it is shown and locked for answering.
 * Otherwise question selection is opened for setup.
 */
package com.yz.game.sdk.ui;

import android.text.TextUtils;

import com.yz.game.sdk.request.GetProtectRequest;

final class ProtectStatusListener implements GetProtectRequest.Callback {
	private final FragSetProtect fragment;

	ProtectStatusListener(FragSetProtect fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccessGetProtect(final String question) {
		fragment.uiPost(new Runnable() {
			@Override
			public void run() {
				boolean set = !TextUtils.isEmpty(question);
				// selectedIndex becomes 1 when a question exists and 0 when it is empty or null.
				fragment.selectedIndex = set ? 1 : 0;
				fragment.hintText.setText(set ? "您已设置密保，请回答问题以验证身份" : "您还没有设置密保，请选择问题并填写答案");
				if (set) fragment.questionText.setText(question);
				fragment.questionGroup.setClickable(!set);
				// Answer input and submit are enabled in both cases, but only once the status has
				// loaded.
				fragment.answerInput.setClickable(true);
				fragment.submitButton.setClickable(true);
			}
		});
	}

	@Override
	public void onFailGetProtect(final String message) {
		fragment.uiPost(new Runnable() {
			@Override
			public void run() {
				// On failure only the hint shows the message; the other controls keep their
				// earlier state.
				fragment.hintText.setText(message);
			}
		});
	}
}
