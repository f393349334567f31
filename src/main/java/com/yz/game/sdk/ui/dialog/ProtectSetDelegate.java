package com.yz.game.sdk.ui.dialog;

/**
 * DialogSetProtect 的两个按钮。
 */
public interface ProtectSetDelegate {
	void onConfirm();

	void onCancel();

	ProtectSetDelegate NO_OP = new ProtectSetDelegate() {
		@Override
		public void onConfirm() {
		}

		@Override
		public void onCancel() {
		}
	};
}
