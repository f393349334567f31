package com.yz.game.sdk.ui;

/**
 * 充值卡页：显示选中的卡类型。
 */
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
