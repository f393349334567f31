/*
 * Runnable showing FragSetProtect's loading group with a fixed please-wait submitting message.
 */
package com.yz.game.sdk.ui;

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
