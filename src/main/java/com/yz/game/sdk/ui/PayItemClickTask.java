/*
 * Runnable applying a pay-item click on FragPayList: it first highlights the clicked view's
 * background, then updates the pay buttons to match that item.
 */
package com.yz.game.sdk.ui;

import android.view.View;

final class PayItemClickTask implements Runnable {
	private final FragPayList fragment;
	private final View view;

	PayItemClickTask(FragPayList fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public void run() {
		fragment.setItemBg(view);
		fragment.changePayBtnsStatus(view);
	}
}
