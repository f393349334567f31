package com.yz.game.sdk.ui;

/**
 * 密保页：提交中。
 */
final class SetProtectionStartTask implements Runnable {
	private final FragSetProtect fragment;

	SetProtectionStartTask(FragSetProtect fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.showLoadingGroup("正在提交，请稍候...");
	}
}
