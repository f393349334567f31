/*
 * Runnable that switches a BaseFragment to its error group; extended by fragment-specific
 * subclasses.
 */
package com.yz.game.sdk.ui;

import com.yz.game.sdk.ui.base.BaseFragment;

class LoadUserInfoFailTask implements Runnable {
	private final BaseFragment fragment;

	LoadUserInfoFailTask(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.showErrorGroup();
	}
}
