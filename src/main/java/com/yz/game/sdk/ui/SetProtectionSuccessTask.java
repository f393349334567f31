/*
 * Runnable run after protection is saved: it hides loading, shows a success toast, then goes back
 * with animation.
 */
package com.yz.game.sdk.ui;

final class SetProtectionSuccessTask implements Runnable {
	private final FragSetProtect fragment;

	SetProtectionSuccessTask(FragSetProtect fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.dismissLoadingGroup();
		fragment.showToast("密保设置成功");
		fragment.goBackWithAnimation();
	}
}
