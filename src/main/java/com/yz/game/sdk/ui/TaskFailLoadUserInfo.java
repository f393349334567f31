package com.yz.game.sdk.ui;

final class TaskFailLoadUserInfo implements Runnable {
	private final FragUserInfo fragment;

	TaskFailLoadUserInfo(FragUserInfo fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.showErrorGroup();
	}
}
