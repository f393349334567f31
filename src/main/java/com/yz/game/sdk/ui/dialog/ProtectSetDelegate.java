/*
 * Confirm and cancel callbacks, with a NO_OP instance that ignores both.
 */
package com.yz.game.sdk.ui.dialog;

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
