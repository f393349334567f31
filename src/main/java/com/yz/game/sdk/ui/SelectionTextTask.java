/*
 * Runnable that writes the given text into FragPhoneCardRecharge's selection label, reading the
 * field directly.
 */
package com.yz.game.sdk.ui;

final class SelectionTextTask implements Runnable {
	private final FragPhoneCardRecharge fragment;
	private final String text;

	SelectionTextTask(FragPhoneCardRecharge fragment, String text) {
		this.fragment = fragment;
		this.text = text;
	}

	@Override
	public void run() {
		fragment.selectionText.setText(text);
	}
}
