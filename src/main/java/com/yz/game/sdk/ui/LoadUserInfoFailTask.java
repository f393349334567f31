package com.yz.game.sdk.ui;

final class LoadUserInfoFailTask implements Runnable {
	private final FragRechargeHistory fragment;

	LoadUserInfoFailTask(FragRechargeHistory fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.showErrorGroup();
	}
}
