package com.yz.game.sdk.ui;

/**
 * 用户中心：取用户信息失败，显示失败提示（点击重试）。
 */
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
