/*
 * Runnable for a failed protection setup: it hides the loading group first, then shows the message
 * as a toast.
 */
package com.yz.game.sdk.ui;

final class SetProtectionFailTask implements Runnable {
	private final FragSetProtect fragment;
	private final String message;

	SetProtectionFailTask(FragSetProtect fragment, String message) {
		this.fragment = fragment;
		this.message = message;
	}

	@Override
	public void run() {
		fragment.dismissLoadingGroup();
		fragment.showToast(message);
	}
}
