package com.yz.game.sdk.ui;

/**
 * 充值记录页：取用户信息失败，显示失败提示。
 */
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
